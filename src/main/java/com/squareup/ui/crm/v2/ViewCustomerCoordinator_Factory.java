/*
 * Builds ViewCustomerCoordinator instances for Dagger. The constructor stores eighteen providers.
 * get() asks each provider for a value and hands the values to newInstance, which calls the
 * coordinator's constructor with the same eighteen values in the same order. create is a static
 * shorthand for the constructor, and newInstance can be called directly when the dependencies are
 * already in hand. The factory keeps no state besides the providers, so every get() call builds a
 * new coordinator; whether the dependencies inside it are shared depends on how each provider is
 * bound.
 */
package com.squareup.ui.crm.v2;

import com.squareup.analytics.Analytics;
import com.squareup.crm.CustomerManagementSettings;
import com.squareup.crm.util.DirectoryPermissionChecker;
import com.squareup.crm.viewcustomerconfiguration.api.ViewCustomerConfiguration;
import com.squareup.loyalty.LoyaltySettings;
import com.squareup.settings.server.Features;
import com.squareup.ui.ErrorsBarPresenter;
import com.squareup.ui.crm.eventnotifiers.ViewCustomerWrapperWorkflowEventNotifier;
import com.squareup.ui.crm.v2.profile.BuyerSummaryDataRenderer;
import com.squareup.ui.crm.v2.profile.CardOnFileViewDataRenderer;
import com.squareup.ui.crm.v2.profile.FrequentItemsSectionDataRenderer;
import com.squareup.ui.crm.v2.profile.InvoicesSectionDataRenderer;
import com.squareup.ui.crm.v2.profile.NotesSectionDataRenderer;
import com.squareup.ui.crm.v2.profile.PersonalInformationViewDataRenderer;
import com.squareup.util.Clock;
import com.squareup.util.Device;
import com.squareup.util.Res;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, so graph code can use it as a Provider of ViewCustomerCoordinator;
 * nothing here caches the coordinator it returns.
 */
public final class ViewCustomerCoordinator_Factory implements Factory<ViewCustomerCoordinator> {
  /**
   * Each provider field is final and set once in the constructor. The fields are read only in
   * get(), with one call per field for each coordinator built.
   */
  private final Provider<ViewCustomerCoordinator.Runner> runnerProvider;

  private final Provider<Device> deviceProvider;

  private final Provider<CustomerManagementSettings> customerManagementSettingsProvider;

  private final Provider<Res> resProvider;

  private final Provider<Features> featuresProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<LoyaltySettings> loyaltySettingsProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<ErrorsBarPresenter> errorBarPresenterProvider;

  /**
   * The renderer providers supply objects that the coordinator receives alongside the runner and
   * settings; this factory only passes them through and never calls them itself.
   */
  private final Provider<PersonalInformationViewDataRenderer>
      personalInformationViewDataRendererProvider;

  private final Provider<CardOnFileViewDataRenderer> cardOnFileViewDataRendererProvider;

  private final Provider<NotesSectionDataRenderer> notesSectionDataRendererProvider;

  private final Provider<ViewCustomerConfiguration> viewCustomerConfigurationProvider;

  private final Provider<InvoicesSectionDataRenderer> invoicesSectionDataRendererProvider;

  private final Provider<BuyerSummaryDataRenderer> buyerSummaryDataRendererProvider;

  private final Provider<FrequentItemsSectionDataRenderer> frequentItemsSectionDataRendererProvider;

  private final Provider<ViewCustomerWrapperWorkflowEventNotifier>
      viewCustomerEventNotifierProvider;

  /**
   * The last of the eighteen providers, and last in every parameter list here too; all the lists
   * must stay in step.
   */
  private final Provider<DirectoryPermissionChecker> directoryPermissionCheckerProvider;

