/*
 * Builds SwipeHandler objects for dagger. The constructor and create only store the twenty-two
 * providers, one per SwipeHandler dependency, and call none of them. Each call to get() asks every
 * provider for a value at that moment, then hands all the values to newInstance, which calls the
 * SwipeHandler constructor. So every get() yields a fresh SwipeHandler, and a provider whose value
 * changes over time is read anew on each call. A new dependency has to be added in the same
 * position in four places: the constructor, create, the argument list in get(), and newInstance.
 */
package com.squareup.ui.payment;

import android.app.Application;

import com.squareup.api.ApiTransactionState;
import com.squareup.cardreader.PaymentCounter;
import com.squareup.container.GlassConfirmController;
import com.squareup.giftcard.GiftCards;
import com.squareup.onboarding.OnboardingDiverter;
import com.squareup.orderentry.OrderEntryScreenState;
import com.squareup.pauses.PauseAndResumeRegistrar;
import com.squareup.payment.PaymentHudToaster;
import com.squareup.payment.TenderInEdit;
import com.squareup.payment.Transaction;
import com.squareup.settings.server.AccountStatusSettings;
import com.squareup.swipe.SwipeValidator;
import com.squareup.tenderpayment.CardSellerWorkflow;
import com.squareup.tenderpayment.TenderCompleter;
import com.squareup.tickets.OpenTicketsSettings;
import com.squareup.ui.NfcProcessor;
import com.squareup.ui.UserInteraction;
import com.squareup.ui.main.BadKeyboardHider;
import com.squareup.ui.tender.TenderStarter;
import com.squareup.util.Device;

import dagger.internal.Factory;

import javax.inject.Provider;

import shadow.flow.Flow;

/**
 * Implements dagger's Factory so a component can request a SwipeHandler through a single get()
 * call without seeing the dependency list.
 */
public final class SwipeHandler_Factory implements Factory<SwipeHandler> {
  /**
   * Each provider field is written once by the constructor and read only inside get(); none is
   * ever invoked before the first get().
   */
  private final Provider<Application> applicationProvider;

  private final Provider<OnboardingDiverter> onboardingDiverterProvider;

  private final Provider<Flow> flowProvider;

  private final Provider<PaymentCounter> paymentCounterProvider;

  private final Provider<Transaction> transactionProvider;

  private final Provider<PauseAndResumeRegistrar> pauseAndResumeRegistrarProvider;

  private final Provider<PaymentHudToaster> paymentHudToasterProvider;

  private final Provider<AccountStatusSettings> settingsProvider;

  /**
   * Feeds the badKeyboardHiderIsBad argument of newInstance, which is the ninth SwipeHandler
   * constructor parameter.
   */
  private final Provider<BadKeyboardHider> badKeyboardHiderIsBadProvider;

  private final Provider<OrderEntryScreenState> orderEntryScreenStateProvider;

  private final Provider<Device> deviceProvider;

  private final Provider<GiftCards> giftCardsProvider;

  private final Provider<GlassConfirmController> glassConfirmControllerProvider;

  private final Provider<OpenTicketsSettings> openTicketsSettingsProvider;

  private final Provider<UserInteraction> userInteractionProvider;

  private final Provider<NfcProcessor> nfcProcessorProvider;

  /**
   * The provider name differs from the type here: workflowProvider supplies the CardSellerWorkflow
   * argument.
   */
  private final Provider<CardSellerWorkflow> workflowProvider;

  private final Provider<ApiTransactionState> apiTransactionStateProvider;

  private final Provider<TenderCompleter> tenderCompleterProvider;

  private final Provider<TenderInEdit> tenderInEditProvider;

  private final Provider<SwipeValidator> swipeValidatorProvider;

  private final Provider<TenderStarter> tenderStarterProvider;

  /**
   * Only assigns fields and calls no provider. A provider can therefore be passed in before the
   * objects it will return can be built, as long as they can be built by the time get() runs.
   */
  public SwipeHandler_Factory(Provider<Application> applicationProvider,
      Provider<OnboardingDiverter> onboardingDiverterProvider, Provider<Flow> flowProvider,
      Provider<PaymentCounter> paymentCounterProvider,
      Provider<Transaction> transactionProvider,
      Provider<PauseAndResumeRegistrar> pauseAndResumeRegistrarProvider,
      Provider<PaymentHudToaster> paymentHudToasterProvider,
      Provider<AccountStatusSettings> settingsProvider,
      Provider<BadKeyboardHider> badKeyboardHiderIsBadProvider,
      Provider<OrderEntryScreenState> orderEntryScreenStateProvider,
      Provider<Device> deviceProvider, Provider<GiftCards> giftCardsProvider,
      Provider<GlassConfirmController> glassConfirmControllerProvider,
      Provider<OpenTicketsSettings> openTicketsSettingsProvider,
      Provider<UserInteraction> userInteractionProvider,
      Provider<NfcProcessor> nfcProcessorProvider,
      Provider<CardSellerWorkflow> workflowProvider,
      Provider<ApiTransactionState> apiTransactionStateProvider,
      Provider<TenderCompleter> tenderCompleterProvider,
      Provider<TenderInEdit> tenderInEditProvider,
      Provider<SwipeValidator> swipeValidatorProvider,
      Provider<TenderStarter> tenderStarterProvider) {
    this.applicationProvider = applicationProvider;
    this.onboardingDiverterProvider = onboardingDiverterProvider;
    this.flowProvider = flowProvider;
    this.paymentCounterProvider = paymentCounterProvider;
    this.transactionProvider = transactionProvider;
    this.pauseAndResumeRegistrarProvider = pauseAndResumeRegistrarProvider;
    this.paymentHudToasterProvider = paymentHudToasterProvider;
    this.settingsProvider = settingsProvider;
    this.badKeyboardHiderIsBadProvider = badKeyboardHiderIsBadProvider;
    this.orderEntryScreenStateProvider = orderEntryScreenStateProvider;
    this.deviceProvider = deviceProvider;
    this.giftCardsProvider = giftCardsProvider;
    this.glassConfirmControllerProvider = glassConfirmControllerProvider;
    this.openTicketsSettingsProvider = openTicketsSettingsProvider;
    this.userInteractionProvider = userInteractionProvider;
    this.nfcProcessorProvider = nfcProcessorProvider;
    this.workflowProvider = workflowProvider;
    this.apiTransactionStateProvider = apiTransactionStateProvider;
    this.tenderCompleterProvider = tenderCompleterProvider;
    this.tenderInEditProvider = tenderInEditProvider;
    this.swipeValidatorProvider = swipeValidatorProvider;
    this.tenderStarterProvider = tenderStarterProvider;
  }

