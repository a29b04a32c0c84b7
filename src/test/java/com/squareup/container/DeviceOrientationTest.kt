package com.squareup.container

import com.squareup.util.DeviceScreenSizeInfo
import org.junit.Assert.assertEquals
import org.junit.Test
import shadow.com.squareup.workflow.Orientation.LANDSCAPE
import shadow.com.squareup.workflow.Orientation.SENSOR_LANDSCAPE
import shadow.com.squareup.workflow.Orientation.UNLOCKED

/**
 * Which orientation a screen locks to: none without a locker or on an Android O device with a bad
 * aspect ratio, else the locker's phone or tablet orientation.
 */
class DeviceOrientationTest {
  private val locker = object : LocksOrientation {
    override val orientationForPhone = LANDSCAPE
    override val orientationForTablet = SENSOR_LANDSCAPE
  }

  private fun device(isTablet: Boolean, badAspectRatio: Boolean = false) = DeviceScreenSizeInfo(
    isPortrait = true, isTablet = isTablet, isLargeTablet = false, isExtraLargeTablet = false,
    isWidescreen = false, isAndroidOWithBadAspectRatio = badAspectRatio, isLargePhone = false,
    unreliableWidthMillimeters = 0, unreliableHeightMillimeters = 0
  )

  @Test fun screenWithoutLockerStaysUnlocked() {
    assertEquals(UNLOCKED, device(isTablet = false).getOrientation(null))
  }

  @Test fun badAspectRatioDeviceNeverLocks() {
    assertEquals(UNLOCKED, device(isTablet = false, badAspectRatio = true).getOrientation(locker))
  }

  @Test fun phoneAndTabletTakeTheirOwnOrientation() {
    assertEquals(LANDSCAPE, device(isTablet = false).getOrientation(locker))
    assertEquals(SENSOR_LANDSCAPE, device(isTablet = true).getOrientation(locker))
  }
}
