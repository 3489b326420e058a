// Stands in for WebLogic Server's
// weblogic.management.security.authentication.AuthenticatorMBeanImplBeanInfo: only what this
// project calls.
package weblogic.management.security.authentication;

import java.beans.BeanDescriptor;
import java.beans.EventSetDescriptor;
import java.beans.IntrospectionException;
import java.beans.MethodDescriptor;
import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * BeanInfo of an authentication provider's bean. The descriptors come from the build hooks that a
 * subclass overrides, called once by the constructor.
 */
public class AuthenticatorMBeanImplBeanInfo extends SimpleBeanInfo {
   protected boolean readOnly;
   private BeanDescriptor beanDescriptor;
   private Map<String, PropertyDescriptor> propertyDescriptors = new LinkedHashMap<>();
   private Map<String, MethodDescriptor> methodDescriptors = new LinkedHashMap<>();
   private Map<String, EventSetDescriptor> eventSetDescriptors = new LinkedHashMap<>();

   public AuthenticatorMBeanImplBeanInfo() throws IntrospectionException {
      this(false, null);
   }

   public AuthenticatorMBeanImplBeanInfo(boolean readOnly, String descr) throws IntrospectionException {
      this.readOnly = readOnly;
      this.beanDescriptor = this.buildBeanDescriptor();
      this.buildPropertyDescriptors(this.propertyDescriptors);
      try {
         this.buildMethodDescriptors(this.methodDescriptors);
      } catch (NoSuchMethodException e) {
         throw (IntrospectionException)(new IntrospectionException(e.getMessage())).initCause(e);
      }

      this.buildEventSetDescriptors(this.eventSetDescriptors);
   }

   public BeanDescriptor getBeanDescriptor() {
      return this.beanDescriptor;
   }

   public PropertyDescriptor[] getPropertyDescriptors() {
      return this.propertyDescriptors.values().toArray(new PropertyDescriptor[0]);
   }

   public MethodDescriptor[] getMethodDescriptors() {
      return this.methodDescriptors.values().toArray(new MethodDescriptor[0]);
   }

   public EventSetDescriptor[] getEventSetDescriptors() {
      return this.eventSetDescriptors.values().toArray(new EventSetDescriptor[0]);
   }

   protected BeanDescriptor buildBeanDescriptor() {
      return null;
   }

   protected void buildPropertyDescriptors(Map pds) throws IntrospectionException {
   }

   protected void buildMethodDescriptors(Map mds) throws IntrospectionException, NoSuchMethodException {
   }

   protected void buildEventSetDescriptors(Map esds) throws IntrospectionException {
   }

   public static void setPropertyDescriptorDefault(PropertyDescriptor pd, Object value) {
      pd.setValue("default", value);
   }

   public static ParameterDescriptor createParameterDescriptor(String name, String description) {
      ParameterDescriptor pd = new ParameterDescriptor();
      pd.setName(name);
      pd.setShortDescription(description);
      return pd;
   }
}