  /**
   * Calls every provider exactly once per invocation, in the order of the newInstance parameters,
   * and builds nothing else. Whether two get() calls share dependency objects depends only on what
   * each provider returns; the SwipeHandler itself is new each time.
   */
  @Override
  public SwipeHandler get() {
    return newInstance(applicationProvider.get(), onboardingDiverterProvider.get(), flowProvider.get(), paymentCounterProvider.get(), transactionProvider.get(), pauseAndResumeRegistrarProvider.get(), paymentHudToasterProvider.get(), settingsProvider.get(), badKeyboardHiderIsBadProvider.get(), orderEntryScreenStateProvider.get(), deviceProvider.get(), giftCardsProvider.get(), glassConfirmControllerProvider.get(), openTicketsSettingsProvider.get(), userInteractionProvider.get(), nfcProcessorProvider.get(), workflowProvider.get(), apiTransactionStateProvider.get(), tenderCompleterProvider.get(), tenderInEditProvider.get(), swipeValidatorProvider.get(), tenderStarterProvider.get());
  }

  /**
   * Static entry point equal to calling the constructor with the same twenty-two providers in the
   * same order. It returns a new factory on each call.
   */
  public static SwipeHandler_Factory create(Provider<Application> applicationProvider,
      Provider<OnboardingDiverter> onboardingDiverterProvider, Provider<Flow> flowProvider,
      Provider<PaymentCounter> paymentCounterProvider,
      Provider<Transaction> transactionProvider,
      Provider<PauseAndResumeRegistrar> pauseAndResumeRegistrarProvider,
      Provider<PaymentHudToaster> paymentHudToasterProvider,
      Provider<AccountStatusSettings> settingsProvider,
      Provider<BadKeyboardHider> badKeyboardHiderIsBadProvider,
      Provider<OrderEntryScreenState> orderEntryScreenStateProvider,
      Provider<Device> deviceProvider, Provider<GiftCards> giftCardsProvider,
      Provider<GlassConfirmController> glassConfirmControllerProvider,
      Provider<OpenTicketsSettings> openTicketsSettingsProvider,
      Provider<UserInteraction> userInteractionProvider,
      Provider<NfcProcessor> nfcProcessorProvider,
      Provider<CardSellerWorkflow> workflowProvider,
      Provider<ApiTransactionState> apiTransactionStateProvider,
      Provider<TenderCompleter> tenderCompleterProvider,
      Provider<TenderInEdit> tenderInEditProvider,
      Provider<SwipeValidator> swipeValidatorProvider,
      Provider<TenderStarter> tenderStarterProvider) {
    return new SwipeHandler_Factory(applicationProvider, onboardingDiverterProvider, flowProvider, paymentCounterProvider, transactionProvider, pauseAndResumeRegistrarProvider, paymentHudToasterProvider, settingsProvider, badKeyboardHiderIsBadProvider, orderEntryScreenStateProvider, deviceProvider, giftCardsProvider, glassConfirmControllerProvider, openTicketsSettingsProvider, userInteractionProvider, nfcProcessorProvider, workflowProvider, apiTransactionStateProvider, tenderCompleterProvider, tenderInEditProvider, swipeValidatorProvider, tenderStarterProvider);
  }

  /**
   * Builds a SwipeHandler straight from ready values without going through any provider, and does
   * no checking of its own. Any argument, including null, goes to the SwipeHandler constructor
   * unchanged.
   */
  public static SwipeHandler newInstance(Application application,
      OnboardingDiverter onboardingDiverter, Flow flow, PaymentCounter paymentCounter,
      Transaction transaction, PauseAndResumeRegistrar pauseAndResumeRegistrar,
      PaymentHudToaster paymentHudToaster, AccountStatusSettings settings,
      BadKeyboardHider badKeyboardHiderIsBad,
      OrderEntryScreenState orderEntryScreenState, Device device, GiftCards giftCards,
      GlassConfirmController glassConfirmController,
      OpenTicketsSettings openTicketsSettings, UserInteraction userInteraction,
      NfcProcessor nfcProcessor, CardSellerWorkflow workflow,
      ApiTransactionState apiTransactionState, TenderCompleter tenderCompleter,
      TenderInEdit tenderInEdit, SwipeValidator swipeValidator, TenderStarter tenderStarter) {
    // Arguments are passed strictly by position. Reordering parameters here without matching the
    // SwipeHandler constructor breaks compilation wherever the types differ.
    return new SwipeHandler(application, onboardingDiverter, flow, paymentCounter, transaction, pauseAndResumeRegistrar, paymentHudToaster, settings, badKeyboardHiderIsBad, orderEntryScreenState, device, giftCards, glassConfirmController, openTicketsSettings, userInteraction, nfcProcessor, workflow, apiTransactionState, tenderCompleter, tenderInEdit, swipeValidator, tenderStarter);
  }
}
