/*
 * Configuration bean for a WebLogic authentication provider MBean: it holds five settings
 * (description, name, provider class name, realm, version) under fixed property indexes 2 to 6 and
 * forwards the user, group, password and cursor operations to a customizer built around a
 * RequiredModelMBeanWrapper of itself. Both constructors initialize the root bean, build that
 * customizer, and then load every default through _initializeProperty(-1). The same method
 * restores a single default when _unSet clears one index. The nested Helper maps property names to
 * indexes and handles diff, update and copy, in which only Name takes part. SchemaHelper and
 * SchemaHelper2 map the XML element names to the same indexes.
 */
package gov.va.med.authentication.kernel.sspi.authentication.manageable;

import java.io.Serializable;
import java.lang.reflect.UndeclaredThrowableException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.management.InvalidAttributeValueException;
import javax.management.MBeanException;

import weblogic.application.descriptor.AbstractSchemaHelper2;
import weblogic.descriptor.BeanUpdateEvent;
import weblogic.descriptor.DescriptorBean;
import weblogic.descriptor.internal.AbstractDescriptorBean;
import weblogic.descriptor.internal.AbstractDescriptorBeanHelper;
import weblogic.descriptor.internal.AbstractSchemaHelper;
import weblogic.descriptor.internal.Munger;
import weblogic.management.commo.RequiredModelMBeanWrapper;
import weblogic.management.configuration.LegalHelper;
import weblogic.management.security.RealmMBean;
import weblogic.management.security.authentication.AuthenticatorMBeanImpl;
import weblogic.management.utils.AlreadyExistsException;
import weblogic.management.utils.InvalidCursorException;
import weblogic.management.utils.InvalidParameterException;
import weblogic.management.utils.NotFoundException;
import weblogic.utils.collections.CombinedIterator;

public class KaajeeManageableAuthenticatorMBeanImpl extends AuthenticatorMBeanImpl implements KaajeeManageableAuthenticatorMBean, Serializable {
   /**
    * The property indexes are fixed and must agree across _isSet, _getElementName,
    * _initializeProperty and the helpers: ProviderClassName 2, Description 3, Version 4, Realm 5,
    * Name 6.
    */
   private String _Description;
   private String _Name;
   private String _ProviderClassName;
   private RealmMBean _Realm;
   private String _Version;
   /**
    * Receives every management call made on this bean. It is assigned in both constructors before
    * the defaults are loaded, so a bean that finishes construction always has one.
    */
   private KaajeeManageableAuthenticatorImpl _customizer;
   /**
    * One shared instance, created in the static initializer and returned by _getSchemaHelper2,
    * whereas _getSchemaHelper builds a new SchemaHelper on each call.
    */
   private static SchemaHelper2 _schemaHelper;

   public KaajeeManageableAuthenticatorMBeanImpl() {
      // The root bean is initialized before the customizer is built, so the wrapper handed to the
      // customizer wraps an already initialized bean.
      this._initializeRootBean(this.getDescriptor());

      // A RuntimeException from building the customizer is rethrown as is, and a checked one is
      // wrapped in UndeclaredThrowableException, so the constructor declares no checked
      // exceptions.
      try {
         this._customizer = new KaajeeManageableAuthenticatorImpl(new RequiredModelMBeanWrapper(this));
      } catch (Exception e) {
         if (e instanceof RuntimeException) {
            throw (RuntimeException)e;
         }

         throw new UndeclaredThrowableException(e);
      }

      // Passing -1 sets all five fields to their defaults; for example _Name becomes
      // "KaajeeManageableAuthenticator" and _Realm becomes null.
      this._initializeProperty(-1);
   }

   /**
    * Constructor for a bean nested under a parent at the given property index; after the super
    * call it performs the same three steps as the no-arg constructor.
    */
   public KaajeeManageableAuthenticatorMBeanImpl(DescriptorBean parent, int propertyIndex) {
      super(parent, propertyIndex);
      this._initializeRootBean(this.getDescriptor());

      try {
         this._customizer = new KaajeeManageableAuthenticatorImpl(new RequiredModelMBeanWrapper(this));
      } catch (Exception e) {
         if (e instanceof RuntimeException) {
            throw (RuntimeException)e;
         }

         throw new UndeclaredThrowableException(e);
      }

      this._initializeProperty(-1);
   }

