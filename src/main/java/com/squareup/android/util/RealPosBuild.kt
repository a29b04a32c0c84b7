/*
 * Reports facts about the running app's own build. The version code and name come from a
 * PackageInfo fetched lazily on first use. The git SHA is read from a string resource at
 * construction, and the flavor is derived from the package name.
 */
package com.squareup.android.util

import android.app.Application
import android.content.pm.PackageInfo
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.util.BuildFlavor
import com.squareup.util.PosBuild
import javax.inject.Inject

class RealPosBuild @Inject constructor(
  private val context: Application
) : PosBuild {
  /**
   * Flags 0 requests no optional PackageInfo fields; the lookup runs once, on the first read of
   * either version property.
   */
  private val packageInfo: PackageInfo by lazy {
    context.packageManager.getPackageInfo(context.packageName, 0)
  }

  override val registerVersionCode: Int
    get() = packageInfo.versionCode

  /**
   * Throws a NullPointerException if the package declares no version name.
   */
  override val registerVersionName: String
    get() = packageInfo.versionName!!

  override val gitSha: String = context.getString(R.string.git_sha)

  /**
   * For example, a package named something.beta yields BETA; any other name yields RELEASE.
   */
  override val buildFlavor: BuildFlavor =
    if (context.packageName.endsWith(".beta")) BuildFlavor.BETA else BuildFlavor.RELEASE

  override val r8Version = "n/a"
}
