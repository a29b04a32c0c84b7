/*
 * Builds RealDanglingMiryo for the injector. get() pulls the miryo flag, the connection id value
 * and the transaction id value from their providers and passes them to newInstance in that order.
 */
package com.squareup.emoney.miryo

import com.squareup.persistent.AtomicSyncedValue
import dagger.internal.Factory
import javax.inject.Provider
import kotlin.jvm.JvmStatic

public class RealDanglingMiryo_Factory(
  private val inMiryo: Provider<AtomicSyncedValue<Boolean>>,
  private val connectionId: Provider<AtomicSyncedValue<String>>,
  private val transactionId: Provider<AtomicSyncedValue<String>>,
) : Factory<RealDanglingMiryo> {
  public override fun `get`(): RealDanglingMiryo =
      newInstance(inMiryo.`get`(), connectionId.`get`(), transactionId.`get`())

  public companion object {
    @JvmStatic
    public fun create(
      inMiryo: Provider<AtomicSyncedValue<Boolean>>,
      connectionId: Provider<AtomicSyncedValue<String>>,
      transactionId: Provider<AtomicSyncedValue<String>>,
    ): RealDanglingMiryo_Factory = RealDanglingMiryo_Factory(inMiryo, connectionId, transactionId)

    // The arguments must stay in the constructor's order: flag, connection id, transaction id. The
    // two id values share one type, so swapping them would still compile, but each id would then
    // be written to the other's file.
    @JvmStatic
    public fun newInstance(
      inMiryo: AtomicSyncedValue<Boolean>,
      connectionId: AtomicSyncedValue<String>,
      transactionId: AtomicSyncedValue<String>,
    ): RealDanglingMiryo = RealDanglingMiryo(inMiryo, connectionId, transactionId)
  }
}
