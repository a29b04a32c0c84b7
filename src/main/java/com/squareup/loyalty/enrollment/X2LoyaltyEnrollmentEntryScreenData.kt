/*
 * Wraps loyalty entry screen data with a flag for whether the numpad is showing, so both parcel as
 * one LoyaltyEnrollmentScreenData. The nested data writes its fields first and the flag follows as
 * an int. createFromParcel reads them back in the same order by delegating to the nested CREATOR.
 */
package com.squareup.loyalty.enrollment

import android.os.Parcel
import android.os.Parcelable
import com.squareup.loyalty.enrollment.LoyaltyEnrollmentEntryScreen.LoyaltyEnrollmentEntryScreenData
import com.squareup.loyalty.enrollment.LoyaltyEnrollmentScreen.LoyaltyEnrollmentScreenData

data class X2LoyaltyEnrollmentEntryScreenData(
    val data: LoyaltyEnrollmentEntryScreenData,
    val showingNumpad: Boolean
) : LoyaltyEnrollmentScreenData {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The nested data is written with flags 0, whatever flags the caller passed.
        data.writeToParcel(dest, 0)
        // Stores the Boolean as 1 or 0; the read side treats any nonzero value as true.
        dest.writeInt(if (showingNumpad) 1 else 0)
    }

    companion object {

        @kotlin.jvm.JvmField val CREATOR = object : Parcelable.Creator<X2LoyaltyEnrollmentEntryScreenData> {
            override fun createFromParcel(parcel: Parcel): X2LoyaltyEnrollmentEntryScreenData =
                    X2LoyaltyEnrollmentEntryScreenData(
                            LoyaltyEnrollmentEntryScreenData.CREATOR.createFromParcel(parcel),
                            parcel.readInt() != 0
                    )

            // Returns an array of nulls of the requested size.
            override fun newArray(size: Int): Array<X2LoyaltyEnrollmentEntryScreenData?> = arrayOfNulls(size)
        }
    }
}
