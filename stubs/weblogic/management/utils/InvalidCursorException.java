// Stands in for WebLogic Server's weblogic.management.utils.InvalidCursorException.
package weblogic.management.utils;

public class InvalidCursorException extends Exception {
   public InvalidCursorException(String message) {
      super(message);
   }
}
