/*
 * Builds ReaderWarningPresenter instances for Dagger from one provider per constructor dependency.
 * The factory holds providers rather than values, so each get() asks every provider again and
 * constructs a fresh presenter. Whether two presenters share a dependency is therefore up to the
 * providers themselves. create wraps a set of providers in a new factory. newInstance is the plain
 * constructor call that get() relies on, taking its arguments in the same order as the presenter
 * constructor.
 */
package com.squareup.ui.main.errors;

import com.squareup.cardreader.CardReaderHub;
import com.squareup.cardreader.dipper.CardReaderHubScoper;
import com.squareup.cardreader.dipper.DefaultEmvCardInsertRemoveProcessor;
import com.squareup.cardreader.ui.api.EmvDipScreenHandler;
import com.squareup.cardreaders.Cardreaders;
import com.squareup.pauses.PauseAndResumeRegistrar;
import com.squareup.ui.NfcProcessorInterface;
import com.squareup.util.Res;
import com.squareup.wavpool.swipe.SwipeBusWhenVisible;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReaderWarningPresenter_Factory implements Factory<ReaderWarningPresenter> {
  /**
   * There is one provider field per presenter constructor parameter, kept in constructor order.
   * Each is read only inside get().
   */
  private final Provider<SwipeBusWhenVisible> badBusProvider;

  private final Provider<Res> resProvider;

  private final Provider<Cardreaders> cardreadersProvider;

  private final Provider<CardReaderHub> cardReaderHubProvider;

  private final Provider<CardReaderHubScoper> cardReaderHubScoperProvider;

  private final Provider<EmvDipScreenHandler> emvDipScreenHandlerProvider;

  private final Provider<NfcProcessorInterface> nfcProcessorProvider;

  private final Provider<PauseAndResumeRegistrar> pauseAndResumeRegistrarProvider;

  private final Provider<DefaultEmvCardInsertRemoveProcessor>
      defaultEmvCardInsertRemoveProcessorProvider;

  public ReaderWarningPresenter_Factory(
      Provider<SwipeBusWhenVisible> badBusProvider,
      Provider<Res> resProvider,
      Provider<Cardreaders> cardreadersProvider,
      Provider<CardReaderHub> cardReaderHubProvider,
      Provider<CardReaderHubScoper> cardReaderHubScoperProvider,
      Provider<EmvDipScreenHandler> emvDipScreenHandlerProvider,
      Provider<NfcProcessorInterface> nfcProcessorProvider,
      Provider<PauseAndResumeRegistrar> pauseAndResumeRegistrarProvider,
      Provider<DefaultEmvCardInsertRemoveProcessor> defaultEmvCardInsertRemoveProcessorProvider) {
    this.badBusProvider = badBusProvider;
    this.resProvider = resProvider;
    this.cardreadersProvider = cardreadersProvider;
    this.cardReaderHubProvider = cardReaderHubProvider;
    this.cardReaderHubScoperProvider = cardReaderHubScoperProvider;
    this.emvDipScreenHandlerProvider = emvDipScreenHandlerProvider;
    this.nfcProcessorProvider = nfcProcessorProvider;
    this.pauseAndResumeRegistrarProvider = pauseAndResumeRegistrarProvider;
    this.defaultEmvCardInsertRemoveProcessorProvider = defaultEmvCardInsertRemoveProcessorProvider;
  }

  /**
   * Resolves all nine dependencies in constructor order and returns a new presenter. Nothing is
   * cached, so two calls give two distinct instances, even when the providers hand back the same
   * dependency objects.
   */
  @Override
  public ReaderWarningPresenter get() {
    return newInstance(
        badBusProvider.get(),
        resProvider.get(),
        cardreadersProvider.get(),
        cardReaderHubProvider.get(),
        cardReaderHubScoperProvider.get(),
        emvDipScreenHandlerProvider.get(),
        nfcProcessorProvider.get(),
        pauseAndResumeRegistrarProvider.get(),
        defaultEmvCardInsertRemoveProcessorProvider.get());
  }

  /**
   * Static equivalent of the constructor with no validation. A null provider only fails later,
   * when get() dereferences it.
   */
  public static ReaderWarningPresenter_Factory create(
      Provider<SwipeBusWhenVisible> badBusProvider,
      Provider<Res> resProvider,
      Provider<Cardreaders> cardreadersProvider,
      Provider<CardReaderHub> cardReaderHubProvider,
      Provider<CardReaderHubScoper> cardReaderHubScoperProvider,
      Provider<EmvDipScreenHandler> emvDipScreenHandlerProvider,
      Provider<NfcProcessorInterface> nfcProcessorProvider,
      Provider<PauseAndResumeRegistrar> pauseAndResumeRegistrarProvider,
      Provider<DefaultEmvCardInsertRemoveProcessor> defaultEmvCardInsertRemoveProcessorProvider) {
    return new ReaderWarningPresenter_Factory(
        badBusProvider,
        resProvider,
        cardreadersProvider,
        cardReaderHubProvider,
        cardReaderHubScoperProvider,
        emvDipScreenHandlerProvider,
        nfcProcessorProvider,
        pauseAndResumeRegistrarProvider,
        defaultEmvCardInsertRemoveProcessorProvider);
  }

  /**
   * Bypasses providers entirely: a caller that already holds the nine values gets a presenter
   * straight from the constructor.
   */
  public static ReaderWarningPresenter newInstance(
      SwipeBusWhenVisible badBus,
      Res res,
      Cardreaders cardreaders,
      CardReaderHub cardReaderHub,
      CardReaderHubScoper cardReaderHubScoper,
      EmvDipScreenHandler emvDipScreenHandler,
      NfcProcessorInterface nfcProcessor,
      PauseAndResumeRegistrar pauseAndResumeRegistrar,
      DefaultEmvCardInsertRemoveProcessor defaultEmvCardInsertRemoveProcessor) {
    return new ReaderWarningPresenter(
        badBus,
        res,
        cardreaders,
        cardReaderHub,
        cardReaderHubScoper,
        emvDipScreenHandler,
        nfcProcessor,
        pauseAndResumeRegistrar,
        defaultEmvCardInsertRemoveProcessor);
  }
}
