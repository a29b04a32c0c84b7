/*
 * Converts between the Rolodex `Contact` proto and `ContactAttribute` models in both directions.
 * `extractContactAttribute` reads one attribute. Custom (non-default) attributes are chosen by
 * schema type. Default ones are chosen by key and filled from the contact's profile. For writing,
 * `withContactAttributes` folds a collection through `withContactAttribute`, so later attributes
 * are applied on top of earlier ones. Each attribute subtype maps to one `with…` setter. Custom
 * attributes are passed along with the position of the existing attribute that has the same key.
 */
package com.squareup.crm.util

import com.squareup.CountryCode
import com.squareup.crm.model.ContactAttribute
import com.squareup.crm.model.ContactAttribute.AddressAttribute
import com.squareup.crm.model.ContactAttribute.BirthdayAttribute
import com.squareup.crm.model.ContactAttribute.CompanyAttribute
import com.squareup.crm.model.ContactAttribute.CustomAttribute
import com.squareup.crm.model.ContactAttribute.CustomAttribute.CustomAddressAttribute
import com.squareup.crm.model.ContactAttribute.CustomAttribute.CustomBooleanAttribute
import com.squareup.crm.model.ContactAttribute.CustomAttribute.CustomDateAttribute
import com.squareup.crm.model.ContactAttribute.CustomAttribute.CustomEmailAttribute
import com.squareup.crm.model.ContactAttribute.CustomAttribute.CustomEnumAttribute
import com.squareup.crm.model.ContactAttribute.CustomAttribute.CustomNumberAttribute
import com.squareup.crm.model.ContactAttribute.CustomAttribute.CustomPhoneAttribute
import com.squareup.crm.model.ContactAttribute.CustomAttribute.CustomTextAttribute
import com.squareup.crm.model.ContactAttribute.CustomAttribute.CustomUnknownAttribute
import com.squareup.crm.model.ContactAttribute.EmailAttribute
import com.squareup.crm.model.ContactAttribute.GroupsAttribute
import com.squareup.crm.model.ContactAttribute.NameAttribute
import com.squareup.crm.model.ContactAttribute.PhoneAttribute
import com.squareup.crm.model.ContactAttribute.ReferenceAttribute
import com.squareup.protos.client.rolodex.AttributeSchema.Attribute
import com.squareup.protos.client.rolodex.AttributeSchema.AttributeDefinition
import com.squareup.protos.client.rolodex.AttributeSchema.Type
import com.squareup.protos.client.rolodex.Contact
import org.threeten.bp.LocalDate
import shadow.com.squareup.protos.common.time.YearMonthDay

/**
 * Given a contact, an attribute in that contact, and the corresponding attribute definition,
 * return a ContactAttribute.
 */
