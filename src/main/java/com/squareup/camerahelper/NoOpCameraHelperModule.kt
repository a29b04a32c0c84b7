/*
 * Dagger module that binds CameraHelper to the NoOpCameraHelper singleton.
 */
package com.squareup.camerahelper

import dagger.Module
import dagger.Provides

@Module
object NoOpCameraHelperModule {
  @Provides fun provideNoOpCameraHelper(): CameraHelper {
    return NoOpCameraHelper
  }
}
