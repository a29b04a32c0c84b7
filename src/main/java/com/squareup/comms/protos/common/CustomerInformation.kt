/*
 * Defines a customer contact record of ten optional text fields plus an optional nested Birthday,
 * as a Wire protobuf message that can also travel as an Android Parcelable. Instances are
 * immutable; changes go through newBuilder or copy, and Builder.build creates a new instance. Each
 * companion ADAPTER turns messages into protobuf bytes and back, using tags 1 to 11 for the outer
 * message and 1 to 3 for Birthday. CREATOR reuses that adapter for parcelling. Birthday requires
 * month and day, so decoding or building one without them throws, and that failure stops decoding
 * of the outer record too.
 */
package com.squareup.comms.protos.common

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

class CustomerInformation(
  @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
  val first_name: String? = null,
  @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING")
  val last_name: String? = null,
  @field:WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#STRING")
  val email: String? = null,
  @field:WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#STRING")
  val phone_number: String? = null,
  @field:WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#STRING")
  val company: String? = null,
  @field:WireField(tag = 6, adapter = "com.squareup.wire.ProtoAdapter#STRING")
  val street_address: String? = null,
  @field:WireField(tag = 7, adapter = "com.squareup.wire.ProtoAdapter#STRING")
  val apartment: String? = null,
  @field:WireField(tag = 8, adapter = "com.squareup.wire.ProtoAdapter#STRING")
  val city: String? = null,
  @field:WireField(tag = 9, adapter = "com.squareup.wire.ProtoAdapter#STRING")
  val state: String? = null,
  @field:WireField(tag = 10, adapter = "com.squareup.wire.ProtoAdapter#STRING")
  val postal_code: String? = null,
  @field:WireField(tag = 11, adapter = "com.squareup.comms.protos.common.CustomerInformation${'$'}Birthday#ADAPTER")
  val birthday: Birthday? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<CustomerInformation, CustomerInformation.Builder>(ADAPTER, unknownFields) {
  /**
   * Seeds a Builder with every current field and the retained unknown bytes, so building without
   * edits gives a message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.first_name = first_name
    builder.last_name = last_name
    builder.email = email
    builder.phone_number = phone_number
    builder.company = company
    builder.street_address = street_address
    builder.apartment = apartment
    builder.city = city
    builder.state = state
    builder.postal_code = postal_code
    builder.birthday = birthday
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown field bytes take part in equality, so two records with the same known fields but
   * different unrecognised tags compare unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CustomerInformation) return false
    return unknownFields == other.unknownFields
        && first_name == other.first_name
        && last_name == other.last_name
        && email == other.email
        && phone_number == other.phone_number
        && company == other.company
        && street_address == other.street_address
        && apartment == other.apartment
        && city == other.city
        && state == other.state
        && postal_code == other.postal_code
        && birthday == other.birthday
  }

  /**
   * The hash is cached in the base class field, with 0 meaning not yet computed; a record whose
   * hash really is 0 is recomputed on every call. Each step is result * 37 + field hash, with null
   * counting as 0, and Int overflow simply wraps.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (first_name?.hashCode() ?: 0)
      result = result * 37 + (last_name?.hashCode() ?: 0)
      result = result * 37 + (email?.hashCode() ?: 0)
      result = result * 37 + (phone_number?.hashCode() ?: 0)
      result = result * 37 + (company?.hashCode() ?: 0)
      result = result * 37 + (street_address?.hashCode() ?: 0)
      result = result * 37 + (apartment?.hashCode() ?: 0)
      result = result * 37 + (city?.hashCode() ?: 0)
      result = result * 37 + (state?.hashCode() ?: 0)
      result = result * 37 + (postal_code?.hashCode() ?: 0)
      result = result * 37 + (birthday?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Null fields are left out, so a record with only city set prints as
   * CustomerInformation{city=X}, and an empty record prints CustomerInformation{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (first_name != null) result += """first_name=$first_name"""
    if (last_name != null) result += """last_name=$last_name"""
    if (email != null) result += """email=$email"""
    if (phone_number != null) result += """phone_number=$phone_number"""
    if (company != null) result += """company=$company"""
    if (street_address != null) result += """street_address=$street_address"""
    if (apartment != null) result += """apartment=$apartment"""
    if (city != null) result += """city=$city"""
    if (state != null) result += """state=$state"""
    if (postal_code != null) result += """postal_code=$postal_code"""
    if (birthday != null) result += """birthday=$birthday"""
    return result.joinToString(", ", prefix = "CustomerInformation{", postfix = "}")
  }

  /**
   * Each parameter defaults to the current value, so copy(city = "Y") changes only city and keeps
   * the unknown bytes.
   */
  fun copy(
    first_name: String? = this.first_name,
    last_name: String? = this.last_name,
    email: String? = this.email,
    phone_number: String? = this.phone_number,
    company: String? = this.company,
    street_address: String? = this.street_address,
    apartment: String? = this.apartment,
    city: String? = this.city,
    state: String? = this.state,
    postal_code: String? = this.postal_code,
    birthday: Birthday? = this.birthday,
    unknownFields: ByteString = this.unknownFields
  ): CustomerInformation = CustomerInformation(first_name, last_name, email, phone_number, company,
      street_address, apartment, city, state, postal_code, birthday, unknownFields)

  /**
   * Mutable staging area with public JVM fields and chainable setters; nothing is checked until
   * build, and every field here is optional.
   */
  class Builder : Message.Builder<CustomerInformation, Builder>() {
    @JvmField
    var first_name: String? = null

    @JvmField
    var last_name: String? = null

    @JvmField
    var email: String? = null

    @JvmField
    var phone_number: String? = null

    @JvmField
    var company: String? = null

    @JvmField
    var street_address: String? = null

    @JvmField
    var apartment: String? = null

    @JvmField
    var city: String? = null

    @JvmField
    var state: String? = null

    @JvmField
    var postal_code: String? = null

    @JvmField
    var birthday: Birthday? = null

    fun first_name(first_name: String?): Builder {
      this.first_name = first_name
      return this
    }

    fun last_name(last_name: String?): Builder {
      this.last_name = last_name
      return this
    }

    fun email(email: String?): Builder {
      this.email = email
      return this
    }

    fun phone_number(phone_number: String?): Builder {
      this.phone_number = phone_number
      return this
    }

    fun company(company: String?): Builder {
      this.company = company
      return this
    }

    fun street_address(street_address: String?): Builder {
      this.street_address = street_address
      return this
    }

    fun apartment(apartment: String?): Builder {
      this.apartment = apartment
      return this
    }

    fun city(city: String?): Builder {
      this.city = city
      return this
    }

    fun state(state: String?): Builder {
      this.state = state
      return this
    }

    fun postal_code(postal_code: String?): Builder {
      this.postal_code = postal_code
      return this
    }

    fun birthday(birthday: Birthday?): Builder {
      this.birthday = birthday
      return this
    }

    // Unknown bytes collected through addUnknownFields, for example by newBuilder, are carried
    // into the built record.
    override fun build(): CustomerInformation = CustomerInformation(
        first_name = first_name,
        last_name = last_name,
        email = email,
        phone_number = phone_number,
        company = company,
        street_address = street_address,
        apartment = apartment,
        city = city,
        state = state,
        postal_code = postal_code,
        birthday = birthday,
        unknownFields = buildUnknownFields()
    )
  }

  /**
   * Year is optional, but month and day carry the REQUIRED label, which is why they are non-null
   * Ints here and why build and decode reject input that lacks them.
   */
  class Birthday(
    @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    val year: Int? = null,
    @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#INT32", label =
        WireField.Label.REQUIRED)
    val month: Int,
    @field:WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#INT32", label =
        WireField.Label.REQUIRED)
    val day: Int,
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<Birthday, Birthday.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies month and day into the builder's nullable slots, so a builder made from a valid
     * Birthday always passes the required-field check in build.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.year = year
      builder.month = month
      builder.day = day
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Birthday) return false
      return unknownFields == other.unknownFields
          && year == other.year
          && month == other.month
          && day == other.day
    }

    /**
     * Uses the same cached multiply-by-37 scheme as the outer class; month and day are never null,
     * so they hash directly.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (year?.hashCode() ?: 0)
        result = result * 37 + month.hashCode()
        result = result * 37 + day.hashCode()
        super.hashCode = result
      }
      return result
    }

    /**
     * Month and day always appear, year only when set: year 1990, month 4 and day 2 give
     * Birthday{year=1990, month=4, day=2}.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (year != null) result += """year=$year"""
      result += """month=$month"""
      result += """day=$day"""
      return result.joinToString(", ", prefix = "Birthday{", postfix = "}")
    }

    fun copy(
      year: Int? = this.year,
      month: Int = this.month,
      day: Int = this.day,
      unknownFields: ByteString = this.unknownFields
    ): Birthday = Birthday(year, month, day, unknownFields)

    /**
     * Month and day are nullable here only so that build can tell an unset value from a set one.
     */
    class Builder : Message.Builder<Birthday, Builder>() {
      @JvmField
      var year: Int? = null

      @JvmField
      var month: Int? = null

      @JvmField
      var day: Int? = null

      fun year(year: Int?): Builder {
        this.year = year
        return this
      }

      // Takes a non-null Int, so a required field cannot be cleared through this setter, only
      // through the public field.
      fun month(month: Int): Builder {
        this.month = month
        return this
      }

      fun day(day: Int): Builder {
        this.day = day
        return this
      }

      // Month is checked before day, so Builder().day(5).build() throws naming month alone, and
      // day is only reported once month is present.
      override fun build(): Birthday {
        val month = this.month ?: throw missingRequiredFields(this.month, "month")
        val day = this.day ?: throw missingRequiredFields(this.day, "day")
        return Birthday(year, month, day, buildUnknownFields())
      }
    }

    /**
     * Holds the Birthday codec and the Parcelable factory built on it.
     */
    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<Birthday> = object : ProtoAdapter<Birthday>(
        FieldEncoding.LENGTH_DELIMITED, 
        Birthday::class
      ) {
        // Must agree byte for byte with encode, because the outer adapter writes this size as the
        // length prefix of field 11 before the body.
        override fun encodedSize(value: Birthday): Int = 
          ProtoAdapter.INT32.encodedSizeWithTag(1, value.year) +
          ProtoAdapter.INT32.encodedSizeWithTag(2, value.month) +
          ProtoAdapter.INT32.encodedSizeWithTag(3, value.day) +
          value.unknownFields.size

        // Unknown bytes are written after the known fields, so tags this code does not recognise
        // survive a decode and re-encode.
        override fun encode(writer: ProtoWriter, value: Birthday) {
          ProtoAdapter.INT32.encodeWithTag(writer, 1, value.year)
          ProtoAdapter.INT32.encodeWithTag(writer, 2, value.month)
          ProtoAdapter.INT32.encodeWithTag(writer, 3, value.day)
          writer.writeBytes(value.unknownFields)
        }

        // Fields start as null so that a missing month or day can be detected once the loop ends;
        // if a tag repeats, the last value read wins.
        override fun decode(reader: ProtoReader): Birthday {
          var year: Int? = null
          var month: Int? = null
          var day: Int? = null
          // forEachTag walks every tag in the message; tags other than 1 to 3 are read as unknown,
          // and their raw bytes become this value.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> year = ProtoAdapter.INT32.decode(reader)
              2 -> month = ProtoAdapter.INT32.decode(reader)
              3 -> day = ProtoAdapter.INT32.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // Required fields are checked only after the whole message is read, and month is checked
          // first: input with tags 1 and 3 alone throws naming month.
          return Birthday(
            year = year,
            month = month ?: throw missingRequiredFields(month, "month"),
            day = day ?: throw missingRequiredFields(day, "day"),
            unknownFields = unknownFields
          )
        }

        // No Birthday field is marked for redaction, so only the unknown bytes are dropped and
        // year, month and day are kept.
        override fun redact(value: Birthday): Birthday = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Parcelling goes through ADAPTER, so a parcelled Birthday holds its protobuf encoding and
       * the same required-field checks apply on unparcelling.
       */
      @JvmField
      val CREATOR: Parcelable.Creator<Birthday> = AndroidMessage.newCreator(ADAPTER)
    }
  }

  /**
   * Holds the outer record's codec and Parcelable factory; the birthday field is delegated to
   * Birthday.ADAPTER.
   */
  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<CustomerInformation> = object :
        ProtoAdapter<CustomerInformation>(FieldEncoding.LENGTH_DELIMITED, CustomerInformation::class) {
      // The sum of the tagged sizes of all eleven fields plus the raw unknown bytes; fields left
      // null add nothing.
      override fun encodedSize(value: CustomerInformation): Int = 
          ProtoAdapter.STRING.encodedSizeWithTag(1, value.first_name) +
          ProtoAdapter.STRING.encodedSizeWithTag(2, value.last_name) +
          ProtoAdapter.STRING.encodedSizeWithTag(3, value.email) +
          ProtoAdapter.STRING.encodedSizeWithTag(4, value.phone_number) +
          ProtoAdapter.STRING.encodedSizeWithTag(5, value.company) +
          ProtoAdapter.STRING.encodedSizeWithTag(6, value.street_address) +
          ProtoAdapter.STRING.encodedSizeWithTag(7, value.apartment) +
          ProtoAdapter.STRING.encodedSizeWithTag(8, value.city) +
          ProtoAdapter.STRING.encodedSizeWithTag(9, value.state) +
          ProtoAdapter.STRING.encodedSizeWithTag(10, value.postal_code) +
          Birthday.ADAPTER.encodedSizeWithTag(11, value.birthday) + value.unknownFields.size

      // Field order follows the tag numbers, with the birthday written as a nested,
      // length-delimited message sized by Birthday.ADAPTER.encodedSize.
      override fun encode(writer: ProtoWriter, value: CustomerInformation) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.first_name)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.last_name)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.email)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.phone_number)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.company)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.street_address)
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.apartment)
        ProtoAdapter.STRING.encodeWithTag(writer, 8, value.city)
        ProtoAdapter.STRING.encodeWithTag(writer, 9, value.state)
        ProtoAdapter.STRING.encodeWithTag(writer, 10, value.postal_code)
        Birthday.ADAPTER.encodeWithTag(writer, 11, value.birthday)
        writer.writeBytes(value.unknownFields)
      }

      // A field that appears more than once keeps its last value; a repeated birthday replaces the
      // earlier one instead of merging with it.
      override fun decode(reader: ProtoReader): CustomerInformation {
        var first_name: String? = null
        var last_name: String? = null
        var email: String? = null
        var phone_number: String? = null
        var company: String? = null
        var street_address: String? = null
        var apartment: String? = null
        var city: String? = null
        var state: String? = null
        var postal_code: String? = null
        var birthday: Birthday? = null
        // Every tag outside 1 to 11 is kept as raw bytes, so the record can be re-encoded without
        // loss.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> first_name = ProtoAdapter.STRING.decode(reader)
            2 -> last_name = ProtoAdapter.STRING.decode(reader)
            3 -> email = ProtoAdapter.STRING.decode(reader)
            4 -> phone_number = ProtoAdapter.STRING.decode(reader)
            5 -> company = ProtoAdapter.STRING.decode(reader)
            6 -> street_address = ProtoAdapter.STRING.decode(reader)
            7 -> apartment = ProtoAdapter.STRING.decode(reader)
            8 -> city = ProtoAdapter.STRING.decode(reader)
            9 -> state = ProtoAdapter.STRING.decode(reader)
            10 -> postal_code = ProtoAdapter.STRING.decode(reader)
            // A nested birthday without month or day throws from Birthday.ADAPTER.decode, which
            // ends decoding of the whole record.
            11 -> birthday = Birthday.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return CustomerInformation(
          first_name = first_name,
          last_name = last_name,
          email = email,
          phone_number = phone_number,
          company = company,
          street_address = street_address,
          apartment = apartment,
          city = city,
          state = state,
          postal_code = postal_code,
          birthday = birthday,
          unknownFields = unknownFields
        )
      }

      // Clears unknown bytes here and inside the birthday; all ten text fields, names and contact
      // details included, pass through unchanged because none is marked for redaction.
      override fun redact(value: CustomerInformation): CustomerInformation = value.copy(
        birthday = value.birthday?.let(Birthday.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcels carry the protobuf bytes produced by ADAPTER, so unparcelling runs the same decode
     * path and the same birthday checks.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<CustomerInformation> = AndroidMessage.newCreator(ADAPTER)
  }
}
