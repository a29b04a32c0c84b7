/*
 * Extension functions over the rolodex Contact proto that convert it to and from cart BuyerInfo,
 * build new contacts from search text, and return updated copies for profile fields, notes,
 * groups, attributes, the loyalty app field and stored instruments. Every "with" function leaves
 * the receiver untouched and returns a value built through newBuilder(), and most profile setters
 * return the receiver itself when the value is unchanged. Profile edits go through
 * CustomerProfile?.rebuild(), so a contact without a profile gets one when a field is set.
 * buildContactSet separately turns a checkbox selection into a ContactSet request; none of these
 * functions depend on call order.
 */
@file:JvmName("RolodexContactHelper")

package com.squareup.crm.util

import com.squareup.CountryCode
import com.squareup.address.Address
import com.squareup.crm.model.ContactAttribute
import com.squareup.crm.util.AppSpecificDataType.LOYALTY_ACCOUNT_PHONE_TOKEN
import com.squareup.crm.util.AppSpecificDataType.LOYALTY_ACCOUNT_TOKEN
import com.squareup.protos.client.ISO8601Date
import com.squareup.protos.client.bills.Cart.FeatureDetails.BuyerInfo
import com.squareup.protos.client.bills.Cart.FeatureDetails.InstrumentDetails
import com.squareup.protos.client.instruments.InstrumentSummary
import com.squareup.protos.client.rolodex.AppField
import com.squareup.protos.client.rolodex.AttributeSchema
import com.squareup.protos.client.rolodex.AttributeSchema.Attribute
import com.squareup.protos.client.rolodex.AttributeSchema.AttributeDefinition
import com.squareup.protos.client.rolodex.AttributeSchema.Type
import com.squareup.protos.client.rolodex.BuyerSummary
import com.squareup.protos.client.rolodex.Contact
import com.squareup.protos.client.rolodex.ContactSet
import com.squareup.protos.client.rolodex.ContactSetType
import com.squareup.protos.client.rolodex.ContactSetType.ALL_CONTACTS
import com.squareup.protos.client.rolodex.ContactSetType.GROUP
import com.squareup.protos.client.rolodex.CustomerProfile
import com.squareup.protos.client.rolodex.Group
import com.squareup.protos.client.rolodex.GroupType.MANUAL_GROUP
import com.squareup.protos.client.rolodex.InstrumentsOnFile
import com.squareup.protos.client.rolodex.Note
import com.squareup.sdk.reader.api.R
import com.squareup.text.PhoneNumberHelper
import com.squareup.ui.crm.flow.SaveCardSharedState
import com.squareup.util.Res
import com.squareup.util.Times
import shadow.com.squareup.protos.common.time.DateTime
import shadow.com.squareup.protos.common.time.YearMonthDay
import java.util.Date

/**
 * Conversions to and from [BuyerInfo], all loses data.
 */
fun BuyerInfo?.toContact(): Contact? = this?.let {
  // customer_id becomes contact_token; only name, phone token and last visit survive, so groups,
  // profile and notes come back empty.
  newContactBuilder()
      .contact_token(it.customer_id)
      .apply {
        // Without display_details the result carries only the contact token.
        it.display_details?.let { displayDetails ->
          display_name(displayDetails.display_name)
          phone_token(displayDetails.phone_token)
          // A buyer_summary is created only when a last visit exists; its ISO date is turned into
          // microseconds by toDateTime below.
          displayDetails.last_visit?.let { lastVisit ->
            buyer_summary(BuyerSummary.Builder()
                .last_visit(lastVisit.toDateTime())
                .build()
            )
          }
        }
      }
      .build()
}

/**
 * Returns null only when both the contact and the instrument list are null; a null contact with
 * instruments still yields a BuyerInfo whose customer fields are null and whose instruments are
 * kept.
 */
fun Contact?.toBuyerInfo(
  customerInstruments: MutableList<InstrumentDetails>?
): BuyerInfo? = (this ?: customerInstruments)?.let {
  // The loyalty phone token is read from the contact's app fields by name, not from the profile.
  BuyerInfo.Builder()
      .customer_id(this?.contact_token)
      .display_details(BuyerInfo.DisplayDetails.Builder()
          .display_name(this?.display_name)
          .phone_token(this?.phone_token)
          .last_visit(this?.buyer_summary?.last_visit?.toISO8601Date())
          .loyalty_account_phone_token(this?.getAppSpecificData(LOYALTY_ACCOUNT_PHONE_TOKEN)?.text_value)
          .build()
      )
      .available_instrument_details(customerInstruments ?: emptyList())
      .build()
}

