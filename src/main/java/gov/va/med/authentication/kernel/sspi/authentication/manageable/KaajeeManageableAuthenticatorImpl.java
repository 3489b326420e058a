/*
 * Keeps users, groups and their descriptions in in-memory maps and hands out named cursors over
 * copies of name lists. Each method that changes state runs its checks through the private guards
 * first, so a rejected call leaves the maps as they were. Users are the keys of passwords and
 * groups the keys of groups, and the two share one namespace and one descriptions map. Removing a
 * user or group also strips its name from every group's member set. The list methods store their
 * matches under a new "cursorN"; haveCurrent, getCurrentName and advance read or pop its head, and
 * close discards it.
 */
package gov.va.med.authentication.kernel.sspi.authentication.manageable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.management.MBeanException;

import weblogic.descriptor.DescriptorBean;
import weblogic.management.commo.RequiredModelMBeanWrapper;
import weblogic.management.security.RealmMBean;
import weblogic.management.utils.AlreadyExistsException;
import weblogic.management.utils.InvalidCursorException;
import weblogic.management.utils.InvalidParameterException;
import weblogic.management.utils.NotFoundException;

/**
 * Customizer of KaajeeManageableAuthenticatorMBeanImpl: the provider's own users and groups, kept
 * in memory. A name belongs to one user or one group at most. A list operation returns a cursor,
 * the names left to walk, numbered in the order cursors are issued.
 */
public class KaajeeManageableAuthenticatorImpl {
   /**
    * Used only by getRealm, to reach the bean this customizer serves and that bean's parent.
    */
   private RequiredModelMBeanWrapper base;
   /**
    * User name to password; its keys are the users, in the creation order that listUsers walks.
    */
   private Map<String, String> passwords = new LinkedHashMap<>();
   /**
    * Group name to its direct members, users or groups, each held once; the keys keep creation
    * order for listGroups and listMemberGroups.
    */
   private Map<String, Set<String>> groups = new LinkedHashMap<>();
   /**
    * Shared by users and groups; a null description is stored and read back as null.
    */
   private Map<String, String> descriptions = new HashMap<>();
   /**
    * Cursor name to the names not yet walked; the head of each list is the current name.
    */
   private Map<String, LinkedList<String>> cursors = new HashMap<>();
   /**
    * Incremented before use, so the first cursor is "cursor1"; it is never decreased, so a closed
    * cursor's name is not handed out again.
    */
   private int cursorCount;

   public KaajeeManageableAuthenticatorImpl(RequiredModelMBeanWrapper base) {
      this.base = base;
   }

   /**
    * checkNew runs before the password check, so a taken name reports AlreadyExistsException even
    * with an empty password; both checks come before the puts, so a rejected call adds nothing.
    */
   public void createUser(String userName, String password, String description) throws InvalidParameterException, AlreadyExistsException, MBeanException {
      this.checkNew(userName);
      checkNotEmpty(password);
      this.passwords.put(userName, password);
      this.descriptions.put(userName, description);
   }

   public boolean userExists(String userName) throws InvalidParameterException, MBeanException {
      checkNotEmpty(userName);
      return this.passwords.containsKey(userName);
   }

   /**
    * removeMember drops the name from every group, so a user later created under the same name
    * starts with no memberships.
    */
   public void removeUser(String userName) throws NotFoundException, InvalidParameterException, MBeanException {
      this.checkUser(userName);
      this.passwords.remove(userName);
      this.removeMember(userName);
   }

   public String getUserDescription(String userName) throws NotFoundException, InvalidParameterException, MBeanException {
      this.checkUser(userName);
      return this.descriptions.get(userName);
   }

   public void setUserDescription(String userName, String description) throws NotFoundException, InvalidParameterException, MBeanException {
      this.checkUser(userName);
      this.descriptions.put(userName, description);
   }

   /**
    * The old password must be non-empty and equal to the stored one before anything changes;
    * resetUserPassword then checks the new one, so an empty new password leaves the stored one
    * unchanged.
    */
   public void changeUserPassword(String userName, String oldPassword, String newPassword) throws NotFoundException, InvalidParameterException, MBeanException {
      this.checkUser(userName);
      checkNotEmpty(oldPassword);
      if (!oldPassword.equals(this.passwords.get(userName))) {
         throw new InvalidParameterException("Wrong current password for user " + userName);
      }

      this.resetUserPassword(userName, newPassword);
   }

