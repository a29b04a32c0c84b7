/*
 * Builds ViewCustomerProfileRunner objects for a dependency injector, using the
 * dagger.internal.Factory contract. The factory is created once with 33 javax.inject.Provider
 * handles, one per runner dependency, and it keeps them without resolving any of them. Each call
 * to get() asks every provider for its current object and passes all 33 objects, in a fixed order,
 * to the static newInstance method, which calls the runner's constructor. Four lists must stay
 * aligned with that constructor: the fields, the constructor parameters, the arguments in get(),
 * and the parameters of create and newInstance.
 */
package com.squareup.ui.crm.flow;

import com.squareup.analytics.Analytics;
import com.squareup.appointmentsapi.AppointmentLinkingHandler;
import com.squareup.camerahelper.CameraHelper;
import com.squareup.crm.RolodexAttachmentLoader;
import com.squareup.crm.RolodexEventLoader;
import com.squareup.crm.RolodexServiceHelper;
import com.squareup.crm.util.DirectoryPermissionChecker;
import com.squareup.crm.viewcustomerconfiguration.api.ViewCustomerConfiguration;
import com.squareup.invoices.ClientInvoiceServiceHelper;
import com.squareup.invoices.InvoicesCustomerLoader;
import com.squareup.loyalty.LoyaltyServiceHelper;
import com.squareup.loyalty.LoyaltySettings;
import com.squareup.onboarding.OnboardingDiverter;
import com.squareup.orderentry.OrderEntryAppletGateway;
import com.squareup.permissions.EmployeeManagement;
import com.squareup.permissions.PermissionGatekeeper;
import com.squareup.queue.retrofit.RetrofitQueue;
import com.squareup.settings.server.AccountStatusSettings;
import com.squareup.settings.server.Features;
import com.squareup.text.PhoneNumberHelper;
import com.squareup.ui.crm.ChooseCustomerFlow;
import com.squareup.ui.crm.ProfileAttachmentsVisibility;
import com.squareup.ui.crm.eventnotifiers.ViewCustomerWrapperWorkflowEventNotifier;
import com.squareup.ui.crm.v2.flow.AdjustPointsFlow;
import com.squareup.ui.crm.v2.flow.ManageCouponsAndRewardsFlow;
import com.squareup.ui.main.PosContainer;
import com.squareup.updatecustomerapi.UpdateCustomerFlow;
import com.squareup.util.Res;
import com.squareup.x2.MaybeX2SellerScreenRunner;

import dagger.internal.Factory;

import javax.inject.Provider;

import shadow.flow.Flow;

/**
 * Because Dagger's Factory extends javax.inject.Provider, an injector can use an instance of this
 * class anywhere a Provider of the runner is expected. The class holds no mutable state, so the
 * only thing one get() call shares with the next is the set of provider handles.
 */
public final class ViewCustomerProfileRunner_Factory implements Factory<ViewCustomerProfileRunner> {
  /**
   * Each field is a final handle set once in the constructor and read only in get(). Storing
   * providers instead of objects defers the creation of each dependency until a runner is
   * requested. Whether two runners end up sharing a dependency depends on how that provider is
   * bound, not on this class.
   */
  private final Provider<OrderEntryAppletGateway> orderEntryAppletGatewayProvider;

  private final Provider<RolodexServiceHelper> rolodexProvider;

  private final Provider<LoyaltyServiceHelper> loyaltyProvider;

  private final Provider<RolodexEventLoader> eventLoaderProvider;

  private final Provider<RolodexAttachmentLoader> attachmentLoaderProvider;

  private final Provider<Features> featuresProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * This Flow type comes from the shadow.flow package. Each field's type here matches the type at
   * the same position in the runner's constructor, so importing a different Flow type would change
   * which dependency gets injected.
   */
  private final Provider<Flow> flowProvider;

  private final Provider<Res> resProvider;

  private final Provider<PhoneNumberHelper> phoneHelperProvider;

  private final Provider<RetrofitQueue> retrofitQueueProvider;

  private final Provider<EmployeeManagement> employeeManagementProvider;

