package com.squareup.permissions;

import com.squareup.settings.server.AccountStatusSettings;
import com.squareup.settings.server.EmployeeManagementSettings;
import com.squareup.settings.server.MerchantRegisterSettings;
import com.squareup.settings.server.PasscodeTimeout;

import io.reactivex.Observable;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

import javax.inject.Qualifier;

/**
 * Settings for passcodes and the team passcode. The current values are exposed as an immutable
 * State stream, and the action methods change that State.
 */
public interface PasscodesSettings {
  /**
   * Indicates the state of the current server request.
   */
  enum RequestState {
    LOADING,
    SUCCESS,
    FAILED_NOT_UNIQUE,
    FAILED_ERROR,
    FAILED_PASSCODES_DO_NOT_MATCH,
  }

  /**
   * Each new timeout wraps the older EmployeeManagementSettings value it maps to, and a text label
   * used in event stream logging.
   */
  enum Timeout {
    NEVER(EmployeeManagementSettings.Timeout.NEVER, "None"),
    THIRTY_SECONDS(EmployeeManagementSettings.Timeout.TIME_30S, "Thirty Seconds"),
    ONE_MINUTE(EmployeeManagementSettings.Timeout.TIME_1M, "One Minute"),
    FIVE_MINUTES(EmployeeManagementSettings.Timeout.TIME_5M, "Five Minutes");

    Timeout(EmployeeManagementSettings.Timeout timeout, String eventStreamLoggingDetail) {
      this.oldTimeoutSetting = timeout;
      this.eventStreamLoggingDetail = eventStreamLoggingDetail;
    }

    /**
     * These fields are public and not final, so a write here would change the constant for the
     * whole process.
     */
    public EmployeeManagementSettings.Timeout oldTimeoutSetting;
    public String eventStreamLoggingDetail;

    /*
     Converts the old timeout setting to the new timeout setting, or null if none matches.
     */
    public static Timeout fromOldTimeout(PasscodeTimeout passcodeTimeout) {
      // This compares by reference against each older value in declaration order. An input that
      // matches no constant, including null, returns null, so callers must handle a missing
      // timeout.
      for (Timeout timeout : Timeout.values()) {
        if (timeout.oldTimeoutSetting == passcodeTimeout) {
          return timeout;
        }
      }
      return null;
    }
  }

  /**
   * Immutable snapshot of the settings screen. A change is made by copying through builder() and
   * building a new State.
   */
  class State {
    /**
     * Indicates the state of the current server request.
     */
    public final RequestState requestState;

    /**
     * Indicates whether the passcodes have been enabled overall
     */
    public final boolean passcodesEnabled;

    /**
     * The team role token.
     */
    public final String teamRoleToken;

    /**
     * Indicates whether the team passcode has been enabled.
     */
    public final boolean teamPasscodeEnabled;

    /**
     * The team passcode as it was loaded from the server.
     */
    public final String previousTeamPasscode;

    /**
     * The team passcode to be saved to the server.
     */
    public final String teamPasscode;

    /**
     * The team passcode currently entered by the user. This value may not have been validated.
     */
    public final String unsavedTeamPasscode;

    /**
     * The account owner passcode currently entered by the user. This value may not have been
     * validated.
     */
    public final String unsavedOwnerPasscode;

    /**
     * A confirmation of the unsaved account owner passcode currently entered by the user. This
     * value may not have been validated.
     */
    public final String unsavedOwnerPasscodeConfirmation;

    /**
     * Indicates whether the user should be required to enter their passcode before the next sale
     * is started.
     */
    public final boolean requirePasscodeAfterEachSale;

    /**
     * Indicates whether the user should be required to enter their passcode to back out of
     * the current sale.
     */
    public final boolean requirePasscodeWhenBackingOutOfSale;

    /**
     * Amount of mobile app inactivity time required (if any) to lock the user out of the app.
     */
    public final Timeout passcodeTimeout;