   /**
    * Only MBeanException is caught and wrapped; NotFoundException and InvalidParameterException
    * from the customizer reach the caller unchanged. The forwarding methods below follow the same
    * pattern.
    */
   public void changeUserPassword(String userName, String oldPassword, String newPassword) throws NotFoundException, InvalidParameterException {
      try {
         this._customizer.changeUserPassword(userName, oldPassword, newPassword);
      } catch (MBeanException e) {
         throw new UndeclaredThrowableException(e);
      }
   }

   public void createGroup(String groupName, String description) throws AlreadyExistsException, InvalidParameterException {
      try {
         this._customizer.createGroup(groupName, description);
      } catch (MBeanException e) {
         throw new UndeclaredThrowableException(e);
      }
   }

   public void createUser(String userName, String password, String description) throws InvalidParameterException, AlreadyExistsException {
      try {
         this._customizer.createUser(userName, password, description);
      } catch (MBeanException e) {
         throw new UndeclaredThrowableException(e);
      }
   }

   /**
    * The cursor string is passed through untouched, and an InvalidCursorException from the
    * customizer propagates as declared.
    */
   public String getCurrentName(String cursor) throws InvalidCursorException {
      try {
         return this._customizer.getCurrentName(cursor);
      } catch (MBeanException e) {
         throw new UndeclaredThrowableException(e);
      }
   }

   /**
    * Returns the stored field, which holds the default class name until a setter or an unset
    * changes it.
    */
   public String getProviderClassName() {
      return this._ProviderClassName;
   }

   public boolean haveCurrent(String cursor) throws InvalidCursorException {
      try {
         return this._customizer.haveCurrent(cursor);
      } catch (MBeanException e) {
         throw new UndeclaredThrowableException(e);
      }
   }

   public boolean isProviderClassNameSet() {
      return this._isSet(2);
   }

   /**
    * maximumToReturn is handed to the customizer without any check here, so the customizer alone
    * decides how zero or negative values behave.
    */
   public String listGroups(String nameWildcard, int maximumToReturn) throws InvalidParameterException {
      try {
         return this._customizer.listGroups(nameWildcard, maximumToReturn);
      } catch (MBeanException e) {
         throw new UndeclaredThrowableException(e);
      }
   }

   public String listMemberGroups(String memberUserOrGroupName) throws NotFoundException, InvalidParameterException {
      try {
         return this._customizer.listMemberGroups(memberUserOrGroupName);
      } catch (MBeanException e) {
         throw new UndeclaredThrowableException(e);
      }
   }

   public String listUsers(String nameWildcard, int maximumToReturn) throws InvalidParameterException {
      try {
         return this._customizer.listUsers(nameWildcard, maximumToReturn);
      } catch (MBeanException e) {
         throw new UndeclaredThrowableException(e);
      }
   }

   public void removeGroup(String groupName) throws NotFoundException, InvalidParameterException {
      try {
         this._customizer.removeGroup(groupName);
      } catch (MBeanException e) {
         throw new UndeclaredThrowableException(e);
      }
   }

   public void removeUser(String userName) throws NotFoundException, InvalidParameterException {
      try {
         this._customizer.removeUser(userName);
      } catch (MBeanException e) {
         throw new UndeclaredThrowableException(e);
      }
   }

   public void setProviderClassName(String className) throws InvalidAttributeValueException {
      // The field takes whatever LegalHelper.checkClassName returns, not the raw argument; if that
      // call throws, the previous value is kept because the assignment comes after it.
      className = LegalHelper.checkClassName(className);
      // Unlike setName, no _postSet call follows this assignment.
      this._ProviderClassName = className;
   }

   public void advance(String cursor) throws InvalidCursorException {
      try {
         this._customizer.advance(cursor);
      } catch (MBeanException e) {
         throw new UndeclaredThrowableException(e);
      }
   }

   public String getDescription() {
      return this._Description;
   }

