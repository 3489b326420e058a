// Stands in for WebLogic Server's weblogic.management.utils.AlreadyExistsException.
package weblogic.management.utils;

public class AlreadyExistsException extends Exception {
   public AlreadyExistsException(String message) {
      super(message);
   }
}
