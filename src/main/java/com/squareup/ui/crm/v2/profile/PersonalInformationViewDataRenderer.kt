/*
 * Builds the row list for a customer profile's personal information section from a Contact. Each
 * row holds a label, a non-blank value and a display type. toViewData checks a feature flag. With
 * it on, each merchant emission from rolodexMerchantLoader becomes a ViewData built with that
 * merchant's attribute schema; with it off, one ViewData is emitted. viewData then picks schema
 * order (customOrdering) or a fixed order (defaultOrdering). Both paths call shared row builders
 * that append to one mutable list through maybeAddNewRow, which drops null or blank values, so
 * empty fields never produce a row.
 */
package com.squareup.ui.crm.v2.profile

import com.squareup.crm.RolodexMerchantLoader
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
import com.squareup.crm.util.RolodexPhoneHelper
import com.squareup.crm.util.filterByTypeAndSort
import com.squareup.crm.util.formatSingleLine
import com.squareup.crm.util.getFullNameOrNull
import com.squareup.crm.util.getOrderedAttributes
import com.squareup.crm.util.toAddress
import com.squareup.protos.client.rolodex.AttributeSchema
import com.squareup.protos.client.rolodex.AttributeSchema.Attribute
import com.squareup.protos.client.rolodex.Contact
import com.squareup.protos.client.rolodex.CustomerProfile
import com.squareup.protos.client.rolodex.GroupType.AUDIENCE_GROUP
import com.squareup.protos.client.rolodex.GroupType.MANUAL_GROUP
import com.squareup.sdk.reader.api.R
import com.squareup.settings.server.Features
import com.squareup.settings.server.Features.Feature.CRM_REORDER_DEFAULT_PROFILE_FIELDS
import com.squareup.text.LongForm
import com.squareup.text.PhoneNumberHelper
import com.squareup.ui.crm.annotations.EmailAppAvailable
import com.squareup.ui.crm.annotations.MapAppAvailable
import com.squareup.ui.crm.annotations.PhoneAppAvailable
import com.squareup.ui.crm.cards.birthday.BirthdayFormatter
import com.squareup.ui.crm.rows.ProfileLineRow.ViewData as Row
import com.squareup.ui.crm.rows.ProfileLineRow.ViewData.Type.EMAIL
import com.squareup.ui.crm.rows.ProfileLineRow.ViewData.Type.MAP
import com.squareup.ui.crm.rows.ProfileLineRow.ViewData.Type.PHONE
import com.squareup.ui.crm.rows.ProfileLineRow.ViewData.Type.TEXT
import com.squareup.ui.crm.rows.ProfileSectionHeader.ActionButtonState.ENABLED
import com.squareup.ui.crm.rows.ProfileSectionHeader.ActionButtonState.GONE
import com.squareup.ui.crm.v2.profile.SimpleSectionView.ViewData
import com.squareup.user.MerchantCountryCodeProvider
import com.squareup.util.ListPhrase
import com.squareup.util.Res
import com.squareup.util.Strings
import com.squareup.util.nullIfEmpty
import com.squareup.util.threeten.toLocalDateAtUtc
import com.squareup.utilities.threeten.compat.toDate
import io.reactivex.Observable
import java.text.DateFormat
import javax.inject.Inject
import org.threeten.bp.LocalDate
import shadow.com.squareup.protos.common.time.DateTime

/**
 * Translates a Contact into a [SimpleSectionView.ViewData] for the personal information section.
 *
 * When [reorderDefaultsEnabled] is on and the merchant's attribute schema is known, rows follow
 * the schema's order (see [customOrdering]); otherwise they follow [defaultOrdering].
 */
