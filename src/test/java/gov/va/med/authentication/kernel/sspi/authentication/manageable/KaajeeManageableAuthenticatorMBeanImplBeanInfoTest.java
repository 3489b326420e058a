/*
 * Checks the BeanInfo that the JavaBeans Introspector finds for
 * KaajeeManageableAuthenticatorMBeanImpl: the bean class and its management interface name, each
 * property read-only with its default value, and 22 operations, each with a named descriptor for
 * every parameter and the role "operation".
 */
package gov.va.med.authentication.kernel.sspi.authentication.manageable;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.beans.BeanInfo;
import java.beans.Introspector;
import java.beans.MethodDescriptor;
import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import org.junit.jupiter.api.Test;

class KaajeeManageableAuthenticatorMBeanImplBeanInfoTest {
   @Test
   void describesTheBeanItsPropertiesAndOperations() throws Exception {
      BeanInfo info = Introspector.getBeanInfo(KaajeeManageableAuthenticatorMBeanImpl.class);
      assertEquals(KaajeeManageableAuthenticatorMBeanImpl.class, info.getBeanDescriptor().getBeanClass());
      assertEquals(KaajeeManageableAuthenticatorMBean.class.getName(), info.getBeanDescriptor().getValue("interfaceclassname"));

      Map<String, Object> defaults = new TreeMap<>();
      for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
         // No property has a write method in the BeanInfo, although the bean itself has setters
         // such as setName.
         assertNull(pd.getWriteMethod());
         defaults.put(pd.getName(), pd.getValue("default"));
      }
      Map<String, Object> expected = new TreeMap<>(Map.of("Description", "WebLogic Kaajee Manageable Authentication Provider", "Name", "KaajeeManageableAuthenticator", "ProviderClassName", KaajeeManageableAuthenticatorMBeanImplTest.PROVIDER, "Version", "1.1.0.002"));
      // Realm is added apart because Map.of rejects null values.
      expected.put("Realm", null);
      assertEquals(expected, defaults);

      Map<String, MethodDescriptor> operations = new HashMap<>();
      for (MethodDescriptor md : info.getMethodDescriptors()) {
         // Keyed by name, so the count of 22 counts distinct operation names.
         operations.put(md.getName(), md);
         String[] names = Arrays.stream(md.getParameterDescriptors()).map(ParameterDescriptor::getName).toArray(String[]::new);
         assertEquals(md.getMethod().getParameterCount(), names.length);
         assertEquals("operation", md.getValue("role"));
      }
      assertEquals(22, operations.size());
      assertEquals(Arrays.asList("parentGroupName", "memberUserOrGroupName", "recursive"), Arrays.stream(operations.get("isMember").getParameterDescriptors()).map(ParameterDescriptor::getName).toList());
      // The values match the password parameters when positions are counted from 1: old and new
      // password for changeUserPassword, the password for createUser and resetUserPassword.
      assertEquals("2,3", operations.get("changeUserPassword").getValue("wls:auditProtectedArgs"));
      assertEquals("2", operations.get("createUser").getValue("wls:auditProtectedArgs"));
      assertEquals("2", operations.get("resetUserPassword").getValue("wls:auditProtectedArgs"));
      // userExists carries rolePermitAll while groupExists has no such value.
      assertEquals(Boolean.TRUE, operations.get("userExists").getValue("rolePermitAll"));
      assertNull(operations.get("groupExists").getValue("rolePermitAll"));

      // Building the BeanInfo directly with these arguments still yields 22 method descriptors.
      assertEquals(22, new KaajeeManageableAuthenticatorMBeanImplBeanInfo(true, "read-only").getMethodDescriptors().length);
   }
}
