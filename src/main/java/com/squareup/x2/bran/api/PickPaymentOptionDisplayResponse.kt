/*
 * Represents a proto2 response as three optional nested messages that ride on tags 1, 2 and 3, and
 * converts it to and from bytes with the Wire library. The companion ADAPTER hands each tag to the
 * nested type's own ADAPTER for sizing, encoding, decoding and redaction, and keeps bytes for tags
 * it does not know in unknownFields. Builder, newBuilder and copy carry both the fields and those
 * unknown bytes, so a decode, edit and re-encode round trip keeps them. The only required value is
 * index in OnPaymentOptionSelected; building or decoding without it throws. Nothing here stops
 * more than one of the three fields from being set.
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
import com.squareup.wire.internal.missingRequiredFields
import okio.ByteString

class PickPaymentOptionDisplayResponse(
  @field:WireField(
      tag = 1,
      adapter = "com.squareup.x2.bran.api.PickPaymentOptionDisplayResponse${'$'}OnPaymentOptionSelected#ADAPTER"
  )
  val on_payment_option_selected: OnPaymentOptionSelected? = null,
  @field:WireField(
      tag = 2,
      adapter = "com.squareup.x2.bran.api.PickPaymentOptionDisplayResponse${'$'}OnCancelClicked#ADAPTER"
  )
  val on_cancel_clicked: OnCancelClicked? = null,
  @field:WireField(
      tag = 3,
      adapter = "com.squareup.x2.bran.api.PickPaymentOptionDisplayResponse${'$'}OnBuyerLanguageClicked#ADAPTER"
  )
  val on_buyer_language_clicked: OnBuyerLanguageClicked? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<PickPaymentOptionDisplayResponse, PickPaymentOptionDisplayResponse.Builder>(
    ADAPTER, unknownFields
) {
  /**
   * Seeds a mutable Builder with every field and the retained unknown bytes, so build() on an
   * unchanged builder gives an equal message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.on_payment_option_selected = on_payment_option_selected
    builder.on_cancel_clicked = on_cancel_clicked
    builder.on_buyer_language_clicked = on_buyer_language_clicked
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Two messages are equal only when their unknown bytes also match, so a message decoded with an
   * extra tag differs from one built without it.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PickPaymentOptionDisplayResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (on_payment_option_selected != other.on_payment_option_selected) return false
    if (on_cancel_clicked != other.on_cancel_clicked) return false
    if (on_buyer_language_clicked != other.on_buyer_language_clicked) return false
    return true
  }

  /**
   * Caches the result in the inherited hashCode field, where 0 means not yet computed; if the real
   * hash happens to be 0 it is recomputed on every call, which gives the same answer.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (on_payment_option_selected?.hashCode() ?: 0)
      result = result * 37 + (on_cancel_clicked?.hashCode() ?: 0)
      result = result * 37 + (on_buyer_language_clicked?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Leaves out null fields, so a message with nothing set prints as
   * PickPaymentOptionDisplayResponse{}; unknown fields are never printed.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (on_payment_option_selected != null) result += """on_payment_option_selected=$on_payment_option_selected"""
    if (on_cancel_clicked != null) result += """on_cancel_clicked=$on_cancel_clicked"""
    if (on_buyer_language_clicked != null) result += """on_buyer_language_clicked=$on_buyer_language_clicked"""
    return result.joinToString(prefix = "PickPaymentOptionDisplayResponse{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument left out keeps the current value, so copy(on_cancel_clicked = null) clears only
   * that field and keeps the other two and the unknown bytes.
   */
  fun copy(
    on_payment_option_selected: OnPaymentOptionSelected? = this.on_payment_option_selected,
    on_cancel_clicked: OnCancelClicked? = this.on_cancel_clicked,
    on_buyer_language_clicked: OnBuyerLanguageClicked? = this.on_buyer_language_clicked,
    unknownFields: ByteString = this.unknownFields
  ): PickPaymentOptionDisplayResponse = PickPaymentOptionDisplayResponse(on_payment_option_selected, on_cancel_clicked,
      on_buyer_language_clicked, unknownFields)

  /**
   * Mutable counterpart of the message; every field starts null, and build() adds the unknown
   * bytes collected through addUnknownFields.
   */
  class Builder :
      Message.Builder<PickPaymentOptionDisplayResponse, Builder>() {
    @JvmField
    var on_payment_option_selected: OnPaymentOptionSelected? = null

    @JvmField
    var on_cancel_clicked: OnCancelClicked? = null

    @JvmField
    var on_buyer_language_clicked: OnBuyerLanguageClicked? = null

    // Each setter returns the same Builder so calls can be chained, and passing null clears the
    // field.
    fun on_payment_option_selected(on_payment_option_selected: OnPaymentOptionSelected?): Builder {
      this.on_payment_option_selected = on_payment_option_selected
      return this
    }

    fun on_cancel_clicked(on_cancel_clicked: OnCancelClicked?): Builder {
      this.on_cancel_clicked = on_cancel_clicked
      return this
    }

    fun on_buyer_language_clicked(on_buyer_language_clicked: OnBuyerLanguageClicked?): Builder {
      this.on_buyer_language_clicked = on_buyer_language_clicked
      return this
    }

    override fun build(): PickPaymentOptionDisplayResponse = PickPaymentOptionDisplayResponse(on_payment_option_selected,
        on_cancel_clicked, on_buyer_language_clicked, buildUnknownFields())
  }

  /**
   * Has no fields of its own, so its presence on tag 2 is the whole signal; two instances differ
   * only by unknown bytes.
   */
  class OnCancelClicked(unknownFields: ByteString = ByteString.EMPTY) :
      AndroidMessage<OnCancelClicked, OnCancelClicked.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is OnCancelClicked) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    override fun hashCode(): Int = unknownFields.hashCode()

    /**
     * Prints a fixed text whatever unknown bytes it holds.
     */
    override fun toString(): String = "OnCancelClicked{}"

    fun copy(unknownFields: ByteString = this.unknownFields): OnCancelClicked = OnCancelClicked(unknownFields)

    class Builder : Message.Builder<OnCancelClicked, Builder>() {
      override fun build(): OnCancelClicked = OnCancelClicked(buildUnknownFields())
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<OnCancelClicked> = object : ProtoAdapter<OnCancelClicked>(
          FieldEncoding.LENGTH_DELIMITED, 
          OnCancelClicked::class, 
          "type.googleapis.com/com.squareup.x2.bran.api.PickPaymentOptionDisplayResponse.OnCancelClicked", 
          PROTO_2, 
          null, 
          "displays/pick_payment_option_display.proto"
      ) {
        // With no known fields, the size is just the retained unknown bytes, which is 0 for a
        // freshly built instance.
        override fun encodedSize(value: OnCancelClicked): Int {
          var size = value.unknownFields.size
          return size
        }

        override fun encode(writer: ProtoWriter, value: OnCancelClicked) {
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, value: OnCancelClicked) {
          writer.writeBytes(value.unknownFields)
        }

        // Every tag that arrives is kept as an unknown field, so decoding and re-encoding preserve
        // bytes from a newer schema.
        override fun decode(reader: ProtoReader): OnCancelClicked {
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              else -> reader.readUnknownField(tag)
            }
          }
          return OnCancelClicked(
            unknownFields = unknownFields
          )
        }

        // Redaction can only strip the unknown bytes, because this type has no known fields.
        override fun redact(value: OnCancelClicked): OnCancelClicked = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Builds the Parcelable creator from ADAPTER, so parceling writes and reads the same
       * protobuf encoding.
       */
      @JvmField
      val CREATOR: Parcelable.Creator<OnCancelClicked> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Has no fields, like OnCancelClicked, and sits on tag 3 of the parent; only its presence and
   * any unknown bytes carry data.
   */
  class OnBuyerLanguageClicked(unknownFields: ByteString = ByteString.EMPTY) :
      AndroidMessage<OnBuyerLanguageClicked, OnBuyerLanguageClicked.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is OnBuyerLanguageClicked) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    override fun hashCode(): Int = unknownFields.hashCode()

    override fun toString(): String = "OnBuyerLanguageClicked{}"

    fun copy(unknownFields: ByteString = this.unknownFields): OnBuyerLanguageClicked =
        OnBuyerLanguageClicked(unknownFields)

    class Builder : Message.Builder<OnBuyerLanguageClicked, Builder>() {
      override fun build(): OnBuyerLanguageClicked = OnBuyerLanguageClicked(buildUnknownFields())
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<OnBuyerLanguageClicked> = object : ProtoAdapter<OnBuyerLanguageClicked>(
          FieldEncoding.LENGTH_DELIMITED, 
          OnBuyerLanguageClicked::class, 
          "type.googleapis.com/com.squareup.x2.bran.api.PickPaymentOptionDisplayResponse.OnBuyerLanguageClicked", 
          PROTO_2, 
          null, 
          "displays/pick_payment_option_display.proto"
      ) {
        override fun encodedSize(value: OnBuyerLanguageClicked): Int {
          var size = value.unknownFields.size
          return size
        }

        override fun encode(writer: ProtoWriter, value: OnBuyerLanguageClicked) {
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, value: OnBuyerLanguageClicked) {
          writer.writeBytes(value.unknownFields)
        }

        // Keeps every incoming tag as an unknown field, since none is defined for this type.
        override fun decode(reader: ProtoReader): OnBuyerLanguageClicked {
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              else -> reader.readUnknownField(tag)
            }
          }
          return OnBuyerLanguageClicked(
            unknownFields = unknownFields
          )
        }

        // Clears only the unknown bytes, as there is nothing else to hide.
        override fun redact(value: OnBuyerLanguageClicked): OnBuyerLanguageClicked = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      val CREATOR: Parcelable.Creator<OnBuyerLanguageClicked> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Carries a required int32 index on tag 1; the constructor takes a non-null Int, so an instance
   * always has one.
   */
  class OnPaymentOptionSelected(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        label = WireField.Label.REQUIRED
    )
    val index: Int,
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<OnPaymentOptionSelected, OnPaymentOptionSelected.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.index = index
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is OnPaymentOptionSelected) return false
      if (unknownFields != other.unknownFields) return false
      if (index != other.index) return false
      return true
    }

    /**
     * Mixes the unknown bytes and index in the same cached, multiply-by-37 scheme as the parent.
     */
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + index.hashCode()
        hashCode = result
      }
      return result
    }

    /**
     * Unlike the parent's toString, index is always printed because it cannot be null.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      result += """index=$index"""
      return result.joinToString(prefix = "OnPaymentOptionSelected{", separator = ", ", postfix = "}")
    }

    fun copy(index: Int = this.index, unknownFields: ByteString = this.unknownFields): OnPaymentOptionSelected =
        OnPaymentOptionSelected(index, unknownFields)

    /**
     * The builder holds index as a nullable Int so that a missing required value can be detected
     * when build() runs.
     */
    class Builder : Message.Builder<OnPaymentOptionSelected, Builder>() {
      @JvmField
      var index: Int? = null

      fun index(index: Int): Builder {
        this.index = index
        return this
      }

      // A Builder whose index was never set throws the missing-field error here instead of
      // defaulting to 0.
      override fun build(): OnPaymentOptionSelected {
        val index = index ?: throw missingRequiredFields(index, "index")
        return OnPaymentOptionSelected(index, buildUnknownFields())
      }
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<OnPaymentOptionSelected> = object :
          ProtoAdapter<OnPaymentOptionSelected>(
          FieldEncoding.LENGTH_DELIMITED, 
          OnPaymentOptionSelected::class, 
          "type.googleapis.com/com.squareup.x2.bran.api.PickPaymentOptionDisplayResponse.OnPaymentOptionSelected", 
          PROTO_2, 
          null, 
          "displays/pick_payment_option_display.proto"
      ) {
        // For index 2 the tag key and the varint each take one byte, so the size is 2 plus the
        // unknown bytes; a negative int32 takes ten bytes for its value.
        override fun encodedSize(value: OnPaymentOptionSelected): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.index)
          return size
        }

        override fun encode(writer: ProtoWriter, value: OnPaymentOptionSelected) {
          ProtoAdapter.INT32.encodeWithTag(writer, 1, value.index)
          writer.writeBytes(value.unknownFields)
        }

        // The reverse writer fills its buffer from the end, so fields are written in the opposite
        // order to match the forward writer's byte layout.
        override fun encode(writer: ReverseProtoWriter, value: OnPaymentOptionSelected) {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.INT32.encodeWithTag(writer, 1, value.index)
        }

        // If tag 1 appears more than once, the last value read wins.
        override fun decode(reader: ProtoReader): OnPaymentOptionSelected {
          var index: Int? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> index = ProtoAdapter.INT32.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // Input with no tag 1 fails to decode, because index is required.
          return OnPaymentOptionSelected(
            index = index ?: throw missingRequiredFields(index, "index"),
            unknownFields = unknownFields
          )
        }

        // index is kept as is and only unknown bytes are dropped.
        override fun redact(value: OnPaymentOptionSelected): OnPaymentOptionSelected = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      val CREATOR: Parcelable.Creator<OnPaymentOptionSelected> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<PickPaymentOptionDisplayResponse> = object :
        ProtoAdapter<PickPaymentOptionDisplayResponse>(
        FieldEncoding.LENGTH_DELIMITED, 
        PickPaymentOptionDisplayResponse::class, 
        "type.googleapis.com/com.squareup.x2.bran.api.PickPaymentOptionDisplayResponse", 
        PROTO_2, 
        null, 
        "displays/pick_payment_option_display.proto"
    ) {
      // encodedSizeWithTag adds nothing for a null field; for a set one it adds the key, a length
      // prefix and the body. With only on_payment_option_selected holding index 2, that is 1 + 1 +
      // 2 = 4 bytes.
      override fun encodedSize(value: PickPaymentOptionDisplayResponse): Int {
        var size = value.unknownFields.size
        size += OnPaymentOptionSelected.ADAPTER.encodedSizeWithTag(1, value.on_payment_option_selected)
        size += OnCancelClicked.ADAPTER.encodedSizeWithTag(2, value.on_cancel_clicked)
        size += OnBuyerLanguageClicked.ADAPTER.encodedSizeWithTag(3, value.on_buyer_language_clicked)
        return size
      }

      // Writes known fields in ascending tag order and then the unknown bytes; this must agree
      // with encodedSize, which the writer's length prefixes rely on.
      override fun encode(writer: ProtoWriter, value: PickPaymentOptionDisplayResponse) {
        OnPaymentOptionSelected.ADAPTER.encodeWithTag(writer, 1, value.on_payment_option_selected)
        OnCancelClicked.ADAPTER.encodeWithTag(writer, 2, value.on_cancel_clicked)
        OnBuyerLanguageClicked.ADAPTER.encodeWithTag(writer, 3, value.on_buyer_language_clicked)
        writer.writeBytes(value.unknownFields)
      }

      // Mirrors the forward encode in reverse, with unknown bytes first and then tags 3, 2 and 1,
      // so both writers produce identical bytes.
      override fun encode(writer: ReverseProtoWriter, value: PickPaymentOptionDisplayResponse) {
        writer.writeBytes(value.unknownFields)
        OnBuyerLanguageClicked.ADAPTER.encodeWithTag(writer, 3, value.on_buyer_language_clicked)
        OnCancelClicked.ADAPTER.encodeWithTag(writer, 2, value.on_cancel_clicked)
        OnPaymentOptionSelected.ADAPTER.encodeWithTag(writer, 1, value.on_payment_option_selected)
      }

      // Each nested field starts as null and stays null when its tag is absent, so empty input
      // decodes to a message with all three unset.
      override fun decode(reader: ProtoReader): PickPaymentOptionDisplayResponse {
        var on_payment_option_selected: OnPaymentOptionSelected? = null
        var on_cancel_clicked: OnCancelClicked? = null
        var on_buyer_language_clicked: OnBuyerLanguageClicked? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A repeated tag replaces the earlier nested value and does not merge with it.
            1 -> on_payment_option_selected = OnPaymentOptionSelected.ADAPTER.decode(reader)
            2 -> on_cancel_clicked = OnCancelClicked.ADAPTER.decode(reader)
            3 -> on_buyer_language_clicked = OnBuyerLanguageClicked.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return PickPaymentOptionDisplayResponse(
          on_payment_option_selected = on_payment_option_selected,
          on_cancel_clicked = on_cancel_clicked,
          on_buyer_language_clicked = on_buyer_language_clicked,
          unknownFields = unknownFields
        )
      }

      // Redacts each set field through its own adapter, keeps null fields null and drops this
      // level's unknown bytes.
      override fun redact(value: PickPaymentOptionDisplayResponse): PickPaymentOptionDisplayResponse =
          value.copy(
        on_payment_option_selected = value.on_payment_option_selected?.let(OnPaymentOptionSelected.ADAPTER::redact),
        on_cancel_clicked = value.on_cancel_clicked?.let(OnCancelClicked.ADAPTER::redact),
        on_buyer_language_clicked = value.on_buyer_language_clicked?.let(OnBuyerLanguageClicked.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parceling goes through ADAPTER, so a message sent through a Parcel keeps its unknown fields.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<PickPaymentOptionDisplayResponse> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
