/*
 * Lets a reader-state toast type cross Parcel boundaries, stored as the name of its enum constant.
 */
package com.squareup.tenderpayment

import android.os.Parcel
import android.os.Parcelable

/** Data for a Toast to tell that the reader is in a given state. */
data class ReaderToastData(val type: ToastDataType) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        // Only the name is written; createFromParcel rebuilds the constant from it with valueOf.
        parcel.writeString(type.name)
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<ReaderToastData> {
            override fun createFromParcel(parcel: Parcel): ReaderToastData? {
                // Throws if the string read is null or no longer names a ToastDataType constant,
                // for example after a constant is renamed.
                return ReaderToastData(
                    ToastDataType.valueOf(parcel.readString()!!)
                )
            }

            override fun newArray(size: Int): Array<ReaderToastData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
