// Stands in for WebLogic Server's weblogic.descriptor.DescriptorBean: only what this project calls.
package weblogic.descriptor;

/**
 * A bean of a configuration tree.
 */
public interface DescriptorBean {
   DescriptorBean getParentBean();
}
