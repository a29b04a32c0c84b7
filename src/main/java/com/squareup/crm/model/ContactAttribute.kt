/*
 * Models the attributes of a contact as a sealed family of Parcelable values. The fixed built-in
 * attributes each carry a constant key, and the custom attributes are built from rolodex proto
 * Attribute messages. Every subclass writes its own fields in writeToParcel, and its CREATOR must
 * read them back in exactly the same order; nullable nested values are preceded by a 1 or 0
 * presence flag. Custom attributes keep the proto they came from as original, and toAttribute()
 * copies it with fresh data made from the edited value. Their Attribute-taking constructors reject
 * a proto of the wrong type through requireType.
 */
package com.squareup.crm.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import com.squareup.CountryCode
import com.squareup.address.Address
import com.squareup.crm.util.RolodexPhoneHelper
import com.squareup.protos.client.rolodex.AttributeSchema.Attribute
import com.squareup.protos.client.rolodex.AttributeSchema.AttributeDefinition
import com.squareup.protos.client.rolodex.AttributeSchema.Type
import com.squareup.protos.client.rolodex.Group
import com.squareup.protos.common.location.GlobalAddress
import com.squareup.util.Strings
import com.squareup.util.nullIfEmpty
import com.squareup.util.threeten.toLocalDateAtUtc
import com.squareup.util.threeten.toProtoDateTimeAtUtc
import org.threeten.bp.LocalDate

/**
 * An attribute of a contact.
 *
 * [ContactAttribute]
 * ├─ Built-in Attributes
 * │  ├─ [DEFAULT_NAME_KEY] | [NameAttribute]
 * │  ├─ [DEFAULT_PHONE_KEY] | [PhoneAttribute]
 * │  ├─ [DEFAULT_EMAIL_KEY] | [EmailAttribute]
 * │  ├─ [DEFAULT_ADDRESS_KEY] | [AddressAttribute]
 * │  ├─ [DEFAULT_GROUPS_KEY] | [GroupsAttribute]
 * │  ├─ [DEFAULT_BIRTHDAY_KEY] | [BirthdayAttribute]
 * │  ├─ [DEFAULT_COMPANY_KEY] | [CompanyAttribute]
 * │  └─ [DEFAULT_REFERENCE_KEY] | [ReferenceAttribute]
 * └─ Custom Attributes
 *    └─ [AttributeDefinition.key] | [CustomAttribute]
 *       └─ [CustomAttribute] subclass
 */
sealed class ContactAttribute : Parcelable {
  /**
   * Built-in subclasses fix this to one of the companion constants below; custom subclasses take
   * it from the proto attribute's key.
   */
  abstract val key: String

  /**
   * Keys that identify the built-in attributes; custom attributes use whatever key their
   * AttributeDefinition carries.
   */
  companion object {
    const val DEFAULT_NAME_KEY = "default:name"
    const val DEFAULT_PHONE_KEY = "default:phone_number"
    const val DEFAULT_EMAIL_KEY = "default:email_address"
    const val DEFAULT_ADDRESS_KEY = "default:address"
    const val DEFAULT_GROUPS_KEY = "default:groups"
    const val DEFAULT_BIRTHDAY_KEY = "default:birthday"
    const val DEFAULT_COMPANY_KEY = "default:company"
    const val DEFAULT_REFERENCE_KEY = "default:reference_id"
  }

