/*
 * Defines an immutable protobuf message of receipt-screen settings, with its own binary encoding
 * and Android Parcelable support. Values are made through the constructor, `copy`, or
 * `Builder.build()`, and `newBuilder()` turns a message back into a mutable builder. The companion
 * `ADAPTER` handles encoding, size calculation, decoding and redaction, and `CREATOR` reuses that
 * adapter to parcel the message. Two fields are required (tags 1 and 8) and the rest are optional.
 * Three string fields are marked redacted: `toString` masks them and `redact` clears them.
 */
package com.squareup.comms.protos.seller

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.WireField
import com.squareup.wire.internal.missingRequiredFields
import okio.ByteString

/**
 * The two required values are non-null `Boolean` parameters with no default, so the compiler
 * forces every caller to supply them. The other fields default to null, meaning "absent", and
 * `unknownFields` holds any bytes for tags this class does not model.
 */
class ReceiptOptions(
  skip_receipt_screen: Boolean,
  can_print: Boolean? = null,
  can_sms: Boolean? = null,
  default_sms: String? = null,
  default_email: String? = null,
  remaining_balance: Long? = null,
  order_name: String? = null,
  automatically_print_receipt_to_sign_or_tip: Boolean,
  automatically_send_email_receipt: Boolean? = null,
  fast_checkout: Boolean? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<ReceiptOptions, ReceiptOptions.Builder>(ADAPTER, unknownFields) {
  /**
   * Required field, tag 1; the `REQUIRED` label makes `build()` and `decode` reject a message that
   * lacks it.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.REQUIRED
  )
  @JvmField
  val skip_receipt_screen: Boolean = skip_receipt_screen

  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val can_print: Boolean? = can_print

  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val can_sms: Boolean? = can_sms

  /**
   * `redacted = true` ties this field to the masking in `toString` and the clearing in `redact`,
   * and the same holds for tags 5 and 7.
   */
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    redacted = true
  )
  @JvmField
  val default_sms: String? = default_sms

  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    redacted = true
  )
  @JvmField
  val default_email: String? = default_email

  /**
   * Encoded as a protobuf varint, so small non-negative values take few bytes but any negative
   * value takes ten.
   */
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  val remaining_balance: Long? = remaining_balance

  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    redacted = true
  )
  @JvmField
  val order_name: String? = order_name

  /**
   * Second required field, tag 8, enforced the same way as tag 1.
   */
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.REQUIRED
  )
  @JvmField
  val automatically_print_receipt_to_sign_or_tip: Boolean =
      automatically_print_receipt_to_sign_or_tip

  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val automatically_send_email_receipt: Boolean? = automatically_send_email_receipt

  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val fast_checkout: Boolean? = fast_checkout

  /**
   * Copies every field and the unknown-field bytes into a fresh builder, so a message rebuilt from
   * it with no changes is equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.skip_receipt_screen = skip_receipt_screen
    builder.can_print = can_print
    builder.can_sms = can_sms
    builder.default_sms = default_sms
    builder.default_email = default_email
    builder.remaining_balance = remaining_balance
    builder.order_name = order_name
    builder.automatically_print_receipt_to_sign_or_tip = automatically_print_receipt_to_sign_or_tip
    builder.automatically_send_email_receipt = automatically_send_email_receipt
    builder.fast_checkout = fast_checkout
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * `unknownFields` is part of equality, so two messages with the same known fields but different
   * unrecognised bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ReceiptOptions) return false
    return unknownFields == other.unknownFields
        && skip_receipt_screen == other.skip_receipt_screen
        && can_print == other.can_print
        && can_sms == other.can_sms
        && default_sms == other.default_sms
        && default_email == other.default_email
        && remaining_balance == other.remaining_balance
        && order_name == other.order_name
        && automatically_print_receipt_to_sign_or_tip == other.automatically_print_receipt_to_sign_or_tip
        && automatically_send_email_receipt == other.automatically_send_email_receipt
        && fast_checkout == other.fast_checkout
  }

  /**
   * The result is cached in the inherited `hashCode` field, with 0 meaning "not yet computed"; a
   * message whose hash really is 0 is recomputed on every call. Each field folds in as `result *
   * 37 + fieldHash`, and a null optional field adds 0.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + skip_receipt_screen.hashCode()
      result = result * 37 + (can_print?.hashCode() ?: 0)
      result = result * 37 + (can_sms?.hashCode() ?: 0)
      result = result * 37 + (default_sms?.hashCode() ?: 0)
      result = result * 37 + (default_email?.hashCode() ?: 0)
      result = result * 37 + (remaining_balance?.hashCode() ?: 0)
      result = result * 37 + (order_name?.hashCode() ?: 0)
      result = result * 37 + automatically_print_receipt_to_sign_or_tip.hashCode()
      result = result * 37 + (automatically_send_email_receipt?.hashCode() ?: 0)
      result = result * 37 + (fast_checkout?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Required fields are always printed and optional ones only when non-null. Redacted fields print
   * a fixed mask instead of their value, so logs show that the field is present but not what it
   * holds.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """skip_receipt_screen=$skip_receipt_screen"""
    if (can_print != null) result += """can_print=$can_print"""
    if (can_sms != null) result += """can_sms=$can_sms"""
    if (default_sms != null) result += """default_sms=██"""
    if (default_email != null) result += """default_email=██"""
    if (remaining_balance != null) result += """remaining_balance=$remaining_balance"""
    if (order_name != null) result += """order_name=██"""
    // Appended unconditionally because the field is required and non-null.
    result +=
        """automatically_print_receipt_to_sign_or_tip=$automatically_print_receipt_to_sign_or_tip"""
    if (automatically_send_email_receipt != null) result += """automatically_send_email_receipt=$automatically_send_email_receipt"""
    if (fast_checkout != null) result += """fast_checkout=$fast_checkout"""
    return result.joinToString(prefix = "ReceiptOptions{", separator = ", ", postfix = "}")
  }

  /**
   * Every parameter defaults to the current value, so `copy(fast_checkout = true)` changes only
   * tag 10 and keeps everything else, unknown fields included. `redact` relies on this to clear
   * selected fields.
   */
  fun copy(
    skip_receipt_screen: Boolean = this.skip_receipt_screen,
    can_print: Boolean? = this.can_print,
    can_sms: Boolean? = this.can_sms,
    default_sms: String? = this.default_sms,
    default_email: String? = this.default_email,
    remaining_balance: Long? = this.remaining_balance,
    order_name: String? = this.order_name,
    automatically_print_receipt_to_sign_or_tip: Boolean =
        this.automatically_print_receipt_to_sign_or_tip,
    automatically_send_email_receipt: Boolean? = this.automatically_send_email_receipt,
    fast_checkout: Boolean? = this.fast_checkout,
    unknownFields: ByteString = this.unknownFields
  ): ReceiptOptions = ReceiptOptions(skip_receipt_screen, can_print, can_sms, default_sms,
      default_email, remaining_balance, order_name, automatically_print_receipt_to_sign_or_tip,
      automatically_send_email_receipt, fast_checkout, unknownFields)

  /**
   * Every builder field is nullable, including the two required ones, so `build()` can tell "never
   * set" apart from `false`.
   */
  class Builder : Message.Builder<ReceiptOptions, Builder>() {
    @JvmField
    var skip_receipt_screen: Boolean? = null

    @JvmField
    var can_print: Boolean? = null

    @JvmField
    var can_sms: Boolean? = null

    @JvmField
    var default_sms: String? = null

    @JvmField
    var default_email: String? = null

    @JvmField
    var remaining_balance: Long? = null

    @JvmField
    var order_name: String? = null

    @JvmField
    var automatically_print_receipt_to_sign_or_tip: Boolean? = null

    @JvmField
    var automatically_send_email_receipt: Boolean? = null

    @JvmField
    var fast_checkout: Boolean? = null

    // Takes a non-null `Boolean`: a required field can be set through this method but not cleared
    // back to null, although the public field can still be assigned null directly.
    fun skip_receipt_screen(skip_receipt_screen: Boolean): Builder {
      this.skip_receipt_screen = skip_receipt_screen
      return this
    }

    fun can_print(can_print: Boolean?): Builder {
      this.can_print = can_print
      return this
    }

    fun can_sms(can_sms: Boolean?): Builder {
      this.can_sms = can_sms
      return this
    }

    fun default_sms(default_sms: String?): Builder {
      this.default_sms = default_sms
      return this
    }

    fun default_email(default_email: String?): Builder {
      this.default_email = default_email
      return this
    }

    fun remaining_balance(remaining_balance: Long?): Builder {
      this.remaining_balance = remaining_balance
      return this
    }

    fun order_name(order_name: String?): Builder {
      this.order_name = order_name
      return this
    }

    // Non-null parameter, for the same reason as `skip_receipt_screen`.
    fun automatically_print_receipt_to_sign_or_tip(automatically_print_receipt_to_sign_or_tip: Boolean):
        Builder {
      this.automatically_print_receipt_to_sign_or_tip = automatically_print_receipt_to_sign_or_tip
      return this
    }

    fun automatically_send_email_receipt(automatically_send_email_receipt: Boolean?): Builder {
      this.automatically_send_email_receipt = automatically_send_email_receipt
      return this
    }

    fun fast_checkout(fast_checkout: Boolean?): Builder {
      this.fast_checkout = fast_checkout
      return this
    }

    // Throws through `missingRequiredFields` if either required field is still null. Optional
    // fields pass through as they are, and `buildUnknownFields()` supplies any bytes added with
    // `addUnknownFields`.
    override fun build(): ReceiptOptions {
      return ReceiptOptions(
        skip_receipt_screen = skip_receipt_screen ?: throw missingRequiredFields(skip_receipt_screen, "skip_receipt_screen"),
        can_print = can_print,
        can_sms = can_sms,
        default_sms = default_sms,
        default_email = default_email,
        remaining_balance = remaining_balance,
        order_name = order_name,
        automatically_print_receipt_to_sign_or_tip = automatically_print_receipt_to_sign_or_tip ?: throw missingRequiredFields(automatically_print_receipt_to_sign_or_tip, "automatically_print_receipt_to_sign_or_tip"),
        automatically_send_email_receipt = automatically_send_email_receipt,
        fast_checkout = fast_checkout,
        unknownFields = buildUnknownFields()
      )
    }
  }

  companion object {
    /**
     * Length-delimited encoding lets this message be nested inside other messages. The same
     * instance is passed to the superclass constructor and to `CREATOR`.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<ReceiptOptions> = object : ProtoAdapter<ReceiptOptions>(
      FieldEncoding.LENGTH_DELIMITED,
      ReceiptOptions::class
    ) {
      // A null optional field adds 0 bytes. A set BOOL field with a low tag adds 2 bytes: one key
      // byte and one value byte. For example, with only the two required fields set and no unknown
      // fields, the size is 2 + 2 = 4 bytes. This sum must match what `encode` writes.
      override fun encodedSize(value: ReceiptOptions): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.skip_receipt_screen)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.can_print)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.can_sms)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.default_sms)
        size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.default_email)
        size += ProtoAdapter.INT64.encodedSizeWithTag(6, value.remaining_balance)
        size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.order_name)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(8, value.automatically_print_receipt_to_sign_or_tip)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(9, value.automatically_send_email_receipt)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(10, value.fast_checkout)
        return size
      }

      // Writes fields in ascending tag order and skips null optional fields. Required fields are
      // written even when `false`. Unknown-field bytes are copied unchanged at the end, so fields
      // from a newer schema survive a decode and re-encode.
      override fun encode(writer: ProtoWriter, value: ReceiptOptions) {
        ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.skip_receipt_screen)
        ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.can_print)
        ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.can_sms)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.default_sms)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.default_email)
        ProtoAdapter.INT64.encodeWithTag(writer, 6, value.remaining_balance)
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.order_name)
        ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.automatically_print_receipt_to_sign_or_tip)
        ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.automatically_send_email_receipt)
        ProtoAdapter.BOOL.encodeWithTag(writer, 10, value.fast_checkout)
        writer.writeBytes(value.unknownFields)
      }

      // Each local stays null until its tag is read. If a tag appears twice, the later value
      // overwrites the earlier one. Unrecognised tags are read by `readUnknownField`, and
      // `forEachTag` returns them as a `ByteString` for the new message.
      override fun decode(reader: ProtoReader): ReceiptOptions {
        var skip_receipt_screen: Boolean? = null
        var can_print: Boolean? = null
        var can_sms: Boolean? = null
        var default_sms: String? = null
        var default_email: String? = null
        var remaining_balance: Long? = null
        var order_name: String? = null
        var automatically_print_receipt_to_sign_or_tip: Boolean? = null
        var automatically_send_email_receipt: Boolean? = null
        var fast_checkout: Boolean? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> skip_receipt_screen = ProtoAdapter.BOOL.decode(reader)
            2 -> can_print = ProtoAdapter.BOOL.decode(reader)
            3 -> can_sms = ProtoAdapter.BOOL.decode(reader)
            4 -> default_sms = ProtoAdapter.STRING.decode(reader)
            5 -> default_email = ProtoAdapter.STRING.decode(reader)
            6 -> remaining_balance = ProtoAdapter.INT64.decode(reader)
            7 -> order_name = ProtoAdapter.STRING.decode(reader)
            8 -> automatically_print_receipt_to_sign_or_tip = ProtoAdapter.BOOL.decode(reader)
            9 -> automatically_send_email_receipt = ProtoAdapter.BOOL.decode(reader)
            10 -> fast_checkout = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // An input missing tag 1 or tag 8 fails here with the same exception `build()` uses,
        // rather than producing a message with a default value.
        return ReceiptOptions(
          skip_receipt_screen = skip_receipt_screen ?: throw missingRequiredFields(skip_receipt_screen, "skip_receipt_screen"),
          can_print = can_print,
          can_sms = can_sms,
          default_sms = default_sms,
          default_email = default_email,
          remaining_balance = remaining_balance,
          order_name = order_name,
          automatically_print_receipt_to_sign_or_tip = automatically_print_receipt_to_sign_or_tip ?: throw missingRequiredFields(automatically_print_receipt_to_sign_or_tip, "automatically_print_receipt_to_sign_or_tip"),
          automatically_send_email_receipt = automatically_send_email_receipt,
          fast_checkout = fast_checkout,
          unknownFields = unknownFields
        )
      }

      // Clears the three redacted strings and drops the unknown fields, because those bytes could
      // hold data of any kind. The required Booleans and the other optional fields are kept, so
      // the result still builds and encodes normally.
      override fun redact(value: ReceiptOptions): ReceiptOptions = value.copy(
        default_sms = null,
        default_email = null,
        order_name = null,
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcels the message by encoding it with `ADAPTER` and rebuilds it by decoding, so the parcel
     * form matches the protobuf bytes.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<ReceiptOptions> = AndroidMessage.newCreator(ADAPTER)
  }
}
