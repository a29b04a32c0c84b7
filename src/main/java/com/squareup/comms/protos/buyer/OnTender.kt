/*
 * Models a protobuf message with five required scalars and an optional MagSwipe, as an immutable
 * Android Parcelable built on the Wire runtime. Instances come from the constructor, from copy,
 * from Builder.build or from ADAPTER.decode, and the last two reject input that lacks any required
 * field. ADAPTER's encodedSize, encode and decode must agree on tags 1 through 6 and their
 * adapters, and CREATOR parcels the message by running the same adapter. Tags this class does not
 * know are kept in unknownFields and written back after the known ones.
 */
package com.squareup.comms.protos.buyer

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
 * The first five properties are labeled REQUIRED and are non-null in Kotlin, so a direct
 * constructor call cannot leave them unset; only magswipe may be null.
 */
class OnTender(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.REQUIRED
  )
  @JvmField
  val is_card_present: Boolean,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.REQUIRED
  )
  @JvmField
  val prompt_amount: Long,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.REQUIRED
  )
  @JvmField
  val prompt_offline_mode: Boolean,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.REQUIRED
  )
  @JvmField
  val prompt_above_credit_card_maximum: Boolean,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.REQUIRED
  )
  @JvmField
  val prompt_below_credit_card_minimum: Boolean,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.comms.protos.buyer.MagSwipe#ADAPTER"
  )
  @JvmField
  val magswipe: MagSwipe? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<OnTender, OnTender.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every field, so calling build on the result succeeds without further setters and yields
   * an instance equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.is_card_present = is_card_present
    builder.prompt_amount = prompt_amount
    builder.prompt_offline_mode = prompt_offline_mode
    builder.prompt_above_credit_card_maximum = prompt_above_credit_card_maximum
    builder.prompt_below_credit_card_minimum = prompt_below_credit_card_minimum
    builder.magswipe = magswipe
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is OnTender) return false
    // Unknown fields take part in equality, so two messages with the same known values but
    // different retained bytes compare unequal.
    return unknownFields == other.unknownFields
        && is_card_present == other.is_card_present
        && prompt_amount == other.prompt_amount
        && prompt_offline_mode == other.prompt_offline_mode
        && prompt_above_credit_card_maximum == other.prompt_above_credit_card_maximum
        && prompt_below_credit_card_minimum == other.prompt_below_credit_card_minimum
        && magswipe == other.magswipe
  }

  override fun hashCode(): Int {
    // hashCode here is the cached value kept by the Message base class, and 0 means not yet
    // computed, so a hash that really is 0 is recomputed on each call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Folds each field in with multiplier 37 in declaration order, and a null magswipe adds 0.
      result = result * 37 + is_card_present.hashCode()
      result = result * 37 + prompt_amount.hashCode()
      result = result * 37 + prompt_offline_mode.hashCode()
      result = result * 37 + prompt_above_credit_card_maximum.hashCode()
      result = result * 37 + prompt_below_credit_card_minimum.hashCode()
      result = result * 37 + (magswipe?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """is_card_present=$is_card_present"""
    result += """prompt_amount=$prompt_amount"""
    result += """prompt_offline_mode=$prompt_offline_mode"""
    result += """prompt_above_credit_card_maximum=$prompt_above_credit_card_maximum"""
    result += """prompt_below_credit_card_minimum=$prompt_below_credit_card_minimum"""
    // magswipe appears only when set, e.g. OnTender{is_card_present=true, prompt_amount=500,
    // prompt_offline_mode=false, prompt_above_credit_card_maximum=false,
    // prompt_below_credit_card_minimum=false}.
    if (magswipe != null) result += """magswipe=$magswipe"""
    return result.joinToString(prefix = "OnTender{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument left out keeps this instance's value, and unknownFields is carried over unless
   * replaced.
   */
  fun copy(
    is_card_present: Boolean = this.is_card_present,
    prompt_amount: Long = this.prompt_amount,
    prompt_offline_mode: Boolean = this.prompt_offline_mode,
    prompt_above_credit_card_maximum: Boolean = this.prompt_above_credit_card_maximum,
    prompt_below_credit_card_minimum: Boolean = this.prompt_below_credit_card_minimum,
    magswipe: MagSwipe? = this.magswipe,
    unknownFields: ByteString = this.unknownFields
  ) = OnTender(is_card_present, prompt_amount, prompt_offline_mode, prompt_above_credit_card_maximum, prompt_below_credit_card_minimum, magswipe, unknownFields)

  class Builder : Message.Builder<OnTender, Builder>() {
    // Builder fields are nullable boxes so build can tell an unset field from false or 0.
    @JvmField
    var is_card_present: Boolean? = null

    @JvmField
    var prompt_amount: Long? = null

    @JvmField
    var prompt_offline_mode: Boolean? = null

    @JvmField
    var prompt_above_credit_card_maximum: Boolean? = null

    @JvmField
    var prompt_below_credit_card_minimum: Boolean? = null

    @JvmField
    var magswipe: MagSwipe? = null

    fun is_card_present(is_card_present: Boolean) = apply { this.is_card_present = is_card_present }

    fun prompt_amount(prompt_amount: Long) = apply { this.prompt_amount = prompt_amount }

    fun prompt_offline_mode(prompt_offline_mode: Boolean) = apply { this.prompt_offline_mode = prompt_offline_mode }

    fun prompt_above_credit_card_maximum(prompt_above_credit_card_maximum: Boolean) = apply { this.prompt_above_credit_card_maximum = prompt_above_credit_card_maximum }

    fun prompt_below_credit_card_minimum(prompt_below_credit_card_minimum: Boolean) = apply { this.prompt_below_credit_card_minimum = prompt_below_credit_card_minimum }

    // Passing null clears magswipe, which build accepts.
    fun magswipe(magswipe: MagSwipe?) = apply { this.magswipe = magswipe }

    // Checks the required fields in declaration order and throws the exception from
    // missingRequiredFields for the first one still null, while magswipe may stay null.
    override fun build(): OnTender {
      val is_card_present = is_card_present ?: throw missingRequiredFields(is_card_present, "is_card_present")
      val prompt_amount = prompt_amount ?: throw missingRequiredFields(prompt_amount, "prompt_amount")
      val prompt_offline_mode = prompt_offline_mode ?: throw missingRequiredFields(prompt_offline_mode, "prompt_offline_mode")
      val prompt_above_credit_card_maximum = prompt_above_credit_card_maximum ?: throw missingRequiredFields(prompt_above_credit_card_maximum, "prompt_above_credit_card_maximum")
      val prompt_below_credit_card_minimum = prompt_below_credit_card_minimum ?: throw missingRequiredFields(prompt_below_credit_card_minimum, "prompt_below_credit_card_minimum")
      return OnTender(
        is_card_present = is_card_present,
        prompt_amount = prompt_amount,
        prompt_offline_mode = prompt_offline_mode,
        prompt_above_credit_card_maximum = prompt_above_credit_card_maximum,
        prompt_below_credit_card_minimum = prompt_below_credit_card_minimum,
        magswipe = magswipe,
        unknownFields = buildUnknownFields()
      )
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<OnTender> = object : ProtoAdapter<OnTender>(
      FieldEncoding.LENGTH_DELIMITED, 
      OnTender::class
    ) {
      // Each field adds its tag byte plus value bytes; e.g. all four booleans with prompt_amount
      // 500, no magswipe and no unknown fields gives 4×2 + 3 = 11 bytes, since 500 needs a
      // two-byte varint, while a negative amount takes a ten-byte varint. A null magswipe adds
      // nothing.
      override fun encodedSize(value: OnTender): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.is_card_present)
        size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.prompt_amount)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.prompt_offline_mode)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.prompt_above_credit_card_maximum)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(5, value.prompt_below_credit_card_minimum)
        size += MagSwipe.ADAPTER.encodedSizeWithTag(6, value.magswipe)
        return size
      }

      // Known fields are written in tag order and the unknown bytes last, and encodedSize must
      // count exactly what is written here.
      override fun encode(writer: ProtoWriter, value: OnTender) {
        ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.is_card_present)
        ProtoAdapter.INT64.encodeWithTag(writer, 2, value.prompt_amount)
        ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.prompt_offline_mode)
        ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.prompt_above_credit_card_maximum)
        ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.prompt_below_credit_card_minimum)
        MagSwipe.ADAPTER.encodeWithTag(writer, 6, value.magswipe)
        writer.writeBytes(value.unknownFields)
      }

      // Locals start null so that a required tag missing from the input can be detected after the
      // loop.
      override fun decode(reader: ProtoReader): OnTender {
        var is_card_present: Boolean? = null
        var prompt_amount: Long? = null
        var prompt_offline_mode: Boolean? = null
        var prompt_above_credit_card_maximum: Boolean? = null
        var prompt_below_credit_card_minimum: Boolean? = null
        var magswipe: MagSwipe? = null
        val unknownFields = reader.beginMessage()
        while (true) {
          // Tags may arrive in any order, a repeated tag overwrites the earlier value, and -1
          // marks the end of this message.
          when (val tag = reader.nextTag()) {
            -1 -> break
            1 -> is_card_present = ProtoAdapter.BOOL.decode(reader)
            2 -> prompt_amount = ProtoAdapter.INT64.decode(reader)
            3 -> prompt_offline_mode = ProtoAdapter.BOOL.decode(reader)
            4 -> prompt_above_credit_card_maximum = ProtoAdapter.BOOL.decode(reader)
            5 -> prompt_below_credit_card_minimum = ProtoAdapter.BOOL.decode(reader)
            6 -> magswipe = MagSwipe.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Any required field still null throws the missingRequiredFields exception instead of
        // building a partial message.
        return OnTender(
          is_card_present = is_card_present ?: throw missingRequiredFields(is_card_present, "is_card_present"),
          prompt_amount = prompt_amount ?: throw missingRequiredFields(prompt_amount, "prompt_amount"),
          prompt_offline_mode = prompt_offline_mode ?: throw missingRequiredFields(prompt_offline_mode, "prompt_offline_mode"),
          prompt_above_credit_card_maximum = prompt_above_credit_card_maximum ?: throw missingRequiredFields(prompt_above_credit_card_maximum, "prompt_above_credit_card_maximum"),
          prompt_below_credit_card_minimum = prompt_below_credit_card_minimum ?: throw missingRequiredFields(prompt_below_credit_card_minimum, "prompt_below_credit_card_minimum"),
          magswipe = magswipe,
          unknownFields = reader.endMessageAndGetUnknownFields(unknownFields)
        )
      }

      // Keeps the five required scalars, redacts a present magswipe through its own adapter and
      // drops unknown fields.
      override fun redact(value: OnTender): OnTender = value.copy(
        magswipe = value.magswipe?.let(MagSwipe.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * CREATOR rebuilds instances from parcels by decoding them with ADAPTER.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<OnTender> = AndroidMessage.newCreator(ADAPTER)
  }
}
