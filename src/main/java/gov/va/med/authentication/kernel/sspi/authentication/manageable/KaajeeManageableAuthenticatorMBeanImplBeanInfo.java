/*
 * Builds the JavaBeans metadata for the Kaajee manageable authenticator MBean: one bean
 * descriptor, five read-only property descriptors and twenty-one operation descriptors, each
 * resolved by reflection against KaajeeManageableAuthenticatorMBean and tagged with named values
 * such as description, default, dynamic and role. Each build method receives a map and adds an
 * entry only when its key is absent. It then passes the same map on to the matching superclass
 * method, so entries from this class are in place before the superclass sees the map. In
 * buildMethodDescriptors the finder step runs first, the collection and factory steps run only
 * when the inherited readOnly flag is false, the operation step runs next, and the superclass runs
 * last.
 */
package gov.va.med.authentication.kernel.sspi.authentication.manageable;

import java.beans.BeanDescriptor;
import java.beans.IntrospectionException;
import java.beans.MethodDescriptor;
import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;
import java.lang.reflect.Method;
import java.util.Map;

import weblogic.management.internal.mbean.BeanInfoHelper;
import weblogic.management.security.authentication.AuthenticatorMBeanImplBeanInfo;

/**
 * Subclassing the authenticator bean info lets the entries added here sit in the same maps as the
 * descriptors the superclass builds.
 */
