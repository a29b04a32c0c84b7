package com.squareup.accountstatus;

import com.squareup.receiving.SuccessOrFailure;
import com.squareup.server.account.status.Preferences;
import com.squareup.server.account.status.PreferencesRequest;

import io.reactivex.Single;

public interface TransitionalAccountStatusResponseCache extends AccountStatusResponseCache {
  /**
   * Gives the cache a way to send preferences to the server.
   */
  void init(QuietServerPreferences accountService);

  /**
   * Notifies the cache that the user logged in.
   */
  void onLoggedIn();

  /**
   * PersistentAccountStatusService posts a status event right after calling this, before the
   * returned Single is subscribed.
   */
  Single<SuccessOrFailure<Preferences>> setPreferences(PreferencesRequest request);
}
