/*
 * Builds AddCustomerToSaleRunner objects for dependency injection by keeping one javax.inject
 * Provider for each of the runner's 33 constructor arguments and resolving them only when an
 * instance is asked for. The injection graph calls create, or the constructor, once with all the
 * providers, then calls get whenever it needs a runner. get pulls one value from every provider
 * and hands them to newInstance, which invokes the runner's constructor. newInstance can also be
 * called on its own with ready-made objects, bypassing the providers. The factory's only state is
 * its final provider fields, which never change after construction.
 */
package com.squareup.ui.crm.flow;

import com.squareup.analytics.Analytics;
import com.squareup.appointmentsapi.AppointmentLinkingHandler;
import com.squareup.camerahelper.CameraHelper;
import com.squareup.crm.RolodexContactLoader;
import com.squareup.crm.RolodexEventLoader;
import com.squareup.crm.RolodexRecentContactLoader;
import com.squareup.crm.RolodexServiceHelper;
import com.squareup.crm.util.DirectoryPermissionChecker;
import com.squareup.crm.viewcustomerconfiguration.api.ViewCustomerConfiguration;
import com.squareup.invoices.ClientInvoiceServiceHelper;
import com.squareup.invoices.InvoicesCustomerLoader;
import com.squareup.loyalty.LoyaltyServiceHelper;
import com.squareup.loyalty.LoyaltySettings;
import com.squareup.onboarding.OnboardingDiverter;
import com.squareup.permissions.EmployeeManagement;
import com.squareup.permissions.PermissionGatekeeper;
import com.squareup.queue.retrofit.RetrofitQueue;
import com.squareup.settings.server.AccountStatusSettings;
import com.squareup.settings.server.Features;
import com.squareup.text.PhoneNumberHelper;
import com.squareup.ui.crm.ChooseCustomerFlow;
import com.squareup.ui.crm.ProfileAttachmentsVisibility;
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
 * Implements dagger.internal.Factory, which extends Provider, so this factory can be passed
 * wherever a Provider<AddCustomerToSaleRunner> is expected. The class is final, so no subclass can
 * change how the runner is wired.
 */
public final class AddCustomerToSaleRunner_Factory implements Factory<AddCustomerToSaleRunner> {
  /**
   * The fields hold providers rather than values, so building the factory creates and looks up
   * nothing; each dependency is resolved on every get call. Field order mirrors the runner's
   * constructor parameter order, and get relies on that order.
   */
  private final Provider<RolodexContactLoader> contactLoaderForSearchProvider;

  private final Provider<RolodexRecentContactLoader> recentContactLoaderProvider;

  private final Provider<RolodexServiceHelper> rolodexProvider;

  private final Provider<LoyaltyServiceHelper> loyaltyProvider;

  private final Provider<RolodexEventLoader> eventLoaderProvider;

  private final Provider<Features> featuresProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * This is shadow.flow.Flow, the type imported above, so the binding behind this provider must be
   * for that exact type.
   */
  private final Provider<Flow> flowProvider;

  private final Provider<Res> resProvider;

  /**
   * First of two PhoneNumberHelper providers; it feeds the tenth constructor argument,
   * phoneHelper, while phoneNumberHelperProvider feeds the last. Because both have the same type,
   * swapping them would still compile, so each must stay tied to its own position.
   */
  private final Provider<PhoneNumberHelper> phoneHelperProvider;

  private final Provider<RetrofitQueue> retrofitQueueProvider;

  private final Provider<EmployeeManagement> employeeManagementProvider;

  private final Provider<PermissionGatekeeper> permissionGatekeeperProvider;

  private final Provider<DirectoryPermissionChecker> directoryPermissionCheckerProvider;

  private final Provider<AccountStatusSettings> accountStatusSettingsProvider;

  private final Provider<OnboardingDiverter> onboardingDiverterProvider;

  private final Provider<MaybeX2SellerScreenRunner> x2SellerScreenRunnerProvider;

  /**
   * BillHistoryFlow, AddCardOnFileFlow and MergeCustomersFlow need no import because they are in
   * this same package.
   */
  private final Provider<BillHistoryFlow> billHistoryFlowProvider;

  private final Provider<AddCardOnFileFlow> addCardOnFileFlowProvider;

  private final Provider<ManageCouponsAndRewardsFlow> manageCouponFlowProvider;

  private final Provider<ViewCustomerConfiguration> viewCustomerConfigurationProvider;

  private final Provider<InvoicesCustomerLoader> invoicesCustomerLoaderProvider;

  private final Provider<ClientInvoiceServiceHelper> invoiceServiceProvider;

  private final Provider<MergeCustomersFlow> mergeCustomersFlowProvider;

  private final Provider<AppointmentLinkingHandler> appointmentLinkingHandlerProvider;

