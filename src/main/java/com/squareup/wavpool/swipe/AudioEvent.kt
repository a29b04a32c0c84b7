/*
 * Holds one analytics event on the READER stream, with optional audio volume, AudioTrack and
 * ringer fields.
 */
package com.squareup.wavpool.swipe

import com.squareup.eventstream.v1.EventStream
import com.squareup.eventstream.v1.EventStreamEvent

/**
 * Every field defaults to null, so each event value fills only its own fields; eventValue goes to
 * the base class and is not stored here.
 */
open class AudioEvent(
  eventValue: String,
  val systemStreamActualVolume: Float? = null,
  val systemStreamAttemptedVolume: Float? = null,
  val musicStreamActualVolume: Float? = null,
  val musicStreamAttemptedVolume: Float? = null,
  val audioTrackState: Int? = null,
  val audioTrackRetryCount: Int? = null,
  val audioTrackNumSamples: Int? = null,
  val errorMessage: String? = null,
  val initialVolume: Int? = null,
  val initialUnusedStreamVolume: Int? = null,
  val initialRingerType: Int? = null
) : EventStreamEvent(EventStream.Name.READER, eventValue)