   public boolean groupExists(String groupName) throws InvalidParameterException {
      try {
         return this._customizer.groupExists(groupName);
      } catch (MBeanException e) {
         throw new UndeclaredThrowableException(e);
      }
   }

   public boolean isDescriptionSet() {
      return this._isSet(3);
   }

   public void resetUserPassword(String userName, String newPassword) throws NotFoundException, InvalidParameterException {
      try {
         this._customizer.resetUserPassword(userName, newPassword);
      } catch (MBeanException e) {
         throw new UndeclaredThrowableException(e);
      }
   }

   /**
    * Stored as given, with no trimming and no _postSet call; setVersion and setRealm behave the
    * same way.
    */
   public void setDescription(String description) throws InvalidAttributeValueException {
      this._Description = description;
   }

   public void setGroupDescription(String groupName, String description) throws NotFoundException, InvalidParameterException {
      try {
         this._customizer.setGroupDescription(groupName, description);
      } catch (MBeanException e) {
         throw new UndeclaredThrowableException(e);
      }
   }

   public void setUserDescription(String userName, String description) throws NotFoundException, InvalidParameterException {
      try {
         this._customizer.setUserDescription(userName, description);
      } catch (MBeanException e) {
         throw new UndeclaredThrowableException(e);
      }
   }

   public boolean userExists(String userName) throws InvalidParameterException {
      try {
         return this._customizer.userExists(userName);
      } catch (MBeanException e) {
         throw new UndeclaredThrowableException(e);
      }
   }

   public void addMemberToGroup(String groupName, String memberUserOrGroupName) throws NotFoundException, InvalidParameterException {
      try {
         this._customizer.addMemberToGroup(groupName, memberUserOrGroupName);
      } catch (MBeanException e) {
         throw new UndeclaredThrowableException(e);
      }
   }

   public void close(String cursor) throws InvalidCursorException {
      try {
         this._customizer.close(cursor);
      } catch (MBeanException e) {
         throw new UndeclaredThrowableException(e);
      }
   }

   public String getGroupDescription(String groupName) throws NotFoundException, InvalidParameterException {
      try {
         return this._customizer.getGroupDescription(groupName);
      } catch (MBeanException e) {
         throw new UndeclaredThrowableException(e);
      }
   }

   public String getUserDescription(String userName) throws NotFoundException, InvalidParameterException {
      try {
         return this._customizer.getUserDescription(userName);
      } catch (MBeanException e) {
         throw new UndeclaredThrowableException(e);
      }
   }

   public String getVersion() {
      return this._Version;
   }

   public boolean isVersionSet() {
      return this._isSet(4);
   }

   public void setVersion(String version) throws InvalidAttributeValueException {
      this._Version = version;
   }

   /**
    * Reads the realm from the customizer; the _Realm field that setRealm writes and
    * _initializeProperty resets is not read here.
    */
   public RealmMBean getRealm() {
      return this._customizer.getRealm();
   }

   /**
    * When recursive is true, the customizer is asked to follow nested group membership; the flag
    * is forwarded unchanged.
    */
   public boolean isMember(String parentGroupName, String memberUserOrGroupName, boolean recursive) throws NotFoundException, InvalidParameterException {
      try {
         return this._customizer.isMember(parentGroupName, memberUserOrGroupName, recursive);
      } catch (MBeanException e) {
         throw new UndeclaredThrowableException(e);
      }
   }

   public boolean isRealmSet() {
      return this._isSet(5);
   }

   public void removeMemberFromGroup(String groupName, String memberUserOrGroupName) throws NotFoundException, InvalidParameterException {
      try {
         this._customizer.removeMemberFromGroup(groupName, memberUserOrGroupName);
      } catch (MBeanException e) {
         throw new UndeclaredThrowableException(e);
      }
   }

   public void setRealm(RealmMBean realm) throws InvalidAttributeValueException {
      this._Realm = realm;
   }

   public String getName() {
      return this._Name;
   }

   public boolean isNameSet() {
      return this._isSet(6);
   }

   public void setName(String name) throws InvalidAttributeValueException {
      // Leading and trailing blanks are removed, so "  Auth  " is stored as "Auth"; a null stays
      // null instead of throwing.
      name = name == null ? null : name.trim();
      // The old value is captured before the assignment so that _postSet can report both the
      // previous and the new name for index 6.
      String oldValue = this._Name;
      this._Name = name;
      this._postSet(6, oldValue, name);
   }

