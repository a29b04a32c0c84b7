/*
 * Holds the split-payment amounts, the completed and cancelled tender lists and the current
 * screen, and saves them to an Android Parcel. writeToParcel and CREATOR.createFromParcel must
 * handle fields in the same order: four Money protos with maxSplits between the first two, then
 * the screen's class name. A restored state always comes back with empty tender lists.
 */
package com.squareup.checkoutflow.separatetender

import android.os.Parcel
import android.os.Parcelable
import com.squareup.checkoutflow.separatetender.SeparateTenderState.SeparateTenderScreen.ConfirmCancelSeparate
import com.squareup.checkoutflow.separatetender.SeparateTenderState.SeparateTenderScreen.CustomAmountSplit
import com.squareup.checkoutflow.separatetender.SeparateTenderState.SeparateTenderScreen.CustomEvenSplit
import com.squareup.protos.common.Money
import com.squareup.util.Parcels

data class SeparateTenderState(
  val amountRemaining: Money,
  val maxSplits: Long,
  val amountEntered: Money,
  val billAmount: Money,
  val maxSplitAmount: Money,
  val completedTenders: List<SeparateTenderCompletedTenderData>,
  val cancelledTenders: List<SeparateTenderCompletedTenderData>,
  val screen: SeparateTenderScreen = CustomAmountSplit
) : Parcelable {
  override fun writeToParcel(dest: Parcel, flags: Int) {
    // A Parcel stores no field names, so the order of these writes must exactly match the reads in
    // createFromParcel.
    Parcels.writeProtoMessage(dest, amountRemaining)
    dest.writeLong(maxSplits)
    Parcels.writeProtoMessage(dest, amountEntered)
    Parcels.writeProtoMessage(dest, billAmount)
    Parcels.writeProtoMessage(dest, maxSplitAmount)
    // createFromParcel compares this class name with each SeparateTenderScreen subtype, so
    // renaming or moving a screen class makes older parcels throw IllegalArgumentException.
    dest.writeString(screen::class.java.name)
    // Only the screen's class name is written; the tender lists and the
    // ConfirmCancelSeparate data are not restored from the parcel.
  }

  override fun describeContents(): Int = 0

  companion object {
    @JvmField val CREATOR = object : Parcelable.Creator<SeparateTenderState> {
      override fun createFromParcel(source: Parcel): SeparateTenderState {
        // The !! throws a NullPointerException when a Money reads back as null, rather than
        // building a state with missing amounts.
        val amountRemaining = Parcels.readProtoMessage(source, Money::class.java)!!
        val maxSplits = source.readLong()
        val amountEntered = Parcels.readProtoMessage(source, Money::class.java)!!
        val billAmount = Parcels.readProtoMessage(source, Money::class.java)!!
        val maxSplitAmount = Parcels.readProtoMessage(source, Money::class.java)!!
        val step = when (val stepName = source.readString()) {
          CustomAmountSplit::class.java.name -> CustomAmountSplit
          CustomEvenSplit::class.java.name -> CustomEvenSplit
          // The tender to cancel isn't parceled, so fall back to the amount split screen.
          ConfirmCancelSeparate::class.java.name -> CustomAmountSplit
          else ->
            throw IllegalArgumentException("Unknown separate tender step: $stepName")
        }
        // completedTenders and cancelledTenders are never written, so their contents are lost in a
        // parcel round trip.
        return SeparateTenderState(
            amountRemaining, maxSplits, amountEntered, billAmount, maxSplitAmount,
            emptyList(), emptyList(), step)
      }

      override fun newArray(size: Int): Array<SeparateTenderState?> = arrayOfNulls(size)
    }
  }

  /**
   * CustomAmountSplit and CustomEvenSplit are data-free singletons, so each can be rebuilt from
   * its class name alone; ConfirmCancelSeparate carries a tender and cannot.
   */
  sealed class SeparateTenderScreen {
    object CustomAmountSplit : SeparateTenderScreen()
    object CustomEvenSplit : SeparateTenderScreen()
    data class ConfirmCancelSeparate(
      val tenderToCancel: SeparateTenderCompletedTenderData
    ) : SeparateTenderScreen()
  }
}
