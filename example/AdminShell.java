import java.beans.BeanInfo;
import java.beans.Introspector;
import java.beans.MethodDescriptor;
import java.beans.PropertyDescriptor;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.UndeclaredThrowableException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import gov.va.med.authentication.kernel.sspi.authentication.manageable.KaajeeManageableAuthenticatorMBeanImpl;
import weblogic.descriptor.DescriptorBean;
import weblogic.management.security.RealmMBean;

/**
 * The start: a short admin shell that does WebLogic Server's part. It puts the provider's bean
 * under a realm named "myrealm", as the host does when it loads its configuration, and runs the
 * lines typed on standard input through the bean's BeanInfo:
 * <pre>
 *    &lt;operation&gt; &lt;args...&gt;     an operation, such as createUser alice "pass word" "Alice"
 *    get &lt;Property&gt;              a property, such as get Name
 *    set &lt;Property&gt; &lt;value&gt;      the bean's setter, such as set Name "Other name"
 * </pre>
 */
public class AdminShell {
   private static final Pattern ARGUMENT = Pattern.compile("\"([^\"]*)\"|(\\S+)");

   public static void main(String[] args) throws Exception {
      RealmMBean realm = new RealmMBean() {
         public String getName() {
            return "myrealm";
         }

         public DescriptorBean getParentBean() {
            return null;
         }
      };
      KaajeeManageableAuthenticatorMBeanImpl bean = new KaajeeManageableAuthenticatorMBeanImpl(realm, 0);
      BeanInfo beanInfo = Introspector.getBeanInfo(bean.getClass());
      BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
      String line;
      while ((line = in.readLine()) != null) {
         List<String> words = new ArrayList<>();
         Matcher m = ARGUMENT.matcher(line);
         while (m.find()) {
            words.add(m.group(1) != null ? m.group(1) : m.group(2));
         }

         if (words.isEmpty()) {
            continue;
         }

         try {
            Object result = run(bean, beanInfo, words.get(0), words.subList(1, words.size()));
            if (result instanceof RealmMBean) {
               System.out.println(((RealmMBean)result).getName());
            } else if (result != Void.TYPE) {
               System.out.println(result);
            }
         } catch (Exception e) {
            Throwable t = e;
            while (t instanceof InvocationTargetException || t instanceof UndeclaredThrowableException) {
               t = t.getCause();
            }

            System.out.println(t.getClass().getSimpleName() + ": " + t.getMessage());
         }
      }
   }

   private static Object run(Object bean, BeanInfo beanInfo, String name, List<String> args) throws Exception {
      if (name.equals("get") && args.size() == 1) {
         for (PropertyDescriptor pd : beanInfo.getPropertyDescriptors()) {
            if (pd.getName().equals(args.get(0))) {
               return pd.getReadMethod().invoke(bean);
            }
         }

         throw new NoSuchMethodException("No property " + args.get(0));
      }

      if (name.equals("set") && args.size() == 2) {
         for (Method setter : bean.getClass().getMethods()) {
            if (setter.getName().equals("set" + args.get(0)) && setter.getParameterCount() == 1) {
               return invoke(bean, setter, args.subList(1, 2));
            }
         }

         throw new NoSuchMethodException("No setter for " + args.get(0));
      }

      for (MethodDescriptor md : beanInfo.getMethodDescriptors()) {
         Method method = md.getMethod();
         if (method.getName().equals(name) && method.getParameterCount() == args.size()) {
            return invoke(bean, method, args);
         }
      }

      throw new NoSuchMethodException("No operation " + name + " with " + args.size() + " arguments");
   }

   /**
    * Invokes the method with the arguments turned into its parameter types; a void method gives
    * Void.TYPE.
    */
   private static Object invoke(Object bean, Method method, List<String> args) throws Exception {
      Class<?>[] types = method.getParameterTypes();
      Object[] values = new Object[types.length];
      for (int i = 0; i < types.length; i++) {
         String arg = args.get(i);
         if (types[i] == Integer.TYPE) {
            values[i] = Integer.valueOf(arg);
         } else if (types[i] == Boolean.TYPE) {
            values[i] = Boolean.valueOf(arg);
         } else if (types[i] == String.class) {
            values[i] = arg;
         } else {
            throw new IllegalArgumentException("Cannot type a " + types[i].getSimpleName());
         }
      }

      Object result = method.invoke(bean, values);
      return method.getReturnType() == Void.TYPE ? Void.TYPE : result;
   }
}
