package com.squareup.logdriver

import com.squareup.util.BuildFlavor
import com.squareup.util.PosBuild

/**
 * Returns the build type according to [PosBuild].
 */
fun PosBuild.getBuildType(isReaderSdk: Boolean): LogDriver.BuildType {
  // Reader SDK builds always report RELEASE, whatever the flavor.
  if (isReaderSdk) return LogDriver.BuildType.RELEASE
  return when (buildFlavor) {
    BuildFlavor.RELEASE -> LogDriver.BuildType.RELEASE
    BuildFlavor.BETA -> LogDriver.BuildType.BETA
    // Any other flavor throws, so a new BuildFlavor constant fails here at runtime.
    BuildFlavor.DEVELOPMENT -> LogDriver.BuildType.DEVELOPMENT
    else -> throw EnumConstantNotPresentException(BuildFlavor::class.java, "Couldn't match build type.")
  }
}
