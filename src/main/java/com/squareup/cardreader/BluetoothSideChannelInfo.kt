/*
 * Holds five diagnostic values and makes them Parcelable. writeToParcel writes the fields in a
 * fixed order, and the nested Creator, exposed through CREATOR, reads them back in that same
 * order, so the two methods must change together.
 */
package com.squareup.cardreader

import android.os.Parcel
import android.os.Parcelable

/**
 * Bluetooth specific diagnostic info reported by a card reader.
 */
data class BluetoothSideChannelInfo(
  val lastBondingFailureCode: Byte,
  val lastDisconnectReasonCode: Byte,
  val bleDiagnosticStatusCode: Byte,
  val coreDumpPresent: Boolean,
  val connectionSessionTraceId: String?
) : Parcelable {
  override fun describeContents() = 0
  override fun writeToParcel(out: Parcel, flags: Int) = out.run {
    writeByte(lastBondingFailureCode)
    writeByte(lastDisconnectReasonCode)
    writeByte(bleDiagnosticStatusCode)
    // The Boolean is stored as an Int, 1 for true and 0 for false, and the reader treats any
    // nonzero value as true.
    writeInt(if (coreDumpPresent) 1 else 0)
    // Parcel.writeString accepts null, so a null trace id comes back as null from readString.
    writeString(connectionSessionTraceId)
  }

  internal class Creator : Parcelable.Creator<BluetoothSideChannelInfo> {
    override fun createFromParcel(parcel: Parcel) = parcel.run {
      BluetoothSideChannelInfo(
        lastBondingFailureCode = readByte(),
        lastDisconnectReasonCode = readByte(),
        bleDiagnosticStatusCode = readByte(),
        coreDumpPresent = readInt() != 0,
        connectionSessionTraceId = readString()
      )
    }

    override fun newArray(size: Int) = arrayOfNulls<BluetoothSideChannelInfo>(size)
  }

  companion object {
    /**
     * Provides a means of de-serialising Parcel data into a [BluetoothSideChannelInfo].
     */
    @JvmField
    val CREATOR: Parcelable.Creator<BluetoothSideChannelInfo> = Creator()
  }
}
