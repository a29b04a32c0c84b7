/*
 * Holds a payment card's details as an immutable Wire proto2 message with ten tagged fields, four
 * of which are required: brand_short_code, last_4, name and issuer_bank_id. Instances are created
 * in one of three ways: directly, through the Builder (whose build() checks the required fields),
 * or by decoding bytes with ADAPTER. Tags the class does not recognise are kept as unknownFields,
 * stored on the instance, and written back out on encode, so a decode-then-encode round trip
 * preserves them. The companion's Parcelable creator is built from ADAPTER, so Android parceling
 * uses the same wire encoding.
 */
package com.squareup.comms.protos.buyer

import android.os.Parcelable
import com.squareup.comms.protos.common.EmvApplication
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
import java.io.IOException

/**
 * Represents a payment card.
 *
 * @param brand_short_code An internal referencing code for the card brand.
 * @param last_4 The last four digits of the card number.
 * @param name The name of the card brand (Visa, MasterCard, etc...).
 * @param application The card's EMV application, if any.
 * @param magswipe_track_mask If a mag swipe, a mask to identify the mag swipe tracks that were read.
 * @param cvm_performed_swig_value The value of the cvm method used to authorize this payment,
 * if available.
 * @param issuer_bank_id The Bank Identification Number (BIN) of the card issuer.
 * @param issuer_id_number The Issuer Identification Number (IIN) of the card issuer.
 * @param expirationMonth The expiration month of the card, if available.
 * @param expirationYear The expiration year of the card, if available.
 */
