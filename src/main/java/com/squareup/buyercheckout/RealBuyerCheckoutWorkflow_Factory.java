/*
 * Dagger factory for RealBuyerCheckoutWorkflow. It pulls together payment input handling, the
 * current transaction and tender, tipping, permissions, tutorials, offline monitoring, analytics,
 * HUD toasts, swipe validation, buyer language selection and status bar hiding. The constructor
 * and create both capture nineteen providers. get resolves eighteen of them and passes the
 * PaymentInputHandler provider through unresolved, so the workflow receives a Provider and decides
 * when to call it. newInstance is the single place where arguments are mapped onto the workflow
 * constructor, so its order must follow that constructor exactly.
 */
package com.squareup.buyercheckout;

import com.squareup.analytics.Analytics;
import com.squareup.buyer.language.GlobalStateBuyerLanguageSelectionWorkflow;
import com.squareup.hudtoaster.HudToaster;
import com.squareup.payment.OfflineModeMonitor;
import com.squareup.payment.PaymentHudToaster;
import com.squareup.payment.TenderInEdit;
import com.squareup.payment.Transaction;
import com.squareup.payment.tender.TenderFactory;
import com.squareup.permissionworkflow.PermissionWorkflow;
import com.squareup.settings.server.AccountStatusSettings;
import com.squareup.settings.server.Features;
import com.squareup.statusbar.workers.HideStatusBarWorker;
import com.squareup.swipe.SwipeValidator;
import com.squareup.tenderpayment.TenderCompleter;
import com.squareup.tutorialv2.TutorialCore;
import com.squareup.ui.buyer.tip.BillTipWorkflow;
import com.squareup.ui.cart.BuyerCartFormatter;
import com.squareup.ui.main.errors.PaymentInputHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RealBuyerCheckoutWorkflow_Factory implements Factory<RealBuyerCheckoutWorkflow> {
  /**
   * This is the only provider never resolved by get. It is handed to the workflow as a Provider,
   * so no PaymentInputHandler is created while the workflow itself is being built.
   */
  private final Provider<PaymentInputHandler> paymentInputHandlerProvider;

  /**
   * Resolved at each get, so each workflow holds whichever Transaction the binding returns at
   * construction time.
   */
  private final Provider<Transaction> transactionProvider;

  private final Provider<TenderInEdit> tenderInEditProvider;

  private final Provider<TenderCompleter> tenderCompleterProvider;

  /**
   * CustomerCheckoutSettings needs no import, so it comes from this buyercheckout package.
   */
  private final Provider<CustomerCheckoutSettings> customerCheckoutSettingsProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<BuyerCartFormatter> buyerCartFormatterProvider;

  private final Provider<OfflineModeMonitor> offlineModeMonitorProvider;

  private final Provider<PermissionWorkflow> permissionWorkflowProvider;

  private final Provider<TutorialCore> tutorialCoreProvider;

  private final Provider<PaymentHudToaster> paymentHudToasterProvider;

  /**
   * Despite its generic name, this provider supplies AccountStatusSettings.
   */
  private final Provider<AccountStatusSettings> settingsProvider;

  private final Provider<HudToaster> hudToasterProvider;

  /**
   * Feature flag source. The same Features type is also given to RealBuyerLocaleOverride.
   */
  private final Provider<Features> featuresProvider;

  /**
   * Tip handling is injected as a separate workflow and resolved like the other dependencies at
   * get time.
   */
  private final Provider<BillTipWorkflow> billTipWorkflowProvider;

  private final Provider<TenderFactory> tenderFactoryProvider;

  private final Provider<SwipeValidator> swipeValidatorProvider;

  /**
   * Supplies the global-state language selection workflow. The language module binds this type to
   * RealGlobalStateBuyerLanguageSelectionWorkflow.
   */
  private final Provider<GlobalStateBuyerLanguageSelectionWorkflow> buyerLanguageSelectionWorkflowProvider;

  /**
   * This is the same HideStatusBarWorker type that RealBuyerLanguageSelectionWorkflow receives.
   * Whether both get one instance depends on that binding's scope.
   */
  private final Provider<HideStatusBarWorker> hideStatusBarWorkerProvider;

  /**
   * Only stores the providers. Nothing is resolved until get runs, so building this factory never
   * creates any checkout dependency.
   */
  public RealBuyerCheckoutWorkflow_Factory(Provider<PaymentInputHandler> paymentInputHandlerProvider,
      Provider<Transaction> transactionProvider, Provider<TenderInEdit> tenderInEditProvider,
      Provider<TenderCompleter> tenderCompleterProvider,
      Provider<CustomerCheckoutSettings> customerCheckoutSettingsProvider,
      Provider<Analytics> analyticsProvider,
      Provider<BuyerCartFormatter> buyerCartFormatterProvider,
      Provider<OfflineModeMonitor> offlineModeMonitorProvider,
      Provider<PermissionWorkflow> permissionWorkflowProvider,
      Provider<TutorialCore> tutorialCoreProvider,
      Provider<PaymentHudToaster> paymentHudToasterProvider,
      Provider<AccountStatusSettings> settingsProvider,
      Provider<HudToaster> hudToasterProvider, Provider<Features> featuresProvider,
      Provider<BillTipWorkflow> billTipWorkflowProvider,
      Provider<TenderFactory> tenderFactoryProvider,
      Provider<SwipeValidator> swipeValidatorProvider,
      Provider<GlobalStateBuyerLanguageSelectionWorkflow> buyerLanguageSelectionWorkflowProvider,
      Provider<HideStatusBarWorker> hideStatusBarWorkerProvider) {
    this.paymentInputHandlerProvider = paymentInputHandlerProvider;
    this.transactionProvider = transactionProvider;
    this.tenderInEditProvider = tenderInEditProvider;
    this.tenderCompleterProvider = tenderCompleterProvider;
    this.customerCheckoutSettingsProvider = customerCheckoutSettingsProvider;
    this.analyticsProvider = analyticsProvider;
    this.buyerCartFormatterProvider = buyerCartFormatterProvider;
    this.offlineModeMonitorProvider = offlineModeMonitorProvider;
    this.permissionWorkflowProvider = permissionWorkflowProvider;
    this.tutorialCoreProvider = tutorialCoreProvider;
    this.paymentHudToasterProvider = paymentHudToasterProvider;
    this.settingsProvider = settingsProvider;
    this.hudToasterProvider = hudToasterProvider;
    this.featuresProvider = featuresProvider;
    this.billTipWorkflowProvider = billTipWorkflowProvider;
    this.tenderFactoryProvider = tenderFactoryProvider;
    this.swipeValidatorProvider = swipeValidatorProvider;
    this.buyerLanguageSelectionWorkflowProvider = buyerLanguageSelectionWorkflowProvider;
    this.hideStatusBarWorkerProvider = hideStatusBarWorkerProvider;
  }

  @Override
  public RealBuyerCheckoutWorkflow get() {
    // Resolves eighteen providers in constructor order on every call, and each call returns a new
    // workflow. The first argument is the provider object itself, matching the
    // Provider<PaymentInputHandler> parameter of newInstance.
    return newInstance(paymentInputHandlerProvider, transactionProvider.get(), tenderInEditProvider.get(), tenderCompleterProvider.get(), customerCheckoutSettingsProvider.get(), analyticsProvider.get(), buyerCartFormatterProvider.get(), offlineModeMonitorProvider.get(), permissionWorkflowProvider.get(), tutorialCoreProvider.get(), paymentHudToasterProvider.get(), settingsProvider.get(), hudToasterProvider.get(), featuresProvider.get(), billTipWorkflowProvider.get(), tenderFactoryProvider.get(), swipeValidatorProvider.get(), buyerLanguageSelectionWorkflowProvider.get(), hideStatusBarWorkerProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same nineteen providers in the same order.
   */
  public static RealBuyerCheckoutWorkflow_Factory create(
      Provider<PaymentInputHandler> paymentInputHandlerProvider,
      Provider<Transaction> transactionProvider, Provider<TenderInEdit> tenderInEditProvider,
      Provider<TenderCompleter> tenderCompleterProvider,
      Provider<CustomerCheckoutSettings> customerCheckoutSettingsProvider,
      Provider<Analytics> analyticsProvider,
      Provider<BuyerCartFormatter> buyerCartFormatterProvider,
      Provider<OfflineModeMonitor> offlineModeMonitorProvider,
      Provider<PermissionWorkflow> permissionWorkflowProvider,
      Provider<TutorialCore> tutorialCoreProvider,
      Provider<PaymentHudToaster> paymentHudToasterProvider,
      Provider<AccountStatusSettings> settingsProvider,
      Provider<HudToaster> hudToasterProvider, Provider<Features> featuresProvider,
      Provider<BillTipWorkflow> billTipWorkflowProvider,
      Provider<TenderFactory> tenderFactoryProvider,
      Provider<SwipeValidator> swipeValidatorProvider,
      Provider<GlobalStateBuyerLanguageSelectionWorkflow> buyerLanguageSelectionWorkflowProvider,
      Provider<HideStatusBarWorker> hideStatusBarWorkerProvider) {
    return new RealBuyerCheckoutWorkflow_Factory(paymentInputHandlerProvider, transactionProvider, tenderInEditProvider, tenderCompleterProvider, customerCheckoutSettingsProvider, analyticsProvider, buyerCartFormatterProvider, offlineModeMonitorProvider, permissionWorkflowProvider, tutorialCoreProvider, paymentHudToasterProvider, settingsProvider, hudToasterProvider, featuresProvider, billTipWorkflowProvider, tenderFactoryProvider, swipeValidatorProvider, buyerLanguageSelectionWorkflowProvider, hideStatusBarWorkerProvider);
  }

  /**
   * Accepts the first dependency as a Provider and the other eighteen as resolved instances, even
   * though their parameter names end in Provider. All nineteen parameter types are distinct. The
   * compiler therefore catches most reorderings, unless one type is assignable to another.
   */
  public static RealBuyerCheckoutWorkflow newInstance(
      Provider<PaymentInputHandler> paymentInputHandlerProvider, Transaction transactionProvider,
      TenderInEdit tenderInEditProvider, TenderCompleter tenderCompleterProvider,
      CustomerCheckoutSettings customerCheckoutSettingsProvider, Analytics analyticsProvider,
      BuyerCartFormatter buyerCartFormatterProvider,
      OfflineModeMonitor offlineModeMonitorProvider,
      PermissionWorkflow permissionWorkflowProvider, TutorialCore tutorialCoreProvider,
      PaymentHudToaster paymentHudToasterProvider, AccountStatusSettings settingsProvider,
      HudToaster hudToasterProvider, Features featuresProvider,
      BillTipWorkflow billTipWorkflowProvider, TenderFactory tenderFactoryProvider,
      SwipeValidator swipeValidatorProvider,
      GlobalStateBuyerLanguageSelectionWorkflow buyerLanguageSelectionWorkflowProvider,
      HideStatusBarWorker hideStatusBarWorkerProvider) {
    // The argument list mirrors the parameter list one to one. Any change to the
    // RealBuyerCheckoutWorkflow constructor requires updating this call, get, create, the fields
    // and this class's constructor together.
    return new RealBuyerCheckoutWorkflow(paymentInputHandlerProvider, transactionProvider, tenderInEditProvider, tenderCompleterProvider, customerCheckoutSettingsProvider, analyticsProvider, buyerCartFormatterProvider, offlineModeMonitorProvider, permissionWorkflowProvider, tutorialCoreProvider, paymentHudToasterProvider, settingsProvider, hudToasterProvider, featuresProvider, billTipWorkflowProvider, tenderFactoryProvider, swipeValidatorProvider, buyerLanguageSelectionWorkflowProvider, hideStatusBarWorkerProvider);
  }
}
