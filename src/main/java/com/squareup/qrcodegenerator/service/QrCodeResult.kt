/*
 * A parcelable QR code outcome: either Success with the code bytes and their QrCodeSource, or
 * Failure with a QrCodeFailure reason. Enum values cross the parcel as name strings and are
 * rebuilt with valueOf, so each writeToParcel and its CREATOR must handle fields in the same
 * order.
 */
package com.squareup.qrcodegenerator.service

import android.os.Parcel
import android.os.Parcelable

sealed class QrCodeResult : Parcelable {

  data class Success(
    val qrCode: ByteArray,
    val source: QrCodeSource
  ) : QrCodeResult() {
    /**
     * Compares qrCode by content, since data-class equality on a ByteArray compares references;
     * hashCode follows the same rule so equal results hash alike.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (javaClass != other?.javaClass) return false

      other as Success

      if (!qrCode.contentEquals(other.qrCode)) return false
      if (source != other.source) return false

      return true
    }

    override fun hashCode(): Int {
      var result = qrCode.contentHashCode()
      result = 31 * result + source.hashCode()
      return result
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeByteArray(qrCode)
      dest.writeString(source.name)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Success> {
      /**
       * Reads the bytes before the name, matching writeToParcel; a missing value or an unknown
       * name throws instead of returning a partial result.
       */
      override fun createFromParcel(parcel: Parcel) =
        Success(parcel.createByteArray()!!, QrCodeSource.valueOf(parcel.readString()!!))

      override fun newArray(size: Int): Array<Success?> = arrayOfNulls(size)
    }
  }

  data class Failure(val reason: QrCodeFailure) : QrCodeResult() {
    override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeString(reason.name)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Failure> {
      override fun createFromParcel(parcel: Parcel) = Failure(QrCodeFailure.valueOf(parcel.readString()!!))
      override fun newArray(size: Int): Array<Failure?> = arrayOfNulls(size)
    }
  }
}
