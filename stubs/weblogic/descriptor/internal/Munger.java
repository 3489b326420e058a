// Stands in for WebLogic Server's weblogic.descriptor.internal.Munger: only what this project calls.
package weblogic.descriptor.internal;

public class Munger {
   /**
    * Maps a bean's XML elements to its property indices.
    */
   public interface SchemaHelper {
      int getPropertyIndex(String elementName);

      boolean isArray(int propertyIndex);

      boolean isBean(int propertyIndex);

      SchemaHelper getSchemaHelper(int propertyIndex);
   }
}