    /**
     * Indicates whether the user should be required to enter their passcode after logging out.
     */
    public final boolean requirePasscodeAfterLogout;

    /**
     * Indicates whether the team role allows access to the Shared POS features.
     */
    public final boolean teamPermissionRoleHasSharedPosAccess;

    public State(
        RequestState requestState,
        boolean passcodesEnabled,
        String teamRoleToken,
        boolean teamPasscodeEnabled,
        String previousTeamPasscode,
        String teamPasscode,
        String unsavedTeamPasscode,
        String unsavedOwnerPasscode,
        String unsavedOwnerPasscodeConfirmation,
        boolean requirePasscodeAfterEachSale,
        boolean requirePasscodeWhenBackingOutOfSale,
        Timeout passcodeTimeout,
        boolean requirePasscodeAfterLogout,
        boolean teamPermissionRoleHasSharedPosAccess) {
      this.requestState = requestState;
      this.passcodesEnabled = passcodesEnabled;
      this.teamRoleToken = teamRoleToken;
      this.teamPasscodeEnabled = teamPasscodeEnabled;
      this.previousTeamPasscode = previousTeamPasscode;
      this.teamPasscode = teamPasscode;
      this.unsavedTeamPasscode = unsavedTeamPasscode;
      this.unsavedOwnerPasscode = unsavedOwnerPasscode;
      this.unsavedOwnerPasscodeConfirmation = unsavedOwnerPasscodeConfirmation;
      this.requirePasscodeAfterEachSale = requirePasscodeAfterEachSale;
      this.requirePasscodeWhenBackingOutOfSale = requirePasscodeWhenBackingOutOfSale;
      this.passcodeTimeout = passcodeTimeout;
      this.requirePasscodeAfterLogout = requirePasscodeAfterLogout;
      this.teamPermissionRoleHasSharedPosAccess = teamPermissionRoleHasSharedPosAccess;
    }

    /**
     * Copies every field into a new Builder, so a caller can change a few fields and keep the
     * rest. Any field added to State must also be added here and in build(), or it is silently
     * reset.
     */
    public Builder builder() {
      return new Builder()
          .setRequestState(requestState)
          .setPasscodesEnabled(passcodesEnabled)
          .setTeamRoleToken(teamRoleToken)
          .setTeamPasscodeEnabled(teamPasscodeEnabled)
          .setPreviousTeamPasscode(previousTeamPasscode)
          .setTeamPasscode(teamPasscode)
          .setUnsavedTeamPasscode(unsavedTeamPasscode)
          .setUnsavedOwnerPasscode(unsavedOwnerPasscode)
          .setUnsavedOwnerPasscodeConfirmation(unsavedOwnerPasscodeConfirmation)
          .setRequirePasscodeAfterEachSale(requirePasscodeAfterEachSale)
          .setRequirePasscodeWhenBackingOutOfSale(requirePasscodeWhenBackingOutOfSale)
          .setPasscodeTimeout(passcodeTimeout)
          .setRequirePasscodeAfterLogout(requirePasscodeAfterLogout)
          .setTeamPermissionRoleHasSharedPosAccess(teamPermissionRoleHasSharedPosAccess);
    }

    /**
     * Fields left unset keep the Java defaults: null for objects and false for booleans. A State
     * built from a fresh Builder therefore has a null request state and a null timeout.
     */
    public static class Builder {
      private RequestState requestState;
      private boolean passcodesEnabled;
      private String teamRoleToken;
      private boolean teamPasscodeEnabled;
      private String previousTeamPasscode;
      private String teamPasscode;
      private String unsavedTeamPasscode;
      private String unsavedOwnerPasscode;
      private String unsavedOwnerPasscodeConfirmation;
      private boolean requirePasscodeAfterEachSale;
      private boolean requirePasscodeWhenBackingOutOfSale;
      private Timeout passcodeTimeout;
      private boolean requirePasscodeAfterLogout;
      private boolean teamPermissionRoleHasSharedPosAccess;

