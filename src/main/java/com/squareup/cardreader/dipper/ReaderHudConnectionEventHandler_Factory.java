/*
 * Dagger factory that builds ReaderHudConnectionEventHandler from five injected providers. The
 * container calls create once with the providers, then get on each request. get pulls a value from
 * every provider and hands them to newInstance, which calls the constructor directly. Nothing is
 * cached here, so each get yields a new handler.
 */
package com.squareup.cardreader.dipper;

import com.squareup.account.LegacyAuthenticator;
import com.squareup.settings.server.Features;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReaderHudConnectionEventHandler_Factory
    implements Factory<ReaderHudConnectionEventHandler> {
  /**
   * One provider per constructor argument, held for the factory's lifetime and queried afresh on
   * every get.
   */
  private final Provider<LegacyAuthenticator> authenticatorProvider;

  private final Provider<Features> featuresProvider;

  private final Provider<FirmwareUpdateDispatcher> firmwareUpdateDispatcherProvider;

  private final Provider<ReaderHudManager> readerHudManagerProvider;

  private final Provider<ReaderIssueScreenRequestSink> readerIssueScreenRequestSinkProvider;

  public ReaderHudConnectionEventHandler_Factory(
      Provider<LegacyAuthenticator> authenticatorProvider,
      Provider<Features> featuresProvider,
      Provider<FirmwareUpdateDispatcher> firmwareUpdateDispatcherProvider,
      Provider<ReaderHudManager> readerHudManagerProvider,
      Provider<ReaderIssueScreenRequestSink> readerIssueScreenRequestSinkProvider) {
    this.authenticatorProvider = authenticatorProvider;
    this.featuresProvider = featuresProvider;
    this.firmwareUpdateDispatcherProvider = firmwareUpdateDispatcherProvider;
    this.readerHudManagerProvider = readerHudManagerProvider;
    this.readerIssueScreenRequestSinkProvider = readerIssueScreenRequestSinkProvider;
  }

  @Override
  public ReaderHudConnectionEventHandler get() {
    // Arguments are evaluated left to right, so providers are resolved in constructor-argument
    // order; one that throws stops construction before the handler exists.
    return newInstance(authenticatorProvider.get(),
        featuresProvider.get(),
        firmwareUpdateDispatcherProvider.get(),
        readerHudManagerProvider.get(),
        readerIssueScreenRequestSinkProvider.get());
  }

  /**
   * Only stores the providers; none of them is resolved until get is called.
   */
  public static ReaderHudConnectionEventHandler_Factory create(
      Provider<LegacyAuthenticator> authenticatorProvider,
      Provider<Features> featuresProvider,
      Provider<FirmwareUpdateDispatcher> firmwareUpdateDispatcherProvider,
      Provider<ReaderHudManager> readerHudManagerProvider,
      Provider<ReaderIssueScreenRequestSink> readerIssueScreenRequestSinkProvider) {
    return new ReaderHudConnectionEventHandler_Factory(authenticatorProvider, featuresProvider, firmwareUpdateDispatcherProvider, readerHudManagerProvider, readerIssueScreenRequestSinkProvider);
  }

  /**
   * Builds a handler from values already resolved, without touching any provider; get routes
   * through here so construction happens in one place.
   */
  public static ReaderHudConnectionEventHandler newInstance(
      LegacyAuthenticator authenticator,
      Features features,
      FirmwareUpdateDispatcher firmwareUpdateDispatcher,
      ReaderHudManager readerHudManager,
      ReaderIssueScreenRequestSink readerIssueScreenRequestSink) {
    return new ReaderHudConnectionEventHandler(authenticator,
        features,
        firmwareUpdateDispatcher,
        readerHudManager,
        readerIssueScreenRequestSink);
  }
}
