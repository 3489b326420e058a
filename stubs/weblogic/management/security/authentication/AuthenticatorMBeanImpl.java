// Stands in for WebLogic Server's weblogic.management.security.authentication.AuthenticatorMBeanImpl:
// only what this project calls.
package weblogic.management.security.authentication;

import weblogic.descriptor.DescriptorBean;
import weblogic.descriptor.internal.AbstractDescriptorBean;
import weblogic.descriptor.internal.AbstractDescriptorBeanHelper;

/**
 * The configuration bean of an authentication provider.
 */
public abstract class AuthenticatorMBeanImpl extends AbstractDescriptorBean {
   public AuthenticatorMBeanImpl() {
   }

   public AuthenticatorMBeanImpl(DescriptorBean parent, int propertyIndex) {
      super(parent, propertyIndex);
   }

   protected static class Helper extends AbstractDescriptorBeanHelper {
      protected Helper(AuthenticatorMBeanImpl bean) {
         super(bean);
      }
   }
}