  private final Provider<PosContainer> mainContainerProvider;

  private final Provider<UpdateCustomerFlow> updateCustomerFlowProvider;

  private final Provider<AdjustPointsFlow> adjustPointsFlowProvider;

  private final Provider<LoyaltySettings> loyaltySettingsProvider;

  private final Provider<ProfileAttachmentsVisibility> profileAttachmentsVisibilityProvider;

  private final Provider<CameraHelper> cameraHelperProvider;

  private final Provider<ChooseCustomerFlow> chooseCustomerFlowProvider;

  /**
   * Second PhoneNumberHelper provider, passed as the 33rd and final argument. Whether it returns
   * the same object as phoneHelperProvider depends on how the binding is set up, not on this
   * class.
   */
  private final Provider<PhoneNumberHelper> phoneNumberHelperProvider;

  /**
   * Stores each provider as given, with no null checks; a null provider only shows up as a
   * NullPointerException when get first calls it. Parameter order must match the order used in
   * get, create and newInstance.
   */
  public AddCustomerToSaleRunner_Factory(
      Provider<RolodexContactLoader> contactLoaderForSearchProvider,
      Provider<RolodexRecentContactLoader> recentContactLoaderProvider,
      Provider<RolodexServiceHelper> rolodexProvider,
      Provider<LoyaltyServiceHelper> loyaltyProvider,
      Provider<RolodexEventLoader> eventLoaderProvider,
      Provider<Features> featuresProvider,
      Provider<Analytics> analyticsProvider,
      Provider<Flow> flowProvider,
      Provider<Res> resProvider,
      Provider<PhoneNumberHelper> phoneHelperProvider,
      Provider<RetrofitQueue> retrofitQueueProvider,
      Provider<EmployeeManagement> employeeManagementProvider,
      Provider<PermissionGatekeeper> permissionGatekeeperProvider,
      Provider<DirectoryPermissionChecker> directoryPermissionCheckerProvider,
      Provider<AccountStatusSettings> accountStatusSettingsProvider,
      Provider<OnboardingDiverter> onboardingDiverterProvider,
      Provider<MaybeX2SellerScreenRunner> x2SellerScreenRunnerProvider,
      Provider<BillHistoryFlow> billHistoryFlowProvider,
      Provider<AddCardOnFileFlow> addCardOnFileFlowProvider,
      Provider<ManageCouponsAndRewardsFlow> manageCouponFlowProvider,
      Provider<ViewCustomerConfiguration> viewCustomerConfigurationProvider,
      Provider<InvoicesCustomerLoader> invoicesCustomerLoaderProvider,
      Provider<ClientInvoiceServiceHelper> invoiceServiceProvider,
      Provider<MergeCustomersFlow> mergeCustomersFlowProvider,
      Provider<AppointmentLinkingHandler> appointmentLinkingHandlerProvider,
      Provider<PosContainer> mainContainerProvider,
      Provider<UpdateCustomerFlow> updateCustomerFlowProvider,
      Provider<AdjustPointsFlow> adjustPointsFlowProvider,
      Provider<LoyaltySettings> loyaltySettingsProvider,
      Provider<ProfileAttachmentsVisibility> profileAttachmentsVisibilityProvider,
      Provider<CameraHelper> cameraHelperProvider,
      Provider<ChooseCustomerFlow> chooseCustomerFlowProvider,
      Provider<PhoneNumberHelper> phoneNumberHelperProvider) {
    // Assignments are one-to-one with the parameters. Adding a dependency means adding a field, a
    // parameter here and in create, an argument in get and a parameter in newInstance, all at the
    // same position.
    this.contactLoaderForSearchProvider = contactLoaderForSearchProvider;
    this.recentContactLoaderProvider = recentContactLoaderProvider;
    this.rolodexProvider = rolodexProvider;
    this.loyaltyProvider = loyaltyProvider;
    this.eventLoaderProvider = eventLoaderProvider;
    this.featuresProvider = featuresProvider;
    this.analyticsProvider = analyticsProvider;
    this.flowProvider = flowProvider;
    this.resProvider = resProvider;
    this.phoneHelperProvider = phoneHelperProvider;
    this.retrofitQueueProvider = retrofitQueueProvider;
    this.employeeManagementProvider = employeeManagementProvider;
    this.permissionGatekeeperProvider = permissionGatekeeperProvider;
    this.directoryPermissionCheckerProvider = directoryPermissionCheckerProvider;
    this.accountStatusSettingsProvider = accountStatusSettingsProvider;
    this.onboardingDiverterProvider = onboardingDiverterProvider;
    this.x2SellerScreenRunnerProvider = x2SellerScreenRunnerProvider;
    this.billHistoryFlowProvider = billHistoryFlowProvider;
    this.addCardOnFileFlowProvider = addCardOnFileFlowProvider;
    this.manageCouponFlowProvider = manageCouponFlowProvider;
    this.viewCustomerConfigurationProvider = viewCustomerConfigurationProvider;
    this.invoicesCustomerLoaderProvider = invoicesCustomerLoaderProvider;
    this.invoiceServiceProvider = invoiceServiceProvider;
    this.mergeCustomersFlowProvider = mergeCustomersFlowProvider;
    this.appointmentLinkingHandlerProvider = appointmentLinkingHandlerProvider;
    this.mainContainerProvider = mainContainerProvider;
    this.updateCustomerFlowProvider = updateCustomerFlowProvider;
    this.adjustPointsFlowProvider = adjustPointsFlowProvider;
    this.loyaltySettingsProvider = loyaltySettingsProvider;
    this.profileAttachmentsVisibilityProvider = profileAttachmentsVisibilityProvider;
    this.cameraHelperProvider = cameraHelperProvider;
    this.chooseCustomerFlowProvider = chooseCustomerFlowProvider;
    this.phoneNumberHelperProvider = phoneNumberHelperProvider;
  }

