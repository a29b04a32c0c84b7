/*
 * Supplies device-level attributes for feature flag evaluation: whether the device is a tablet,
 * the register version code, a build number derived from that code, and whether the binary is a
 * super POS binary. The version code is read when the object is built. The Device and its
 * screen-size flow are resolved only when attributes are first requested.
 */
package com.squareup.featureflags.attributes

import com.squareup.dagger.AppScope
import com.squareup.util.Device
import com.squareup.util.DeviceScreenSizeInfo
import com.squareup.util.IsSuperPosBinary
import com.squareup.util.PosBuild
import java.util.Optional
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import shadow.com.squareup.anvil.annotations.ContributesBinding

@CoreDeviceAttributes
@ContributesBinding(AppScope::class)
class CoreDeviceFeatureFlagsAttributes @Inject constructor(
  device: dagger.Lazy<Device>,
  posBuild: PosBuild,
  @IsSuperPosBinary val isSuperPosBinary: Optional<Boolean>,
) : AdditionalDeviceAttributes {
  private val isTablet: StateFlow<DeviceScreenSizeInfo> by lazy { device.get().screenSize }

  private val versionCode = posBuild.registerVersionCode

  // The build number is taken from the last four digits of the version code.
  private val buildNumber by lazy { parseBuildNumberFromVersionCode(versionCode) }

  /**
   * Builds a new set on every call and reads the screen-size flow's current value each time, so
   * the tablet attribute follows later screen-size changes. The first call resolves the Device. An
   * absent super-POS value is reported as false.
   */
  override fun getAdditionalAttributes(): Set<AdditionalFeatureAttribute<*>> =
    setOf(
      AdditionalFeatureAttribute.BooleanAttribute(
        attributeName = AttributeName.IS_TABLET,
        attributeValue = isTablet.value.isTablet
      ),
      AdditionalFeatureAttribute.IntAttribute(
        attributeName = AttributeName.BUILD_VERSION_CODE,
        attributeValue = versionCode
      ),
      AdditionalFeatureAttribute.IntAttribute(
        attributeName = AttributeName.BUILD_NUMBER,
        attributeValue = buildNumber
      ),
      AdditionalFeatureAttribute.BooleanAttribute(
        attributeName = AttributeName.IS_SUPER_POS_BINARY,
        attributeValue = isSuperPosBinary.orElse(false)
      )
    )

  private fun parseBuildNumberFromVersionCode(versionCode: Int): Int {
    // For example, 62001234 gives 1234, and a code below 10000 comes back unchanged. Kotlin's %
    // keeps the sign of the dividend, so a negative code gives a negative or zero result.
    return versionCode % 10000
  }
}
