/*
 * Checks the bean's own state: defaults from either constructor, trimming and validation in
 * setters, the per-property set flags, the mapping between property indices, property names and
 * element names, and the copy, diff and update cycle driven through its Helper. The realm helper
 * and PROVIDER are shared with the other tests in this package.
 */
package gov.va.med.authentication.kernel.sspi.authentication.manageable;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import weblogic.descriptor.BeanUpdateEvent;
import weblogic.descriptor.DescriptorBean;
import weblogic.management.security.RealmMBean;

class KaajeeManageableAuthenticatorMBeanImplTest {
   /**
    * Expected default provider class name, also used by
    * KaajeeManageableAuthenticatorMBeanImplBeanInfoTest.
    */
   static final String PROVIDER = "gov.va.med.authentication.kernel.sspi.authentication.manageable.KaajeeManageableAuthenticationProviderImpl";

   /**
    * A realm with the given name and no parent bean, enough for a provider built with it to return
    * it from getRealm.
    */
   static RealmMBean realm(String name) {
      return new RealmMBean() {
         public String getName() {
            return name;
         }

         public DescriptorBean getParentBean() {
            return null;
         }
      };
   }

   @Test
   void newBeanStartsFromDefaultsWithNothingSet() {
      RealmMBean realm = realm("myrealm");
      // Passing a realm changes none of the defaults, and neither constructor marks anything as
      // set.
      for (KaajeeManageableAuthenticatorMBeanImpl bean : List.of(new KaajeeManageableAuthenticatorMBeanImpl(), new KaajeeManageableAuthenticatorMBeanImpl(realm, 0))) {
         assertEquals("WebLogic Kaajee Manageable Authentication Provider", bean.getDescription());
         assertEquals("KaajeeManageableAuthenticator", bean.getName());
         assertEquals(PROVIDER, bean.getProviderClassName());
         assertEquals("1.1.0.002", bean.getVersion());
         assertFalse(bean._isAnythingSet());
      }
   }

   @Test
   void propertiesChange() throws Exception {
      KaajeeManageableAuthenticatorMBeanImpl bean = new KaajeeManageableAuthenticatorMBeanImpl();
      // setName trims surrounding spaces and marks Name as set.
      bean.setName("  Kaajee ");
      assertEquals("Kaajee", bean.getName());
      assertTrue(bean.isNameSet());

      bean.setProviderClassName(" a.b.Provider ");
      assertEquals("a.b.Provider", bean.getProviderClassName());
      // The rejected value leaves the earlier one in place.
      assertThrows(IllegalArgumentException.class, () -> bean.setProviderClassName("a.1b"));
      assertEquals("a.b.Provider", bean.getProviderClassName());

      bean.setDescription("d");
      bean.setVersion("2");
      assertEquals("d", bean.getDescription());
      assertEquals("2", bean.getVersion());
   }

   @Test
   void unSetPutsTheDefaultBackAndClearsTheFlag() throws Exception {
      KaajeeManageableAuthenticatorMBeanImpl bean = new KaajeeManageableAuthenticatorMBeanImpl();
      bean.setName("Other");
      // Index 6 is Name, so unsetting it restores the default and clears the flag.
      bean._unSet(6);
      assertEquals("KaajeeManageableAuthenticator", bean.getName());
      assertFalse(bean.isNameSet());

      // Marking index 9 and unsetting it again leaves nothing set.
      bean._markSet(9, true);
      bean._unSet(9);
      assertFalse(bean._isAnythingSet());
   }

   @Test
   void propertyNamesIndicesAndElementNamesAgree() {
      KaajeeManageableAuthenticatorMBeanImpl bean = new KaajeeManageableAuthenticatorMBeanImpl();
      KaajeeManageableAuthenticatorMBeanImpl.Helper helper = new KaajeeManageableAuthenticatorMBeanImpl.Helper(bean);
      KaajeeManageableAuthenticatorMBeanImpl.SchemaHelper schema = new KaajeeManageableAuthenticatorMBeanImpl.SchemaHelper();
      weblogic.descriptor.internal.SchemaHelper schema2 = bean._getSchemaHelper2();
      // For indices 2 to 6 the index, property name and element name map to each other; the
      // element name is the property name with a hyphen before each inner capital, in lower case,
      // so ProviderClassName becomes provider-class-name.
      for (int i = 2; i <= 6; i++) {
         String property = helper.getPropertyName(i);
         String element = bean._getElementName(i);
         assertEquals(i, helper.getPropertyIndex(property));
         assertEquals(property.replaceAll("(.)([A-Z])", "$1-$2").toLowerCase(), element);
         assertEquals(i, schema.getPropertyIndex(element));
         assertEquals(i, schema2.getPropertyIndex(element));
         assertEquals(element, schema2.getElementName(i));
      }

      // Index 7 and unknown names fall outside the table: null for names and -1 for indices.
      assertNull(helper.getPropertyName(7));
      assertEquals(-1, helper.getPropertyIndex("Other"));
      assertNull(bean._getElementName(7));
      assertEquals(-1, schema.getPropertyIndex("names"));
      assertEquals(-1, schema2.getPropertyIndex("other"));
   }

   @Test
   void editCycleCarriesName() throws Exception {
      KaajeeManageableAuthenticatorMBeanImpl source = new KaajeeManageableAuthenticatorMBeanImpl();
      KaajeeManageableAuthenticatorMBeanImpl.Helper helper = (KaajeeManageableAuthenticatorMBeanImpl.Helper)source._createHelper();
      // A copy of an untouched source leaves Name unset.
      KaajeeManageableAuthenticatorMBeanImpl copy = (KaajeeManageableAuthenticatorMBeanImpl)helper.finishCopy(new KaajeeManageableAuthenticatorMBeanImpl(), false, null);
      assertFalse(copy.isNameSet());

      source.setName("Edited");
      // Naming Name in the last argument leaves it unset on the copy even after it was set on the
      // source; with null, the next copy carries it.
      copy = (KaajeeManageableAuthenticatorMBeanImpl)helper.finishCopy(new KaajeeManageableAuthenticatorMBeanImpl(), false, List.of("Name"));
      assertFalse(copy.isNameSet());
      KaajeeManageableAuthenticatorMBeanImpl proposed = (KaajeeManageableAuthenticatorMBeanImpl)helper.finishCopy(new KaajeeManageableAuthenticatorMBeanImpl(), false, null);
      assertEquals("Edited", proposed.getName());
      assertTrue(proposed.isNameSet());

      // An unchanged copy yields no updates; once Name differs, the first update names that
      // property.
      helper.computeDiff(proposed);
      assertTrue(helper.getUpdates().isEmpty());
      proposed.setName("Proposed");
      helper.computeDiff(proposed);
      BeanUpdateEvent.PropertyUpdate update = helper.getUpdates().get(0);
      assertEquals("Name", update.getPropertyName());

      // Applying the update copies Name from the proposed bean into the source and marks it set.
      helper.applyPropertyUpdate(new BeanUpdateEvent(source, proposed), update);
      assertEquals("Proposed", source.getName());
      assertTrue(source.isNameSet());
      BeanUpdateEvent.PropertyUpdate unset = new BeanUpdateEvent.PropertyUpdate("Name", BeanUpdateEvent.PropertyUpdate.CHANGE, false, true);
      // This second update, applied against a fresh bean, returns Name to its default and clears
      // its flag.
      helper.applyPropertyUpdate(new BeanUpdateEvent(source, new KaajeeManageableAuthenticatorMBeanImpl()), unset);
      assertEquals("KaajeeManageableAuthenticator", source.getName());
      assertFalse(source.isNameSet());
   }
}
