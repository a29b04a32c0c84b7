/*
 * Defines the contract for reading and changing employee management and timecard settings. It
 * covers boolean queries, two Observable change streams, a passcode timeout and access level, and
 * a call that saves settings to the server. Boolean fields are changed by passing a FieldName key
 * to setBoolean. Timeout supplies concrete PasscodeTimeout values, each pairing a server string
 * with a duration in milliseconds and a lock-on-background flag, and can be resolved back from
 * that string. Three qualifier annotations mark injected values so they can be told apart from
 * other bindings of the same type.
 */
package com.squareup.settings.server;

import io.reactivex.Observable;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

import javax.inject.Qualifier;

/**
 * Exposes employee-related settings from the server response, plus anything
 * else related to Employee Management or Timecards.
 */
public interface EmployeeManagementSettings {
  /**
   * @param fieldName name of field to change on the server
   * @param newValue new value of the field
   */
  void setBoolean(FieldName fieldName, boolean newValue);

  boolean isEmployeeManagementAllowed();

  boolean isPaperSignatureFilteringAllowed();

  boolean isPasscodeEmployeeManagementEnabled();

  Observable<Boolean> onEmployeeManagementSettingChanged();

  boolean isGuestModeEnabled();

  boolean isTimecardEnabled();

  Observable<Boolean> onTimeTrackingSettingChanged();

  boolean canSeePayrollUpsell();

  boolean canUseTimecards();

  /**
   * Whether or not EM+Paperless clients should have employee logout after each completed
   * transaction.
   */
  boolean isTransactionLockModeEnabled();

  PasscodeTimeout getTimeout();

  void setTimeout(PasscodeTimeout timeout);

  PasscodeAccess getPasscodeAccess();

  void setPasscodeAccess(PasscodeAccess access);

  void saveSettingsToServer();

  /**
   * Qualifier annotations let a dependency injector tell apart bindings of the same type; each of
   * the three applies to parameters, fields and methods.
   */
  @Target({ElementType.PARAMETER, ElementType.FIELD, ElementType.METHOD}) @Qualifier //
  public @interface PasscodeEmployeeManagementEnabled {
  }

  @Target({ElementType.PARAMETER, ElementType.FIELD, ElementType.METHOD}) @Qualifier //
  public @interface TimecardEnabled {
  }

  @Target({ElementType.PARAMETER, ElementType.FIELD, ElementType.METHOD}) @Qualifier //
  public @interface TransactionLockModeEnabled {
  }

  /**
   * Keys accepted by setBoolean to choose which server-side flag a new boolean value is written
   * to.
   */
  enum FieldName {
    PASSCODE_EMPLOYEE_MANAGEMENT,
    TIME_TRACKING,
    GUEST_MODE,
    TRANSACTION_LOCK;
  }

  public enum Timeout implements PasscodeTimeout {
    /**
     * NEVER carries -1 instead of a duration and is the only constant that does not lock when the
     * app goes to the background, so a negative timeoutInMs marks the no-timeout case.
     */
    NEVER("employee_management_inactivity_timeout_none", -1, false),
    TIME_30S("employee_management_inactivity_timeout_thirty_seconds", 30_000, true),
    TIME_1M("employee_management_inactivity_timeout_one_minute", 60_000, true),
    TIME_5M("employee_management_inactivity_timeout_five_minutes", 300_000, true);

    private final String serverName;
    private final int timeoutMs;
    private final boolean shouldLockOnAppBackgrounded;

    Timeout(String serverName, int timeoutMs, boolean shouldLockOnAppBackgrounded) {
      this.serverName = serverName;
      this.timeoutMs = timeoutMs;
      this.shouldLockOnAppBackgrounded = shouldLockOnAppBackgrounded;
    }

    @Override public boolean shouldLockOnAppBackgrounded() {
      return shouldLockOnAppBackgrounded;
    }

    @Override public String serverName() {
      return serverName;
    }

    @Override public int timeoutInMs() {
      return timeoutMs;
    }

    /**
     * Scans in declaration order comparing server names. An unknown string, or null, matches
     * nothing and yields null; e.g. the thirty-second server name returns TIME_30S.
     */
    public static Timeout fromString(String string) {
      for (Timeout timeout : values()) {
        if (timeout.serverName().equals(string)) return timeout;
      }
      return null;
    }
  }

  public enum PasscodeAccess {
    NO_PASSCODE,
    PASSCODE_FOR_RESTRICTED_ACTIONS,
    ALWAYS_REQUIRE_PASSCODE
  }
}
