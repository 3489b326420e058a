// Stands in for WebLogic Server's weblogic.management.security.RealmMBean: only what this project
// calls.
package weblogic.management.security;

import weblogic.descriptor.DescriptorBean;

/**
 * The security realm that holds providers.
 */
public interface RealmMBean extends DescriptorBean {
   String getName();
}
