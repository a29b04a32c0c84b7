/*
 * Carries the four inputs of the bank linking workflow and flattens them into an Android Parcel so
 * they survive being saved and restored; writeToParcel and CREATOR must handle the fields in the
 * same order.
 */
package com.squareup.banklinking

import android.os.Parcel
import android.os.Parcelable

data class LinkBankAccountProps(
  val instantPayoutIntent: Boolean,
  val hasDebitCard: Boolean,
  val fromBalanceApplet: Boolean,
  val warning: ChangeInstrumentWarningProps?
) : Parcelable {

  override fun describeContents(): Int = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    // Booleans are stored as ints 1 or 0 and read back as "!= 0", so any non-zero int restores as
    // true.
    parcel.writeInt(if (instantPayoutIntent) 1 else 0)
    parcel.writeInt(if (hasDebitCard) 1 else 0)
    parcel.writeInt(if (fromBalanceApplet) 1 else 0)
    // The warning may be null; writeParcelable records null, and readParcelable then returns null
    // on restore.
    parcel.writeParcelable(warning, flags)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<LinkBankAccountProps> = object : Parcelable.Creator<LinkBankAccountProps> {
      override fun createFromParcel(parcel: Parcel): LinkBankAccountProps {
        return LinkBankAccountProps(
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readParcelable<ChangeInstrumentWarningProps>(LinkBankAccountProps::class.java.classLoader)
        )
      }

      override fun newArray(size: Int): Array<LinkBankAccountProps?> {
        return arrayOfNulls(size)
      }
    }
  }
}
