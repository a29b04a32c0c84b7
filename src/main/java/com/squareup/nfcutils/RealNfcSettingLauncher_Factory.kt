/*
 * Dagger factory for RealNfcSettingLauncher: get() resolves the provider on each call and hands
 * the result to newInstance, so every call builds a new launcher.
 */
package com.squareup.nfcutils

import com.squareup.util.ForegroundActivityProvider
import dagger.internal.Factory
import javax.inject.Provider
import kotlin.jvm.JvmStatic

public class RealNfcSettingLauncher_Factory(
  private val activityProvider: Provider<ForegroundActivityProvider>,
) : Factory<RealNfcSettingLauncher> {
  override fun `get`(): RealNfcSettingLauncher = newInstance(activityProvider.get())

  public companion object {
    // JvmStatic lets Java callers use create and newInstance as static methods on the class.
    @JvmStatic
    public fun create(activityProvider: Provider<ForegroundActivityProvider>):
        RealNfcSettingLauncher_Factory = RealNfcSettingLauncher_Factory(activityProvider)

    @JvmStatic
    public fun newInstance(activityProvider: ForegroundActivityProvider): RealNfcSettingLauncher =
        RealNfcSettingLauncher(activityProvider)
  }
}
