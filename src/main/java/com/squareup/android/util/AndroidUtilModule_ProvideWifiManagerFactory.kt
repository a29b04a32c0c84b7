/*
 * Supplies a WifiManager to Dagger. Each get() call reads the current Application from the
 * injected provider and passes it to AndroidUtilModule.provideWifiManager through the static
 * provideWifiManager. That static method turns a null result into an exception instead of
 * returning it.
 */
package com.squareup.android.util

import android.app.Application
import android.net.wifi.WifiManager
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

public class AndroidUtilModule_ProvideWifiManagerFactory(
  private val context: Provider<Application>
) : Factory<WifiManager> {
  public override fun `get`(): WifiManager = provideWifiManager(context.get())

  public companion object {
    @JvmStatic
    public fun create(context: Provider<Application>): AndroidUtilModule_ProvideWifiManagerFactory =
        AndroidUtilModule_ProvideWifiManagerFactory(context)

    // checkNotNull throws a NullPointerException carrying this message if the module returns null.
    @JvmStatic
    public fun provideWifiManager(context: Application): WifiManager =
        Preconditions.checkNotNull(AndroidUtilModule.provideWifiManager(context),
          "Cannot return null from a non-@Nullable @Provides method")
  }
}
