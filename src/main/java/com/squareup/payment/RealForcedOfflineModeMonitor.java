/*
 * Tracks the forced-offline URLs in the account status and exposes a stream that decides whether
 * the app should go offline. Every 30 seconds, if the latest internet state is connected, the
 * stream fetches one URL and emits whether the reply's enter_force_offline value is nonzero.
 * onEnterScope must run before shouldForceOffline returns a stream. After onExitScope it returns
 * null. Only the account-status subscription is tied to the scope, and the ping stream runs only
 * while a caller subscribes to it.
 */
package com.squareup.payment;

import com.squareup.connectivity.ConnectivityMonitor;
import com.squareup.connectivity.InternetState;
import com.squareup.logging.RemoteLog;
import com.squareup.server.account.status.AccountStatusResponse;
import com.squareup.util.Strings;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.rx2.RxConvertKt;

import shadow.com.google.gson.JsonObject;
import shadow.com.google.gson.JsonParser;
import shadow.com.google.gson.JsonSyntaxException;
import shadow.com.squareup.mortar.MortarScopes;
import shadow.mortar.MortarScope;
import shadow.mortar.Scoped;
import shadow.okhttp3.OkHttpClient;
import shadow.okhttp3.Request;
import shadow.okhttp3.Response;

/**
 * While connected, polls one of the forced offline mode URLs from the account status
 * every {@link #PING_PERIOD_SECONDS} seconds to learn whether the app should go offline.
 */
public class RealForcedOfflineModeMonitor
    implements Scoped, ForcedOfflineModeMonitor {
  static final int PING_PERIOD_SECONDS = 30;
  private final Scheduler scheduler;
  private final ConnectivityMonitor connectivityMonitor;
  private final OkHttpClient httpClient;

  private Disposable accountStatusDisposable;
  private Observable<Boolean> shouldForceOffline;
  private final Observable<AccountStatusResponse> accountStatus;
  /**
   * Picked at random from the latest URL list. It keeps its old value when a null or empty list
   * arrives, and it stays null until the first non-empty list.
   */
  private String forceOfflineUrl;

  public RealForcedOfflineModeMonitor(final Scheduler scheduler,
      final ConnectivityMonitor connectivityMonitor,
      final OkHttpClient httpClient,
      final Observable<AccountStatusResponse> accountStatus) {
    this.scheduler = scheduler;
    this.connectivityMonitor = connectivityMonitor;
    this.httpClient = httpClient;
    this.accountStatus = accountStatus;
  }

  @Override public void onEnterScope(MortarScope scope) {
    accountStatusDisposable = accountStatus
        .map(response -> response.forced_offline_mode_server_urls)
        .distinctUntilChanged()
        .subscribe(this::updateForceOfflineUrl);

    // Ticks are dropped until the internet-state flow has emitted at least once. Ticks in any
    // state other than CONNECTED are filtered out, so no false is emitted for them. The blocking
    // ping runs on the given scheduler.
    shouldForceOffline =
        Observable.interval(PING_PERIOD_SECONDS, TimeUnit.SECONDS, scheduler)
            .withLatestFrom(RxConvertKt.asObservable(connectivityMonitor.internetState(), EmptyCoroutineContext.INSTANCE), (p, v) -> v)
            .filter(state -> state == InternetState.CONNECTED)
            .map(ignored -> pingForceOffline())
            .subscribeOn(scheduler);

    // Disposing the account-status subscription on scope exit stops URL updates. The interval
    // stream is not subscribed here.
    MortarScopes.disposeOnExit(scope, accountStatusDisposable);
  }

  @Override public void onExitScope() {
    // Drops the references only, since disposeOnExit already ends the subscription. Existing
    // subscribers to the old stream keep running.
    accountStatusDisposable = null;
    shouldForceOffline = null;
  }

  @Override public Observable<Boolean> shouldForceOffline() {
    return shouldForceOffline;
  }

  /**
   * Blocks on the HTTP call. It returns false for an empty URL, a non-success status, I/O errors,
   * or JSON that lacks an integer enter_force_offline, because RuntimeExceptions are caught. For
   * example, {"enter_force_offline":1} gives true and 0 gives false.
   */
  private boolean pingForceOffline() {
    if (Strings.isEmpty(forceOfflineUrl)) {
      return false;
    }

    try {
      Request request = new Request.Builder().url(forceOfflineUrl).build();
      Response response = httpClient.newCall(request).execute();
      if (response.isSuccessful()) {
        String body = response.body().string();
        JsonObject json = new JsonParser().parse(body).getAsJsonObject();
        int enterForceOffline = json.getAsJsonPrimitive("enter_force_offline").getAsInt();
        return enterForceOffline != 0;
      }
      // Reached only for non-success responses, which are closed before falling through to false.
      response.close();
    } catch (IOException|RuntimeException e) {
      RemoteLog.w(e, "Unexpected failure processing JSON for forced offline mode.");
    }

    return false;
  }

  private void updateForceOfflineUrl(List<String> urls) {
    if (urls == null || urls.size() == 0) {
      return;
    }
    // A fresh Random picks an index uniformly from 0 to size-1. For example, three URLs give index
    // 0, 1 or 2.
    forceOfflineUrl = urls.get(new Random().nextInt(urls.size()));
  }

  protected String getForceOfflineUrl() {
    return forceOfflineUrl;
  }
}
