/*
 * Carries the team badges glyph screen data as a Wire proto2 message with two optional fields,
 * text under tag 1 and a GlyphType under tag 2. Each field is null when absent. ADAPTER encodes
 * and decodes the wire form and keeps tags it does not recognise as unknown bytes. Builder gathers
 * both fields before build(), newBuilder goes the other way, and CREATOR passes instances through
 * an Android Parcel using ADAPTER.
 */
package com.squareup.x2.bran.api

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Screen data of the team badges glyph display: a text and the glyph shown with it.
 */
class TeamBadgesGlyphDisplayRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val text: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.x2.bran.api.TeamBadgesGlyphDisplayRequest${'$'}GlyphType#ADAPTER"
  )
  @JvmField
  val glyph: GlyphType? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<TeamBadgesGlyphDisplayRequest, TeamBadgesGlyphDisplayRequest.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.text = text
    builder.glyph = glyph
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TeamBadgesGlyphDisplayRequest) return false
    // Unknown bytes are compared first, so two requests with the same text and glyph but different
    // unknown bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (text != other.text) return false
    if (glyph != other.glyph) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each field is folded in as result * 37 plus its hash, with 0 for null. For an
      // unknown-bytes hash h, a text hash t and a null glyph, the result is (h * 37 + t) * 37. Int
      // arithmetic wraps on overflow, and the value is cached in super.hashCode, where 0 means not
      // computed.
      result = result * 37 + (text?.hashCode() ?: 0)
      result = result * 37 + (glyph?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // sanitize escapes the text so it cannot be confused with the surrounding braces and commas.
    // Null fields are left out, so an empty request prints TeamBadgesGlyphDisplayRequest{}.
    if (text != null) result += """text=${sanitize(text)}"""
    if (glyph != null) result += """glyph=${glyph}"""
    return result.joinToString(prefix = "TeamBadgesGlyphDisplayRequest{", separator = ", ", postfix = "}")
  }

  fun copy(
    text: String? = this.text,
    glyph: GlyphType? = this.glyph,
    unknownFields: ByteString = this.unknownFields
  ): TeamBadgesGlyphDisplayRequest = TeamBadgesGlyphDisplayRequest(text, glyph, unknownFields)

  class Builder : Message.Builder<TeamBadgesGlyphDisplayRequest, Builder>() {
    @JvmField
    var text: String? = null

    @JvmField
    var glyph: GlyphType? = null

    // Setters accept null, which clears any value set earlier, and they return the builder for
    // chaining.
    fun text(text: String?): Builder {
      this.text = text
      return this
    }

    fun glyph(glyph: GlyphType?): Builder {
      this.glyph = glyph
      return this
    }

    override fun build(): TeamBadgesGlyphDisplayRequest = TeamBadgesGlyphDisplayRequest(
      text = text,
      glyph = glyph,
      unknownFields = buildUnknownFields()
    )
  }

  /**
   * The glyph shown with the text.
   */
  enum class GlyphType(
    override val value: Int
  ) : WireEnum {
    ;

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<GlyphType> = object : EnumAdapter<GlyphType>(
        GlyphType::class,
        Syntax.PROTO_2,
        null
      ) {
        // Delegates to the companion lookup. A null result makes EnumAdapter throw
        // EnumConstantNotFoundException, which decode below catches.
        override fun fromValue(value: Int): GlyphType? = GlyphType.fromValue(value)
      }

      @JvmStatic
      fun fromValue(value: Int): GlyphType? = entries.firstOrNull { it.value == value }
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<TeamBadgesGlyphDisplayRequest> = object : ProtoAdapter<TeamBadgesGlyphDisplayRequest>(
      FieldEncoding.LENGTH_DELIMITED,
      TeamBadgesGlyphDisplayRequest::class,
      "type.googleapis.com/com.squareup.x2.bran.api.TeamBadgesGlyphDisplayRequest",
      Syntax.PROTO_2,
      null,
      "displays/team_badges_display.proto"
    ) {
      override fun encodedSize(value: TeamBadgesGlyphDisplayRequest): Int {
        var size = value.unknownFields.size
        // encodedSizeWithTag adds nothing for a null field, so a request with neither field set
        // measures only its unknown bytes.
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.text)
        size += GlyphType.ADAPTER.encodedSizeWithTag(2, value.glyph)
        return size
      }

      override fun encode(writer: ProtoWriter, value: TeamBadgesGlyphDisplayRequest) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.text)
        GlyphType.ADAPTER.encodeWithTag(writer, 2, value.glyph)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: TeamBadgesGlyphDisplayRequest) {
        // ReverseProtoWriter fills its buffer from the end. Writing the unknown bytes, then tag 2,
        // then tag 1 therefore gives the same forward layout as the ProtoWriter overload: tag 1,
        // tag 2, then unknown bytes. The two orders must stay mirrored.
        writer.writeBytes(value.unknownFields)
        GlyphType.ADAPTER.encodeWithTag(writer, 2, value.glyph)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.text)
      }

      override fun decode(reader: ProtoReader): TeamBadgesGlyphDisplayRequest {
        var text: String? = null
        var glyph: GlyphType? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If a tag repeats, the later value overwrites the earlier one, so the last occurrence
            // wins.
            1 -> text = ProtoAdapter.STRING.decode(reader)
            2 -> try {
              glyph = GlyphType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // An enum number with no matching constant is not dropped. It is stored as a varint
              // unknown field under tag 2, so it survives re-encoding, while glyph stays null.
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return TeamBadgesGlyphDisplayRequest(
          text = text,
          glyph = glyph,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are removed; text and glyph pass through unchanged.
      override fun redact(value: TeamBadgesGlyphDisplayRequest): TeamBadgesGlyphDisplayRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Rebuilds instances from a Parcel by decoding them with ADAPTER.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<TeamBadgesGlyphDisplayRequest> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
