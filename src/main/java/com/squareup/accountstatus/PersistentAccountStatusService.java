package com.squareup.accountstatus;

import com.jakewharton.rxrelay2.BehaviorRelay;
import com.squareup.crash.Breadcrumb;
import com.squareup.crash.CrashUserIdentifierRelay;
import com.squareup.http.AuthorizationHeaders;
import com.squareup.logging.RemoteLog;
import com.squareup.receiving.SuccessOrFailure;
import com.squareup.server.SquareCallback;
import com.squareup.server.account.status.AccountStatusResponse;
import com.squareup.server.account.status.Preferences;
import com.squareup.server.account.status.PreferencesRequest;
import com.squareup.server.account.status.User;
import com.squareup.server.accountstatus.AccountStatusService;
import com.squareup.server.accountstatus.AccountStatusServiceKt;
import com.squareup.settings.DeviceIdProvider;
import com.squareup.thread.enforcer.AndroidMainThreadEnforcer;
import com.squareup.util.Clock;
import com.squareup.util.Strings;
import com.squareup.util.Times;

import dagger.Lazy;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Responsible for interactions with AccountStatusService, and caching those responses.
 */
public class PersistentAccountStatusService implements QuietServerPreferences {
  private final DeviceIdProvider deviceId;
  private final Lazy<AccountStatusService> accountStatusService;
  private final TransitionalAccountStatusResponseCache accountStatusResponseCache;
  private final Clock clock;
  private final CrashUserIdentifierRelay crashUserIdentifierRelay;

  private final Provider<String> sessionTokenProvider;

  /**
   * BehaviorRelay replays its latest value to new subscribers and emits nothing before the first
   * accept. Subscribers that arrive before any cached or received response get no value.
   */
  private final BehaviorRelay<AccountStatusResponse> accountStatusResponse = BehaviorRelay.create();
  /**
   * Milliseconds of server epoch time minus elapsed realtime. For example, server time 1,000,000
   * with elapsed realtime 400,000 stores 600,000; adding a later elapsed realtime to it estimates
   * server time.
   */
  private final BehaviorRelay<Long> serverTimeMinusElapsedRealtime = BehaviorRelay.create();

  /**
   * Set once by init(). setPreferences throws until it is true.
   */
  private boolean initialized = false;

  @Inject
  public PersistentAccountStatusService(DeviceIdProvider deviceId,
      Lazy<AccountStatusService> accountStatusService,
      TransitionalAccountStatusResponseCache accountStatusResponseCache,
      CrashUserIdentifierRelay crashUserIdentifierRelay, Clock clock,
      Provider<String> sessionTokenProvider) {
    this.deviceId = deviceId;
    this.accountStatusService = accountStatusService;
    this.accountStatusResponseCache = accountStatusResponseCache;
    this.crashUserIdentifierRelay = crashUserIdentifierRelay;
    this.clock = clock;
    this.sessionTokenProvider = sessionTokenProvider;
  }

  /**
   * Must run exactly once; a second call throws. The cache receives this service before anything
   * is read from it.
   */
  public void init() {
    if (initialized) {
      throw new IllegalStateException("Already initialized.");
    }
    initialized = true;
    accountStatusResponseCache.init(this);
    // Compares by reference, so only the shared empty instance counts as no cached status. When it
    // matches, no status event is posted.
    if (accountStatusResponseCache.get() != AccountStatusService.EMPTY_ACCOUNT_STATUS_RESPONSE) {
      postStatusUpdateEvent();
    }
    // Runs even with an empty cache, so crash reports carry the device id until a user is cached.
    configureCrashReporter(accountStatusResponseCache.get().user);
  }

  private void configureCrashReporter(User user) {
    // If there's no cached user, pass in the device id.
    if (user != null) {
      crashUserIdentifierRelay.updateUserIdentifier(user.token);
    } else {
      crashUserIdentifierRelay.updateUserIdentifier(deviceId.getDeviceId());
    }
  }

  public void onLoggedIn() {
    accountStatusResponseCache.onLoggedIn();
  }

  /**
   * Returns the AccountStatusResponse last received from the server. If the response has been erased
   * by {@link #clearCache()} or {@link #onLoginResponseReceived}, it will return an empty response
   * until {@link #status} or {@link #observeStatus(String)} are called.
   */
  @Deprecated // This directly exposes persisted data.
  public AccountStatusResponse getStatus() {
    return accountStatusResponseCache.get();
  }

  /**
   * Posts an event with the difference between server time and elapsedRealtime() every time a new
   * {@link AccountStatusResponse} is received. If no such response is available, it does not post.
   */
  public Observable<Long> serverTimeMinusElapsedRealtime() {
    return serverTimeMinusElapsedRealtime;
  }

  /**
   * Posts the last received status response - see {@link #accountStatusResponse()}. If no
   * response is available, it does not post.
   */
  @Deprecated // This directly exposes persisted data.
  public Observable<AccountStatusResponse> accountStatusResponse() {
    return accountStatusResponse;
  }

  /**
   * Posts the last received status response - see {@link #accountStatusResponse()}. Call this
   * when listeners of that response should be notified about a new value.
   * This will occur even if the most recent response was not successful.
   */
  private void postStatusUpdateEvent() {
    // Relay subscribers run on the calling thread, so every status post is held to the main
    // thread.
    AndroidMainThreadEnforcer.checkMainThread();
    accountStatusResponse.accept(accountStatusResponseCache.get());

  }

