/*
 * Builds EmvScope.Runner, the object that drives the EMV payment screens, from twenty
 * collaborators: card reader state, navigation, the transaction and tender, swipe and toast
 * plumbing, secure-touch and PIN pad workflow pieces, and feature flags. The constructor and
 * create only store providers and resolve nothing. All resolution happens in get(), which calls
 * each provider and hands the results to newInstance. newInstance calls the Runner constructor.
 * Because nothing is resolved until get(), a provider for a dependency that is not ready yet can
 * be passed in safely at wiring time.
 */
package com.squareup.ui.buyer.emv;

import com.squareup.cardreader.CardReaderInfo;
import com.squareup.cardreader.dipper.ActiveCardReader;
import com.squareup.cardreader.dipper.CardReaderHubScoper;
import com.squareup.cardreader.dipper.ReaderIssueScreenRequestSink;
import com.squareup.hudtoaster.HudToaster;
import com.squareup.payment.TenderInEdit;
import com.squareup.payment.Transaction;
import com.squareup.pinpad.dialog.PinPadWorkflowRunner;
import com.squareup.securetouch.CurrentSecureTouchMode;
import com.squareup.securetouch.SecureTouchResultRelay;
import com.squareup.securetouch.SecureTouchWorkflowLauncher;
import com.squareup.settings.server.Features;
import com.squareup.ui.buyer.BuyerScopeRunner;
import com.squareup.ui.main.EmvSwipePassthroughEnabler;
import com.squareup.ui.main.PosContainer;
import com.squareup.wavpool.swipe.SwipeBusWhenVisible;

import dagger.internal.Factory;

import javax.inject.Provider;

import shadow.flow.Flow;

public final class EmvScope_Runner_Factory implements Factory<EmvScope.Runner> {
  /**
   * Supplies the factory the runner uses to create EMV processors, so the runner gets a factory
   * rather than a single processor.
   */
  private final Provider<EmvProcessor.Factory> emvProcessorFactoryProvider;

  private final Provider<BuyerScopeRunner> buyerScopeRunnerProvider;

  private final Provider<EmvSwipePassthroughEnabler> emvSwipePassthroughEnablerProvider;

  private final Provider<ActiveCardReader> activeCardReaderProvider;

  /**
   * Can be fed by the CardReaderInfo factory in this package, which in turn pulls a CardReader
   * from the hub.
   */
  private final Provider<CardReaderInfo> cardReaderInfoProvider;

  private final Provider<Flow> flowProvider;

  private final Provider<PosContainer> mainContainerProvider;

  private final Provider<ReaderIssueScreenRequestSink> readerIssueScreenRequestSinkProvider;

  /**
   * Despite the field name, this carries the SwipeBusWhenVisible that fills the runner's badBus
   * parameter.
   */
  private final Provider<SwipeBusWhenVisible> badBusProvider;

  private final Provider<CardReaderHubScoper> cardReaderHubScoperProvider;

  private final Provider<HudToaster> hudToasterProvider;

  private final Provider<Transaction> transactionProvider;

  private final Provider<TenderInEdit> tenderInEditProvider;

  /**
   * Supplies the EmvScope the runner works for, for example the value the module's provideEmvPath
   * returns.
   */
  private final Provider<EmvScope> emvPathProvider;

  private final Provider<EmvPaymentStarter> emvPaymentStarterProvider;

  /**
   * This field and the two secure-touch fields below hand the runner the current secure-touch
   * mode, a launcher for its workflow, and a relay for its results.
   */
  private final Provider<CurrentSecureTouchMode> currentSecureTouchModeProvider;

  private final Provider<SecureTouchWorkflowLauncher> secureTouchWorkflowLauncherProvider;

  private final Provider<Features> featuresProvider;

  /**
   * Supplies the runner for PIN pad workflows, passed in next to the secure-touch pieces.
   */
  private final Provider<PinPadWorkflowRunner> pinPadWorkflowRunnerProvider;

  private final Provider<SecureTouchResultRelay> secureTouchWorkflowResultRelayProvider;