   public Object _getKey() {
      return super._getKey();
   }

   public void _validate() throws IllegalArgumentException {
      super._validate();
   }

   /**
    * For indexes 2 to 6, _initializeProperty restores the default and returns true, and the index
    * is then marked unset. For example, _unSet(6) puts the name back to
    * "KaajeeManageableAuthenticator". Any other index, such as 0, is handled by the superclass.
    */
   protected void _unSet(int propertyIndex) {
      if (!this._initializeProperty(propertyIndex)) {
         super._unSet(propertyIndex);
      } else {
         this._markSet(propertyIndex, false);
      }

   }

   /**
    * The Helper keeps a reference to this bean, so its diff, update and copy logic reads this
    * instance's getters.
    */
   protected AbstractDescriptorBeanHelper _createHelper() {
      return new KaajeeManageableAuthenticatorMBeanImpl.Helper(this);
   }

   public boolean _isAnythingSet() {
      return super._isAnythingSet();
   }

   // With -1 all properties get their defaults (cases fall through); otherwise only the given one.
   private boolean _initializeProperty(int propertyIndex) {
      // Worked cases: with -1 the switch starts at case 3, falls through cases 6, 2, 5 and 4,
      // breaks, and returns true. With 4 only the version is set and the method returns true. With
      // 7 the default branch runs and it returns false.
      boolean single = propertyIndex > -1;
      if (!single) {
         // Case 3 is the first label, so starting there lets the fall-through reach all five cases
         // in the order 3, 6, 2, 5, 4.
         propertyIndex = 3;
      }

      try {
         switch (propertyIndex) {
            case 3:
               this._Description = "WebLogic Kaajee Manageable Authentication Provider";
               if (single) {
                  return true;
               }
            case 6:
               this._Name = "KaajeeManageableAuthenticator";
               if (single) {
                  return true;
               }
            case 2:
               this._ProviderClassName = "gov.va.med.authentication.kernel.sspi.authentication.manageable.KaajeeManageableAuthenticationProviderImpl";
               if (single) {
                  return true;
               }
            case 5:
               this._Realm = null;
               if (single) {
                  return true;
               }
            case 4:
               this._Version = "1.1.0.002";
               if (single) {
                  return true;
               }
               break;
            default:
               break;
         }

         // A single index that matches no case returns false, which tells _unSet to hand that
         // index to the superclass.
         return !single;
      } catch (RuntimeException e) {
         throw e;
      } catch (Exception e) {
         // Runtime exceptions pass through unchanged, while any checked exception is turned into
         // an AssertionError carrying the original as its cause.
         throw (Error)(new AssertionError("Impossible Exception")).initCause(e);
      }
   }

   /**
    * Gives the XML element name for each property index; the mapping matches
    * SchemaHelper2.getElementName and is the reverse of the SchemaHelper lookups.
    */
   public String _getElementName(int propertyIndex) {
      switch (propertyIndex) {
         case 2:
            return "provider-class-name";
         case 3:
            return "description";
         case 4:
            return "version";
         case 5:
            return "realm";
         case 6:
            return "name";
         default:
            return super._getElementName(propertyIndex);
      }
   }

   /**
    * The XML namespace used for this bean's descriptor elements.
    */
   protected String getTargetNamespace() {
      return "http://www.bea.com/ns/weblogic/90/security/extension";
   }

   public Munger.SchemaHelper _getSchemaHelper() {
      return new KaajeeManageableAuthenticatorMBeanImpl.SchemaHelper();
   }

   public weblogic.descriptor.internal.SchemaHelper _getSchemaHelper2() {
      return _schemaHelper;
   }

   /**
    * The fully qualified name of the management interface this bean implements.
    */
   public String wls_getInterfaceClassName() {
      return "gov.va.med.authentication.kernel.sspi.authentication.manageable.KaajeeManageableAuthenticatorMBean";
   }

   static {
      _schemaHelper = new KaajeeManageableAuthenticatorMBeanImpl.SchemaHelper2();
   }