  /**
   * Builds a new AddCustomerToSaleRunner on every call, because newInstance always uses new. If a
   * single runner should be reused, that reuse has to come from whatever wraps this factory.
   */
  @Override 
  public AddCustomerToSaleRunner get() {
    // Java evaluates arguments left to right, so the providers are queried in field order,
    // contactLoaderForSearchProvider first and phoneNumberHelperProvider last. If any provider
    // throws, the later ones are never called and no runner is built. For example, a failure in
    // flowProvider, the 8th, leaves the remaining 25 providers untouched.
    return newInstance(contactLoaderForSearchProvider.get(), recentContactLoaderProvider.get(), rolodexProvider.get(), loyaltyProvider.get(), eventLoaderProvider.get(), featuresProvider.get(), analyticsProvider.get(), flowProvider.get(), resProvider.get(), phoneHelperProvider.get(), retrofitQueueProvider.get(), employeeManagementProvider.get(), permissionGatekeeperProvider.get(), directoryPermissionCheckerProvider.get(), accountStatusSettingsProvider.get(), onboardingDiverterProvider.get(), x2SellerScreenRunnerProvider.get(), billHistoryFlowProvider.get(), addCardOnFileFlowProvider.get(), manageCouponFlowProvider.get(), viewCustomerConfigurationProvider.get(), invoicesCustomerLoaderProvider.get(), invoiceServiceProvider.get(), mergeCustomersFlowProvider.get(), appointmentLinkingHandlerProvider.get(), mainContainerProvider.get(), updateCustomerFlowProvider.get(), adjustPointsFlowProvider.get(), loyaltySettingsProvider.get(), profileAttachmentsVisibilityProvider.get(), cameraHelperProvider.get(), chooseCustomerFlowProvider.get(), phoneNumberHelperProvider.get());
  }

