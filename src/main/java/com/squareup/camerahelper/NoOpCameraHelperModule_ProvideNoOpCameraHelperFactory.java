/*
 * Exposes the no-op CameraHelper from NoOpCameraHelperModule to Dagger through one shared factory
 * instance.
 */
package com.squareup.camerahelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NoOpCameraHelperModule_ProvideNoOpCameraHelperFactory implements Factory<CameraHelper> {
  @Override
  public CameraHelper get() {
    return provideNoOpCameraHelper();
  }

  public static NoOpCameraHelperModule_ProvideNoOpCameraHelperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CameraHelper provideNoOpCameraHelper() {
    // A null from the module fails here with the quoted message and does not reach consumers.
    return Preconditions.checkNotNull(NoOpCameraHelperModule.INSTANCE.provideNoOpCameraHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The holder class puts off building the shared factory until create() first runs; each later
   * call returns that same instance.
   */
  private static final class InstanceHolder {
    private static final NoOpCameraHelperModule_ProvideNoOpCameraHelperFactory INSTANCE = new NoOpCameraHelperModule_ProvideNoOpCameraHelperFactory();
  }
}