  /**
   * Either name part may be null; both are parceled as plain strings, so null survives the round
   * trip.
   */
  data class NameAttribute(
      val firstName: String?,
      val lastName: String?,
  ) : ContactAttribute() {
    override val key = DEFAULT_NAME_KEY

    /**
     * Returns 0 because no subclass writes file descriptors into the parcel.
     */
    override fun describeContents(): Int = 0

    /**
     * Writes firstName then lastName; createFromParcel reads the two strings in that same order,
     * so reordering either side swaps the names.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeString(firstName)
      parcel.writeString(lastName)
    }

    companion object {
      @JvmField
      val CREATOR = object : Parcelable.Creator<NameAttribute> {
        override fun createFromParcel(parcel: Parcel) =
            NameAttribute(parcel.readString(), parcel.readString())

        override fun newArray(size: Int): Array<NameAttribute?> = arrayOfNulls(size)
      }
    }
  }

  data class PhoneAttribute(
      val phone: PhoneNumber?,
      val maskedPhone: String?,
  ) : ContactAttribute() {
    override val key = DEFAULT_PHONE_KEY

    override fun describeContents(): Int = 0

    /**
     * PhoneNumber is written inline through its own writeToParcel, which has no null form, so a 1
     * or 0 flag comes first. Example: phone null with maskedPhone "***1234" writes int 0 followed
     * by the string; the reader sees 0 and skips the PhoneNumber.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
      if (phone != null) {
        parcel.writeInt(1)
        phone.writeToParcel(parcel, 0)
      } else {
        parcel.writeInt(0)
      }
      parcel.writeString(maskedPhone)
    }

    companion object {
      @JvmField
      val CREATOR = object : Parcelable.Creator<PhoneAttribute> {
        override fun createFromParcel(parcel: Parcel): PhoneAttribute =
            PhoneAttribute(
                if (parcel.readInt() != 0) {
                  // parcelableCreator looks up PhoneNumber's CREATOR, which reads the fields that
                  // phone.writeToParcel wrote inline.
                  parcelableCreator<PhoneNumber>().createFromParcel(parcel)
                } else {
                  null
                },
                parcel.readString()
            )

        override fun newArray(size: Int): Array<PhoneAttribute?> = arrayOfNulls(size)
      }
    }
  }

  data class EmailAttribute(
      val email: String?,
      val maskedEmail: String?,
  ) : ContactAttribute() {
    override val key = DEFAULT_EMAIL_KEY

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeString(email)
      parcel.writeString(maskedEmail)
    }

    companion object {
      @JvmField
      val CREATOR = object : Parcelable.Creator<EmailAttribute> {
        override fun createFromParcel(parcel: Parcel) =
            EmailAttribute(parcel.readString(), parcel.readString())

        override fun newArray(size: Int): Array<EmailAttribute?> = arrayOfNulls(size)
      }
    }
  }

  data class AddressAttribute(
      val address: Address?,
  ) : ContactAttribute() {
    override val key = DEFAULT_ADDRESS_KEY

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
      // writeParcelable records the concrete class name before the contents and accepts null, so
      // the reader below needs a class loader to resolve that name.
      parcel.writeParcelable(address, flags)
    }

    companion object {
      @JvmField
      val CREATOR = object : Parcelable.Creator<AddressAttribute> {
        override fun createFromParcel(parcel: Parcel) =
            AddressAttribute(parcel.readParcelable(AddressAttribute::class.java.classLoader))

        override fun newArray(size: Int): Array<AddressAttribute?> = arrayOfNulls(size)
      }
    }
  }

  data class GroupsAttribute(
      val groups: List<Group>?,
  ) : ContactAttribute() {
    override val key = DEFAULT_GROUPS_KEY

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
      // Layout is a flag, then a count, then one serialized Group per entry. An empty list writes
      // 1, 0 and reads back as an empty list, while null writes only 0 and reads back as null, so
      // the two stay distinct.
      if (groups != null) {
        parcel.writeInt(1)
        parcel.writeInt(groups.size)
        for (group in groups) {
          parcel.writeSerializable(group)
        }
      } else {
        parcel.writeInt(0)
      }
    }

    companion object {
      @JvmField
      val CREATOR = object : Parcelable.Creator<GroupsAttribute> {
        override fun createFromParcel(parcel: Parcel): GroupsAttribute {
          val groups = if (parcel.readInt() != 0) {
            val count = parcel.readInt()
            // The capacity is preallocated from the count that was written, and exactly that many
            // Groups are read so the parcel position ends right after the list.
            ArrayList<Group>(count).apply {
              repeat(times = count) {
                // The cast holds because writeToParcel stored each entry with writeSerializable
                // from a List<Group>.
                add(parcel.readSerializable() as Group)
              }
            }
          } else {
            null
          }
          return GroupsAttribute(groups)
        }

        override fun newArray(size: Int): Array<GroupsAttribute?> = arrayOfNulls(size)
      }
    }
  }

  /**
   * includeYear defaults to true; it is parceled separately from date because LocalDate always
   * holds a year.
   */
  data class BirthdayAttribute(
      val date: LocalDate?,
      val includeYear: Boolean = true,
  ) : ContactAttribute() {
    override val key = DEFAULT_BIRTHDAY_KEY

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
      // writeSerializable accepts null, so a missing date reads back as null and the cast in
      // CREATOR uses LocalDate?.
      parcel.writeSerializable(date)
      parcel.writeInt(if (includeYear) 1 else 0)
    }

    companion object {
      @JvmField
      val CREATOR = object : Parcelable.Creator<BirthdayAttribute> {
        override fun createFromParcel(parcel: Parcel) =
            BirthdayAttribute(
                date = parcel.readSerializable() as LocalDate?,
                includeYear = parcel.readInt() != 0,
            )

        override fun newArray(size: Int): Array<BirthdayAttribute?> = arrayOfNulls(size)
      }
    }
  }

