/*
 * Reads and writes the system USER_ROTATION and ACCELEROMETER_ROTATION settings through the
 * injected ContentResolver and exposes them as the two UserRotationSettings properties. Each
 * setter passes the boolean returned by Settings.System.putInt to handleError. handleError only
 * logs on failure, so a rejected write never reaches the caller. The class is bound for AppScope
 * as a single instance with the lowest possible rank, Int.MIN_VALUE.
 */
package com.squareup.rotation

import android.content.ContentResolver
import android.provider.Settings
import android.provider.Settings.System.ACCELEROMETER_ROTATION
import android.provider.Settings.System.USER_ROTATION
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.util.ToastFactory
import javax.inject.Inject
import logcat.logcat
import shadow.com.squareup.anvil.annotations.ContributesBinding

@SingleIn(AppScope::class)
@ContributesBinding(AppScope::class, rank = Int.MIN_VALUE)
class NonSquareDeviceUserRotationSettings @Inject constructor(
  private val contentResolver: ContentResolver,
  private val toastFactory: ToastFactory
) : UserRotationSettings {

  /**
   * Settings.System.getInt without a default value throws SettingNotFoundException when the
   * setting is absent.
   */
  override var userRotation: Int
    get() = Settings.System.getInt(contentResolver, USER_ROTATION)
    set(value) {
      handleError(
          Settings.System.putInt(contentResolver, USER_ROTATION, value),
          "Impossible to set rotation: $value."
      )
    }

  /**
   * Only a stored value of 1 reads as true. The setter writes 1 for true and 0 for false.
   */
  override var isAutoRotationEnabled: Boolean
    get() = Settings.System.getInt(contentResolver, ACCELEROMETER_ROTATION) == 1
    set(value) {
      handleError(
          Settings.System.putInt(contentResolver, ACCELEROMETER_ROTATION, if (value) 1 else 0),
          "Impossible to update autoRotationEnabled: $value."
      )
    }

  /**
   * A failed write is logged and then ignored: nothing is thrown and no result is returned.
   */
  private fun handleError(
    success: Boolean,
    errorMessage: String
  ) {
    if (!success) {
      logcat(LOG_TAG) { errorMessage }
    }
  }

  companion object {
    private const val LOG_TAG = "UserRotationSettings"
  }
}
