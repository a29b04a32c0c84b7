package com.squareup.permissions;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.util.Base64;

import java.util.Arrays;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashSet;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Which employee may do what: a passcode unlocks only the employee whose stored PBKDF2 hash it
 * matches, and an employee holds only the permissions its records name.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EmployeePasscodeTest {
  private static final String SALT = Base64.encodeToString("pepper-salt".getBytes(), Base64.NO_WRAP);
  private static final int ITERATIONS = 1000;

  private static String hash(String passcode) throws Exception {
    PBEKeySpec spec =
        new PBEKeySpec(passcode.toCharArray(), Base64.decode(SALT, 0), ITERATIONS, 32 * 8);
    byte[] key = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1").generateSecret(spec).getEncoded();
    return Base64.encodeToString(key, 0).trim();
  }

  private static Employee employee(String hashedPasscode, String salt, Integer iterations,
      String... permissions) {
    return new Employee("Ann", "Lee", "token-ann", null, true, true, false, false, false,
        new HashSet<>(Arrays.asList(permissions)), hashedPasscode, salt, iterations, null, null,
        null);
  }

  @Test public void passcodeMatchesOnlyItsOwnHash() throws Exception {
    Employee ann = employee(hash("1234"), SALT, ITERATIONS);

    assertTrue(ann.hasPasscode("1234"));
    assertFalse(ann.hasPasscode("4321"));
    assertFalse(ann.hasPasscode(" "));
  }

  @Test public void employeeWithoutStoredCredentialNeverMatches() throws Exception {
    assertFalse(employee(null, SALT, ITERATIONS).hasPasscode("1234"));
    assertFalse(employee(hash("1234"), "", ITERATIONS).hasPasscode("1234"));
    assertFalse(employee(hash("1234"), SALT, null).hasPasscode("1234"));
  }

  @Test public void permissionsAreGrantedByTheirStringsOnly() {
    Employee cashier = employee(null, null, null, Permission.ISSUE_REFUNDS.getPermissionString());

    assertTrue(cashier.hasAnyPermission(EnumSet.of(Permission.ISSUE_REFUNDS, Permission.SETTINGS)));
    assertFalse(cashier.hasAnyPermission(EnumSet.of(Permission.CANCEL_BUYER_FLOW)));
    assertThrows(IllegalArgumentException.class,
        () -> cashier.hasAnyPermission(Collections.<Permission>emptySet()));
  }
}
