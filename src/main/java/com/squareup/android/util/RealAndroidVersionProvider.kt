/*
 * Serves the device's Build.VERSION.SDK_INT as the AppScope AndroidVersionProvider. The value is
 * captured once, when the object first initializes.
 */
package com.squareup.android.util

import android.os.Build
import com.squareup.dagger.AppScope
import com.squareup.util.AndroidVersionProvider
import shadow.com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(AppScope::class)
internal object RealAndroidVersionProvider : AndroidVersionProvider {
  override val sdkVersion: Int = Build.VERSION.SDK_INT
}
