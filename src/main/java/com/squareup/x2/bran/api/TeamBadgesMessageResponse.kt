/*
 * Defines an empty Wire protobuf message used as the response type for the team badge message
 * display, which declares no fields and keeps only the unknown fields seen while decoding. The
 * Builder and copy both rebuild instances from those bytes, ADAPTER turns them to and from the
 * wire and strips them on redaction, and CREATOR lets Android parcel the message through ADAPTER.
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
import okio.ByteString

/**
 * Empty response object for a page that does not send events back to the device.
 */
public class TeamBadgesMessageResponse(
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<TeamBadgesMessageResponse, TeamBadgesMessageResponse.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder = Builder().apply {
    addUnknownFields(unknownFields)
  }

  /**
   * Equality depends only on unknown field bytes, so all instances decoded from an empty payload
   * compare equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TeamBadgesMessageResponse) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * Unlike TeamBadgesMessageDisplayRequest, the hash is not cached; it is recomputed from the
   * unknown fields on each call.
   */
  override fun hashCode(): Int = unknownFields.hashCode()

  /**
   * Unknown fields are left out of the text, so every instance prints the same string.
   */
  override fun toString(): String = "TeamBadgesMessageResponse{}"

  public fun copy(unknownFields: ByteString = this.unknownFields): TeamBadgesMessageResponse =
      TeamBadgesMessageResponse(unknownFields)

  /**
   * Empty builder for [TeamBadgesMessageResponse]
   */
  public class Builder : Message.Builder<TeamBadgesMessageResponse, Builder>() {
    override fun build(): TeamBadgesMessageResponse = TeamBadgesMessageResponse(
      buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<TeamBadgesMessageResponse> =
        object : ProtoAdapter<TeamBadgesMessageResponse>(
          FieldEncoding.LENGTH_DELIMITED,
          TeamBadgesMessageResponse::class,
          "type.googleapis.com/com.squareup.x2.bran.api.TeamBadgesMessageResponse",
          Syntax.PROTO_2,
          null,
          "displays/team_badges_display.proto"
        ) {
          override fun encodedSize(`value`: TeamBadgesMessageResponse): Int {
            var size = 0
            size += value.unknownFields.size
            return size
          }

          override fun encode(writer: ProtoWriter, `value`: TeamBadgesMessageResponse) {
            // Encoding writes back only the retained unknown bytes; a default instance encodes to
            // nothing.
            writer.writeBytes(value.unknownFields)
          }

          override fun encode(writer: ReverseProtoWriter, `value`: TeamBadgesMessageResponse) {
            writer.writeBytes(value.unknownFields)
          }

          override fun decode(reader: ProtoReader): TeamBadgesMessageResponse {
            // The token from beginMessage must be handed to endMessageAndGetUnknownFields so the
            // reader can close this message and return the unknown bytes it collected.
            val token = reader.beginMessage()
            while (true) {
              when (val tag = reader.nextTag()) {
                -1 -> break
                else -> reader.readUnknownField(tag)
              }
            }
            return TeamBadgesMessageResponse(
              unknownFields = reader.endMessageAndGetUnknownFields(token)
            )
          }

          override fun redact(`value`: TeamBadgesMessageResponse): TeamBadgesMessageResponse =
              value.copy(
            unknownFields = ByteString.EMPTY
          )
        }

    @JvmField
    public val CREATOR: Parcelable.Creator<TeamBadgesMessageResponse> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
