// Stand-in for the Bukkit API: plugin.yml, read with SnakeYAML.
package org.bukkit.plugin;

import java.io.InputStream;
import java.util.List;
import java.util.Map;
import org.yaml.snakeyaml.Yaml;

/**
 * Missing keys read as "null", while Bukkit rejects a plugin.yml without name, version or main.
 */
public class PluginDescriptionFile {
	private final Map<String, Object> yaml;
	public PluginDescriptionFile(InputStream in) {
		yaml = new Yaml().load(in);
	}
	public String getName() {
		return String.valueOf(yaml.get("name"));
	}
	public String getVersion() {
		return String.valueOf(yaml.get("version"));
	}
	public String getMain() {
		return String.valueOf(yaml.get("main"));
	}
	@SuppressWarnings("unchecked")
	public List<String> getAuthors() {
		return (List<String>) yaml.get("authors");
	}
}