  /**
   * Calculate the difference between server time and {@link Clock#getElapsedRealtime()}, then post
   * it. If the time can't be parsed, will log a warning but will not otherwise fail.
   */
  private void postServerTimeUpdateEvent(String serverTime) {
    try {
      // Any parse failure, including a null string, is only logged. Subscribers then keep the
      // previous offset.
      long time = Times.parseIso8601Date(serverTime).getTime();
      serverTimeMinusElapsedRealtime.accept(time - clock.getElapsedRealtime());
    } catch (java.lang.Exception e) {
      RemoteLog.w(e, "Unable to parse server time \"" + serverTime + "\"");
    }
  }

  /**
   * Applies the preferences through the cache, then notifies listeners of the cached status.
   */
  @SuppressWarnings("deprecation")
  @Deprecated
  public Single<SuccessOrFailure<Preferences>> setPreferences(
      PreferencesRequest preferencesRequest) {
    if (!initialized) {
      throw new IllegalStateException("You forgot to call init()");
    }

    Single<SuccessOrFailure<Preferences>> ret =
        accountStatusResponseCache.setPreferences(preferencesRequest);
    // Posted immediately, before the returned Single is subscribed, so listeners see the cache as
    // it is at call time.
    postStatusUpdateEvent();

    return ret;
  }

  @Override
  public Single<SuccessOrFailure<Preferences>> setPreferencesQuietly(
      PreferencesRequest preferencesRequest) {
    // Reads the session token at call time. The cache changes and an event is posted only when an
    // okay response arrives; failures are returned unchanged.
    return accountStatusService.get()
        .setPreferences(
            AuthorizationHeaders.authorizationHeaderValueFrom(sessionTokenProvider.get()),
            preferencesRequest)
        .successOrFailure()
        .map(it -> it.map(Preferences::populateDefaults))
        .doOnSuccess(it -> {
          Preferences okayResponse = it.getOkayResponse();
          if (okayResponse != null) {
            // Replaces only the preferences and keeps every other field of the cached response.
            updateCache(accountStatusResponseCache.get()
                .newBuilder()
                .preferences(okayResponse)
                .build());
            postStatusUpdateEvent();
          }
        });
  }

  public void status(SquareCallback<AccountStatusResponse> callback) {
    // The subscription is not kept, so the request cannot be cancelled. Failures reach the
    // callback through accept(), successes through call().
    privateObserveStatus(sessionTokenProvider.get())
        .subscribe(successOrFailure -> {
          AccountStatusResponse okayResponse = successOrFailure.getOkayResponse();
          if (okayResponse != null) {
            onStatusResponseReceived(okayResponse, callback);
          } else {
            callback.accept(successOrFailure);
          }
        });
  }

  public Single<SuccessOrFailure<AccountStatusResponse>> observeStatus(String sessionToken) {
    // Nothing is fetched or cached until the returned Single is subscribed.
    return privateObserveStatus(sessionToken)
        .doOnSuccess(it -> {
          AccountStatusResponse okayResponse = it.getOkayResponse();
          if (okayResponse != null) {
            onStatusResponseReceived(okayResponse, null);
          }
        });
  }

  private Single<SuccessOrFailure<AccountStatusResponse>> privateObserveStatus(
      String sessionToken) {
    return AccountStatusServiceKt.getAccountStatusWithDefaults(accountStatusService.get(),
        AuthorizationHeaders.authorizationHeaderValueFrom(sessionToken));
  }

  /**
   * The cache must be written first, because the breadcrumb reads the response back from it.
   */
  void updateCache(AccountStatusResponse statusResponse) {
    accountStatusResponseCache.put(statusResponse);
    configureCrashReporter(statusResponse.user);
    dropBreadcrumb("cache replaced");
  }

  /**
   * Clears the cached response.
   */
  @SuppressWarnings("deprecation")
  public void clearCache() {
    // No status event is posted, so accountStatusResponse() subscribers keep seeing the last
    // value.
    accountStatusResponseCache.clear();
    dropBreadcrumb("cache cleared");
  }

  public void onLoginResponseReceived(AccountStatusResponse statusResponse) {
    // A response that is not successful wipes the cache instead of being stored, and no events are
    // posted.
    if (!statusResponse.success) {
      clearCache();
      return;
    }
    updateCache(statusResponse);
    postStatusUpdateEvent();
    postServerTimeUpdateEvent(statusResponse.server_time);
  }

  private void onStatusResponseReceived(AccountStatusResponse statusResponse,
      SquareCallback<? super AccountStatusResponse> callback) {
    // In this case the callback is never invoked.
    if (!statusResponse.success) {
      clearCache();
      return;
    }
    updateCache(statusResponse);
    // The callback runs after the cache update but before relay listeners are notified.
    if (callback != null) {
      callback.call(statusResponse);
    }
    postStatusUpdateEvent();
    postServerTimeUpdateEvent(statusResponse.server_time);
  }

  private void dropBreadcrumb(String type) {
    final AccountStatusResponse response = accountStatusResponseCache.get();
    final Map<String, String> payload = new LinkedHashMap<>();
    payload.put("new status set",
        Boolean.toString(response != AccountStatusService.EMPTY_ACCOUNT_STATUS_RESPONSE));
    // Records only whether a non-blank token exists, never the token itself.
    payload.put("user token set",
        Boolean.toString(response.user != null && !Strings.isBlank(response.user.token)));
    Breadcrumb.drop(PersistentAccountStatusService.class.getSimpleName() + ": " + type, payload);
  }
}
