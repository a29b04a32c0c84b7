/*
 * Defines a protobuf message with two optional submessages, tag 1 and tag 2, and neither
 * submessage declares any field of its own. The companion ADAPTER sizes, encodes, decodes and
 * redacts the outer message, and it calls the nested adapters for each present child. Bytes under
 * tags the code does not know are kept in unknownFields, so they survive a decode and re-encode.
 * Values move between immutable form and mutable form through newBuilder, Builder.build and copy,
 * and CREATOR parcels a message through the same ADAPTER bytes.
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
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireField
import java.io.IOException
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Responses for [BrandSelectedPaymentPromptDisplayRequest].
 */
class BrandSelectedPaymentPromptDisplayResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.x2.bran.api.BrandSelectedPaymentPromptDisplayResponse${'$'}OnBackClicked#ADAPTER"
  )
  val on_back_clicked: OnBackClicked? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.x2.bran.api.BrandSelectedPaymentPromptDisplayResponse${'$'}OnLanguageClicked#ADAPTER"
  )
  val on_language_clicked: OnLanguageClicked? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<BrandSelectedPaymentPromptDisplayResponse, BrandSelectedPaymentPromptDisplayResponse.Builder>(
    ADAPTER, unknownFields
) {
  /**
   * Copies both children and the preserved unknown bytes, so calling build() on an untouched
   * builder gives an equal message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.on_back_clicked = on_back_clicked
    builder.on_language_clicked = on_language_clicked
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown bytes are compared first, so two messages with equal children but different preserved
   * unknown bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BrandSelectedPaymentPromptDisplayResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (on_back_clicked != other.on_back_clicked) return false
    if (on_language_clicked != other.on_language_clicked) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, with 0 meaning not yet computed, so a
   * value whose real hash is 0 is recomputed on every call; each absent child adds 0 before the
   * running total is multiplied by 37.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (on_back_clicked?.hashCode() ?: 0)
      result = result * 37 + (on_language_clicked?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Lists only non-null children and never the unknown bytes, so a message with neither child
   * prints as BrandSelectedPaymentPromptDisplayResponse{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (on_back_clicked != null) result += """on_back_clicked=$on_back_clicked"""
    if (on_language_clicked != null) result += """on_language_clicked=$on_language_clicked"""
    return result.joinToString(
        prefix = "BrandSelectedPaymentPromptDisplayResponse{", separator = ", ", postfix = "}"
    )
  }

  /**
   * Each argument defaults to the current value; passing null explicitly removes that child.
   */
  fun copy(
    on_back_clicked: OnBackClicked? = this.on_back_clicked,
    on_language_clicked: OnLanguageClicked? = this.on_language_clicked,
    unknownFields: ByteString = this.unknownFields
  ): BrandSelectedPaymentPromptDisplayResponse = BrandSelectedPaymentPromptDisplayResponse(
      on_back_clicked,
      on_language_clicked, unknownFields
  )

  /**
   * Has no declared fields, so two instances differ only in their preserved unknown bytes.
   */
  class OnBackClicked(
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<OnBackClicked, OnBackClicked.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is OnBackClicked) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    // Not cached, unlike the outer message; it is recomputed from unknownFields on every call.
    override fun hashCode(): Int = unknownFields.hashCode()

    // The list is never filled, so this always returns OnBackClicked{} whatever unknown bytes are
    // held.
    override fun toString(): String {
      val result = mutableListOf<String>()
      return result.joinToString(prefix = "OnBackClicked{", separator = ", ", postfix = "}")
    }

    fun copy(unknownFields: ByteString = this.unknownFields): OnBackClicked = OnBackClicked(
        unknownFields)

    class Builder : Message.Builder<OnBackClicked, Builder>() {
      override fun build(): OnBackClicked = OnBackClicked(buildUnknownFields())
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<OnBackClicked> = object :
          ProtoAdapter<OnBackClicked>(
          FieldEncoding.LENGTH_DELIMITED, 
          OnBackClicked::class, 
          "type.googleapis.com/com.squareup.x2.bran.api.BrandSelectedPaymentPromptDisplayResponse.OnBackClicked", 
          PROTO_2, 
          null, 
          "displays/brand_selected_payment_prompt_display.proto"
        ) {
        // The size is just the unknown byte count, which is 0 for a fresh instance.
        override fun encodedSize(value: OnBackClicked): Int {
          var size = value.unknownFields.size
          return size
        }

        override fun encode(writer: ProtoWriter, value: OnBackClicked) {
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, value: OnBackClicked) {
          writer.writeBytes(value.unknownFields)
        }

        // Every tag goes to readUnknownField, so any field written by a newer schema is kept and
        // written back out by encode.
        override fun decode(reader: ProtoReader): OnBackClicked {
          val unknownFields = reader.forEachTag(reader::readUnknownField)
          return OnBackClicked(unknownFields)
        }

        // Leaves an empty but still non-null instance, so a redacted parent keeps its tag 1 child.
        override fun redact(value: OnBackClicked): OnBackClicked = value.copy(
            unknownFields = ByteString.EMPTY)
      }

      /**
       * Parcels by writing and reading the ADAPTER encoding.
       */
      @JvmField
      val CREATOR: Parcelable.Creator<OnBackClicked> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Has the same shape as OnBackClicked, and its only content is its unknown bytes; the outer
   * message stores it under tag 2.
   */
  class OnLanguageClicked(
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<OnLanguageClicked, OnLanguageClicked.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is OnLanguageClicked) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    /**
     * Recomputed on each call from unknownFields; nothing is cached.
     */
    override fun hashCode(): Int = unknownFields.hashCode()

    /**
     * The list is never filled, so this always prints OnLanguageClicked{}.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      return result.joinToString(prefix = "OnLanguageClicked{", separator = ", ", postfix = "}")
    }

    fun copy(unknownFields: ByteString = this.unknownFields): OnLanguageClicked =
        OnLanguageClicked(unknownFields)

    class Builder : Message.Builder<OnLanguageClicked, Builder>() {
      override fun build(): OnLanguageClicked = OnLanguageClicked(buildUnknownFields())
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<OnLanguageClicked> = object :
          ProtoAdapter<OnLanguageClicked>(
          FieldEncoding.LENGTH_DELIMITED, 
          OnLanguageClicked::class, 
          "type.googleapis.com/com.squareup.x2.bran.api.BrandSelectedPaymentPromptDisplayResponse.OnLanguageClicked", 
          PROTO_2, 
          null, 
          "displays/brand_selected_payment_prompt_display.proto"
        ) {
        // The size equals the unknown byte count, which is 0 when nothing was preserved.
        override fun encodedSize(value: OnLanguageClicked): Int {
          var size = value.unknownFields.size
          return size
        }

        override fun encode(writer: ProtoWriter, value: OnLanguageClicked) {
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, value: OnLanguageClicked) {
          writer.writeBytes(value.unknownFields)
        }

        // Each tag read here is kept as unknown data and is not discarded.
        override fun decode(reader: ProtoReader): OnLanguageClicked {
          val unknownFields = reader.forEachTag(reader::readUnknownField)
          return OnLanguageClicked(unknownFields)
        }

        // Drops the unknown bytes but keeps the instance, so presence in the parent is not
        // changed.
        override fun redact(value: OnLanguageClicked): OnLanguageClicked = value.copy(
            unknownFields = ByteString.EMPTY)
      }

      @JvmField
      val CREATOR: Parcelable.Creator<OnLanguageClicked> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * The public mutable fields and the chained setters both write the same state, and nothing is
   * validated before build.
   */
  class Builder : Message.Builder<BrandSelectedPaymentPromptDisplayResponse, Builder>() {
    @JvmField
    var on_back_clicked: OnBackClicked? = null

    @JvmField
    var on_language_clicked: OnLanguageClicked? = null

    fun on_back_clicked(on_back_clicked: OnBackClicked?): Builder {
      this.on_back_clicked = on_back_clicked
      return this
    }

    fun on_language_clicked(on_language_clicked: OnLanguageClicked?): Builder {
      this.on_language_clicked = on_language_clicked
      return this
    }

    /**
     * buildUnknownFields takes whatever was added through addUnknownFields, which includes bytes
     * copied in by newBuilder.
     */
    override fun build(): BrandSelectedPaymentPromptDisplayResponse = BrandSelectedPaymentPromptDisplayResponse(
        on_back_clicked = on_back_clicked,
        on_language_clicked = on_language_clicked, unknownFields = buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<BrandSelectedPaymentPromptDisplayResponse> = object :
        ProtoAdapter<BrandSelectedPaymentPromptDisplayResponse>(
        FieldEncoding.LENGTH_DELIMITED, 
        BrandSelectedPaymentPromptDisplayResponse::class, 
        "type.googleapis.com/com.squareup.x2.bran.api.BrandSelectedPaymentPromptDisplayResponse", 
        PROTO_2, 
        null, 
        "displays/brand_selected_payment_prompt_display.proto"
      ) {
      // encodedSizeWithTag gives 0 for a null child. With both children present and empty, each
      // one costs a one-byte key (tag 1 gives 1<<3|2 = 10) plus a one-byte zero length, so the
      // total is 4 bytes with no unknown data.
      override fun encodedSize(value: BrandSelectedPaymentPromptDisplayResponse): Int {
        var size = value.unknownFields.size
        size += OnBackClicked.ADAPTER.encodedSizeWithTag(1, value.on_back_clicked)
        size += OnLanguageClicked.ADAPTER.encodedSizeWithTag(2, value.on_language_clicked)
        return size
      }

      // The forward writer emits tag 1, then tag 2, then the preserved unknown bytes.
      override fun encode(writer: ProtoWriter, value: BrandSelectedPaymentPromptDisplayResponse) {
        OnBackClicked.ADAPTER.encodeWithTag(writer, 1, value.on_back_clicked)
        OnLanguageClicked.ADAPTER.encodeWithTag(writer, 2, value.on_language_clicked)
        writer.writeBytes(value.unknownFields)
      }

      // A reverse writer fills its buffer from the end, so these steps run in the opposite order
      // to produce the same byte layout as the forward encode.
      override fun encode(writer: ReverseProtoWriter,
          value: BrandSelectedPaymentPromptDisplayResponse) {
        writer.writeBytes(value.unknownFields)
        OnLanguageClicked.ADAPTER.encodeWithTag(writer, 2, value.on_language_clicked)
        OnBackClicked.ADAPTER.encodeWithTag(writer, 1, value.on_back_clicked)
      }

      // Both children start as null and stay null when their tag never appears. If a tag repeats,
      // the later child replaces the earlier one and is not merged with it.
      override fun decode(reader: ProtoReader): BrandSelectedPaymentPromptDisplayResponse {
        var on_back_clicked: OnBackClicked? = null
        var on_language_clicked: OnLanguageClicked? = null
        // forEachTag collects the bytes of every tag passed to readUnknownField and returns them
        // as the unknown field bytes.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> on_back_clicked = OnBackClicked.ADAPTER.decode(reader)
            2 -> on_language_clicked = OnLanguageClicked.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return BrandSelectedPaymentPromptDisplayResponse(
          on_back_clicked = on_back_clicked,
          on_language_clicked = on_language_clicked,
          unknownFields = unknownFields
        )
      }

      // Redacts each present child through its own adapter, keeps absent children null, and clears
      // the outer unknown bytes.
      override fun redact(value: BrandSelectedPaymentPromptDisplayResponse):
          BrandSelectedPaymentPromptDisplayResponse = value.copy(
        on_back_clicked = value.on_back_clicked?.let { OnBackClicked.ADAPTER.redact(it) },
        on_language_clicked = value.on_language_clicked?.let { OnLanguageClicked.ADAPTER.redact(it) },
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * The Parcelable creator is built from ADAPTER, so the parcel contents are the protobuf
     * encoding.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<BrandSelectedPaymentPromptDisplayResponse> =
        AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