  data class CompanyAttribute(
      val companyName: String?,
  ) : ContactAttribute() {
    override val key = DEFAULT_COMPANY_KEY

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeString(companyName)
    }

    companion object {
      @JvmField
      val CREATOR = object : Parcelable.Creator<CompanyAttribute> {
        override fun createFromParcel(parcel: Parcel) =
            CompanyAttribute(parcel.readString())

        override fun newArray(size: Int): Array<CompanyAttribute?> = arrayOfNulls(size)
      }
    }
  }

  data class ReferenceAttribute(
      val referenceId: String?,
  ) : ContactAttribute() {
    override val key = DEFAULT_REFERENCE_KEY

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeString(referenceId)
    }

    companion object {
      @JvmField
      val CREATOR = object : Parcelable.Creator<ReferenceAttribute> {
        override fun createFromParcel(parcel: Parcel) =
            ReferenceAttribute(parcel.readString())

        override fun newArray(size: Int): Array<ReferenceAttribute?> = arrayOfNulls(size)
      }
    }
  }

  /**
   * T is the type of value. Every subclass keeps the source proto in original so that
   * toAttribute() can return it with only its data replaced.
   */
  sealed class CustomAttribute<T> : ContactAttribute() {
    /**
     * The proto this attribute was built from; it is parceled with writeSerializable and is the
     * template for toAttribute().
     */
    abstract val original: Attribute

    abstract val name: String
    abstract val value: T
    /**
     * Copied from the proto's fallback_value; CustomUnknownAttribute also exposes it as its value.
     */
    abstract val fallbackValue: String?

    abstract fun toAttribute(): Attribute?

    data class CustomTextAttribute(
        override val value: String?,
        override val key: String,
        override val name: String,
        override val fallbackValue: String?,
        override val original: Attribute,
    ) : CustomAttribute<String?>() {
      // A missing data message or text field gives a null value. The type check runs after the
      // primary constructor has finished, and a non-TEXT proto throws IllegalArgumentException.
      constructor(attribute: Attribute) : this(
          attribute.data?.text,
          attribute.key,
          attribute.name,
          attribute.fallback_value,
          attribute
      ) {
        requireType(attribute, Type.TEXT)
      }

      override fun describeContents(): Int = 0

      // Every custom subclass writes value first and original last; key and name are always
      // written non-null, which the !! in CREATOR relies on.
      override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(value)
        parcel.writeString(key)
        parcel.writeString(name)
        parcel.writeString(fallbackValue)
        parcel.writeSerializable(original)
      }

      companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CustomTextAttribute> {
          override fun createFromParcel(parcel: Parcel) =
              CustomTextAttribute(
                  parcel.readString(),
                  parcel.readString()!!,
                  parcel.readString()!!,
                  parcel.readString(),
                  parcel.readSerializable() as Attribute
              )

          override fun newArray(size: Int): Array<CustomTextAttribute?> = arrayOfNulls(size)
        }
      }

      // Returns null when Strings.nullIfBlank gives null for value. Otherwise it copies original
      // with a new Data holding only the text, so any other data field on the source proto is
      // dropped.
      override fun toAttribute(): Attribute? =
          Strings.nullIfBlank(value)?.let {
            original.newBuilder()
                .data(Attribute.Data.Builder().text(it).build())
                .build()
          }
    }

    /**
     * The number is kept as the proto's number_text string and is never parsed, so it round-trips
     * exactly as entered.
     */
    data class CustomNumberAttribute(
        override val value: String?,
        override val key: String,
        override val name: String,
        override val fallbackValue: String?,
        override val original: Attribute,
    ) : CustomAttribute<String?>() {
      constructor(attribute: Attribute) : this(
          attribute.data?.number_text,
          attribute.key,
          attribute.name,
          attribute.fallback_value,
          attribute
      ) {
        // Throws IllegalArgumentException unless the proto's type is NUMBER.
        requireType(attribute, Type.NUMBER)
      }

      override fun describeContents(): Int = 0

      override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(value)
        parcel.writeString(key)
        parcel.writeString(name)
        parcel.writeString(fallbackValue)
        parcel.writeSerializable(original)
      }

      companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CustomNumberAttribute> {
          override fun createFromParcel(parcel: Parcel) =
              CustomNumberAttribute(
                  parcel.readString(),
                  parcel.readString()!!,
                  parcel.readString()!!,
                  parcel.readString(),
                  original = parcel.readSerializable() as Attribute
              )

          override fun newArray(size: Int): Array<CustomNumberAttribute?> = arrayOfNulls(size)
        }
      }

      /**
       * Writes the value back as number_text unchanged; the same rule on blank values and the same
       * replacement of data apply as for text.
       */
      override fun toAttribute(): Attribute? =
          Strings.nullIfBlank(value)?.let {
            original.newBuilder()
                .data(Attribute.Data.Builder().number_text(it).build())
                .build()
          }
    }

    /**
     * value is a Boolean? taken from the proto's boolean_ field, so an attribute with no data has
     * a null value.
     */
    data class CustomBooleanAttribute(
        override val value: Boolean?,
        override val key: String,
        override val name: String,
        override val fallbackValue: String?,
        override val original: Attribute,
    ) : CustomAttribute<Boolean?>() {
      constructor(attribute: Attribute) : this(
          attribute.data?.boolean_,
          attribute.key,
          attribute.name,
          attribute.fallback_value,
          attribute
      ) {
        requireType(attribute, Type.BOOLEAN)
      }

      override fun describeContents(): Int = 0

      override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Three states take three encodings: null writes 0, true writes 1 then 1, and false writes
        // 1 then 0.
        if (value != null) {
          parcel.writeInt(1)
          parcel.writeInt(if (value) 1 else 0)
        } else {
          parcel.writeInt(0)
        }
        parcel.writeString(key)
        parcel.writeString(name)
        parcel.writeString(fallbackValue)
        parcel.writeSerializable(original)
      }

      companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CustomBooleanAttribute> {
          override fun createFromParcel(parcel: Parcel) =
              CustomBooleanAttribute(
                  value = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                  parcel.readString()!!,
                  parcel.readString()!!,
                  parcel.readString(),
                  original = parcel.readSerializable() as Attribute
              )

          override fun newArray(size: Int): Array<CustomBooleanAttribute?> = arrayOfNulls(size)
        }
      }

      /**
       * Only value == true produces an attribute; false and null both return null, so a false
       * value is never sent as data.
       */
      override fun toAttribute(): Attribute? =
          original.takeIf { value == true }?.newBuilder()
              ?.data(Attribute.Data.Builder().boolean_(true).build())
              ?.build()
    }

    /**
     * allValues and allowMultiple come from the AttributeDefinition rather than from the attribute
     * itself; value holds the selected options.
     */
    data class CustomEnumAttribute(
        override val value: List<String>?,
        val allValues: List<String>,
        val allowMultiple: Boolean,
        override val key: String,
        override val name: String,
        override val fallbackValue: String?,
        override val original: Attribute,
    ) : CustomAttribute<List<String>?>() {
      /**
       * A definition without enum_values gives an empty allValues list, so allValues is never
       * null.
       */
      constructor(attribute: Attribute, definition: AttributeDefinition) : this(
          attribute.data?.enum_values,
          definition.enum_values ?: listOf(),
          definition.enum_allow_multiple,
          attribute.key,
          attribute.name,
          attribute.fallback_value,
          attribute
      ) {
        requireType(attribute, Type.ENUM)
      }

      override fun describeContents(): Int = 0

      override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeStringList and createStringArrayList carry null through, so an unset value reads
        // back as null; allValues was written non-null, which its !! relies on.
        parcel.writeStringList(value)
        parcel.writeStringList(allValues)
        parcel.writeInt(if (allowMultiple) 1 else 0)
        parcel.writeString(key)
        parcel.writeString(name)
        parcel.writeString(fallbackValue)
        parcel.writeSerializable(original)
      }

      companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CustomEnumAttribute> {
          override fun createFromParcel(parcel: Parcel) =
              CustomEnumAttribute(
                  value = parcel.createStringArrayList(),
                  allValues = parcel.createStringArrayList()!!,
                  allowMultiple = parcel.readInt() != 0,
                  key = parcel.readString()!!,
                  name = parcel.readString()!!,
                  fallbackValue = parcel.readString(),
                  original = parcel.readSerializable() as Attribute
              )

          override fun newArray(size: Int): Array<CustomEnumAttribute?> = arrayOfNulls(size)
        }
      }

      /**
       * Returns null when value.nullIfEmpty() gives null; otherwise the selected strings become
       * the enum_values of a new Data on a copy of original.
       */
      override fun toAttribute(): Attribute? =
          value.nullIfEmpty()?.let {
            original.newBuilder()
                .data(Attribute.Data.Builder().enum_values(it).build())
                .build()
          }
    }

    data class CustomPhoneAttribute(
        override val value: PhoneNumber?,
        override val key: String,
        override val name: String,
        override val fallbackValue: String?,
        override val original: Attribute,
    ) : CustomAttribute<PhoneNumber?>() {
      /**
       * The stored phone string is parsed with the given countryCode. The country code itself is
       * neither kept nor parceled, so only the parsed PhoneNumber survives.
       */
      constructor(attribute: Attribute, countryCode: CountryCode) : this(
          attribute.data?.phone?.let { RolodexPhoneHelper.parseNumber(it, countryCode) },
          attribute.key,
          attribute.name,
          attribute.fallback_value,
          attribute
      ) {
        requireType(attribute, Type.PHONE)
      }

      override fun describeContents(): Int = 0

      override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Uses the same flag-then-inline PhoneNumber layout as PhoneAttribute, and the reader
        // below mirrors it.
        if (value != null) {
          parcel.writeInt(1)
          value.writeToParcel(parcel, 0)
        } else {
          parcel.writeInt(0)
        }
        parcel.writeString(key)
        parcel.writeString(name)
        parcel.writeString(fallbackValue)
        parcel.writeSerializable(original)
      }

      companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CustomPhoneAttribute> {
          override fun createFromParcel(parcel: Parcel) =
              CustomPhoneAttribute(
                  value = if (parcel.readInt() != 0) {
                    parcelableCreator<PhoneNumber>().createFromParcel(parcel)
                  } else {
                    null
                  },
                  parcel.readString()!!,
                  parcel.readString()!!,
                  parcel.readString(),
                  original = parcel.readSerializable() as Attribute
              )

          override fun newArray(size: Int): Array<CustomPhoneAttribute?> = arrayOfNulls(size)
        }
      }

      /**
       * A null value returns null; otherwise the PhoneNumber is formatted by
       * RolodexPhoneHelper.formatNumberForSerialization and stored as the phone field of a new
       * Data.
       */
      override fun toAttribute(): Attribute? =
          value?.let(RolodexPhoneHelper::formatNumberForSerialization)?.let {
            original.newBuilder()
                .data(Attribute.Data.Builder().phone(it).build())
                .build()
          }
    }

    data class CustomEmailAttribute(
        override val value: String?,
        override val key: String,
        override val name: String,
        override val fallbackValue: String?,
        override val original: Attribute,
    ) : CustomAttribute<String?>() {
      constructor(attribute: Attribute) : this(
          attribute.data?.email,
          attribute.key,
          attribute.name,
          attribute.fallback_value,
          attribute
      ) {
        requireType(attribute, Type.EMAIL)
      }

      override fun describeContents(): Int = 0

      override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(value)
        parcel.writeString(key)
        parcel.writeString(name)
        parcel.writeString(fallbackValue)
        parcel.writeSerializable(original)
      }

      companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CustomEmailAttribute> {
          override fun createFromParcel(parcel: Parcel) =
              CustomEmailAttribute(
                  parcel.readString(),
                  parcel.readString()!!,
                  parcel.readString()!!,
                  parcel.readString(),
                  original = parcel.readSerializable() as Attribute
              )

          override fun newArray(size: Int): Array<CustomEmailAttribute?> = arrayOfNulls(size)
        }
      }

      override fun toAttribute(): Attribute? =
          Strings.nullIfBlank(value)?.let {
            original.newBuilder()
                .data(Attribute.Data.Builder().email(it).build())
                .build()
          }
    }

    /**
     * value is the proto GlobalAddress carried unchanged, unlike the built-in AddressAttribute,
     * which holds an Address.
     */
    data class CustomAddressAttribute(
        override val value: GlobalAddress?,
        override val key: String,
        override val name: String,
        override val fallbackValue: String?,
        override val original: Attribute,
    ) : CustomAttribute<GlobalAddress?>() {
      constructor(attribute: Attribute) : this(
          attribute.data?.address,
          attribute.key,
          attribute.name,
          attribute.fallback_value,
          attribute
      ) {
        requireType(attribute, Type.ADDRESS)
      }

      override fun describeContents(): Int = 0

      override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Both the address and original are written with writeSerializable, which accepts a null
        // address.
        parcel.writeSerializable(value)
        parcel.writeString(key)
        parcel.writeString(name)
        parcel.writeString(fallbackValue)
        parcel.writeSerializable(original)
      }

      companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CustomAddressAttribute> {
          override fun createFromParcel(parcel: Parcel) =
              CustomAddressAttribute(
                  value = parcel.readSerializable() as GlobalAddress?,
                  parcel.readString()!!,
                  parcel.readString()!!,
                  parcel.readString(),
                  original = parcel.readSerializable() as Attribute
              )

          override fun newArray(size: Int): Array<CustomAddressAttribute?> = arrayOfNulls(size)
        }
      }

      /**
       * A null address returns null; otherwise the same GlobalAddress is placed back into a new
       * Data on a copy of original.
       */
      override fun toAttribute(): Attribute? =
          value?.let {
            original.newBuilder()
                .data(Attribute.Data.Builder().address(it).build())
                .build()
          }
    }

    data class CustomDateAttribute(
        override val value: LocalDate?,
        override val key: String,
        override val name: String,
        override val fallbackValue: String?,
        override val original: Attribute,
    ) : CustomAttribute<LocalDate?>() {
      /**
       * A date message without instant_usec is treated as no value instead of being converted. The
       * UTC conversion here matches the UTC conversion in toAttribute(), so the calendar date
       * round-trips.
       */
      constructor(attribute: Attribute) : this(
          attribute.data?.date?.takeIf { it.instant_usec != null }?.toLocalDateAtUtc(),
          attribute.key,
          attribute.name,
          attribute.fallback_value,
          attribute
      ) {
        requireType(attribute, Type.DATE)
      }

      override fun describeContents(): Int = 0

      override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(value)
        parcel.writeString(key)
        parcel.writeString(name)
        parcel.writeString(fallbackValue)
        parcel.writeSerializable(original)
      }

      companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CustomDateAttribute> {
          override fun createFromParcel(parcel: Parcel) =
              CustomDateAttribute(
                  value = parcel.readSerializable() as LocalDate?,
                  parcel.readString()!!,
                  parcel.readString()!!,
                  parcel.readString(),
                  original = parcel.readSerializable() as Attribute
              )

          override fun newArray(size: Int): Array<CustomDateAttribute?> = arrayOfNulls(size)
        }
      }

      /**
       * A null date returns null; otherwise the LocalDate is converted back to a proto date-time
       * at UTC.
       */
      override fun toAttribute() =
          value?.let {
            original.newBuilder().data(Attribute.Data.Builder().date(it.toProtoDateTimeAtUtc()).build()).build()
          }
    }

    /**
     * Holds an attribute whose type is UNKNOWN; it exposes no editable value and keeps only what
     * the proto supplied.
     */
    data class CustomUnknownAttribute(
        override val key: String,
        override val name: String,
        override val fallbackValue: String?,
        override val original: Attribute,
    ) : CustomAttribute<String?>() {

      /**
       * value is declared outside the primary constructor, so it is left out of equals, hashCode,
       * copy and the parcel, and is derived again from fallbackValue after each read.
       */
      override val value = fallbackValue

      constructor(attribute: Attribute) : this(
          attribute.key,
          attribute.name,
          attribute.fallback_value,
          attribute
      ) {
        requireType(attribute, Type.UNKNOWN)
      }

      override fun describeContents(): Int = 0

      /**
       * Only four fields are written because value is derived; CREATOR reads them in the same
       * order.
       */
      override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(name)
        parcel.writeString(fallbackValue)
        parcel.writeSerializable(original)
      }

      companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CustomUnknownAttribute> {
          override fun createFromParcel(parcel: Parcel) =
              CustomUnknownAttribute(
                  parcel.readString()!!,
                  parcel.readString()!!,
                  parcel.readString(),
                  original = parcel.readSerializable() as Attribute
              )

          override fun newArray(size: Int): Array<CustomUnknownAttribute?> = arrayOfNulls(size)
        }
      }

      /**
       * Returns original unchanged and never null, so an unknown attribute is passed back exactly
       * as it was received.
       */
      override fun toAttribute() = original
    }

    companion object {
      /**
       * require throws IllegalArgumentException with the message below when the proto's type
       * differs from the type the calling subclass expects.
       */
      private fun requireType(attribute: Attribute, type: Type) {
        require(attribute.type == type) {
          "Original attribute should be of type $type"
        }
      }
    }
  }
}
