package com.squareup.drmid

import com.f2prateek.rx.preferences2.Preference

/**
 * What is known of this device's Widevine DRM id, kept in the device preferences so it is read
 * from the DRM framework once.
 */
sealed class DrmIdState {
  /** Not read yet. */
  object Unknown : DrmIdState()

  /** The device has no Widevine DRM, or reading the id failed; it is not asked again. */
  object Unavailable : DrmIdState()

  /** The id that was read, as lowercase hex. */
  data class Known(val drmId: String) : DrmIdState()

  /** Stores the state as "unknown", "unavailable" or "known:" followed by the id. */
  object PreferenceConverter : Preference.Converter<DrmIdState> {
    override fun deserialize(serialized: String): DrmIdState = when {
      serialized == UNAVAILABLE -> Unavailable
      serialized.startsWith(KNOWN_PREFIX) -> Known(serialized.removePrefix(KNOWN_PREFIX))
      else -> Unknown
    }

    override fun serialize(value: DrmIdState): String = when (value) {
      Unknown -> UNKNOWN
      Unavailable -> UNAVAILABLE
      is Known -> KNOWN_PREFIX + value.drmId
    }

    private const val UNKNOWN = "unknown"
    private const val UNAVAILABLE = "unavailable"
    private const val KNOWN_PREFIX = "known:"
  }
}
