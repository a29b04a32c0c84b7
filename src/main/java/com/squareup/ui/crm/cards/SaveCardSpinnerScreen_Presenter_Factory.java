/*
 * Builds SaveCardSpinnerScreen presenters for dependency injection. Each get call asks every
 * provider for a value and passes the four results to newInstance, which calls the presenter's
 * package-private constructor; create and the public constructor only store the providers. The
 * presenter reads its contact and shared state from the Runner in its constructor, so each
 * presenter reflects the Runner's values at the moment get is called.
 */
package com.squareup.ui.crm.cards;

import com.squareup.analytics.Analytics;
import com.squareup.crm.RolodexServiceHelper;
import com.squareup.util.Res;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveCardSpinnerScreen_Presenter_Factory
    implements Factory<SaveCardSpinnerScreen.Presenter> {
  private final Provider<SaveCardSpinnerScreen.Runner> runnerProvider;

  private final Provider<RolodexServiceHelper> rolodexProvider;

  private final Provider<Res> resProvider;

  private final Provider<Analytics> analyticsProvider;

  public SaveCardSpinnerScreen_Presenter_Factory(
      Provider<SaveCardSpinnerScreen.Runner> runnerProvider,
      Provider<RolodexServiceHelper> rolodexProvider,
      Provider<Res> resProvider,
      Provider<Analytics> analyticsProvider) {
    this.runnerProvider = runnerProvider;
    this.rolodexProvider = rolodexProvider;
    this.resProvider = resProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public SaveCardSpinnerScreen.Presenter get() {
    // Arguments go in the presenter constructor's order: runner, rolodex, res, analytics.
    return newInstance(
        runnerProvider.get(), rolodexProvider.get(), resProvider.get(), analyticsProvider.get());
  }

  public static SaveCardSpinnerScreen_Presenter_Factory create(
      Provider<SaveCardSpinnerScreen.Runner> runnerProvider,
      Provider<RolodexServiceHelper> rolodexProvider,
      Provider<Res> resProvider,
      Provider<Analytics> analyticsProvider) {
    return new SaveCardSpinnerScreen_Presenter_Factory(
        runnerProvider, rolodexProvider, resProvider, analyticsProvider);
  }

  public static SaveCardSpinnerScreen.Presenter newInstance(
      SaveCardSpinnerScreen.Runner runner, RolodexServiceHelper rolodex, Res res,
      Analytics analytics) {
    return new SaveCardSpinnerScreen.Presenter(runner, rolodex, res, analytics);
  }
}