fun Contact.extractContactAttribute(
  attribute: Attribute,
  definition: AttributeDefinition,
  countryCode: CountryCode
): ContactAttribute? =
    if (!definition.is_default) {
      // Custom attributes are wrapped by their schema type. `UNKNOWN` and any type not listed both
      // become `CustomUnknownAttribute`. Only `ENUM` also needs the definition, and only `PHONE`
      // needs the country code for parsing.
      when (attribute.type) {
        Type.UNKNOWN ->
          CustomUnknownAttribute(attribute)
        Type.NUMBER ->
          CustomNumberAttribute(attribute)
        Type.BOOLEAN ->
          CustomBooleanAttribute(attribute)
        Type.TEXT ->
          CustomTextAttribute(attribute)
        Type.ENUM ->
          CustomEnumAttribute(attribute, definition)
        Type.PHONE ->
          CustomPhoneAttribute(attribute, countryCode)
        Type.EMAIL ->
          CustomEmailAttribute(attribute)
        Type.ADDRESS ->
          CustomAddressAttribute(attribute)
        Type.DATE ->
          CustomDateAttribute(attribute)
        else ->
          CustomUnknownAttribute(attribute)
      }
    } else {
      // Default attributes take their values from `profile`, not from `attribute`. A null profile
      // still produces the attribute, with null fields. An unrecognised default key returns null
      // from the whole function.
      when (attribute.key) {
        "default:name" -> NameAttribute(
            firstName = profile?.given_name,
            lastName = profile?.surname
        )
        "default:phone_number" -> PhoneAttribute(
            phone = profile?.phone_number?.let { RolodexPhoneHelper.parseNumber(it, countryCode) },
            maskedPhone = profile?.masked_phone_number,
        )
        "default:email_address" -> EmailAttribute(
            email = profile?.email_address,
            maskedEmail = profile?.masked_email_address,
        )
        "default:reference_id" -> ReferenceAttribute(
            referenceId = profile?.merchant_provided_id
        )
        "default:company" -> CompanyAttribute(
            companyName = profile?.company_name
        )
        "default:address" -> AddressAttribute(
            address = profile?.address?.toAddress()
        )
        "default:birthday" ->
          (profile?.birthday?.let { birthdayProto ->
            birthdayProto.run {
              // A birthday needs both month and day. If either is missing, this yields null, and
              // the elvis below substitutes `BirthdayAttribute(null, includeYear = true)`. The
              // same fallback applies when there is no profile or no birthday.
              when {
                // With all three parts present, for example 1990/5/17, the result is 1990-05-17
                // with `includeYear = true`. `LocalDate.of` throws if the numbers do not form a
                // real date.
                year != null && month_of_year != null && day_of_month != null ->
                  BirthdayAttribute(
                      LocalDate.of(year, month_of_year, day_of_month),
                      includeYear = true
                  )
                // With no year, the fixed year 2000 gives `LocalDate` a year to hold. Because 2000
                // is a leap year, a birthday of 2/29 is still valid. `includeYear = false` marks
                // that year as not real.
                year == null && month_of_year != null && day_of_month != null ->
                  BirthdayAttribute(
                      LocalDate.of(2000, month_of_year, day_of_month),
                      includeYear = false
                  )
                else -> null
              }
            }
          })
              ?: BirthdayAttribute(
                  null,
                  includeYear = true
              )
        "default:groups" ->
          GroupsAttribute(groups = group)
        else -> null
      }
    }

/**
 * Returns the contact with the supplied attributes added.
 */
fun Contact.withContactAttributes(attributes: Collection<ContactAttribute>): Contact = attributes
    .fold(this) { currentContact, attribute ->
      currentContact.withContactAttribute(attribute)
    }

/**
 * Returns the [Contact] with the supplied [attribute] added.
 */
fun Contact.withContactAttribute(attribute: ContactAttribute): Contact = when (attribute) {
  is NameAttribute ->
    withFirstName(attribute.firstName).withLastName(attribute.lastName)
  is PhoneAttribute ->
    withPhone(attribute.phone?.let { RolodexPhoneHelper.formatNumberForSerialization(it) })
  is EmailAttribute ->
    withEmail(attribute.email)
  is AddressAttribute ->
    withAddress(attribute.address)
  is GroupsAttribute ->
    withGroups(attribute.groups)
  is BirthdayAttribute ->
    withBirthday(
        attribute.date?.run {
          // The year is written only when `includeYear` is true, so a yearless birthday such as
          // 2000-02-29 is stored as month 2, day 29 with a null year. A null date passes null to
          // `withBirthday`.
          YearMonthDay.Builder()
              .year(if (attribute.includeYear) year else null)
              .month_of_year(monthValue)
              .day_of_month(dayOfMonth)
              .build()
        }
    )
  is CompanyAttribute ->
    withCompany(attribute.companyName)
  is ReferenceAttribute ->
    withReferenceId(attribute.referenceId)
  is CustomAttribute<*> -> withUpdatedAttribute(
      attribute.key,
      attribute.toAttribute(),
      attributeIndex(attribute.key)
  )
}

/**
 * Returns the [Contact.attributes] index of the first attribute with the given [key], or -1 if none.
 */
private fun Contact.attributeIndex(key: String): Int =
  attributes.indexOfFirst { item -> item.key == key }
