/*
 * Defines a proto2 message that reports which button was clicked on a cancel-confirmation display,
 * with Android Parcelable support. Field tag 1 carries an OK-clicked marker and tag 2 a
 * dismiss-clicked marker. Both markers are empty nested messages, so whether a field is null is
 * what carries the signal. The companion ADAPTER turns instances into bytes and back, and each
 * nested type has its own ADAPTER that handles only its unknown fields. Builder, newBuilder and
 * copy move field values between immutable instances and a mutable builder, and CREATOR routes
 * Parcel traffic through ADAPTER.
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
 * Both fields are nullable and independent, and nothing here stops both or neither from being set.
 * The unknownFields value keeps the bytes of any tag other than 1 or 2, so those bytes are written
 * out again on encode.
 */
class CancelConfirmationDisplayResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.x2.bran.api.CancelConfirmationDisplayResponse${'$'}OnCancelConfirmationOkClicked#ADAPTER"
  )
  val on_cancel_confirmation_ok_clicked: OnCancelConfirmationOkClicked? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.x2.bran.api.CancelConfirmationDisplayResponse${'$'}OnCancelConfirmationDismissClicked#ADAPTER"
  )
  val on_cancel_confirmation_dismiss_clicked: OnCancelConfirmationDismissClicked? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<CancelConfirmationDisplayResponse, CancelConfirmationDisplayResponse.Builder>(
    ADAPTER, unknownFields
) {
  /**
   * Copies both fields and the unknown bytes, so calling build() on the returned builder gives a
   * message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.on_cancel_confirmation_ok_clicked = on_cancel_confirmation_ok_clicked
    builder.on_cancel_confirmation_dismiss_clicked = on_cancel_confirmation_dismiss_clicked
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CancelConfirmationDisplayResponse) return false
    // Unknown bytes are part of equality: two messages with the same markers but different unknown
    // fields are not equal.
    if (unknownFields != other.unknownFields) return false
    return on_cancel_confirmation_ok_clicked == other.on_cancel_confirmation_ok_clicked
        && on_cancel_confirmation_dismiss_clicked == other.on_cancel_confirmation_dismiss_clicked
  }

  override fun hashCode(): Int {
    // The hash is cached in the inherited hashCode field, and 0 means not yet computed. A message
    // whose hash really works out to 0 is therefore recomputed on every call.
    var result = hashCode
    if (result != 0) return result
    result = unknownFields.hashCode()
    // With unknown hash u, OK hash a and dismiss hash b, the result is (u*37 + a)*37 + b. A null
    // field adds 0.
    result = result * 37 + (on_cancel_confirmation_ok_clicked?.hashCode() ?: 0)
    result = result * 37 + (on_cancel_confirmation_dismiss_clicked?.hashCode() ?: 0)
    hashCode = result
    return result
  }

  /**
   * Only non-null fields are listed, and unknown fields are never shown, so an empty message
   * prints as CancelConfirmationDisplayResponse{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (on_cancel_confirmation_ok_clicked != null) result +=
        """on_cancel_confirmation_ok_clicked=$on_cancel_confirmation_ok_clicked"""
    if (on_cancel_confirmation_dismiss_clicked != null) result +=
        """on_cancel_confirmation_dismiss_clicked=$on_cancel_confirmation_dismiss_clicked"""
    return result.joinToString(prefix = "CancelConfirmationDisplayResponse{", separator = ", ", postfix = "}")
  }

  /**
   * Each argument defaults to the current value, so copy() with no arguments gives an equal new
   * instance.
   */
  fun copy(
    on_cancel_confirmation_ok_clicked: OnCancelConfirmationOkClicked? = this.on_cancel_confirmation_ok_clicked,
    on_cancel_confirmation_dismiss_clicked: OnCancelConfirmationDismissClicked? =
        this.on_cancel_confirmation_dismiss_clicked,
    unknownFields: ByteString = this.unknownFields
  ): CancelConfirmationDisplayResponse = CancelConfirmationDisplayResponse(
      on_cancel_confirmation_ok_clicked, on_cancel_confirmation_dismiss_clicked,
      unknownFields
      ) 

  /**
   * This type has no declared fields, and only its unknown bytes vary. A non-null instance in the
   * parent is the whole meaning of the OK click.
   */
  class OnCancelConfirmationOkClicked(
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<OnCancelConfirmationOkClicked, OnCancelConfirmationOkClicked.Builder>(ADAPTER,
      unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is OnCancelConfirmationOkClicked) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    // Unlike the parent message, the hash here is not cached but recomputed from unknownFields on
    // every call.
    override fun hashCode(): Int = unknownFields.hashCode()

    override fun toString(): String = """OnCancelConfirmationOkClicked{}"""

    fun copy(unknownFields: ByteString = this.unknownFields):
        OnCancelConfirmationOkClicked = OnCancelConfirmationOkClicked(unknownFields) 

    class Builder : Message.Builder<OnCancelConfirmationOkClicked, Builder>() {
      override fun build(): OnCancelConfirmationOkClicked =
          OnCancelConfirmationOkClicked(buildUnknownFields())
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<OnCancelConfirmationOkClicked> = object :
          ProtoAdapter<OnCancelConfirmationOkClicked>(
          FieldEncoding.LENGTH_DELIMITED,
          OnCancelConfirmationOkClicked::class,
          "type.googleapis.com/com.squareup.x2.bran.api.CancelConfirmationDisplayResponse.OnCancelConfirmationOkClicked",
          Syntax.PROTO_2,
          null,
          "displays/cancel_confirmation_display.proto"
      ) {
        // The size is only the unknown bytes, so a plain marker encodes to zero bytes. The
        // parent's tag and length prefix are counted by encodedSizeWithTag, not here.
        override fun encodedSize(value: OnCancelConfirmationOkClicked): Int {
          var size = value.unknownFields.size
          return size
        }

        override fun encode(writer: ProtoWriter, value: OnCancelConfirmationOkClicked) {
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, value: OnCancelConfirmationOkClicked) {
          writer.writeBytes(value.unknownFields)
        }

        override fun decode(reader: ProtoReader): OnCancelConfirmationOkClicked {
          // The when has only an else branch, so every tag read here is kept as an unknown field
          // rather than dropped.
          val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                else -> reader.readUnknownField(tag)
              }
            }
          return OnCancelConfirmationOkClicked(
            unknownFields = unknownFields
          )
        }

        // Redacting strips the unknown bytes and leaves an empty marker.
        override fun redact(value: OnCancelConfirmationOkClicked): OnCancelConfirmationOkClicked =
            value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Parcel writing and reading go through ADAPTER, so a parceled marker keeps its unknown
       * bytes.
       */
      @JvmField
      val CREATOR: Parcelable.Creator<OnCancelConfirmationOkClicked> = AndroidMessage.newCreator(ADAPTER) 
    }
  }

  /**
   * Has the same shape as the OK marker. Because it is a separate type, tag 2 decodes into this
   * class and not into OnCancelConfirmationOkClicked.
   */
  class OnCancelConfirmationDismissClicked(
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<OnCancelConfirmationDismissClicked,
      OnCancelConfirmationDismissClicked.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is OnCancelConfirmationDismissClicked) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    override fun hashCode(): Int = unknownFields.hashCode()

    /**
     * This is a constant string: unknown bytes do not appear in it.
     */
    override fun toString(): String = """OnCancelConfirmationDismissClicked{}"""

    fun copy(unknownFields: ByteString = this.unknownFields):
        OnCancelConfirmationDismissClicked = OnCancelConfirmationDismissClicked(unknownFields) 

    class Builder : Message.Builder<OnCancelConfirmationDismissClicked, Builder>() {
      override fun build(): OnCancelConfirmationDismissClicked =
          OnCancelConfirmationDismissClicked(buildUnknownFields())
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<OnCancelConfirmationDismissClicked> = object : ProtoAdapter<OnCancelConfirmationDismissClicked>(
          FieldEncoding.LENGTH_DELIMITED,
          OnCancelConfirmationDismissClicked::class,
          "type.googleapis.com/com.squareup.x2.bran.api.CancelConfirmationDisplayResponse.OnCancelConfirmationDismissClicked",
          Syntax.PROTO_2,
          null,
          "displays/cancel_confirmation_display.proto"
      ) {
        override fun encodedSize(value: OnCancelConfirmationDismissClicked): Int {
          var size = value.unknownFields.size
          return size
        }

        override fun encode(writer: ProtoWriter, value: OnCancelConfirmationDismissClicked) {
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, value: OnCancelConfirmationDismissClicked) {
          writer.writeBytes(value.unknownFields)
        }

        override fun decode(reader: ProtoReader): OnCancelConfirmationDismissClicked {
          val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                else -> reader.readUnknownField(tag)
              }
            }
          return OnCancelConfirmationDismissClicked(
            unknownFields = unknownFields
          )
        }

        override fun redact(value: OnCancelConfirmationDismissClicked):
            OnCancelConfirmationDismissClicked = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      val CREATOR: Parcelable.Creator<OnCancelConfirmationDismissClicked> = AndroidMessage.newCreator(ADAPTER) 
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<CancelConfirmationDisplayResponse> = object :
        ProtoAdapter<CancelConfirmationDisplayResponse>(
        FieldEncoding.LENGTH_DELIMITED,
        CancelConfirmationDisplayResponse::class,
        "type.googleapis.com/com.squareup.x2.bran.api.CancelConfirmationDisplayResponse",
        Syntax.PROTO_2,
        null,
        "displays/cancel_confirmation_display.proto"
    ) {
      // encodedSizeWithTag gives 0 for a null field. For example, if only an empty OK marker is
      // set, tag 1 takes one key byte (1 shl 3 or 2, which is 10), one length byte (0) and no
      // body, so it adds 2 bytes to the unknown size.
      override fun encodedSize(value: CancelConfirmationDisplayResponse): Int {
        var size = value.unknownFields.size
        size += OnCancelConfirmationOkClicked.ADAPTER.encodedSizeWithTag(1,
            value.on_cancel_confirmation_ok_clicked)
        size += OnCancelConfirmationDismissClicked.ADAPTER.encodedSizeWithTag(2,
            value.on_cancel_confirmation_dismiss_clicked)
        return size
      }

      // The forward writer emits tag 1, then tag 2, then the unknown bytes, and this order must
      // match encodedSize.
      override fun encode(writer: ProtoWriter, value: CancelConfirmationDisplayResponse) {
        OnCancelConfirmationOkClicked.ADAPTER.encodeWithTag(writer, 1,
            value.on_cancel_confirmation_ok_clicked)
        OnCancelConfirmationDismissClicked.ADAPTER.encodeWithTag(writer, 2,
            value.on_cancel_confirmation_dismiss_clicked)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: CancelConfirmationDisplayResponse) {
        // ReverseProtoWriter fills from the end backwards, so the steps are reversed. The output
        // has the same byte layout as the forward encode, with the unknown bytes last.
        writer.writeBytes(value.unknownFields)
        OnCancelConfirmationDismissClicked.ADAPTER.encodeWithTag(writer, 2,
            value.on_cancel_confirmation_dismiss_clicked)
        OnCancelConfirmationOkClicked.ADAPTER.encodeWithTag(writer, 1,
            value.on_cancel_confirmation_ok_clicked)
      }

      override fun decode(reader: ProtoReader): CancelConfirmationDisplayResponse {
        var on_cancel_confirmation_ok_clicked: OnCancelConfirmationOkClicked? = null
        var on_cancel_confirmation_dismiss_clicked: OnCancelConfirmationDismissClicked? = null
        // forEachTag reads tags until the message ends and returns the bytes collected by
        // readUnknownField.
        val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // If tag 1 appears more than once, the later value replaces the earlier one; the two
              // are not merged.
              1 -> on_cancel_confirmation_ok_clicked = OnCancelConfirmationOkClicked.ADAPTER.decode(reader)
              2 -> on_cancel_confirmation_dismiss_clicked = OnCancelConfirmationDismissClicked.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
        // A tag absent from the input leaves its field null.
        return CancelConfirmationDisplayResponse(
          on_cancel_confirmation_ok_clicked = on_cancel_confirmation_ok_clicked,
          on_cancel_confirmation_dismiss_clicked = on_cancel_confirmation_dismiss_clicked,
          unknownFields = unknownFields
        )
      }

      // Set markers are redacted through their own adapters, null markers stay null, and the outer
      // unknown bytes are dropped.
      override fun redact(value: CancelConfirmationDisplayResponse):
          CancelConfirmationDisplayResponse = value.copy(
        on_cancel_confirmation_ok_clicked = value.on_cancel_confirmation_ok_clicked?.let(OnCancelConfirmationOkClicked.ADAPTER::redact),
        on_cancel_confirmation_dismiss_clicked = value.on_cancel_confirmation_dismiss_clicked?.let(OnCancelConfirmationDismissClicked.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<CancelConfirmationDisplayResponse> = AndroidMessage.newCreator(ADAPTER) 
  }

  class Builder : Message.Builder<CancelConfirmationDisplayResponse, Builder>() {
    @JvmField
    var on_cancel_confirmation_ok_clicked: OnCancelConfirmationOkClicked? = null

    @JvmField
    var on_cancel_confirmation_dismiss_clicked: OnCancelConfirmationDismissClicked? = null

    fun on_cancel_confirmation_ok_clicked(on_cancel_confirmation_ok_clicked:
        OnCancelConfirmationOkClicked?): Builder {
      this.on_cancel_confirmation_ok_clicked = on_cancel_confirmation_ok_clicked
      return this
    }

    fun on_cancel_confirmation_dismiss_clicked(on_cancel_confirmation_dismiss_clicked:
        OnCancelConfirmationDismissClicked?): Builder {
      this.on_cancel_confirmation_dismiss_clicked = on_cancel_confirmation_dismiss_clicked
      return this
    }

    /**
     * Any field never set stays null, and unknown bytes added through addUnknownFields (as
     * newBuilder does) are carried over by buildUnknownFields().
     */
    override fun build(): CancelConfirmationDisplayResponse = CancelConfirmationDisplayResponse(
        on_cancel_confirmation_ok_clicked = on_cancel_confirmation_ok_clicked,
        on_cancel_confirmation_dismiss_clicked = on_cancel_confirmation_dismiss_clicked,
        unknownFields = buildUnknownFields()
    )
  }
}
