/*
 * Builds ScaleHudToaster instances for dependency injection, holding one provider for each
 * constructor argument. The static create method only wraps the providers and resolves none of
 * them. The get method resolves every provider on each call and passes the values to newInstance,
 * which takes already-resolved values and calls the constructor directly.
 */
package com.squareup.scales;

import com.squareup.hudtoaster.HudToaster;
import com.squareup.settings.server.Features;
import com.squareup.thread.executor.MainThread;
import com.squareup.util.Res;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScaleHudToaster_Factory implements Factory<ScaleHudToaster> {
  private final Provider<ScaleTracker> scaleTrackerProvider;

  private final Provider<HudToaster> hudToasterProvider;

  private final Provider<Res> resProvider;

  private final Provider<Features> featuresProvider;

  private final Provider<MainThread> mainThreadProvider;

  /**
   * The boxed Boolean from this provider is unboxed into newInstance's primitive parameter, so a
   * null value here throws a NullPointerException during get.
   */
  private final Provider<Boolean> scaleToastDelayProvider;

  public ScaleHudToaster_Factory(
      Provider<ScaleTracker> scaleTrackerProvider,
      Provider<HudToaster> hudToasterProvider,
      Provider<Res> resProvider,
      Provider<Features> featuresProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<Boolean> scaleToastDelayProvider) {
    this.scaleTrackerProvider = scaleTrackerProvider;
    this.hudToasterProvider = hudToasterProvider;
    this.resProvider = resProvider;
    this.featuresProvider = featuresProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.scaleToastDelayProvider = scaleToastDelayProvider;
  }

  @Override
  public ScaleHudToaster get() {
    // Each call resolves all six providers in constructor order and caches nothing between
    // instances, so any reuse or scoping comes from the providers themselves.
    return newInstance(scaleTrackerProvider.get(), hudToasterProvider.get(), resProvider.get(), featuresProvider.get(), mainThreadProvider.get(), scaleToastDelayProvider.get());
  }

  public static ScaleHudToaster_Factory create(
      Provider<ScaleTracker> scaleTrackerProvider,
      Provider<HudToaster> hudToasterProvider,
      Provider<Res> resProvider,
      Provider<Features> featuresProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<Boolean> scaleToastDelayProvider) {
    return new ScaleHudToaster_Factory(scaleTrackerProvider, hudToasterProvider, resProvider, featuresProvider, mainThreadProvider, scaleToastDelayProvider);
  }

  /**
   * Takes values in the order the constructor expects, so callers that already hold resolved
   * dependencies can skip the providers entirely.
   */
  public static ScaleHudToaster newInstance(ScaleTracker scaleTracker, HudToaster hudToaster,
      Res res, Features features, MainThread mainThread, boolean scaleToastDelay) {
    return new ScaleHudToaster(scaleTracker, hudToaster, res, features, mainThread, scaleToastDelay);
  }
}
