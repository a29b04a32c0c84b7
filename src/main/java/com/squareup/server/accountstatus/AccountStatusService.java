/*
 * Retrofit interface for reading and updating account status as JSON, and both calls take the
 * caller's Authorization header value; it also holds a ready-made empty response.
 */
package com.squareup.server.accountstatus;

import com.squareup.server.account.status.AccountStatusResponse;
import com.squareup.server.account.status.GiftCards;
import com.squareup.server.account.status.Limits;
import com.squareup.server.account.status.Preferences;
import com.squareup.server.account.status.PreferencesRequest;
import com.squareup.server.account.status.Tutorial;
import com.squareup.server.account.status.features.FlagsAndPermissions;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface AccountStatusService {
  /**
   * Interface fields are implicitly static and final, so this one instance is shared. Each
   * sub-message starts empty, and populateDefaults runs last, after every part is attached.
   */
  AccountStatusResponse EMPTY_ACCOUNT_STATUS_RESPONSE = new AccountStatusResponse.Builder()
      .features(new FlagsAndPermissions.Builder().build())
      .gift_cards(new GiftCards.Builder().build())
      .limits(new Limits.Builder().build())
      .preferences(new Preferences.Builder().build())
      .tutorial(new Tutorial.Builder().build())
      .build()
      .populateDefaults();
  @Headers("Accept: application/json; charset=utf-8") @GET("/1.0/account/status")
  AccountStatusStandardResponse<AccountStatusResponse> getAccountStatus(
      @Header("Authorization") String auth);

  /**
   * Posts only the preferences request and gets back a Preferences body inside the standard
   * response, not a full account status.
   */
  @Headers({"Accept: application/json; charset=utf-8", }) @POST("/1.0/account/status/preferences")
  AccountStatusStandardResponse<Preferences> setPreferences(
      @Header("Authorization") String auth, @Body PreferencesRequest body);
}
