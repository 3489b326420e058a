/*
 * Exercises the in-memory user and group store through a fresh
 * KaajeeManageableAuthenticatorMBeanImpl per test, since JUnit Jupiter makes a new test instance
 * for each test method. The tests cover creation and removal, password rules, group nesting with
 * cycles, wildcard listing walked through cursors, the realm lookup and the exception raised for
 * each kind of bad argument.
 */
package gov.va.med.authentication.kernel.sspi.authentication.manageable;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import weblogic.management.security.RealmMBean;
import weblogic.management.utils.AlreadyExistsException;
import weblogic.management.utils.InvalidCursorException;
import weblogic.management.utils.InvalidParameterException;
import weblogic.management.utils.NotFoundException;

/**
 * The user and group store, reached through the provider's bean as the host calls it.
 */
class KaajeeManageableAuthenticatorImplTest {
   /**
    * The no-argument constructor gives a bean with no realm above it, which
    * realmIsTheOneThatHoldsTheProvider relies on.
    */
   private KaajeeManageableAuthenticatorMBeanImpl bean = new KaajeeManageableAuthenticatorMBeanImpl();

   /**
    * Drains a cursor in the order the host uses, haveCurrent, getCurrentName, advance; the cursor
    * stays open, and getCurrentName must give null once nothing is left.
    */
   private List<String> walk(String cursor) throws Exception {
      List<String> names = new ArrayList<>();
      while (this.bean.haveCurrent(cursor)) {
         names.add(this.bean.getCurrentName(cursor));
         this.bean.advance(cursor);
      }

      assertNull(this.bean.getCurrentName(cursor));
      return names;
   }

   @Test
   void users() throws Exception {
      this.bean.createUser("alice", "secret", "Alice");
      assertTrue(this.bean.userExists("alice"));
      assertEquals("Alice", this.bean.getUserDescription("alice"));
      this.bean.setUserDescription("alice", "Alice A.");
      assertEquals("Alice A.", this.bean.getUserDescription("alice"));

      this.bean.createGroup("staff", null);
      this.bean.addMemberToGroup("staff", "alice");
      // Removing alice also removes her from staff, so the recreated alice is not a member.
      this.bean.removeUser("alice");
      assertFalse(this.bean.userExists("alice"));
      this.bean.createUser("alice", "secret", null);
      assertFalse(this.bean.isMember("staff", "alice", false));
   }

   @Test
   void passwords() throws Exception {
      this.bean.createUser("alice", "first", null);
      this.bean.changeUserPassword("alice", "first", "second");
      // The current password is now "second", so "first" is refused; resetUserPassword then needs
      // no old password at all.
      assertThrows(InvalidParameterException.class, () -> this.bean.changeUserPassword("alice", "first", "third"));
      this.bean.resetUserPassword("alice", "reset");
      this.bean.changeUserPassword("alice", "reset", "fourth");
   }

   @Test
   void groups() throws Exception {
      this.bean.createGroup("staff", "Staff");
      this.bean.createGroup("admins", null);
      this.bean.createUser("alice", "secret", null);
      assertTrue(this.bean.groupExists("staff"));
      assertEquals("Staff", this.bean.getGroupDescription("staff"));
      this.bean.setGroupDescription("staff", "All staff");
      assertEquals("All staff", this.bean.getGroupDescription("staff"));

      this.bean.addMemberToGroup("staff", "admins");
      this.bean.addMemberToGroup("admins", "alice");
      // Removing admins takes it out of staff but keeps its member alice; staff belongs to no
      // group, so its member-group cursor is empty.
      this.bean.removeGroup("admins");
      assertFalse(this.bean.groupExists("admins"));
      assertTrue(this.bean.userExists("alice"));
      assertEquals(List.of(), this.walk(this.bean.listMemberGroups("staff")));
   }

