/*
 * Keeps plugin instances keyed by their concrete class and one shared Properties table, and drives
 * the plugins through a lifecycle. Plugins are added directly or through scanPlugins. init loads
 * each listed properties file into the table and then calls onInit on every plugin, passing this
 * object as context. start and destory then call onStart and onDestory in that same order.
 * getProperty reads the table and converts a value when its type differs from the one asked for.
 */
package v.plugin;

import java.io.*;
import java.net.*;
import java.util.*;

import v.resource.VResourceMgr;

public class VPFrameworkImpl implements VPFramework {
    private Properties properties = new Properties();
    private List<String> locations = new ArrayList<>();
    /**
     * Insertion order fixes the callback order; adding a second instance of the same class
     * replaces the first but keeps its position.
     */
    private Map<Class<?>, VPlugin<?>> plugins = new LinkedHashMap<>();
    private VResourceMgr resourceMgr = new VResourceMgr();

    public void addPlugin(VPlugin<?> plugin) { plugins.put(plugin.getClass(), plugin); }

    public void scanPlugins(String packagePath) throws Throwable {
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        for (URL url : Collections.list(loader.getResources(packagePath.replace('.', '/')))) {
            // The package must be a file-system directory; only top-level .class entries are
            // considered, and subdirectories are skipped.
            for (String name : new File(url.toURI()).list()) {
                if (name.endsWith(".class")) {
                    Class<?> c = loader.loadClass(packagePath + "." + name.replace(".class", ""));
                    // A matching class needs a no-argument constructor; any instantiation failure
                    // propagates out of the scan.
                    if (VPlugin.class.isAssignableFrom(c) && !c.isInterface()) {
                        addPlugin((VPlugin<?>) c.getDeclaredConstructor().newInstance());
                    }
                }
            }
        }
    }

    public void setProperty(String key, Object value) { properties.put(key, value); }
    public void addPropertiesLocations(String... path) { addPropertiesLocations(Arrays.asList(path)); }
    public void setPropertiesLocations(String... path) { setPropertiesLocations(Arrays.asList(path)); }
    public void addPropertiesLocations(Collection<String> paths) { locations.addAll(paths); }
    /**
     * Replaces the list with a copy, whereas the add variants append.
     */
    public void setPropertiesLocations(Collection<String> paths) { locations = new ArrayList<>(paths); }

    public boolean init() {
        try {
            // Files load in list order, so a later file overrides earlier keys, including values
            // given to setProperty before init.
            for (String path : locations) {
                try (InputStream in = new FileInputStream(path)) {
                    properties.load(in);
                }
            }
            for (VPlugin plugin : plugins.values()) plugin.onInit(this);
            return true;
        } catch (Throwable e) {
            return false;
        }
    }

    public boolean start() {
        try {
            for (VPlugin<?> plugin : plugins.values()) plugin.onStart();
            return true;
        } catch (Throwable e) {
            return false;
        }
    }

    /**
     * Exceptions are not caught, so the first failing plugin stops the rest.
     */
    public void destory() throws Throwable {
        for (VPlugin<?> plugin : plugins.values()) plugin.onDestory();
    }

    public String getProperty(String key) { return getProperty(key, null); }
    public String getProperty(String key, String def) { return getProperty(key, String.class, def); }

    public <T> T getProperty(String key, Class<T> type, T def) {
        // A missing key returns def unconverted.
        Object value = properties.getOrDefault(key, def);
        if (value == null || type.isInstance(value)) {
            return type.cast(value);
        }
        // For example, a loaded "8080" asked for as Integer becomes new Integer("8080"), and "abc"
        // falls back to def.
        try {
            return type.getConstructor(String.class).newInstance(value.toString());
        } catch (Exception e) {
            return def;
        }
    }

    public Properties getProperties() { return properties; }
    /**
     * Lookup uses the exact class, so a supertype argument finds nothing.
     */
    public <T extends VPlugin<?>> T getPlugin(Class<T> pluginClass) { return pluginClass.cast(plugins.get(pluginClass)); }
    public Enumeration<VPlugin<?>> enumerationPlugin() { return Collections.enumeration(plugins.values()); }
    public VResourceMgr getResourceMgr() { return resourceMgr; }
}
