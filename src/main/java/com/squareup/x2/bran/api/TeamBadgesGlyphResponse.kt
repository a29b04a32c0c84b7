/*
 * Defines an empty Wire protobuf message used as the response type for the glyph display; it
 * declares no fields, so all it carries are unknown fields kept from decoding. The class holds
 * those bytes, the Builder rebuilds an instance from them, and the companion's ADAPTER encodes,
 * decodes and redacts them, with CREATOR reusing ADAPTER to pass instances through an Android
 * Parcel.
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
public class TeamBadgesGlyphResponse(
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<TeamBadgesGlyphResponse, TeamBadgesGlyphResponse.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder = Builder().apply {
    addUnknownFields(unknownFields)
  }

  /**
   * Two responses are equal exactly when their unknown field bytes match, so any two instances
   * built with no unknown fields are equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TeamBadgesGlyphResponse) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  override fun hashCode(): Int = unknownFields.hashCode()

  override fun toString(): String = "TeamBadgesGlyphResponse{}"

  public fun copy(unknownFields: ByteString = this.unknownFields): TeamBadgesGlyphResponse =
      TeamBadgesGlyphResponse(unknownFields)

  /**
   * Empty builder for [TeamBadgesGlyphResponse]
   */
  public class Builder :
      Message.Builder<TeamBadgesGlyphResponse, Builder>() {
    override fun build(): TeamBadgesGlyphResponse = TeamBadgesGlyphResponse(
      buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<TeamBadgesGlyphResponse> =
        object : ProtoAdapter<TeamBadgesGlyphResponse>(
          FieldEncoding.LENGTH_DELIMITED,
          TeamBadgesGlyphResponse::class,
          "type.googleapis.com/com.squareup.x2.bran.api.TeamBadgesGlyphResponse",
          Syntax.PROTO_2,
          null,
          "displays/team_badges_display.proto"
        ) {
          override fun encodedSize(`value`: TeamBadgesGlyphResponse): Int {
            var size = 0
            // With no declared fields the encoded size is just the retained unknown bytes, for
            // example 0 for a default instance.
            size += value.unknownFields.size
            return size
          }

          override fun encode(writer: ProtoWriter, `value`: TeamBadgesGlyphResponse) {
            writer.writeBytes(value.unknownFields)
          }

          override fun encode(writer: ReverseProtoWriter, `value`: TeamBadgesGlyphResponse) {
            writer.writeBytes(value.unknownFields)
          }

          override fun decode(reader: ProtoReader): TeamBadgesGlyphResponse {
            // Every tag up to the end marker -1 is read as an unknown field, so fields from a
            // newer schema survive a decode and re-encode.
            val token = reader.beginMessage()
            while (true) {
              when (val tag = reader.nextTag()) {
                -1 -> break
                else -> reader.readUnknownField(tag)
              }
            }
            return TeamBadgesGlyphResponse(
              unknownFields = reader.endMessageAndGetUnknownFields(token)
            )
          }

          // Redaction drops all unknown fields, leaving an instance equal to a default one.
          override fun redact(`value`: TeamBadgesGlyphResponse): TeamBadgesGlyphResponse =
              value.copy(
            unknownFields = ByteString.EMPTY
          )
        }

    @JvmField
    public val CREATOR: Parcelable.Creator<TeamBadgesGlyphResponse> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
