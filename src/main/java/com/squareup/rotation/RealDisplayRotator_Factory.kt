/*
 * Builds RealDisplayRotator for Dagger. create stores providers for WindowManager and
 * UserRotationSettings. get() pulls one value from each on every call and hands them to
 * newInstance, which invokes the injected constructor.
 */
package com.squareup.rotation

import android.view.WindowManager
import dagger.internal.Factory
import javax.inject.Provider

public class RealDisplayRotator_Factory(
  private val windowManager: Provider<WindowManager>,
  private val userRotationSettings: Provider<UserRotationSettings>,
) : Factory<RealDisplayRotator> {
  public override fun `get`(): RealDisplayRotator = newInstance(windowManager.get(),
      userRotationSettings.get())

  public companion object {
    @JvmStatic
    public fun create(windowManager: Provider<WindowManager>,
        userRotationSettings: Provider<UserRotationSettings>): RealDisplayRotator_Factory =
        RealDisplayRotator_Factory(windowManager, userRotationSettings)

    @JvmStatic
    public fun newInstance(windowManager: WindowManager, userRotationSettings: UserRotationSettings):
        RealDisplayRotator = RealDisplayRotator(windowManager, userRotationSettings)
  }
}
