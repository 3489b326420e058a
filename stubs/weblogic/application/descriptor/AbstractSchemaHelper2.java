// Stands in for WebLogic Server's weblogic.application.descriptor.AbstractSchemaHelper2: only what
// this project calls.
package weblogic.application.descriptor;

import weblogic.descriptor.internal.SchemaHelper;

/**
 * Answers for the elements and indices that a subclass doesn't own.
 */
public abstract class AbstractSchemaHelper2 {
   public int getPropertyIndex(String elementName) {
      return -1;
   }

   public SchemaHelper getSchemaHelper(int propertyIndex) {
      return null;
   }

   public String getElementName(int propertyIndex) {
      return null;
   }

   public boolean isBean(int propertyIndex) {
      return false;
   }
}
