/*
 * Builds AdjustPointsCoordinator instances for Dagger from five injected providers: the
 * AdjustPointsScreen runner, loyalty settings, resources, the errors-bar presenter and a
 * points-terms formatter. The providers are stored as given and are only read when get() runs.
 * Each call therefore pulls current values from them and builds a new coordinator through
 * newInstance.
 */
package com.squareup.ui.crm.cards.loyalty;

import com.squareup.loyalty.LoyaltySettings;
import com.squareup.loyalty.PointsTermsFormatter;
import com.squareup.ui.ErrorsBarPresenter;
import com.squareup.util.Res;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdjustPointsCoordinator_Factory implements Factory<AdjustPointsCoordinator> {
  private final Provider<AdjustPointsScreen.Runner> runnerProvider;

  private final Provider<LoyaltySettings> settingsProvider;

  private final Provider<Res> resProvider;

  private final Provider<ErrorsBarPresenter> presenterProvider;

  private final Provider<PointsTermsFormatter> formatterProvider;

  public AdjustPointsCoordinator_Factory(Provider<AdjustPointsScreen.Runner> runnerProvider,
      Provider<LoyaltySettings> settingsProvider, Provider<Res> resProvider,
      Provider<ErrorsBarPresenter> presenterProvider,
      Provider<PointsTermsFormatter> formatterProvider) {
    this.runnerProvider = runnerProvider;
    this.settingsProvider = settingsProvider;
    this.resProvider = resProvider;
    this.presenterProvider = presenterProvider;
    this.formatterProvider = formatterProvider;
  }

  /**
   * Calls each provider once, in constructor argument order, and passes the results to
   * newInstance. Whether the same objects come back on later calls depends on the providers' own
   * scoping.
   */
  @Override public AdjustPointsCoordinator get() {
    return newInstance(
        runnerProvider.get(),
        settingsProvider.get(),
        resProvider.get(),
        presenterProvider.get(),
        formatterProvider.get());
  }

  /**
   * Wraps the five providers in a new factory without resolving any of them.
   */
  public static AdjustPointsCoordinator_Factory create(
      Provider<AdjustPointsScreen.Runner> runnerProvider,
      Provider<LoyaltySettings> settingsProvider,
      Provider<Res> resProvider,
      Provider<ErrorsBarPresenter> presenterProvider,
      Provider<PointsTermsFormatter> formatterProvider) {
    return new AdjustPointsCoordinator_Factory(
        runnerProvider, settingsProvider, resProvider, presenterProvider, formatterProvider);
  }

  /**
   * Calls the constructor directly, for callers that already hold the five dependencies rather
   * than providers.
   */
  public static AdjustPointsCoordinator newInstance(AdjustPointsScreen.Runner runner,
      LoyaltySettings settings, Res res, ErrorsBarPresenter presenter,
      PointsTermsFormatter formatter) {
    return new AdjustPointsCoordinator(runner, settings, res, presenter, formatter);
  }
}