  private final Provider<PermissionGatekeeper> permissionGatekeeperProvider;

  private final Provider<DirectoryPermissionChecker> directoryPermissionCheckerProvider;

  private final Provider<MaybeX2SellerScreenRunner> x2SellerScreenRunnerProvider;

  private final Provider<BillHistoryFlow> billHistoryFlowProvider;

  private final Provider<AddCardOnFileFlow> addCardOnFileFlowProvider;

  private final Provider<ManageCouponsAndRewardsFlow> manageCouponFlowProvider;

  private final Provider<MergeCustomersFlow> mergeCustomersFlowProvider;

  private final Provider<InvoicesCustomerLoader> invoicesCustomerLoaderProvider;

  private final Provider<ViewCustomerConfiguration> viewCustomerConfigurationProvider;

  private final Provider<ClientInvoiceServiceHelper> invoiceServiceProvider;

  private final Provider<AccountStatusSettings> accountStatusSettingsProvider;

  private final Provider<OnboardingDiverter> onboardingDiverterProvider;

  private final Provider<AppointmentLinkingHandler> appointmentLinkingHandlerProvider;

  private final Provider<PosContainer> mainContainerProvider;

  private final Provider<UpdateCustomerFlow> updateCustomerFlowProvider;

  private final Provider<AdjustPointsFlow> adjustPointsFlowProvider;

  private final Provider<LoyaltySettings> loyaltySettingsProvider;

  private final Provider<ProfileAttachmentsVisibility> profileAttachmentsVisibilityProvider;

  private final Provider<CameraHelper> cameraHelperProvider;

  private final Provider<ChooseCustomerFlow> chooseCustomerFlowProvider;

  private final Provider<ViewCustomerWrapperWorkflowEventNotifier> viewCustomerEventNotifierProvider;

