/*
 * Joins the context's query methods and the operator's control methods into one framework type.
 */
package v.plugin;

import v.VObject;

public interface VPFramework extends VObject, VPFrameworkContext, VPFrameworkOperator {
}