  /**
   * Only stores the twenty providers. None is called here, so building this factory triggers no
   * object creation.
   */
  public EmvScope_Runner_Factory(
      Provider<EmvProcessor.Factory> emvProcessorFactoryProvider,
      Provider<BuyerScopeRunner> buyerScopeRunnerProvider,
      Provider<EmvSwipePassthroughEnabler> emvSwipePassthroughEnablerProvider,
      Provider<ActiveCardReader> activeCardReaderProvider,
      Provider<CardReaderInfo> cardReaderInfoProvider,
      Provider<Flow> flowProvider,
      Provider<PosContainer> mainContainerProvider,
      Provider<ReaderIssueScreenRequestSink> readerIssueScreenRequestSinkProvider,
      Provider<SwipeBusWhenVisible> badBusProvider,
      Provider<CardReaderHubScoper> cardReaderHubScoperProvider,
      Provider<HudToaster> hudToasterProvider,
      Provider<Transaction> transactionProvider,
      Provider<TenderInEdit> tenderInEditProvider,
      Provider<EmvScope> emvPathProvider,
      Provider<EmvPaymentStarter> emvPaymentStarterProvider,
      Provider<CurrentSecureTouchMode> currentSecureTouchModeProvider,
      Provider<SecureTouchWorkflowLauncher> secureTouchWorkflowLauncherProvider,
      Provider<Features> featuresProvider,
      Provider<PinPadWorkflowRunner> pinPadWorkflowRunnerProvider,
      Provider<SecureTouchResultRelay> secureTouchWorkflowResultRelayProvider) {
    this.emvProcessorFactoryProvider = emvProcessorFactoryProvider;
    this.buyerScopeRunnerProvider = buyerScopeRunnerProvider;
    this.emvSwipePassthroughEnablerProvider = emvSwipePassthroughEnablerProvider;
    this.activeCardReaderProvider = activeCardReaderProvider;
    this.cardReaderInfoProvider = cardReaderInfoProvider;
    this.flowProvider = flowProvider;
    this.mainContainerProvider = mainContainerProvider;
    this.readerIssueScreenRequestSinkProvider = readerIssueScreenRequestSinkProvider;
    this.badBusProvider = badBusProvider;
    this.cardReaderHubScoperProvider = cardReaderHubScoperProvider;
    this.hudToasterProvider = hudToasterProvider;
    this.transactionProvider = transactionProvider;
    this.tenderInEditProvider = tenderInEditProvider;
    this.emvPathProvider = emvPathProvider;
    this.emvPaymentStarterProvider = emvPaymentStarterProvider;
    this.currentSecureTouchModeProvider = currentSecureTouchModeProvider;
    this.secureTouchWorkflowLauncherProvider = secureTouchWorkflowLauncherProvider;
    this.featuresProvider = featuresProvider;
    this.pinPadWorkflowRunnerProvider = pinPadWorkflowRunnerProvider;
    this.secureTouchWorkflowResultRelayProvider = secureTouchWorkflowResultRelayProvider;
  }

