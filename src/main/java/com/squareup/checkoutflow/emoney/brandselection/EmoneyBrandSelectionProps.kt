/*
 * Carries the amount to collect plus the minimum and maximum limits, and converts them into a
 * workflow Snapshot and back.
 */
package com.squareup.checkoutflow.emoney.brandselection

import com.squareup.protos.common.Money
import shadow.com.squareup.wire.ProtoAdapter
import shadow.com.squareup.workflow.Snapshot
import shadow.com.squareup.workflow.readProtoWithLength
import shadow.com.squareup.workflow.writeProtoWithLength
import shadow.okio.Buffer
import shadow.okio.ByteString

data class EmoneyBrandSelectionProps(
  val amountToCollect: Money,
  val emoneyMin: Money,
  val suicaMax: Money
) {

  /**
   * Writes the three values as length-prefixed protos in constructor order; reading them back
   * relies on this exact order.
   */
  fun toSnapshot(): Snapshot = Snapshot.write { sink ->
    sink.writeProtoWithLength(amountToCollect)
    sink.writeProtoWithLength(emoneyMin)
    sink.writeProtoWithLength(suicaMax)
  }

  companion object {
    fun start(snapshot: Snapshot): EmoneyBrandSelectionProps =
      fromByteStringSnapshot(snapshot.bytes)

    /**
     * Reads the three Money values in the order written: amountToCollect, emoneyMin, then
     * suicaMax.
     */
    fun fromByteStringSnapshot(byteString: ByteString): EmoneyBrandSelectionProps {
      val source = Buffer().write(byteString)
      return EmoneyBrandSelectionProps(
          source.readProtoWithLength(ProtoAdapter.get(Money::class.java)),
          source.readProtoWithLength(ProtoAdapter.get(Money::class.java)),
          source.readProtoWithLength(ProtoAdapter.get(Money::class.java))
      )
    }
  }
}
