// Stands in for WebLogic Server's weblogic.management.configuration.LegalHelper: only what this
// project calls.
package weblogic.management.configuration;

import javax.lang.model.SourceVersion;

public class LegalHelper {
   /**
    * Returns the name trimmed; null stays null. A name that is not dot-separated Java identifiers
    * is refused.
    */
   public static String checkClassName(String className) {
      if (className == null) {
         return null;
      }

      className = className.trim();
      if (!SourceVersion.isName(className)) {
         throw new IllegalArgumentException("Illegal class name: " + className);
      }

      return className;
   }
}
