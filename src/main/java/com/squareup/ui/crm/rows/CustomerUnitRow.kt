/*
 * Shows one customer in a list row, with a display name, an optional contact line, and either an
 * initial circle or a multi-select check circle. The companion object turns a rolodex Contact plus
 * its list position into a ViewData, and setViewData pushes that ViewData onto the inflated child
 * views. ViewData is Parcelable, so a caller can save and restore it.
 */
package com.squareup.ui.crm.rows

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.squareup.accessibility.AccessibilityScrubber
import com.squareup.crm.util.firstName
import com.squareup.crm.util.getCircleColor
import com.squareup.crm.util.getFullName
import com.squareup.crm.util.lastName
import com.squareup.marin.widgets.MarinCheckBox
import com.squareup.phrase.Phrase
import com.squareup.protos.client.rolodex.Contact
import com.squareup.sdk.reader.api.R
import com.squareup.text.PhoneNumberHelper
import com.squareup.util.Res
import com.squareup.util.Strings
import com.squareup.util.Views
import java.util.Locale

class CustomerUnitRow @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

  /**
   * writeToParcel and createFromParcel must handle the fields in exactly the same order. Adding or
   * reordering a field without changing both sides shifts every later value.
   */
  data class ViewData(
      val name: String,
      val contactInfo: String?,
      val index: Int,
      val initialCircleString: String,
      val initialCircleItalic: Boolean,
      val circleColor: Int,
      val highlighted: Boolean,
      val inMultiSelectMode: Boolean,
      val multiSelected: Boolean
  ) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(
      dest: Parcel,
      flags: Int
    ) {
      dest.writeString(name)
      dest.writeString(contactInfo)
      dest.writeInt(index)
      dest.writeString(initialCircleString)
      // Booleans are written as the ints 1 and 0, and createFromParcel treats any non-zero value
      // as true.
      dest.writeInt((if (initialCircleItalic) 1 else 0))
      dest.writeInt(circleColor)
      dest.writeInt((if (highlighted) 1 else 0))
      dest.writeInt((if (inMultiSelectMode) 1 else 0))
      dest.writeInt((if (multiSelected) 1 else 0))
    }

    companion object {
      @JvmField
      @Suppress("unused")
      val CREATOR: Parcelable.Creator<ViewData> = object : Parcelable.Creator<ViewData> {
        override fun createFromParcel(source: Parcel): ViewData {
          // name and initialCircleString are asserted non-null with !!, while contactInfo stays
          // nullable. This matches the types in the constructor.
          return ViewData(
              source.readString()!!,
              source.readString(),
              source.readInt(),
              source.readString()!!,
              (source.readInt() != 0),
              source.readInt(),
              (source.readInt() != 0),
              (source.readInt() != 0),
              (source.readInt() != 0)
          )
        }

        override fun newArray(size: Int): Array<ViewData?> {
          return arrayOfNulls(size)
        }
      }
    }
  }

  private val name: TextView
  private val contactInfo: TextView
  private val initialCircleView: InitialCircleView
  private val checkCircle: MarinCheckBox
  private val piiDisplayNameScrubber: AccessibilityScrubber
  private val piiContactLineScrubber: AccessibilityScrubber

  init {
    inflate(context, R.layout.crm_v2_customer_unit_row, this)
    piiDisplayNameScrubber = Views.findById(this, R.id.crm_customer_display_name_pii_wrapper)
    piiContactLineScrubber = Views.findById(this, R.id.crm_customer_contact_line_pii_wrapper)
    name = Views.findById(this, R.id.crm_customer_display_name)
    contactInfo = Views.findById(this, R.id.crm_customer_contact_info)
    initialCircleView = Views.findById(this, R.id.crm_customer_initial_circle)
    checkCircle = Views.findById(this, R.id.crm_customer_check_circle)
  }

  fun setViewData(data: ViewData) {

    // index is zero-based but is spoken one-based, so index 0 is announced as 1. Both PII wrappers
    // receive this same description.
    val rowContentDescription =
      Phrase.from(this, R.string.crm_customer_name_row_content_description)
        .put("index", data.index + 1).format()
    piiDisplayNameScrubber.contentDescription = rowContentDescription
    piiContactLineScrubber.contentDescription = rowContentDescription

    name.text = data.name
    contactInfo.text = data.contactInfo
    // A null or empty contactInfo hides both the text and its wrapper.
    Views.setVisibleOrGone(contactInfo, !Strings.isEmpty(data.contactInfo))
    Views.setVisibleOrGone(piiContactLineScrubber, !Strings.isEmpty(data.contactInfo))
    // Multi-select mode swaps the initial circle for the check circle. The checked state is set
    // even while the check circle is hidden.
    Views.setVisibleOrGone(initialCircleView, !data.inMultiSelectMode)
    Views.setVisibleOrGone(checkCircle, data.inMultiSelectMode)
    checkCircle.isChecked = data.multiSelected
    initialCircleView.setText(data.initialCircleString, data.initialCircleItalic)
    initialCircleView.setBackgroundColor(data.circleColor)
  }

  companion object {
    /**
     * highlighted is always false for rows built here. Everything shown is derived from the
     * contact except index and the two selection flags.
     */
    @JvmStatic fun getViewDataFromContact(
      contact: Contact,
      index: Int,
      res: Res,
      phoneHelper: PhoneNumberHelper,
      locale: Locale,
      inMultiSelectMode: Boolean,
      multiSelected: Boolean
    ) = ViewData(
        contact.getFullName(res),
        getContactInfo(contact, res, phoneHelper),
        index,
        getInitialCircleValue(contact, res, locale),
        getInitialCircleIsItalic(contact, locale),
        getCircleColor(contact, res),
        highlighted = false,
        inMultiSelectMode = inMultiSelectMode,
        multiSelected = multiSelected
    )

    /**
     * Returns null when there is no profile or when both fields are empty. When only one field is
     * present, it returns the email as it is or the formatted phone. When both are present, they
     * are combined through the format string.
     */
    private fun getContactInfo(
      contact: Contact,
      res: Res,
      phoneHelper: PhoneNumberHelper
    ): String? {
      if (contact.profile == null ||
          contact.profile.phone_number.isNullOrEmpty() &&
          contact.profile.email_address.isNullOrEmpty()) {
        return null
      }

      if (contact.profile.phone_number.isNullOrEmpty()) {
        return contact.profile.email_address
      } else if (contact.profile.email_address.isNullOrEmpty()) {
        // phoneHelper.format may return null, and in that case the row shows no contact line.
        return phoneHelper.format(contact.profile.phone_number)
      }

      // Reaching this point means both phone and email are non-empty. The !! therefore relies on
      // format returning a value for a non-empty number.
      return Phrase.from(res.getString(R.string.customer_unit_contact_info_format))
        .put("phone", phoneHelper.format(contact.profile.phone_number)!!)
        .put("email", contact.profile.email_address)
        .format().toString()
    }

    /**
     * Takes the first letter of the first name and of the last name, uppercased in the given
     * locale. For example, "ada" and "lovelace" give "AL", and a missing last name gives just "A".
     */
    @JvmStatic fun getInitials(
      contact: Contact,
      locale: Locale
    ): String {
      val first = firstLetter(contact.firstName, locale)
      val last = firstLetter(contact.lastName, locale)
      return first + last
    }

    private fun firstLetter(name: String?, locale: Locale): String {
      // A null or blank name contributes an empty string, so substring never runs on an empty
      // value.
      return Strings.nullIfBlank(name)?.substring(0, 1)?.toUpperCase(locale) ?: ""
    }

    private fun getInitialCircleValue(
      contact: Contact,
      res: Res,
      locale: Locale
    ): String {
      // When neither name yields a letter, the default initials string from resources is used
      // instead.
      return Strings.nullIfBlank(getInitials(contact, locale))
          ?: res.getString(R.string.crm_contact_default_display_initials)
    }

    private fun getInitialCircleIsItalic(
      contact: Contact,
      locale: Locale
    ) = getInitials(contact, locale).isBlank()
  }
}
