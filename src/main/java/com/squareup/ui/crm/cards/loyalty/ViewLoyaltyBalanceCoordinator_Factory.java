/*
 * Dagger factory for ViewLoyaltyBalanceCoordinator. It keeps providers for the screen runner,
 * resources and the points-terms formatter and resolves all three only when get() is called,
 * producing a new coordinator each time.
 */
package com.squareup.ui.crm.cards.loyalty;

import com.squareup.loyalty.PointsTermsFormatter;
import com.squareup.util.Res;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewLoyaltyBalanceCoordinator_Factory
    implements Factory<ViewLoyaltyBalanceCoordinator> {
  private final Provider<ViewLoyaltyBalanceScreen.Runner> runnerProvider;

  private final Provider<Res> resProvider;

  private final Provider<PointsTermsFormatter> pointsTermsFormatterProvider;

  public ViewLoyaltyBalanceCoordinator_Factory(
      Provider<ViewLoyaltyBalanceScreen.Runner> runnerProvider, Provider<Res> resProvider,
      Provider<PointsTermsFormatter> pointsTermsFormatterProvider) {
    this.runnerProvider = runnerProvider;
    this.resProvider = resProvider;
    this.pointsTermsFormatterProvider = pointsTermsFormatterProvider;
  }

  /**
   * Reads the providers in constructor order: the runner, then resources, then the formatter.
   */
  @Override public ViewLoyaltyBalanceCoordinator get() {
    return newInstance(runnerProvider.get(), resProvider.get(), pointsTermsFormatterProvider.get());
  }

  /**
   * Static entry point that wraps the three providers in a new factory without resolving them.
   */
  public static ViewLoyaltyBalanceCoordinator_Factory create(
      Provider<ViewLoyaltyBalanceScreen.Runner> runnerProvider,
      Provider<Res> resProvider,
      Provider<PointsTermsFormatter> pointsTermsFormatterProvider) {
    return new ViewLoyaltyBalanceCoordinator_Factory(
        runnerProvider, resProvider, pointsTermsFormatterProvider);
  }

  /**
   * Builds the coordinator from values that have already been resolved.
   */
  public static ViewLoyaltyBalanceCoordinator newInstance(ViewLoyaltyBalanceScreen.Runner runner,
      Res res, PointsTermsFormatter pointsTermsFormatter) {
    return new ViewLoyaltyBalanceCoordinator(runner, res, pointsTermsFormatter);
  }
}