  /**
   * Takes the providers in the same order as newInstance's parameters. No null checks are made
   * here, so a null provider only shows up as a NullPointerException when get() runs.
   */
  public ViewCustomerCoordinator_Factory(
      Provider<ViewCustomerCoordinator.Runner> runnerProvider,
      Provider<Device> deviceProvider,
      Provider<CustomerManagementSettings> customerManagementSettingsProvider,
      Provider<Res> resProvider,
      Provider<Features> featuresProvider,
      Provider<Clock> clockProvider,
      Provider<LoyaltySettings> loyaltySettingsProvider,
      Provider<Analytics> analyticsProvider,
      Provider<ErrorsBarPresenter> errorBarPresenterProvider,
      Provider<PersonalInformationViewDataRenderer> personalInformationViewDataRendererProvider,
      Provider<CardOnFileViewDataRenderer> cardOnFileViewDataRendererProvider,
      Provider<NotesSectionDataRenderer> notesSectionDataRendererProvider,
      Provider<ViewCustomerConfiguration> viewCustomerConfigurationProvider,
      Provider<InvoicesSectionDataRenderer> invoicesSectionDataRendererProvider,
      Provider<BuyerSummaryDataRenderer> buyerSummaryDataRendererProvider,
      Provider<FrequentItemsSectionDataRenderer> frequentItemsSectionDataRendererProvider,
      Provider<ViewCustomerWrapperWorkflowEventNotifier> viewCustomerEventNotifierProvider,
      Provider<DirectoryPermissionChecker> directoryPermissionCheckerProvider) {
    // The order of these plain assignments doesn't matter, but every field must be set, because
    // get() dereferences all of them.
    this.runnerProvider = runnerProvider;
    this.deviceProvider = deviceProvider;
    this.customerManagementSettingsProvider = customerManagementSettingsProvider;
    this.resProvider = resProvider;
    this.featuresProvider = featuresProvider;
    this.clockProvider = clockProvider;
    this.loyaltySettingsProvider = loyaltySettingsProvider;
    this.analyticsProvider = analyticsProvider;
    this.errorBarPresenterProvider = errorBarPresenterProvider;
    this.personalInformationViewDataRendererProvider = personalInformationViewDataRendererProvider;
    this.cardOnFileViewDataRendererProvider = cardOnFileViewDataRendererProvider;
    this.notesSectionDataRendererProvider = notesSectionDataRendererProvider;
    this.viewCustomerConfigurationProvider = viewCustomerConfigurationProvider;
    this.invoicesSectionDataRendererProvider = invoicesSectionDataRendererProvider;
    this.buyerSummaryDataRendererProvider = buyerSummaryDataRendererProvider;
    this.frequentItemsSectionDataRendererProvider = frequentItemsSectionDataRendererProvider;
    this.viewCustomerEventNotifierProvider = viewCustomerEventNotifierProvider;
    this.directoryPermissionCheckerProvider = directoryPermissionCheckerProvider;
  }

  @Override
  public ViewCustomerCoordinator get() {
    // Calls get() on every provider in parameter order. If one provider fails, the build stops
    // before the coordinator constructor runs, and the providers earlier in the list have already
    // been called.
    return newInstance(
        runnerProvider.get(),
        deviceProvider.get(),
        customerManagementSettingsProvider.get(),
        resProvider.get(),
        featuresProvider.get(),
        clockProvider.get(),
        loyaltySettingsProvider.get(),
        analyticsProvider.get(),
        errorBarPresenterProvider.get(),
        personalInformationViewDataRendererProvider.get(),
        cardOnFileViewDataRendererProvider.get(),
        notesSectionDataRendererProvider.get(),
        viewCustomerConfigurationProvider.get(),
        invoicesSectionDataRendererProvider.get(),
        buyerSummaryDataRendererProvider.get(),
        frequentItemsSectionDataRendererProvider.get(),
        viewCustomerEventNotifierProvider.get(),
        directoryPermissionCheckerProvider.get());
  }

