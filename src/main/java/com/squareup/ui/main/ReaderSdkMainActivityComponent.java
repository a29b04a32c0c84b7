/*
 * Declares the Dagger subcomponent for the Reader SDK main activity, along with the module that
 * supplies its activity-level bindings. The component draws its bindings from the listed modules.
 * Many of these modules provide no-op or not-supported implementations, alongside the checkout,
 * tender, buyer, customer and card-reader modules. By extending the ParentComponent interfaces, it
 * also acts as the parent from which those child scopes build their own components. The nested
 * Module binds further interfaces, many of them to nested No or NoOp types, and supplies empty
 * lists and NOT_SUPPORTED constants for features absent here. It also adds the logout listener to
 * the activity-scope Scoped set, and factory classes below wrap several of its static methods with
 * a null check.
 */
package com.squareup.ui.main;

import com.squareup.api.salesreport.SalesReportApiNoOpModule;
import com.squareup.applet.NoAppletsModule;
import com.squareup.appointmentsapi.AppointmentLinkingHandler;
import com.squareup.appointmentsapi.NoAppointmentLinkingHandler;
import com.squareup.banklinking.NoLinkBankAccountModule;
import com.squareup.brandaudio.BrandAudioModule;
import com.squareup.buyer.language.BuyerLanguageSelectionScope;
import com.squareup.camerahelper.NoOpCameraHelperModule;
import com.squareup.cardreader.dipper.CardReaderUIDipperModule;
import com.squareup.checkoutflow.CheckoutflowModule;
import com.squareup.checkoutflow.cash.PayCashModule;
import com.squareup.checkoutflow.core.error.OrderErrorWorkflowModule;
import com.squareup.checkoutflow.core.networkprocessingui.NetworkProcessingModule;
import com.squareup.checkoutflow.core.ordersspike.OrdersSpikeNoopModule;
import com.squareup.checkoutflow.core.tip.TipModule;
import com.squareup.checkoutflow.customercheckout.BuyerCheckoutModule;
import com.squareup.checkoutflow.emoney.EmoneyWorkflowModule;
import com.squareup.checkoutflow.legacycash.LegacyCashModule;
import com.squareup.checkoutflow.orderbillpaymentfork.BillOnlyPaymentForkModule;
import com.squareup.checkoutflow.payother.PayOtherModule;
import com.squareup.checkoutflow.receipt.ShortReceiptAutoCloseProviderModule;
import com.squareup.checkoutflow.workflowrunner.CheckoutWorkflowRunner;
import com.squareup.checkoutflow.workflowrunner.PosCheckoutflowWorkflowRunnerModule;
import com.squareup.clientactiontranslation.NoClientActionTranslationModule;
import com.squareup.crm.RealCustomerManagementModule;
import com.squareup.crm.RealEmailCollectionSettingsModule;
import com.squareup.crm.RolodexLoaders;
import com.squareup.dagger.ActivityScope;
import com.squareup.dagger.ForScope;
import com.squareup.deeplinks.DeepLinkHandler;
import com.squareup.instantdeposit.InstantDepositAnalytics;
import com.squareup.instantdeposit.InstantDepositRunner;
import com.squareup.intents.NoPlayStoreIntentsModule;
import com.squareup.invoicesappletapi.EditInvoiceInTenderRunner;
import com.squareup.invoicesappletapi.InvoicesAppletRunner;
import com.squareup.loyaltycheckin.impl.noop.wiring.NoopLoyaltyFrontOfTransactionSettingModule;
import com.squareup.messagebar.ReaderMessageBarView;
import com.squareup.messagebar.RealReaderMessageBar;
import com.squareup.messagebar.api.ReaderMessageBar;
import com.squareup.onboarding.OnboardingDiverter;
import com.squareup.onboarding.OnboardingWorkflowRunner;
import com.squareup.opentickets.NoOpUnsyncedOpenTicketsSpinner;
import com.squareup.opentickets.UnsyncedOpenTicketsSpinner;
import com.squareup.orderentry.NoOrderEntryAppletModule;
import com.squareup.permissions.PermissionGatekeeperScope;
import com.squareup.permissions.ui.NoLockScreenMonitorModule;
import com.squareup.permissionworkflow.NoPermissionWorkflowModule;
import com.squareup.print.popup.error.NoOpPrintErrorPopupModule;
import com.squareup.refund.NoCardPresentRefundModule;
import com.squareup.register.tutorial.RegisterTutorial;
import com.squareup.register.tutorial.TutorialApi;
import com.squareup.register.tutorial.TutorialScreenEmitter;
import com.squareup.reviewprompt.NoOpReviewPromptModule;
import com.squareup.sdk.reader.anvil.ReaderSdk1AnvilActivityComponent;
import com.squareup.sdk.reader.anvil.ReaderSdk1AnvilActivityModule;
import com.squareup.sdk.reader.authorization.ReaderSdkLogoutListener;
import com.squareup.sdk.reader.checkout.ReaderSdkCheckoutModule;
import com.squareup.separatedprintouts.api.NoSeparatedPrintoutsWorkflowModule;
import com.squareup.sku.DuplicateSkuResultController;
import com.squareup.sonicbranding.SonicBrandModule;
import com.squareup.tenderpayment.PosPaymentWorkflowModule;
import com.squareup.tenderpayment.invoices.NoInvoiceTenderSettingModule;
import com.squareup.tmn.TmnModule;
import com.squareup.tmn.TmnProdModule;
import com.squareup.tutorialv2.NoopTutorialModule;
import com.squareup.tutorialv2.TutorialCreator;
import com.squareup.ui.RealSoftInputPresenter;
import com.squareup.ui.SoftInputPresenter;
import com.squareup.ui.activity.ActivityAppletGateway;
import com.squareup.ui.activity.ActivityAppletStarter;
import com.squareup.ui.activity.ActivitySearchPaymentStarter;
import com.squareup.ui.activity.ExchangesHost;
import com.squareup.ui.buyer.BuyerFlowModule;
import com.squareup.ui.buyer.BuyerScopeComponent;
import com.squareup.ui.buyer.workflow.BuyerFlowWorkflowRunner;
import com.squareup.ui.crm.MaybeContactAddressBookEnabled;
import com.squareup.ui.crm.edit.EditCustomerModule;
import com.squareup.ui.crm.emv.CofDippedCardInfoProcessor;
import com.squareup.ui.crm.emv.PosCofDippedCardInfoProcessor;
import com.squareup.ui.crm.flow.UpdateCustomerModule;
import com.squareup.ui.help.HelpBadge;
import com.squareup.ui.items.EditItemGateway;
import com.squareup.ui.items.ItemsAppletGateway;
import com.squareup.ui.main.errors.GoBackAfterWarning;
import com.squareup.ui.main.errors.ReaderSdkGoBackAfterWarning;
import com.squareup.ui.settings.SettingsAppletGateway;
import com.squareup.ui.settings.paymentdevices.pairing.ReaderSdkPairingHelpScreen;
import com.squareup.ui.settings.paymentdevices.pairing.ReaderSdkR12PairingScreen;
import com.squareup.ui.tender.TenderPaymentLegacyModule;
import com.squareup.ui.tender.TenderScope;
import com.squareup.url.InvoiceShareUrlLauncher;
import com.squareup.x2.NoX2MainActivityModule;
import com.squareup.x2.NoX2MonitorWorkflowRunnerModule;

