/*
 * Models a reply whose only field, on_cancel_clicked, holds the nested OnCancelClicked message;
 * that message has no declared fields, so being present or null is all it conveys. Both classes
 * follow the same scheme: an immutable value, a Builder and newBuilder() to create and edit it, a
 * companion ADAPTER for proto2 sizing, encoding, decoding and redaction, and CREATOR for Parcel.
 * The outer adapter delegates tag 1 to OnCancelClicked.ADAPTER. Each level keeps unrecognised tags
 * in its own unknownFields. Nothing is required, so neither build() can fail for missing data.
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

public class PartialAuthDisplayResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.x2.bran.api.PartialAuthDisplayResponse${'$'}OnCancelClicked#ADAPTER"
  )
  public val on_cancel_clicked: OnCancelClicked? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<PartialAuthDisplayResponse, PartialAuthDisplayResponse.Builder>(ADAPTER,
    unknownFields) {
  /**
   * The builder receives the same nested instance rather than a copy; this is harmless because
   * OnCancelClicked is immutable.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.on_cancel_clicked = on_cancel_clicked
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * A null and a non-null on_cancel_clicked compare unequal even though the nested message carries
   * no data of its own.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PartialAuthDisplayResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (on_cancel_clicked != other.on_cancel_clicked) return false
    return true
  }

  /**
   * A null nested field contributes 0. For example, with unknownFields hash u and no nested value,
   * the cached result is u*37+0.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (on_cancel_clicked?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * A null field is omitted entirely, so an empty response prints PartialAuthDisplayResponse{}.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (on_cancel_clicked != null) result += """on_cancel_clicked=$on_cancel_clicked"""
    return result.joinToString(
        separator = ", ",
        prefix = "PartialAuthDisplayResponse{",
        postfix = "}"
    )
  }

  public fun copy(
    on_cancel_clicked: OnCancelClicked? = this.on_cancel_clicked,
    unknownFields: ByteString = this.unknownFields
  ): PartialAuthDisplayResponse =
      PartialAuthDisplayResponse(on_cancel_clicked, unknownFields)

  public class Builder : Message.Builder<PartialAuthDisplayResponse, Builder>() {
    public var on_cancel_clicked: OnCancelClicked? = null

    public fun on_cancel_clicked(on_cancel_clicked: OnCancelClicked?): Builder {
      this.on_cancel_clicked = on_cancel_clicked
      return this
    }

    // An unset field simply stays null, so build() never throws.
    public override fun build(): PartialAuthDisplayResponse =
        PartialAuthDisplayResponse(on_cancel_clicked = on_cancel_clicked,
        unknownFields = buildUnknownFields())
  }

  /**
   * The only state is unknownFields, so any two instances decoded from empty bodies are equal and
   * interchangeable.
   */
  public class OnCancelClicked(
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<OnCancelClicked, OnCancelClicked.Builder>(ADAPTER, unknownFields) {
    public override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is OnCancelClicked) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    /**
     * Unlike the outer class, this hash is not cached; it is recomputed from unknownFields on
     * every call.
     */
    public override fun hashCode(): Int = unknownFields.hashCode()

    /**
     * No fields are ever added to the list, so the output is always OnCancelClicked{}.
     */
    public override fun toString(): String {
      val result = mutableListOf<String>()
      return result.joinToString(
          separator = ", ",
          prefix = "OnCancelClicked{",
          postfix = "}"
      )
    }

    public fun copy(unknownFields: ByteString = this.unknownFields): OnCancelClicked =
        OnCancelClicked(unknownFields)

    public class Builder : Message.Builder<OnCancelClicked, Builder>() {
      public override fun build(): OnCancelClicked =
          OnCancelClicked(unknownFields = buildUnknownFields())
    }

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<OnCancelClicked> = object : ProtoAdapter<OnCancelClicked>(
        FieldEncoding.LENGTH_DELIMITED, 
        OnCancelClicked::class, 
        "type.googleapis.com/com.squareup.x2.bran.api.PartialAuthDisplayResponse.OnCancelClicked", 
        Syntax.PROTO_2, 
        null, "displays/partial_auth_display.proto"
      ) {
        // An empty instance encodes to zero bytes of its own. When nested under tag 1, however,
        // the outer encodeWithTag still writes the tag and a zero length, so presence survives on
        // the wire.
        public override fun encodedSize(value: OnCancelClicked): Int {
          var size = value.unknownFields.size
          return size
        }

        public override fun encode(writer: ProtoWriter, value: OnCancelClicked) {
          writer.writeBytes(value.unknownFields)
        }

        public override fun encode(writer: ReverseProtoWriter, value: OnCancelClicked) {
          writer.writeBytes(value.unknownFields)
        }

        // With no known tags, every field read here ends up in unknownFields.
        public override fun decode(reader: ProtoReader): OnCancelClicked {
          val unknownFields = reader.forEachTag(reader::readUnknownField)
          return OnCancelClicked(
              unknownFields = unknownFields
          )
        }

        // Redaction leaves an empty marker, which still counts as present in the outer message.
        public override fun redact(value: OnCancelClicked): OnCancelClicked =
            value.copy(unknownFields = ByteString.EMPTY)
      }

      @JvmField
      public val CREATOR: Parcelable.Creator<OnCancelClicked> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<PartialAuthDisplayResponse> = object :
        ProtoAdapter<PartialAuthDisplayResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      PartialAuthDisplayResponse::class, 
      "type.googleapis.com/com.squareup.x2.bran.api.PartialAuthDisplayResponse", 
      Syntax.PROTO_2, 
      null, "displays/partial_auth_display.proto"
    ) {
      // Wire's encodedSizeWithTag returns 0 for a null value, so an absent field adds nothing to
      // the total.
      public override fun encodedSize(value: PartialAuthDisplayResponse): Int {
        var size = value.unknownFields.size
        size += OnCancelClicked.ADAPTER.encodedSizeWithTag(1, value.on_cancel_clicked)
        return size
      }

      // A null on_cancel_clicked writes nothing for tag 1, and encodedSize has already counted it
      // as 0.
      public override fun encode(writer: ProtoWriter, value: PartialAuthDisplayResponse) {
        OnCancelClicked.ADAPTER.encodeWithTag(writer, 1, value.on_cancel_clicked)
        writer.writeBytes(value.unknownFields)
      }

      // The order is reversed from the forward encode because ReverseProtoWriter builds output
      // from the end.
      public override fun encode(writer: ReverseProtoWriter, value: PartialAuthDisplayResponse) {
        writer.writeBytes(value.unknownFields)
        OnCancelClicked.ADAPTER.encodeWithTag(writer, 1, value.on_cancel_clicked)
      }

      // Seeing tag 1 at all yields a non-null value, even with an empty body. If tag 1 repeats,
      // each occurrence replaces the previous one instead of merging.
      public override fun decode(reader: ProtoReader): PartialAuthDisplayResponse {
        var on_cancel_clicked: OnCancelClicked? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> on_cancel_clicked = OnCancelClicked.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return PartialAuthDisplayResponse(
            on_cancel_clicked = on_cancel_clicked,
            unknownFields = unknownFields
        )
      }

      // The nested message is redacted through its own adapter and stays non-null, so the cancel
      // signal is preserved while unknown bytes are cleared at both levels.
      public override fun redact(value: PartialAuthDisplayResponse): PartialAuthDisplayResponse =
          value.copy(
          on_cancel_clicked = value.on_cancel_clicked?.let(OnCancelClicked.ADAPTER::redact),
          unknownFields = ByteString.EMPTY)
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<PartialAuthDisplayResponse> =
        AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
