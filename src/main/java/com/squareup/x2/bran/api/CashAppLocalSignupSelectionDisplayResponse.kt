/*
 * Defines a proto2 message, built on Wire, with two optional fields under tags 1 and 2, and two
 * nested message types that declare no fields of their own. Data enters through the companion
 * ADAPTER's decode, or through a Parcel via CREATOR, which also goes through ADAPTER. It leaves
 * through the encode overloads. The outer ADAPTER hands each present field to the nested type's
 * own ADAPTER. Builder, copy and newBuilder move the same three values between immutable
 * instances: both fields and the unknown-field bytes. The outer hashCode is cached after its first
 * computation.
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
 * Each field is null when its tag was absent on the wire. Nothing stops both fields from being set
 * at once, so callers that want only one must check for that themselves.
 */
class CashAppLocalSignupSelectionDisplayResponse(
  @WireField(
    tag = 1,
    adapter = "com.squareup.x2.bran.api.CashAppLocalSignupSelectionDisplayResponse${'$'}OnSkipClicked#ADAPTER"
  )
  @JvmField
  val on_skip_clicked: OnSkipClicked? = null,
  @WireField(
    tag = 2,
    adapter = "com.squareup.x2.bran.api.CashAppLocalSignupSelectionDisplayResponse${'$'}OnPhoneClicked#ADAPTER"
  )
  @JvmField
  val on_phone_clicked: OnPhoneClicked? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<CashAppLocalSignupSelectionDisplayResponse,
    CashAppLocalSignupSelectionDisplayResponse.Builder>(ADAPTER, unknownFields) {
  /**
   * The nested messages are passed by reference, not cloned. Unknown fields are carried over, so a
   * trip through the builder keeps bytes this schema does not recognise.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.on_skip_clicked = on_skip_clicked
    builder.on_phone_clicked = on_phone_clicked
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown fields count toward equality. Two messages with the same known fields but different
   * unrecognised bytes compare as unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CashAppLocalSignupSelectionDisplayResponse) return false
    return unknownFields == other.unknownFields
        && on_skip_clicked == other.on_skip_clicked
        && on_phone_clicked == other.on_phone_clicked
  }

  /**
   * The inherited hashCode field uses 0 to mean "not yet computed". A hash that really works out
   * to 0 is therefore recomputed on every call. A null field adds 0, so with both fields null the
   * result is the unknown-field hash times 37 times 37.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + on_skip_clicked.hashCode()
      result = result * 37 + on_phone_clicked.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Null fields are left out and unknown fields are never printed. An instance with both fields
   * null prints as "CashAppLocalSignupSelectionDisplayResponse{}".
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (on_skip_clicked != null) result += """on_skip_clicked=$on_skip_clicked"""
    if (on_phone_clicked != null) result += """on_phone_clicked=$on_phone_clicked"""
    return result.joinToString(prefix = "CashAppLocalSignupSelectionDisplayResponse{", separator =
        ", ", postfix = "}")
  }

  /**
   * Makes a shallow copy: nested messages and the unknown-field ByteString are shared with the
   * original.
   */
  fun copy(
    on_skip_clicked: OnSkipClicked? = this.on_skip_clicked,
    on_phone_clicked: OnPhoneClicked? = this.on_phone_clicked,
    unknownFields: ByteString = this.unknownFields
  ): CashAppLocalSignupSelectionDisplayResponse = CashAppLocalSignupSelectionDisplayResponse(
    on_skip_clicked = on_skip_clicked,
    on_phone_clicked = on_phone_clicked,
    unknownFields = unknownFields
  )

  /**
   * Declares no fields, so an instance carries only unknown fields. Its main information is
   * whether it is present in the outer message.
   */
  class OnPhoneClicked(
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<OnPhoneClicked, OnPhoneClicked.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is OnPhoneClicked) return false
      return unknownFields == other.unknownFields
    }

    // Unlike the outer class, this hash is recomputed on every call rather than cached.
    override fun hashCode(): Int = unknownFields.hashCode()

    // Always prints the same text, even when unknown fields are present.
    override fun toString(): String = "OnPhoneClicked{}"

    fun copy(unknownFields: ByteString = this.unknownFields): OnPhoneClicked =
        OnPhoneClicked(unknownFields)

    class Builder : Message.Builder<OnPhoneClicked, Builder>() {
      override fun build(): OnPhoneClicked = OnPhoneClicked(
        unknownFields = buildUnknownFields()
      )
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<OnPhoneClicked> = object :
          ProtoAdapter<OnPhoneClicked>(
        FieldEncoding.LENGTH_DELIMITED, 
        OnPhoneClicked::class, 
        "type.googleapis.com/com.squareup.x2.bran.api.CashAppLocalSignupSelectionDisplayResponse.OnPhoneClicked",
        Syntax.PROTO_2, 
        null, 
        "displays/cash_app_local_signup_selection_display.proto"
      ) {
        // The payload size is just the retained unknown bytes, so a fresh instance encodes to zero
        // bytes. The outer adapter adds the tag and length prefix.
        override fun encodedSize(value: OnPhoneClicked): Int {
          var size = value.unknownFields.size
          return size
        }

        override fun encode(writer: ProtoWriter, value: OnPhoneClicked) {
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, value: OnPhoneClicked) {
          writer.writeBytes(value.unknownFields)
        }

        // Every tag falls into the else branch. Any field a newer schema adds is kept as unknown
        // bytes instead of being dropped.
        override fun decode(reader: ProtoReader): OnPhoneClicked {
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              else -> reader.readUnknownField(tag)
            }
          }
          return OnPhoneClicked(
            unknownFields = unknownFields
          )
        }

        // Redaction removes the only data this type can hold and leaves an empty instance.
        override fun redact(value: OnPhoneClicked): OnPhoneClicked = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Parcelling writes and reads the protobuf encoding through ADAPTER.
       */
      @JvmField
      val CREATOR: Parcelable.Creator<OnPhoneClicked> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Same shape as OnPhoneClicked: no declared fields, and all payload is unknown bytes.
   */
  class OnSkipClicked(
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<OnSkipClicked, OnSkipClicked.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is OnSkipClicked) return false
      return unknownFields == other.unknownFields
    }

    override fun hashCode(): Int = unknownFields.hashCode()

    override fun toString(): String = "OnSkipClicked{}"

    fun copy(unknownFields: ByteString = this.unknownFields): OnSkipClicked =
        OnSkipClicked(unknownFields)

    class Builder : Message.Builder<OnSkipClicked, Builder>() {
      override fun build(): OnSkipClicked = OnSkipClicked(
        unknownFields = buildUnknownFields()
      )
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<OnSkipClicked> = object : ProtoAdapter<OnSkipClicked>(
        FieldEncoding.LENGTH_DELIMITED, 
        OnSkipClicked::class, 
        "type.googleapis.com/com.squareup.x2.bran.api.CashAppLocalSignupSelectionDisplayResponse.OnSkipClicked",
        Syntax.PROTO_2, 
        null, 
        "displays/cash_app_local_signup_selection_display.proto"
      ) {
        override fun encodedSize(value: OnSkipClicked): Int {
          var size = value.unknownFields.size
          return size
        }

        override fun encode(writer: ProtoWriter, value: OnSkipClicked) {
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, value: OnSkipClicked) {
          writer.writeBytes(value.unknownFields)
        }

        // As with OnPhoneClicked, every incoming tag is kept as an unknown field.
        override fun decode(reader: ProtoReader): OnSkipClicked {
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              else -> reader.readUnknownField(tag)
            }
          }
          return OnSkipClicked(
            unknownFields = unknownFields
          )
        }

        // Clears the unknown bytes, which leaves an empty instance.
        override fun redact(value: OnSkipClicked): OnSkipClicked = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      val CREATOR: Parcelable.Creator<OnSkipClicked> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Setting a field to null clears it. Each setter returns the same builder so calls can be
   * chained.
   */
  class Builder : Message.Builder<CashAppLocalSignupSelectionDisplayResponse, Builder>() {
    @JvmField
    var on_skip_clicked: OnSkipClicked? = null

    @JvmField
    var on_phone_clicked: OnPhoneClicked? = null

    fun on_skip_clicked(on_skip_clicked: OnSkipClicked?): Builder = apply {
      this.on_skip_clicked = on_skip_clicked
    }

    fun on_phone_clicked(on_phone_clicked: OnPhoneClicked?): Builder = apply {
      this.on_phone_clicked = on_phone_clicked
    }

    /**
     * Unknown fields added through addUnknownFields, for example by newBuilder, are folded into
     * the new instance here.
     */
    override fun build(): CashAppLocalSignupSelectionDisplayResponse =
        CashAppLocalSignupSelectionDisplayResponse(
      on_skip_clicked = on_skip_clicked,
      on_phone_clicked = on_phone_clicked,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<CashAppLocalSignupSelectionDisplayResponse> = object :
        ProtoAdapter<CashAppLocalSignupSelectionDisplayResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      CashAppLocalSignupSelectionDisplayResponse::class, 
      "type.googleapis.com/com.squareup.x2.bran.api.CashAppLocalSignupSelectionDisplayResponse",
      Syntax.PROTO_2, 
      null, 
      "displays/cash_app_local_signup_selection_display.proto"
    ) {
      // Wire's encodedSizeWithTag returns 0 for a null value, so absent fields cost nothing. For
      // example, an empty OnSkipClicked on tag 1 takes one key byte (field 1, length-delimited)
      // plus a length byte of 0, which is 2 bytes. With both fields set and no unknown bytes, the
      // total is 4.
      override fun encodedSize(value: CashAppLocalSignupSelectionDisplayResponse): Int {
        var size = value.unknownFields.size
        size += OnSkipClicked.ADAPTER.encodedSizeWithTag(1, value.on_skip_clicked)
        size += OnPhoneClicked.ADAPTER.encodedSizeWithTag(2, value.on_phone_clicked)
        return size
      }

      // Fields are written in tag order, then the unknown bytes. The sizes written as length
      // prefixes come from encodedSize, so the two methods must stay in step.
      override fun encode(writer: ProtoWriter, value: CashAppLocalSignupSelectionDisplayResponse) {
        OnSkipClicked.ADAPTER.encodeWithTag(writer, 1, value.on_skip_clicked)
        OnPhoneClicked.ADAPTER.encodeWithTag(writer, 2, value.on_phone_clicked)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end backwards. The steps run in reverse order
      // so the output bytes match the forward encoder.
      override fun encode(writer: ReverseProtoWriter,
          value: CashAppLocalSignupSelectionDisplayResponse) {
        writer.writeBytes(value.unknownFields)
        OnPhoneClicked.ADAPTER.encodeWithTag(writer, 2, value.on_phone_clicked)
        OnSkipClicked.ADAPTER.encodeWithTag(writer, 1, value.on_skip_clicked)
      }

      // If a tag repeats, the later value replaces the earlier one rather than being merged into
      // it. Tags other than 1 and 2 are collected into unknownFields.
      override fun decode(reader: ProtoReader): CashAppLocalSignupSelectionDisplayResponse {
        var on_skip_clicked: OnSkipClicked? = null
        var on_phone_clicked: OnPhoneClicked? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> on_skip_clicked = OnSkipClicked.ADAPTER.decode(reader)
            2 -> on_phone_clicked = OnPhoneClicked.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return CashAppLocalSignupSelectionDisplayResponse(
          on_skip_clicked = on_skip_clicked,
          on_phone_clicked = on_phone_clicked,
          unknownFields = unknownFields
        )
      }

      // Field presence is kept, and each present field is redacted by its own adapter. Unknown
      // bytes are dropped at both levels.
      override fun redact(value: CashAppLocalSignupSelectionDisplayResponse):
          CashAppLocalSignupSelectionDisplayResponse = value.copy(
        on_skip_clicked = value.on_skip_clicked?.let(OnSkipClicked.ADAPTER::redact),
        on_phone_clicked = value.on_phone_clicked?.let(OnPhoneClicked.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Builds a Parcelable.Creator that reads the message back by decoding it with ADAPTER.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<CashAppLocalSignupSelectionDisplayResponse> =
        AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
