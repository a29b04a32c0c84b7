/*
 * A protobuf message, in Wire's generated style, for the tap response from the emoney error
 * display. It holds one optional field, onClick, at tag 1, plus any unknown fields. The nested
 * OnEmoneyErrorClick type has no fields of its own and carries only unknown bytes. Builders
 * assemble instances, and each ADAPTER handles size, encode, decode and redact. CREATOR parcels
 * both types through their ADAPTER.
 */
package com.squareup.x2.bran.api

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

/**
 * The tap response from the emoney error display
 */
class EmoneyErrorDisplayResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.x2.bran.api.EmoneyErrorDisplayResponse\$OnEmoneyErrorClick#ADAPTER"
  )
  @JvmField
  val onClick: OnEmoneyErrorClick? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<EmoneyErrorDisplayResponse, EmoneyErrorDisplayResponse.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies onClick and the unknown fields, so calling build() on an unchanged builder yields a
   * message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.onClick = onClick
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is EmoneyErrorDisplayResponse) return false
    // Unknown fields count toward equality, so two messages with the same onClick but different
    // unread bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (onClick != other.onClick) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in super.hashCode, with 0 meaning not yet computed. A hash that really
    // comes out as 0 is therefore recomputed on every call. With onClick null, the result is
    // unknownFields.hashCode() * 37 + 0.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (onClick?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString() = buildList {
    if (onClick != null) add("onClick=$onClick")
  }.joinToString(prefix = "EmoneyErrorDisplayResponse{", separator = ", ", postfix = "}")

  fun copy(
    onClick: OnEmoneyErrorClick? = this.onClick,
    unknownFields: ByteString = this.unknownFields
  ): EmoneyErrorDisplayResponse = EmoneyErrorDisplayResponse(onClick, unknownFields)

  class OnEmoneyErrorClick(
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<OnEmoneyErrorClick, OnEmoneyErrorClick.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is OnEmoneyErrorClick) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    // Not cached here; it is just the hash of the unknown bytes, which are the only state this
    // type has.
    override fun hashCode(): Int = unknownFields.hashCode()

    override fun toString(): String = "OnEmoneyErrorClick{}"

    fun copy(unknownFields: ByteString = this.unknownFields): OnEmoneyErrorClick =
        OnEmoneyErrorClick(unknownFields)

    class Builder : Message.Builder<OnEmoneyErrorClick, Builder>() {
      override fun build(): OnEmoneyErrorClick = OnEmoneyErrorClick(buildUnknownFields())
    }

    companion object {
      @JvmField
      val ADAPTER: com.squareup.wire.ProtoAdapter<OnEmoneyErrorClick> = object :
          com.squareup.wire.ProtoAdapter<OnEmoneyErrorClick>(
        FieldEncoding.LENGTH_DELIMITED, 
        OnEmoneyErrorClick::class, 
        "type.googleapis.com/com.squareup.x2.bran.api.EmoneyErrorDisplayResponse.OnEmoneyErrorClick", 
        Syntax.PROTO_2, 
        null,
        "displays/emoney_error_display.proto"
      ) {
        // The body size is exactly the retained unknown bytes, so a click with no unknown fields
        // encodes to an empty body.
        override fun encodedSize(`value`: OnEmoneyErrorClick): Int {
          var size = value.unknownFields.size
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: OnEmoneyErrorClick) {
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, `value`: OnEmoneyErrorClick) {
          writer.writeBytes(value.unknownFields)
        }

        override fun decode(reader: ProtoReader): OnEmoneyErrorClick {
          // This type declares no tags, so every tag read is kept as an unknown field and written
          // back out unchanged on encode.
          val unknownFields = reader.forEachTag(reader::readUnknownField)
          return OnEmoneyErrorClick(
            unknownFields = unknownFields
          )
        }

        // Clearing the unknown fields leaves an empty click message that still equals any other
        // empty one.
        override fun redact(`value`: OnEmoneyErrorClick): OnEmoneyErrorClick = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L

      @JvmField
      val CREATOR: Parcelable.Creator<OnEmoneyErrorClick> = AndroidMessage.newCreator(ADAPTER)
    }
  }

  /**
   * A mutable counterpart of the message. Setters return the builder so calls can be chained
   * before build().
   */
  class Builder : Message.Builder<EmoneyErrorDisplayResponse, Builder>() {
    /**
     * The click event, if the user clicks on the error display
     */
    @JvmField
    var onClick: OnEmoneyErrorClick? = null

    /**
     * The click event, if the user clicks on the error display
     */
    fun onClick(onClick: OnEmoneyErrorClick?): Builder {
      this.onClick = onClick
      return this
    }

    override fun build(): EmoneyErrorDisplayResponse = EmoneyErrorDisplayResponse(
      onClick = onClick,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: com.squareup.wire.ProtoAdapter<EmoneyErrorDisplayResponse> = object :
        com.squareup.wire.ProtoAdapter<EmoneyErrorDisplayResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      EmoneyErrorDisplayResponse::class, 
      "type.googleapis.com/com.squareup.x2.bran.api.EmoneyErrorDisplayResponse", 
      Syntax.PROTO_2, 
      null,
      "displays/emoney_error_display.proto"
    ) {
      override fun encodedSize(`value`: EmoneyErrorDisplayResponse): Int {
        var size = value.unknownFields.size
        // For a null onClick, the tagged size adds 0, so an absent field costs no bytes.
        size += OnEmoneyErrorClick.ADAPTER.encodedSizeWithTag(1, value.onClick)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: EmoneyErrorDisplayResponse) {
        // Field 1 is written before the unknown bytes, so known data comes first on the wire.
        OnEmoneyErrorClick.ADAPTER.encodeWithTag(writer, 1, value.onClick)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: EmoneyErrorDisplayResponse) {
        // The reverse writer fills its buffer from the end. Writing the unknown bytes first
        // therefore places them after field 1, matching the forward encoder's order.
        writer.writeBytes(value.unknownFields)
        OnEmoneyErrorClick.ADAPTER.encodeWithTag(writer, 1, value.onClick)
      }

      override fun decode(reader: ProtoReader): EmoneyErrorDisplayResponse {
        var onClick: OnEmoneyErrorClick? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 appears more than once, each occurrence replaces the previous one and the
            // last one wins.
            1 -> onClick = OnEmoneyErrorClick.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return EmoneyErrorDisplayResponse(
          onClick = onClick,
          unknownFields = unknownFields
        )
      }

      // Redaction recurses into onClick through its own adapter and drops this message's unknown
      // fields. A null onClick stays null.
      override fun redact(`value`: EmoneyErrorDisplayResponse): EmoneyErrorDisplayResponse =
          value.copy(
        onClick = value.onClick?.let(OnEmoneyErrorClick.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Parcelling goes through ADAPTER, so a parcelled message carries the same bytes as its
     * protobuf encoding.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<EmoneyErrorDisplayResponse> = AndroidMessage.newCreator(ADAPTER)
  }
}