   public void resetUserPassword(String userName, String newPassword) throws NotFoundException, InvalidParameterException, MBeanException {
      this.checkUser(userName);
      checkNotEmpty(newPassword);
      this.passwords.put(userName, newPassword);
   }

   public void createGroup(String groupName, String description) throws AlreadyExistsException, InvalidParameterException, MBeanException {
      this.checkNew(groupName);
      this.groups.put(groupName, new LinkedHashSet<>());
      this.descriptions.put(groupName, description);
   }

   public boolean groupExists(String groupName) throws InvalidParameterException, MBeanException {
      checkNotEmpty(groupName);
      return this.groups.containsKey(groupName);
   }

   /**
    * getMembers serves as the existence check; the removed group's own members stay as they are,
    * and only its name leaves the groups that held it.
    */
   public void removeGroup(String groupName) throws NotFoundException, InvalidParameterException, MBeanException {
      this.getMembers(groupName);
      this.groups.remove(groupName);
      this.removeMember(groupName);
   }

   public String getGroupDescription(String groupName) throws NotFoundException, InvalidParameterException, MBeanException {
      this.getMembers(groupName);
      return this.descriptions.get(groupName);
   }

   public void setGroupDescription(String groupName, String description) throws NotFoundException, InvalidParameterException, MBeanException {
      this.getMembers(groupName);
      this.descriptions.put(groupName, description);
   }

   /**
    * Adding a name already present changes nothing, and a group may be put into a group it
    * contains; isMember's walk stops on such cycles.
    */
   public void addMemberToGroup(String groupName, String memberUserOrGroupName) throws NotFoundException, InvalidParameterException, MBeanException {
      Set<String> members = this.getMembers(groupName);
      this.checkMember(memberUserOrGroupName);
      members.add(memberUserOrGroupName);
   }

   /**
    * The member need not exist or belong to the group: removing an absent name does nothing.
    */
   public void removeMemberFromGroup(String groupName, String memberUserOrGroupName) throws NotFoundException, InvalidParameterException, MBeanException {
      Set<String> members = this.getMembers(groupName);
      checkNotEmpty(memberUserOrGroupName);
      members.remove(memberUserOrGroupName);
   }

   /**
    * A recursive search walks the groups inside the group once each, so groups that hold each
    * other end the walk.
    */
   public boolean isMember(String parentGroupName, String memberUserOrGroupName, boolean recursive) throws NotFoundException, InvalidParameterException, MBeanException {
      Set<String> members = this.getMembers(parentGroupName);
      checkNotEmpty(memberUserOrGroupName);
      if (!recursive) {
         return members.contains(memberUserOrGroupName);
      }

      // Breadth-first walk from the parent. Example: a holds b, and b holds a and alice. Poll a
      // and queue b; poll b, queue a, then meet alice and return true. Without alice, a is polled
      // again, seen.add returns false, and the emptied queue ends the loop with false.
      Set<String> seen = new HashSet<>();
      LinkedList<String> toSearch = new LinkedList<>();
      toSearch.add(parentGroupName);
      while (!toSearch.isEmpty()) {
         String groupName = toSearch.poll();
         if (seen.add(groupName)) {
            // groups.get cannot give null here: the parent was validated and only names that are
            // keys of groups are queued.
            for (String member : this.groups.get(groupName)) {
               if (member.equals(memberUserOrGroupName)) {
                  return true;
               }

               if (this.groups.containsKey(member)) {
                  toSearch.add(member);
               }
            }
         }
      }

      return false;
   }

   public String listUsers(String nameWildcard, int maximumToReturn) throws InvalidParameterException, MBeanException {
      return this.list(this.passwords.keySet(), nameWildcard, maximumToReturn);
   }

   public String listGroups(String nameWildcard, int maximumToReturn) throws InvalidParameterException, MBeanException {
      return this.list(this.groups.keySet(), nameWildcard, maximumToReturn);
   }

   /**
    * Only direct membership counts, so a user in a group nested inside another group is listed
    * with the inner group alone.
    */
   public String listMemberGroups(String memberUserOrGroupName) throws NotFoundException, InvalidParameterException, MBeanException {
      this.checkMember(memberUserOrGroupName);
      List<String> names = new ArrayList<>();
      for (Map.Entry<String, Set<String>> group : this.groups.entrySet()) {
         if (group.getValue().contains(memberUserOrGroupName)) {
            names.add(group.getKey());
         }
      }

      return this.openCursor(names);
   }