/**
 * Appends at the end without checking for an existing group with the same token; a null group list
 * is treated as empty.
 */
fun Contact.withAddedGroup(group: Group): Contact = newBuilder().group((this.group ?: emptyList()) + listOf(group)).build()

/**
 * Replaces the whole group list, so passing null or an empty list clears every group.
 */
fun Contact.withGroups(groups: List<Group>?): Contact = newBuilder().group(groups).build()

/**
 * Returns a Contact constructed from the search term, taken as a phone number, an email address or a name.
 */
fun newContactFromSearchTerm(
  phoneNumberHelper: PhoneNumberHelper,
  searchTerm: String
): Contact = if (phoneNumberHelper.isValid(searchTerm)) {
  // The phone check runs first, so a term the helper accepts as a phone number is never treated as
  // an email or a name.
  newContactBuilder().profile(CustomerProfile.Builder().phone_number(searchTerm).build()).build()
} else if (SEARCH_TERM_IS_EMAIL_REGEX.matches(searchTerm)) {
  newContactBuilder().profile(CustomerProfile.Builder().email_address(searchTerm).build()).build()
} else {
  // Anything that is neither phone nor email is split into given name and surname by
  // builderForNameString.
  builderForNameString(searchTerm).build()
}

fun newContactFromSearchTermOrGroup(
  phoneNumberHelper: PhoneNumberHelper,
  searchTerm: String,
  group: Group?
): Contact {
  // A blank term yields an empty contact; the group, if any, is added afterwards in either case.
  var contact: Contact =
    if (searchTerm.isNotBlank()) newContactFromSearchTerm(phoneNumberHelper, searchTerm) else newContactBuilder().build()
  if (group != null) {
    contact = contact.withAddedGroup(group)
  }
  return contact
}

fun builderForNameString(nameString: String): Contact.Builder {
  // Splits only at the first space: "Ann Marie Lee" gives given name "Ann" and surname "Marie
  // Lee", while a single word becomes the whole given name.
  val parts = nameString.split(" ", limit = 2)

  // Any space yields two parts, so "Ann " gives surname "" and " Ann" gives given name "" with
  // surname "Ann"; only the surname is trimmed.
  return if (parts.size == 2) {
    newContactBuilder().profile(CustomerProfile.Builder()
        .given_name(parts[0])
        .surname(parts[1].trim { it <= ' ' })
        .build()
    )
  } else {
    newContactBuilder().profile(CustomerProfile.Builder().given_name(nameString).build())
  }
}

/**
 * Copies only the schema metadata; data and fallback_value stay unset until getOrderedAttributes
 * fills them from the contact.
 */
fun AttributeDefinition.toAttributeBuilder(): Attribute.Builder =
  Attribute.Builder()
      .key(this.key)
      .name(this.name)
      .is_visible_in_profile(this.is_visible_in_profile)
      .type(this.type)

/**
 * Returning the same instance when the version matches lets callers compare by identity to spot a
 * no-op.
 */
fun Contact.withSchemaVersion(schemaVersion: String?): Contact =
  if (this.schema_version == schemaVersion) {
    this
  } else {
    newBuilder().schema_version(schemaVersion).build()
  }

/**
 * Blank names are dropped before joining, so given "Ann" and surname null gives "Ann"; the list
 * then keeps only non-blank name, email, phone and company, in that order.
 */
fun Contact.contactToList(): List<String> =
  profile?.let { profile ->
    val name = listOf(profile.given_name, profile.surname).filterNotNull().filter { it.isNotBlank() }
    listOf(name.joinToString(" "), profile.email_address, profile.phone_number, profile.company_name).filterNotNull().filter { it.isNotBlank() }
  } ?: emptyList()

fun newContactBuilder(): Contact.Builder = Contact.Builder()

/**
 * Returns the first non-blank item in the list [display_name, profile.email_address, profile.phone_number] or null if all items are null or blank.
 */
fun Contact.getDisplayNameOrNull(): String? =
  listOf(this.display_name, this.profile?.email_address, this.profile?.phone_number)
        .filterNotNull()
        .firstOrNull { it.isNotBlank() }

/**
 * Returns the first non-blank item in the list [display_name, profile.email_address, profile.phone_number] or [default] if all items are null or blank.
 */
@JvmOverloads
fun Contact.getNonEmptyDisplayName(default: String = " "): String =
  (getDisplayNameOrNull() ?: "").ifBlank { default }

val Contact.firstName: String?
  get() = this.profile?.given_name

