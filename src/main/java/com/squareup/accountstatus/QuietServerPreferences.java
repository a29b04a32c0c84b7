package com.squareup.accountstatus;

import com.squareup.receiving.SuccessOrFailure;
import com.squareup.server.account.status.Preferences;
import com.squareup.server.account.status.PreferencesRequest;

import io.reactivex.Single;

/**
 * Use this interface when there's no need to hold up the UI on a response or a failure.
 */
public interface QuietServerPreferences {
  /**
   * The implementation in PersistentAccountStatusService updates its cache only on success.
   * Failures come back inside the SuccessOrFailure value.
   */
  Single<SuccessOrFailure<Preferences>> setPreferencesQuietly(PreferencesRequest request);
}