   public boolean haveCurrent(String cursor) throws InvalidCursorException, MBeanException {
      return !this.getCursor(cursor).isEmpty();
   }

   public String getCurrentName(String cursor) throws InvalidCursorException, MBeanException {
      return this.getCursor(cursor).peek();
   }

   public void advance(String cursor) throws InvalidCursorException, MBeanException {
      this.getCursor(cursor).poll();
   }

   /**
    * getCursor runs first so that closing an unknown or already closed cursor throws
    * InvalidCursorException instead of doing nothing.
    */
   public void close(String cursor) throws InvalidCursorException, MBeanException {
      this.getCursor(cursor);
      this.cursors.remove(cursor);
   }

   /**
    * The realm that contains the provider, or null when the provider's bean has no realm above it.
    */
   public RealmMBean getRealm() {
      DescriptorBean parent = this.base.getBean().getParentBean();
      return parent instanceof RealmMBean ? (RealmMBean)parent : null;
   }

   /**
    * Only null and "" are rejected; a blank name such as " " passes.
    */
   private static void checkNotEmpty(String value) throws InvalidParameterException {
      if (value == null || value.isEmpty()) {
         throw new InvalidParameterException("A name or password must not be null or empty");
      }
   }

   private void checkNew(String name) throws InvalidParameterException, AlreadyExistsException {
      checkNotEmpty(name);
      if (this.passwords.containsKey(name) || this.groups.containsKey(name)) {
         throw new AlreadyExistsException("A user or group named " + name + " already exists");
      }
   }

   private void checkUser(String userName) throws NotFoundException, InvalidParameterException {
      checkNotEmpty(userName);
      if (!this.passwords.containsKey(userName)) {
         throw new NotFoundException("No user named " + userName);
      }
   }

   private void checkMember(String memberUserOrGroupName) throws NotFoundException, InvalidParameterException {
      checkNotEmpty(memberUserOrGroupName);
      if (!this.passwords.containsKey(memberUserOrGroupName) && !this.groups.containsKey(memberUserOrGroupName)) {
         throw new NotFoundException("No user or group named " + memberUserOrGroupName);
      }
   }

   private Set<String> getMembers(String groupName) throws NotFoundException, InvalidParameterException {
      checkNotEmpty(groupName);
      Set<String> members = this.groups.get(groupName);
      if (members == null) {
         throw new NotFoundException("No group named " + groupName);
      }

      return members;
   }

   private void removeMember(String memberUserOrGroupName) {
      for (Set<String> members : this.groups.values()) {
         members.remove(memberUserOrGroupName);
      }
   }

   /**
    * Names that match the wildcard without regard to case: a trailing * matches any rest. With a
    * maximum other than 0, at most that many are listed.
    */
   private String list(Set<String> names, String nameWildcard, int maximumToReturn) throws InvalidParameterException {
      checkNotEmpty(nameWildcard);
      boolean prefix = nameWildcard.endsWith("*");
      // "*" alone leaves an empty pattern, and regionMatches over zero characters matches every
      // name; a * anywhere but the end is compared as a plain character.
      String pattern = prefix ? nameWildcard.substring(0, nameWildcard.length() - 1) : nameWildcard;
      List<String> matches = new ArrayList<>();
      for (String name : names) {
         // The limit is checked before each name, so with maximum 1 the first match is added and
         // the next pass breaks; a negative maximum never equals the size and limits nothing.
         if (maximumToReturn != 0 && matches.size() == maximumToReturn) {
            break;
         }

         // regionMatches gives false when the name is shorter than the pattern, so "alan" does not
         // match "ALANA*".
         if (prefix ? name.regionMatches(true, 0, pattern, 0, pattern.length()) : name.equalsIgnoreCase(pattern)) {
            matches.add(name);
         }
      }

      return this.openCursor(matches);
   }

   /**
    * The names are copied into a new list, so later changes to users or groups leave an open
    * cursor's names as they were.
    */
   private String openCursor(List<String> names) {
      String cursor = "cursor" + ++this.cursorCount;
      this.cursors.put(cursor, new LinkedList<>(names));
      return cursor;
   }

   private LinkedList<String> getCursor(String cursor) throws InvalidCursorException {
      LinkedList<String> names = this.cursors.get(cursor);
      if (names == null) {
         throw new InvalidCursorException("No open cursor named " + cursor);
      }

      return names;
   }
}
