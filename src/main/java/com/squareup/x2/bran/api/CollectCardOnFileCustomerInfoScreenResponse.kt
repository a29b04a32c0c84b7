/*
 * Defines a proto2 Wire message with two optional nested messages: one holds a required string,
 * and the other has no declared fields. Each of the three types has a ProtoAdapter, a Builder and
 * a Parcelable CREATOR. Decoding routes tags 1 and 2 to the nested adapters and keeps every other
 * tag as raw unknown bytes, which encoding writes back after the known fields. Either nested
 * field, both of them or neither may be null. Redaction walks down through the nested adapters and
 * strips unknown bytes at every level.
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
import com.squareup.wire.internal.missingRequiredFields
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Response from the card-on-file customer info screen: either the collected customer info or a
 * back action.
 */
class CollectCardOnFileCustomerInfoScreenResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.x2.bran.api.CollectCardOnFileCustomerInfoScreenResponse${'$'}OnCustomerInfoCollected#ADAPTER"
  )
  @JvmField
  val onCustomerInfoCollected: OnCustomerInfoCollected? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.x2.bran.api.CollectCardOnFileCustomerInfoScreenResponse${'$'}OnBack#ADAPTER"
  )
  @JvmField
  val onBack: OnBack? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<CollectCardOnFileCustomerInfoScreenResponse, CollectCardOnFileCustomerInfoScreenResponse.Builder>(ADAPTER,
    unknownFields) {
  /**
   * Copies both fields and the preserved unknown bytes into a fresh Builder, so calling build on
   * it yields a message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.onCustomerInfoCollected = onCustomerInfoCollected
    builder.onBack = onBack
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown bytes take part in the comparison, so two messages with the same known fields but
   * different unrecognised tags are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CollectCardOnFileCustomerInfoScreenResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (onCustomerInfoCollected != other.onCustomerInfoCollected) return false
    if (onBack != other.onBack) return false
    return true
  }

  override fun hashCode(): Int {
    // hashCode is a cache field from the Message base class, and zero means it is not yet
    // computed, so a value that really hashes to 0 is recomputed on each call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // A null field contributes 0, and the multiply by 37 before each addition makes the result
      // depend on field order.
      result = result * 37 + (onCustomerInfoCollected?.hashCode() ?: 0)
      result = result * 37 + (onBack?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Only non-null fields are listed, so a message with neither field set prints as
    // CollectCardOnFileCustomerInfoScreenResponse{}.
    if (onCustomerInfoCollected != null) result += """onCustomerInfoCollected=$onCustomerInfoCollected"""
    if (onBack != null) result += """onBack=$onBack"""
    return result.joinToString(prefix = "CollectCardOnFileCustomerInfoScreenResponse{", separator =
        ", ", postfix = "}")
  }

  /**
   * Each parameter defaults to the current value, so callers override only the arguments they
   * name, and unknown bytes carry over unless replaced.
   */
  fun copy(
    onCustomerInfoCollected: OnCustomerInfoCollected? = this.onCustomerInfoCollected,
    onBack: OnBack? = this.onBack,
    unknownFields: ByteString = this.unknownFields
  ): CollectCardOnFileCustomerInfoScreenResponse =
      CollectCardOnFileCustomerInfoScreenResponse(onCustomerInfoCollected,
      onBack, unknownFields)

  companion object {
    /**
     * Provides the Proto Adapter to encode to/decode from the underlying Proto binary format
     */
    @JvmField
    val ADAPTER: ProtoAdapter<CollectCardOnFileCustomerInfoScreenResponse> =
        object : ProtoAdapter<CollectCardOnFileCustomerInfoScreenResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      CollectCardOnFileCustomerInfoScreenResponse::class, 
      "type.googleapis.com/com.squareup.x2.bran.api.CollectCardOnFileCustomerInfoScreenResponse", 
      Syntax.PROTO_2, 
      null, 
      "displays/collect_card_on_file_customer_info.proto"
    ) {
      // Wire's encodedSizeWithTag returns 0 for a null value, so an absent field adds nothing and
      // an empty message's size equals its unknown byte count.
      override fun encodedSize(value: CollectCardOnFileCustomerInfoScreenResponse): Int {
        var size = value.unknownFields.size
        size += OnCustomerInfoCollected.ADAPTER.encodedSizeWithTag(1, value.onCustomerInfoCollected)
        size += OnBack.ADAPTER.encodedSizeWithTag(2, value.onBack)
        return size
      }

      override fun encode(writer: ProtoWriter, value: CollectCardOnFileCustomerInfoScreenResponse) {
        // Known fields go out in tag order and the raw unknown bytes follow; encodeWithTag writes
        // nothing for a null field.
        OnCustomerInfoCollected.ADAPTER.encodeWithTag(writer, 1, value.onCustomerInfoCollected)
        OnBack.ADAPTER.encodeWithTag(writer, 2, value.onBack)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter,
          value: CollectCardOnFileCustomerInfoScreenResponse) {
        // ReverseProtoWriter fills its buffer from the end, so these steps run in the opposite
        // order to the forward encode and the resulting bytes match it.
        writer.writeBytes(value.unknownFields)
        OnBack.ADAPTER.encodeWithTag(writer, 2, value.onBack)
        OnCustomerInfoCollected.ADAPTER.encodeWithTag(writer, 1, value.onCustomerInfoCollected)
      }

      override fun decode(reader: ProtoReader): CollectCardOnFileCustomerInfoScreenResponse {
        var onCustomerInfoCollected: OnCustomerInfoCollected? = null
        var onBack: OnBack? = null
        // forEachTag visits each tag and returns the bytes collected by readUnknownField; if tag 1
        // or 2 appears twice, the later value overwrites the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> onCustomerInfoCollected = OnCustomerInfoCollected.ADAPTER.decode(reader)
            2 -> onBack = OnBack.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return CollectCardOnFileCustomerInfoScreenResponse(
          onCustomerInfoCollected = onCustomerInfoCollected,
          onBack = onBack,
          unknownFields = unknownFields
        )
      }

      // Each nested message is redacted by its own adapter, and this level's unknown bytes are
      // replaced with an empty ByteString.
      override fun redact(value: CollectCardOnFileCustomerInfoScreenResponse):
          CollectCardOnFileCustomerInfoScreenResponse = value.copy(
        onCustomerInfoCollected = value.onCustomerInfoCollected?.let {
            OnCustomerInfoCollected.ADAPTER.redact(it) },
        onBack = value.onBack?.let { OnBack.ADAPTER.redact(it) },
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    // Parcelable creator built from ADAPTER, so Android parcels carry the same encoded bytes the
    // adapter produces.
    @JvmField
    val CREATOR: Parcelable.Creator<CollectCardOnFileCustomerInfoScreenResponse> =
        AndroidMessage.newCreator(ADAPTER)
  }

  /**
   * The customer info collected on the screen.
   */
  class OnCustomerInfoCollected(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
    )
    @JvmField
    val collected_customer_info: String,
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<OnCustomerInfoCollected, OnCustomerInfoCollected.Builder>(ADAPTER,
      unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.collected_customer_info = collected_customer_info
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is OnCustomerInfoCollected) return false
      if (unknownFields != other.unknownFields) return false
      if (collected_customer_info != other.collected_customer_info) return false
      return true
    }

    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        // collected_customer_info is non-nullable, so its hash is added without the null fallback
        // the outer message uses.
        result = result * 37 + collected_customer_info.hashCode()
        hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      // The required field is always printed, and it is passed through Wire's sanitize before it
      // goes into the string.
      result += """collected_customer_info=${sanitize(collected_customer_info)}"""
      return result.joinToString(prefix = "OnCustomerInfoCollected{", separator = ", ", postfix =
          "}")
    }

    fun copy(collected_customer_info: String = this.collected_customer_info, unknownFields:
        ByteString = this.unknownFields): OnCustomerInfoCollected =
        OnCustomerInfoCollected(collected_customer_info, unknownFields)

    /**
     * Here the field is nullable so the builder can exist before the required value is set; build
     * checks that it is present.
     */
    class Builder : Message.Builder<OnCustomerInfoCollected, Builder>() {
      @JvmField
      var collected_customer_info: String? = null

      fun collected_customer_info(collected_customer_info: String): Builder  = apply {
        this.collected_customer_info = collected_customer_info
      }

      override fun build(): OnCustomerInfoCollected {
        // Fails when the setter was never called: Builder().build() throws the exception from
        // missingRequiredFields, while Builder().collected_customer_info("x").build() succeeds.
        val collected_customer_info = this.collected_customer_info
            ?: throw missingRequiredFields(this.collected_customer_info, "collected_customer_info")
        return OnCustomerInfoCollected(
          collected_customer_info,
          buildUnknownFields()
        )
      }
    }

    companion object {
      /**
       * Provides the Proto Adapter to encode to/decode from the underlying Proto binary format
       */
      @JvmField
      val ADAPTER: ProtoAdapter<OnCustomerInfoCollected> = object :
          ProtoAdapter<OnCustomerInfoCollected>(
        FieldEncoding.LENGTH_DELIMITED, 
        OnCustomerInfoCollected::class, 
        "type.googleapis.com/com.squareup.x2.bran.api.CollectCardOnFileCustomerInfoScreenResponse.OnCustomerInfoCollected", 
        Syntax.PROTO_2, 
        null, 
        "displays/collect_card_on_file_customer_info.proto"
      ) {
        override fun encodedSize(value: OnCustomerInfoCollected): Int {
          var size = value.unknownFields.size
          // For the value "abc" this is 1 tag byte, 1 length byte and 3 data bytes, 5 in all, plus
          // any unknown bytes.
          size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.collected_customer_info)
          return size
        }

        override fun encode(writer: ProtoWriter, value: OnCustomerInfoCollected) {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.collected_customer_info)
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, value: OnCustomerInfoCollected) {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.collected_customer_info)
        }

        override fun decode(reader: ProtoReader): OnCustomerInfoCollected {
          var collected_customer_info: String? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // A second tag 1 in the same input replaces the string read earlier.
              1 -> collected_customer_info = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // Input that lacks tag 1 throws the exception from missingRequiredFields instead of
          // returning a message with a null string.
          return OnCustomerInfoCollected(
            collected_customer_info = collected_customer_info
                ?: throw missingRequiredFields(collected_customer_info, "collected_customer_info"),
            unknownFields = unknownFields
          )
        }

        // Only the unknown bytes are cleared; collected_customer_info passes through redaction
        // unchanged.
        override fun redact(value: OnCustomerInfoCollected): OnCustomerInfoCollected =
            value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L

      @JvmField
      val CREATOR: Parcelable.Creator<OnCustomerInfoCollected> = AndroidMessage.newCreator(ADAPTER)
    }
  }

  /**
   * Has no declared fields, so its only state is unknown bytes, and two instances are equal
   * exactly when those bytes match.
   */
  class OnBack(unknownFields: ByteString = ByteString.EMPTY) : AndroidMessage<OnBack,
      OnBack.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is OnBack) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    /**
     * Computed from the unknown bytes on every call, without the zero-means-uncached field the
     * other types use, which keeps it consistent with equals.
     */
    override fun hashCode(): Int = unknownFields.hashCode()

    /**
     * Always prints OnBack{}, even when unknown bytes are present.
     */
    override fun toString(): String = "OnBack{}"

    fun copy(unknownFields: ByteString = this.unknownFields): OnBack = OnBack(unknownFields)

    class Builder : Message.Builder<OnBack, Builder>() {
      override fun build(): OnBack = OnBack(buildUnknownFields())
    }

    companion object {
      /**
       * Provides the Proto Adapter to encode to/decode from the underlying Proto binary format
       */
      @JvmField
      val ADAPTER: ProtoAdapter<OnBack> = object : ProtoAdapter<OnBack>(
        FieldEncoding.LENGTH_DELIMITED, 
        OnBack::class, 
        "type.googleapis.com/com.squareup.x2.bran.api.CollectCardOnFileCustomerInfoScreenResponse.OnBack", 
        Syntax.PROTO_2, 
        null, 
        "displays/collect_card_on_file_customer_info.proto"
      ) {
        // A plain OnBack encodes to zero bytes here; inside the parent, encodeWithTag still writes
        // the tag-2 key and a zero length, 2 bytes in total.
        override fun encodedSize(value: OnBack): Int {
          var size = value.unknownFields.size
          return size
        }

        override fun encode(writer: ProtoWriter, value: OnBack) {
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, value: OnBack) {
          writer.writeBytes(value.unknownFields)
        }

        override fun decode(reader: ProtoReader): OnBack {
          // With no known tags, every field in the input is passed to readUnknownField and kept as
          // unknown bytes.
          val unknownFields = reader.forEachTag(reader::readUnknownField)
          return OnBack(
            unknownFields = unknownFields
          )
        }

        override fun redact(value: OnBack): OnBack = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L

      @JvmField
      val CREATOR: Parcelable.Creator<OnBack> = AndroidMessage.newCreator(ADAPTER)
    }
  }

  /**
   * Both setters accept null, so either field can be cleared, and build has no required field to
   * check, so it does not throw.
   */
  class Builder : Message.Builder<CollectCardOnFileCustomerInfoScreenResponse, Builder>() {
    @JvmField
    var onCustomerInfoCollected: OnCustomerInfoCollected? = null

    @JvmField
    var onBack: OnBack? = null

    fun onCustomerInfoCollected(onCustomerInfoCollected: OnCustomerInfoCollected?): Builder  =
        apply {
      this.onCustomerInfoCollected = onCustomerInfoCollected
    }

    fun onBack(onBack: OnBack?): Builder  = apply {
      this.onBack = onBack
    }

    /**
     * Unknown bytes added through the base Builder, as newBuilder does, are carried into the built
     * message.
     */
    override fun build(): CollectCardOnFileCustomerInfoScreenResponse =
        CollectCardOnFileCustomerInfoScreenResponse(
      onCustomerInfoCollected,
      onBack,
      buildUnknownFields()
    )
  }
}
