/*
 * Defines the Wire protobuf message that carries one required string, the text to show, to the
 * team badge message display. Instances are immutable; the Builder collects the field and checks
 * it on build, while the companion ADAPTER writes it as field 1 followed by any unknown fields,
 * reads it back, and fails when it is absent. CREATOR routes Android parceling through the same
 * ADAPTER.
 */
package com.squareup.x2.bran.api

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.missingRequiredFields
import com.squareup.wire.internal.sanitize
import okio.ByteString

public class TeamBadgesMessageDisplayRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REQUIRED
  )
  public val message: String,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<TeamBadgesMessageDisplayRequest, TeamBadgesMessageDisplayRequest.Builder>(ADAPTER,
    unknownFields) {
  override fun newBuilder(): Builder = Builder().apply {
    message = this@TeamBadgesMessageDisplayRequest.message
    addUnknownFields(unknownFields)
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TeamBadgesMessageDisplayRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (message != other.message) return false
    return true
  }

  /**
   * The hash is cached in the base message's hashCode field, where 0 means not yet computed; it
   * starts from the unknown fields' hash, multiplies by 37 and adds the message's hash.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + message.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // The message text is passed through sanitize before it appears in the output.
    result += """message=${sanitize(message)}"""
    return result.joinToString(prefix = "TeamBadgesMessageDisplayRequest{", separator = ", ",
        postfix = "}")
  }

  public fun copy(message: String = this.message, unknownFields: ByteString = this.unknownFields):
      TeamBadgesMessageDisplayRequest = TeamBadgesMessageDisplayRequest(message, unknownFields)

  /**
   * Builder for [TeamBadgesMessageDisplayRequest]
   */
  public class Builder :
      Message.Builder<TeamBadgesMessageDisplayRequest, Builder>() {
    @JvmField
    public var message: String? = null

    /**
     * **REQUIRED**
     * Message to show on the team badge display.
     */
    public fun message(message: String): Builder = apply {
      this.message = message
    }

    override fun build(): TeamBadgesMessageDisplayRequest {
      // A builder whose message was never set fails here instead of producing a message with a
      // null required field.
      if (message == null) throw missingRequiredFields(message, "message")
      return TeamBadgesMessageDisplayRequest(
        message = message!!,
        unknownFields = buildUnknownFields()
      )
    }
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<TeamBadgesMessageDisplayRequest> =
        object : ProtoAdapter<TeamBadgesMessageDisplayRequest>(
          FieldEncoding.LENGTH_DELIMITED,
          TeamBadgesMessageDisplayRequest::class,
          "type.googleapis.com/com.squareup.x2.bran.api.TeamBadgesMessageDisplayRequest",
          Syntax.PROTO_2,
          null,
          "displays/team_badges_display.proto"
        ) {
          override fun encodedSize(`value`: TeamBadgesMessageDisplayRequest): Int {
            var size = value.unknownFields.size
            // For example a message of "hi" costs one key byte for field 1, one length byte and
            // two text bytes, 4 in all.
            size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.message)
            return size
          }

          override fun encode(writer: ProtoWriter, `value`: TeamBadgesMessageDisplayRequest) {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.message)
            writer.writeBytes(value.unknownFields)
          }

          // ReverseProtoWriter emits bytes back to front, so writing unknown fields before field 1
          // yields the same byte order as the forward encode above.
          override fun encode(writer: ReverseProtoWriter,
              `value`: TeamBadgesMessageDisplayRequest) {
            writer.writeBytes(value.unknownFields)
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.message)
          }

          override fun decode(reader: ProtoReader): TeamBadgesMessageDisplayRequest {
            var message: String? = null
            // forEachTag reads until the message ends and returns the bytes of every tag other
            // than 1; if field 1 repeats, the last value wins.
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                1 -> message = ProtoAdapter.STRING.decode(reader)
                else -> reader.readUnknownField(tag)
              }
            }
            return TeamBadgesMessageDisplayRequest(
              message = message ?: throw missingRequiredFields(message, "message"),
              unknownFields = unknownFields
            )
          }

          // Only unknown fields are cleared; the message text is left as it is.
          override fun redact(`value`: TeamBadgesMessageDisplayRequest):
              TeamBadgesMessageDisplayRequest = value.copy(
            unknownFields = ByteString.EMPTY
          )
        }

    @JvmField
    public val CREATOR: Parcelable.Creator<TeamBadgesMessageDisplayRequest> =
        AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
