/*
 * Dagger factory for RealConnectivityStatusLogger: get() resolves the Clock provider when it is
 * called and builds a new logger through newInstance, which the static helpers also expose.
 */
package com.squareup.connectivity

import com.squareup.util.Clock
import dagger.internal.Factory
import javax.inject.Provider
import kotlin.jvm.JvmStatic

public class RealConnectivityStatusLogger_Factory(
  private val clock: Provider<Clock>
) : Factory<RealConnectivityStatusLogger> {
  public override fun `get`(): RealConnectivityStatusLogger = newInstance(clock.get())

  public companion object {
    @JvmStatic
    public fun create(clock: Provider<Clock>): RealConnectivityStatusLogger_Factory =
        RealConnectivityStatusLogger_Factory(clock)

    @JvmStatic
    public fun newInstance(clock: Clock): RealConnectivityStatusLogger =
        RealConnectivityStatusLogger(clock)
  }
}
