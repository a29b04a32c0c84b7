/*
 * Models a proto2 response message with two optional submessages at tags 1 and 2. Neither
 * submessage declares fields of its own, so each one only keeps the unknown bytes it read. Each
 * class has a companion ADAPTER that sizes, encodes, decodes and redacts it. The outer adapter
 * hands tags 1 and 2 to the nested adapters and keeps any other tag as unknown bytes. Builders
 * gather values and call the constructor, while newBuilder and copy go from an instance back to
 * editable values. CREATOR, made by newCreator from ADAPTER, lets each message travel as an
 * Android Parcelable.
 */
package com.squareup.x2.bran.api

import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireField
import okio.ByteString

/**
 * Both fields are nullable, and a null field is left out of the encoded bytes, so any mix of the
 * two (neither, one, or both) is a valid message.
 */
class CardOnFileErrorDisplayResponse(
    on_cof_error_cancel_clicked: OnCofErrorCancelClicked? = null,
    on_cof_error_try_again_clicked: OnCofErrorTryAgainClicked? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<CardOnFileErrorDisplayResponse, CardOnFileErrorDisplayResponse.Builder>(ADAPTER, unknownFields) {
  /**
   * The adapter string names the nested class by its binary name, where '$' separates the class
   * names. It is written as ${'$'} so Kotlin does not read it as a string template.
   */
  @field:WireField(
      tag = 1,
      adapter = "com.squareup.x2.bran.api.CardOnFileErrorDisplayResponse${'$'}OnCofErrorCancelClicked#ADAPTER")
  @JvmField
  val on_cof_error_cancel_clicked: OnCofErrorCancelClicked? = on_cof_error_cancel_clicked

  @field:WireField(
      tag = 2,
      adapter = "com.squareup.x2.bran.api.CardOnFileErrorDisplayResponse${'$'}OnCofErrorTryAgainClicked#ADAPTER")
  @JvmField
  val on_cof_error_try_again_clicked: OnCofErrorTryAgainClicked? = on_cof_error_try_again_clicked

  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.on_cof_error_cancel_clicked = on_cof_error_cancel_clicked
    builder.on_cof_error_try_again_clicked = on_cof_error_try_again_clicked
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown bytes are compared as well as fields, so two messages with equal fields but different
   * retained unknown bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CardOnFileErrorDisplayResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (on_cof_error_cancel_clicked != other.on_cof_error_cancel_clicked) return false
    if (on_cof_error_try_again_clicked != other.on_cof_error_try_again_clicked) return false
    return true
  }

  override fun hashCode(): Int {
    // The result is cached in the inherited hashCode field, with 0 meaning "not yet computed". A
    // hash that really is 0 is therefore recomputed on every call. With both fields null and
    // unknown hash h, the result is (h*37+0)*37+0 = h*1369.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (on_cof_error_cancel_clicked?.hashCode() ?: 0)
      result = result * 37 + (on_cof_error_try_again_clicked?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Only non-null fields are listed. With just the cancel field set, the result is
    // CardOnFileErrorDisplayResponse{on_cof_error_cancel_clicked=OnCofErrorCancelClicked{}}.
    if (on_cof_error_cancel_clicked != null) result += """on_cof_error_cancel_clicked=$on_cof_error_cancel_clicked"""
    if (on_cof_error_try_again_clicked != null) result += """on_cof_error_try_again_clicked=$on_cof_error_try_again_clicked"""
    return result.joinToString(prefix = "CardOnFileErrorDisplayResponse{", separator = ", ", postfix = "}")
  }

  /**
   * Each parameter defaults to the current value, so a caller names only what changes; redact
   * relies on this.
   */
  fun copy(
    on_cof_error_cancel_clicked: OnCofErrorCancelClicked? = this.on_cof_error_cancel_clicked,
    on_cof_error_try_again_clicked: OnCofErrorTryAgainClicked? = this.on_cof_error_try_again_clicked,
    unknownFields: ByteString = this.unknownFields
  ): CardOnFileErrorDisplayResponse = CardOnFileErrorDisplayResponse(on_cof_error_cancel_clicked,
      on_cof_error_try_again_clicked, unknownFields)

  /**
   * With no declared fields, an instance's equality, hash and encoding all come from its unknown
   * bytes alone.
   */
  class OnCofErrorCancelClicked(
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<OnCofErrorCancelClicked, OnCofErrorCancelClicked.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is OnCofErrorCancelClicked) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    // Unlike the outer class, this hash is not cached; it is recomputed from the unknown bytes on
    // each call.
    override fun hashCode(): Int = unknownFields.hashCode()

    override fun toString(): String {
      val result = mutableListOf<String>()
      return result.joinToString(prefix = "OnCofErrorCancelClicked{", separator = ", ", postfix = "}")
    }

    fun copy(unknownFields: ByteString = this.unknownFields): OnCofErrorCancelClicked =
        OnCofErrorCancelClicked(unknownFields)

    class Builder : Message.Builder<OnCofErrorCancelClicked, Builder>() {
      override fun build(): OnCofErrorCancelClicked = OnCofErrorCancelClicked(buildUnknownFields())}

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<OnCofErrorCancelClicked> = object : ProtoAdapter<OnCofErrorCancelClicked>(
        FieldEncoding.LENGTH_DELIMITED, 
        OnCofErrorCancelClicked::class, 
        "type.googleapis.com/com.squareup.x2.bran.api.CardOnFileErrorDisplayResponse.OnCofErrorCancelClicked", 
        PROTO_2, 
        null, 
        "displays/card_on_file_error_display.proto"
      ) {
        // The size is just the retained unknown bytes. A freshly built instance is 0 bytes, so
        // when it is nested, the outer message spends only a key byte and a zero length byte on
        // it.
        override fun encodedSize(value: OnCofErrorCancelClicked): Int {
          var size = value.unknownFields.size
          return size
        }

        override fun encode(writer: ProtoWriter, value: OnCofErrorCancelClicked) {
          writer.writeBytes(value.unknownFields)
        }

        // The reverse writer fills its buffer from the end backward. With only one chunk to write,
        // the output matches the forward encode.
        override fun encode(writer: ReverseProtoWriter, value: OnCofErrorCancelClicked) {
          writer.writeBytes(value.unknownFields)
        }

        override fun decode(reader: ProtoReader): OnCofErrorCancelClicked {
          // forEachTag reads fields until the message ends and returns the unknown bytes it
          // collected. Every tag falls to the else branch, so all of them are kept.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              else -> reader.readUnknownField(tag)
            }
          }
          return OnCofErrorCancelClicked(unknownFields)
        }

        // Dropping the unknown bytes leaves an empty instance, since there is nothing else to
        // clear.
        override fun redact(value: OnCofErrorCancelClicked): OnCofErrorCancelClicked = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Parceling goes through ADAPTER, so the parcel carries the proto encoding.
       */
      @JvmField
      val CREATOR = newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * This class is built the same way as OnCofErrorCancelClicked. Only its type and type URL
   * differ, and the outer tag decides which of the two is decoded.
   */
  class OnCofErrorTryAgainClicked(
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<OnCofErrorTryAgainClicked, OnCofErrorTryAgainClicked.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is OnCofErrorTryAgainClicked) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    override fun hashCode(): Int = unknownFields.hashCode()

    override fun toString(): String {
      val result = mutableListOf<String>()
      return result.joinToString(prefix = "OnCofErrorTryAgainClicked{", separator = ", ", postfix = "}")
    }

    fun copy(unknownFields: ByteString = this.unknownFields): OnCofErrorTryAgainClicked =
        OnCofErrorTryAgainClicked(unknownFields)

    class Builder : Message.Builder<OnCofErrorTryAgainClicked, Builder>() {
      override fun build(): OnCofErrorTryAgainClicked =
          OnCofErrorTryAgainClicked(buildUnknownFields())}

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<OnCofErrorTryAgainClicked> = object : ProtoAdapter<OnCofErrorTryAgainClicked>(
        FieldEncoding.LENGTH_DELIMITED, 
        OnCofErrorTryAgainClicked::class, 
        "type.googleapis.com/com.squareup.x2.bran.api.CardOnFileErrorDisplayResponse.OnCofErrorTryAgainClicked", 
        PROTO_2, 
        null, 
        "displays/card_on_file_error_display.proto"
      ) {
        override fun encodedSize(value: OnCofErrorTryAgainClicked): Int {
          var size = value.unknownFields.size
          return size
        }

        override fun encode(writer: ProtoWriter, value: OnCofErrorTryAgainClicked) {
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, value: OnCofErrorTryAgainClicked) {
          writer.writeBytes(value.unknownFields)
        }

        override fun decode(reader: ProtoReader): OnCofErrorTryAgainClicked {
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              else -> reader.readUnknownField(tag)
            }
          }
          return OnCofErrorTryAgainClicked(unknownFields)
        }

        override fun redact(value: OnCofErrorTryAgainClicked): OnCofErrorTryAgainClicked =
            value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      val CREATOR = newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * build performs no checks, so the result may have both fields null or both set.
   */
  class Builder : Message.Builder<CardOnFileErrorDisplayResponse, Builder>() {
    @JvmField
    var on_cof_error_cancel_clicked: OnCofErrorCancelClicked? = null

    @JvmField
    var on_cof_error_try_again_clicked: OnCofErrorTryAgainClicked? = null

    fun on_cof_error_cancel_clicked(on_cof_error_cancel_clicked: OnCofErrorCancelClicked?): Builder {
      this.on_cof_error_cancel_clicked = on_cof_error_cancel_clicked
      return this
    }

    fun on_cof_error_try_again_clicked(on_cof_error_try_again_clicked: OnCofErrorTryAgainClicked?):
        Builder {
      this.on_cof_error_try_again_clicked = on_cof_error_try_again_clicked
      return this
    }

    /**
     * buildUnknownFields returns the bytes added through addUnknownFields, such as those carried
     * over by newBuilder.
     */
    override fun build(): CardOnFileErrorDisplayResponse = CardOnFileErrorDisplayResponse(
        on_cof_error_cancel_clicked = on_cof_error_cancel_clicked,
        on_cof_error_try_again_clicked = on_cof_error_try_again_clicked,
        unknownFields = buildUnknownFields())}

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<CardOnFileErrorDisplayResponse> = object : ProtoAdapter<CardOnFileErrorDisplayResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      CardOnFileErrorDisplayResponse::class, 
      "type.googleapis.com/com.squareup.x2.bran.api.CardOnFileErrorDisplayResponse", 
      PROTO_2, 
      null, 
      "displays/card_on_file_error_display.proto"
    ) {
      override fun encodedSize(value: CardOnFileErrorDisplayResponse): Int {
        var size = value.unknownFields.size
        // Each present field adds its key, a length prefix and its body; a null field adds
        // nothing. With only the cancel field set to an empty instance and no unknown bytes, the
        // total is 2.
        size += OnCofErrorCancelClicked.ADAPTER.encodedSizeWithTag(1, value.on_cof_error_cancel_clicked)
        size += OnCofErrorTryAgainClicked.ADAPTER.encodedSizeWithTag(2, value.on_cof_error_try_again_clicked)
        return size
      }

      override fun encode(writer: ProtoWriter, value: CardOnFileErrorDisplayResponse) {
        // Fields go out in tag order and unknown bytes go last. The byte count must agree with
        // encodedSize, which is used for length prefixes.
        OnCofErrorCancelClicked.ADAPTER.encodeWithTag(writer, 1, value.on_cof_error_cancel_clicked)
        OnCofErrorTryAgainClicked.ADAPTER.encodeWithTag(writer, 2, value.on_cof_error_try_again_clicked)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: CardOnFileErrorDisplayResponse) {
        // The reverse writer prepends, so these steps run in the opposite order to give the same
        // bytes as the forward encode: tag 1, tag 2, then unknown bytes.
        writer.writeBytes(value.unknownFields)
        OnCofErrorTryAgainClicked.ADAPTER.encodeWithTag(writer, 2, value.on_cof_error_try_again_clicked)
        OnCofErrorCancelClicked.ADAPTER.encodeWithTag(writer, 1, value.on_cof_error_cancel_clicked)
      }

      override fun decode(reader: ProtoReader): CardOnFileErrorDisplayResponse {
        var on_cof_error_cancel_clicked: OnCofErrorCancelClicked? = null
        var on_cof_error_try_again_clicked: OnCofErrorTryAgainClicked? = null
        // If a tag occurs more than once, the later assignment replaces the earlier value. Tags
        // other than 1 and 2 are kept in unknownFields, so they survive a decode-then-encode round
        // trip.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> on_cof_error_cancel_clicked = OnCofErrorCancelClicked.ADAPTER.decode(reader)
            2 -> on_cof_error_try_again_clicked = OnCofErrorTryAgainClicked.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return CardOnFileErrorDisplayResponse(
          on_cof_error_cancel_clicked = on_cof_error_cancel_clicked,
          on_cof_error_try_again_clicked = on_cof_error_try_again_clicked,
          unknownFields = unknownFields
        )
      }

      // Present submessages are redacted through their own adapters and null stays null via ?.let.
      // Unknown bytes are cleared at both levels.
      override fun redact(value: CardOnFileErrorDisplayResponse): CardOnFileErrorDisplayResponse =
          value.copy(
        on_cof_error_cancel_clicked = value.on_cof_error_cancel_clicked?.let(OnCofErrorCancelClicked.ADAPTER::redact),
        on_cof_error_try_again_clicked = value.on_cof_error_try_again_clicked?.let(OnCofErrorTryAgainClicked.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR = newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