  /**
   * Static entry point that forwards all 33 providers to the constructor in the same order. It
   * does no validation and resolves no dependency, so calling it only allocates the factory.
   */
  public static AddCustomerToSaleRunner_Factory create(
      Provider<RolodexContactLoader> contactLoaderForSearchProvider,
      Provider<RolodexRecentContactLoader> recentContactLoaderProvider,
      Provider<RolodexServiceHelper> rolodexProvider,
      Provider<LoyaltyServiceHelper> loyaltyProvider,
      Provider<RolodexEventLoader> eventLoaderProvider,
      Provider<Features> featuresProvider,
      Provider<Analytics> analyticsProvider,
      Provider<Flow> flowProvider,
      Provider<Res> resProvider,
      Provider<PhoneNumberHelper> phoneHelperProvider,
      Provider<RetrofitQueue> retrofitQueueProvider,
      Provider<EmployeeManagement> employeeManagementProvider,
      Provider<PermissionGatekeeper> permissionGatekeeperProvider,
      Provider<DirectoryPermissionChecker> directoryPermissionCheckerProvider,
      Provider<AccountStatusSettings> accountStatusSettingsProvider,
      Provider<OnboardingDiverter> onboardingDiverterProvider,
      Provider<MaybeX2SellerScreenRunner> x2SellerScreenRunnerProvider,
      Provider<BillHistoryFlow> billHistoryFlowProvider,
      Provider<AddCardOnFileFlow> addCardOnFileFlowProvider,
      Provider<ManageCouponsAndRewardsFlow> manageCouponFlowProvider,
      Provider<ViewCustomerConfiguration> viewCustomerConfigurationProvider,
      Provider<InvoicesCustomerLoader> invoicesCustomerLoaderProvider,
      Provider<ClientInvoiceServiceHelper> invoiceServiceProvider,
      Provider<MergeCustomersFlow> mergeCustomersFlowProvider,
      Provider<AppointmentLinkingHandler> appointmentLinkingHandlerProvider,
      Provider<PosContainer> mainContainerProvider,
      Provider<UpdateCustomerFlow> updateCustomerFlowProvider,
      Provider<AdjustPointsFlow> adjustPointsFlowProvider,
      Provider<LoyaltySettings> loyaltySettingsProvider,
      Provider<ProfileAttachmentsVisibility> profileAttachmentsVisibilityProvider,
      Provider<CameraHelper> cameraHelperProvider,
      Provider<ChooseCustomerFlow> chooseCustomerFlowProvider,
      Provider<PhoneNumberHelper> phoneNumberHelperProvider) {
    // Nothing is cached: two create calls with the same providers give two distinct factories, and
    // both remain usable.
    return new AddCustomerToSaleRunner_Factory(contactLoaderForSearchProvider, recentContactLoaderProvider, rolodexProvider, loyaltyProvider, eventLoaderProvider, featuresProvider, analyticsProvider, flowProvider, resProvider, phoneHelperProvider, retrofitQueueProvider, employeeManagementProvider, permissionGatekeeperProvider, directoryPermissionCheckerProvider, accountStatusSettingsProvider, onboardingDiverterProvider, x2SellerScreenRunnerProvider, billHistoryFlowProvider, addCardOnFileFlowProvider, manageCouponFlowProvider, viewCustomerConfigurationProvider, invoicesCustomerLoaderProvider, invoiceServiceProvider, mergeCustomersFlowProvider, appointmentLinkingHandlerProvider, mainContainerProvider, updateCustomerFlowProvider, adjustPointsFlowProvider, loyaltySettingsProvider, profileAttachmentsVisibilityProvider, cameraHelperProvider, chooseCustomerFlowProvider, phoneNumberHelperProvider);
  }

  /**
   * Takes already-resolved objects instead of providers, so a runner can be built from values held
   * in hand without a provider for each one. phoneHelper (10th) and phoneNumberHelper (33rd) are
   * both PhoneNumberHelper, so passing them in the wrong order still compiles.
   */
  public static AddCustomerToSaleRunner newInstance(
      RolodexContactLoader contactLoaderForSearch, RolodexRecentContactLoader recentContactLoader,
      RolodexServiceHelper rolodex, LoyaltyServiceHelper loyalty,
      RolodexEventLoader eventLoader, Features features, Analytics analytics,
      Flow flow, Res res, PhoneNumberHelper phoneHelper, RetrofitQueue retrofitQueue,
      EmployeeManagement employeeManagement, PermissionGatekeeper permissionGatekeeper,
      DirectoryPermissionChecker directoryPermissionChecker,
      AccountStatusSettings accountStatusSettings, OnboardingDiverter onboardingDiverter,
      MaybeX2SellerScreenRunner x2SellerScreenRunner, BillHistoryFlow billHistoryFlow,
      AddCardOnFileFlow addCardOnFileFlow, ManageCouponsAndRewardsFlow manageCouponFlow,
      ViewCustomerConfiguration viewCustomerConfiguration,
      InvoicesCustomerLoader invoicesCustomerLoader, ClientInvoiceServiceHelper invoiceService,
      MergeCustomersFlow mergeCustomersFlow, AppointmentLinkingHandler appointmentLinkingHandler,
      PosContainer mainContainer, UpdateCustomerFlow updateCustomerFlow,
      AdjustPointsFlow adjustPointsFlow, LoyaltySettings loyaltySettings,
      ProfileAttachmentsVisibility profileAttachmentsVisibility, CameraHelper cameraHelper,
      ChooseCustomerFlow chooseCustomerFlow, PhoneNumberHelper phoneNumberHelper) {
    // Forwards every argument unchanged, in the same order, to AddCustomerToSaleRunner's
    // constructor, so positions here must track that constructor's parameter list exactly.
    return new AddCustomerToSaleRunner(contactLoaderForSearch, recentContactLoader, rolodex, loyalty, eventLoader, features, analytics, flow, res, phoneHelper, retrofitQueue, employeeManagement, permissionGatekeeper, directoryPermissionChecker, accountStatusSettings, onboardingDiverter, x2SellerScreenRunner, billHistoryFlow, addCardOnFileFlow, manageCouponFlow, viewCustomerConfiguration, invoicesCustomerLoader, invoiceService, mergeCustomersFlow, appointmentLinkingHandler, mainContainer, updateCustomerFlow, adjustPointsFlow, loyaltySettings, profileAttachmentsVisibility, cameraHelper, chooseCustomerFlow, phoneNumberHelper);
  }
}
