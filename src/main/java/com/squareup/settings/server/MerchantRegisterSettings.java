/*
 * Reads team permission and passcode fields from the optional merchant_register_settings block of
 * an AccountStatusResponse. Each getter fetches the block and guards against its absence. Boolean
 * getters return false when the block or the field is null, getGuestPermissions returns an empty
 * list, and string getters return null. The server type is written fully qualified because it
 * shares this class's simple name.
 */
package com.squareup.settings.server;

import com.squareup.server.account.status.AccountStatusResponse;

import java.util.Collections;
import java.util.List;

public class MerchantRegisterSettings {
  private final AccountStatusResponse statusResponse;

  MerchantRegisterSettings(AccountStatusResponse statusResponse) {
    this.statusResponse = statusResponse;
  }

  /**
   * Both the block and the boxed field are checked before unboxing; e.g. a block with
   * use_team_permissions unset returns false rather than throwing.
   */
  public boolean useTeamPermissions() {
    com.squareup.server.account.status.MerchantRegisterSettings merchantRegisterSettings =
        statusResponse.merchant_register_settings;

    if (merchantRegisterSettings == null ||
        merchantRegisterSettings.use_team_permissions == null) {
      return false;
    }

    return merchantRegisterSettings.use_team_permissions;
  }

  /**
   * The empty-list fallback applies only when the whole block is missing; when the block is
   * present, the field is returned as stored.
   */
  public List<String> getGuestPermissions() {
    com.squareup.server.account.status.MerchantRegisterSettings merchantRegisterSettings =
        statusResponse.merchant_register_settings;

    if (merchantRegisterSettings != null) {
      return merchantRegisterSettings.default_register_permissions;
    }

    return Collections.emptyList();
  }

  public String getTeamRoleToken() {
    com.squareup.server.account.status.MerchantRegisterSettings merchantRegisterSettings =
        statusResponse.merchant_register_settings;

    if (merchantRegisterSettings != null) {
      return merchantRegisterSettings.team_role_token;
    }

    return null;
  }

  public String getTeamPasscode() {
    com.squareup.server.account.status.MerchantRegisterSettings merchantRegisterSettings =
        statusResponse.merchant_register_settings;

    if (merchantRegisterSettings != null) {
      return merchantRegisterSettings.team_passcode;
    }

    return null;
  }

  public String getLegacyGuestModeExpiration() {
    com.squareup.server.account.status.MerchantRegisterSettings merchantRegisterSettings =
        statusResponse.merchant_register_settings;

    if (merchantRegisterSettings != null) {
      return merchantRegisterSettings.legacy_guest_mode_expiration;
    }

    return null;
  }

  public boolean showShareTeamPasscodeWarning() {
    com.squareup.server.account.status.MerchantRegisterSettings merchantRegisterSettings =
        statusResponse.merchant_register_settings;

    if (merchantRegisterSettings == null ||
        merchantRegisterSettings.show_share_team_passcode_warning == null) {
      return false;
    }

    return merchantRegisterSettings.show_share_team_passcode_warning;
  }
}