class CardInfo(
  @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  @JvmField
  val brand_short_code: String,
  @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  @JvmField
  val last_4: String,
  @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  @JvmField
  val name: String,
  @field:WireField(
      tag = 4,
      adapter = "com.squareup.comms.protos.common.EmvApplication#ADAPTER"
  )
  @JvmField
  val application: EmvApplication? = null,
  @field:WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val magswipe_track_mask: Int? = null,
  @field:WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val cvm_performed_swig_value: Int? = null,
  @field:WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      label = WireField.Label.REQUIRED
  )
  @JvmField
  val issuer_bank_id: Int,
  @field:WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val issuer_id_number: String? = null,
  @field:WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val expirationMonth: String? = null,
  @field:WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val expirationYear: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<CardInfo, CardInfo.Builder>(ADAPTER, unknownFields) {
  // Copies every field and the unknown-field bytes into a fresh Builder, so calling build() on it
  // without changes yields a message equal to this one.
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.brand_short_code = brand_short_code
    builder.last_4 = last_4
    builder.name = name
    builder.application = application
    builder.magswipe_track_mask = magswipe_track_mask
    builder.cvm_performed_swig_value = cvm_performed_swig_value
    builder.issuer_bank_id = issuer_bank_id
    builder.issuer_id_number = issuer_id_number
    builder.expirationMonth = expirationMonth
    builder.expirationYear = expirationYear
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Unknown fields are part of equality, so two cards with identical known fields but different
  // unrecognised tags compare unequal.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CardInfo) return false
    return unknownFields == other.unknownFields
        && brand_short_code == other.brand_short_code
        && last_4 == other.last_4
        && name == other.name
        && application == other.application
        && magswipe_track_mask == other.magswipe_track_mask
        && cvm_performed_swig_value == other.cvm_performed_swig_value
        && issuer_bank_id == other.issuer_bank_id
        && issuer_id_number == other.issuer_id_number
        && expirationMonth == other.expirationMonth
        && expirationYear == other.expirationYear
  }

  // The result is cached in the inherited hashCode field, where 0 means "not yet computed"; a hash
  // that really is 0 is simply recomputed on each call. Each step multiplies by 37 and adds the
  // next field, and null optionals add 0, so for two terms result = unknownHash * 37 + brandHash.
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + brand_short_code.hashCode()
      result = result * 37 + last_4.hashCode()
      result = result * 37 + name.hashCode()
      result = result * 37 + (application?.hashCode() ?: 0)
      result = result * 37 + (magswipe_track_mask?.hashCode() ?: 0)
      result = result * 37 + (cvm_performed_swig_value?.hashCode() ?: 0)
      result = result * 37 + issuer_bank_id.hashCode()
      result = result * 37 + (issuer_id_number?.hashCode() ?: 0)
      result = result * 37 + (expirationMonth?.hashCode() ?: 0)
      result = result * 37 + (expirationYear?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  // Required fields are always listed, and null optionals are left out; string values go through
  // sanitize while ints and the application are printed as they are. With only B, 1234, N and 7
  // set, the output is CardInfo{brand_short_code=B, last_4=1234, name=N, issuer_bank_id=7}.
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """brand_short_code=${sanitize(brand_short_code)}"""
    result += """last_4=${sanitize(last_4)}"""
    result += """name=${sanitize(name)}"""
    if (application != null) result += """application=$application"""
    if (magswipe_track_mask != null) result +=
        """magswipe_track_mask=$magswipe_track_mask"""
    if (cvm_performed_swig_value != null) result +=
        """cvm_performed_swig_value=$cvm_performed_swig_value"""
    result += """issuer_bank_id=$issuer_bank_id"""
    if (issuer_id_number != null) result +=
        """issuer_id_number=${sanitize(issuer_id_number)}"""
    if (expirationMonth != null) result +=
        """expirationMonth=${sanitize(expirationMonth)}"""
    if (expirationYear != null) result +=
        """expirationYear=${sanitize(expirationYear)}"""
    return result.joinToString(prefix = "CardInfo{", separator = ", ", postfix = "}")
  }

  // Each parameter defaults to the current value, so callers name only the fields that change;
  // passing null clears an optional field, and required fields cannot be null by their types.
  // redact below relies on this.
  fun copy(
    brand_short_code: String = this.brand_short_code,
    last_4: String = this.last_4,
    name: String = this.name,
    application: EmvApplication? = this.application,
    magswipe_track_mask: Int? = this.magswipe_track_mask,
    cvm_performed_swig_value: Int? = this.cvm_performed_swig_value,
    issuer_bank_id: Int = this.issuer_bank_id,
    issuer_id_number: String? = this.issuer_id_number,
    expirationMonth: String? = this.expirationMonth,
    expirationYear: String? = this.expirationYear,
    unknownFields: ByteString = this.unknownFields
  ): CardInfo = CardInfo(brand_short_code, last_4, name, application, magswipe_track_mask,
      cvm_performed_swig_value, issuer_bank_id, issuer_id_number, expirationMonth, expirationYear,
      unknownFields)

  // Every field here is nullable, including the four required ones, so a partly filled builder is
  // allowed; missing values are only detected when build() runs.
  class Builder : Message.Builder<CardInfo, Builder>() {
    @JvmField
    var brand_short_code: String? = null

    @JvmField
    var last_4: String? = null

    @JvmField
    var name: String? = null

    @JvmField
    var application: EmvApplication? = null

    @JvmField
    var magswipe_track_mask: Int? = null

    @JvmField
    var cvm_performed_swig_value: Int? = null

    // This is a nullable Int, unlike the constructor's plain Int, so that build() can tell "never
    // set" apart from 0.
    @JvmField
    var issuer_bank_id: Int? = null

    @JvmField
    var issuer_id_number: String? = null

    @JvmField
    var expirationMonth: String? = null

    @JvmField
    var expirationYear: String? = null

    /**
     * An internal referencing code for the card brand.
     */
    fun brand_short_code(brand_short_code: String): Builder {
      this.brand_short_code = brand_short_code
      return this
    }

    /**
     * The last four digits of the card number.
     */
    fun last_4(last_4: String): Builder {
      this.last_4 = last_4
      return this
    }

    /**
     * The name of the card brand (Visa, MasterCard, etc...).
     */
    fun name(name: String): Builder {
      this.name = name
      return this
    }

    /**
     * The card's EMV application, if any.
     */
    fun application(application: EmvApplication?): Builder {
      this.application = application
      return this
    }

    /**
     * If a mag swipe, a mask to identify the mag swipe tracks that were read.
     */
    fun magswipe_track_mask(magswipe_track_mask: Int?): Builder {
      this.magswipe_track_mask = magswipe_track_mask
      return this
    }

    /**
     * The value of the cvm method used to authorize this payment, if available.
     */
    fun cvm_performed_swig_value(cvm_performed_swig_value: Int?): Builder {
      this.cvm_performed_swig_value = cvm_performed_swig_value
      return this
    }

    /**
     * The Bank Identification Number (BIN) of the card issuer.
     */
    fun issuer_bank_id(issuer_bank_id: Int): Builder {
      // This setter takes a non-null Int, so it cannot clear the value; assigning null to the
      // public field directly can, and build() will then throw.
      this.issuer_bank_id = issuer_bank_id
      return this
    }

    /**
     * The Issuer Identification Number (IIN) of the card issuer.
     */
    fun issuer_id_number(issuer_id_number: String?): Builder {
      this.issuer_id_number = issuer_id_number
      return this
    }

    /**
     * The expiration month of the card, if available.
     */
    fun expirationMonth(expirationMonth: String?): Builder {
      this.expirationMonth = expirationMonth
      return this
    }

    /**
     * The expiration year of the card, if available.
     */
    fun expirationYear(expirationYear: String?): Builder {
      this.expirationYear = expirationYear
      return this
    }

    // Throws through missingRequiredFields if any of the four required fields is still null;
    // optional fields pass through as null. buildUnknownFields supplies whatever bytes were added
    // via addUnknownFields, as in newBuilder.
    override fun build(): CardInfo {
      return CardInfo(
        brand_short_code = brand_short_code ?: throw
            missingRequiredFields(brand_short_code, "brand_short_code"),
        last_4 = last_4 ?: throw missingRequiredFields(last_4, "last_4"),
        name = name ?: throw missingRequiredFields(name, "name"),
        application = application,
        magswipe_track_mask = magswipe_track_mask,
        cvm_performed_swig_value = cvm_performed_swig_value,
        issuer_bank_id = issuer_bank_id ?: throw
            missingRequiredFields(issuer_bank_id, "issuer_bank_id"),
        issuer_id_number = issuer_id_number,
        expirationMonth = expirationMonth,
        expirationYear = expirationYear,
        unknownFields = buildUnknownFields())
    }
  }

  companion object {
    /**
     * This adapter encodes the message as a length-delimited embedded message. It declares proto2
     * syntax with a null identity value and records the type URL and source .proto name.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<CardInfo> = object : ProtoAdapter<CardInfo>(
      FieldEncoding.LENGTH_DELIMITED, 
      CardInfo::class, 
      "type.googleapis.com/squareup.comms.CardInfo", 
      Syntax.PROTO_2, 
      null, 
      "buyer-misc.proto"
    ) {
      // Adds the size of the unknown-field bytes to each field's tag-plus-value size;
      // encodedSizeWithTag counts null values as 0 bytes, so absent optional fields add nothing.
      // This total has to match exactly what encode writes.
      override fun encodedSize(value: CardInfo): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.brand_short_code)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.last_4)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.name)
        size += EmvApplication.ADAPTER.encodedSizeWithTag(4, value.application)
        size += ProtoAdapter.INT32.encodedSizeWithTag(5, value.magswipe_track_mask)
        size += ProtoAdapter.INT32.encodedSizeWithTag(6, value.cvm_performed_swig_value)
        size += ProtoAdapter.INT32.encodedSizeWithTag(7, value.issuer_bank_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.issuer_id_number)
        size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.expirationMonth)
        size += ProtoAdapter.STRING.encodedSizeWithTag(10, value.expirationYear)
        return size
      }

      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, value: CardInfo) {
        // Fields are written in ascending tag order, 1 through 10, with null optionals skipped by
        // encodeWithTag, and the preserved unknown bytes are appended after them.
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.brand_short_code)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.last_4)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.name)
        EmvApplication.ADAPTER.encodeWithTag(writer, 4, value.application)
        ProtoAdapter.INT32.encodeWithTag(writer, 5, value.magswipe_track_mask)
        ProtoAdapter.INT32.encodeWithTag(writer, 6, value.cvm_performed_swig_value)
        ProtoAdapter.INT32.encodeWithTag(writer, 7, value.issuer_bank_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 8, value.issuer_id_number)
        ProtoAdapter.STRING.encodeWithTag(writer, 9, value.expirationMonth)
        ProtoAdapter.STRING.encodeWithTag(writer, 10, value.expirationYear)
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      override fun encode(writer: ReverseProtoWriter, value: CardInfo) {
        // A ReverseProtoWriter builds its output from back to front, so these calls run in the
        // mirror order of the forward encode. Writing unknown bytes first and tag 1 last produces
        // the same layout: tags 1 to 10, then unknown bytes. Any new field must be placed to keep
        // this mirror.
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 10, value.expirationYear)
        ProtoAdapter.STRING.encodeWithTag(writer, 9, value.expirationMonth)
        ProtoAdapter.STRING.encodeWithTag(writer, 8, value.issuer_id_number)
        ProtoAdapter.INT32.encodeWithTag(writer, 7, value.issuer_bank_id)
        ProtoAdapter.INT32.encodeWithTag(writer, 6, value.cvm_performed_swig_value)
        ProtoAdapter.INT32.encodeWithTag(writer, 5, value.magswipe_track_mask)
        EmvApplication.ADAPTER.encodeWithTag(writer, 4, value.application)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.name)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.last_4)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.brand_short_code)
      }

      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): CardInfo {
        // Every field starts as null so that, after the loop, a required tag missing from the
        // input can be detected.
        var brand_short_code: String? = null
        var last_4: String? = null
        var name: String? = null
        var application: EmvApplication? = null
        var magswipe_track_mask: Int? = null
        var cvm_performed_swig_value: Int? = null
        var issuer_bank_id: Int? = null
        var issuer_id_number: String? = null
        var expirationMonth: String? = null
        var expirationYear: String? = null
        // forEachTag calls the block once per field in the input and returns the bytes of any
        // fields passed to readUnknownField. If a tag appears more than once, the later value
        // overwrites the earlier one, including tag 4, which is replaced rather than merged.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> brand_short_code = ProtoAdapter.STRING.decode(reader)
            2 -> last_4 = ProtoAdapter.STRING.decode(reader)
            3 -> name = ProtoAdapter.STRING.decode(reader)
            4 -> application = EmvApplication.ADAPTER.decode(reader)
            5 -> magswipe_track_mask = ProtoAdapter.INT32.decode(reader)
            6 -> cvm_performed_swig_value = ProtoAdapter.INT32.decode(reader)
            7 -> issuer_bank_id = ProtoAdapter.INT32.decode(reader)
            8 -> issuer_id_number = ProtoAdapter.STRING.decode(reader)
            9 -> expirationMonth = ProtoAdapter.STRING.decode(reader)
            10 -> expirationYear = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Decoding fails with the exception from missingRequiredFields when any of the four
        // required tags was absent, even if every other field parsed.
        return CardInfo(
          brand_short_code = brand_short_code ?: throw
              missingRequiredFields(brand_short_code, "brand_short_code"),
          last_4 = last_4 ?: throw missingRequiredFields(last_4, "last_4"),
          name = name ?: throw missingRequiredFields(name, "name"),
          application = application,
          magswipe_track_mask = magswipe_track_mask,
          cvm_performed_swig_value = cvm_performed_swig_value,
          issuer_bank_id = issuer_bank_id ?: throw
              missingRequiredFields(issuer_bank_id, "issuer_bank_id"),
          issuer_id_number = issuer_id_number,
          expirationMonth = expirationMonth,
          expirationYear = expirationYear,
          unknownFields = unknownFields
        )
      }

      // Only two things change: the application is passed to its own adapter's redact, and unknown
      // fields are dropped. Every other field, including last_4 and the issuer numbers, is copied
      // unchanged, and a null application stays null.
      override fun redact(value: CardInfo): CardInfo = value.copy(
        application = value.application?.let(EmvApplication.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * A fixed serialization version id, so that serialized forms stay compatible without depending
     * on a computed default.
     */
    private const val serialVersionUID: Long = 0L

    /**
     * Builds the Android Parcelable creator from ADAPTER, so writing to and reading from a Parcel
     * goes through encode and decode, including the required-field checks.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<CardInfo> = AndroidMessage.newCreator(ADAPTER)
  }
}
