/*
 * Dagger factory for SaveCardCustomerEmailScreen.Presenter. get draws a runner, account settings
 * and Res from their providers and hands them to newInstance, which calls the Presenter
 * constructor. Because that constructor calls runner.getStateForSaveCardScreens, each get also
 * reads the shared save-card state from whichever runner the provider returns.
 */
package com.squareup.ui.crm.cards;

import com.squareup.settings.server.AccountStatusSettings;
import com.squareup.util.Res;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveCardCustomerEmailScreen_Presenter_Factory implements Factory<SaveCardCustomerEmailScreen.Presenter> {
  private final Provider<SaveCardCustomerEmailScreen.Runner> runnerProvider;

  private final Provider<AccountStatusSettings> accountStatusSettingsProvider;

  private final Provider<Res> resProvider;

  public SaveCardCustomerEmailScreen_Presenter_Factory(
      Provider<SaveCardCustomerEmailScreen.Runner> runnerProvider,
      Provider<AccountStatusSettings> accountStatusSettingsProvider, Provider<Res> resProvider) {
    this.runnerProvider = runnerProvider;
    this.accountStatusSettingsProvider = accountStatusSettingsProvider;
    this.resProvider = resProvider;
  }

  @Override
  public SaveCardCustomerEmailScreen.Presenter get() {
    // No caching happens here, so a new Presenter, with its own read of the shared state, is built
    // on every call.
    return newInstance(runnerProvider.get(), accountStatusSettingsProvider.get(), resProvider.get());
  }

  public static SaveCardCustomerEmailScreen_Presenter_Factory create(
      Provider<SaveCardCustomerEmailScreen.Runner> runnerProvider,
      Provider<AccountStatusSettings> accountStatusSettingsProvider, Provider<Res> resProvider) {
    return new SaveCardCustomerEmailScreen_Presenter_Factory(runnerProvider, accountStatusSettingsProvider, resProvider);
  }

  public static SaveCardCustomerEmailScreen.Presenter newInstance(
      SaveCardCustomerEmailScreen.Runner runner, AccountStatusSettings accountStatusSettings,
      Res res) {
    // Works because this factory shares the Presenter's package and the @Inject constructor has
    // package-private access.
    return new SaveCardCustomerEmailScreen.Presenter(runner, accountStatusSettings, res);
  }
}
