/*
 * Creates RealCdpLogObserver instances. create keeps the LogRelay provider, get resolves it on
 * every call, and newInstance takes a relay that is already resolved.
 */
package com.squareup.logobserver

import dagger.internal.Factory
import javax.inject.Provider
import kotlin.jvm.JvmStatic

public class RealCdpLogObserver_Factory(
  private val logRelay: Provider<LogRelay>,
) : Factory<RealCdpLogObserver> {
  public override fun `get`(): RealCdpLogObserver = newInstance(logRelay.`get`())

  public companion object {
    @JvmStatic
    public fun create(logRelay: Provider<LogRelay>): RealCdpLogObserver_Factory =
        RealCdpLogObserver_Factory(logRelay)

    @JvmStatic
    public fun newInstance(logRelay: LogRelay): RealCdpLogObserver = RealCdpLogObserver(logRelay)
  }
}