  /**
   * Stores each provider as given and does no other work. It checks nothing for null and never
   * calls get(), so a null or failing provider only surfaces later, as an exception inside get().
   * The parameter order matches the field order and the order of create's parameters, which
   * forward to it one to one.
   */
  public ViewCustomerProfileRunner_Factory(
      Provider<OrderEntryAppletGateway> orderEntryAppletGatewayProvider,
      Provider<RolodexServiceHelper> rolodexProvider,
      Provider<LoyaltyServiceHelper> loyaltyProvider,
      Provider<RolodexEventLoader> eventLoaderProvider,
      Provider<RolodexAttachmentLoader> attachmentLoaderProvider,
      Provider<Features> featuresProvider,
      Provider<Analytics> analyticsProvider,
      Provider<Flow> flowProvider,
      Provider<Res> resProvider,
      Provider<PhoneNumberHelper> phoneHelperProvider,
      Provider<RetrofitQueue> retrofitQueueProvider,
      Provider<EmployeeManagement> employeeManagementProvider,
      Provider<PermissionGatekeeper> permissionGatekeeperProvider,
      Provider<DirectoryPermissionChecker> directoryPermissionCheckerProvider,
      Provider<MaybeX2SellerScreenRunner> x2SellerScreenRunnerProvider,
      Provider<BillHistoryFlow> billHistoryFlowProvider,
      Provider<AddCardOnFileFlow> addCardOnFileFlowProvider,
      Provider<ManageCouponsAndRewardsFlow> manageCouponFlowProvider,
      Provider<MergeCustomersFlow> mergeCustomersFlowProvider,
      Provider<InvoicesCustomerLoader> invoicesCustomerLoaderProvider,
      Provider<ViewCustomerConfiguration> viewCustomerConfigurationProvider,
      Provider<ClientInvoiceServiceHelper> invoiceServiceProvider,
      Provider<AccountStatusSettings> accountStatusSettingsProvider,
      Provider<OnboardingDiverter> onboardingDiverterProvider,
      Provider<AppointmentLinkingHandler> appointmentLinkingHandlerProvider,
      Provider<PosContainer> mainContainerProvider,
      Provider<UpdateCustomerFlow> updateCustomerFlowProvider,
      Provider<AdjustPointsFlow> adjustPointsFlowProvider,
      Provider<LoyaltySettings> loyaltySettingsProvider,
      Provider<ProfileAttachmentsVisibility> profileAttachmentsVisibilityProvider,
      Provider<CameraHelper> cameraHelperProvider,
      Provider<ChooseCustomerFlow> chooseCustomerFlowProvider,
      Provider<ViewCustomerWrapperWorkflowEventNotifier> viewCustomerEventNotifierProvider) {
    // These assignments run in the same order as the fields are declared, but the order has no
    // effect because none of them calls a provider. Every final field has to be assigned here or
    // the class will not compile, so a newly added dependency needs both a field and an
    // assignment.
    this.orderEntryAppletGatewayProvider = orderEntryAppletGatewayProvider;
    this.rolodexProvider = rolodexProvider;
    this.loyaltyProvider = loyaltyProvider;
    this.eventLoaderProvider = eventLoaderProvider;
    this.attachmentLoaderProvider = attachmentLoaderProvider;
    this.featuresProvider = featuresProvider;
    this.analyticsProvider = analyticsProvider;
    this.flowProvider = flowProvider;
    this.resProvider = resProvider;
    this.phoneHelperProvider = phoneHelperProvider;
    this.retrofitQueueProvider = retrofitQueueProvider;
    this.employeeManagementProvider = employeeManagementProvider;
    this.permissionGatekeeperProvider = permissionGatekeeperProvider;
    this.directoryPermissionCheckerProvider = directoryPermissionCheckerProvider;
    this.x2SellerScreenRunnerProvider = x2SellerScreenRunnerProvider;
    this.billHistoryFlowProvider = billHistoryFlowProvider;
    this.addCardOnFileFlowProvider = addCardOnFileFlowProvider;
    this.manageCouponFlowProvider = manageCouponFlowProvider;
    this.mergeCustomersFlowProvider = mergeCustomersFlowProvider;
    this.invoicesCustomerLoaderProvider = invoicesCustomerLoaderProvider;
    this.viewCustomerConfigurationProvider = viewCustomerConfigurationProvider;
    this.invoiceServiceProvider = invoiceServiceProvider;
    this.accountStatusSettingsProvider = accountStatusSettingsProvider;
    this.onboardingDiverterProvider = onboardingDiverterProvider;
    this.appointmentLinkingHandlerProvider = appointmentLinkingHandlerProvider;
    this.mainContainerProvider = mainContainerProvider;
    this.updateCustomerFlowProvider = updateCustomerFlowProvider;
    this.adjustPointsFlowProvider = adjustPointsFlowProvider;
    this.loyaltySettingsProvider = loyaltySettingsProvider;
    this.profileAttachmentsVisibilityProvider = profileAttachmentsVisibilityProvider;
    this.cameraHelperProvider = cameraHelperProvider;
    this.chooseCustomerFlowProvider = chooseCustomerFlowProvider;
    this.viewCustomerEventNotifierProvider = viewCustomerEventNotifierProvider;
  }

  /**
   * Each call resolves all 33 providers again, one get() per provider, before the runner is
   * constructed. For example, two calls to this method make 66 provider calls and construct two
   * runners. With an unscoped binding each runner receives its own new dependency, while a scoped
   * binding hands both runners the same object.
   */
  @Override
  public ViewCustomerProfileRunner get() {
    // Java evaluates arguments left to right, so the providers are resolved in the order listed,
    // from orderEntryAppletGatewayProvider through viewCustomerEventNotifierProvider. If one
    // provider throws, the providers after it are never called and no runner is built. Any objects
    // already created by earlier providers in that call are simply left unused.
    return newInstance(
        orderEntryAppletGatewayProvider.get(),
        rolodexProvider.get(),
        loyaltyProvider.get(),
        eventLoaderProvider.get(),
        attachmentLoaderProvider.get(),
        featuresProvider.get(),
        analyticsProvider.get(),
        flowProvider.get(),
        resProvider.get(),
        phoneHelperProvider.get(),
        retrofitQueueProvider.get(),
        employeeManagementProvider.get(),
        permissionGatekeeperProvider.get(),
        directoryPermissionCheckerProvider.get(),
        x2SellerScreenRunnerProvider.get(),
        billHistoryFlowProvider.get(),
        addCardOnFileFlowProvider.get(),
        manageCouponFlowProvider.get(),
        mergeCustomersFlowProvider.get(),
        invoicesCustomerLoaderProvider.get(),
        viewCustomerConfigurationProvider.get(),
        invoiceServiceProvider.get(),
        accountStatusSettingsProvider.get(),
        onboardingDiverterProvider.get(),
        appointmentLinkingHandlerProvider.get(),
        mainContainerProvider.get(),
        updateCustomerFlowProvider.get(),
        adjustPointsFlowProvider.get(),
        loyaltySettingsProvider.get(),
        profileAttachmentsVisibilityProvider.get(),
        cameraHelperProvider.get(),
        chooseCustomerFlowProvider.get(),
        viewCustomerEventNotifierProvider.get());
  }

