/*
 * Reports the Android OS release string as the OSVersionProvider for AppScope.
 */
package com.squareup.deviceversion

import android.os.Build

import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn

import javax.inject.Inject

import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * [OSVersionProvider] for the mobile devices.
 *   version format: [Build.VERSION.RELEASE]
 */
@ContributesBinding(AppScope::class)
@SingleIn(AppScope::class)
class MobileOSVersionProvider @Inject constructor() : OSVersionProvider {
  /**
   * Read from Build.VERSION.RELEASE on each access rather than stored, for example "14".
   */
  override val version: String
    get() = Build.VERSION.RELEASE
}
