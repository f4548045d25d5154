/*
 * Serves as both the test and a plugin: scanning v.plugin instantiates this class, and its
 * callbacks record the lifecycle into log.
 */
package v.plugin;

import static org.junit.Assert.*;

import org.junit.Test;

public class VPFrameworkImplTest implements VPlugin<VPFrameworkContext> {
    public String log;

    public void onInit(VPFrameworkContext context) {
        // Integer plus 1 is added before concatenation, so a loaded 8080 gives "8081".
        log = context.getProperty("port", Integer.class, 0) + 1 + " " + (context.getPlugin(getClass()) == this);
    }

    public void onStart() { log += " start"; }

    public void onDestory() { log += " destory"; }

    @Test
    public void runsScannedPlugins() throws Throwable {
        VPFrameworkImpl vp = new VPFrameworkImpl();
        vp.scanPlugins("v.plugin");
        vp.setPropertiesLocations("src/test/test.properties");
        assertTrue(vp.init() && vp.start());
        vp.destory();
        assertEquals("8081 true start destory", vp.getPlugin(getClass()).log);
        // A nonexistent file makes the reload fail.
        vp.addPropertiesLocations("missing");
        assertFalse(vp.init());
    }
}
