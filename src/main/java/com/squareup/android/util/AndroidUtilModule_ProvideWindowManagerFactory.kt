/*
 * Supplies a WindowManager to Dagger. Each get() call reads the current Application from the
 * injected provider and passes it to AndroidUtilModule.provideWindowManager through the static
 * provideWindowManager. That static method turns a null result into an exception instead of
 * returning it.
 */
package com.squareup.android.util

import android.app.Application
import android.view.WindowManager
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

public class AndroidUtilModule_ProvideWindowManagerFactory(
  private val context: Provider<Application>
) : Factory<WindowManager> {
  public override fun `get`(): WindowManager = provideWindowManager(context.get())

  public companion object {
    @JvmStatic
    public fun create(context: Provider<Application>): AndroidUtilModule_ProvideWindowManagerFactory
        = AndroidUtilModule_ProvideWindowManagerFactory(context)

    // checkNotNull throws a NullPointerException carrying this message if the module returns null.
    @JvmStatic
    public fun provideWindowManager(context: Application): WindowManager =
        Preconditions.checkNotNull(AndroidUtilModule.provideWindowManager(context),
          "Cannot return null from a non-@Nullable @Provides method")
  }
}
