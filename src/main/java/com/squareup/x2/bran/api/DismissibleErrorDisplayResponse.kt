/*
 * Models a proto2 response that carries one optional nested message, on_dismiss_error_clicked, and
 * converts it between an immutable object, protobuf bytes, a Builder and an Android parcel. The
 * companion ADAPTER does size calculation, forward and reverse encoding, decoding and redaction,
 * and CREATOR routes parcelling through that adapter. The nested OnDismissErrorClicked declares no
 * fields, so its adapter only carries unknown fields through. Unknown fields survive decode,
 * equals, hashCode, copy and re-encode, but redact drops them.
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
import okio.ByteString

/**
 * A null on_dismiss_error_clicked means tag 1 was absent, while an empty OnDismissErrorClicked
 * means it was present, so presence alone carries the signal.
 */
public class DismissibleErrorDisplayResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.x2.bran.api.DismissibleErrorDisplayResponse${'$'}OnDismissErrorClicked#ADAPTER"
  )
  @JvmField
  public val on_dismiss_error_clicked: OnDismissErrorClicked? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<DismissibleErrorDisplayResponse,
    DismissibleErrorDisplayResponse.Builder>(ADAPTER, unknownFields) {
  /**
   * The new Builder gets the same field reference and unknown bytes, so calling build() on it
   * gives an instance equal to this one.
   */
  public override fun newBuilder(): Builder {
    val builder =
        com.squareup.x2.bran.api.DismissibleErrorDisplayResponse.Builder()
    builder.on_dismiss_error_clicked = on_dismiss_error_clicked
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is com.squareup.x2.bran.api.DismissibleErrorDisplayResponse) return false
    // Unknown fields count toward equality, so two messages with the same known field but
    // different unrecognised tags are not equal.
    if (unknownFields != other.unknownFields) return false
    return on_dismiss_error_clicked == other.on_dismiss_error_clicked
  }

  public override fun hashCode(): Int {
    // The cached hashCode from the Wire Message base uses 0 to mean not yet computed, so a hash
    // that really is 0 is recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // For example, empty unknown fields and a null field give unknownFields.hashCode() * 37 + 0.
      result = result * 37 + (on_dismiss_error_clicked?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Only non-null fields are listed, so an absent field prints as
    // DismissibleErrorDisplayResponse{}.
    if (on_dismiss_error_clicked != null) result +=
        """on_dismiss_error_clicked=$on_dismiss_error_clicked"""
    return result.joinToString(prefix = "DismissibleErrorDisplayResponse{", separator = ", ",
        postfix = "}")
  }

  public fun copy(on_dismiss_error_clicked: OnDismissErrorClicked? = this.on_dismiss_error_clicked,
      unknownFields: ByteString = this.unknownFields):
      com.squareup.x2.bran.api.DismissibleErrorDisplayResponse =
      com.squareup.x2.bran.api.DismissibleErrorDisplayResponse(on_dismiss_error_clicked,
      unknownFields)

  public class Builder :
      Message.Builder<com.squareup.x2.bran.api.DismissibleErrorDisplayResponse, Builder>() {
    @JvmField
    public var on_dismiss_error_clicked: OnDismissErrorClicked? = null

    public fun on_dismiss_error_clicked(on_dismiss_error_clicked: OnDismissErrorClicked?):
        Builder {
      this.on_dismiss_error_clicked = on_dismiss_error_clicked
      return this
    }

    // The result includes any bytes added through addUnknownFields, such as those copied in by
    // newBuilder.
    public override fun build(): com.squareup.x2.bran.api.DismissibleErrorDisplayResponse =
        com.squareup.x2.bran.api.DismissibleErrorDisplayResponse(
      on_dismiss_error_clicked = on_dismiss_error_clicked,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    /**
     * LENGTH_DELIMITED is the encoding used when this message is nested as a field, and the type
     * URL names it for Any packing.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<com.squareup.x2.bran.api.DismissibleErrorDisplayResponse> =
        object :
        ProtoAdapter<com.squareup.x2.bran.api.DismissibleErrorDisplayResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      com.squareup.x2.bran.api.DismissibleErrorDisplayResponse::class, 
      "type.googleapis.com/com.squareup.x2.bran.api.DismissibleErrorDisplayResponse", 
      Syntax.PROTO_2, 
      null, 
      "displays/dismissible_error_display.proto"
    ) {
      public override
          fun encodedSize(value: com.squareup.x2.bran.api.DismissibleErrorDisplayResponse): Int {
        // Starts from the raw unknown-field byte count. encodedSizeWithTag adds nothing for a null
        // field, so an absent field costs zero bytes.
        var size = value.unknownFields.size
        size += 
            com.squareup.x2.bran.api.DismissibleErrorDisplayResponse.OnDismissErrorClicked.ADAPTER.encodedSizeWithTag(1,
            value.on_dismiss_error_clicked)
        return size
      }

      public override fun encode(writer: ProtoWriter,
          value: com.squareup.x2.bran.api.DismissibleErrorDisplayResponse) {
        // The forward writer emits field 1 and then the unknown bytes, and the total must match
        // encodedSize.
        com.squareup.x2.bran.api.DismissibleErrorDisplayResponse.OnDismissErrorClicked.ADAPTER.encodeWithTag(writer,
            1, value.on_dismiss_error_clicked)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter,
          value: com.squareup.x2.bran.api.DismissibleErrorDisplayResponse) {
        // ReverseProtoWriter fills its buffer back to front, so writing the unknown bytes first
        // places them after field 1, giving the same output as the forward encode.
        writer.writeBytes(value.unknownFields)
        com.squareup.x2.bran.api.DismissibleErrorDisplayResponse.OnDismissErrorClicked.ADAPTER.encodeWithTag(writer,
            1, value.on_dismiss_error_clicked)
      }

      public override
          fun decode(reader: ProtoReader): com.squareup.x2.bran.api.DismissibleErrorDisplayResponse {
        var on_dismiss_error_clicked: OnDismissErrorClicked? = null
        // forEachTag visits each tag and returns whatever readUnknownField kept. If tag 1 appears
        // twice, the later value replaces the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> on_dismiss_error_clicked =
                com.squareup.x2.bran.api.DismissibleErrorDisplayResponse.OnDismissErrorClicked.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return com.squareup.x2.bran.api.DismissibleErrorDisplayResponse(on_dismiss_error_clicked,
            unknownFields)
      }

      public override
          // The nested message is redacted through its own adapter, and a null field stays null.
          fun redact(value: com.squareup.x2.bran.api.DismissibleErrorDisplayResponse):
          com.squareup.x2.bran.api.DismissibleErrorDisplayResponse = value.copy(
        on_dismiss_error_clicked = value.on_dismiss_error_clicked?.let(com.squareup.x2.bran.api.DismissibleErrorDisplayResponse.OnDismissErrorClicked.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcelling goes through ADAPTER, so a parcel holds the same protobuf bytes as a normal
     * encode.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<com.squareup.x2.bran.api.DismissibleErrorDisplayResponse>
        = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }

  /**
   * Has no declared fields, so the unknown fields are its only state.
   */
  public class OnDismissErrorClicked(
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<OnDismissErrorClicked,
      OnDismissErrorClicked.Builder>(ADAPTER, unknownFields) {
    public override fun newBuilder(): Builder {
      val builder =
          com.squareup.x2.bran.api.DismissibleErrorDisplayResponse.OnDismissErrorClicked.Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is
            com.squareup.x2.bran.api.DismissibleErrorDisplayResponse.OnDismissErrorClicked) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    /**
     * Not cached here, so the hash is computed from unknownFields on each call.
     */
    public override fun hashCode(): Int = unknownFields.hashCode()

    public override fun toString(): String {
      val result = mutableListOf<String>()
      // The list is always empty, so the result is OnDismissErrorClicked{} even when unknown
      // fields are present.
      return result.joinToString(prefix = "OnDismissErrorClicked{", separator = ", ", postfix = "}")
    }

    public fun copy(unknownFields: ByteString = this.unknownFields):
        com.squareup.x2.bran.api.DismissibleErrorDisplayResponse.OnDismissErrorClicked =
        com.squareup.x2.bran.api.DismissibleErrorDisplayResponse.OnDismissErrorClicked(unknownFields)

    public class Builder :
        Message.Builder<com.squareup.x2.bran.api.DismissibleErrorDisplayResponse.OnDismissErrorClicked,
        Builder>() {
      public override fun build():
          com.squareup.x2.bran.api.DismissibleErrorDisplayResponse.OnDismissErrorClicked = 
          com.squareup.x2.bran.api.DismissibleErrorDisplayResponse.OnDismissErrorClicked(buildUnknownFields())
    }

    public companion object {
      @JvmField
      public val ADAPTER:
          ProtoAdapter<com.squareup.x2.bran.api.DismissibleErrorDisplayResponse.OnDismissErrorClicked>
          = object :
          ProtoAdapter<com.squareup.x2.bran.api.DismissibleErrorDisplayResponse.OnDismissErrorClicked>(
        FieldEncoding.LENGTH_DELIMITED, 
        com.squareup.x2.bran.api.DismissibleErrorDisplayResponse.OnDismissErrorClicked::class, 
        "type.googleapis.com/com.squareup.x2.bran.api.DismissibleErrorDisplayResponse.OnDismissErrorClicked", 
        Syntax.PROTO_2, 
        null, 
        "displays/dismissible_error_display.proto"
      ) {
        public override
            fun encodedSize(value: com.squareup.x2.bran.api.DismissibleErrorDisplayResponse.OnDismissErrorClicked):
            Int {
          // An instance with no unknown fields encodes to zero bytes, but the parent still writes
          // tag 1 and a zero length, so it remains present.
          var size = value.unknownFields.size
          return size
        }

        public override fun encode(writer: ProtoWriter,
            value: com.squareup.x2.bran.api.DismissibleErrorDisplayResponse.OnDismissErrorClicked):
            Unit {
          writer.writeBytes(value.unknownFields)
        }

        public override fun encode(writer: ReverseProtoWriter,
            value: com.squareup.x2.bran.api.DismissibleErrorDisplayResponse.OnDismissErrorClicked):
            Unit {
          writer.writeBytes(value.unknownFields)
        }

        public override
            fun decode(reader: ProtoReader):
            com.squareup.x2.bran.api.DismissibleErrorDisplayResponse.OnDismissErrorClicked {
          // Every tag is unknown to this type, so all of them are kept as unknown fields.
          val unknownFields = reader.forEachTag(reader::readUnknownField)
          return com.squareup.x2.bran.api.DismissibleErrorDisplayResponse.OnDismissErrorClicked(unknownFields)
        }

        public override
            // The result is an empty but non-null instance, so the parent's redact keeps the
            // click's presence while removing its unknown content.
            fun redact(value: com.squareup.x2.bran.api.DismissibleErrorDisplayResponse.OnDismissErrorClicked):
            com.squareup.x2.bran.api.DismissibleErrorDisplayResponse.OnDismissErrorClicked =
            value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      public val CREATOR:
          Parcelable.Creator<com.squareup.x2.bran.api.DismissibleErrorDisplayResponse.OnDismissErrorClicked>
          = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }
}
