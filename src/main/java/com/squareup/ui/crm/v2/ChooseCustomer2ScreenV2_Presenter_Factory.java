/*
 * Builds ChooseCustomer2ScreenV2.Presenter instances for Dagger from four providers, passed in the
 * order the Presenter constructor takes them.
 */
package com.squareup.ui.crm.v2;

import com.squareup.analytics.Analytics;
import com.squareup.crm.RolodexRecentContactLoader;
import com.squareup.util.Res;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChooseCustomer2ScreenV2_Presenter_Factory implements Factory<ChooseCustomer2ScreenV2.Presenter> {
  private final Provider<ChooseCustomer2ScreenV2.Runner> runnerProvider;

  private final Provider<RolodexRecentContactLoader> recentContactsProvider;

  private final Provider<Res> resProvider;

  private final Provider<Analytics> analyticsProvider;

  public ChooseCustomer2ScreenV2_Presenter_Factory(
      Provider<ChooseCustomer2ScreenV2.Runner> runnerProvider,
      Provider<RolodexRecentContactLoader> recentContactsProvider, Provider<Res> resProvider,
      Provider<Analytics> analyticsProvider) {
    this.runnerProvider = runnerProvider;
    this.recentContactsProvider = recentContactsProvider;
    this.resProvider = resProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ChooseCustomer2ScreenV2.Presenter get() {
    // Each call pulls a fresh value from every provider and builds a new Presenter, whose
    // constructor configures the Runner's search loader again.
    return newInstance(runnerProvider.get(), recentContactsProvider.get(), resProvider.get(), analyticsProvider.get());
  }

  public static ChooseCustomer2ScreenV2_Presenter_Factory create(
      Provider<ChooseCustomer2ScreenV2.Runner> runnerProvider,
      Provider<RolodexRecentContactLoader> recentContactsProvider, Provider<Res> resProvider,
      Provider<Analytics> analyticsProvider) {
    // Static counterpart of the constructor; it stores the providers without calling any of them.
    return new ChooseCustomer2ScreenV2_Presenter_Factory(runnerProvider, recentContactsProvider, resProvider, analyticsProvider);
  }

  /**
   * Builds from ready values with no providers involved; get() ends up here too.
   */
  public static ChooseCustomer2ScreenV2.Presenter newInstance(ChooseCustomer2ScreenV2.Runner runner,
      RolodexRecentContactLoader recentContacts, Res res, Analytics analytics) {
    return new ChooseCustomer2ScreenV2.Presenter(runner, recentContacts, res, analytics);
  }
}
