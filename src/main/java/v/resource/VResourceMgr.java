/*
 * Has no state or behavior; each framework creates one instance.
 */
package v.resource;

public class VResourceMgr {
}
