/*
 * Device exposes screen size as a StateFlow that implementers must supply. Every other member is a
 * deprecated default getter that reads screenSize.value at call time. Those getters return a
 * snapshot and never notify callers of later changes, so code that reacts to rotation or resizing
 * should collect the flow instead.
 */
package com.squareup.util

import kotlinx.coroutines.flow.StateFlow

public interface Device {
  public val screenSize: StateFlow<DeviceScreenSizeInfo>

  @Deprecated(
    "Use StateFlow-based Device.screenSize",
    ReplaceWith("screenSize.value")
  )
  /**
   * Snapshot of the flow's current value, taken at the moment of access.
   */
  public val currentScreenSize: DeviceScreenSizeInfo get() = screenSize.value

  @Deprecated(
    "Use screenSize instead.",
    ReplaceWith("screenSize.value.isPhoneOrPortraitLessThan10Inches")
  )
  /**
   * Unlike its siblings, this getter calls a function on the snapshot rather than reading a
   * property.
   */
  public val isPhoneOrPortraitLessThan10Inches: Boolean
    get() = screenSize.value.isPhoneOrPortraitLessThan10Inches()

  @Deprecated(
    "Use screenSize instead.",
    ReplaceWith("screenSize.value.isPortrait")
  )
  public val isPortrait: Boolean get() = screenSize.value.isPortrait

  @Deprecated(
    "Use screenSize instead.",
    ReplaceWith("screenSize.value.isLandscape")
  )
  public val isLandscape: Boolean get() = screenSize.value.isLandscape

  @Deprecated(
    "Use screenSize instead.",
    ReplaceWith("screenSize.value.isTablet")
  )
  public val isTablet: Boolean get() = screenSize.value.isTablet

  @Deprecated(
    "Use screenSize instead.",
    ReplaceWith("screenSize.value.isPhone")
  )
  public val isPhone: Boolean get() = screenSize.value.isPhone

  @Deprecated(
    "Use screenSize instead.",
    ReplaceWith("screenSize.value.isLargeTablet")
  )
  /**
   * The name differs from its target: this returns isLargeTablet.
   */
  public val isTabletAtLeast10Inches: Boolean get() = screenSize.value.isLargeTablet

  @Deprecated(
    "Use screenSize instead.",
    ReplaceWith("screenSize.value.isSmallTablet")
  )
  /**
   * Maps to isSmallTablet, which has a different name.
   */
  public val isTabletLessThan10Inches: Boolean get() = screenSize.value.isSmallTablet

  @Deprecated(
    "Use screenSize instead.",
    ReplaceWith("screenSize.value.isLandscapeLongTablet")
  )
  public val isLandscapeLongTablet: Boolean get() = screenSize.value.isLandscapeLongTablet

  @Deprecated(
    "Use screenSize instead.",
    ReplaceWith("screenSize.value.isLongTablet")
  )
  public val isLongTablet: Boolean get() = screenSize.value.isLongTablet

  @Deprecated(
    "Use screenSize instead.",
    ReplaceWith("screenSize.value.isAndroidOWithBadAspectRatio")
  )
  /**
   * Reads isAndroidOWithBadAspectRatio from the current snapshot, like the other getters.
   */
  public val isAndroidOWithBadAspectRatio: Boolean
    get() = screenSize.value.isAndroidOWithBadAspectRatio

  @Deprecated(
    "Use screenSize instead.",
    ReplaceWith("screenSize.value.isMasterDetail")
  )
  /**
   * Recomputed from the current value on each access, so two reads can differ after a
   * configuration change.
   */
  public val isMasterDetail: Boolean get() = screenSize.value.isMasterDetail
}
