/*
 * Carries a required TmnAudio cue together with a required reader connection id, and converts the
 * pair to and from the protobuf wire format and Android parcels. Instances come from the
 * constructor, copy, or Builder, whose build call rejects either missing field. The companion
 * ADAPTER does all encoding, decoding and redaction, and CREATOR reuses it for parcels. Tags the
 * decoder does not recognise are kept in unknownFields and written back out on encode.
 */
package com.squareup.comms.protos.buyer

import android.os.Parcelable
import com.squareup.comms.protos.common.CardreaderConnectionId
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.EnumAdapter
import com.squareup.wire.internal.missingRequiredFields
import okio.ByteString

/**
 * Both properties are non-null; unknownFields holds the raw bytes of tags this type does not read,
 * so they survive a decode-then-encode round trip.
 */
class OnAudioRequest(
  @field:WireField(
      tag = 1,
      adapter = "com.squareup.comms.protos.buyer.OnAudioRequest${'$'}TmnAudio#ADAPTER",
      label = WireField.Label.REQUIRED
  )
  val audioMessage: TmnAudio,
  @field:WireField(
      tag = 2,
      adapter = "com.squareup.comms.protos.common.CardreaderConnectionId#ADAPTER",
      label = WireField.Label.REQUIRED
  )
  val readerId: CardreaderConnectionId,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<OnAudioRequest, OnAudioRequest.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every field including unknownFields, so calling build on the result gives an equal
   * message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.audioMessage = audioMessage
    builder.readerId = readerId
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is OnAudioRequest) return false
    if (unknownFields != other.unknownFields) return false
    // Enum constants are singletons, so a reference comparison gives the same answer as equality
    // here.
    if (audioMessage !== other.audioMessage) return false
    if (readerId != other.readerId) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, with 0 meaning not yet computed; a
   * message whose real hash is 0 is recomputed on every call.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + audioMessage.hashCode()
      result = result * 37 + readerId.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """audioMessage=$audioMessage"""
    result += """readerId=$readerId"""
    return result.joinToString(prefix = "OnAudioRequest{", separator = ", ", postfix = "}")
  }

  fun copy(
    audioMessage: TmnAudio = this.audioMessage,
    readerId: CardreaderConnectionId = this.readerId,
    unknownFields: ByteString = this.unknownFields
  ): OnAudioRequest = OnAudioRequest(audioMessage, readerId, unknownFields)

  class Builder : Message.Builder<OnAudioRequest, Builder>() {
    @JvmField
    var audioMessage: TmnAudio? = null

    @JvmField
    var readerId: CardreaderConnectionId? = null

    fun audioMessage(audioMessage: TmnAudio): Builder {
      this.audioMessage = audioMessage
      return this
    }

    fun readerId(readerId: CardreaderConnectionId?): Builder {
      this.readerId = readerId
      return this
    }

    // Throws through missingRequiredFields when audioMessage or readerId was never set; unknown
    // fields gathered on the builder become the message's unknownFields.
    override fun build(): OnAudioRequest {
      return OnAudioRequest(
          audioMessage = audioMessage ?: throw missingRequiredFields(audioMessage, "audioMessage"),
          readerId = readerId ?: throw missingRequiredFields(readerId, "readerId"),
          unknownFields = buildUnknownFields()
      )
    }
  }

  /**
   * Each value is the constant's number on the wire, running 0 to 6 without gaps.
   */
  enum class TmnAudio(
    override val value: Int
  ) : WireEnum {
    TMN_AUDIO_QP_SUCCESS(0),
    TMN_AUDIO_ID_SUCCESS(1),
    TMN_AUDIO_SUICA_SUCCESS(2),
    TMN_AUDIO_SUICA_SUCCESS_2(3),
    TMN_AUDIO_FAILURE(4),
    TMN_AUDIO_RE_TOUCH_LOOP(5),
    TMN_AUDIO_NONE(6);

    companion object {
      /**
       * TMN_AUDIO_QP_SUCCESS is given to EnumAdapter as the identity constant, and number lookups
       * go through fromValue below.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<TmnAudio> = object : EnumAdapter<TmnAudio>(
          TmnAudio::class,
          Syntax.PROTO_2,
          TMN_AUDIO_QP_SUCCESS
      ) {
        override fun fromValue(value: Int): TmnAudio? = TmnAudio.fromValue(value)
      }

      /**
       * Returns null for any number outside 0..6, for example 7 or -1.
       */
      @JvmStatic
      fun fromValue(value: Int): TmnAudio? = when (value) {
        0 -> TMN_AUDIO_QP_SUCCESS
        1 -> TMN_AUDIO_ID_SUCCESS
        2 -> TMN_AUDIO_SUICA_SUCCESS
        3 -> TMN_AUDIO_SUICA_SUCCESS_2
        4 -> TMN_AUDIO_FAILURE
        5 -> TMN_AUDIO_RE_TOUCH_LOOP
        6 -> TMN_AUDIO_NONE
        else -> null
      }
    }
  }

  companion object {
    @JvmField
    @Suppress("DEPRECATION")
    val ADAPTER: ProtoAdapter<OnAudioRequest> = object : ProtoAdapter<OnAudioRequest>(
        FieldEncoding.LENGTH_DELIMITED,
        OnAudioRequest::class,
        "type.googleapis.com/squareup.comms.OnAudioRequest",
        Syntax.PROTO_2,
        null,
        "buyer.proto"
    ) {
      // Sums the tagged size of both fields plus the raw unknown bytes, so it has to count exactly
      // what encode writes.
      override fun encodedSize(value: OnAudioRequest): Int {
        var size = value.unknownFields.size
        size += TmnAudio.ADAPTER.encodedSizeWithTag(1, value.audioMessage)
        size += CardreaderConnectionId.ADAPTER.encodedSizeWithTag(2, value.readerId)
        return size
      }

      override fun encode(writer: ProtoWriter, value: OnAudioRequest) {
        TmnAudio.ADAPTER.encodeWithTag(writer, 1, value.audioMessage)
        CardreaderConnectionId.ADAPTER.encodeWithTag(writer, 2, value.readerId)
        writer.writeBytes(value.unknownFields)
      }

      // A reverse writer fills its buffer from the end, so fields are written in the opposite
      // order to come out as tag 1, tag 2, then the unknown bytes.
      override fun encode(writer: ReverseProtoWriter, value: OnAudioRequest) {
        writer.writeBytes(value.unknownFields)
        CardreaderConnectionId.ADAPTER.encodeWithTag(writer, 2, value.readerId)
        TmnAudio.ADAPTER.encodeWithTag(writer, 1, value.audioMessage)
      }

      // Tags may arrive in any order; a repeated tag overwrites the earlier value, so the last one
      // wins.
      override fun decode(reader: ProtoReader): OnAudioRequest {
        var audioMessage: TmnAudio? = null
        var readerId: CardreaderConnectionId? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> try {
              audioMessage = TmnAudio.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // A number with no TmnAudio constant is kept as a varint unknown field instead of
              // failing, but audioMessage stays unset, so unless another tag 1 carries a known
              // number the required-field check below throws.
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            2 -> readerId = CardreaderConnectionId.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return OnAudioRequest(
            audioMessage = audioMessage ?: throw missingRequiredFields(audioMessage, "audioMessage"),
            readerId = readerId ?: throw missingRequiredFields(readerId, "readerId"),
            unknownFields = unknownFields
        )
      }

      // Only readerId goes through its own redaction; audioMessage is kept as is and unknown
      // fields are dropped.
      override fun redact(value: OnAudioRequest): OnAudioRequest = value.copy(
          readerId = CardreaderConnectionId.ADAPTER.redact(value.readerId),
          unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcels are written and read through ADAPTER.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<OnAudioRequest> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