  /**
   * Every call creates a new Runner and calls get() on all twenty providers in parameter order.
   * Whether a provider returns a shared or a fresh instance depends on how that provider is bound,
   * not on this factory.
   */
  @Override
  public EmvScope.Runner get() {
    return newInstance(
        emvProcessorFactoryProvider.get(),
        buyerScopeRunnerProvider.get(),
        emvSwipePassthroughEnablerProvider.get(),
        activeCardReaderProvider.get(),
        cardReaderInfoProvider.get(),
        flowProvider.get(),
        mainContainerProvider.get(),
        readerIssueScreenRequestSinkProvider.get(),
        badBusProvider.get(),
        cardReaderHubScoperProvider.get(),
        hudToasterProvider.get(),
        transactionProvider.get(),
        tenderInEditProvider.get(),
        emvPathProvider.get(),
        emvPaymentStarterProvider.get(),
        currentSecureTouchModeProvider.get(),
        secureTouchWorkflowLauncherProvider.get(),
        featuresProvider.get(),
        pinPadWorkflowRunnerProvider.get(),
        secureTouchWorkflowResultRelayProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor. It keeps the same provider order as the
   * constructor.
   */
  public static EmvScope_Runner_Factory create(
      Provider<EmvProcessor.Factory> emvProcessorFactoryProvider,
      Provider<BuyerScopeRunner> buyerScopeRunnerProvider,
      Provider<EmvSwipePassthroughEnabler> emvSwipePassthroughEnablerProvider,
      Provider<ActiveCardReader> activeCardReaderProvider,
      Provider<CardReaderInfo> cardReaderInfoProvider,
      Provider<Flow> flowProvider,
      Provider<PosContainer> mainContainerProvider,
      Provider<ReaderIssueScreenRequestSink> readerIssueScreenRequestSinkProvider,
      Provider<SwipeBusWhenVisible> badBusProvider,
      Provider<CardReaderHubScoper> cardReaderHubScoperProvider,
      Provider<HudToaster> hudToasterProvider,
      Provider<Transaction> transactionProvider,
      Provider<TenderInEdit> tenderInEditProvider,
      Provider<EmvScope> emvPathProvider,
      Provider<EmvPaymentStarter> emvPaymentStarterProvider,
      Provider<CurrentSecureTouchMode> currentSecureTouchModeProvider,
      Provider<SecureTouchWorkflowLauncher> secureTouchWorkflowLauncherProvider,
      Provider<Features> featuresProvider,
      Provider<PinPadWorkflowRunner> pinPadWorkflowRunnerProvider,
      Provider<SecureTouchResultRelay> secureTouchWorkflowResultRelayProvider) {
    return new EmvScope_Runner_Factory(
        emvProcessorFactoryProvider,
        buyerScopeRunnerProvider,
        emvSwipePassthroughEnablerProvider,
        activeCardReaderProvider,
        cardReaderInfoProvider,
        flowProvider,
        mainContainerProvider,
        readerIssueScreenRequestSinkProvider,
        badBusProvider,
        cardReaderHubScoperProvider,
        hudToasterProvider,
        transactionProvider,
        tenderInEditProvider,
        emvPathProvider,
        emvPaymentStarterProvider,
        currentSecureTouchModeProvider,
        secureTouchWorkflowLauncherProvider,
        featuresProvider,
        pinPadWorkflowRunnerProvider,
        secureTouchWorkflowResultRelayProvider);
  }

  /**
   * Builds a Runner from already-resolved dependencies, bypassing providers, which is useful when
   * the values are at hand. The argument order must match the Runner constructor's parameter order
   * exactly. There is no null check: a Java constructor call can never yield null, unlike the
   * module provider methods above, which are guarded.
   */
  public static EmvScope.Runner newInstance(
      EmvProcessor.Factory emvProcessorFactory,
      BuyerScopeRunner buyerScopeRunner,
      EmvSwipePassthroughEnabler emvSwipePassthroughEnabler,
      ActiveCardReader activeCardReader,
      CardReaderInfo cardReaderInfo,
      Flow flow,
      PosContainer mainContainer,
      ReaderIssueScreenRequestSink readerIssueScreenRequestSink,
      SwipeBusWhenVisible badBus,
      CardReaderHubScoper cardReaderHubScoper,
      HudToaster hudToaster,
      Transaction transaction,
      TenderInEdit tenderInEdit,
      EmvScope emvPath,
      EmvPaymentStarter emvPaymentStarter,
      CurrentSecureTouchMode currentSecureTouchMode,
      SecureTouchWorkflowLauncher secureTouchWorkflowLauncher,
      Features features,
      PinPadWorkflowRunner pinPadWorkflowRunner,
      SecureTouchResultRelay secureTouchWorkflowResultRelay) {
    // The arguments go straight through in the same order they were received. Any null dependency
    // reaches the Runner unchecked.
    return new EmvScope.Runner(
        emvProcessorFactory,
        buyerScopeRunner,
        emvSwipePassthroughEnabler,
        activeCardReader,
        cardReaderInfo,
        flow,
        mainContainer,
        readerIssueScreenRequestSink,
        badBus,
        cardReaderHubScoper,
        hudToaster,
        transaction,
        tenderInEdit,
        emvPath,
        emvPaymentStarter,
        currentSecureTouchMode,
        secureTouchWorkflowLauncher,
        features,
        pinPadWorkflowRunner,
        secureTouchWorkflowResultRelay);
  }
}