      public Builder() {
      }

      public Builder setRequestState(RequestState requestState) {
        this.requestState = requestState;
        return this;
      }

      public Builder setPasscodesEnabled(boolean passcodesEnabled) {
        this.passcodesEnabled = passcodesEnabled;
        return this;
      }

      public Builder setTeamRoleToken(String teamRoleToken) {
        this.teamRoleToken = teamRoleToken;
        return this;
      }

      public Builder setTeamPasscodeEnabled(boolean teamPasscodeEnabled) {
        this.teamPasscodeEnabled = teamPasscodeEnabled;
        return this;
      }

      public Builder setPreviousTeamPasscode(String previousTeamPasscode) {
        this.previousTeamPasscode = previousTeamPasscode;
        return this;
      }

      public Builder setTeamPasscode(String teamPasscode) {
        this.teamPasscode = teamPasscode;
        return this;
      }

      public Builder setUnsavedTeamPasscode(String unsavedTeamPasscode) {
        this.unsavedTeamPasscode = unsavedTeamPasscode;
        return this;
      }

      public Builder setUnsavedOwnerPasscode(String unsavedOwnerPasscode) {
        this.unsavedOwnerPasscode = unsavedOwnerPasscode;
        return this;
      }

      public Builder setUnsavedOwnerPasscodeConfirmation(String unsavedOwnerPasscodeConfirmation) {
        this.unsavedOwnerPasscodeConfirmation = unsavedOwnerPasscodeConfirmation;
        return this;
      }

      /**
       * The clear methods set an empty string rather than null, so code that reads the unsaved
       * passcodes can take their length without a null check.
       */
      public Builder clearUnsavedTeamPasscode() {
        this.unsavedTeamPasscode = "";
        return this;
      }

      public Builder clearUnsavedOwnerPasscode() {
        this.unsavedOwnerPasscode = "";
        return this;
      }

      public Builder clearUnsavedOwnerPasscodeConfirmation() {
        this.unsavedOwnerPasscodeConfirmation = "";
        return this;
      }

      public Builder setRequirePasscodeAfterEachSale(boolean requirePasscodeAfterEachSale) {
        this.requirePasscodeAfterEachSale = requirePasscodeAfterEachSale;
        return this;
      }

      public Builder setRequirePasscodeWhenBackingOutOfSale(
          boolean requirePasscodeWhenBackingOutOfSale) {
        this.requirePasscodeWhenBackingOutOfSale = requirePasscodeWhenBackingOutOfSale;
        return this;
      }

      public Builder setPasscodeTimeout(Timeout passcodeTimeout) {
        this.passcodeTimeout = passcodeTimeout;
        return this;
      }

      public Builder setRequirePasscodeAfterLogout(boolean requirePasscodeAfterLogout) {
        this.requirePasscodeAfterLogout = requirePasscodeAfterLogout;
        return this;
      }

      /**
       * The parameter name differs from the field it sets, but it fills
       * teamPermissionRoleHasSharedPosAccess.
       */
      public Builder setTeamPermissionRoleHasSharedPosAccess(
          boolean teamPermissionRoleAccessRegister) {
        this.teamPermissionRoleHasSharedPosAccess = teamPermissionRoleAccessRegister;
        return this;
      }

      /**
       * Pulls the team fields from the server account status. Both the previous and the current
       * team passcode get the same server value, so they compare equal until the user enters a new
       * one.
       */
      public Builder setAccountStatusFields(AccountStatusSettings status) {
        MerchantRegisterSettings registerSettings = status.getMerchantRegisterSettings();

        // The team role has shared POS access only when its guest permissions list the
        // EMPLOYEE_ACCESS_REGISTER permission string.
        boolean newTeamPermissionRoleHasSharedPosAccess = registerSettings.getGuestPermissions()
            .contains(Permission.EMPLOYEE_ACCESS_REGISTER.getPermissionString());

        setTeamRoleToken(registerSettings.getTeamRoleToken());
        setPreviousTeamPasscode(registerSettings.getTeamPasscode());
        setTeamPasscode(registerSettings.getTeamPasscode());
        setTeamPermissionRoleHasSharedPosAccess(newTeamPermissionRoleHasSharedPosAccess);

        return this;
      }

