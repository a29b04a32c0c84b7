package com.squareup.util

/**
 * Additional build properties provided by register during POS builds.
 */
interface PosBuild {
  /**
   * Values are supplied by the POS build, not computed at runtime.
   */
  val buildFlavor: BuildFlavor
  val r8Version: String
  val gitSha: String
  val registerVersionName: String
  val registerVersionCode: Int
}
