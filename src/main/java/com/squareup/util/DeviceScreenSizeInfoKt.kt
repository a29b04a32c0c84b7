@file:JvmName("DeviceScreenSizeInfoKt")

package com.squareup.util

import android.content.Context
import android.content.res.Resources
import android.graphics.Point
import android.os.Build
import android.util.DisplayMetrics
import android.view.View
import com.squareup.sdk.mobilepayments.builder.R

val View.screenSize: DeviceScreenSizeInfo
  get() = context.getScreenSize()

fun Context.getScreenSize(): DeviceScreenSizeInfo {
  val res = resources

  val screenDimens: Point =
    ScreenParameters.getScreenDimens(this)

  return DeviceScreenSizeInfo(
    isPortrait = isPortrait(res),
    isTablet = isTablet(res),
    isLargeTablet = res.getBoolean(R.bool.sq_is_large_tablet),
    isExtraLargeTablet = res.getBoolean(R.bool.sq_is_extra_large_tablet),
    isWidescreen = isWidescreen(screenDimens),
    isAndroidOWithBadAspectRatio =
    isAndroidOWithBadAspectRatio(Build.VERSION.SDK_INT, res.displayMetrics),
    isLargePhone = isLargePhone(res),
    unreliableWidthMillimeters = res.displayMetrics.unreliableWidthMillimeters(),
    unreliableHeightMillimeters = res.displayMetrics.unreliableHeightMillimeters()
  )
}

fun isPortrait(resources: Resources) = resources.getBoolean(R.bool.sq_is_portrait)

fun isTablet(resources: Resources) = resources.getBoolean(R.bool.sq_is_tablet)

fun isLargePhone(resources: Resources) = resources.getBoolean(R.bool.sq_is_large_phone)

fun isWidescreen(screenDimens: Point): Boolean {
  // Wider or taller than 4:3.
  val widescreenLandscape = screenDimens.x * 3 > screenDimens.y * 4
  // Integer cross-multiplication avoids division; 1920x1080 gives 5760 > 4320, so landscape is
  // widescreen, while 1024x768 gives 3072 == 3072 and is not.
  val widescreenPortrait = screenDimens.y * 3 > screenDimens.x * 4

  return widescreenLandscape || widescreenPortrait
}

/**
 * On Android 8.0 (SDK 26) some devices report size metrics with an implausible aspect ratio.
 * These threshold aspect ratios identify those cases; SDK 26 is used as the most specific
 * determiner possible.
 */
private const val TOO_TALL = 1.86f
private const val TOO_WIDE = .53763443f
fun isAndroidOWithBadAspectRatio(
  sdkInt: Int,
  displayMetrics: DisplayMetrics
): Boolean {
  // Only SDK 26 is checked; every other version returns false before any metrics are read.
  if (sdkInt != 26) {
    return false
  }
  // Height over width, so portrait sizes give ratios above 1 and landscape below 1; a zero width
  // yields infinity, which counts as too tall.
  val ratio = displayMetrics.heightPixels.toFloat() / displayMetrics.widthPixels.toFloat()
  // TOO_WIDE is the reciprocal of the 1.86 height ratio, covering the same proportion in the other
  // orientation.
  return ratio >= TOO_TALL || ratio <= TOO_WIDE
}

private const val INCHES_TO_MILLIMETERS = 25.4

/**
 * @return The width calculated by [DisplayMetrics], in millimeters.
 * Not guaranteed to be correct; you should use this as a fallback in known cases of failure.
 */
fun DisplayMetrics.unreliableWidthMillimeters(): Int {
  // Pixels over dots per inch gives inches; 1080 px at 420 xdpi is about 2.57 in, or 65 mm after
  // truncation.
  return (widthPixels / xdpi * INCHES_TO_MILLIMETERS).toInt()
}

/**
 * @return The height calculated by [DisplayMetrics], in millimeters.
 * Not guaranteed to be correct; you should use this as a fallback in known cases of failure.
 */
fun DisplayMetrics.unreliableHeightMillimeters(): Int {
  return (heightPixels / ydpi * INCHES_TO_MILLIMETERS).toInt()
}
