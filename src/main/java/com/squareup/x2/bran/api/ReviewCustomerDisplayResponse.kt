/*
 * Defines a proto2 response whose only field, tag 1, is an optional OnDoneButtonClicked. That
 * nested message declares no fields, so whether it is present is the whole signal. Both types
 * follow the same pattern: Builder.build passes fields plus collected unknown fields to the
 * constructor, newBuilder does the reverse, and a companion ADAPTER handles encoding, decoding and
 * redaction, which CREATOR reuses for Parcelable. The outer adapter hands field 1 to the nested
 * ADAPTER in every operation. Unrecognized tags are kept as unknownFields at each level and
 * written back on encode.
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

public class ReviewCustomerDisplayResponse(
  on_done_button_clicked: OnDoneButtonClicked? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<ReviewCustomerDisplayResponse, ReviewCustomerDisplayResponse.Builder>(ADAPTER,
    unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.x2.bran.api.ReviewCustomerDisplayResponse${'$'}OnDoneButtonClicked#ADAPTER"
  )
  /**
   * Null means field 1 was absent. A non-null, empty instance is the meaningful value.
   */
  public val on_done_button_clicked: OnDoneButtonClicked? = on_done_button_clicked

  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.on_done_button_clicked = on_done_button_clicked
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ReviewCustomerDisplayResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (on_done_button_clicked != other.on_done_button_clicked) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // The hash is cached like the outer request's, with 0 meaning not yet computed. A null field
      // adds 0, so an absent field gives unknownFields.hashCode() * 37.
      result = result * 37 + (on_done_button_clicked?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Unknown fields are not printed, and a response without the field prints as
    // ReviewCustomerDisplayResponse{}.
    if (on_done_button_clicked != null)
        result += """on_done_button_clicked=$on_done_button_clicked"""
    return result.joinToString(prefix = "ReviewCustomerDisplayResponse{", separator = ", ",
        postfix = "}")
  }

  public fun copy(on_done_button_clicked: OnDoneButtonClicked? = this.on_done_button_clicked,
      unknownFields: ByteString = this.unknownFields): ReviewCustomerDisplayResponse =
      ReviewCustomerDisplayResponse(on_done_button_clicked, unknownFields)

  public class Builder : Message.Builder<ReviewCustomerDisplayResponse, Builder>() {
    @JvmField
    public var on_done_button_clicked: OnDoneButtonClicked? = null

    public fun on_done_button_clicked(on_done_button_clicked: OnDoneButtonClicked?): Builder {
      this.on_done_button_clicked = on_done_button_clicked
      return this
    }

    public override fun build(): ReviewCustomerDisplayResponse =
        ReviewCustomerDisplayResponse(on_done_button_clicked, buildUnknownFields())
  }

  public class OnDoneButtonClicked(
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<OnDoneButtonClicked, OnDoneButtonClicked.Builder>(ADAPTER, unknownFields) {
    public override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is OnDoneButtonClicked) return false
      // Only unknown fields are compared, so any two instances with no unknown bytes are equal.
      if (unknownFields != other.unknownFields) return false
      return true
    }

    /**
     * Unlike the outer message, this hash is not cached; it is recomputed from unknownFields on
     * every call.
     */
    public override fun hashCode(): Int = unknownFields.hashCode()

    /**
     * The text is fixed, and unknown fields never appear in it.
     */
    public override fun toString(): String = "OnDoneButtonClicked{}"

    public fun copy(unknownFields: ByteString = this.unknownFields): OnDoneButtonClicked =
        OnDoneButtonClicked(unknownFields)

    public class Builder : Message.Builder<OnDoneButtonClicked, Builder>() {
      public override fun build(): OnDoneButtonClicked = OnDoneButtonClicked(buildUnknownFields())
    }

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<OnDoneButtonClicked> = object :
          ProtoAdapter<OnDoneButtonClicked>(
        FieldEncoding.LENGTH_DELIMITED, 
        OnDoneButtonClicked::class, 
        "type.googleapis.com/com.squareup.x2.bran.api.ReviewCustomerDisplayResponse.OnDoneButtonClicked", 
        Syntax.PROTO_2, 
        null, 
        "displays/review_customer_display.proto"
      ) {
        public override fun encodedSize(value: OnDoneButtonClicked): Int {
          // With no declared fields, the size is just the retained unknown bytes, which is 0 for a
          // plain instance.
          var size = value.unknownFields.size
          return size
        }

        public override fun encode(writer: ProtoWriter, value: OnDoneButtonClicked): Unit {
          writer.writeBytes(value.unknownFields)
        }

        public override fun encode(writer: ReverseProtoWriter, value: OnDoneButtonClicked): Unit {
          writer.writeBytes(value.unknownFields)
        }

        public override fun decode(reader: ProtoReader): OnDoneButtonClicked {
          // Every tag is unknown here, so the whole body is read into unknownFields.
          val unknownFields = reader.forEachTag(reader::readUnknownField)
          return OnDoneButtonClicked(
            unknownFields = unknownFields
          )
        }

        public override fun redact(value: OnDoneButtonClicked): OnDoneButtonClicked =
            value.copy(unknownFields = ByteString.EMPTY)
      }

      @JvmField
      public val CREATOR: Parcelable.Creator<OnDoneButtonClicked> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ReviewCustomerDisplayResponse> =
        object : ProtoAdapter<ReviewCustomerDisplayResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      ReviewCustomerDisplayResponse::class, 
      "type.googleapis.com/com.squareup.x2.bran.api.ReviewCustomerDisplayResponse", 
      Syntax.PROTO_2, 
      null, 
      "displays/review_customer_display.proto"
    ) {
      public override fun encodedSize(value: ReviewCustomerDisplayResponse): Int {
        var size = value.unknownFields.size
        // A null field adds 0. A present, empty OnDoneButtonClicked still costs 2 bytes: 1 tag
        // byte, 1 length byte holding 0, and no body bytes.
        size += OnDoneButtonClicked.ADAPTER.encodedSizeWithTag(1, value.on_done_button_clicked)
        return size
      }

      public override fun encode(writer: ProtoWriter, value: ReviewCustomerDisplayResponse):
          Unit {
        // Field 1 is written first, then the unknown bytes. The reverse encode below writes them
        // in the opposite order so both produce the same output.
        OnDoneButtonClicked.ADAPTER.encodeWithTag(writer, 1, value.on_done_button_clicked)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, value: ReviewCustomerDisplayResponse):
          Unit {
        writer.writeBytes(value.unknownFields)
        OnDoneButtonClicked.ADAPTER.encodeWithTag(writer, 1, value.on_done_button_clicked)
      }

      public override fun decode(reader: ProtoReader): ReviewCustomerDisplayResponse {
        var on_done_button_clicked: OnDoneButtonClicked? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 repeats, each decode overwrites the previous value, so the last occurrence
            // wins.
            1 -> on_done_button_clicked = OnDoneButtonClicked.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ReviewCustomerDisplayResponse(
          on_done_button_clicked = on_done_button_clicked,
          unknownFields = unknownFields
        )
      }

      public override fun redact(value: ReviewCustomerDisplayResponse):
          ReviewCustomerDisplayResponse = value.copy(
        on_done_button_clicked = value.on_done_button_clicked?.let(OnDoneButtonClicked.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<ReviewCustomerDisplayResponse> =
        AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
