/*
 * Defines a proto2 message with two optional nested messages on tags 1 and 2, plus the Wire
 * adapters that turn it to and from bytes. Neither nested type declares any fields, so on the wire
 * each one carries only its tag and a length prefix. The field that is present is therefore the
 * whole signal. ADAPTER decodes into the constructor, and encode writes the fields back in tag
 * order. Tags it does not recognise are kept as unknownFields, so they survive a round trip.
 * Builder, newBuilder and copy are the only ways to get a changed instance, and CREATOR lets each
 * message travel in an Android Parcel through the same adapter.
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
 * Both fields may be null, or both may be set at once. Nothing here limits a message to one of
 * them.
 */
class CardOnFileAuthDisplayResponse(
  @field:WireField(
      tag = 1,
      adapter = "com.squareup.x2.bran.api.CardOnFileAuthDisplayResponse${'$'}OnCofAuthAgreeButtonClicked#ADAPTER"
  )
  @JvmField
  val on_cof_auth_agree_button_clicked: OnCofAuthAgreeButtonClicked? = null,
  @field:WireField(
      tag = 2,
      adapter = "com.squareup.x2.bran.api.CardOnFileAuthDisplayResponse${'$'}OnCofAuthCancelButtonClicked#ADAPTER"
  )
  @JvmField
  val on_cof_auth_cancel_button_clicked: OnCofAuthCancelButtonClicked? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<CardOnFileAuthDisplayResponse, CardOnFileAuthDisplayResponse.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies both fields and the unknown bytes, so build() on an untouched builder gives a message
   * equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.on_cof_auth_agree_button_clicked = on_cof_auth_agree_button_clicked
    builder.on_cof_auth_cancel_button_clicked = on_cof_auth_cancel_button_clicked
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown bytes count toward equality. Two messages with the same known fields but different
   * unparsed tags are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CardOnFileAuthDisplayResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (on_cof_auth_agree_button_clicked != other.on_cof_auth_agree_button_clicked) return false
    if (on_cof_auth_cancel_button_clicked != other.on_cof_auth_cancel_button_clicked) return false
    return true
  }

  /**
   * Caches the hash in super.hashCode, with 0 meaning not yet computed. The value is
   * ((unknownHash*37)+agreeHash)*37+cancelHash, and a null field adds 0. A hash that really works
   * out to 0 is recomputed on every call.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (on_cof_auth_agree_button_clicked?.hashCode() ?: 0)
      result = result * 37 + (on_cof_auth_cancel_button_clicked?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Lists only non-null fields and never the unknown bytes. With both fields null the result is
   * "CardOnFileAuthDisplayResponse{}".
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (on_cof_auth_agree_button_clicked != null){
      result += """on_cof_auth_agree_button_clicked=$on_cof_auth_agree_button_clicked"""
    }
    if (on_cof_auth_cancel_button_clicked != null){
      result += """on_cof_auth_cancel_button_clicked=$on_cof_auth_cancel_button_clicked"""
    }
    return result.joinToString(prefix = "CardOnFileAuthDisplayResponse{", separator = ", ", postfix = "}")
  }

  /**
   * Each argument defaults to the current value, so copy(on_cof_auth_cancel_button_clicked = null)
   * clears only that field and keeps the rest.
   */
  fun copy(
    on_cof_auth_agree_button_clicked: OnCofAuthAgreeButtonClicked? =
        this.on_cof_auth_agree_button_clicked,
    on_cof_auth_cancel_button_clicked: OnCofAuthCancelButtonClicked? =
        this.on_cof_auth_cancel_button_clicked,
    unknownFields: ByteString = this.unknownFields
  ): CardOnFileAuthDisplayResponse = CardOnFileAuthDisplayResponse(on_cof_auth_agree_button_clicked, on_cof_auth_cancel_button_clicked, unknownFields)

  /**
   * Mutable and not shared. The public fields and the chaining setters write the same state, which
   * build() reads.
   */
  class Builder : Message.Builder<CardOnFileAuthDisplayResponse, Builder>() {
    @JvmField
    var on_cof_auth_agree_button_clicked: OnCofAuthAgreeButtonClicked? = null

    @JvmField
    var on_cof_auth_cancel_button_clicked: OnCofAuthCancelButtonClicked? = null

    fun on_cof_auth_agree_button_clicked(on_cof_auth_agree_button_clicked: OnCofAuthAgreeButtonClicked?):
        Builder {
      this.on_cof_auth_agree_button_clicked = on_cof_auth_agree_button_clicked
      return this
    }

    fun on_cof_auth_cancel_button_clicked(on_cof_auth_cancel_button_clicked: OnCofAuthCancelButtonClicked?):
        Builder {
      this.on_cof_auth_cancel_button_clicked = on_cof_auth_cancel_button_clicked
      return this
    }

    // buildUnknownFields() collects any bytes added through addUnknownFields, such as those copied
    // in by newBuilder.
    override fun build(): CardOnFileAuthDisplayResponse = CardOnFileAuthDisplayResponse(on_cof_auth_agree_button_clicked, on_cof_auth_cancel_button_clicked, buildUnknownFields())
  }

  /**
   * Declares no fields, so an instance holds nothing but unknown bytes. The meaning comes from
   * which outer tag it occupies.
   */
  class OnCofAuthAgreeButtonClicked(
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<OnCofAuthAgreeButtonClicked, OnCofAuthAgreeButtonClicked.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is OnCofAuthAgreeButtonClicked) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    /**
     * Not cached, unlike the outer message. It hashes only the unknown bytes.
     */
    override fun hashCode(): Int = unknownFields.hashCode()

    /**
     * The list is never filled, so this always returns "OnCofAuthAgreeButtonClicked{}", even when
     * unknown bytes are present.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      return result.joinToString(prefix = "OnCofAuthAgreeButtonClicked{", separator = ", ", postfix = "}")
    }

    fun copy(unknownFields: ByteString = this.unknownFields): OnCofAuthAgreeButtonClicked = OnCofAuthAgreeButtonClicked(unknownFields)

    class Builder : Message.Builder<OnCofAuthAgreeButtonClicked, Builder>() {
      override fun build(): OnCofAuthAgreeButtonClicked = OnCofAuthAgreeButtonClicked(buildUnknownFields())
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<OnCofAuthAgreeButtonClicked> = object : ProtoAdapter<OnCofAuthAgreeButtonClicked>(
        FieldEncoding.LENGTH_DELIMITED, 
        OnCofAuthAgreeButtonClicked::class, 
        "type.googleapis.com/com.squareup.x2.bran.api.CardOnFileAuthDisplayResponse.OnCofAuthAgreeButtonClicked", 
        Syntax.PROTO_2, 
        null, 
        "displays/card_on_file_auth_display.proto"
      ) {
        // The body is just the unknown bytes. An empty instance encodes to zero bytes, yet the
        // outer adapter still writes its tag and a zero length, so its presence survives.
        override fun encodedSize(`value`: OnCofAuthAgreeButtonClicked): Int = value.unknownFields.size

        override fun encode(writer: ProtoWriter, `value`: OnCofAuthAgreeButtonClicked) {
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, `value`: OnCofAuthAgreeButtonClicked) {
          writer.writeBytes(value.unknownFields)
        }

        // Every tag falls to the else branch, so all input is kept as unknown bytes rather than
        // dropped.
        override fun decode(reader: ProtoReader): OnCofAuthAgreeButtonClicked {
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              else -> reader.readUnknownField(tag)
            }
          }
          return OnCofAuthAgreeButtonClicked(unknownFields)
        }

        // Strips the unknown bytes and returns an empty instance. The field stays present in the
        // parent.
        override fun redact(`value`: OnCofAuthAgreeButtonClicked): OnCofAuthAgreeButtonClicked = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Fixed at 0 for Java serialization compatibility checks.
       */
      private const val serialVersionUID: Long = 0L

      /**
       * Parcels go through ADAPTER, so a parcelled instance carries the same bytes as its protobuf
       * encoding.
       */
      @JvmField
      val CREATOR: Parcelable.Creator<OnCofAuthAgreeButtonClicked> = AndroidMessage.newCreator(ADAPTER)
    }
  }

  /**
   * Same shape and behaviour as OnCofAuthAgreeButtonClicked. It is a separate type only so it can
   * take tag 2.
   */
  class OnCofAuthCancelButtonClicked(
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<OnCofAuthCancelButtonClicked, OnCofAuthCancelButtonClicked.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is OnCofAuthCancelButtonClicked) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    /**
     * Hashes only the unknown bytes and is recomputed on each call.
     */
    override fun hashCode(): Int = unknownFields.hashCode()

    /**
     * Always returns "OnCofAuthCancelButtonClicked{}", because no entries are ever added.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      return result.joinToString(prefix = "OnCofAuthCancelButtonClicked{", separator = ", ", postfix = "}")
    }

    fun copy(unknownFields: ByteString = this.unknownFields): OnCofAuthCancelButtonClicked = OnCofAuthCancelButtonClicked(unknownFields)

    class Builder : Message.Builder<OnCofAuthCancelButtonClicked, Builder>() {
      override fun build(): OnCofAuthCancelButtonClicked = OnCofAuthCancelButtonClicked(buildUnknownFields())
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<OnCofAuthCancelButtonClicked> = object : ProtoAdapter<OnCofAuthCancelButtonClicked>(
        FieldEncoding.LENGTH_DELIMITED, 
        OnCofAuthCancelButtonClicked::class, 
        "type.googleapis.com/com.squareup.x2.bran.api.CardOnFileAuthDisplayResponse.OnCofAuthCancelButtonClicked", 
        Syntax.PROTO_2, 
        null, 
        "displays/card_on_file_auth_display.proto"
      ) {
        override fun encodedSize(`value`: OnCofAuthCancelButtonClicked): Int = value.unknownFields.size

        override fun encode(writer: ProtoWriter, `value`: OnCofAuthCancelButtonClicked) {
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, `value`: OnCofAuthCancelButtonClicked) {
          writer.writeBytes(value.unknownFields)
        }

        // No tag is known here, so the whole body becomes unknownFields.
        override fun decode(reader: ProtoReader): OnCofAuthCancelButtonClicked {
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              else -> reader.readUnknownField(tag)
            }
          }
          return OnCofAuthCancelButtonClicked(unknownFields)
        }

        // Clears the unknown bytes and leaves an empty instance.
        override fun redact(`value`: OnCofAuthCancelButtonClicked): OnCofAuthCancelButtonClicked = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L

      @JvmField
      val CREATOR: Parcelable.Creator<OnCofAuthCancelButtonClicked> = AndroidMessage.newCreator(ADAPTER)
    }
  }

  /**
   * The outer ADAPTER reads tags 1 and 2 through the nested adapters and keeps everything else as
   * unknown bytes.
   */
  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<CardOnFileAuthDisplayResponse> = object : ProtoAdapter<CardOnFileAuthDisplayResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      CardOnFileAuthDisplayResponse::class, 
      "type.googleapis.com/com.squareup.x2.bran.api.CardOnFileAuthDisplayResponse", 
      Syntax.PROTO_2, 
      null, 
      "displays/card_on_file_auth_display.proto"
    ) {
      // encodedSizeWithTag gives 0 for a null field. If only an empty agree message is set, the
      // size is 1 byte of tag key plus 1 byte of length plus 0 body, which is 2, plus the unknown
      // bytes.
      override fun encodedSize(`value`: CardOnFileAuthDisplayResponse): Int {
        var size = value.unknownFields.size
        size += OnCofAuthAgreeButtonClicked.ADAPTER.encodedSizeWithTag(1, value.on_cof_auth_agree_button_clicked)
        size += OnCofAuthCancelButtonClicked.ADAPTER.encodedSizeWithTag(2, value.on_cof_auth_cancel_button_clicked)
        return size
      }

      // Writes tag 1, then tag 2, then the unknown bytes. A null field writes nothing.
      override fun encode(writer: ProtoWriter, `value`: CardOnFileAuthDisplayResponse) {
        OnCofAuthAgreeButtonClicked.ADAPTER.encodeWithTag(writer, 1, value.on_cof_auth_agree_button_clicked)
        OnCofAuthCancelButtonClicked.ADAPTER.encodeWithTag(writer, 2, value.on_cof_auth_cancel_button_clicked)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the back, so the calls run in reverse order. This
      // gives the same byte order as the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: CardOnFileAuthDisplayResponse) {
        writer.writeBytes(value.unknownFields)
        OnCofAuthCancelButtonClicked.ADAPTER.encodeWithTag(writer, 2, value.on_cof_auth_cancel_button_clicked)
        OnCofAuthAgreeButtonClicked.ADAPTER.encodeWithTag(writer, 1, value.on_cof_auth_agree_button_clicked)
      }

      // If a tag appears more than once, the last occurrence wins, because each assignment
      // overwrites the previous one. Missing tags stay null.
      override fun decode(reader: ProtoReader): CardOnFileAuthDisplayResponse {
        var on_cof_auth_agree_button_clicked: OnCofAuthAgreeButtonClicked? = null
        var on_cof_auth_cancel_button_clicked: OnCofAuthCancelButtonClicked? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> on_cof_auth_agree_button_clicked = OnCofAuthAgreeButtonClicked.ADAPTER.
                decode(reader)
            2 -> on_cof_auth_cancel_button_clicked = OnCofAuthCancelButtonClicked.ADAPTER.
                decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return CardOnFileAuthDisplayResponse(
          on_cof_auth_agree_button_clicked = on_cof_auth_agree_button_clicked,
          on_cof_auth_cancel_button_clicked = on_cof_auth_cancel_button_clicked,
          unknownFields = unknownFields
        )
      }

      // Redacts each present nested message through its own adapter, keeps null fields null, and
      // drops this level's unknown bytes.
      @Suppress("DEPRECATION")
      override fun redact(`value`: CardOnFileAuthDisplayResponse): CardOnFileAuthDisplayResponse = value.copy(
        on_cof_auth_agree_button_clicked = value.on_cof_auth_agree_button_clicked?.let(OnCofAuthAgreeButtonClicked.ADAPTER::redact),
        on_cof_auth_cancel_button_clicked = value.on_cof_auth_cancel_button_clicked?.let(OnCofAuthCancelButtonClicked.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed at 0 for Java serialization compatibility checks.
     */
    private const val serialVersionUID: Long = 0L

    /**
     * Builds Parcelable support on ADAPTER, so parcelling uses the same encode and decode paths.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<CardOnFileAuthDisplayResponse> = AndroidMessage.newCreator(ADAPTER)
  }
}
