/*
 * Dagger factory for RealUnifiedEventingLogObserver: create stores the LogRelay provider, and get
 * asks it for a LogRelay on each call and passes that to newInstance, which calls the constructor
 * directly.
 */
package com.squareup.logobserver

import dagger.internal.Factory
import javax.inject.Provider

public class RealUnifiedEventingLogObserver_Factory(
  private val logRelay: Provider<LogRelay>,
) : Factory<RealUnifiedEventingLogObserver> {
  public override fun `get`(): RealUnifiedEventingLogObserver = newInstance(logRelay.`get`())

  public companion object {
    @JvmStatic
    public fun create(logRelay: Provider<LogRelay>): RealUnifiedEventingLogObserver_Factory =
        RealUnifiedEventingLogObserver_Factory(logRelay)

    @JvmStatic
    public fun newInstance(logRelay: LogRelay): RealUnifiedEventingLogObserver =
        RealUnifiedEventingLogObserver(logRelay)
  }
}