import dagger.Binds;
import dagger.Provides;
import dagger.Subcomponent;
import dagger.multibindings.IntoSet;

import java.util.Collections;
import java.util.List;

import shadow.mortar.Scoped;

/**
 * Bindings marked with either of these two scope annotations are created once per instance of this
 * component. Dagger merges the bindings of every listed module, so if a newly added module binds a
 * key that another module or the nested Module already binds, the graph fails to build with a
 * duplicate binding error.
 */
@PermissionGatekeeperScope @SoftInputPresenter.SharedScope
@Subcomponent(modules = {
    NoAppletsModule.class,
    NoCardPresentRefundModule.class,
    NoLinkBankAccountModule.class,
    NoLockScreenMonitorModule.class,
    NoPermissionWorkflowModule.class,
    NoPlayStoreIntentsModule.class,
    NoX2MainActivityModule.class,
    NoSeparatedPrintoutsWorkflowModule.class,
    NoOpCameraHelperModule.class,
    NoClientActionTranslationModule.class,
    MaybeContactAddressBookEnabled.NoContactAddressBookModule.class,
    NoInvoiceTenderSettingModule.class,
    NoReaderTutorialModule.class,
    NoOrderEntryAppletModule.class,
    NoopLoyaltyFrontOfTransactionSettingModule.class,
    NoX2MonitorWorkflowRunnerModule.class,
    NoOpPrintErrorPopupModule.class,
    CommonMainActivityModule.class,
    LegacyCashModule.class,
    PayCashModule.class,
    PayOtherModule.class,
    BlankHomeScreenModule.class,
    UpdateCustomerModule.class,
    PosCheckoutflowWorkflowRunnerModule.class,
    ShortReceiptAutoCloseProviderModule.class,
    SalesReportApiNoOpModule.class,
    OrdersSpikeNoopModule.class,
    RealEmailCollectionSettingsModule.class,
    RealCustomerManagementModule.class,
    NoopTutorialModule.class,

    ReaderSdkRootContainerModule.class,
    BrandAudioModule.class,
    SonicBrandModule.class,
    TmnModule.class,
    TmnProdModule.class,
    ReaderSdkCheckoutModule.class,
    NoOpReviewPromptModule.class,
    RolodexLoaders.GroupLoaderModule.class,
    RealSoftInputPresenter.Module.class,
    PosPaymentWorkflowModule.class,
    NetworkProcessingModule.class,
    CheckoutflowModule.class,
    EditCustomerModule.class,
    TipModule.class,
    BuyerFlowModule.class,
    BuyerCheckoutModule.class,
    CardReaderUIDipperModule.class,
    PosCheckoutflowWorkflowRunnerModule.class,
    EmoneyWorkflowModule.class,
    TenderPaymentLegacyModule.class,
    OrderErrorWorkflowModule.class,
    BillOnlyPaymentForkModule.class,
    RolodexLoaders.MerchantLoaderModule.class,
    ReaderSdk1AnvilActivityModule.class,
    ReaderSdkMainActivityComponent.Module.class,
})
public interface ReaderSdkMainActivityComponent
    extends ReaderSdk1AnvilActivityComponent,
    ReaderSdkR12PairingScreen.ParentComponent,
    ReaderSdkPairingHelpScreen.ParentComponent,
    CommonMainActivityComponent,
    BuyerScopeComponent.ParentComponent,
    CrmScopeApiCardOnFileParentComponent,
    BuyerFlowWorkflowRunner.ParentComponent,
    BuyerLanguageSelectionScope.ParentComponent,
    TenderScope.ParentComponent,
    ReaderMessageBarView.Component {

  // Kept abstract so it can mix @Binds abstract methods with static @Provides methods; because no
  // @Provides method is an instance method, Dagger never needs an instance of this class.
  @dagger.Module
  abstract class Module {

    @Binds abstract ExchangesHost bindExchangesHost(ExchangesHost.NoExchangesHost impl);

    /**
     * Any code in this graph that injects IntentParser receives the Reader SDK parser rather than
     * some other implementation.
     */
    @Binds abstract IntentParser bindIntentParser(ReaderSdkIntentParser impl);

    /**
     * CheckoutWorkflowRunner asks this provider for the scope its checkout scope should hang
     * under, and here that answer comes from the Reader SDK scope finder.
     */
    @Binds abstract CheckoutWorkflowRunner.CheckoutScopeParentProvider bindPosMainWorkflowParentScopeFinder(
        ReaderSdkMainWorkflowParentScopeFinder scopeFinder);

    /**
     * The PosContainer redirect pipeline is decorated by the Reader SDK decorator, which is
     * injected through whatever constructor binding that class has.
     */
    @Binds abstract PosContainer.RedirectPipelineDecorator bindRedirectPipelineDecorator(
        ReaderSdkRedirectPipelineDecorator instance
    );

    /**
     * Consumers that iterate this list see zero tutorial creators; Collections.emptyList is
     * immutable, so any attempt to add to it throws UnsupportedOperationException.
     */
    @Provides static List<TutorialCreator> provideTutorialCreators() {
      return Collections.emptyList();
    }

    /**
     * This has the same empty immutable list behaviour as the tutorial creators, so no deep link
     * handler is ever consulted in this activity.
     */
    @Provides static List<DeepLinkHandler> provideDeepLinkHandlers() {
      return Collections.emptyList();
    }

    /**
     * Every request gets the one shared NotSupported.INSTANCE object, not a fresh starter.
     */
    @Provides static ActivityAppletStarter provideActivityAppletStarter() {
      return ActivityAppletStarter.NotSupported.INSTANCE;
    }

    /**
     * Returns the NOT_SUPPORTED constant as it stands; callers get this fixed value rather than
     * a working runner.
     */
    @Provides static InstantDepositRunner provideInstantDepositRunner() {
      return InstantDepositRunner.NOT_SUPPORTED;
    }

    /**
     * Unlike most bindings in this module, this maps to a point-of-sale processor type rather than
     * a nested No or NoOp type.
     */
    @Binds abstract CofDippedCardInfoProcessor cofDippedCardInfoProcessor(
        PosCofDippedCardInfoProcessor instance
    );

    /**
     * This hands out the fixed NOT_SUPPORTED value, the same as the instant deposit runner above.
     */
    @Provides static InvoicesAppletRunner provideInvoicesAppletRunner() {
      return InvoicesAppletRunner.NOT_SUPPORTED;
    }

    /**
     * Invoice editing during tender also resolves to its NOT_SUPPORTED constant.
     */
    @Provides static EditInvoiceInTenderRunner editInvoiceInTenderRunner() {
      return EditInvoiceInTenderRunner.NOT_SUPPORTED;
    }

    /**
     * This is an empty immutable list, so the register tutorials that consumers iterate over are
     * always zero here.
     */
    @Provides static List<RegisterTutorial> registerTutorials() {
      return Collections.emptyList();
    }

    /**
     * The warning screens' go-back behaviour is the Reader SDK variant.
     */
    @Binds abstract GoBackAfterWarning goBackAfterWarning(ReaderSdkGoBackAfterWarning impl);

    // The following are empty activity-level bindings
    @Provides static OnboardingDiverter noDivertToOnboarding() {
      // The method has no scope annotation, so each injection point gets its own new NoOp
      // diverter.
      return new OnboardingDiverter.NoOp();
    }

    @Provides static UnsyncedOpenTicketsSpinner providesOpenTicketsSpinner() {
      // This returns a shared singleton, so all requests see the same spinner object.
      return NoOpUnsyncedOpenTicketsSpinner.INSTANCE;
    }

    @Provides static OnboardingWorkflowRunner noOnboardingWorkflowRunner() {
      // As with the diverter, this is unscoped, so every request constructs a new NoOp runner.
      return new OnboardingWorkflowRunner.NoOp();
    }

    @Provides static InvoiceShareUrlLauncher bindShareUrlLauncher() {
      // Despite the bind prefix in its name, this is a @Provides method, and it returns the shared
      // NoOp instance.
      return InvoiceShareUrlLauncher.NoOp.INSTANCE;
    }

    /**
     * This binding and the ones that follow alias interfaces to nested No or NoOp types, except
     * ReaderMessageBar.
     */
    @Binds abstract TutorialApi noTutorialApi(TutorialApi.NoOpTutorialApi impl);

    @Binds abstract TutorialScreenEmitter noOpEmitter(TutorialScreenEmitter.NoOpTutorialScreenEmitter impl);

    @Binds abstract HelpBadge noHelpBadge(HelpBadge.NoHelpBadge impl);

    @Binds abstract ActivityAppletGateway noActivityAppletGateway(ActivityAppletGateway.NoActivityAppletGateway impl);

    @Binds abstract ActivitySearchPaymentStarter noActivitySearchPaymentStarter(ActivitySearchPaymentStarter.NoActivitySearchPaymentStarter impl);

    @Binds abstract ItemsAppletGateway noItemsAppletScreenGateway(ItemsAppletGateway.NoItemsAppletGateway impl);

    @Binds abstract AppointmentLinkingHandler provideAppointmentLinkingHandler(NoAppointmentLinkingHandler impl);

    @Binds abstract EditItemGateway noEditItemGateway(EditItemGateway.NoEditItemGateway impl);

    @Binds abstract DuplicateSkuResultController noDuplicateSkuResultController(DuplicateSkuResultController.NoDuplicateSkuResultController impl);

    /**
     * This is the one binding in this run that points at a Real implementation rather than a No or
     * NoOp type.
     */
    @Binds abstract ReaderMessageBar readerMessageBar(RealReaderMessageBar impl);

    @Binds abstract SettingsAppletGateway noSettingsAppletGateway(SettingsAppletGateway.NoSettingsAppletGateway impl);

    @Binds abstract InstantDepositAnalytics noInstantDepositAnalytics(InstantDepositAnalytics.NoInstantDepositAnalytics impl);

    @Provides @ForScope(ActivityScope.class) @IntoSet
    static Scoped provideAdditionalMainActivityScopeServicesAsSet(ReaderSdkLogoutListener listener) {
      return listener;
    }
  }
}
