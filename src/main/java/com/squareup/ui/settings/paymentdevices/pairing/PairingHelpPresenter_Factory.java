/*
 * Builds PairingHelpPresenter instances for Dagger. It keeps one Provider for each constructor
 * dependency. On each get() it pulls a value from every provider and passes them, in a fixed
 * order, to the presenter's constructor. The static create and newInstance methods let callers
 * build the factory, or the presenter itself, without going through get().
 */
package com.squareup.ui.settings.paymentdevices.pairing;

import com.squareup.cdx.blepairing.MovieLauncher;
import com.squareup.settings.server.AccountStatusSettings;
import com.squareup.util.Res;

import dagger.internal.Factory;

import javax.inject.Provider;

import shadow.flow.Flow;

public final class PairingHelpPresenter_Factory implements Factory<PairingHelpPresenter> {
  private final Provider<AccountStatusSettings> accountStatusSettingsProvider;

  private final Provider<Res> resProvider;

  private final Provider<Flow> flowProvider;

  private final Provider<MovieLauncher> movieLauncherProvider;

  public PairingHelpPresenter_Factory(
      Provider<AccountStatusSettings> accountStatusSettingsProvider,
      Provider<Res> resProvider,
      Provider<Flow> flowProvider,
      Provider<MovieLauncher> movieLauncherProvider) {
    this.accountStatusSettingsProvider = accountStatusSettingsProvider;
    this.resProvider = resProvider;
    this.flowProvider = flowProvider;
    this.movieLauncherProvider = movieLauncherProvider;
  }

  @Override
  public PairingHelpPresenter get() {
    // Each call builds a new presenter. Whether its dependencies are shared between presenters
    // depends on the providers supplied, not on this class.
    return newInstance(
        accountStatusSettingsProvider.get(),
        resProvider.get(),
        flowProvider.get(),
        movieLauncherProvider.get());
  }

  public static PairingHelpPresenter_Factory create(
      Provider<AccountStatusSettings> accountStatusSettingsProvider,
      Provider<Res> resProvider,
      Provider<Flow> flowProvider,
      Provider<MovieLauncher> movieLauncherProvider) {
    return new PairingHelpPresenter_Factory(
        accountStatusSettingsProvider, resProvider, flowProvider, movieLauncherProvider);
  }

  public static PairingHelpPresenter newInstance(
      AccountStatusSettings accountStatusSettings,
      Res res,
      Flow flow,
      MovieLauncher movieLauncher) {
    // The argument order must match the PairingHelpPresenter constructor, so reordering that
    // constructor's parameters means changing this call too.
    return new PairingHelpPresenter(accountStatusSettings, res, flow, movieLauncher);
  }
}
