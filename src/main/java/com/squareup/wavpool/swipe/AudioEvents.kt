@file:JvmName("AudioEventKt")

package com.squareup.wavpool.swipe

import com.squareup.analytics.AudioEventName
import com.squareup.analytics.AudioEventName.AUDIOTRACK_NOT_CREATED
import com.squareup.analytics.AudioEventName.SET_INITIAL_AUDIO_STATE
import com.squareup.analytics.AudioEventName.SET_VOLUME
import com.squareup.analytics.AudioEventName.SET_VOLUME_ERROR

/**
 * Creates a new [AudioEvent] with the proper event value.
 */
fun audioEvent(event: AudioEventName): AudioEvent {
  // Carries only the event value, with every measurement left null.
  return AudioEvent(event.value)
}

/**
 * Event for initial state of the system audio.
 *
 * @param initialVolume the previous system stream volume level before initialization.
 * @param initialUnusedStreamVolume the previous notification stream volume level before initialization.
 * @param initialRingerType the previous ringer mode before initialization.
 */
internal fun initialAudioStateEvent(
  initialVolume: Int,
  initialUnusedStreamVolume: Int,
  initialRingerType: Int
): AudioEvent {
  // Only the three initial-state fields are set; the rest stay null.
  return AudioEvent(
      SET_INITIAL_AUDIO_STATE.value,
      initialVolume = initialVolume,
      initialUnusedStreamVolume = initialUnusedStreamVolume,
      initialRingerType = initialRingerType)
}

/**
 * Event for creating an event to track any discrepancy in expected volumes before playing tones.
 *
 * @param systemStreamActualVolume system volume in terms of percentage of max.
 * @param systemStreamAttemptedVolume system volume we are trying to set in terms of percentage of max.
 * @param musicStreamActualVolume music volume in terms of percentage of max.
 * @param musicStreamAttemptedVolume music volume we are trying to set in terms of percentage of max.
 */
internal fun setVolumeEvent(
  systemStreamActualVolume: Float,
  systemStreamAttemptedVolume: Float,
  musicStreamActualVolume: Float,
  musicStreamAttemptedVolume: Float
): AudioEvent {
  return AudioEvent(
      SET_VOLUME.value,
      systemStreamActualVolume = systemStreamActualVolume,
      systemStreamAttemptedVolume = systemStreamAttemptedVolume,
      musicStreamActualVolume = musicStreamActualVolume,
      musicStreamAttemptedVolume = musicStreamAttemptedVolume)
}

/**
 * Event for any errors discovered and handled when playing tones.
 *
 * @param errorMessage sample error message for event
 */
internal fun setVolumeErrorEvent(
  errorMessage: String
): AudioEvent {
  return AudioEvent(
      SET_VOLUME_ERROR.eventValue,
      errorMessage = errorMessage)
}

/**
 * Event for AudioTrack termination before playing tones
 *
 * @param audioTrackRetryCount the number of times AudioTrack was initialized
 * @param audioTrackState the state the AudioTrack was initialized in
 * @param audioTrackNumSamples the number of samples used to described the tones
 */
fun audiotrackNotCreatedEvent(
  audioTrackRetryCount: Int,
  audioTrackState: Int,
  audioTrackNumSamples: Int
): AudioEvent {
  // Named arguments keep the order here from mattering, even though the parameter order differs
  // from the constructor's.
  return AudioEvent(
      AUDIOTRACK_NOT_CREATED.value,
      audioTrackState = audioTrackState,
      audioTrackRetryCount = audioTrackRetryCount,
      audioTrackNumSamples = audioTrackNumSamples
  )
}
