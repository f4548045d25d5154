/*
 * Lifecycle callbacks for a plugin, each allowed to throw any Throwable, typed by its context.
 */
package v.plugin;

public interface VPlugin<C extends VPFrameworkContext> {
    public void onInit(C pFrameWork) throws Throwable;

    public void onStart() throws Throwable;

    public void onDestory() throws Throwable;
}
