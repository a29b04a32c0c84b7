/*
 * Names the audio card reader events for the reader event logger. Each constant carries a display
 * string. getValue returns that string unchanged, and getValueForCardReader prefixes it with the
 * reader type.
 */
package com.squareup.analytics

import com.squareup.cardreader.CardReaderInfo
import com.squareup.cardreader.ReaderEventLogger

/** Analytics event names for audio card reader events. */
enum class AudioEventName constructor(val eventValue: String) : ReaderEventLogger.CardReaderEvent {
  SET_INITIAL_AUDIO_STATE("Initial Audio State"),
  SET_VOLUME("Setting Volume"),
  SET_VOLUME_ERROR("Set Volume Error"),
  SET_RINGER_ERROR("Unable To Set Ringer"),

  FW_UPDATE_STAY_AWAKE("Firmware Updating: Staying Awake"),
  FW_UPDATE_ALREADY_AWAKE("Firmware Updating: Already Awake"),
  AUDIOTRACK_NOT_CREATED("Audiotrack Not Created"),
  START_RECORDING("Starting Recording"),
  STOP_RECORDING_NOT_RUNNING("Stopping Recording: Scope Not Running"),
  STOP_RECORDING_NOT_CONNECTED("Stopping Recording: Headset Not Connected");

  override fun getValue(): String {
    return eventValue
  }

  override fun getValueForCardReader(reader: CardReaderInfo?): String {
    // A null reader makes the safe call yield null, which the template prints as text, e.g. "null
    // Setting Volume".
    return "${reader?.readerType} $eventValue"
  }
}
