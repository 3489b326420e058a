/*
 * Declares the management surface of the provider bean: five property getters and 22 operations on
 * users, groups, memberships and cursors, whose operations match by name and parameters the public
 * methods of KaajeeManageableAuthenticatorImpl. Each operation taking a user or group name
 * declares InvalidParameterException, those needing an existing user or group add
 * NotFoundException, and cursor operations declare only InvalidCursorException; unlike their
 * KaajeeManageableAuthenticatorImpl counterparts, none declares MBeanException.
 */
package gov.va.med.authentication.kernel.sspi.authentication.manageable;

import weblogic.management.security.RealmMBean;
import weblogic.management.utils.AlreadyExistsException;
import weblogic.management.utils.InvalidCursorException;
import weblogic.management.utils.InvalidParameterException;
import weblogic.management.utils.NotFoundException;

/**
 * The management interface of the manageable authenticator: the properties and operations that
 * KaajeeManageableAuthenticatorMBeanImplBeanInfo describes.
 */
public interface KaajeeManageableAuthenticatorMBean {
   String getDescription();

   String getName();

   String getProviderClassName();

   /**
    * Null when no realm holds the bean, as the tests show for the no-argument constructor.
    */
   RealmMBean getRealm();

   String getVersion();

   /**
    * Throws InvalidParameterException when oldPassword is not the current password.
    */
   void changeUserPassword(String userName, String oldPassword, String newPassword) throws NotFoundException, InvalidParameterException;

   void createGroup(String groupName, String description) throws AlreadyExistsException, InvalidParameterException;

   void createUser(String userName, String password, String description) throws InvalidParameterException, AlreadyExistsException;

   /**
    * Returns null once the cursor has been advanced past its last name.
    */
   String getCurrentName(String cursor) throws InvalidCursorException;

   boolean haveCurrent(String cursor) throws InvalidCursorException;

   /**
    * A maximumToReturn of 0 lists every match; only a trailing * acts as a wildcard.
    */
   String listGroups(String nameWildcard, int maximumToReturn) throws InvalidParameterException;

   String listMemberGroups(String memberUserOrGroupName) throws NotFoundException, InvalidParameterException;

   String listUsers(String nameWildcard, int maximumToReturn) throws InvalidParameterException;

   void removeGroup(String groupName) throws NotFoundException, InvalidParameterException;

   void removeUser(String userName) throws NotFoundException, InvalidParameterException;

   void advance(String cursor) throws InvalidCursorException;

   boolean groupExists(String groupName) throws InvalidParameterException;

   void resetUserPassword(String userName, String newPassword) throws NotFoundException, InvalidParameterException;

   void setGroupDescription(String groupName, String description) throws NotFoundException, InvalidParameterException;

   void setUserDescription(String userName, String description) throws NotFoundException, InvalidParameterException;

   boolean userExists(String userName) throws InvalidParameterException;

   void addMemberToGroup(String groupName, String memberUserOrGroupName) throws NotFoundException, InvalidParameterException;

   /**
    * After close, every cursor operation on that name throws InvalidCursorException.
    */
   void close(String cursor) throws InvalidCursorException;

   String getGroupDescription(String groupName) throws NotFoundException, InvalidParameterException;

   String getUserDescription(String userName) throws NotFoundException, InvalidParameterException;

   /**
    * With recursive false only direct members count; with true, nested groups are searched as well
    * and cycles end the search.
    */
   boolean isMember(String parentGroupName, String memberUserOrGroupName, boolean recursive) throws NotFoundException, InvalidParameterException;

   void removeMemberFromGroup(String groupName, String memberUserOrGroupName) throws NotFoundException, InvalidParameterException;
}
