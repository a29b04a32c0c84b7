/*
 * Adapts PersistentAccountStatusService to the AccountStatusProvider interface. latest pairs each
 * login-state emission with the newest account status and hides the status unless the user is
 * logged in. fetch asks the service for fresh status, using either the given session ID or one
 * from sessionTokenProvider. maybeUpdatePreferences sends preference changes to the server, except
 * when the account uses the device profile, and logs failures.
 */
package com.squareup.accountstatus;

import com.squareup.account.LoggedInStatusProvider;
import com.squareup.account.SessionIdPIIProvider;
import com.squareup.receiving.SuccessOrFailure;
import com.squareup.receiving.SuccessOrFailureLogger;
import com.squareup.server.account.status.AccountStatusResponse;
import com.squareup.server.account.status.PreferencesRequest;
import com.squareup.server.account.status.features.FlagsAndPermissions;
import com.squareup.util.Optional;
import com.squareup.util.Strings;

import io.reactivex.Observable;
import io.reactivex.Single;

import javax.inject.Inject;

import shadow.com.squareup.wire.Wire;

public class LegacyAccountStatusProvider implements AccountStatusProvider {
  private final PersistentAccountStatusService delegate;
  private final SessionIdPIIProvider sessionTokenProvider;
  private final LoggedInStatusProvider loggedInStatusProvider;

  @Inject LegacyAccountStatusProvider(
        PersistentAccountStatusService persistentAccountStatusService,
        SessionIdPIIProvider sessionTokenProvider,
        LoggedInStatusProvider loggedInStatusProvider) {
    this.delegate = persistentAccountStatusService;
    this.sessionTokenProvider = sessionTokenProvider;
    this.loggedInStatusProvider = loggedInStatusProvider;
  }

  @Override public Observable<Optional<AccountStatusResponse>> latest() {
    // combineLatest emits nothing until both sources have emitted once. After that it emits again
    // whenever either source changes, so a logout after a status has arrived yields an empty
    // Optional at once.
    return Observable.combineLatest(loggedInStatusProvider.loggedInStatus(),
        delegate.accountStatusResponse(),
        (loggedInStatus, state) -> {
          if (loggedInStatus instanceof LoggedInStatusProvider.LoggedInStatus.LoggedIn) {
            return Optional.of(state);
          } else {
            return Optional.empty();
          }
    });
  }

  @Override public Single<SuccessOrFailure<AccountStatusResponse>> fetch() {
    return fetch(null);
  }

  @Override public Single<SuccessOrFailure<AccountStatusResponse>> fetch(String sessionIdPii) {
    // A null or empty string falls back to the session ID from sessionTokenProvider. The
    // no-argument fetch relies on this when it passes null.
    if (Strings.isEmpty(sessionIdPii)) {
      sessionIdPii = sessionTokenProvider.getSessionIdPII();
    }
    return delegate.observeStatus(sessionIdPii);
  }

  @Override public void maybeUpdatePreferences(PreferencesRequest preferencesRequest) {
    // Reads the cached status synchronously. If features is null, the guard below is skipped and
    // the preferences are sent. If the flag itself is null, Wire.get uses
    // DEFAULT_USES_DEVICE_PROFILE.
    AccountStatusResponse response = delegate.getStatus();

    // Suppress updating preferences if the account uses the device profile.
    if (response.features != null && Wire.get(
        response.features.uses_device_profile,
        FlagsAndPermissions.DEFAULT_USES_DEVICE_PROFILE)) {
      return;
    }

    // The subscription is not kept or disposed here. Each result is passed to
    // SuccessOrFailureLogger.logFailure, and nothing is returned to the caller.
    delegate.setPreferences(preferencesRequest)
        .subscribe(p -> SuccessOrFailureLogger.logFailure(p, "saving preferences to server"));
  }
}
