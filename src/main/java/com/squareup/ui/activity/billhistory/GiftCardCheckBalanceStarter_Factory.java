/*
 * Supplies GiftCardCheckBalanceStarter to Dagger. Its @Inject constructor is package-private and
 * needs AccountStatusSettings and GiftCardByTokenCallPresenter, which this factory takes as
 * providers.
 */
package com.squareup.ui.activity.billhistory;

import com.squareup.settings.server.AccountStatusSettings;
import com.squareup.ui.activity.GiftCardByTokenCallPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GiftCardCheckBalanceStarter_Factory implements Factory<GiftCardCheckBalanceStarter> {
  private final Provider<AccountStatusSettings> settingsProvider;

  private final Provider<GiftCardByTokenCallPresenter> giftCardByTokenCallPresenterProvider;

  public GiftCardCheckBalanceStarter_Factory(Provider<AccountStatusSettings> settingsProvider,
      Provider<GiftCardByTokenCallPresenter> giftCardByTokenCallPresenterProvider) {
    this.settingsProvider = settingsProvider;
    this.giftCardByTokenCallPresenterProvider = giftCardByTokenCallPresenterProvider;
  }

  @Override
  public GiftCardCheckBalanceStarter get() {
    // A new starter on every get(), built from the values the providers return at that moment.
    return newInstance(settingsProvider.get(), giftCardByTokenCallPresenterProvider.get());
  }

  public static GiftCardCheckBalanceStarter_Factory create(
      Provider<AccountStatusSettings> settingsProvider,
      Provider<GiftCardByTokenCallPresenter> giftCardByTokenCallPresenterProvider) {
    return new GiftCardCheckBalanceStarter_Factory(settingsProvider, giftCardByTokenCallPresenterProvider);
  }

  /**
   * Lives in the same package, so it can call the package-private constructor directly.
   */
  public static GiftCardCheckBalanceStarter newInstance(AccountStatusSettings settings,
      GiftCardByTokenCallPresenter giftCardByTokenCallPresenter) {
    return new GiftCardCheckBalanceStarter(settings, giftCardByTokenCallPresenter);
  }
}
