// Stands in for WebLogic Server's weblogic.management.commo.RequiredModelMBeanWrapper: only what
// this project calls.
package weblogic.management.commo;

import weblogic.descriptor.DescriptorBean;

/**
 * The management wrapper of a bean, handed to the bean's customizer.
 */
public class RequiredModelMBeanWrapper {
   private DescriptorBean bean;

   public RequiredModelMBeanWrapper(DescriptorBean bean) {
      this.bean = bean;
   }

   public DescriptorBean getBean() {
      return this.bean;
   }
}
