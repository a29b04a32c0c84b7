/*
 * Defines a Wire proto2 message whose one optional field, tag 1, holds a nested message with no
 * declared fields. Its presence or absence is the only information the field carries. The
 * companion ADAPTER encodes and decodes the outer message and hands tag 1 to
 * OnTryAgainClicked.ADAPTER. Any tag it does not recognize is kept in unknownFields and written
 * back out, so a decode followed by an encode keeps those bytes. Builder, newBuilder and copy
 * produce altered instances, since every message is immutable. CREATOR sends instances through a
 * Parcel by way of the same adapter.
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
 * Instances are immutable. A non-null on_try_again_clicked is the only signal this message
 * carries, because OnTryAgainClicked declares no fields of its own.
 */
class CustomerInformationErrorDisplayResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.x2.bran.api.CustomerInformationErrorDisplayResponse${'$'}OnTryAgainClicked#ADAPTER"
  )
  @JvmField
  val on_try_again_clicked: OnTryAgainClicked? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<CustomerInformationErrorDisplayResponse, CustomerInformationErrorDisplayResponse.Builder>(ADAPTER,
    unknownFields) {
  /**
   * Copies both the field and the unknown bytes, so calling build() on an untouched builder yields
   * a message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.on_try_again_clicked = on_try_again_clicked
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CustomerInformationErrorDisplayResponse) return false
    // Unknown fields take part in equality, so two responses that differ only in bytes they could
    // not parse are not equal.
    if (unknownFields != other.unknownFields) return false
    return on_try_again_clicked == other.on_try_again_clicked
  }

  override fun hashCode(): Int {
    // The inherited hashCode field caches the result, and 0 means "not computed yet". A hash that
    // really works out to 0 is therefore recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (on_try_again_clicked?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Only non-null fields are listed, so a response without the nested message prints as
    // "CustomerInformationErrorDisplayResponse{}".
    if (on_try_again_clicked != null) result += """on_try_again_clicked=$on_try_again_clicked"""
    return result.joinToString(prefix = "CustomerInformationErrorDisplayResponse{", separator = ", ", postfix = "}")
  }

  fun copy(on_try_again_clicked: OnTryAgainClicked? = this.on_try_again_clicked,
      unknownFields: ByteString = this.unknownFields): CustomerInformationErrorDisplayResponse =
      CustomerInformationErrorDisplayResponse(on_try_again_clicked, unknownFields)

  class Builder :
      Message.Builder<CustomerInformationErrorDisplayResponse, Builder>() {
    // Stays null until set. build() accepts null because the field is optional.
    @JvmField
    var on_try_again_clicked: OnTryAgainClicked? = null

    fun on_try_again_clicked(on_try_again_clicked: OnTryAgainClicked?): Builder {
      this.on_try_again_clicked = on_try_again_clicked
      return this
    }

    // Never throws. Unknown bytes added through addUnknownFields are carried into the new message.
    override fun build(): CustomerInformationErrorDisplayResponse =
        CustomerInformationErrorDisplayResponse(on_try_again_clicked, buildUnknownFields())
  }

  /**
   * Has no declared fields, so equality, hash and encoding all depend only on the unknown bytes it
   * preserved.
   */
  class OnTryAgainClicked(
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<OnTryAgainClicked, OnTryAgainClicked.Builder>(ADAPTER,
      unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is OnTryAgainClicked) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    /**
     * Unlike the outer message, the hash is not cached and is recomputed on each call.
     */
    override fun hashCode(): Int = unknownFields.hashCode()

    override fun toString(): String {
      val result = mutableListOf<String>()
      // The list stays empty, so every instance prints "OnTryAgainClicked{}" no matter what
      // unknown bytes it holds.
      return result.joinToString(prefix = "OnTryAgainClicked{", separator = ", ", postfix = "}")
    }

    fun copy(unknownFields: ByteString = this.unknownFields): OnTryAgainClicked =
        OnTryAgainClicked(unknownFields)

    class Builder : Message.Builder<OnTryAgainClicked, Builder>() {
      override fun build(): OnTryAgainClicked = OnTryAgainClicked(buildUnknownFields())
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<OnTryAgainClicked> = object : ProtoAdapter<OnTryAgainClicked>(
        FieldEncoding.LENGTH_DELIMITED,
        OnTryAgainClicked::class,
        "type.googleapis.com/com.squareup.x2.bran.api.CustomerInformationErrorDisplayResponse.OnTryAgainClicked",
        Syntax.PROTO_2,
        null,
        "displays/customer_information_error_display.proto"
      ) {
        // The size is just the count of preserved bytes, which is 0 for an instance built with the
        // default argument.
        override fun encodedSize(value: OnTryAgainClicked): Int {
          var size = value.unknownFields.size
          return size
        }

        override fun encode(writer: ProtoWriter, value: OnTryAgainClicked) {
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, value: OnTryAgainClicked) {
          writer.writeBytes(value.unknownFields)
        }

        override fun decode(reader: ProtoReader): OnTryAgainClicked {
          val token = reader.beginMessage()
          // Every tag is unknown to this message, so each field read is stored verbatim until
          // nextTag returns -1 at the end of the message.
          while (true) {
            val tag = reader.nextTag()
            if (tag == -1) break
            reader.readUnknownField(tag)
          }
          return OnTryAgainClicked(unknownFields = reader.endMessageAndGetUnknownFields(token)
          )
        }

        // Dropping the unknown bytes leaves nothing, so the result equals OnTryAgainClicked().
        override fun redact(value: OnTryAgainClicked): OnTryAgainClicked = value.copy(
          unknownFields = ByteString.EMPTY)
      }

      /**
       * Parcels by encoding with ADAPTER, so a parceled instance keeps its unknown bytes.
       */
      @JvmField
      val CREATOR: Parcelable.Creator<OnTryAgainClicked> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<CustomerInformationErrorDisplayResponse> = object :
        ProtoAdapter<CustomerInformationErrorDisplayResponse>(
      FieldEncoding.LENGTH_DELIMITED,
      CustomerInformationErrorDisplayResponse::class,
      "type.googleapis.com/com.squareup.x2.bran.api.CustomerInformationErrorDisplayResponse", Syntax.PROTO_2
      , null, "displays/customer_information_error_display.proto"
    ) {
      override fun encodedSize(value: CustomerInformationErrorDisplayResponse): Int {
        var size = value.unknownFields.size
        // encodedSizeWithTag adds 0 for a null value. For an empty OnTryAgainClicked it adds 2
        // bytes: key 0x0A (tag 1, length-delimited) and length 0.
        size += OnTryAgainClicked.ADAPTER.encodedSizeWithTag(1, value.on_try_again_clicked)
        return size
      }

      override fun encode(writer: ProtoWriter,
          value: CustomerInformationErrorDisplayResponse) {
        // The forward writer emits field 1 first and the preserved unknown bytes after it. A null
        // field writes nothing.
        OnTryAgainClicked.ADAPTER.encodeWithTag(writer, 1, value.on_try_again_clicked)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter,
          value: CustomerInformationErrorDisplayResponse) {
        // ReverseProtoWriter fills its output back to front. Writing the unknown bytes first
        // places them after field 1, giving the same byte order as the forward encode.
        writer.writeBytes(value.unknownFields)
        OnTryAgainClicked.ADAPTER.encodeWithTag(writer, 1, value.on_try_again_clicked)
      }

      override fun decode(reader: ProtoReader): CustomerInformationErrorDisplayResponse {
        var on_try_again_clicked: OnTryAgainClicked? = null
        val token = reader.beginMessage()
        while (true) {
          val tag = reader.nextTag()
          if (tag == -1) break
          when (tag) {
            // If tag 1 appears more than once, each occurrence replaces the earlier one instead of
            // merging with it.
            1 -> on_try_again_clicked = OnTryAgainClicked.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return CustomerInformationErrorDisplayResponse(
            on_try_again_clicked = on_try_again_clicked,
            unknownFields = reader.endMessageAndGetUnknownFields(token)
        )
      }

      // Redacts the nested message through its own adapter when it is present, then clears this
      // message's unknown bytes.
      override fun redact(value: CustomerInformationErrorDisplayResponse):
          CustomerInformationErrorDisplayResponse = value.copy(
        on_try_again_clicked = value.on_try_again_clicked?.let(OnTryAgainClicked.ADAPTER::redact),
        unknownFields = ByteString.EMPTY)
    }

    /**
     * Parcels the response by encoding it with ADAPTER, including any nested message and unknown
     * bytes.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<CustomerInformationErrorDisplayResponse> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
