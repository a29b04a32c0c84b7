/*
 * Lists audio cues as a serializable enum, each tagged with a fixed protobuf number from 0 to 6.
 */
package com.squareup.cardreader

import kotlinx.serialization.Serializable
import kotlinx.serialization.protobuf.ProtoNumber

@Serializable
public enum class TmnAudio { @ProtoNumber(0) TMN_AUDIO_QP_SUCCESS, @ProtoNumber(1) TMN_AUDIO_ID_SUCCESS, @ProtoNumber(2) TMN_AUDIO_SUICA_SUCCESS, @ProtoNumber(3) TMN_AUDIO_SUICA_SUCCESS_2, @ProtoNumber(4) TMN_AUDIO_FAILURE, @ProtoNumber(5) TMN_AUDIO_RE_TOUCH_LOOP, @ProtoNumber(6) TMN_AUDIO_NONE }
