/*
 * Dagger factory that assembles a CardReaderHelper from five providers: the card reader hub, the
 * active reader, reader session ids, the reader event logger and hub utilities. create only stores
 * the providers. get resolves each one and hands the instances to newInstance, which calls the
 * constructor directly and can also be used without providers.
 */
package com.squareup.tmn;

import com.squareup.cardreader.CardReaderHub;
import com.squareup.cardreader.CardReaderHubUtils;
import com.squareup.cardreader.dipper.ActiveCardReader;
import com.squareup.log.ReaderEventLogger;
import com.squareup.log.ReaderSessionIds;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardReaderHelper_Factory implements Factory<CardReaderHelper> {
  private final Provider<CardReaderHub> hubProvider;
  private final Provider<ActiveCardReader> readerProvider;
  private final Provider<ReaderSessionIds> sessionIdsProvider;
  private final Provider<ReaderEventLogger> eventLoggerProvider;
  private final Provider<CardReaderHubUtils> hubUtilsProvider;

  public CardReaderHelper_Factory(
      Provider<CardReaderHub> hubProvider,
      Provider<ActiveCardReader> readerProvider,
      Provider<ReaderSessionIds> sessionIdsProvider,
      Provider<ReaderEventLogger> eventLoggerProvider,
      Provider<CardReaderHubUtils> hubUtilsProvider) {
    this.hubProvider = hubProvider;
    this.readerProvider = readerProvider;
    this.sessionIdsProvider = sessionIdsProvider;
    this.eventLoggerProvider = eventLoggerProvider;
    this.hubUtilsProvider = hubUtilsProvider;
  }

  @Override
  public CardReaderHelper get() {
    // Each call resolves every provider again and builds a new helper, so whether callers share
    // dependencies depends on how the providers are scoped.
    return newInstance(
        hubProvider.get(),
        readerProvider.get(),
        sessionIdsProvider.get(),
        eventLoggerProvider.get(),
        hubUtilsProvider.get());
  }

  public static CardReaderHelper_Factory create(
      Provider<CardReaderHub> hubProvider,
      Provider<ActiveCardReader> readerProvider,
      Provider<ReaderSessionIds> sessionIdsProvider,
      Provider<ReaderEventLogger> eventLoggerProvider,
      Provider<CardReaderHubUtils> hubUtilsProvider) {
    return new CardReaderHelper_Factory(
        hubProvider, readerProvider, sessionIdsProvider, eventLoggerProvider, hubUtilsProvider);
  }

  public static CardReaderHelper newInstance(
      CardReaderHub hub,
      ActiveCardReader reader,
      ReaderSessionIds sessionIds,
      ReaderEventLogger eventLogger,
      CardReaderHubUtils hubUtils) {
    // Arguments are passed by position, so their order here has to follow the CardReaderHelper
    // constructor's parameter list.
    return new CardReaderHelper(hub, reader, sessionIds, eventLogger, hubUtils);
  }
}
