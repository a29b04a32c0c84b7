/*
 * Defines a proto2 message that carries amounts, a split position, a currency code value, a
 * buyer-language button text and flag, and a list of locales, together with its Builder and a
 * ProtoAdapter that turns it into bytes and back. An instance can come from the constructor, copy,
 * Builder.build or ADAPTER.decode. The last two reject any of the seven required fields that was
 * never set. The adapter's encodedSize and both encode methods must agree on the same tags and
 * field types, and unknown tags found during decode are kept in unknownFields and written back
 * out. CREATOR sends Android Parcel handling through ADAPTER, so a parcelled message round-trips
 * through the same bytes.
 */
package com.squareup.x2.bran.api

import android.os.Parcelable
import com.squareup.comms.protos.common.LocaleAndDisplayText
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.checkElementsNotNull
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.missingRequiredFields
import com.squareup.wire.`internal`.redactElements
import com.squareup.wire.`internal`.sanitize
import okio.ByteString
import java.io.IOException

/**
 * Immutable value whose first seven properties are required and non-null in Kotlin.
 * supported_locales defaults to an empty list and unknownFields to ByteString.EMPTY, so a message
 * built in code carries no unknown bytes unless they are passed in.
 */
public class ConfirmSplitPaymentDisplayRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.REQUIRED
  )
  @JvmField
  public val total_amount: Long,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.REQUIRED
  )
  @JvmField
  public val split_payment_amount: Long,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.REQUIRED
  )
  @JvmField
  public val current_split_number: Long,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.REQUIRED
  )
  @JvmField
  public val total_splits: Long,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.REQUIRED
  )
  @JvmField
  public val currency_code_value: Int,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REQUIRED
  )
  @JvmField
  public val buyer_language_button_text: String,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.REQUIRED
  )
  @JvmField
  public val display_buyer_language_button: Boolean,
  supported_locales: List<LocaleAndDisplayText> = listOf(),
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<ConfirmSplitPaymentDisplayRequest, ConfirmSplitPaymentDisplayRequest.Builder>(ADAPTER, unknownFields) {
  // Declared in the body rather than in the constructor header so that the constructor argument
  // can pass through immutableCopyOf first. The REPEATED label on tag 8 lets it hold zero or more
  // entries.
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.comms.protos.common.LocaleAndDisplayText#ADAPTER",
    label = WireField.Label.REPEATED
  )
  // Set through immutableCopyOf so the stored list cannot be changed through this message. The
  // first argument names the field in any error raised for a bad element.
  @JvmField
  public val supported_locales: List<LocaleAndDisplayText> =
      immutableCopyOf("supported_locales", supported_locales)

  // Seeds a Builder with every current value, unknown fields included, so calling build() on an
  // untouched builder gives an equal message. The locale list is assigned to the field directly
  // rather than through supported_locales(), so checkElementsNotNull does not run again.
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.total_amount = total_amount
    builder.split_payment_amount = split_payment_amount
    builder.current_split_number = current_split_number
    builder.total_splits = total_splits
    builder.currency_code_value = currency_code_value
    builder.buyer_language_button_text = buyer_language_button_text
    builder.display_buyer_language_button = display_buyer_language_button
    builder.supported_locales = supported_locales
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Unknown fields take part in equality, so two messages with the same known values but different
  // unrecognised bytes are not equal. The locale lists are compared element by element by
  // List.equals.
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ConfirmSplitPaymentDisplayRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (total_amount != other.total_amount) return false
    if (split_payment_amount != other.split_payment_amount) return false
    if (current_split_number != other.current_split_number) return false
    if (total_splits != other.total_splits) return false
    if (currency_code_value != other.currency_code_value) return false
    if (buyer_language_button_text != other.buyer_language_button_text) return false
    if (display_buyer_language_button != other.display_buyer_language_button) return false
    if (supported_locales != other.supported_locales) return false
    return true
  }

  // Caches the result in the inherited hashCode field and uses 0 to mean "not yet computed", so a
  // message whose hash really is 0 is recomputed on every call. Each step multiplies by 37 before
  // adding the next field, so field order matters. For example, if unknownFields hashed to 0 and
  // total_amount were 5, the result after two steps would be 0*37 + 5 = 5, and the next step gives
  // 5*37 plus the next field's hash.
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + total_amount.hashCode()
      result = result * 37 + split_payment_amount.hashCode()
      result = result * 37 + current_split_number.hashCode()
      result = result * 37 + total_splits.hashCode()
      result = result * 37 + currency_code_value.hashCode()
      result = result * 37 + buyer_language_button_text.hashCode()
      result = result * 37 + display_buyer_language_button.hashCode()
      result = result * 37 + supported_locales.hashCode()
      hashCode = result
    }
    return result
  }

  // Lists every required field unconditionally, prints supported_locales only when it is
  // non-empty, and passes the button text through sanitize. Unknown fields are never printed. With
  // no locales, the output ends in display_buyer_language_button=true} or false}.
  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """total_amount=$total_amount"""
    result += """split_payment_amount=$split_payment_amount"""
    result += """current_split_number=$current_split_number"""
    result += """total_splits=$total_splits"""
    result += """currency_code_value=$currency_code_value"""
    result += """buyer_language_button_text=${sanitize(buyer_language_button_text)}"""
    result += """display_buyer_language_button=$display_buyer_language_button"""
    if (supported_locales.isNotEmpty()) result +=
        """supported_locales=$supported_locales"""
    return result.joinToString(prefix = "ConfirmSplitPaymentDisplayRequest{", separator = ", ",
        postfix = "}")
  }

  // Every parameter defaults to the current value, so copy(total_splits = 3) changes only that
  // field. The result goes through the primary constructor, so the locale list passes through
  // immutableCopyOf again.
  public fun copy(
    total_amount: Long = this.total_amount,
    split_payment_amount: Long = this.split_payment_amount,
    current_split_number: Long = this.current_split_number,
    total_splits: Long = this.total_splits,
    currency_code_value: Int = this.currency_code_value,
    buyer_language_button_text: String = this.buyer_language_button_text,
    display_buyer_language_button: Boolean = this.display_buyer_language_button,
    supported_locales: List<LocaleAndDisplayText> = this.supported_locales,
    unknownFields: ByteString = this.unknownFields
  ): ConfirmSplitPaymentDisplayRequest = ConfirmSplitPaymentDisplayRequest(total_amount,
      split_payment_amount, current_split_number, total_splits, currency_code_value,
      buyer_language_button_text, display_buyer_language_button, supported_locales, unknownFields)

  // Mutable counterpart used by newBuilder and by callers that assemble a request step by step.
  // The required fields start as null so build() can tell a field that was never set apart from
  // one set to zero or false.
  public class Builder :
      Message.Builder<ConfirmSplitPaymentDisplayRequest, Builder>() {
    @JvmField
    public var total_amount: Long? = null

    @JvmField
    public var split_payment_amount: Long? = null

    @JvmField
    public var current_split_number: Long? = null

    @JvmField
    public var total_splits: Long? = null

    @JvmField
    public var currency_code_value: Int? = null

    @JvmField
    public var buyer_language_button_text: String? = null

    @JvmField
    public var display_buyer_language_button: Boolean? = null

    // Starts empty rather than null because the repeated field has no required check. Assigning
    // this field directly skips the null-element check that supported_locales() performs.
    @JvmField
    public var supported_locales: List<LocaleAndDisplayText> = listOf()

    // Each setter stores its value and returns this, so calls can be chained before build().
    public fun total_amount(total_amount: Long): Builder {
      this.total_amount = total_amount
      return this
    }

    public fun split_payment_amount(split_payment_amount: Long): Builder {
      this.split_payment_amount = split_payment_amount
      return this
    }

    public fun current_split_number(current_split_number: Long): Builder {
      this.current_split_number = current_split_number
      return this
    }

    public fun total_splits(total_splits: Long): Builder {
      this.total_splits = total_splits
      return this
    }

    public fun currency_code_value(currency_code_value: Int): Builder {
      this.currency_code_value = currency_code_value
      return this
    }

    public fun buyer_language_button_text(buyer_language_button_text: String): Builder {
      this.buyer_language_button_text = buyer_language_button_text
      return this
    }

    public fun display_buyer_language_button(display_buyer_language_button: Boolean): Builder {
      this.display_buyer_language_button = display_buyer_language_button
      return this
    }

    public fun supported_locales(supported_locales: List<LocaleAndDisplayText>): Builder {
      // Rejects a list that contains a null element here, before it can reach a message.
      checkElementsNotNull(supported_locales)
      this.supported_locales = supported_locales
      return this
    }

    // Fails on the first required field that is still null, in declaration order, by throwing the
    // exception that missingRequiredFields builds. Only null counts as missing, so total_amount(0)
    // counts as set. Unknown fields added to this builder are gathered by buildUnknownFields.
    public override fun build(): ConfirmSplitPaymentDisplayRequest {
      return ConfirmSplitPaymentDisplayRequest(
        total_amount = total_amount ?: throw missingRequiredFields(total_amount, "total_amount"),
        split_payment_amount = split_payment_amount ?: throw
            missingRequiredFields(split_payment_amount, "split_payment_amount"),
        current_split_number = current_split_number ?: throw
            missingRequiredFields(current_split_number, "current_split_number"),
        total_splits = total_splits ?: throw missingRequiredFields(total_splits, "total_splits"),
        currency_code_value = currency_code_value ?: throw
            missingRequiredFields(currency_code_value, "currency_code_value"),
        buyer_language_button_text = buyer_language_button_text ?: throw
            missingRequiredFields(buyer_language_button_text, "buyer_language_button_text"),
        display_buyer_language_button = display_buyer_language_button ?: throw
            missingRequiredFields(display_buyer_language_button, "display_buyer_language_button"),
        supported_locales = supported_locales,
        unknownFields = buildUnknownFields()
      )
    }
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ConfirmSplitPaymentDisplayRequest> = object :
        ProtoAdapter<ConfirmSplitPaymentDisplayRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      ConfirmSplitPaymentDisplayRequest::class, 
      "type.googleapis.com/com.squareup.x2.bran.api.ConfirmSplitPaymentDisplayRequest",
      PROTO_2, 
      null, 
      "displays/confirm_split_payment_display.proto"
    ) {
      // Sums the tagged size of each field plus the raw unknown bytes. A varint field costs one
      // tag byte plus its value bytes, so total_amount = 500 takes 1 + 2 = 3 bytes, while a
      // negative INT64 or INT32 value takes 1 + 10. Each BOOL field takes 2 bytes, and an empty
      // locale list adds nothing.
      public override fun encodedSize(value: ConfirmSplitPaymentDisplayRequest): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.total_amount)
        size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.split_payment_amount)
        size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.current_split_number)
        size += ProtoAdapter.INT64.encodedSizeWithTag(4, value.total_splits)
        size += ProtoAdapter.INT32.encodedSizeWithTag(5, value.currency_code_value)
        size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.buyer_language_button_text)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(7, value.display_buyer_language_button)
        size += LocaleAndDisplayText.ADAPTER.asRepeated().encodedSizeWithTag(8,
            value.supported_locales)
        return size
      }

      // Writes tags 1 to 8 in ascending order and then the preserved unknown bytes. A
      // decode-then-encode round trip therefore keeps fields this code does not recognise, placed
      // after the known ones.
      @Throws(IOException::class)
      public override fun encode(writer: ProtoWriter, `value`: ConfirmSplitPaymentDisplayRequest) {
        ProtoAdapter.INT64.encodeWithTag(writer, 1, value.total_amount)
        ProtoAdapter.INT64.encodeWithTag(writer, 2, value.split_payment_amount)
        ProtoAdapter.INT64.encodeWithTag(writer, 3, value.current_split_number)
        ProtoAdapter.INT64.encodeWithTag(writer, 4, value.total_splits)
        ProtoAdapter.INT32.encodeWithTag(writer, 5, value.currency_code_value)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.buyer_language_button_text)
        ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.display_buyer_language_button)
        LocaleAndDisplayText.ADAPTER.asRepeated().encodeWithTag(writer, 8, value.supported_locales)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter builds its output from back to front, so these steps are the forward
      // encode reversed. Writing the unknown fields first and tag 1 last yields the same byte
      // order as the ProtoWriter version.
      @Throws(IOException::class)
      public override fun encode(writer: ReverseProtoWriter,
          `value`: ConfirmSplitPaymentDisplayRequest) {
        writer.writeBytes(value.unknownFields)
        LocaleAndDisplayText.ADAPTER.asRepeated().encodeWithTag(writer, 8, value.supported_locales)
        ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.display_buyer_language_button)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.buyer_language_button_text)
        ProtoAdapter.INT32.encodeWithTag(writer, 5, value.currency_code_value)
        ProtoAdapter.INT64.encodeWithTag(writer, 4, value.total_splits)
        ProtoAdapter.INT64.encodeWithTag(writer, 3, value.current_split_number)
        ProtoAdapter.INT64.encodeWithTag(writer, 2, value.split_payment_amount)
        ProtoAdapter.INT64.encodeWithTag(writer, 1, value.total_amount)
      }

      // Starts every required field as null so a tag that never appears can be detected after the
      // loop.
      @Throws(IOException::class)
      public override fun decode(reader: ProtoReader): ConfirmSplitPaymentDisplayRequest {
        var total_amount: Long? = null
        var split_payment_amount: Long? = null
        var current_split_number: Long? = null
        var total_splits: Long? = null
        var currency_code_value: Int? = null
        var buyer_language_button_text: String? = null
        var display_buyer_language_button: Boolean? = null
        val supported_locales = mutableListOf<LocaleAndDisplayText>()
        // forEachTag reads tags until the message ends and returns the bytes that readUnknownField
        // captured along the way. A scalar tag seen twice keeps its last value: if tag 4 is read
        // as 2 and then as 3, total_splits ends up 3. Each tag-8 entry is appended instead.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> total_amount = ProtoAdapter.INT64.decode(reader)
            2 -> split_payment_amount = ProtoAdapter.INT64.decode(reader)
            3 -> current_split_number = ProtoAdapter.INT64.decode(reader)
            4 -> total_splits = ProtoAdapter.INT64.decode(reader)
            5 -> currency_code_value = ProtoAdapter.INT32.decode(reader)
            6 -> buyer_language_button_text = ProtoAdapter.STRING.decode(reader)
            7 -> display_buyer_language_button = ProtoAdapter.BOOL.decode(reader)
            8 -> supported_locales.add(LocaleAndDisplayText.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        // Applies the same required-field checks as Builder.build. For example, bytes that lack
        // tag 5 fail to decode rather than yielding a default currency code value.
        return ConfirmSplitPaymentDisplayRequest(
          total_amount = total_amount ?: throw missingRequiredFields(total_amount, "total_amount"),
          split_payment_amount = split_payment_amount ?: throw
              missingRequiredFields(split_payment_amount, "split_payment_amount"),
          current_split_number = current_split_number ?: throw
              missingRequiredFields(current_split_number, "current_split_number"),
          total_splits = total_splits ?: throw missingRequiredFields(total_splits, "total_splits"),
          currency_code_value = currency_code_value ?: throw
              missingRequiredFields(currency_code_value, "currency_code_value"),
          buyer_language_button_text = buyer_language_button_text ?: throw
              missingRequiredFields(buyer_language_button_text, "buyer_language_button_text"),
          display_buyer_language_button = display_buyer_language_button ?: throw
              missingRequiredFields(display_buyer_language_button, "display_buyer_language_button"),
          supported_locales = supported_locales,
          unknownFields = unknownFields
        )
      }

      // Keeps every scalar field and the button text unchanged, redacts each locale entry through
      // that entry's own adapter, and drops unknown fields, whose contents this adapter cannot
      // inspect.
      public override
          fun redact(`value`: ConfirmSplitPaymentDisplayRequest): ConfirmSplitPaymentDisplayRequest =
          value.copy(
        supported_locales = value.supported_locales.redactElements(LocaleAndDisplayText.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Lets the message be written into an Android Parcel. AndroidMessage.newCreator reads it back
     * by decoding with ADAPTER.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<ConfirmSplitPaymentDisplayRequest> =
        AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