fun Contact.withFirstName(firstName: String?): Contact {
  // When the profile is null and firstName is null the comparison is equal and the receiver is
  // returned without creating a profile.
  return if (this.profile?.given_name == firstName) this else
  newBuilder()
      .profile(this.profile.rebuild()
          .given_name(firstName)
          .build())
      .build()
}

val Contact.lastName: String?
  get() = this.profile?.surname

fun Contact.withLastName(lastName: String?): Contact {
  return if (this.profile?.surname == lastName) this else
  newBuilder()
      .profile(this.profile.rebuild()
          .surname(lastName)
          .build())
      .build()
}

/**
 * "Last, First" is tried first because "Lee, Ann" also matches FIRST_NAME_FIRST and would give
 * first name "Lee," and last name "Ann".
 */
fun Contact.withName(name: String): Contact {
  LAST_NAME_FIRST.matchEntire(name)?.let {
    // Index 0 of groupValues is the whole match and is skipped.
    val (_, lastName, firstName) = it.groupValues
    return withFirstName(firstName).withLastName(lastName)
  }
  // The first group is greedy, so this splits at the last space: "Ann Marie Lee" gives first "Ann
  // Marie" and last "Lee", unlike builderForNameString.
  FIRST_NAME_FIRST.matchEntire(name)?.let {
    val (_, firstName, lastName) = it.groupValues
    return withFirstName(firstName).withLastName(lastName)
  }
  // A single word sets only the last name and leaves any existing first name in place.
  return withLastName(name)
}

val Contact.email: String?
  get() = this.profile?.email_address

fun Contact.withEmail(email: String?): Contact {
  return if (this.profile?.email_address == email) this else
  newBuilder()
      .profile(this.profile.rebuild()
          .email_address(email)
          .build())
      .build()
}

val Contact.phone: String?
  get() = this.profile?.phone_number

fun Contact.withPhone(phone: String?): Contact {
  return if (this.profile?.phone_number == phone) this else
  newBuilder()
      .profile(this.profile.rebuild()
          .phone_number(phone)
          .build())
      .build()
}

val Contact.company: String?
  get() = this.profile?.company_name

fun Contact.withCompany(company: String?): Contact {
  return if (this.profile?.company_name == company) this else
  newBuilder()
      .profile(this.profile.rebuild()
          .company_name(company)
          .build())
      .build()
}

val Contact.referenceId: String?
  get() = this.profile?.merchant_provided_id

fun Contact.withReferenceId(referenceId: String?): Contact {
  return if (this.profile?.merchant_provided_id == referenceId) this else
  newBuilder()
      .profile(this.profile.rebuild()
          .merchant_provided_id(referenceId)
          .build())
      .build()
}

/**
 * Null when the contact has no group list; otherwise the filtered groups' display names joined
 * with ", ", which is "" when none remain.
 */
fun Contact.formatManualGroups(): String? =
  group?.let { groups ->
    groups.filterByTypeAndSort(MANUAL_GROUP).joinToString(", ") { it.display_name }
  }

val Contact.address: Address?
  get() = profile?.address?.let { it.toAddress() }

/**
 * Unlike the string setters there is no equality shortcut, so a new contact is always built.
 */
fun Contact.withAddress(address: Address?): Contact =
  newBuilder()
      .profile(this.profile.rebuild()
          .address(address?.let { it.toGlobalAddress() })
          .build())
      .build()

val Contact.birthday: YearMonthDay?
  get() = this.profile?.birthday

/**
 * Always builds a new contact, creating a profile if none existed, even when the birthday is
 * unchanged.
 */
fun Contact.withBirthday(birthday: YearMonthDay?): Contact =
  newBuilder()
      .profile(this.profile.rebuild()
          .birthday(birthday)
          .build())
      .build()

val Contact.note: String?
  get() = this.profile?.memo

fun Contact.withNote(note: String?): Contact {
  return if (this.profile?.memo == note) this else
  newBuilder()
      .profile(this.profile.rebuild()
          .memo(note)
          .build())
      .build()
}

/**
 * New notes go to the front of the list.
 */
fun Contact.withAddedNote(note: Note): Contact = newBuilder().note(listOf(note) + this.note).build()

/**
 * Every note sharing the token is replaced in place; an unknown token is appended at the end, not
 * at the front as in withAddedNote.
 */
fun Contact.withUpdatedNote(newNote: Note): Contact {
  val updatedNotes =
    if (this.note.any { it.note_token == newNote.note_token }) {
      this.note.map { note -> if (note.note_token == newNote.note_token) newNote else note }
    } else {
      this.note + newNote
    }
  return newBuilder().note(updatedNotes).build()
}