      /**
       * Arguments must stay in the same order as the State constructor's parameters. Several are
       * Strings or booleans next to each other, so a swap would still compile.
       */
      public State build() {
        return new State(
            requestState,
            passcodesEnabled,
            teamRoleToken,
            teamPasscodeEnabled,
            previousTeamPasscode,
            teamPasscode,
            unsavedTeamPasscode,
            unsavedOwnerPasscode,
            unsavedOwnerPasscodeConfirmation,
            requirePasscodeAfterEachSale,
            requirePasscodeWhenBackingOutOfSale,
            passcodeTimeout,
            requirePasscodeAfterLogout,
            teamPermissionRoleHasSharedPosAccess);
      }
    }
  }

  /* Constants */
  int PASSCODE_LENGTH = 4;

  /**
   * These are boxed Booleans, so they can be given straight to the Boolean preference providers as
   * default values.
   */
  Boolean AFTER_LOG_OUT_DEFAULT = false;
  Boolean BACKING_OUT_OF_SALE_DEFAULT = true;

  /* Getters */

  Observable<State> state();

  State getLatestState();

  boolean isTeamPermissionsEnabled();

  /** Return the device account owner employee. */
  Employee getAccountOwnerEmployee();

  boolean isTeamPasscodeEnabled(State state);

  /* Actions */

  /** User clicks a team passcode digit */
  void addTeamPasscodeDigit(char digit);

  /** User removes a team passcode digit */
  void removeTeamPasscodeDigit();

  /** Clears the unsaved team passcode */
  void clearUnsavedTeamPasscode();

  /** Saves the team passcode */
  void saveTeamPasscode();

  /** User clicks the owner passcode digit */
  void addOwnerPasscodeDigit(char digit);

  /** User removes an owner passcode digit */
  void removeOwnerPasscodeDigit();

  /** Clears the unsaved owner passcode */
  void clearUnsavedOwnerPasscode();

  /** User clicks the owner passcode confirmation digit */
  void addOwnerPasscodeConfirmationDigit(char digit);

  /** User removes an owner passcode confirmation digit */
  void removeOwnerPasscodeConfirmationDigit();

  /** Enables or disables passcodes overall. */
  void enableOrDisablePasscodes(Boolean isEnabled);

  /** Enables or disables the team passcode */
  void enableOrDisableTeamPasscode(Boolean isEnabled);

  /** Enables or disables require passcode after each sale  */
  void enableOrDisableRequirePasscodeAfterEachSale(Boolean isEnabled);

  /** Enables or disables require passcode when backing out of a sale  */
  void enableOrDisableRequirePasscodeWhenBackingOutOfASale(Boolean isEnabled);

  /** Changes the timeout  */
  void changeTimeout(Timeout timeout);

  /** Enables or disables require passcode after logout  */
  void enableOrDisableRequirePasscodeAfterLogout(Boolean isEnabled);

  void setLoadingRequestState();

  void setSuccessRequestState();

  void setFailedRequest(RequestState requestState);

  /* Sets the current account owner locally. */
  void setAccountOwnerEmployee(Employee employee);

  /**
   * Qualifier to identify the Require Passcode After Backing Out of a Sale setting.
   */
  @SuppressWarnings("unused")
  @Qualifier
  @Target({ ElementType.METHOD, ElementType.PARAMETER, ElementType.FIELD })
  @interface BackingOutOfSaleSetting {
  }

  /**
   * Qualifier to identify the Require Passcode After Log Out setting.
   */
  @SuppressWarnings("unused")
  @Qualifier
  @Target({ ElementType.METHOD, ElementType.PARAMETER, ElementType.FIELD })
  @interface AfterLogOutSetting {
  }
}
