/*
 * Builds OpenTicketEnabledSetting instances for Dagger from four providers, which the factory
 * keeps as given. Each get() resolves the Features and preference providers to objects but hands
 * the account-status and saved-carts providers over as they are, so the setting reads them later,
 * when it needs them. create only wraps providers into a factory, and newInstance calls the
 * injected constructor with the arguments it is given.
 */
package com.squareup.tickets;

import com.f2prateek.rx.preferences2.Preference;
import com.squareup.server.account.status.AccountStatusResponse;
import com.squareup.settings.server.Features;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OpenTicketEnabledSetting_Factory implements Factory<OpenTicketEnabledSetting> {
  private final Provider<Features> featuresProvider;

  private final Provider<AccountStatusResponse> accountStatusProvider;

  private final Provider<Preference<Boolean>> openTicketsEnabledProvider;

  private final Provider<Boolean> openTicketsAsSavedCartsProvider;

  public OpenTicketEnabledSetting_Factory(
      Provider<Features> featuresProvider,
      Provider<AccountStatusResponse> accountStatusProvider,
      Provider<Preference<Boolean>> openTicketsEnabledProvider,
      Provider<Boolean> openTicketsAsSavedCartsProvider) {
    this.featuresProvider = featuresProvider;
    this.accountStatusProvider = accountStatusProvider;
    this.openTicketsEnabledProvider = openTicketsEnabledProvider;
    this.openTicketsAsSavedCartsProvider = openTicketsAsSavedCartsProvider;
  }

  @Override
  public OpenTicketEnabledSetting get() {
    // Passing the account-status provider unresolved means each later read sees the provider's
    // current response. The constructor still calls the saved-carts provider once when the setting
    // is built.
    return newInstance(
        featuresProvider.get(),
        accountStatusProvider,
        openTicketsEnabledProvider.get(),
        openTicketsAsSavedCartsProvider);
  }

  public static OpenTicketEnabledSetting_Factory create(
      Provider<Features> featuresProvider,
      Provider<AccountStatusResponse> accountStatusProvider,
      Provider<Preference<Boolean>> openTicketsEnabledProvider,
      Provider<Boolean> openTicketsAsSavedCartsProvider) {
    return new OpenTicketEnabledSetting_Factory(
        featuresProvider,
        accountStatusProvider,
        openTicketsEnabledProvider,
        openTicketsAsSavedCartsProvider);
  }

  /**
   * Public way to reach the package-private constructor from outside this package, without going
   * through providers.
   */
  public static OpenTicketEnabledSetting newInstance(
      Features features,
      Provider<AccountStatusResponse> accountStatusProvider,
      Preference<Boolean> openTicketsEnabled,
      Provider<Boolean> openTicketsAsSavedCarts) {
    return new OpenTicketEnabledSetting(
        features, accountStatusProvider, openTicketsEnabled, openTicketsAsSavedCarts);
  }
}