/**
 * Removes all notes with the token; an unknown token leaves the list unchanged in content.
 */
fun Contact.withRemovedNote(noteToken: String) =
  newBuilder().note(this.note.filter { it.note_token != noteToken }).build()

fun Contact.withAttributes(attributes: List<Attribute>): Contact =
  newBuilder().attributes(attributes).build()

/**
 * With [x, y] and index 1: key "y" with a value replaces y, key "y" with null removes it, an index
 * of -1 or 5 appends a non-null value, and a null value under a mismatched key changes nothing.
 */
fun Contact.withUpdatedAttribute(
  attributeKey: String,
  attribute: Attribute?,
  index: Int
): Contact {
  return if (index < 0 || this.attributes.size <= index) {
    // Not found; append at the end.
    return if (attribute != null) withAppendedAttribute(attribute) else this
  } else if (this.attributes[index].key == attributeKey) {
    // keep the index stable if possible.
    return if (attribute != null) withUpsertedAttribute(attribute, index) else withRemovedAttribute(index)
  } else {
    // attributes are changed - we can detect the key change this late.
    if (attribute != null) withUpsertedAttribute(attribute, index) else this
  }
}

/**
 * If two attributes share a key, the later one wins.
 */
val Contact.attributeMapping: Map<String, Attribute>
  get() = this.attributes.associateBy { a -> a.key }

/**
 * The when is an expression over the enum, so a new Type value stops compilation until a name is
 * added here.
 */
val Type.analyticsName: String
  get() {
    val result =
      when (this) {
        Type.UNKNOWN -> "Unknown"
        Type.NUMBER -> "Number"
        Type.BOOLEAN -> "Boolean"
        Type.TEXT -> "Text"
        Type.ENUM -> "Enum"
        Type.PHONE -> "Phone"
        Type.EMAIL -> "Email"
        Type.ADDRESS -> "Address"
        Type.DATE -> "Date"
      }

    return result
  }

/**
 * With checkedByDefault, 100 group members and 3 unchecked gives type GROUP, those 3 tokens
 * excluded and the given count; without it the tokens are the explicit selection.
 */
fun buildContactSet(
  checkedByDefault: Boolean,
  groupToken: String?,
  contactCount: Int,
  xoredContactTokens: Collection<String>
): ContactSet {
  val contactSetBuilder = ContactSet.Builder().contact_count(contactCount)

  if (checkedByDefault) {
    // Send contact selection as a xor-set. The contact_tokens will be excluded from
    // the Group or All Contacts list result.
    contactSetBuilder.type(if (groupToken == null) ALL_CONTACTS else GROUP)
        .group_token(groupToken)
        .contact_tokens_excluded(xoredContactTokens.toList())

  } else {
    // Send contact selection as included list. The contact_tokens will be included into the
    // selection result
    contactSetBuilder.type(ContactSetType.INCLUDED_CONTACTS)
        .contact_tokens_included(xoredContactTokens.toList())
        .contact_count(contactCount)
  }

  return contactSetBuilder.build()
}

/**
 * Matches on the field name only; returns the first match or null.
 */
fun Contact.getAppSpecificData(type: AppSpecificDataType) = this.app_fields.firstOrNull { appField ->
  type.asdName == appField.name }

/**
 * A missing loyalty field or text value yields "" rather than null.
 */
fun Contact.getLoyaltyTokenForContact() =
  this.getAppSpecificData(LOYALTY_ACCOUNT_TOKEN)?.text_value ?: ""

/**
 * The existing field is updated in place when present, otherwise a new named field is created; the
 * result's app_fields holds only this one field.
 */
fun Contact.withUpdatedLoyaltyToken(loyaltyToken: String): Contact {
  val appSpecificData =
    this.getAppSpecificData(AppSpecificDataType.LOYALTY_ACCOUNT_TOKEN)?.newBuilder()?.text_value(loyaltyToken)?.build() ?: AppField.Builder()
        .name(AppSpecificDataType.LOYALTY_ACCOUNT_TOKEN.asdName)
        .text_value(loyaltyToken).build()

  return newBuilder()
      .app_fields(listOf(appSpecificData))
      .build()
}

/**
 * Returns null for a null contact, a null profile or two blank names; a single non-blank name is
 * returned as stored, and both are combined through the localized full-name phrase.
 */
fun Contact?.getFullNameOrNull(res: Res): String? =
  this?.profile?.let { profile ->
    if (profile.given_name.isNullOrBlank() && profile.surname.isNullOrBlank()) {
      null
    } else if (profile.given_name.isNullOrBlank()) {
      profile.surname
    } else if (profile.surname.isNullOrBlank()) {
      profile.given_name
    } else {
      res.phrase(R.string.customer_unit_contact_full_name_format)
          .put("first", profile.given_name)
          .put("last", profile.surname)
          .format()
          .toString()
    }
  }