public class KaajeeManageableAuthenticatorMBeanImplBeanInfo
   extends AuthenticatorMBeanImplBeanInfo
{

   /**
    * Both arguments go unchanged to the superclass constructor. buildMethodDescriptors later reads
    * the inherited readOnly flag to decide whether the collection and factory steps run.
    */
   public KaajeeManageableAuthenticatorMBeanImplBeanInfo( boolean readOnly, String descr )
      throws IntrospectionException
   {
      super( readOnly, descr );
   }

   /**
    * Delegates to the superclass no-argument constructor, which leaves readOnly and the
    * description to whatever that constructor sets.
    */
   public KaajeeManageableAuthenticatorMBeanImplBeanInfo()
      throws IntrospectionException
   {
      super( );
   }

   /**
    * Holds the interface whose getters and operations the descriptors below name directly as a
    * class literal. Within this class it is read only as the fallback bean class in
    * buildBeanDescriptor.
    */
   public static Class<?> INTERFACE_CLASS = KaajeeManageableAuthenticatorMBean.class;   
 
   protected BeanDescriptor buildBeanDescriptor()
   {
      Class<?> c = null;
      
      // Resolving the implementation class literal normally succeeds. If it throws, the catch
      // substitutes the interface so the BeanDescriptor still gets a bean class.
      try {
         c = KaajeeManageableAuthenticatorMBeanImpl.class;
      }
      catch ( Throwable t ) {
         c = INTERFACE_CLASS;
      }
      // The second BeanDescriptor argument is the customizer class, and null means the bean
      // declares no customizer.
      BeanDescriptor bd = new BeanDescriptor(c, null);
      // Named values go into the descriptor's attribute table under string keys, so a mistyped key
      // is silently stored under a different name rather than rejected.
      bd.setValue("package","gov.va.med.authentication.kernel.sspi.authentication.manageable");
      // The short description and the "description" value share one string.
      String d = "No description provided. ";
      bd.setShortDescription(d);

      bd.setValue("description",d);
      // The compiler does not check this literal, so if the interface is renamed or moved this
      // string must be edited by hand to keep matching KaajeeManageableAuthenticatorMBean.
      bd.setValue("interfaceclassname","gov.va.med.authentication.kernel.sspi.authentication.manageable.KaajeeManageableAuthenticatorMBean");
      // Marks the descriptor with a Boolean flag under the key generatedByWLSInfoBinder, in the
      // same way as the other named values.
      bd.setValue("generatedByWLSInfoBinder",Boolean.TRUE);
      return bd;
   }

   /**
    * Adds descriptors for Description, Name, ProviderClassName, Realm and Version, keyed by
    * property name, and only where the map has no entry for that name yet. Each getter is looked
    * up on the interface, so a missing getter throws IntrospectionException and stops the method
    * before super.buildPropertyDescriptors runs.
    */
   protected void buildPropertyDescriptors( Map pds )
      throws IntrospectionException
   {
      // One variable is shared by all five blocks. Each block sets it back to null at its end, so
      // the null check in the next block always passes and a fresh descriptor is created.
      PropertyDescriptor pd = null;
      if( ! pds.containsKey( "Description" ) ) {
         if (pd == null ) { 
            // Passing null as the write method name makes the property read-only. Only
            // getDescription on the interface is resolved, and no setter is looked up.
            pd = new PropertyDescriptor("Description", KaajeeManageableAuthenticatorMBean.class, "getDescription", null);
            pds.put( "Description", pd);
         }
         // The descriptor is already in the map, so named values set after the put are still seen
         // through the map entry.
         pd.setValue("description","No description provided. ");
         //default: WebLogic Kaajee Manageable Authentication Provider
         setPropertyDescriptorDefault(pd,"WebLogic Kaajee Manageable Authentication Provider");

         // All five properties are flagged dynamic FALSE.
         pd.setValue("dynamic",Boolean.FALSE);
         pd = null;
      }
      if( ! pds.containsKey( "Name" ) ) {
         if (pd == null ) { 
            pd = new PropertyDescriptor("Name", KaajeeManageableAuthenticatorMBean.class, "getName", null);
            pds.put( "Name", pd);
         }
         // The description for Name is a single space, not the "No description provided. " text
         // the other blocks use.
         pd.setValue("description"," ");
         //default: KaajeeManageableAuthenticator
         setPropertyDescriptorDefault(pd,"KaajeeManageableAuthenticator");

         pd.setValue("dynamic",Boolean.FALSE);
         pd = null;
      }
      if( ! pds.containsKey( "ProviderClassName" ) ) {
         if (pd == null ) { 
            pd = new PropertyDescriptor("ProviderClassName", KaajeeManageableAuthenticatorMBean.class, "getProviderClassName", null);
            pds.put( "ProviderClassName", pd);
         }
         pd.setValue("description","No description provided. ");
         //default: gov.va.med.authentication.kernel.sspi.authentication.manageable.KaajeeManageableAuthenticationProviderImpl
         setPropertyDescriptorDefault(pd,"gov.va.med.authentication.kernel.sspi.authentication.manageable.KaajeeManageableAuthenticationProviderImpl");

         pd.setValue("dynamic",Boolean.FALSE);
         pd = null;
      }
      if( ! pds.containsKey( "Realm" ) ) {
         if (pd == null ) { 
            // Realm follows the same read-only pattern through getRealm but takes no default.
            pd = new PropertyDescriptor("Realm", KaajeeManageableAuthenticatorMBean.class, "getRealm", null);
            pds.put( "Realm", pd);
         }
         pd.setValue("description","Returns the realm that contains this security provider. Returns null if this security provider is not contained by a realm. ");
         // Realm alone is tagged as a reference relationship and as transient, which sets it apart
         // from the four plain string properties.
         pd.setValue("relationship","reference");

         pd.setValue("transient",Boolean.TRUE);
         pd.setValue("dynamic",Boolean.FALSE);
         pd = null;
      }
      if( ! pds.containsKey( "Version" ) ) {
         if (pd == null ) { 
            pd = new PropertyDescriptor("Version", KaajeeManageableAuthenticatorMBean.class, "getVersion", null);
            pds.put( "Version", pd);
         }
         pd.setValue("description","No description provided. ");
         //default: 1.1.0.002
         setPropertyDescriptorDefault(pd,"1.1.0.002");

         pd.setValue("dynamic",Boolean.FALSE);
         pd = null;
      }

      // The superclass runs after this class has put its five entries, so any of those keys it
      // checks will already be present.
      super.buildPropertyDescriptors(pds);
   }   

   /*
   * ***************************************************************
   *       MethodDescriptor BEGIN
   * ***************************************************************
   */

   private void fillinFactoryMethodInfos( Map mds )
      throws IntrospectionException, NoSuchMethodException
   {
   }
   private void fillinCollectionMethodInfos( Map mds )
      throws IntrospectionException, NoSuchMethodException
   {
   }
   private void fillinFinderMethodInfos( Map mds )
      throws IntrospectionException, NoSuchMethodException
   {
   }
   /**
    * Registers MethodDescriptors for twenty-one interface operations, each keyed by
    * BeanInfoHelper.buildMethodKey. A missing method makes getMethod throw NoSuchMethodException,
    * which ends the method and leaves the later operations unregistered.
    */
   private void fillinOperationMethodInfos( Map mds )
      throws IntrospectionException, NoSuchMethodException
   {
      // These five locals are reused by every block, and each block clears them at its end.
      String xd = "";
      Method om = null;
      ParameterDescriptor[] pds = null;
      MethodDescriptor md = null;
      String k = null;

      // om starts as null and is reset to null at the end of each block, so every block runs in
      // turn. The block order only sets the order in which keys are tried.
      if ( om == null ) {
         xd = "Used by a user to change his or her password. ";
         // getMethod matches a public method by exact parameter types, so here three String
         // parameters must match the interface signature of changeUserPassword.
         om = KaajeeManageableAuthenticatorMBean.class.getMethod("changeUserPassword", new Class[] {String.class, String.class, String.class});

         // The parameter descriptors are positional, so array length and order must follow the
         // Method's parameters: userName, oldPassword, newPassword.
         pds = new ParameterDescriptor[3];
         pds[0] = createParameterDescriptor("userName","- The name of an existing user. ");           
         pds[1] = createParameterDescriptor("oldPassword","- The current password for the user. ");           
         pds[2] = createParameterDescriptor("newPassword","- The new password for the user. The Authentication provider determines the syntax requirements for passwords. ");           

         // The key comes from the Method itself, so two overloads with different parameter types
         // get separate entries.
         k = BeanInfoHelper.buildMethodKey(om);
         // If the key is already present, the existing descriptor is kept and the parameter
         // descriptors built above are dropped.
         if ( ! mds.containsKey( k ) ) {
            md = new MethodDescriptor(om,pds);
            mds.put( k, md);
            // setValue runs after the put, which is fine because the map holds this same
            // MethodDescriptor object.
            md.setValue("description",xd);
            
            md.setValue("role","operation");
            // Counted from one, the listed positions 2 and 3 match the oldPassword and newPassword
            // parameters. Only the password-bearing operations carry this tag.
            md.setValue("wls:auditProtectedArgs","2,3");
         }
         // Clearing om here is what lets the next block's om == null check pass.
         om = null;
         pds = null;
         md = null;
         k = null;
         xd = null;
      }
      if ( om == null ) {
         xd = "Creates a group. ";
         // createGroup takes two Strings, name and description, and carries no audit tag.
         om = KaajeeManageableAuthenticatorMBean.class.getMethod("createGroup", new Class[] {String.class, String.class});

         pds = new ParameterDescriptor[2];
         pds[0] = createParameterDescriptor("groupName","- The name of the new group. The name cannot be the name of an existing user or group. The Authentication provider determines syntax requirements for the group name. ");           
         pds[1] = createParameterDescriptor("description","- The description of the group. ");           

         k = BeanInfoHelper.buildMethodKey(om);
         if ( ! mds.containsKey( k ) ) {
            md = new MethodDescriptor(om,pds);
            mds.put( k, md);
            md.setValue("description",xd);
            
            md.setValue("role","operation");
         }
         om = null;
         pds = null;
         md = null;
         k = null;
         xd = null;
      }
      if ( om == null ) {
         xd = "Creates a user and sets the user's password. ";
         // createUser takes name, password and description in that order.
         om = KaajeeManageableAuthenticatorMBean.class.getMethod("createUser", new Class[] {String.class, String.class, String.class});

         pds = new ParameterDescriptor[3];
         pds[0] = createParameterDescriptor("userName","- The name of the new user. The name cannot be the name of an existing user or group. The Authentication provider determines syntax requirements for the user name. ");           
         pds[1] = createParameterDescriptor("password","- The password for the new user. The Authentication provider determines syntax requirements for passwords. ");           
         pds[2] = createParameterDescriptor("description","- The description of the user. ");           

         k = BeanInfoHelper.buildMethodKey(om);
         if ( ! mds.containsKey( k ) ) {
            md = new MethodDescriptor(om,pds);
            mds.put( k, md);
            md.setValue("description",xd);
            
            md.setValue("role","operation");
            // Position 2 here matches the password parameter of createUser.
            md.setValue("wls:auditProtectedArgs","2");
         }
         om = null;
         pds = null;
         md = null;
         k = null;
         xd = null;
      }
      if ( om == null ) {
         xd = "The name of the current item in the list. Returns null if there is no current item. ";
         // getCurrentName, haveCurrent, advance and close each take one cursor String, which the
         // descriptions say comes from a previous list call.
         om = KaajeeManageableAuthenticatorMBean.class.getMethod("getCurrentName", new Class[] {String.class});

         pds = new ParameterDescriptor[1];
         pds[0] = createParameterDescriptor("cursor","- The cursor returned from a previous list method. ");           

         k = BeanInfoHelper.buildMethodKey(om);
         if ( ! mds.containsKey( k ) ) {
            md = new MethodDescriptor(om,pds);
            mds.put( k, md);
            md.setValue("description",xd);
            
            md.setValue("role","operation");
         }
         om = null;
         pds = null;
         md = null;
         k = null;
         xd = null;
      }
      if ( om == null ) {
         xd = "Returns true if there are more objects in the list, and false otherwise. ";
         // haveCurrent is registered with the same cursor parameter as getCurrentName, and its key
         // differs only by method name.
         om = KaajeeManageableAuthenticatorMBean.class.getMethod("haveCurrent", new Class[] {String.class});

         pds = new ParameterDescriptor[1];
         pds[0] = createParameterDescriptor("cursor","- The cursor returned from a previous list method. ");           

         k = BeanInfoHelper.buildMethodKey(om);
         if ( ! mds.containsKey( k ) ) {
            md = new MethodDescriptor(om,pds);
            mds.put( k, md);
            md.setValue("description",xd);
            
            md.setValue("role","operation");
         }
         om = null;
         pds = null;
         md = null;
         k = null;
         xd = null;
      }
      if ( om == null ) {
         xd = "Searches for a user name that matches a pattern. <p> This method returns a cursor that you can pass to the methods from <code>weblogic.management.utils.NameListerMBean</code> (which this MBean extends) to iterate through the returned list. <p> This method does not sort the results. ";
         // Integer.TYPE is the primitive int class. Using Integer.class instead would make
         // getMethod fail on an interface parameter declared as int.
         om = KaajeeManageableAuthenticatorMBean.class.getMethod("listGroups", new Class[] {String.class, Integer.TYPE});

         pds = new ParameterDescriptor[2];
         pds[0] = createParameterDescriptor("groupNameWildcard","- <p>The pattern for which this method searches. The pattern can end with an <code>*</code> (asterisk) as a wildcard, which matches any string of characters. The search is not case-sensitive.</p> <p>For example, a pattern of <code>abc</code> matches exactly one group name that contains only <code>abc</code>, a pattern of <code>ab*</code> matches all group names that start with <code>ab</code>, and a pattern of <code>*</code> matches all group names.</p> ");           
         // The parameter text says that 0 for maximumToReturn means no limit.
         pds[1] = createParameterDescriptor("maximumToReturn","- The maximum number of group names that this method returns. If there are more matches than this maximum, then the returned results are arbitrary because this method does not sort results. If the parameter is set to 0 there is no maximum and all results are returned. ");           

         k = BeanInfoHelper.buildMethodKey(om);
         if ( ! mds.containsKey( k ) ) {
            md = new MethodDescriptor(om,pds);
            mds.put( k, md);
            md.setValue("description",xd);
            
            md.setValue("role","operation");
         }
         om = null;
         pds = null;
         md = null;
         k = null;
         xd = null;
      }
      if ( om == null ) {
         xd = "Lists the groups that directly contain a user or a group. Returns a cursor (string).You can use methods from <code>weblogic.management.utils.NameLister</code> (which this MBean extends) to iterate through the returned list. ";
         // listMemberGroups takes one name and, per its description, returns a cursor for the list
         // methods registered nearby.
         om = KaajeeManageableAuthenticatorMBean.class.getMethod("listMemberGroups", new Class[] {String.class});

         pds = new ParameterDescriptor[1];
         pds[0] = createParameterDescriptor("memberUserOrGroupName","- The name of an existing user or group. ");           

         k = BeanInfoHelper.buildMethodKey(om);
         if ( ! mds.containsKey( k ) ) {
            md = new MethodDescriptor(om,pds);
            mds.put( k, md);
            md.setValue("description",xd);
            
            md.setValue("role","operation");
         }
         om = null;
         pds = null;
         md = null;
         k = null;
         xd = null;
      }
      if ( om == null ) {
         xd = "Searches for a user name that matches a pattern. <p> This method returns a cursor that you can pass to the methods from <code>weblogic.management.utils.NameListerMBean</code> (which this MBean extends) to iterate through the returned list. <p> This method does not sort the results. ";
         // listUsers has the same String and int signature shape as listGroups, so it also needs
         // Integer.TYPE for its second parameter.
         om = KaajeeManageableAuthenticatorMBean.class.getMethod("listUsers", new Class[] {String.class, Integer.TYPE});

         pds = new ParameterDescriptor[2];
         pds[0] = createParameterDescriptor("userNameWildcard","- The pattern for which this method searches. The pattern can end with an <code>*</code> (asterisk) as a wildcard, which matches any string of characters. The search is not case-sensitive. <p> For example, a pattern of <code>abc</code> matches exactly one user name that contains only <code>abc</code>, a pattern of <code>ab*</code> matches all user names that start with <code>ab</code>, and a pattern of <code>*</code> matches all user names.</p> ");           
         pds[1] = createParameterDescriptor("maximumToReturn","- The maximum number of user names that this method returns. If there are more matches than this maximum, then the returned results are arbitrary because this method does not sort results. If the parameter is set to 0 there is no maximum and all results are returned. ");           

         k = BeanInfoHelper.buildMethodKey(om);
         if ( ! mds.containsKey( k ) ) {
            md = new MethodDescriptor(om,pds);
            mds.put( k, md);
            md.setValue("description",xd);
            
            md.setValue("role","operation");
         }
         om = null;
         pds = null;
         md = null;
         k = null;
         xd = null;
      }
      if ( om == null ) {
         xd = "Removes a group. If the group contains members, the members are not removed. ";
         // removeGroup, per its description, leaves the group's members in place.
         om = KaajeeManageableAuthenticatorMBean.class.getMethod("removeGroup", new Class[] {String.class});

         pds = new ParameterDescriptor[1];
         pds[0] = createParameterDescriptor("groupName","- The name of an existing group. ");           

         k = BeanInfoHelper.buildMethodKey(om);
         if ( ! mds.containsKey( k ) ) {
            md = new MethodDescriptor(om,pds);
            mds.put( k, md);
            md.setValue("description",xd);
            
            md.setValue("role","operation");
         }
         om = null;
         pds = null;
         md = null;
         k = null;
         xd = null;
      }
      if ( om == null ) {
         xd = "Removes a user. ";
         // removeUser takes only the user name and carries no audit tag.
         om = KaajeeManageableAuthenticatorMBean.class.getMethod("removeUser", new Class[] {String.class});

         pds = new ParameterDescriptor[1];
         pds[0] = createParameterDescriptor("userName","- The name of an existing user. ");           

         k = BeanInfoHelper.buildMethodKey(om);
         if ( ! mds.containsKey( k ) ) {
            md = new MethodDescriptor(om,pds);
            mds.put( k, md);
            md.setValue("description",xd);
            
            md.setValue("role","operation");
         }
         om = null;
         pds = null;
         md = null;
         k = null;
         xd = null;
      }
      if ( om == null ) {
         xd = "Advances the list to the next element in the list. ";
         // advance moves the cursor obtained from listUsers, listGroups or listMemberGroups.
         om = KaajeeManageableAuthenticatorMBean.class.getMethod("advance", new Class[] {String.class});

         pds = new ParameterDescriptor[1];
         pds[0] = createParameterDescriptor("cursor","- The cursor returned from a previous list method. ");           

         k = BeanInfoHelper.buildMethodKey(om);
         if ( ! mds.containsKey( k ) ) {
            md = new MethodDescriptor(om,pds);
            mds.put( k, md);
            md.setValue("description",xd);
            
            md.setValue("role","operation");
         }
         om = null;
         pds = null;
         md = null;
         k = null;
         xd = null;
      }
      if ( om == null ) {
         xd = "Indicates whether the specified group exists. ";
         // groupExists is registered as an operation with a single name parameter, like userExists
         // further on.
         om = KaajeeManageableAuthenticatorMBean.class.getMethod("groupExists", new Class[] {String.class});

         pds = new ParameterDescriptor[1];
         pds[0] = createParameterDescriptor("groupName","- The name that this method evaluates. ");           

         k = BeanInfoHelper.buildMethodKey(om);
         if ( ! mds.containsKey( k ) ) {
            md = new MethodDescriptor(om,pds);
            mds.put( k, md);
            md.setValue("description",xd);
            
            md.setValue("role","operation");
         }
         om = null;
         pds = null;
         md = null;
         k = null;
         xd = null;
      }
      if ( om == null ) {
         xd = "Used by an administrator to change a user's password. ";
         // resetUserPassword has no old-password argument, so it has two parameters rather than
         // three.
         om = KaajeeManageableAuthenticatorMBean.class.getMethod("resetUserPassword", new Class[] {String.class, String.class});

         pds = new ParameterDescriptor[2];
         pds[0] = createParameterDescriptor("userName","- The name of an existing user. ");           
         pds[1] = createParameterDescriptor("newPassword","- The new password for the user. The Authentication provider determines the syntax requirements for passwords. ");           

         k = BeanInfoHelper.buildMethodKey(om);
         if ( ! mds.containsKey( k ) ) {
            md = new MethodDescriptor(om,pds);
            mds.put( k, md);
            md.setValue("description",xd);
            
            md.setValue("role","operation");
            // Position 2 here matches newPassword, the second parameter of resetUserPassword.
            md.setValue("wls:auditProtectedArgs","2");
         }
         om = null;
         pds = null;
         md = null;
         k = null;
         xd = null;
      }
      if ( om == null ) {
         xd = "Sets the description for an existing group. ";
         // setGroupDescription and setUserDescription both take a name and then a description,
         // both Strings.
         om = KaajeeManageableAuthenticatorMBean.class.getMethod("setGroupDescription", new Class[] {String.class, String.class});

         pds = new ParameterDescriptor[2];
         pds[0] = createParameterDescriptor("groupName","- The name of an existing group. ");           
         pds[1] = createParameterDescriptor("description","- The description of the group. ");           

         k = BeanInfoHelper.buildMethodKey(om);
         if ( ! mds.containsKey( k ) ) {
            md = new MethodDescriptor(om,pds);
            mds.put( k, md);
            md.setValue("description",xd);
            
            md.setValue("role","operation");
         }
         om = null;
         pds = null;
         md = null;
         k = null;
         xd = null;
      }
      if ( om == null ) {
         xd = "Sets the description for an existing user. ";
         // setUserDescription mirrors setGroupDescription for users.
         om = KaajeeManageableAuthenticatorMBean.class.getMethod("setUserDescription", new Class[] {String.class, String.class});

         pds = new ParameterDescriptor[2];
         pds[0] = createParameterDescriptor("userName","- The name of an existing user. ");           
         pds[1] = createParameterDescriptor("description","- The description of the user. ");           

         k = BeanInfoHelper.buildMethodKey(om);
         if ( ! mds.containsKey( k ) ) {
            md = new MethodDescriptor(om,pds);
            mds.put( k, md);
            md.setValue("description",xd);
            
            md.setValue("role","operation");
         }
         om = null;
         pds = null;
         md = null;
         k = null;
         xd = null;
      }
      if ( om == null ) {
         xd = "Indicates whether the specified user exists. ";
         // userExists is looked up with one String parameter.
         om = KaajeeManageableAuthenticatorMBean.class.getMethod("userExists", new Class[] {String.class});

         pds = new ParameterDescriptor[1];
         pds[0] = createParameterDescriptor("userName","- The name that this method evaluates. ");           

         k = BeanInfoHelper.buildMethodKey(om);
         if ( ! mds.containsKey( k ) ) {
            md = new MethodDescriptor(om,pds);
            mds.put( k, md);
            md.setValue("description",xd);
            
            md.setValue("role","operation");
            // Of all the operations in this method, only userExists is given the rolePermitAll
            // flag.
            md.setValue("rolePermitAll",Boolean.TRUE);
         }
         om = null;
         pds = null;
         md = null;
         k = null;
         xd = null;
      }
      if ( om == null ) {
         xd = "Adds a user or group (member) to a group. If the member already belongs to the group, this method does nothing. ";
         // addMemberToGroup takes the group first and the member second. Swapping the descriptor
         // order would mislabel the arguments.
         om = KaajeeManageableAuthenticatorMBean.class.getMethod("addMemberToGroup", new Class[] {String.class, String.class});

         pds = new ParameterDescriptor[2];
         pds[0] = createParameterDescriptor("groupName","- The name of an existing group to which this method adds a member. ");           
         pds[1] = createParameterDescriptor("memberUserOrGroupName","- The name of the member, which must be an existing user or group. ");           

         k = BeanInfoHelper.buildMethodKey(om);
         if ( ! mds.containsKey( k ) ) {
            md = new MethodDescriptor(om,pds);
            mds.put( k, md);
            md.setValue("description",xd);
            
            md.setValue("role","operation");
         }
         om = null;
         pds = null;
         md = null;
         k = null;
         xd = null;
      }
      if ( om == null ) {
         xd = "Indicates that the caller is finished using the list, and that the resources held on behalf of the list may be released.  If the caller traverses through all the elements in the list, the caller need not call this method. In other words, it is used to let the caller close the list without reading each element that is returned. ";
         // close lets a caller release a cursor before reading every element.
         om = KaajeeManageableAuthenticatorMBean.class.getMethod("close", new Class[] {String.class});

         pds = new ParameterDescriptor[1];
         pds[0] = createParameterDescriptor("cursor","- The cursor returned from a previous list method. ");           

         k = BeanInfoHelper.buildMethodKey(om);
         if ( ! mds.containsKey( k ) ) {
            md = new MethodDescriptor(om,pds);
            mds.put( k, md);
            md.setValue("description",xd);
            
            md.setValue("role","operation");
         }
         om = null;
         pds = null;
         md = null;
         k = null;
         xd = null;
      }
      if ( om == null ) {
         xd = "Gets a group's description. ";
         // getGroupDescription takes the group name only.
         om = KaajeeManageableAuthenticatorMBean.class.getMethod("getGroupDescription", new Class[] {String.class});

         pds = new ParameterDescriptor[1];
         pds[0] = createParameterDescriptor("groupName","- The name of an existing group. ");           

         k = BeanInfoHelper.buildMethodKey(om);
         if ( ! mds.containsKey( k ) ) {
            md = new MethodDescriptor(om,pds);
            mds.put( k, md);
            md.setValue("description",xd);
            
            md.setValue("role","operation");
         }
         om = null;
         pds = null;
         md = null;
         k = null;
         xd = null;
      }
      if ( om == null ) {
         xd = "Gets a user's description. ";
         // getUserDescription takes the user name only.
         om = KaajeeManageableAuthenticatorMBean.class.getMethod("getUserDescription", new Class[] {String.class});

         pds = new ParameterDescriptor[1];
         pds[0] = createParameterDescriptor("userName","- The name of an existing user. ");           

         k = BeanInfoHelper.buildMethodKey(om);
         if ( ! mds.containsKey( k ) ) {
            md = new MethodDescriptor(om,pds);
            mds.put( k, md);
            md.setValue("description",xd);
            
            md.setValue("role","operation");
         }
         om = null;
         pds = null;
         md = null;
         k = null;
         xd = null;
      }
      if ( om == null ) {
         xd = "Indicates whether a user or group is a member of the group that you specify. A recursive search returns true if the member belongs to the group that you specify or to any of the groups contained within that group.\" ";
         // Boolean.TYPE is the primitive boolean class, needed to match isMember's third
         // parameter, recursive.
         om = KaajeeManageableAuthenticatorMBean.class.getMethod("isMember", new Class[] {String.class, String.class, Boolean.TYPE});

         pds = new ParameterDescriptor[3];
         pds[0] = createParameterDescriptor("parentGroupName","- The existing group within which this method searches for membership. ");           
         pds[1] = createParameterDescriptor("memberUserOrGroupName","- The user or group name for which this method searches. ");           
         // The recursive flag chooses between a search through nested groups and a check of direct
         // membership only.
         pds[2] = createParameterDescriptor("recursive","- If set to <code>true</code>, the criteria for membership extends to any groups within the group that is specified by <code>parentGroupName</code>. <p> If this argument is set to <code>false</code>, then this method checks only for direct membership within the <code>parentGroupName</code>.</p> ");           

         k = BeanInfoHelper.buildMethodKey(om);
         if ( ! mds.containsKey( k ) ) {
            md = new MethodDescriptor(om,pds);
            mds.put( k, md);
            md.setValue("description",xd);
            
            md.setValue("role","operation");
         }
         om = null;
         pds = null;
         md = null;
         k = null;
         xd = null;
      }
      if ( om == null ) {
         xd = "Removes a user or group (member) from a group. If the member is not in the group, this method does nothing. ";
         // removeMemberFromGroup keeps the same group-then-member order as addMemberToGroup.
         om = KaajeeManageableAuthenticatorMBean.class.getMethod("removeMemberFromGroup", new Class[] {String.class, String.class});

         pds = new ParameterDescriptor[2];
         pds[0] = createParameterDescriptor("groupName","- The name of an existing group from which this method removes a member. ");           
         pds[1] = createParameterDescriptor("memberUserOrGroupName","- The name of the member, which must be an existing user or group. ");           

         k = BeanInfoHelper.buildMethodKey(om);
         if ( ! mds.containsKey( k ) ) {
            md = new MethodDescriptor(om,pds);
            mds.put( k, md);
            md.setValue("description",xd);
            
            md.setValue("role","operation");
         }
         om = null;
         pds = null;
         md = null;
         k = null;
         xd = null;
      }
   }
   /**
    * The fill-in steps run before the superclass, so the superclass receives a map that already
    * holds this class's operation entries.
    */
   protected void buildMethodDescriptors( Map mds )
      throws IntrospectionException, NoSuchMethodException
   {
      fillinFinderMethodInfos( mds );
      // readOnly is inherited state set through the constructors, and it decides whether the
      // collection and factory steps run.
      if (! readOnly) {
         fillinCollectionMethodInfos( mds );
         fillinFactoryMethodInfos( mds );
      }
      fillinOperationMethodInfos( mds );
      // The superclass is called last, on the same map the fill-in steps have already filled.
      super.buildMethodDescriptors( mds );
   }  
   /*
   * ***************************************************************
   *       MethodDescriptor END
   * ***************************************************************
   */

   protected void buildEventSetDescriptors( Map esds )
      throws IntrospectionException
   {
   }   
}
