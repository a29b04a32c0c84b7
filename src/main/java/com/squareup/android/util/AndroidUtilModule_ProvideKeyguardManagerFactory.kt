/*
 * Wraps AndroidUtilModule.provideKeyguardManager in Dagger's Factory interface: create builds the
 * factory around an Application Provider, and get resolves that Provider and calls the static
 * provide method.
 */
package com.squareup.android.util

import android.app.Application
import android.app.KeyguardManager
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import kotlin.jvm.JvmStatic

public class AndroidUtilModule_ProvideKeyguardManagerFactory(
  private val context: Provider<Application>,
) : Factory<KeyguardManager> {
  public override fun `get`(): KeyguardManager = provideKeyguardManager(context.get())

  public companion object {
    @JvmStatic
    public fun create(context: Provider<Application>):
        AndroidUtilModule_ProvideKeyguardManagerFactory =
        AndroidUtilModule_ProvideKeyguardManagerFactory(context)

    // The Preconditions call turns a null from the module into a NullPointerException with the
    // message below.
    @JvmStatic
    public fun provideKeyguardManager(context: Application): KeyguardManager =
        Preconditions.checkNotNull(AndroidUtilModule.provideKeyguardManager(context),
        "Cannot return null from a non-@Nullable @Provides method")
  }
}
