// Stands in for WebLogic Server's weblogic.descriptor.internal.SchemaHelper: only what this
// project calls.
package weblogic.descriptor.internal;

/**
 * Maps a bean's XML elements to its property indices and back.
 */
public interface SchemaHelper {
   int getPropertyIndex(String elementName);

   SchemaHelper getSchemaHelper(int propertyIndex);

   String getRootElementName();

   String getElementName(int propertyIndex);

   boolean isBean(int propertyIndex);
}
