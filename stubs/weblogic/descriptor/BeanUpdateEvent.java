// Stands in for WebLogic Server's weblogic.descriptor.BeanUpdateEvent: only what this project calls.
package weblogic.descriptor;

/**
 * An edit of a bean: the bean in use (source) and the bean holding the proposed values.
 */
public class BeanUpdateEvent {
   private DescriptorBean sourceBean;
   private DescriptorBean proposedBean;

   public BeanUpdateEvent(DescriptorBean sourceBean, DescriptorBean proposedBean) {
      this.sourceBean = sourceBean;
      this.proposedBean = proposedBean;
   }

   public DescriptorBean getSourceBean() {
      return this.sourceBean;
   }

   public DescriptorBean getProposedBean() {
      return this.proposedBean;
   }

   /**
    * One changed property of the edit.
    */
   public static class PropertyUpdate {
      public static final int CHANGE = 1;
      private String propertyName;
      private int updateType;
      private boolean derivedUpdate;
      private boolean unsetUpdate;

      public PropertyUpdate(String propertyName, int updateType, boolean derivedUpdate, boolean unsetUpdate) {
         this.propertyName = propertyName;
         this.updateType = updateType;
         this.derivedUpdate = derivedUpdate;
         this.unsetUpdate = unsetUpdate;
      }

      public String getPropertyName() {
         return this.propertyName;
      }

      public int getUpdateType() {
         return this.updateType;
      }

      public boolean isDerivedUpdate() {
         return this.derivedUpdate;
      }

      public boolean isUnsetUpdate() {
         return this.unsetUpdate;
      }
   }
}
