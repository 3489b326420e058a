// Stands in for WebLogic Server's weblogic.descriptor.internal.AbstractDescriptorBean: only what
// this project calls.
package weblogic.descriptor.internal;

import java.util.BitSet;

import weblogic.descriptor.DescriptorBean;

/**
 * A bean of a configuration tree: it keeps its parent and a set flag for each property index.
 */
public abstract class AbstractDescriptorBean implements DescriptorBean {
   private DescriptorBean parent;
   private BitSet setFlags = new BitSet();

   public AbstractDescriptorBean() {
   }

   public AbstractDescriptorBean(DescriptorBean parent, int propertyIndex) {
      this.parent = parent;
   }

   public DescriptorBean getParentBean() {
      return this.parent;
   }

   /**
    * The stand-in keeps no descriptor object: the root bean of the tree stands for it.
    */
   public DescriptorBean getDescriptor() {
      DescriptorBean root = this;
      while (root.getParentBean() != null) {
         root = root.getParentBean();
      }

      return root;
   }

   protected void _initializeRootBean(DescriptorBean descriptor) {
   }

   public boolean _isSet(int propertyIndex) {
      return this.setFlags.get(propertyIndex);
   }

   public void _markSet(int propertyIndex, boolean set) {
      this.setFlags.set(propertyIndex, set);
   }

   protected void _postSet(int propertyIndex, Object oldValue, Object newValue) {
      this._markSet(propertyIndex, true);
   }

   protected void _unSet(int propertyIndex) {
      this._markSet(propertyIndex, false);
   }

   public void _conditionalUnset(boolean unset, int propertyIndex) {
      if (unset) {
         this._unSet(propertyIndex);
      }
   }

   public boolean _isAnythingSet() {
      return !this.setFlags.isEmpty();
   }

   /**
    * A bean without a key property has no key.
    */
   public Object _getKey() {
      return null;
   }

   public void _validate() throws IllegalArgumentException {
   }

   public String _getElementName(int propertyIndex) {
      return null;
   }

   protected abstract AbstractDescriptorBeanHelper _createHelper();
}
