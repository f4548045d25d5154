/*
 * Declares what a plugin can read from its framework: string and typed properties, registered
 * plugins looked up by class or enumerated, and the resource manager.
 */
package v.plugin;

import java.util.Enumeration;
import java.util.Properties;

import v.resource.VResourceMgr;

/**
 * 插件框架上下文 规定框架支持的接口方法
 *
 */
public interface VPFrameworkContext {

    /**
     * 获取properties的key string
     */
    public String getProperty(String key);

    public String getProperty(String key, String def);

    /**
     * The type parameter lets callers get a typed value without a cast, and def must share that
     * same type T.
     */
    public <T> T getProperty(String key, Class<T> type, T def);

    /**
     * 获取所有的properties
     */
    public Properties getProperties();


    /**
     * 获取插件
     */
    public <T extends VPlugin<?>> T getPlugin(Class<T> pluginClass);

    /**
     * 迭代所有插件
     */
    public Enumeration<VPlugin<?>> enumerationPlugin();

    public VResourceMgr getResourceMgr();
}
