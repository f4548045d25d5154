/*
 * Marker interface with no members, so implementing it adds nothing.
 */
package v;

public interface VObject {
}
