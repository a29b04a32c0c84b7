/*
 * Wraps CommonMainActivityModule.provideActivityVisibilityPresenter as a Dagger Factory, so each
 * get() returns a new presenter from that method. Because it has no dependencies, create() returns
 * one shared factory from InstanceHolder.
 */
package com.squareup.ui.main;

import com.squareup.visibilitypresenter.ActivityVisibilityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonMainActivityModule_ProvideActivityVisibilityPresenterFactory implements Factory<ActivityVisibilityPresenter> {
  @Override
  public ActivityVisibilityPresenter get() {
    return provideActivityVisibilityPresenter();
  }

  public static CommonMainActivityModule_ProvideActivityVisibilityPresenterFactory create() {
    return CommonMainActivityModule_ProvideActivityVisibilityPresenterFactory.InstanceHolder.INSTANCE;
  }

  public static ActivityVisibilityPresenter provideActivityVisibilityPresenter() {
    // checkNotNull turns a null result into a NullPointerException with this message.
    return Preconditions.checkNotNull(CommonMainActivityModule.provideActivityVisibilityPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The JVM initializes this holder on first access, so the shared factory is built lazily.
   */
  private static final class InstanceHolder {
    private static final CommonMainActivityModule_ProvideActivityVisibilityPresenterFactory INSTANCE = new CommonMainActivityModule_ProvideActivityVisibilityPresenterFactory();
  }
}