   /**
    * Descriptor helper that turns property names into indexes and back, and applies diffs, updates
    * and copies for this bean type.
    */
   protected static class Helper extends AuthenticatorMBeanImpl.Helper {
      private KaajeeManageableAuthenticatorMBeanImpl bean;

      protected Helper(KaajeeManageableAuthenticatorMBeanImpl bean) {
         super(bean);
         this.bean = bean;
      }

      /**
       * Returns the Java-style property name, such as "ProviderClassName" for 2; it is the inverse
       * of getPropertyIndex.
       */
      public String getPropertyName(int propertyIndex) {
         switch (propertyIndex) {
            case 2:
               return "ProviderClassName";
            case 3:
               return "Description";
            case 4:
               return "Version";
            case 5:
               return "Realm";
            case 6:
               return "Name";
            default:
               return super.getPropertyName(propertyIndex);
         }
      }

      /**
       * The comparison is case-sensitive, so "name" does not match and is passed to the
       * superclass; a null name throws NullPointerException at the first equals call.
       */
      public int getPropertyIndex(String propertyName) {
         if (propertyName.equals("Description")) {
            return 3;
         } else if (propertyName.equals("Name")) {
            return 6;
         } else if (propertyName.equals("ProviderClassName")) {
            return 2;
         } else if (propertyName.equals("Realm")) {
            return 5;
         } else {
            return propertyName.equals("Version") ? 4 : super.getPropertyIndex(propertyName);
         }
      }

      /**
       * This bean has no child beans, so an iterator over an empty list is returned.
       */
      public Iterator getChildren() {
         return new CombinedIterator(new ArrayList());
      }

      /**
       * Beyond the superclass diff, only Name is compared here. The catch covers every Exception,
       * including a ClassCastException when other is of a different type, and converts it into an
       * AssertionError.
       */
      protected void computeDiff(AbstractDescriptorBean other) {
         try {
            super.computeDiff(other);
            KaajeeManageableAuthenticatorMBeanImpl otherBean = (KaajeeManageableAuthenticatorMBeanImpl)other;
            this.computeDiff("Name", this.bean.getName(), otherBean.getName(), false);
         } catch (Exception e) {
            throw (Error)(new AssertionError("Impossible Exception")).initCause(e);
         }
      }

      protected void applyPropertyUpdate(BeanUpdateEvent event, BeanUpdateEvent.PropertyUpdate update) {
         try {
            KaajeeManageableAuthenticatorMBeanImpl sourceBean = (KaajeeManageableAuthenticatorMBeanImpl)event.getSourceBean();
            KaajeeManageableAuthenticatorMBeanImpl proposedBean = (KaajeeManageableAuthenticatorMBeanImpl)event.getProposedBean();
            String propertyName = update.getPropertyName();
            // Derived updates are ignored entirely and never reach the property checks below.
            if (update.isDerivedUpdate()) {
               return;
            }

            // Updates to Description, ProviderClassName, Realm and Version return without touching
            // the source bean; Name is the only one of the five that is applied.
            if (propertyName.equals("Description")) {
               return;
            }

            if (propertyName.equals("Name")) {
               // Going through setName means the proposed name is trimmed again and _postSet fires
               // on the source bean.
               sourceBean.setName(proposedBean.getName());
               // If the update represents an unset, index 6 is cleared after the value is copied,
               // so the source bean reports the name as not set.
               sourceBean._conditionalUnset(update.isUnsetUpdate(), 6);
               return;
            }

            if (propertyName.equals("ProviderClassName")) {
               return;
            }

            if (propertyName.equals("Realm")) {
               return;
            }

            if (propertyName.equals("Version")) {
               return;
            }

            // Property names not handled here fall through to the superclass.
            super.applyPropertyUpdate(event, update);
         } catch (RuntimeException e) {
            throw e;
         } catch (Exception e) {
            throw (Error)(new AssertionError("Impossible Exception")).initCause(e);
         }
      }