class PersonalInformationViewDataRenderer @Inject constructor(
  private val birthdayFormatter: BirthdayFormatter,
  @LongForm private val dateFormatCustomAttr: DateFormat,
  private val phoneHelper: PhoneNumberHelper,
  private val res: Res,
  @EmailAppAvailable private val emailAppAvailable: Boolean,
  @PhoneAppAvailable private val phoneAppAvailable: Boolean,
  @MapAppAvailable private val geoAppAvailable: Boolean,
  private val features: Features,
  private val rolodexMerchantLoader: RolodexMerchantLoader,
  private val merchantCountryCodeProvider: MerchantCountryCodeProvider,
) {
  /**
   * Reads the provider at each call instead of storing the code. customOrdering and phone
   * formatting both compare against it.
   */
  private fun getMerchantCountryCode() = merchantCountryCodeProvider.countryCode

  /**
   * Built with three separators: one for exactly two items, one between earlier items, and one
   * before the last item. groupsRow uses it to join group names.
   */
  private val listPhraseWithAnd: ListPhrase = ListPhrase.from(
    res.getString(R.string.list_pattern_long_two_separator),
    res.getString(R.string.list_pattern_long_nonfinal_separator),
    res.getString(R.string.list_pattern_long_final_separator),
  )
  /**
   * Built with only the non-final separator, so every enum value in formatEnumValues is joined the
   * same way.
   */
  private val simpleListPhrase: ListPhrase = ListPhrase.from(
    res.getString(R.string.list_pattern_long_nonfinal_separator),
  )

  /**
   * The flag is read once, when this is called. With the flag on, a merchant emission without an
   * okayResponse passes a null schema, so viewData falls back to defaultOrdering for that
   * emission.
   */
  fun toViewData(contact: Contact, editEnabled: Boolean): Observable<ViewData> =
    if (reorderDefaultsEnabled()) rolodexMerchantLoader.merchant().map {
      // Each later merchant emission, for example after the refresh in customOrdering, yields a
      // fresh ViewData.
      viewData(contact, editEnabled, it.okayResponse?.attribute_schema)
    }
    else Observable.just(viewData(contact, editEnabled))

  /**
   * The flag is checked again here. A non-null schema is ignored when the flag is off, and the
   * default order is used.
   */
  fun viewData(contact: Contact, editEnabled: Boolean, attributeSchema: AttributeSchema? = null): ViewData {
    val rows = when {
      reorderDefaultsEnabled() && attributeSchema != null -> customOrdering(contact, attributeSchema)
      else -> defaultOrdering(contact)
    }
    // The edit action is shown only when editEnabled is true; otherwise it is GONE rather than
    // disabled.
    return ViewData(
      res.getString(R.string.crm_personal_information_header_uppercase),
      res.getString(R.string.edit),
      if (editEnabled) ENABLED else GONE,
      rows,
      null,
    )
  }

  // region Rows in customer-determined order.

  private fun customOrdering(contact: Contact, attributeSchema: AttributeSchema): List<Row> {
    // The contact was saved against another schema version; reload the merchant.
    if (contact.schema_version != attributeSchema.version) rolodexMerchantLoader.refresh()

    // The schema and the merchant's country code decide both which attributes are listed and their
    // order.
    val orderedAttributes = contact.getOrderedAttributes(attributeSchema, getMerchantCountryCode())
    val rows = mutableListOf<Row>()

    // A contact with no profile yields an empty list here. Unlike defaultOrdering, custom
    // attributes are not added on their own in that case.
    contact.profile?.let { profile ->
      for (attr: ContactAttribute in orderedAttributes) {
        // Each listed attribute adds at most one row. An attribute that matches no case adds
        // nothing.
        when {
          attr is NameAttribute -> fullNameRow(contact, rows)
          attr is PhoneAttribute -> phoneRow(profile, rows)
          attr is EmailAttribute -> emailRow(profile, rows)
          attr is AddressAttribute -> addressRow(profile, rows)
          attr is GroupsAttribute -> groupsRow(contact, rows)
          attr is BirthdayAttribute -> birthdayRow(profile, rows)
          attr is CompanyAttribute -> companyRow(profile, rows)
          attr is ReferenceAttribute -> referenceIdRow(profile, rows)
          attr is CustomAttribute<*> -> customTypedAttributeRow(attr, rows)
        }
      }
      // Placed after the loop, so the memo stays last wherever the schema would put it.
      memoRow(profile, rows) // The memo always comes last.
    }

    return rows
  }

  // endregion

  // region Rows in legacy, hard-coded sequence.

  private fun defaultOrdering(contact: Contact): List<Row> {
    // Rows are appended in call order, so moving a call below moves that row on screen.
    val rows = mutableListOf<Row>()
    // With no profile, every built-in row is skipped, but the custom attribute rows below are
    // still added.
    contact.profile?.let { profile ->
      fullNameRow(contact, rows)
      emailRow(profile, rows)
      phoneRow(profile, rows)
      companyRow(profile, rows)
      groupsRow(contact, rows)
      referenceIdRow(profile, rows)
      birthdayRow(profile, rows)
      addressRow(profile, rows)
      memoRow(profile, rows)
    }
    // Custom attributes come after the memo, in the order of contact.attributes.
    customAttributesRows(contact, rows)
    return rows
  }

  // endregion

  // region Shared rows might be used in either ordering algorithm.

  private fun reorderDefaultsEnabled() = features.isEnabled(CRM_REORDER_DEFAULT_PROFILE_FIELDS)

  /**
   * A contact with no full name gets no name row.
   */
  private fun fullNameRow(contact: Contact, rows: MutableList<Row>) {
    maybeAddNewRow(rows, R.string.crm_display_name_label, contact.getFullNameOrNull(res))
  }

  /**
   * The full address is preferred and the masked one is the fallback. The EMAIL type needs a
   * non-blank unmasked address and an email app, so a masked address always shows as plain text.
   */
  private fun emailRow(profile: CustomerProfile, rows: MutableList<Row>) = maybeAddNewRow(
    rows,
    R.string.crm_email_hint,
    Strings.nullIfBlank(profile.email_address) ?: Strings.nullIfBlank(profile.masked_email_address),
    if (!profile.email_address.isNullOrBlank() && emailAppAvailable) EMAIL else TEXT,
  )

  /**
   * If formatting the raw number gives a blank result, the masked number is shown instead. PHONE
   * needs a non-blank raw number and a phone app.
   */
  private fun phoneRow(profile: CustomerProfile, rows: MutableList<Row>) = maybeAddNewRow(
    rows,
    R.string.crm_phone_hint,
    Strings.nullIfBlank(phoneHelper.format(profile.phone_number))
      ?: Strings.nullIfBlank(profile.masked_phone_number),
    if (!profile.phone_number.isNullOrBlank() && phoneAppAvailable) PHONE else TEXT,
  )

  private fun companyRow(profile: CustomerProfile, rows: MutableList<Row>) =
    maybeAddNewRow(rows, R.string.crm_company_hint, profile.company_name)

  /**
   * Only audience and manual groups are kept, sorted by filterByTypeAndSort. An empty result
   * becomes null through nullIfEmpty, so no row is added. Otherwise the display names are joined
   * with listPhraseWithAnd and put into the "groups" slot of crm_grouped_in_format.
   */
  private fun groupsRow(contact: Contact, rows: MutableList<Row>) = maybeAddNewRow(
    rows,
    R.string.crm_groups_hint,
    contact.group
      ?.let { it.filterByTypeAndSort(AUDIENCE_GROUP, MANUAL_GROUP) }
      ?.nullIfEmpty()
      ?.map { it.display_name }
      ?.run {
        res.phrase(R.string.crm_grouped_in_format)
          .put("groups", listPhraseWithAnd.format(this).toString())
          .format()
          .toString()
      }
  )

  private fun referenceIdRow(profile: CustomerProfile, rows: MutableList<Row>) =
    maybeAddNewRow(rows, R.string.crm_reference_id_hint, profile.merchant_provided_id)

  /**
   * When birthdayFormatter returns null, no row is added. Otherwise the formatted text fills the
   * "birthday" slot of crm_born_on_format.
   */
  private fun birthdayRow(profile: CustomerProfile, rows: MutableList<Row>) = maybeAddNewRow(
    rows,
    R.string.crm_birthday_header,
    birthdayFormatter.format(profile.birthday)
      ?.run {
        res.phrase(R.string.crm_born_on_format)
          .put("birthday", this)
          .format()
          .toString()
      }
  )

  /**
   * A profile address that toAddress cannot convert yields null and no row. MAP applies only when
   * a map app is available.
   */
  private fun addressRow(profile: CustomerProfile, rows: MutableList<Row>) = maybeAddNewRow(
    rows,
    R.string.crm_address_header,
    profile.address?.run { toAddress()?.run { formatSingleLine() } },
    if (geoAppAvailable) MAP else TEXT,
  )

  private fun memoRow(profile: CustomerProfile, rows: MutableList<Row>) =
    maybeAddNewRow(rows, R.string.crm_note_header, profile.memo)

  /**
   * Only attributes with is_visible_in_profile true become rows. A null attribute list adds
   * nothing.
   */
  private fun customAttributesRows(contact: Contact, rows: MutableList<Row>) =
    contact.attributes?.let { it.filter { it.is_visible_in_profile }.forEach { customAttributeRow(it, rows) } }

  /**
   * Used by defaultOrdering with the proto Attribute. customTypedAttributeRow below does the same
   * for the typed CustomAttribute used in schema order.
   */
  private fun customAttributeRow(attribute: Attribute, rows: MutableList<Row>) =
    maybeAddNewRow(rows, attribute.name, getCustomerAttributeValue(attribute))

  private fun customTypedAttributeRow(attribute: CustomAttribute<*>, rows: MutableList<Row>) =
    maybeAddNewRow(rows, attribute.name, getCustomerAttributeValue(attribute))

  /**
   * The label resource is looked up only after the value passes the blank check, so skipped rows
   * never resolve a string.
   */
  private fun maybeAddNewRow(
    rows: MutableList<Row>,
    label: Int,
    maybeValue: String?,
    type: Row.Type = TEXT
  ) {
    if (maybeValue.isNullOrBlank()) return
    rows.add(Row(res.getString(label), maybeValue, type))
  }

  /**
   * The label is a plain string, used for custom attribute names that have no resource id.
   */
  private fun maybeAddNewRow(
    rows: MutableList<Row>,
    label: String,
    maybeValue: String?,
    type: Row.Type = TEXT
  ) {
    if (maybeValue.isNullOrBlank()) return
    rows.add(Row(label, maybeValue, type))
  }

  /**
   * With no data, the fallback value is returned whatever the type. A null type is treated as
   * Attribute.DEFAULT_TYPE.
   */
  private fun getCustomerAttributeValue(attribute: Attribute): String? {
    if (attribute.data == null) return attribute.fallback_value
    return when (attribute.type ?: Attribute.DEFAULT_TYPE) {
      AttributeSchema.Type.NUMBER -> attribute.data.number_text
      AttributeSchema.Type.BOOLEAN -> res.getString(if (attribute.data.boolean_) R.string.yes else R.string.no)
      AttributeSchema.Type.TEXT -> attribute.data.text
      AttributeSchema.Type.ENUM -> formatEnumValues(attribute.data.enum_values)
      AttributeSchema.Type.PHONE -> attribute.data.phone
      AttributeSchema.Type.EMAIL -> attribute.data.email
      // A date that cannot be formatted, for example one with no instant_usec, falls back to
      // fallback_value.
      AttributeSchema.Type.DATE -> formatDate(attribute.data.date) ?: attribute.fallback_value
      AttributeSchema.Type.UNKNOWN -> attribute.fallback_value
      else -> attribute.fallback_value
    }
  }

  /**
   * A null value returns fallbackValue before any type is checked. The when must cover every
   * CustomAttribute subtype, because it has no else branch.
   */
  private fun getCustomerAttributeValue(attribute: CustomAttribute<*>): String? {
    if (attribute.value == null) return attribute.fallbackValue
    return when (attribute) {
      is CustomUnknownAttribute -> attribute.value
      is CustomNumberAttribute -> attribute.value
      is CustomBooleanAttribute -> res.getString(if (attribute.value == true) R.string.yes else R.string.no)
      is CustomTextAttribute -> attribute.value
      is CustomEnumAttribute -> formatEnumValues(attribute.value)
      is CustomPhoneAttribute -> attribute.value?.let {
        // The second argument is true only when the number's country code differs from the
        // merchant's. If formatting yields null, fallbackValue is used.
        RolodexPhoneHelper.formatNumber(it, it.countryCode != getMerchantCountryCode())
      } ?: attribute.fallbackValue

      is CustomEmailAttribute -> attribute.value
      is CustomAddressAttribute -> attribute.value?.let {
        // No fallback here: an address that toAddress cannot convert yields null, and no row is
        // added.
        it.toAddress()?.let { it.formatSingleLine() }
      }
      is CustomDateAttribute -> formatDate(attribute.value) ?: attribute.fallbackValue
    }
  }

  /**
   * A null list is treated as empty before it is joined.
   */
  private fun formatEnumValues(enumValues: List<String>?): String =
    simpleListPhrase.format(enumValues.orEmpty()).toString()

  /**
   * The Long from instant_usec is used only as a null check. When it is present, the whole
   * DateTime is converted to a LocalDate at UTC and formatted by the overload below.
   */
  private fun formatDate(date: DateTime?): String? =
    date?.instant_usec?.toLong()?.run { formatDate(date.toLocalDateAtUtc()) }

  /**
   * Formats with the injected long-form DateFormat. A null date, or a failed conversion to Date,
   * returns null.
   */
  private fun formatDate(date: LocalDate?): String? =
    date?.toDate()?.let { dateFormatCustomAttr.format(it) }

  // endregion

}