  /**
   * A static entry point that does exactly what the constructor does and has no other logic. It
   * takes the same 33 providers in the same order and resolves none of them, so calling it cannot
   * fail because of a dependency.
   */
  public static ViewCustomerProfileRunner_Factory create(
      Provider<OrderEntryAppletGateway> orderEntryAppletGatewayProvider,
      Provider<RolodexServiceHelper> rolodexProvider,
      Provider<LoyaltyServiceHelper> loyaltyProvider,
      Provider<RolodexEventLoader> eventLoaderProvider,
      Provider<RolodexAttachmentLoader> attachmentLoaderProvider,
      Provider<Features> featuresProvider,
      Provider<Analytics> analyticsProvider,
      Provider<Flow> flowProvider,
      Provider<Res> resProvider,
      Provider<PhoneNumberHelper> phoneHelperProvider,
      Provider<RetrofitQueue> retrofitQueueProvider,
      Provider<EmployeeManagement> employeeManagementProvider,
      Provider<PermissionGatekeeper> permissionGatekeeperProvider,
      Provider<DirectoryPermissionChecker> directoryPermissionCheckerProvider,
      Provider<MaybeX2SellerScreenRunner> x2SellerScreenRunnerProvider,
      Provider<BillHistoryFlow> billHistoryFlowProvider,
      Provider<AddCardOnFileFlow> addCardOnFileFlowProvider,
      Provider<ManageCouponsAndRewardsFlow> manageCouponFlowProvider,
      Provider<MergeCustomersFlow> mergeCustomersFlowProvider,
      Provider<InvoicesCustomerLoader> invoicesCustomerLoaderProvider,
      Provider<ViewCustomerConfiguration> viewCustomerConfigurationProvider,
      Provider<ClientInvoiceServiceHelper> invoiceServiceProvider,
      Provider<AccountStatusSettings> accountStatusSettingsProvider,
      Provider<OnboardingDiverter> onboardingDiverterProvider,
      Provider<AppointmentLinkingHandler> appointmentLinkingHandlerProvider,
      Provider<PosContainer> mainContainerProvider,
      Provider<UpdateCustomerFlow> updateCustomerFlowProvider,
      Provider<AdjustPointsFlow> adjustPointsFlowProvider,
      Provider<LoyaltySettings> loyaltySettingsProvider,
      Provider<ProfileAttachmentsVisibility> profileAttachmentsVisibilityProvider,
      Provider<CameraHelper> cameraHelperProvider,
      Provider<ChooseCustomerFlow> chooseCustomerFlowProvider,
      Provider<ViewCustomerWrapperWorkflowEventNotifier> viewCustomerEventNotifierProvider) {
    // The arguments are forwarded strictly by position. If this list falls out of step with the
    // constructor, a provider ends up in the wrong field, or the code will not compile when the
    // types differ.
    return new ViewCustomerProfileRunner_Factory(
        orderEntryAppletGatewayProvider,
        rolodexProvider,
        loyaltyProvider,
        eventLoaderProvider,
        attachmentLoaderProvider,
        featuresProvider,
        analyticsProvider,
        flowProvider,
        resProvider,
        phoneHelperProvider,
        retrofitQueueProvider,
        employeeManagementProvider,
        permissionGatekeeperProvider,
        directoryPermissionCheckerProvider,
        x2SellerScreenRunnerProvider,
        billHistoryFlowProvider,
        addCardOnFileFlowProvider,
        manageCouponFlowProvider,
        mergeCustomersFlowProvider,
        invoicesCustomerLoaderProvider,
        viewCustomerConfigurationProvider,
        invoiceServiceProvider,
        accountStatusSettingsProvider,
        onboardingDiverterProvider,
        appointmentLinkingHandlerProvider,
        mainContainerProvider,
        updateCustomerFlowProvider,
        adjustPointsFlowProvider,
        loyaltySettingsProvider,
        profileAttachmentsVisibilityProvider,
        cameraHelperProvider,
        chooseCustomerFlowProvider,
        viewCustomerEventNotifierProvider);
  }

