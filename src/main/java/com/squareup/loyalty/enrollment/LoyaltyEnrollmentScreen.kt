/*
 * Each enrollment screen exposes parcelable data; the parcelable background theme is either
 * animated stars or a merchant hero image.
 */
package com.squareup.loyalty.enrollment

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

interface LoyaltyEnrollmentScreen {
  val data: LoyaltyEnrollmentScreenData

  interface LoyaltyEnrollmentScreenData : Parcelable

  sealed class BackgroundTheme : Parcelable {
    @Parcelize
    object StarsAnimated : BackgroundTheme()

    @Parcelize
    object MerchantHeroImage : BackgroundTheme()
  }
}
