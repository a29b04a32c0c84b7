/*
 * Defines an immutable protocol buffer message for a payment prompt, built on the Wire library. It
 * carries an amount, card minimum and maximum limits with flags for being below or above them, an
 * offline flag, a time, a display variation and an optional QR state. The nested Builder gathers
 * fields as nullables, and build() checks that all eight required ones were set. The companion
 * ADAPTER converts instances to and from protobuf bytes, and CREATOR reuses that adapter for
 * Android Parcel transport. Bytes of unrecognized tags are kept as unknownFields, so they survive
 * decode, copy, builder round trips and re-encoding; redaction is the one path that drops them.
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
 * Each constructor parameter is bound to a protobuf tag by its WireField annotation. Tags 1 to 8
 * are labelled REQUIRED and have non-null Kotlin types, while tag 9 is optional and defaults to
 * null. These tag numbers must match the ones the ADAPTER below reads and writes, or encoded bytes
 * land in the wrong fields.
 */
class PromptForPayment(
  @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
      label = WireField.Label.REQUIRED
  )
  val amount: Long,
  @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
      label = WireField.Label.REQUIRED
  )
  val credit_card_minimum: Long,
  @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
      label = WireField.Label.REQUIRED
  )
  val credit_card_maximum: Long,
  @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      label = WireField.Label.REQUIRED
  )
  val below_credit_card_minimum: Boolean,
  @field:WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      label = WireField.Label.REQUIRED
  )
  val above_credit_card_maximum: Boolean,
  @field:WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      label = WireField.Label.REQUIRED
  )
  val offline_mode: Boolean,
  @field:WireField(
      tag = 7,
      adapter = "com.squareup.comms.protos.seller.Time#ADAPTER",
      label = WireField.Label.REQUIRED
  )
  val time: Time,
  @field:WireField(
      tag = 8,
      adapter = "com.squareup.comms.protos.seller.PaymentPromptVariation#ADAPTER",
      label = WireField.Label.REQUIRED
  )
  val display_variation: PaymentPromptVariation,
  @field:WireField(
      tag = 9,
      adapter = "com.squareup.comms.protos.seller.DisplayCashAppQrState#ADAPTER"
  )
  val cash_app_qr_state: DisplayCashAppQrState? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<PromptForPayment, PromptForPayment.Builder>(ADAPTER, unknownFields) {
  // Copies every field, unknown fields included, into a fresh Builder, so changing the builder and
  // calling build() yields a new message while this one stays as it is.
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.amount = amount
    builder.credit_card_minimum = credit_card_minimum
    builder.credit_card_maximum = credit_card_maximum
    builder.below_credit_card_minimum = below_credit_card_minimum
    builder.above_credit_card_maximum = above_credit_card_maximum
    builder.offline_mode = offline_mode
    builder.time = time
    builder.display_variation = display_variation
    builder.cash_app_qr_state = cash_app_qr_state
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Equality covers unknownFields as well as the nine declared fields, so two messages with
  // identical values but different retained unknown bytes compare unequal.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PromptForPayment) return false
    return unknownFields == other.unknownFields
            && amount == other.amount
            && credit_card_minimum == other.credit_card_minimum
            && credit_card_maximum == other.credit_card_maximum
            && below_credit_card_minimum == other.below_credit_card_minimum
            && above_credit_card_maximum == other.above_credit_card_maximum
            && offline_mode == other.offline_mode
            && time == other.time
            && display_variation == other.display_variation
            && cash_app_qr_state == other.cash_app_qr_state
  }

  override fun hashCode(): Int {
    // Cached in the message; zero means not yet computed.
    var result = hashCode
    // Folds each field in declaration order as result * 37 + hash, starting from the unknown
    // fields' hash. For example, with unknownFields hashing to 0, amount 5 and credit_card_minimum
    // 0, the running value goes 0, 5, 185. A total that itself comes out as 0 is recomputed on
    // every call.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + amount.hashCode()
      result = result * 37 + credit_card_minimum.hashCode()
      result = result * 37 + credit_card_maximum.hashCode()
      result = result * 37 + below_credit_card_minimum.hashCode()
      result = result * 37 + above_credit_card_maximum.hashCode()
      result = result * 37 + offline_mode.hashCode()
      result = result * 37 + time.hashCode()
      result = result * 37 + display_variation.hashCode()
      result = result * 37 + (cash_app_qr_state?.hashCode() ?: 0)
      // Storing the result is valid because every field is a val and cannot change after
      // construction.
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    // Builds the text from name=value pairs, giving for example PromptForPayment{amount=500, ...,
    // display_variation=...}. The optional QR state is left out entirely when null, and unknown
    // fields never appear.
    val result = mutableListOf<String>()
    result += """amount=$amount"""
    result += """credit_card_minimum=$credit_card_minimum"""
    result += """credit_card_maximum=$credit_card_maximum"""
    result += """below_credit_card_minimum=$below_credit_card_minimum"""
    result += """above_credit_card_maximum=$above_credit_card_maximum"""
    result += """offline_mode=$offline_mode"""
    result += """time=$time"""
    result += """display_variation=$display_variation"""
    if (cash_app_qr_state != null) result += """cash_app_qr_state=$cash_app_qr_state"""
    return result.joinToString(prefix = "PromptForPayment{", separator = ", ", postfix = "}")
  }

  // Makes a new message with any subset of fields replaced. It needs no required-field check like
  // Builder.build(), because the non-null parameter types already force a value for each required
  // field.
  fun copy(
    amount: Long = this.amount,
    credit_card_minimum: Long = this.credit_card_minimum,
    credit_card_maximum: Long = this.credit_card_maximum,
    below_credit_card_minimum: Boolean = this.below_credit_card_minimum,
    above_credit_card_maximum: Boolean = this.above_credit_card_maximum,
    offline_mode: Boolean = this.offline_mode,
    time: Time = this.time,
    display_variation: PaymentPromptVariation = this.display_variation,
    cash_app_qr_state: DisplayCashAppQrState? = this.cash_app_qr_state,
    unknownFields: ByteString = this.unknownFields
  ): PromptForPayment = PromptForPayment(amount, credit_card_minimum, credit_card_maximum,
      below_credit_card_minimum, above_credit_card_maximum, offline_mode, time, display_variation,
      cash_app_qr_state, unknownFields)

  // Mutable counterpart to the message. Every field starts as null, so a Builder can be filled in
  // any order, and only build() enforces that the required values were given.
  class Builder : Message.Builder<PromptForPayment, Builder>() {
    // @JvmField exposes these as public Java fields, so callers may assign them directly instead
    // of through the chained setters below.
    @JvmField
    var amount: Long? = null

    @JvmField
    var credit_card_minimum: Long? = null

    @JvmField
    var credit_card_maximum: Long? = null

    @JvmField
    var below_credit_card_minimum: Boolean? = null

    @JvmField
    var above_credit_card_maximum: Boolean? = null

    @JvmField
    var offline_mode: Boolean? = null

    @JvmField
    var time: Time? = null

    @JvmField
    var display_variation: PaymentPromptVariation? = null

    @JvmField
    var cash_app_qr_state: DisplayCashAppQrState? = null

    fun amount(amount: Long): Builder {
      this.amount = amount
      return this
    }

    fun credit_card_minimum(credit_card_minimum: Long): Builder {
      this.credit_card_minimum = credit_card_minimum
      return this
    }

    fun credit_card_maximum(credit_card_maximum: Long): Builder {
      this.credit_card_maximum = credit_card_maximum
      return this
    }

    fun below_credit_card_minimum(below_credit_card_minimum: Boolean): Builder {
      this.below_credit_card_minimum = below_credit_card_minimum
      return this
    }

    fun above_credit_card_maximum(above_credit_card_maximum: Boolean): Builder {
      this.above_credit_card_maximum = above_credit_card_maximum
      return this
    }

    fun offline_mode(offline_mode: Boolean): Builder {
      this.offline_mode = offline_mode
      return this
    }

    fun time(time: Time): Builder {
      this.time = time
      return this
    }

    fun display_variation(display_variation: PaymentPromptVariation): Builder {
      this.display_variation = display_variation
      return this
    }

    // Unlike the other setters, this one takes a nullable value, so passing null clears a QR state
    // set earlier.
    fun cash_app_qr_state(cash_app_qr_state: DisplayCashAppQrState?): Builder {
      this.cash_app_qr_state = cash_app_qr_state
      return this
    }

    // Checks the required fields in tag order and throws for the first one still null, so a
    // builder missing both amount and time reports only amount. The !! casts below cannot fail
    // after these checks. buildUnknownFields() returns the bytes gathered through
    // addUnknownFields.
    override fun build(): PromptForPayment {
      if (amount == null) throw missingRequiredFields(amount, "amount")
      if (credit_card_minimum == null) throw missingRequiredFields(credit_card_minimum, "credit_card_minimum")
      if (credit_card_maximum == null) throw missingRequiredFields(credit_card_maximum, "credit_card_maximum")
      if (below_credit_card_minimum == null) throw missingRequiredFields(below_credit_card_minimum, "below_credit_card_minimum")
      if (above_credit_card_maximum == null) throw missingRequiredFields(above_credit_card_maximum, "above_credit_card_maximum")
      if (offline_mode == null) throw missingRequiredFields(offline_mode, "offline_mode")
      if (time == null) throw missingRequiredFields(time, "time")
      if (display_variation == null) throw missingRequiredFields(display_variation, "display_variation")
      return PromptForPayment(
        amount = amount!!,
        credit_card_minimum = credit_card_minimum!!,
        credit_card_maximum = credit_card_maximum!!,
        below_credit_card_minimum = below_credit_card_minimum!!,
        above_credit_card_maximum = above_credit_card_maximum!!,
        offline_mode = offline_mode!!,
        time = time!!,
        display_variation = display_variation!!,
        cash_app_qr_state = cash_app_qr_state,
        unknownFields = buildUnknownFields()
      )
    }
  }

  companion object {
    /**
     * Shared codec for this message, used for encoding and decoding, by the AndroidMessage base
     * class and by CREATOR. LENGTH_DELIMITED is how the whole message is framed when it is nested
     * inside another message.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<PromptForPayment> = object : ProtoAdapter<PromptForPayment>(
      FieldEncoding.LENGTH_DELIMITED, 
      PromptForPayment::class
    ) {
      // Sums the tagged size of each field plus the raw unknown bytes. For example, amount 500
      // costs 3 bytes (one tag byte and a two-byte varint), each bool costs 2, and a negative
      // INT64 takes a ten-byte varint. A null cash_app_qr_state adds nothing, which matches encode
      // writing nothing for it.
      override fun encodedSize(value: PromptForPayment): Int = ProtoAdapter.INT64.encodedSizeWithTag(1, value.amount) +
          ProtoAdapter.INT64.encodedSizeWithTag(2, value.credit_card_minimum) +
          ProtoAdapter.INT64.encodedSizeWithTag(3, value.credit_card_maximum) +
          ProtoAdapter.BOOL.encodedSizeWithTag(4, value.below_credit_card_minimum) +
          ProtoAdapter.BOOL.encodedSizeWithTag(5, value.above_credit_card_maximum) +
          ProtoAdapter.BOOL.encodedSizeWithTag(6, value.offline_mode) +
          Time.ADAPTER.encodedSizeWithTag(7, value.time) +
          PaymentPromptVariation.ADAPTER.encodedSizeWithTag(8, value.display_variation) +
          DisplayCashAppQrState.ADAPTER.encodedSizeWithTag(9, value.cash_app_qr_state) +
          value.unknownFields.size

      // Writes the fields in tag order 1 to 9 and appends the retained unknown bytes last. A
      // decoded message therefore re-encodes with its unrecognized fields intact, though they may
      // sit in a different position than when they arrived.
      override fun encode(writer: ProtoWriter, value: PromptForPayment) {
        ProtoAdapter.INT64.encodeWithTag(writer, 1, value.amount)
        ProtoAdapter.INT64.encodeWithTag(writer, 2, value.credit_card_minimum)
        ProtoAdapter.INT64.encodeWithTag(writer, 3, value.credit_card_maximum)
        ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.below_credit_card_minimum)
        ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.above_credit_card_maximum)
        ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.offline_mode)
        Time.ADAPTER.encodeWithTag(writer, 7, value.time)
        PaymentPromptVariation.ADAPTER.encodeWithTag(writer, 8, value.display_variation)
        DisplayCashAppQrState.ADAPTER.encodeWithTag(writer, 9, value.cash_app_qr_state)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): PromptForPayment {
        var amount: Long? = null
        var credit_card_minimum: Long? = null
        var credit_card_maximum: Long? = null
        var below_credit_card_minimum: Boolean? = null
        var above_credit_card_maximum: Boolean? = null
        var offline_mode: Boolean? = null
        var time: Time? = null
        var display_variation: PaymentPromptVariation? = null
        var cash_app_qr_state: DisplayCashAppQrState? = null
        // forEachTag visits fields in whatever order they appear on the wire and returns the bytes
        // of every tag passed to readUnknownField. A tag seen twice overwrites the earlier value,
        // so the last one wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> amount = ProtoAdapter.INT64.decode(reader)
            2 -> credit_card_minimum = ProtoAdapter.INT64.decode(reader)
            3 -> credit_card_maximum = ProtoAdapter.INT64.decode(reader)
            4 -> below_credit_card_minimum = ProtoAdapter.BOOL.decode(reader)
            5 -> above_credit_card_maximum = ProtoAdapter.BOOL.decode(reader)
            6 -> offline_mode = ProtoAdapter.BOOL.decode(reader)
            7 -> time = Time.ADAPTER.decode(reader)
            8 -> display_variation = PaymentPromptVariation.ADAPTER.decode(reader)
            9 -> cash_app_qr_state = DisplayCashAppQrState.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Decode throws here if any required tag was absent from the input, checking in the listed
        // order. The optional tag 9 simply stays null.
        return PromptForPayment(
          amount = amount ?: throw missingRequiredFields(amount, "amount"),
          credit_card_minimum = credit_card_minimum ?: throw missingRequiredFields(credit_card_minimum, "credit_card_minimum"),
          credit_card_maximum = credit_card_maximum ?: throw missingRequiredFields(credit_card_maximum, "credit_card_maximum"),
          below_credit_card_minimum = below_credit_card_minimum ?: throw missingRequiredFields(below_credit_card_minimum, "below_credit_card_minimum"),
          above_credit_card_maximum = above_credit_card_maximum ?: throw missingRequiredFields(above_credit_card_maximum, "above_credit_card_maximum"),
          offline_mode = offline_mode ?: throw missingRequiredFields(offline_mode, "offline_mode"),
          time = time ?: throw missingRequiredFields(time, "time"),
          display_variation = display_variation ?: throw missingRequiredFields(display_variation, "display_variation"),
          cash_app_qr_state = cash_app_qr_state,
          unknownFields = unknownFields
        )
      }

      // Produces a copy for logging or display. The nested Time and QR state go through their own
      // adapters' redact, the scalar fields are kept unchanged, and unknown bytes are dropped.
      override fun redact(value: PromptForPayment): PromptForPayment = value.copy(
        time = Time.ADAPTER.redact(value.time),
        cash_app_qr_state = value.cash_app_qr_state?.let(DisplayCashAppQrState.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Lets the message travel through Android Parcels by encoding and decoding with ADAPTER, so
     * parcels carry exactly the protobuf bytes that ADAPTER produces.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<PromptForPayment> = AndroidMessage.newCreator(ADAPTER)
  }
}
