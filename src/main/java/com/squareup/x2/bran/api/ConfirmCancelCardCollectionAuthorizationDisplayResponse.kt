/*
 * Defines a protobuf message (proto2) with two optional fields: tag 1 holds an
 * OnConfirmCancellation and tag 2 holds an onBack, and neither nested type declares any fields of
 * its own. Values are built either through the constructor and copy or through Builder, whose
 * build() gathers the two fields and any buffered unknown fields. The companion ADAPTER converts
 * between bytes and instances, and it keeps unrecognised tags in unknownFields so they are written
 * back out on encode. CREATOR parcels a message by running it through that same adapter, and
 * hashCode caches its result in the inherited hashCode field.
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

class ConfirmCancelCardCollectionAuthorizationDisplayResponse(
  @field:WireField(tag = 1, adapter = "com.squareup.x2.bran.api.ConfirmCancelCardCollectionAuthorizationDisplayResponse${'$'}OnConfirmCancellation#ADAPTER")
  val on_confirm_cancellation: OnConfirmCancellation? = null,
  @field:WireField(tag = 2, adapter = "com.squareup.x2.bran.api.ConfirmCancelCardCollectionAuthorizationDisplayResponse${'$'}onBack#ADAPTER")
  val on_back: onBack? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<ConfirmCancelCardCollectionAuthorizationDisplayResponse, ConfirmCancelCardCollectionAuthorizationDisplayResponse.Builder>(ADAPTER, unknownFields) {
  /**
   * The builder receives both fields and the unknown bytes, so calling build() on it without
   * changes gives a message that equals this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.on_confirm_cancellation = on_confirm_cancellation
    builder.on_back = on_back
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ConfirmCancelCardCollectionAuthorizationDisplayResponse) return false
    // Unknown fields count toward equality, so two messages that differ only in tags this class
    // does not recognise are not equal.
    if (unknownFields != other.unknownFields) return false
    if (on_confirm_cancellation != other.on_confirm_cancellation) return false
    if (on_back != other.on_back) return false
    return true
  }

  override fun hashCode(): Int {
    // A stored 0 means the hash has not been computed yet. The result is ((unknown*37)+a)*37+b,
    // with a null field adding 0, so a message whose hash really comes out to 0 is recomputed on
    // every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (on_confirm_cancellation?.hashCode() ?: 0)
      result = result * 37 + (on_back?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Null fields are left out and unknown fields are never shown, so a message with both fields
    // null prints as ConfirmCancelCardCollectionAuthorizationDisplayResponse{}.
    if (on_confirm_cancellation != null) result += """on_confirm_cancellation=$on_confirm_cancellation"""
    if (on_back != null) result += """on_back=$on_back"""
    return result.joinToString(prefix = "ConfirmCancelCardCollectionAuthorizationDisplayResponse{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument left out keeps the current value, so copy(on_back = null) clears only tag 2 and
   * keeps both the other field and the unknown bytes.
   */
  fun copy(
    on_confirm_cancellation: OnConfirmCancellation? = this.on_confirm_cancellation,
    on_back: onBack? = this.on_back,
    unknownFields: ByteString = this.unknownFields
  ): ConfirmCancelCardCollectionAuthorizationDisplayResponse = ConfirmCancelCardCollectionAuthorizationDisplayResponse(on_confirm_cancellation, on_back, unknownFields)

  /**
   * Has no declared fields, so two instances differ only in unknown bytes, and the main thing it
   * carries is whether the parent's tag 1 is set or null.
   */
  class OnConfirmCancellation(
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<OnConfirmCancellation, OnConfirmCancellation.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is OnConfirmCancellation) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      // The list is never filled, so this always returns OnConfirmCancellation{} and hides any
      // unknown fields.
      return result.joinToString(prefix = "OnConfirmCancellation{", separator = ", ", postfix = "}")
    }

    fun copy(unknownFields: ByteString = this.unknownFields): OnConfirmCancellation = OnConfirmCancellation(unknownFields)

    class Builder : Message.Builder<OnConfirmCancellation, Builder>() {
      override fun build(): OnConfirmCancellation = OnConfirmCancellation(buildUnknownFields())
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<OnConfirmCancellation> = object : ProtoAdapter<OnConfirmCancellation>(
        FieldEncoding.LENGTH_DELIMITED, 
        OnConfirmCancellation::class, 
        "type.googleapis.com/com.squareup.x2.bran.api.ConfirmCancelCardCollectionAuthorizationDisplayResponse.OnConfirmCancellation", 
        Syntax.PROTO_2, 
        null, 
        "displays/confirm_cancel_card_collection_authorization_display.proto"
      ) {
        // The size is just the unknown bytes, so an empty instance encodes to 0 bytes; when set in
        // the parent, it still costs a tag byte and a zero length byte, 2 bytes for tag 1.
        override fun encodedSize(value: OnConfirmCancellation): Int {
          var size = value.unknownFields.size
          return size
        }

        override fun encode(writer: ProtoWriter, value: OnConfirmCancellation) {
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, value: OnConfirmCancellation) {
          writer.writeBytes(value.unknownFields)
        }

        override fun decode(reader: ProtoReader): OnConfirmCancellation {
          // Each tag read here goes into unknownFields, since this type declares none of its own.
          val unknownFields = reader.forEachTag(reader::readUnknownField)
          return OnConfirmCancellation(
            unknownFields = unknownFields
          )
        }

        // Redaction removes the unknown bytes, which leaves an empty instance.
        override fun redact(value: OnConfirmCancellation): OnConfirmCancellation = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Parcelling writes the message through ADAPTER and reads it back through ADAPTER, so
       * anything the adapter keeps, unknown fields included, also survives a Parcel round trip.
       */
      @JvmField
      val CREATOR: Parcelable.Creator<OnConfirmCancellation> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Has the same shape and behaviour as OnConfirmCancellation, but is carried on tag 2. Its
   * lowercase class name is also part of the adapter string in the WireField annotation on
   * on_back, so renaming the class means changing that string to match.
   */
  class onBack(
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<onBack, onBack.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is onBack) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      return result.joinToString(prefix = "onBack{", separator = ", ", postfix = "}")
    }

    fun copy(unknownFields: ByteString = this.unknownFields): onBack = onBack(unknownFields)

    class Builder : Message.Builder<onBack, Builder>() {
      override fun build(): onBack = onBack(buildUnknownFields())
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<onBack> = object : ProtoAdapter<onBack>(
        FieldEncoding.LENGTH_DELIMITED, 
        onBack::class, 
        "type.googleapis.com/com.squareup.x2.bran.api.ConfirmCancelCardCollectionAuthorizationDisplayResponse.onBack", 
        Syntax.PROTO_2, 
        null, 
        "displays/confirm_cancel_card_collection_authorization_display.proto"
      ) {
        override fun encodedSize(value: onBack): Int {
          var size = value.unknownFields.size
          return size
        }

        override fun encode(writer: ProtoWriter, value: onBack) {
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, value: onBack) {
          writer.writeBytes(value.unknownFields)
        }

        override fun decode(reader: ProtoReader): onBack {
          val unknownFields = reader.forEachTag(reader::readUnknownField)
          return onBack(
            unknownFields = unknownFields
          )
        }

        override fun redact(value: onBack): onBack = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      val CREATOR: Parcelable.Creator<onBack> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Both fields are public and nullable, and each setter returns this so calls can be chained;
   * unknown fields come from the inherited Message.Builder methods.
   */
  class Builder : Message.Builder<ConfirmCancelCardCollectionAuthorizationDisplayResponse, Builder>() {
    @JvmField
    var on_confirm_cancellation: OnConfirmCancellation? = null

    @JvmField
    var on_back: onBack? = null

    fun on_confirm_cancellation(on_confirm_cancellation: OnConfirmCancellation?): Builder {
      this.on_confirm_cancellation = on_confirm_cancellation
      return this
    }

    fun on_back(on_back: onBack?): Builder {
      this.on_back = on_back
      return this
    }

    /**
     * Neither field is required, so build() cannot fail, even when nothing has been set.
     */
    override fun build(): ConfirmCancelCardCollectionAuthorizationDisplayResponse = ConfirmCancelCardCollectionAuthorizationDisplayResponse(
      on_confirm_cancellation = on_confirm_cancellation,
      on_back = on_back,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ConfirmCancelCardCollectionAuthorizationDisplayResponse> = object : ProtoAdapter<ConfirmCancelCardCollectionAuthorizationDisplayResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      ConfirmCancelCardCollectionAuthorizationDisplayResponse::class, 
      "type.googleapis.com/com.squareup.x2.bran.api.ConfirmCancelCardCollectionAuthorizationDisplayResponse", 
      Syntax.PROTO_2, 
      null, 
      "displays/confirm_cancel_card_collection_authorization_display.proto"
    ) {
      // A null field adds 0 through encodedSizeWithTag. A set but empty nested message adds 2
      // bytes, so with both set and no unknown bytes the total is 4.
      override fun encodedSize(value: ConfirmCancelCardCollectionAuthorizationDisplayResponse): Int {
        var size = value.unknownFields.size
        size += OnConfirmCancellation.ADAPTER.encodedSizeWithTag(1, value.on_confirm_cancellation)
        size += onBack.ADAPTER.encodedSizeWithTag(2, value.on_back)
        return size
      }

      // The forward writer emits tag 1, then tag 2, then the kept unknown bytes, and a null field
      // writes nothing.
      override fun encode(writer: ProtoWriter, value: ConfirmCancelCardCollectionAuthorizationDisplayResponse) {
        OnConfirmCancellation.ADAPTER.encodeWithTag(writer, 1, value.on_confirm_cancellation)
        onBack.ADAPTER.encodeWithTag(writer, 2, value.on_back)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end toward the front, so the calls here run
      // in the opposite order to the ProtoWriter overload and the resulting bytes match that
      // overload.
      override fun encode(writer: ReverseProtoWriter, value: ConfirmCancelCardCollectionAuthorizationDisplayResponse) {
        writer.writeBytes(value.unknownFields)
        onBack.ADAPTER.encodeWithTag(writer, 2, value.on_back)
        OnConfirmCancellation.ADAPTER.encodeWithTag(writer, 1, value.on_confirm_cancellation)
      }

      override fun decode(reader: ProtoReader): ConfirmCancelCardCollectionAuthorizationDisplayResponse {
        var on_confirm_cancellation: OnConfirmCancellation? = null
        var on_back: onBack? = null
        // forEachTag reads until the message ends and returns the bytes that readUnknownField
        // recorded, which is how unrecognised tags survive decoding.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 appears more than once, the later value replaces the earlier one instead of
            // being merged into it.
            1 -> on_confirm_cancellation = OnConfirmCancellation.ADAPTER.decode(reader)
            2 -> on_back = onBack.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ConfirmCancelCardCollectionAuthorizationDisplayResponse(
          on_confirm_cancellation = on_confirm_cancellation,
          on_back = on_back,
          unknownFields = unknownFields
        )
      }

      // Each nested message that is set is redacted through its own adapter, a null field stays
      // null, and the top-level unknown bytes are dropped.
      override fun redact(value: ConfirmCancelCardCollectionAuthorizationDisplayResponse): ConfirmCancelCardCollectionAuthorizationDisplayResponse = value.copy(
        on_confirm_cancellation = value.on_confirm_cancellation?.let(OnConfirmCancellation.ADAPTER::redact),
        on_back = value.on_back?.let(onBack.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<ConfirmCancelCardCollectionAuthorizationDisplayResponse> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
