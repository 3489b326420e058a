// Stands in for WebLogic Server's weblogic.management.internal.mbean.BeanInfoHelper: only what this
// project calls.
package weblogic.management.internal.mbean;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.stream.Collectors;

public class BeanInfoHelper {
   /**
    * The key of an operation: its name and parameter types, such as "isMember(java.lang.String,
    * java.lang.String,boolean)".
    */
   public static String buildMethodKey(Method method) {
      return method.getName() + Arrays.stream(method.getParameterTypes()).map(Class::getName).collect(Collectors.joining(",", "(", ")"));
   }
}
