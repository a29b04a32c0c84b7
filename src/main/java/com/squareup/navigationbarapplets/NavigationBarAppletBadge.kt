package com.squareup.navigationbarapplets

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * The different values to determine how to decorate a badge to a navigation bar applet in the main
 * section row or a menu item in the More applet.
 */
sealed class NavigationBarAppletBadge : Parcelable {

  /**
   * A dot for applets where some data has updated since last loaded.
   */
  @Parcelize
  object WithDot : NavigationBarAppletBadge()

  /**
   * A dot applet where a dot will not be shown.
   */
  @Parcelize
  object WithoutDot : NavigationBarAppletBadge()

  /**
   * A count for applets that have enumerable updates that require a response.
   */
  @Parcelize
  data class WithCount(val count: Int) : NavigationBarAppletBadge()

  /**
   * A shield for warnings or errors that could impact the usability of the applet.
   */
  @Parcelize
  object Warning : NavigationBarAppletBadge()

  /**
   * No badge will be presented.
   */
  @Parcelize
  object None : NavigationBarAppletBadge()
}
