/*
 * Creates RealEs1LogObserver instances. create stores the LogRelay provider, get resolves it on
 * each call, and newInstance wraps a relay that is already resolved.
 */
package com.squareup.logobserver

import dagger.internal.Factory
import javax.inject.Provider
import kotlin.jvm.JvmStatic

public class RealEs1LogObserver_Factory(
  private val logRelay: Provider<LogRelay>,
) : Factory<RealEs1LogObserver> {
  public override fun `get`(): RealEs1LogObserver = newInstance(logRelay.`get`())

  public companion object {
    @JvmStatic
    public fun create(logRelay: Provider<LogRelay>): RealEs1LogObserver_Factory =
        RealEs1LogObserver_Factory(logRelay)

    @JvmStatic
    public fun newInstance(logRelay: LogRelay): RealEs1LogObserver = RealEs1LogObserver(logRelay)
  }
}
