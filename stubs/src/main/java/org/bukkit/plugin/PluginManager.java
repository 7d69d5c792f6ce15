// Stand-in for the Bukkit API: the part of a server that loads plugins and passes them events.
package org.bukkit.plugin;

import java.io.File;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.LinkedHashMap;
import java.util.Map;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {
	// the handlers of each enabled plugin
	private final Map<JavaPlugin, Map<Method, Listener>> handlers = new LinkedHashMap<>();
	// a jar or classes folder; creates the main class its plugin.yml names
	public JavaPlugin loadPlugin(File file) throws Exception {
		URLClassLoader loader = new URLClassLoader(new URL[] {file.toURI().toURL()}, getClass().getClassLoader());
		String main = new PluginDescriptionFile(loader.findResource("plugin.yml").openStream()).getMain();
		return (JavaPlugin) loader.loadClass(main).getDeclaredConstructor().newInstance();
	}
	public void enablePlugin(JavaPlugin plugin) {
		plugin.onEnable();
	}
	public void disablePlugin(JavaPlugin plugin) {
		plugin.onDisable();
		handlers.remove(plugin);
	}
	public void registerEvents(Listener listener, JavaPlugin plugin) {
		for (Method method : listener.getClass().getMethods()) {
			if (method.isAnnotationPresent(EventHandler.class)) {
				handlers.computeIfAbsent(plugin, p -> new LinkedHashMap<>()).put(method, listener);
			}
		}
	}
	// calls each handler whose parameter type takes the event
	public void callEvent(Event event) throws ReflectiveOperationException {
		for (Map<Method, Listener> kept : handlers.values()) {
			for (Map.Entry<Method, Listener> handler : kept.entrySet()) {
				if (handler.getKey().getParameterTypes()[0].isInstance(event)) {
					handler.getKey().invoke(handler.getValue(), event);
				}
			}
		}
	}
}
