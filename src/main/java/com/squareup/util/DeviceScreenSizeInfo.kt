package com.squareup.util

/**
 * Device-related screen size information.
 */
data class DeviceScreenSizeInfo(
  val isPortrait: Boolean,
  val isTablet: Boolean,
  val isLargeTablet: Boolean,
  val isExtraLargeTablet: Boolean,
  val isWidescreen: Boolean,
  val isAndroidOWithBadAspectRatio: Boolean,
  val isLargePhone: Boolean,
  val unreliableWidthMillimeters: Int,
  val unreliableHeightMillimeters: Int
) {
  init {
    // A large tablet must also be a tablet, so isSmallTablet and isPhone stay mutually consistent;
    // any other combination fails construction.
    require(isTablet || !isLargeTablet) {
      "isTablet==false, expected isLargeTablet to also be false."
    }
  }

  /**
   * Returns `true` for all phones and for small (sub-10") tablets in portrait.
   *
   * See also [isMasterDetail] which corresponds to the opposite case.
   */
  fun isPhoneOrPortraitLessThan10Inches(): Boolean {
    // Large tablets are excluded in either orientation, as are small tablets in landscape.
    return isPhone || (isPortrait && isSmallTablet)
  }

  val isLandscape
    get() = !isPortrait

  val isPhone
    get() = !isTablet

  val isLandscapeTablet
    get() = isTablet && isLandscape

  val isSmallTablet
    get() = isTablet && !isLargeTablet

  val isLandscapeSmallTablet
    get() = isLandscape && isSmallTablet

  val isLargeTabletPortrait
    get() = isLargeTablet && isPortrait

  val isLandscapeLongTablet
    get() = isLandscape && isLongTablet

  val isLongTablet
    get() = isTablet && isWidescreen

  /**
   * Always the exact negation, so every configuration is either phone-style or master-detail,
   * never both.
   */
  val isMasterDetail
    get() = !isPhoneOrPortraitLessThan10Inches()
}
