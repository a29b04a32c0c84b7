/*
 * Dagger factory for RealEs2LogObserver: create wraps a LogRelay provider, and each get call pulls
 * a LogRelay from it and builds a new observer through newInstance.
 */
package com.squareup.logobserver

import dagger.internal.Factory
import javax.inject.Provider

public class RealEs2LogObserver_Factory(
  private val logRelay: Provider<LogRelay>,
) : Factory<RealEs2LogObserver> {
  public override fun `get`(): RealEs2LogObserver = newInstance(logRelay.`get`())

  public companion object {
    @JvmStatic
    public fun create(logRelay: Provider<LogRelay>): RealEs2LogObserver_Factory =
        RealEs2LogObserver_Factory(logRelay)

    @JvmStatic
    public fun newInstance(logRelay: LogRelay): RealEs2LogObserver = RealEs2LogObserver(logRelay)
  }
}