/**
 * A null or blank full name falls back to the localized default display name, so the result is
 * never null.
 */
fun Contact.getFullName(res: Res): String = getFullNameOrNull(res)?.ifBlank { res.getString(R.string.crm_contact_default_display_name) } ?: res.getString(
    R.string.crm_contact_default_display_name
)

/**
 * The new instrument goes first, ahead of the existing ones.
 */
fun Contact.withAddedInstrument(instrument: InstrumentSummary): Contact =
  newBuilder().instruments_on_file(
      InstrumentsOnFile.Builder().instrument(listOf(instrument) + (this.instruments_on_file?.instrument ?: emptyList())).build()
  ).build()

/**
 * Updates the contact profile from the save card flow state.
 */
fun Contact.withUpdatedProfileFromState(state: SaveCardSharedState): Contact =
  newBuilder().profile(
      (profile?.newBuilder() ?: CustomerProfile.Builder())
          .given_name(state.firstName)
          .surname(state.lastName)
          .email_address(state.email)
          .build()
  ).build()

/**
 * Combines the [Contact]'s attributes with the definitions of the given [AttributeSchema]
 * that are visible in the profile, returning them in the order of those definitions.
 */
fun Contact.getOrderedAttributes(
  attributeSchema: AttributeSchema,
  countryCode: CountryCode
): List<ContactAttribute> {

  // Lets each schema definition find the contact's value for its key in one lookup.
  val mappedAttributes = attributes.associateBy { it.key }

  return attributeSchema.attribute_definitions
      .filter { it.is_visible_in_profile }
      .map { definition ->
        definition.toAttributeBuilder().let { builder ->
          mappedAttributes[definition.key]?.let { existingAttribute ->
            builder.data = existingAttribute.data
            // Name, type and visibility come from the schema definition, while only the value and
            // fallback come from the contact; definitions with no stored attribute keep null data.
            builder.fallback_value = existingAttribute.fallback_value
          }
          // Each built attribute is paired with its definition so extractContactAttribute can use
          // both; pairs it maps to null are dropped.
          builder.build() to definition
        }
      }.mapNotNull { (attribute, schemaAttributeDefinition) ->
        extractContactAttribute(attribute, schemaAttributeDefinition, countryCode)
      }
}

private fun Contact.withAppendedAttribute(attribute: Attribute) =
  this.withAttributes(this.attributes + attribute)

/**
 * Replaces the entry at index only when its key equals the new attribute's key; otherwise the new
 * attribute is appended and the old entry stays.
 */
private fun Contact.withUpsertedAttribute(
  newAttribute: Attribute,
  index: Int
): Contact {
  return withAttributes(
      // Preserve the indexes - and their order.
      if (attributes[index].key == newAttribute.key)
        attributes
            .mapIndexed { i, a -> if (i == index) newAttribute else a }
      else
        this.attributes + newAttribute
  )
}

/**
 * Removes by position, so other attributes with the same key are kept.
 */
private fun Contact.withRemovedAttribute(index: Int): Contact {
  return withAttributes(this.attributes.filterIndexed { i, _ -> i != index })
}

/**
 * Parses the date string to a Date and multiplies its milliseconds by 1000, so 1,500 ms becomes
 * 1,500,000 microseconds.
 */
private fun ISO8601Date.toDateTime(): DateTime {
  return DateTime.Builder()
      .instant_usec(Times.parseIso8601Date(date_string).time.times(1000))
      .build()
}

/**
 * Integer division drops sub-millisecond precision: 1,500,999 microseconds becomes 1,500 ms.
 */
private fun DateTime.toISO8601Date() = ISO8601Date.Builder()
    .date_string(Times.asIso8601(Date(instant_usec.toLong().div(1000))))
    .build()

/**
 * A null profile yields an empty builder, so the field setters above create a profile when needed.
 */
fun CustomerProfile?.rebuild() = this?.newBuilder() ?: CustomerProfile.Builder()

/**
 * Accepts any single-line text containing an @, even "@" alone.
 */
private val SEARCH_TERM_IS_EMAIL_REGEX = "^.*@.*$".toRegex()

/**
 * Requires a comma followed by exactly one space between the two parts.
 */
private val LAST_NAME_FIRST = "^(.+), (.+)$".toRegex()

private val FIRST_NAME_FIRST = "^(.+) (.+)$".toRegex()
