/*
 * Declares one teardown callback that may throw any Throwable.
 */
package v;

public interface Destoryable {
    public void destory() throws Throwable;
}
