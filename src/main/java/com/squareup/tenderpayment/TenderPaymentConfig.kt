package com.squareup.tenderpayment

import android.os.Parcel
import android.os.Parcelable
import com.squareup.checkoutflow.selecttender.tenderoption.TenderOptionLists
import com.squareup.container.toSnapshot as snapshotOf
import shadow.com.squareup.workflow.Snapshot
import shadow.com.squareup.workflow.readBooleanFromInt
import shadow.com.squareup.workflow.readByteStringWithLength
import shadow.com.squareup.workflow.readEnumByOrdinal
import shadow.com.squareup.workflow.writeBooleanAsInt
import shadow.com.squareup.workflow.writeByteStringWithLength
import shadow.com.squareup.workflow.writeEnumByOrdinal
import shadow.okio.Buffer

/**
 * Configuration for tender payments.
 */
data class TenderPaymentConfig(
  /**
   * Whether tendering should default to the buyer checkout flow.
   */
  val defaultToBuyerCheckout: Boolean,

  val tenderOptions: TenderOptionLists,

  /**
   * Optional hint of which step to start at.
   */
  val startAtStep: StartAtStep = StartAtStep.DEFAULT,

  /**
   * Whether the entire charge flow should be canceled if the buyer cancels the buyer checkout.
   */
  val cancelAfterBuyerCheckoutCanceled: Boolean = false
) : Parcelable {
  /**
   * Step at which the payment flow starts.
   */
  enum class StartAtStep {
    /** Start at the normal first step. */
    DEFAULT,
    /** Start at the payment processing step. */
    PROCESSING_PAYMENT,
    /** Start at the payment prompt screen. */
    PAYMENT_PROMPT
  }

  override fun describeContents() = 0

  /**
   * Field order here is the wire format: Boolean, StartAtStep ordinal, Boolean, then
   * length-prefixed TenderOptionLists bytes. fromBuffer reads in the same order, so reordering,
   * inserting fields or reordering enum constants breaks previously written snapshots.
   */
  fun toSnapshot() = Buffer().apply {
    writeBooleanAsInt(defaultToBuyerCheckout)
    writeEnumByOrdinal(startAtStep)
    writeBooleanAsInt(cancelAfterBuyerCheckoutCanceled)
    // Use Parcelable for nested TenderOptionLists configuration
    tenderOptions.snapshotOf().bytes.run { writeByteStringWithLength(this) }
  }

  override fun writeToParcel(
    parcel: Parcel,
    flags: Int
  ) {
    // The whole config is parcelled as one size-prefixed byte array, so Parcel and Snapshot share
    // the same encoding.
    val array = toSnapshot().readByteArray()
    parcel.writeInt(array.size)
    parcel.writeByteArray(array)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<TenderPaymentConfig> =
        object : Parcelable.Creator<TenderPaymentConfig> {
          override fun newArray(size: Int) = arrayOfNulls<TenderPaymentConfig>(size)
          override fun createFromParcel(source: Parcel) =
            source.run {
              // The size written by writeToParcel is read first to allocate the exact array that
              // readByteArray fills.
              val array = ByteArray(readInt())
              readByteArray(array)
              Buffer()
                  .write(array)
                  .run { fromBuffer(this) }
            }
        }

    /**
     * Consumes exactly the bytes toSnapshot wrote, leaving any trailing buffer content unread.
     */
    fun fromBuffer(buffer: Buffer): TenderPaymentConfig {
      // Named arguments keep the read order of the snapshot fields.
      return TenderPaymentConfig(
          defaultToBuyerCheckout = buffer.readBooleanFromInt(),
          startAtStep = buffer.readEnumByOrdinal<StartAtStep>(),
          cancelAfterBuyerCheckoutCanceled = buffer.readBooleanFromInt(),
          tenderOptions = Parcel.obtain().let { // configuration for `tenderOptions`
            val bytes = buffer.readByteStringWithLength().toByteArray()
            it.unmarshall(bytes, 0, bytes.size)
            it.setDataPosition(0)
            // The nested parcel is unmarshalled and rewound to position 0 before reading; without
            // setDataPosition(0) the read would start past the data. It is recycled only after a
            // successful read.
            it.readParcelable<TenderOptionLists>(Snapshot::class.java.classLoader)!!
                .also { _ -> it.recycle() }
          }
      )
    }
  }
}
