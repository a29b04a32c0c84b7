/*
 * Builds SaveCardVerifyPostalCodeScreen presenters for dependency injection. Each get call takes
 * one value from each of the three providers and passes them to newInstance, which calls the
 * presenter constructor in runner, res, settings order; create and the constructor only store the
 * providers. The presenter reads shared state from the Runner in its constructor, so each instance
 * holds the state the Runner returns when get runs.
 */
package com.squareup.ui.crm.cards;

import com.squareup.settings.server.AccountStatusSettings;
import com.squareup.util.Res;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveCardVerifyPostalCodeScreen_Presenter_Factory
    implements Factory<SaveCardVerifyPostalCodeScreen.Presenter> {
  private final Provider<SaveCardVerifyPostalCodeScreen.Runner> runnerProvider;

  private final Provider<Res> resProvider;

  private final Provider<AccountStatusSettings> settingsProvider;

  public SaveCardVerifyPostalCodeScreen_Presenter_Factory(
      Provider<SaveCardVerifyPostalCodeScreen.Runner> runnerProvider,
      Provider<Res> resProvider,
      Provider<AccountStatusSettings> settingsProvider) {
    this.runnerProvider = runnerProvider;
    this.resProvider = resProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public SaveCardVerifyPostalCodeScreen.Presenter get() {
    return newInstance(runnerProvider.get(), resProvider.get(), settingsProvider.get());
  }

  public static SaveCardVerifyPostalCodeScreen_Presenter_Factory create(
      Provider<SaveCardVerifyPostalCodeScreen.Runner> runnerProvider,
      Provider<Res> resProvider,
      Provider<AccountStatusSettings> settingsProvider) {
    return new SaveCardVerifyPostalCodeScreen_Presenter_Factory(
        runnerProvider, resProvider, settingsProvider);
  }

  public static SaveCardVerifyPostalCodeScreen.Presenter newInstance(
      SaveCardVerifyPostalCodeScreen.Runner runner, Res res, AccountStatusSettings settings) {
    return new SaveCardVerifyPostalCodeScreen.Presenter(runner, res, settings);
  }
}
