/*
 * Implements the transitional account status cache by forwarding every operation to one
 * LogInResponseCache, so status reads and writes, clearing, initialisation, the login hook and
 * preference updates all go through that object.
 */
package com.squareup.accountstatus;

import com.squareup.account.LogInResponseCache;
import com.squareup.receiving.SuccessOrFailure;
import com.squareup.server.account.status.AccountStatusResponse;
import com.squareup.server.account.status.Preferences;
import com.squareup.server.account.status.PreferencesRequest;

import io.reactivex.Single;

import javax.inject.Inject;

public class LegacyAccountStatusResponseCache implements TransitionalAccountStatusResponseCache {
  private final LogInResponseCache delegate;

  @Inject LegacyAccountStatusResponseCache(LogInResponseCache delegate) {
    this.delegate = delegate;
  }

  @Override public AccountStatusResponse get() {
    // Returns the delegate's canonical status. No copy is held here, and this class keeps no state
    // besides the delegate.
    return delegate.getCanonicalStatus();
  }

  @Override public void put(AccountStatusResponse accountStatusResponse) {
    // Pairs the new status with the session token the delegate already holds, read just before the
    // replace call.
    delegate.replaceCache(delegate.getSessionToken(), accountStatusResponse);
  }

  @Override public void clear() {
    delegate.clearCache();
  }

  @Override public void init(QuietServerPreferences quietServerPreferences) {
    delegate.init(quietServerPreferences);
  }

  @Override public void onLoggedIn() {
    delegate.onLoggedIn();
  }

  /**
   * Returns the delegate's Single directly, so subscribing to it, and any retry or error handling,
   * is left to the caller.
   */
  @Override public Single<SuccessOrFailure<Preferences>>
      setPreferences(PreferencesRequest preferencesRequest) {
    return delegate.setPreferences(preferencesRequest);
  }
}
