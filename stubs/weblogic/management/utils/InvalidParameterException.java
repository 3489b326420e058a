// Stands in for WebLogic Server's weblogic.management.utils.InvalidParameterException.
package weblogic.management.utils;

public class InvalidParameterException extends Exception {
   public InvalidParameterException(String message) {
      super(message);
   }
}
