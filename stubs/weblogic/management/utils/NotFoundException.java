// Stands in for WebLogic Server's weblogic.management.utils.NotFoundException.
package weblogic.management.utils;

public class NotFoundException extends Exception {
   public NotFoundException(String message) {
      super(message);
   }
}
