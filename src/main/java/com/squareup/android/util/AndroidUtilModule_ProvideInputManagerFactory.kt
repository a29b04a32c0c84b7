/*
 * Turns AndroidUtilModule.provideInputManager into a Dagger Factory for InputManager. get and
 * provideInputManager share one code path, so the null check applies whichever one is called.
 */
package com.squareup.android.util

import android.app.Application
import android.hardware.input.InputManager
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import kotlin.jvm.JvmStatic

public class AndroidUtilModule_ProvideInputManagerFactory(
  private val context: Provider<Application>,
) : Factory<InputManager> {
  public override fun `get`(): InputManager = provideInputManager(context.get())

  public companion object {
    @JvmStatic
    public fun create(context: Provider<Application>):
        AndroidUtilModule_ProvideInputManagerFactory = AndroidUtilModule_ProvideInputManagerFactory(context)

    // Throws NullPointerException with the message below when the module yields null.
    @JvmStatic
    public fun provideInputManager(context: Application): InputManager =
        Preconditions.checkNotNull(AndroidUtilModule.provideInputManager(context),
        "Cannot return null from a non-@Nullable @Provides method")
  }
}