   @Test
   void membership() throws Exception {
      this.bean.createGroup("a", null);
      this.bean.createGroup("b", null);
      this.bean.createGroup("c", null);
      this.bean.createUser("alice", "secret", null);
      // a and b hold each other, so the recursive searches must end on the cycle; alice is added
      // twice but stored once.
      this.bean.addMemberToGroup("a", "b");
      this.bean.addMemberToGroup("b", "a");
      this.bean.addMemberToGroup("b", "alice");
      this.bean.addMemberToGroup("b", "alice");
      assertTrue(this.bean.isMember("b", "alice", false));
      assertFalse(this.bean.isMember("a", "alice", false));
      assertTrue(this.bean.isMember("a", "alice", true));
      // c is in no group's members, so the walk visits a and b once each and returns false.
      assertFalse(this.bean.isMember("a", "c", true));

      this.bean.removeMemberFromGroup("b", "alice");
      // The second removal finds nothing and still succeeds; the single removal before it was
      // enough, as alice was stored once.
      this.bean.removeMemberFromGroup("b", "alice");
      assertFalse(this.bean.isMember("a", "alice", true));
   }

   @Test
   void listing() throws Exception {
      for (String name : List.of("Alice", "alan", "bob")) {
         this.bean.createUser(name, "secret", null);
      }
      this.bean.createGroup("Admins", null);
      this.bean.createGroup("staff", null);
      this.bean.addMemberToGroup("Admins", "bob");
      this.bean.addMemberToGroup("staff", "bob");

      // "AL*" matches Alice and alan regardless of case, in creation order; "ALAN" without * must
      // match a whole name.
      assertEquals(List.of("Alice", "alan"), this.walk(this.bean.listUsers("AL*", 0)));
      assertEquals(List.of("alan"), this.walk(this.bean.listUsers("ALAN", 0)));
      // A maximum of 1 stops the listing after the first match.
      assertEquals(1, this.walk(this.bean.listUsers("*", 1)).size());
      assertEquals(List.of("Admins", "staff"), this.walk(this.bean.listGroups("*", 0)));
      // bob's groups come back in group creation order.
      assertEquals(List.of("Admins", "staff"), this.walk(this.bean.listMemberGroups("bob")));

      String cursor = this.bean.listUsers("b*", 0);
      this.bean.close(cursor);
      // A closed cursor is unknown to every cursor operation.
      assertThrows(InvalidCursorException.class, () -> this.bean.haveCurrent(cursor));
   }

   @Test
   void realmIsTheOneThatHoldsTheProvider() {
      RealmMBean realm = KaajeeManageableAuthenticatorMBeanImplTest.realm("myrealm");
      assertSame(realm, new KaajeeManageableAuthenticatorMBeanImpl(realm, 0).getRealm());
      assertNull(this.bean.getRealm());
   }

   @Test
   void errors() throws Exception {
      this.bean.createUser("alice", "secret", null);
      this.bean.createGroup("staff", null);
      // Users and groups share one namespace, so neither kind can take the other's name.
      assertThrows(AlreadyExistsException.class, () -> this.bean.createUser("staff", "secret", null));
      assertThrows(AlreadyExistsException.class, () -> this.bean.createGroup("alice", null));

      assertThrows(NotFoundException.class, () -> this.bean.removeUser("bob"));
      assertThrows(NotFoundException.class, () -> this.bean.resetUserPassword("bob", "secret"));
      assertThrows(NotFoundException.class, () -> this.bean.getGroupDescription("admins"));
      // Here the group exists but bob does not; the next line has the member but no group.
      assertThrows(NotFoundException.class, () -> this.bean.addMemberToGroup("staff", "bob"));
      assertThrows(NotFoundException.class, () -> this.bean.addMemberToGroup("admins", "alice"));
      assertThrows(NotFoundException.class, () -> this.bean.listMemberGroups("bob"));
      assertThrows(NotFoundException.class, () -> this.bean.isMember("admins", "alice", true));

      assertThrows(InvalidParameterException.class, () -> this.bean.createUser("", "secret", null));
      assertThrows(InvalidParameterException.class, () -> this.bean.createUser("bob", null, null));
      assertThrows(InvalidParameterException.class, () -> this.bean.groupExists(null));
      assertThrows(InvalidParameterException.class, () -> this.bean.resetUserPassword("alice", ""));

      // No cursor has been opened in this test, so "cursor99" names nothing.
      assertThrows(InvalidCursorException.class, () -> this.bean.advance("cursor99"));
   }
}
