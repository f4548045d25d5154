/*
 * Declares the calls that set up and drive a plugin framework: adding plugins directly or by
 * package scan, setting properties and property-file locations, then init and start, with teardown
 * inherited from Destoryable.
 */
package v.plugin;

import java.util.Collection;

import v.Destoryable;

/**
 * 插件框架操作 规定框架支持的接口方法
 */
public interface VPFrameworkOperator extends Destoryable {

    /**
     * 添加插件
     */
    public void addPlugin(VPlugin<?> plugin);
    /**
     * 扫描并添加插件
     */
    public void scanPlugins(String packagePath) throws Throwable;

    /**
     * 设置插件上下文参数
     */
    public void setProperty(String key, Object value);

    /**
     * 加入读取参数文件_追加
     */
    public void addPropertiesLocations(String... path);

    /**
     * 加入读取参数文件_重置
     */
    public void setPropertiesLocations(String... path);

    /**
     * Collection overloads take the same paths as the varargs forms above, keeping the split
     * between appending and resetting.
     */
    public void addPropertiesLocations(Collection<String> paths);

    public void setPropertiesLocations(Collection<String> paths);

    /**
     * 初始化 第一次运行调用
     */
    public boolean init();

    /**
     * 开始 运行前调用
     */
    public boolean start();
}
