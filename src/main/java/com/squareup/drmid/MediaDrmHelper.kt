package com.squareup.drmid

import android.media.MediaDrm
import java.util.UUID
import javax.inject.Inject

/**
 * Reads the device-unique id of the Widevine DRM scheme from the platform's [MediaDrm]. Blocking:
 * call it off the main thread.
 */
class MediaDrmHelper @Inject constructor(
  private val drmIdPreference: DrmIdPreference
) {
  /**
   * The id as lowercase hex, or null when the device has no Widevine DRM or the read fails; that
   * outcome is stored as [DrmIdState.Unavailable] so the framework is not asked again.
   */
  fun readWidevineDeviceId(): String? {
    if (drmIdPreference.get() == DrmIdState.Unavailable) return null
    return try {
      val mediaDrm = MediaDrm(WIDEVINE_UUID)
      try {
        mediaDrm.getPropertyByteArray(MediaDrm.PROPERTY_DEVICE_UNIQUE_ID)
          .joinToString(separator = "") { "%02x".format(it) }
      } finally {
        @Suppress("DEPRECATION")
        mediaDrm.release()
      }
    } catch (e: Exception) {
      drmIdPreference.set(DrmIdState.Unavailable)
      null
    }
  }

  companion object {
    /** The Widevine scheme's UUID. */
    val WIDEVINE_UUID: UUID = UUID.fromString("edef8ba9-79d6-4ace-a3c8-27dcd51d21ed")
  }
}