      /**
       * The superclass copies its own properties first; then Name is copied only if it is set on
       * this bean and not listed in excludeProps. A null excludeProps excludes nothing, and the
       * other four properties are not copied here.
       */
      protected AbstractDescriptorBean finishCopy(AbstractDescriptorBean copy, boolean includeObsolete, List excludeProps) {
         try {
            KaajeeManageableAuthenticatorMBeanImpl copyBean = (KaajeeManageableAuthenticatorMBeanImpl)copy;
            super.finishCopy(copyBean, includeObsolete, excludeProps);
            if ((excludeProps == null || !excludeProps.contains("Name")) && this.bean.isNameSet()) {
               copyBean.setName(this.bean.getName());
            }

            return copyBean;
         } catch (RuntimeException e) {
            throw e;
         } catch (Exception e) {
            throw (Error)(new AssertionError("Impossible Exception")).initCause(e);
         }
      }
   }

   public static class SchemaHelper extends AbstractSchemaHelper implements Munger.SchemaHelper {
      public int getPropertyIndex(String elementName) {
         // The switch uses the string length as a quick first filter, then confirms with equals.
         // For example "realm" has length 5 and maps to 5, while "names" also has length 5 but
         // fails the equals check, breaks, and goes to the superclass.
         switch (elementName.length()) {
            case 4:
               if (elementName.equals("name")) {
                  return 6;
               }
               break;
            case 5:
               if (elementName.equals("realm")) {
                  return 5;
               }
               break;
            case 7:
               if (elementName.equals("version")) {
                  return 4;
               }
               break;
            case 11:
               if (elementName.equals("description")) {
                  return 3;
               }
               break;
            // The case-19 branch has no break, but it is the last label, so a failed match also
            // leaves the switch and reaches the superclass call.
            case 19:
               if (elementName.equals("provider-class-name")) {
                  return 2;
               }
         }

         return super.getPropertyIndex(elementName);
      }

      /**
       * Indexes 0 to 7 are all single-valued; any other index is decided by the superclass.
       */
      public boolean isArray(int propertyIndex) {
         switch (propertyIndex) {
            case 0:
               return false;
            case 1:
               return false;
            case 2:
               return false;
            case 3:
               return false;
            case 4:
               return false;
            case 5:
               return false;
            case 6:
               return false;
            case 7:
               return false;
            default:
               return super.isArray(propertyIndex);
         }
      }

      public boolean isBean(int propertyIndex) {
         return super.isBean(propertyIndex);
      }

      public Munger.SchemaHelper getSchemaHelper(int propertyIndex) {
         return super.getSchemaHelper(propertyIndex);
      }
   }

   /**
    * The second-generation schema helper; it uses the same length-then-equals lookup and adds the
    * root element name and the index-to-element mapping.
    */
   public static class SchemaHelper2 extends AbstractSchemaHelper2 implements weblogic.descriptor.internal.SchemaHelper {
      public int getPropertyIndex(String elementName) {
         switch (elementName.length()) {
            case 4:
               if (elementName.equals("name")) {
                  return 6;
               }
               break;
            case 5:
               if (elementName.equals("realm")) {
                  return 5;
               }
               break;
            case 7:
               if (elementName.equals("version")) {
                  return 4;
               }
               break;
            case 11:
               if (elementName.equals("description")) {
                  return 3;
               }
               break;
            case 19:
               if (elementName.equals("provider-class-name")) {
                  return 2;
               }
         }

         return super.getPropertyIndex(elementName);
      }

      public weblogic.descriptor.internal.SchemaHelper getSchemaHelper(int propertyIndex) {
         return super.getSchemaHelper(propertyIndex);
      }

      /**
       * The element name used for the root of this bean's XML descriptor.
       */
      public String getRootElementName() {
         return "kaajee-manageable-authenticatorm";
      }

      /**
       * Maps each index back to its element name, the reverse of getPropertyIndex; for example 2
       * returns "provider-class-name".
       */
      public String getElementName(int propertyIndex) {
         switch (propertyIndex) {
            case 2:
               return "provider-class-name";
            case 3:
               return "description";
            case 4:
               return "version";
            case 5:
               return "realm";
            case 6:
               return "name";
            default:
               return super.getElementName(propertyIndex);
         }
      }

      public boolean isBean(int propertyIndex) {
         return super.isBean(propertyIndex);
      }
   }
}
