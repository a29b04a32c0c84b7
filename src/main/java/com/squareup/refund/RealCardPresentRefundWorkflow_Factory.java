/*
 * Supplies RealCardPresentRefundWorkflow to Dagger from eleven dependencies: money formatting, NFC
 * processing, refund events, card reader hub utilities, the active card reader, the refund
 * workers, a Unique source, the pin pad workflow, and the secure touch mode, workflow and result
 * runner. The constructor and create() only record providers. get() resolves all eleven in
 * declaration order and forwards them to newInstance(), which calls the workflow constructor in
 * that same order. Each get() therefore builds a new workflow, while whether its dependencies are
 * shared depends on how each provider is bound.
 */
package com.squareup.refund;

import com.squareup.cardreader.CardReaderHubUtils;
import com.squareup.cardreader.dipper.ActiveCardReader;
import com.squareup.pinpad.dialog.PinPadWorkflow;
import com.squareup.protos.common.Money;
import com.squareup.securetouch.CurrentSecureTouchMode;
import com.squareup.securetouch.SecureTouchWorkflow;
import com.squareup.securetouch.SecureTouchWorkflowResultRunner;
import com.squareup.text.Formatter;
import com.squareup.ui.NfcProcessor;
import com.squareup.util.Unique;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RealCardPresentRefundWorkflow_Factory
    implements Factory<RealCardPresentRefundWorkflow> {
  /**
   * Dagger matches the full parameterised type Formatter<Money>, so a formatter bound for any
   * other type argument will not satisfy this provider.
   */
  private final Provider<Formatter<Money>> formatterProvider;

  private final Provider<NfcProcessor> nfcProcessorProvider;

  private final Provider<CardPresentRefundEvents> eventsProvider;

  private final Provider<CardReaderHubUtils> cardReaderHubUtilsProvider;

  private final Provider<ActiveCardReader> activeCardReaderProvider;

  /**
   * Both this factory and CardPresentRefundWorkers_Factory take NfcProcessor and
   * CurrentSecureTouchMode providers. Whether the workflow and its workers see the same instances
   * of those depends on how those bindings are scoped.
   */
  private final Provider<CardPresentRefundWorkers> workersProvider;

  private final Provider<Unique> uniqueProvider;

  private final Provider<PinPadWorkflow> pinPadWorkflowProvider;

  private final Provider<CurrentSecureTouchMode> currentSecureTouchModeProvider;

  private final Provider<SecureTouchWorkflow> secureTouchWorkflowProvider;

  private final Provider<SecureTouchWorkflowResultRunner> secureTouchWorkflowResultRunnerProvider;

  /**
   * Only assigns fields. No provider is called here, so creating the factory never creates any
   * dependency; that happens first in get().
   */
  public RealCardPresentRefundWorkflow_Factory(
      Provider<Formatter<Money>> formatterProvider,
      Provider<NfcProcessor> nfcProcessorProvider,
      Provider<CardPresentRefundEvents> eventsProvider,
      Provider<CardReaderHubUtils> cardReaderHubUtilsProvider,
      Provider<ActiveCardReader> activeCardReaderProvider,
      Provider<CardPresentRefundWorkers> workersProvider,
      Provider<Unique> uniqueProvider,
      Provider<PinPadWorkflow> pinPadWorkflowProvider,
      Provider<CurrentSecureTouchMode> currentSecureTouchModeProvider,
      Provider<SecureTouchWorkflow> secureTouchWorkflowProvider,
      Provider<SecureTouchWorkflowResultRunner> secureTouchWorkflowResultRunnerProvider) {
    this.formatterProvider = formatterProvider;
    this.nfcProcessorProvider = nfcProcessorProvider;
    this.eventsProvider = eventsProvider;
    this.cardReaderHubUtilsProvider = cardReaderHubUtilsProvider;
    this.activeCardReaderProvider = activeCardReaderProvider;
    this.workersProvider = workersProvider;
    this.uniqueProvider = uniqueProvider;
    this.pinPadWorkflowProvider = pinPadWorkflowProvider;
    this.currentSecureTouchModeProvider = currentSecureTouchModeProvider;
    this.secureTouchWorkflowProvider = secureTouchWorkflowProvider;
    this.secureTouchWorkflowResultRunnerProvider = secureTouchWorkflowResultRunnerProvider;
  }

  @Override
  public RealCardPresentRefundWorkflow get() {
    // The eleven get() calls run left to right. An exception from any of them stops the rest, and
    // no partly built workflow is returned.
    return newInstance(
        formatterProvider.get(),
        nfcProcessorProvider.get(),
        eventsProvider.get(),
        cardReaderHubUtilsProvider.get(),
        activeCardReaderProvider.get(),
        workersProvider.get(),
        uniqueProvider.get(),
        pinPadWorkflowProvider.get(),
        currentSecureTouchModeProvider.get(),
        secureTouchWorkflowProvider.get(),
        secureTouchWorkflowResultRunnerProvider.get());
  }

  /**
   * Same as the constructor. It returns a new factory on each call, because the fields are exactly
   * the providers passed in.
   */
  public static RealCardPresentRefundWorkflow_Factory create(
      Provider<Formatter<Money>> formatterProvider,
      Provider<NfcProcessor> nfcProcessorProvider,
      Provider<CardPresentRefundEvents> eventsProvider,
      Provider<CardReaderHubUtils> cardReaderHubUtilsProvider,
      Provider<ActiveCardReader> activeCardReaderProvider,
      Provider<CardPresentRefundWorkers> workersProvider,
      Provider<Unique> uniqueProvider,
      Provider<PinPadWorkflow> pinPadWorkflowProvider,
      Provider<CurrentSecureTouchMode> currentSecureTouchModeProvider,
      Provider<SecureTouchWorkflow> secureTouchWorkflowProvider,
      Provider<SecureTouchWorkflowResultRunner> secureTouchWorkflowResultRunnerProvider) {
    return new RealCardPresentRefundWorkflow_Factory(
        formatterProvider,
        nfcProcessorProvider,
        eventsProvider,
        cardReaderHubUtilsProvider,
        activeCardReaderProvider,
        workersProvider,
        uniqueProvider,
        pinPadWorkflowProvider,
        currentSecureTouchModeProvider,
        secureTouchWorkflowProvider,
        secureTouchWorkflowResultRunnerProvider);
  }

  /**
   * Takes resolved values so a caller with concrete objects can skip providers. get() delegates
   * here, which keeps one constructor call whose argument order must match
   * RealCardPresentRefundWorkflow's constructor.
   */
  public static RealCardPresentRefundWorkflow newInstance(
      Formatter<Money> formatter,
      NfcProcessor nfcProcessor,
      CardPresentRefundEvents events,
      CardReaderHubUtils cardReaderHubUtils,
      ActiveCardReader activeCardReader,
      CardPresentRefundWorkers workers,
      Unique unique,
      PinPadWorkflow pinPadWorkflow,
      CurrentSecureTouchMode currentSecureTouchMode,
      SecureTouchWorkflow secureTouchWorkflow,
      SecureTouchWorkflowResultRunner secureTouchWorkflowResultRunner) {
    return new RealCardPresentRefundWorkflow(
        formatter,
        nfcProcessor,
        events,
        cardReaderHubUtils,
        activeCardReader,
        workers,
        unique,
        pinPadWorkflow,
        currentSecureTouchMode,
        secureTouchWorkflow,
        secureTouchWorkflowResultRunner);
  }
}
