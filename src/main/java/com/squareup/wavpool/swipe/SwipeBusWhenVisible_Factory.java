/*
 * Dagger factory for SwipeBusWhenVisible. Unlike Headset_Factory, get() resolves both the swipe
 * bus and the visibility presenter before constructing. Each call builds a new wrapper, whose
 * filtered streams are set up in its constructor. Reuse across callers depends on how the
 * component scopes this factory.
 */
package com.squareup.wavpool.swipe;

import com.squareup.visibilitypresenter.ActivityVisibilityPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SwipeBusWhenVisible_Factory implements Factory<SwipeBusWhenVisible> {
  private final Provider<SwipeBus> swipeBusProvider;

  private final Provider<ActivityVisibilityPresenter> mainActivityVisibilityPresenterProvider;

  public SwipeBusWhenVisible_Factory(
      Provider<SwipeBus> swipeBusProvider,
      Provider<ActivityVisibilityPresenter> mainActivityVisibilityPresenterProvider) {
    this.swipeBusProvider = swipeBusProvider;
    this.mainActivityVisibilityPresenterProvider = mainActivityVisibilityPresenterProvider;
  }

  @Override
  public SwipeBusWhenVisible get() {
    // Both dependencies are resolved at this point, so the wrapper holds the presenter instance
    // current when get() runs.
    return newInstance(
        swipeBusProvider.get(), mainActivityVisibilityPresenterProvider.get());
  }

  public static SwipeBusWhenVisible_Factory create(
      Provider<SwipeBus> swipeBusProvider,
      Provider<ActivityVisibilityPresenter> mainActivityVisibilityPresenterProvider) {
    return new SwipeBusWhenVisible_Factory(
        swipeBusProvider, mainActivityVisibilityPresenterProvider);
  }

  /**
   * Static path that builds the wrapper from ready-made dependencies.
   */
  public static SwipeBusWhenVisible newInstance(
      SwipeBus swipeBus, ActivityVisibilityPresenter visibilityPresenter) {
    return new SwipeBusWhenVisible(swipeBus, visibilityPresenter);
  }
}
