/*
 * Adapts provideGlassConfirmController to Factory; each get() returns whatever
 * GlassConfirmController.instance() yields.
 */
package com.squareup.ui.main;

import com.squareup.container.GlassConfirmController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonMainActivityModule_ProvideGlassConfirmControllerFactory implements Factory<GlassConfirmController> {
  @Override
  public GlassConfirmController get() {
    return provideGlassConfirmController();
  }

  public static CommonMainActivityModule_ProvideGlassConfirmControllerFactory create() {
    // Has no dependencies, so InstanceHolder creates one factory on first access and shares it
    // with every create() caller.
    return CommonMainActivityModule_ProvideGlassConfirmControllerFactory.InstanceHolder.INSTANCE;
  }

  public static GlassConfirmController provideGlassConfirmController() {
    return Preconditions.checkNotNull(CommonMainActivityModule.provideGlassConfirmController(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final CommonMainActivityModule_ProvideGlassConfirmControllerFactory INSTANCE = new CommonMainActivityModule_ProvideGlassConfirmControllerFactory();
  }
}