  /**
   * Builds a runner directly from objects that already exist, without going through any Provider.
   * get() delegates here, so this method is the single place where arguments are mapped to the
   * runner's constructor. It performs no null checks or other validation, and anything it is given
   * reaches the runner unchanged.
   */
  public static ViewCustomerProfileRunner newInstance(
      OrderEntryAppletGateway orderEntryAppletGateway, RolodexServiceHelper rolodex,
      LoyaltyServiceHelper loyalty, RolodexEventLoader eventLoader,
      RolodexAttachmentLoader attachmentLoader, Features features, Analytics analytics, Flow flow,
      Res res, PhoneNumberHelper phoneHelper, RetrofitQueue retrofitQueue,
      EmployeeManagement employeeManagement, PermissionGatekeeper permissionGatekeeper,
      DirectoryPermissionChecker directoryPermissionChecker,
      MaybeX2SellerScreenRunner x2SellerScreenRunner, BillHistoryFlow billHistoryFlow,
      AddCardOnFileFlow addCardOnFileFlow, ManageCouponsAndRewardsFlow manageCouponFlow,
      MergeCustomersFlow mergeCustomersFlow, InvoicesCustomerLoader invoicesCustomerLoader,
      ViewCustomerConfiguration viewCustomerConfiguration,
      ClientInvoiceServiceHelper invoiceService, AccountStatusSettings accountStatusSettings,
      OnboardingDiverter onboardingDiverter, AppointmentLinkingHandler appointmentLinkingHandler,
      PosContainer mainContainer, UpdateCustomerFlow updateCustomerFlow,
      AdjustPointsFlow adjustPointsFlow, LoyaltySettings loyaltySettings,
      ProfileAttachmentsVisibility profileAttachmentsVisibility, CameraHelper cameraHelper,
      ChooseCustomerFlow chooseCustomerFlow,
      ViewCustomerWrapperWorkflowEventNotifier viewCustomerEventNotifier) {
    // The arguments are passed positionally in the same order as the parameters above. That order
    // has to match the runner constructor's parameter list exactly. When a dependency is added,
    // removed, or moved in that constructor, the change has to be repeated at the same position in
    // this call, in the parameters of this method, in get(), in create, and in the constructor and
    // field list.
    return new ViewCustomerProfileRunner(orderEntryAppletGateway, rolodex, loyalty, eventLoader,
        attachmentLoader, features, analytics, flow, res, phoneHelper, retrofitQueue,
        employeeManagement, permissionGatekeeper, directoryPermissionChecker, x2SellerScreenRunner,
        billHistoryFlow, addCardOnFileFlow, manageCouponFlow, mergeCustomersFlow,
        invoicesCustomerLoader, viewCustomerConfiguration, invoiceService, accountStatusSettings,
        onboardingDiverter, appointmentLinkingHandler, mainContainer, updateCustomerFlow,
        adjustPointsFlow, loyaltySettings, profileAttachmentsVisibility, cameraHelper,
        chooseCustomerFlow, viewCustomerEventNotifier);
  }
}
