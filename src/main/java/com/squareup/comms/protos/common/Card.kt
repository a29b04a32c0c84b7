/*
 * Carries card data between the comms peers as a proto2 message of fourteen optional fields:
 * twelve strings and the two enums Brand and InputType. Every way of making one, whether the
 * constructor, copy, decoding or Builder.build, ends in the same primary constructor. The
 * companion ADAPTER sizes, encodes, decodes and redacts a Card, and CREATOR reuses that adapter to
 * move cards through an Android Parcel. Enum numbers that the fromValue tables do not list are not
 * dropped on decode: they are kept as unknown fields and written back out unchanged, while the
 * matching property stays null.
 */
package com.squareup.comms.protos.common

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import okio.ByteString

/**
 * A card as the comms messages carry it: the fields of shadow.com.squareup.Card, with Brand and
 * InputType constants named as that class's enums (ProtoConverter maps them by name).
 * Redaction clears the track data, PAN and verification value.
 * Field tags are numbered in declaration order.
 */
class Card(
  track_data: String? = null,
  pan: String? = null,
  country_code: String? = null,
  name: String? = null,
  title: String? = null,
  expiration_year: String? = null,
  expiration_month: String? = null,
  service_code: String? = null,
  pin_verification: String? = null,
  discretionary_data: String? = null,
  verification: String? = null,
  postal_code: String? = null,
  brand: Brand? = null,
  input_type: InputType? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<Card, Card.Builder>(ADAPTER, unknownFields) {
  /**
   * The adapter methods below use their own literal tag numbers and do not read this annotation,
   * so a tag change has to be made in encodedSize, both encode methods and decode as well.
   * track_data is one of three fields that toString masks and redact sets to null; a field that
   * must stay out of logs needs both treatments.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val track_data: String? = track_data

  /**
   * Like track_data, pan is masked by toString and cleared by redact.
   */
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val pan: String? = pan

  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val country_code: String? = country_code

  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val name: String? = name

  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val title: String? = title

  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val expiration_year: String? = expiration_year

  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val expiration_month: String? = expiration_month

  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val service_code: String? = service_code

  /**
   * Unlike track_data, pan and verification, this field is printed in full by toString and kept by
   * redact.
   */
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val pin_verification: String? = pin_verification

  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val discretionary_data: String? = discretionary_data

  /**
   * The third field that toString masks and redact clears.
   */
  @field:WireField(
    tag = 11,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val verification: String? = verification

  @field:WireField(
    tag = 12,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val postal_code: String? = postal_code

  /**
   * Null when tag 13 is absent, or when it carried a number that Brand.fromValue does not list; in
   * the second case the number stays in unknownFields.
   */
  @field:WireField(
    tag = 13,
    adapter = "com.squareup.comms.protos.common.Card${'$'}Brand#ADAPTER"
  )
  @JvmField
  val brand: Brand? = brand

  /**
   * Null when tag 14 is absent or unlisted, with the same unknown-field fallback as brand.
   */
  @field:WireField(
    tag = 14,
    adapter = "com.squareup.comms.protos.common.Card${'$'}InputType#ADAPTER"
  )
  @JvmField
  val input_type: InputType? = input_type

  /**
   * Copies every field and the unknown-field bytes into a fresh Builder, so calling build() on it
   * without changes returns a Card equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.track_data = track_data
    builder.pan = pan
    builder.country_code = country_code
    builder.name = name
    builder.title = title
    builder.expiration_year = expiration_year
    builder.expiration_month = expiration_month
    builder.service_code = service_code
    builder.pin_verification = pin_verification
    builder.discretionary_data = discretionary_data
    builder.verification = verification
    builder.postal_code = postal_code
    builder.brand = brand
    builder.input_type = input_type
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * unknownFields is compared first, so two cards with the same known fields but different
   * unrecognized bytes are not equal; an unlisted brand number kept from decoding is one such
   * difference.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Card) return false
    if (unknownFields != other.unknownFields) return false
    if (track_data != other.track_data) return false
    if (pan != other.pan) return false
    if (country_code != other.country_code) return false
    if (name != other.name) return false
    if (title != other.title) return false
    if (expiration_year != other.expiration_year) return false
    if (expiration_month != other.expiration_month) return false
    if (service_code != other.service_code) return false
    if (pin_verification != other.pin_verification) return false
    if (discretionary_data != other.discretionary_data) return false
    if (verification != other.verification) return false
    if (postal_code != other.postal_code) return false
    if (brand != other.brand) return false
    if (input_type != other.input_type) return false
    return true
  }

  override fun hashCode(): Int {
    // hashCode is the cache field inherited from the message base class, and 0 means not yet
    // computed; a card whose hash really comes out as 0 is therefore recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and adds the next field's hash, with null counting as 0. For
      // example, if unknownFields hashes to 1 and track_data is null, the result is 1*37+0 = 37
      // before pan is folded in.
      result = result * 37 + (track_data?.hashCode() ?: 0)
      result = result * 37 + (pan?.hashCode() ?: 0)
      result = result * 37 + (country_code?.hashCode() ?: 0)
      result = result * 37 + (name?.hashCode() ?: 0)
      result = result * 37 + (title?.hashCode() ?: 0)
      result = result * 37 + (expiration_year?.hashCode() ?: 0)
      result = result * 37 + (expiration_month?.hashCode() ?: 0)
      result = result * 37 + (service_code?.hashCode() ?: 0)
      result = result * 37 + (pin_verification?.hashCode() ?: 0)
      result = result * 37 + (discretionary_data?.hashCode() ?: 0)
      result = result * 37 + (verification?.hashCode() ?: 0)
      result = result * 37 + (postal_code?.hashCode() ?: 0)
      result = result * 37 + (brand?.hashCode() ?: 0)
      result = result * 37 + (input_type?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Lists only the non-null fields, in tag order, so an all-null card prints Card{}; unknown
   * fields are never printed.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    // track_data, pan and verification print a fixed mask instead of their value, so only their
    // presence shows.
    if (track_data != null) result += """track_data=██"""
    if (pan != null) result += """pan=██"""
    if (country_code != null) result += """country_code=$country_code"""
    if (name != null) result += """name=$name"""
    if (title != null) result += """title=$title"""
    if (expiration_year != null) result += """expiration_year=$expiration_year"""
    if (expiration_month != null) result += """expiration_month=$expiration_month"""
    if (service_code != null) result += """service_code=$service_code"""
    if (pin_verification != null) result += """pin_verification=$pin_verification"""
    if (discretionary_data != null) result += """discretionary_data=$discretionary_data"""
    if (verification != null) result += """verification=██"""
    if (postal_code != null) result += """postal_code=$postal_code"""
    if (brand != null) result += """brand=$brand"""
    if (input_type != null) result += """input_type=$input_type"""
    return result.joinToString(prefix = "Card{", separator = ", ", postfix = "}")
  }

  /**
   * Passes its arguments to the constructor by position, so its parameter order must stay exactly
   * the constructor's; almost every field is String?, and a swapped pair would still compile.
   */
  fun copy(
    track_data: String? = this.track_data,
    pan: String? = this.pan,
    country_code: String? = this.country_code,
    name: String? = this.name,
    title: String? = this.title,
    expiration_year: String? = this.expiration_year,
    expiration_month: String? = this.expiration_month,
    service_code: String? = this.service_code,
    pin_verification: String? = this.pin_verification,
    discretionary_data: String? = this.discretionary_data,
    verification: String? = this.verification,
    postal_code: String? = this.postal_code,
    brand: Brand? = this.brand,
    input_type: InputType? = this.input_type,
    unknownFields: ByteString = this.unknownFields
  ): Card = Card(track_data, pan, country_code, name, title, expiration_year, expiration_month, service_code, pin_verification, discretionary_data, verification, postal_code, brand, input_type, unknownFields)

  /**
   * Mutable staging area for a Card. Every field starts null and build() checks none of them, so
   * any subset of fields, including none, yields a message.
   */
  class Builder : Message.Builder<Card, Builder>() {
    @JvmField
    var track_data: String? = null

    @JvmField
    var pan: String? = null

    @JvmField
    var country_code: String? = null

    @JvmField
    var name: String? = null

    @JvmField
    var title: String? = null

    @JvmField
    var expiration_year: String? = null

    @JvmField
    var expiration_month: String? = null

    @JvmField
    var service_code: String? = null

    @JvmField
    var pin_verification: String? = null

    @JvmField
    var discretionary_data: String? = null

    @JvmField
    var verification: String? = null

    @JvmField
    var postal_code: String? = null

    @JvmField
    var brand: Brand? = null

    @JvmField
    var input_type: InputType? = null

    // Each setter returns this so calls can chain; assigning the @JvmField property directly has
    // the same effect.
    fun track_data(track_data: String?): Builder {
      this.track_data = track_data
      return this
    }

    fun pan(pan: String?): Builder {
      this.pan = pan
      return this
    }

    fun country_code(country_code: String?): Builder {
      this.country_code = country_code
      return this
    }

    fun name(name: String?): Builder {
      this.name = name
      return this
    }

    fun title(title: String?): Builder {
      this.title = title
      return this
    }

    fun expiration_year(expiration_year: String?): Builder {
      this.expiration_year = expiration_year
      return this
    }

    fun expiration_month(expiration_month: String?): Builder {
      this.expiration_month = expiration_month
      return this
    }

    fun service_code(service_code: String?): Builder {
      this.service_code = service_code
      return this
    }

    fun pin_verification(pin_verification: String?): Builder {
      this.pin_verification = pin_verification
      return this
    }

    fun discretionary_data(discretionary_data: String?): Builder {
      this.discretionary_data = discretionary_data
      return this
    }

    fun verification(verification: String?): Builder {
      this.verification = verification
      return this
    }

    fun postal_code(postal_code: String?): Builder {
      this.postal_code = postal_code
      return this
    }

    fun brand(brand: Brand?): Builder {
      this.brand = brand
      return this
    }

    fun input_type(input_type: InputType?): Builder {
      this.input_type = input_type
      return this
    }

    // unknownFields comes from buildUnknownFields, which holds whatever addUnknownFields
    // collected, for example in newBuilder.
    override fun build(): Card = Card(
      track_data = track_data,
      pan = pan,
      country_code = country_code,
      name = name,
      title = title,
      expiration_year = expiration_year,
      expiration_month = expiration_month,
      service_code = service_code,
      pin_verification = pin_verification,
      discretionary_data = discretionary_data,
      verification = verification,
      postal_code = postal_code,
      brand = brand,
      input_type = input_type,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    /**
     * LENGTH_DELIMITED because a Card nested in another message is written as a length-prefixed
     * field. The string arguments identify the message type and its .proto source file.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<Card> = object : ProtoAdapter<Card>(
      FieldEncoding.LENGTH_DELIMITED,
      Card::class,
      "type.googleapis.com/squareup.comms.Card",
      Syntax.PROTO_2,
      null,
      "common.proto"
    ) {
      // Sums the per-field sizes, and a null field adds 0. Example: pan "abcd" at tag 2 costs one
      // key byte (2<<3|2 = 18), one length byte and 4 data bytes, 6 in all; brand JCB at tag 13
      // costs key byte 104 plus varint 11, 2 in all. The total must equal what encode writes,
      // because it becomes the length prefix of a nested card.
      override fun encodedSize(value: Card): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.track_data)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.pan)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.country_code)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.name)
        size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.title)
        size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.expiration_year)
        size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.expiration_month)
        size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.service_code)
        size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.pin_verification)
        size += ProtoAdapter.STRING.encodedSizeWithTag(10, value.discretionary_data)
        size += ProtoAdapter.STRING.encodedSizeWithTag(11, value.verification)
        size += ProtoAdapter.STRING.encodedSizeWithTag(12, value.postal_code)
        size += Brand.ADAPTER.encodedSizeWithTag(13, value.brand)
        size += InputType.ADAPTER.encodedSizeWithTag(14, value.input_type)
        return size
      }

      // Writes the known fields in tag order 1 to 14, skipping nulls, then the unknown-field bytes
      // verbatim, so data kept from a newer peer goes back out.
      override fun encode(writer: ProtoWriter, value: Card) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.track_data)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.pan)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.country_code)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.name)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.title)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.expiration_year)
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.expiration_month)
        ProtoAdapter.STRING.encodeWithTag(writer, 8, value.service_code)
        ProtoAdapter.STRING.encodeWithTag(writer, 9, value.pin_verification)
        ProtoAdapter.STRING.encodeWithTag(writer, 10, value.discretionary_data)
        ProtoAdapter.STRING.encodeWithTag(writer, 11, value.verification)
        ProtoAdapter.STRING.encodeWithTag(writer, 12, value.postal_code)
        Brand.ADAPTER.encodeWithTag(writer, 13, value.brand)
        InputType.ADAPTER.encodeWithTag(writer, 14, value.input_type)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, so the calls run from unknownFields down
      // to tag 1. The finished bytes then come out in the same order as the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: Card) {
        writer.writeBytes(value.unknownFields)
        InputType.ADAPTER.encodeWithTag(writer, 14, value.input_type)
        Brand.ADAPTER.encodeWithTag(writer, 13, value.brand)
        ProtoAdapter.STRING.encodeWithTag(writer, 12, value.postal_code)
        ProtoAdapter.STRING.encodeWithTag(writer, 11, value.verification)
        ProtoAdapter.STRING.encodeWithTag(writer, 10, value.discretionary_data)
        ProtoAdapter.STRING.encodeWithTag(writer, 9, value.pin_verification)
        ProtoAdapter.STRING.encodeWithTag(writer, 8, value.service_code)
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.expiration_month)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.expiration_year)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.title)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.name)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.country_code)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.pan)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.track_data)
      }

      // Every field starts at null, so a tag missing from the input stays null; a tag seen twice
      // keeps the last value read.
      override fun decode(reader: ProtoReader): Card {
        var track_data: String? = null
        var pan: String? = null
        var country_code: String? = null
        var name: String? = null
        var title: String? = null
        var expiration_year: String? = null
        var expiration_month: String? = null
        var service_code: String? = null
        var pin_verification: String? = null
        var discretionary_data: String? = null
        var verification: String? = null
        var postal_code: String? = null
        var brand: Brand? = null
        var input_type: InputType? = null
        // forEachTag calls this block once per field and returns the bytes gathered by
        // readUnknownField and addUnknownField, which become the card's unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> track_data = ProtoAdapter.STRING.decode(reader)
            2 -> pan = ProtoAdapter.STRING.decode(reader)
            3 -> country_code = ProtoAdapter.STRING.decode(reader)
            4 -> name = ProtoAdapter.STRING.decode(reader)
            5 -> title = ProtoAdapter.STRING.decode(reader)
            6 -> expiration_year = ProtoAdapter.STRING.decode(reader)
            7 -> expiration_month = ProtoAdapter.STRING.decode(reader)
            8 -> service_code = ProtoAdapter.STRING.decode(reader)
            9 -> pin_verification = ProtoAdapter.STRING.decode(reader)
            10 -> discretionary_data = ProtoAdapter.STRING.decode(reader)
            11 -> verification = ProtoAdapter.STRING.decode(reader)
            12 -> postal_code = ProtoAdapter.STRING.decode(reader)
            // A brand number outside 0 to 14 throws EnumConstantNotFoundException. The number is
            // then recorded as a varint unknown field under tag 13, so it re-encodes unchanged;
            // for example, 20 leaves brand null and puts tag 13 with value 20 into unknownFields.
            13 -> try {
              brand = Brand.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // Same handling for input_type numbers outside 0 to 9, which are kept under tag 14.
            14 -> try {
              input_type = InputType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return Card(
          track_data = track_data,
          pan = pan,
          country_code = country_code,
          name = name,
          title = title,
          expiration_year = expiration_year,
          expiration_month = expiration_month,
          service_code = service_code,
          pin_verification = pin_verification,
          discretionary_data = discretionary_data,
          verification = verification,
          postal_code = postal_code,
          brand = brand,
          input_type = input_type,
          unknownFields = unknownFields
        )
      }

      // Besides the three sensitive fields, this empties unknownFields, which also drops any
      // unlisted brand or input_type numbers stored there; every other field is kept.
      override fun redact(value: Card): Card = value.copy(
        track_data = null,
        pan = null,
        verification = null,
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcels a Card through ADAPTER, so a Parcel carries the same byte form as the wire.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<Card> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }

  /**
   * Each constant's value is its wire number. A new constant also needs a branch in fromValue
   * below, or its number decodes as an unknown field.
   */
  enum class Brand(override val value: Int) : WireEnum {
    VISA(0),
    MASTER_CARD(1),
    ALIPAY(2),
    AMERICAN_EXPRESS(3),
    CASH_APP(4),
    DISCOVER(5),
    DISCOVER_DINERS(6),
    EBT(7),
    EFTPOS(8),
    FELICA(9),
    INTERAC(10),
    JCB(11),
    UNION_PAY(12),
    SQUARE_CAPITAL_CARD(13),
    UNKNOWN(14);

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<Brand> = object : EnumAdapter<Brand>(Brand::class, Syntax.PROTO_2, VISA) {
        // Lookup goes through fromValue, so the adapter recognizes exactly the numbers that table
        // lists.
        override fun fromValue(value: Int): Brand? = Brand.fromValue(value)
      }

      /**
       * Explicit table for 0 to 14. Any other number, negatives included, gives null, which the
       * EnumAdapter reports as EnumConstantNotFoundException.
       */
      @JvmStatic
      fun fromValue(value: Int): Brand? = when (value) {
        0 -> VISA
        1 -> MASTER_CARD
        2 -> ALIPAY
        3 -> AMERICAN_EXPRESS
        4 -> CASH_APP
        5 -> DISCOVER
        6 -> DISCOVER_DINERS
        7 -> EBT
        8 -> EFTPOS
        9 -> FELICA
        10 -> INTERAC
        11 -> JCB
        12 -> UNION_PAY
        13 -> SQUARE_CAPITAL_CARD
        14 -> UNKNOWN
        else -> null
      }
    }
  }

  /**
   * Wire numbers 0 to 9, mapped back by fromValue below; a new constant needs a branch there as
   * well.
   */
  enum class InputType(override val value: Int) : WireEnum {
    MANUAL(0),
    GEN2_TRACK2(1),
    O1_ENCRYPTED_TRACK(2),
    R4_ENCRYPTED_TRACK(3),
    R41_ENCRYPTED_TRACK(4),
    R42_ENCRYPTED_TRACK(5),
    R6_ENCRYPTED_TRACK(6),
    A10_ENCRYPTED_TRACK(7),
    X2_ENCRYPTED_TRACK(8),
    T2_ENCRYPTED_TRACK(9);

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<InputType> = object : EnumAdapter<InputType>(InputType::class, Syntax.PROTO_2, MANUAL) {
        // Delegates to the table below, so only its ten numbers are accepted.
        override fun fromValue(value: Int): InputType? = InputType.fromValue(value)
      }

      /**
       * Returns null for anything outside 0 to 9, which sends decode into its unknown-field
       * fallback for tag 14.
       */
      @JvmStatic
      fun fromValue(value: Int): InputType? = when (value) {
        0 -> MANUAL
        1 -> GEN2_TRACK2
        2 -> O1_ENCRYPTED_TRACK
        3 -> R4_ENCRYPTED_TRACK
        4 -> R41_ENCRYPTED_TRACK
        5 -> R42_ENCRYPTED_TRACK
        6 -> R6_ENCRYPTED_TRACK
        7 -> A10_ENCRYPTED_TRACK
        8 -> X2_ENCRYPTED_TRACK
        9 -> T2_ENCRYPTED_TRACK
        else -> null
      }
    }
  }
}
