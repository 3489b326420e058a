// Stands in for WebLogic Server's weblogic.descriptor.internal.AbstractDescriptorBeanHelper: only
// what this project calls.
package weblogic.descriptor.internal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import weblogic.descriptor.BeanUpdateEvent;

/**
 * The host's view of a bean's properties: names, indices, diffs, updates and copies.
 */
public abstract class AbstractDescriptorBeanHelper {
   protected AbstractDescriptorBean bean;
   private List<BeanUpdateEvent.PropertyUpdate> updates = new ArrayList<>();

   public AbstractDescriptorBeanHelper(AbstractDescriptorBean bean) {
      this.bean = bean;
   }

   public String getPropertyName(int propertyIndex) {
      return null;
   }

   public int getPropertyIndex(String propertyName) {
      return -1;
   }

   public Iterator getChildren() {
      return Collections.emptyIterator();
   }

   /**
    * The updates that computeDiff has recorded.
    */
   public List<BeanUpdateEvent.PropertyUpdate> getUpdates() {
      return this.updates;
   }

   protected void computeDiff(AbstractDescriptorBean other) {
   }

   protected void computeDiff(String propertyName, Object mine, Object others, boolean dynamic) {
      if (!Objects.equals(mine, others)) {
         this.updates.add(new BeanUpdateEvent.PropertyUpdate(propertyName, BeanUpdateEvent.PropertyUpdate.CHANGE, false, false));
      }
   }

   protected void applyPropertyUpdate(BeanUpdateEvent event, BeanUpdateEvent.PropertyUpdate update) {
   }

   protected AbstractDescriptorBean finishCopy(AbstractDescriptorBean copy, boolean includeObsolete, List excludeProps) {
      return copy;
   }
}