  /**
   * Static entry point that does the same as calling the constructor; callers pass the same
   * eighteen providers in the same order.
   */
  public static ViewCustomerCoordinator_Factory create(
      Provider<ViewCustomerCoordinator.Runner> runnerProvider,
      Provider<Device> deviceProvider,
      Provider<CustomerManagementSettings> customerManagementSettingsProvider,
      Provider<Res> resProvider,
      Provider<Features> featuresProvider,
      Provider<Clock> clockProvider,
      Provider<LoyaltySettings> loyaltySettingsProvider,
      Provider<Analytics> analyticsProvider,
      Provider<ErrorsBarPresenter> errorBarPresenterProvider,
      Provider<PersonalInformationViewDataRenderer> personalInformationViewDataRendererProvider,
      Provider<CardOnFileViewDataRenderer> cardOnFileViewDataRendererProvider,
      Provider<NotesSectionDataRenderer> notesSectionDataRendererProvider,
      Provider<ViewCustomerConfiguration> viewCustomerConfigurationProvider,
      Provider<InvoicesSectionDataRenderer> invoicesSectionDataRendererProvider,
      Provider<BuyerSummaryDataRenderer> buyerSummaryDataRendererProvider,
      Provider<FrequentItemsSectionDataRenderer> frequentItemsSectionDataRendererProvider,
      Provider<ViewCustomerWrapperWorkflowEventNotifier> viewCustomerEventNotifierProvider,
      Provider<DirectoryPermissionChecker> directoryPermissionCheckerProvider) {
    // Returns a new factory on each call; two factories built from the same providers behave the
    // same, because they hold no state of their own.
    return new ViewCustomerCoordinator_Factory(
        runnerProvider,
        deviceProvider,
        customerManagementSettingsProvider,
        resProvider,
        featuresProvider,
        clockProvider,
        loyaltySettingsProvider,
        analyticsProvider,
        errorBarPresenterProvider,
        personalInformationViewDataRendererProvider,
        cardOnFileViewDataRendererProvider,
        notesSectionDataRendererProvider,
        viewCustomerConfigurationProvider,
        invoicesSectionDataRendererProvider,
        buyerSummaryDataRendererProvider,
        frequentItemsSectionDataRendererProvider,
        viewCustomerEventNotifierProvider,
        directoryPermissionCheckerProvider);
  }

  /**
   * Builds a coordinator from ready values without going through providers. get() routes through
   * here, so a change to the coordinator's constructor only has to be matched in this call and in
   * the parameter lists.
   */
  public static ViewCustomerCoordinator newInstance(
      ViewCustomerCoordinator.Runner runner,
      Device device,
      CustomerManagementSettings customerManagementSettings,
      Res res,
      Features features,
      Clock clock,
      LoyaltySettings loyaltySettings,
      Analytics analytics,
      ErrorsBarPresenter errorBarPresenter,
      PersonalInformationViewDataRenderer personalInformationViewDataRenderer,
      CardOnFileViewDataRenderer cardOnFileViewDataRenderer,
      NotesSectionDataRenderer notesSectionDataRenderer,
      ViewCustomerConfiguration viewCustomerConfiguration,
      InvoicesSectionDataRenderer invoicesSectionDataRenderer,
      BuyerSummaryDataRenderer buyerSummaryDataRenderer,
      FrequentItemsSectionDataRenderer frequentItemsSectionDataRenderer,
      ViewCustomerWrapperWorkflowEventNotifier viewCustomerEventNotifier,
      DirectoryPermissionChecker directoryPermissionChecker) {
    // Every argument type is distinct, so passing values in the wrong order fails to compile
    // instead of silently swapping dependencies. Adding a dependency means adding it to the
    // fields, the constructor, create, get and here.
    return new ViewCustomerCoordinator(runner, device, customerManagementSettings, res, features,
        clock, loyaltySettings, analytics, errorBarPresenter, personalInformationViewDataRenderer,
        cardOnFileViewDataRenderer, notesSectionDataRenderer, viewCustomerConfiguration,
        invoicesSectionDataRenderer, buyerSummaryDataRenderer, frequentItemsSectionDataRenderer,
        viewCustomerEventNotifier, directoryPermissionChecker);
  }
}
