// Stands in for WebLogic Server's weblogic.descriptor.internal.AbstractSchemaHelper: only what
// this project calls.
package weblogic.descriptor.internal;

/**
 * Answers for the elements and indices that a subclass doesn't own.
 */
public abstract class AbstractSchemaHelper {
   public int getPropertyIndex(String elementName) {
      return -1;
   }

   public boolean isArray(int propertyIndex) {
      return false;
   }

   public boolean isBean(int propertyIndex) {
      return false;
   }

   public Munger.SchemaHelper getSchemaHelper(int propertyIndex) {
      return null;
   }
}
