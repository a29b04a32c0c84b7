/*
 * Dagger factory that builds AuthenticatedSquareDownloadManager from four providers. get resolves
 * the download manager and server when it is called. The session token and locale providers are
 * handed over unresolved, so the manager can read them later. create wraps the providers in a
 * factory, while newInstance builds a manager directly from values already resolved.
 */
package com.squareup.http;

import android.app.DownloadManager;

import dagger.internal.Factory;

import java.util.Locale;

import javax.inject.Provider;

public final class AuthenticatedSquareDownloadManager_Factory
    implements Factory<AuthenticatedSquareDownloadManager> {
  private final Provider<DownloadManager> androidDownloadManagerProvider;

  private final Provider<String> sessionTokenProvider;

  private final Provider<Server> serverProvider;

  private final Provider<Locale> localeProvider;

  public AuthenticatedSquareDownloadManager_Factory(
      Provider<DownloadManager> androidDownloadManagerProvider,
      Provider<String> sessionTokenProvider,
      Provider<Server> serverProvider,
      Provider<Locale> localeProvider) {
    this.androidDownloadManagerProvider = androidDownloadManagerProvider;
    this.sessionTokenProvider = sessionTokenProvider;
    this.serverProvider = serverProvider;
    this.localeProvider = localeProvider;
  }

  @Override
  public AuthenticatedSquareDownloadManager get() {
    // No caching happens here: each get call builds a new manager.
    return newInstance(
        androidDownloadManagerProvider.get(),
        sessionTokenProvider,
        serverProvider.get(),
        localeProvider);
  }

  public static AuthenticatedSquareDownloadManager_Factory create(
      Provider<DownloadManager> androidDownloadManagerProvider,
      Provider<String> sessionTokenProvider,
      Provider<Server> serverProvider,
      Provider<Locale> localeProvider) {
    return new AuthenticatedSquareDownloadManager_Factory(
        androidDownloadManagerProvider,
        sessionTokenProvider,
        serverProvider,
        localeProvider);
  }

  public static AuthenticatedSquareDownloadManager newInstance(
      DownloadManager androidDownloadManager,
      Provider<String> sessionTokenProvider,
      Server server,
      Provider<Locale> localeProvider) {
    return new AuthenticatedSquareDownloadManager(
        androidDownloadManager,
        sessionTokenProvider,
        server,
        localeProvider);
  }
}
