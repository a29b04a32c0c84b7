/*
 * Lets the user edit a customer's phone number and pick its country from a list, emitting an
 * updated PhoneNumber as output after each edit. Props seed the state unless a non-empty snapshot
 * holds a parcelled PhoneNumber, and snapshotState writes that same PhoneNumber back. While
 * editingCountry is true, render adds a list-picker child as the dialog. Its selection replaces
 * the country and scrubber, re-scrubs the current text and closes the picker, while typing only
 * replaces rawPhone.
 */
package com.squareup.ui.crm.edit.phone

import android.os.Parcel
import com.squareup.CountryCode
import com.squareup.address.CountryResources
import com.squareup.container.toSnapshot
import com.squareup.country.SupportedCountriesProvider
import com.squareup.crm.model.PhoneNumber
import com.squareup.crm.util.RolodexPhoneHelper
import com.squareup.listpicker.ListPickerItem
import com.squareup.listpicker.ListPickerModelProvider
import com.squareup.listpicker.ListPickerOutput
import com.squareup.listpicker.ListPickerViewModel
import com.squareup.listpicker.ListPickerViewModelSection
import com.squareup.listpicker.ListPickerWorkflow
import com.squareup.listpicker.emptyHelpTextRenderer
import com.squareup.sdk.reader.api.R
import com.squareup.text.PhoneNumberScrubberFactory
import com.squareup.ui.crm.edit.phone.EditCustomerPhoneState.Companion.toEditCustomerPhoneState
import com.squareup.ui.crm.edit.phone.EditCustomerPhoneState.Companion.toPhoneNumber
import com.squareup.ui.resources.FixedText
import com.squareup.ui.resources.ResourceString
import com.squareup.util.Res
import io.reactivex.Observable
import javax.inject.Inject
import shadow.com.google.i18n.phonenumbers.PhoneNumberUtil
import shadow.com.squareup.workflow.RenderContext
import shadow.com.squareup.workflow.Snapshot
import shadow.com.squareup.workflow.StatefulWorkflow
import shadow.com.squareup.workflow.action
import shadow.com.squareup.workflow.text.renderEditText

/** Renders phone number text field and select country screen launcher. */
internal class EditCustomerPhoneWorkflow @Inject constructor(
  private val phoneNumberScrubberFactory: PhoneNumberScrubberFactory,
  private val listPickerWorkflow: ListPickerWorkflow,
  res: Res,
  countryProvider: SupportedCountriesProvider
) : StatefulWorkflow<PhoneNumber, EditCustomerPhoneState, PhoneNumber, EditCustomerPhoneRendering>() {

  private val phoneUtil = PhoneNumberUtil.getInstance()

  /**
   * Maps each supported country to its localized name and dialing code; regions for which
   * PhoneNumberUtil returns code 0 are left out of the map, so they can neither be picked nor
   * named.
   */
  private val countries = countryProvider.supportedCountries.asSequence().mapNotNull { it ->
    val name = res.getString(CountryResources.countryName(it))
    val code = phoneUtil.getCountryCodeForRegion(it.name)
    if (code != 0) {
      return@mapNotNull it to CountryData(name, code)
    }
    null
  }.toMap()

  override fun initialState(
    props: PhoneNumber,
    snapshot: Snapshot?
  ): EditCustomerPhoneState {
    var currentPhone = props
    // A null snapshot or one with zero bytes falls back to the props phone.
    val stillHarcodedSnapshotString = snapshot?.bytes?.takeIf { it.size > 0 }
    stillHarcodedSnapshotString?.let {
      val parcel = Parcel.obtain()
      val bytes = it.toByteArray()
      parcel.unmarshall(bytes, 0, bytes.size)
      // unmarshall leaves the read position at the end of the data, so it is reset to 0 before
      // reading; the !! throws if no PhoneNumber is read.
      parcel.setDataPosition(0)
      val restoredPhone =
        parcel.readParcelable<PhoneNumber>(Snapshot::class.java.classLoader)!!
      parcel.recycle()
      currentPhone = restoredPhone
    }
    return currentPhone.toEditCustomerPhoneState(phoneNumberScrubberFactory)
  }

  /**
   * Only the PhoneNumber derived from state is saved, the same type initialState reads back from
   * the parcel.
   */
  override fun snapshotState(state: EditCustomerPhoneState): Snapshot {
    val parcelable = state.toPhoneNumber()
    return parcelable.toSnapshot()
  }

  override fun render(
    props: PhoneNumber,
    state: EditCustomerPhoneState,
    context: RenderContext<EditCustomerPhoneState, PhoneNumber>
  ): EditCustomerPhoneRendering {

    // The picker child exists only while editingCountry is true; otherwise the rendering's dialog
    // is null.
    val selectCountryScreen = if (state.editingCountry) {
      context.renderChild(
        listPickerWorkflow,
        object : ListPickerModelProvider {
          override fun provide(): Observable<ListPickerViewModel> {
            val title = ResourceString(R.string.crm_edit_customer_select_country)
            val searchViewModel = ListPickerViewModel.SearchViewModel.Disabled
            val emptySearchMessage = ResourceString(R.string.list_picker_no_items)
            // An entry whose dialing code is 44 is titled "<name> (+44)"; search matches the name
            // alone, and only the state's current country is checked.
            val checkables = countries.map { entry ->
              ListPickerItem.Checkable(
                title = FixedText("${entry.value.name} (+${entry.value.phoneCountryCode})"),
                listItem = entry.key,
                searchText = entry.value.name,
                isSelected = entry.key == state.countryCode
              )
            }

            val sections = listOf(
              ListPickerViewModelSection.Checkable(
                listItems = checkables
              )
            )
            return Observable.just(
              (ListPickerViewModel.Data.SingleSelection(
                title, emptyHelpTextRenderer, emptySearchMessage,
                searchViewModel, null, sections
              ))
            )
          }
        },
        handler = {
          when (it) {
            is ListPickerOutput.ListItemSelected -> updateCountryAction(it.item.listItem as CountryCode)
            // Cancel closes the picker without changing the number or emitting output.
            ListPickerOutput.Cancel -> hideCountrySelectionAction
            is ListPickerOutput.MultipleListItemsSelected -> throw IllegalStateException("Multiple selection is not allowed.")
          }
        }
      )
    } else {
      null
    }

    // countryName is empty when the state's country is not in the countries map.
    return EditCustomerPhoneRendering(
      body = EditCustomerPhoneBodyRendering(
        countryName = countries[state.countryCode]?.name ?: "",
        phone = context.renderEditText(
          text = state.rawPhone,
          handler = ::updatePhoneAction
        ),
        hint = RolodexPhoneHelper.getExampleNumber(state.countryCode),
        scrubber = state.scrubber,
        onCountryClick = { context.actionSink.send(showCountrySelectionAction) }
      ), dialog = selectCountryScreen
    )
  }

  /**
   * Only sets the flag; the next render adds the picker dialog.
   */
  private val showCountrySelectionAction = action {
    nextState = nextState.copy(editingCountry = true)
  }

  private val hideCountrySelectionAction = action {
    nextState = nextState.copy(editingCountry = false)
  }

  private fun updateCountryAction(countryCode: CountryCode) = action {
    // A country change needs a matching scrubber, and the existing text is re-scrubbed with it so
    // it fits the new country's format.
    val scrubber = phoneNumberScrubberFactory.create(countryCode)
    val rawPhone = scrubber.scrub(nextState.rawPhone, nextState.rawPhone)
    // A fresh state is built rather than copied, so the picker also closes and editingCountry is
    // false.
    nextState = EditCustomerPhoneState(
      countryCode = countryCode,
      rawPhone = rawPhone,
      scrubber = scrubber,
      editingCountry = false
    )
    setOutput(nextState.toPhoneNumber())
  }

  /**
   * Stores the typed text as given and emits the resulting PhoneNumber on every edit.
   */
  private fun updatePhoneAction(newText: String) = action {
    nextState = nextState.copy(rawPhone = newText)
    setOutput(nextState.toPhoneNumber())
  }
}
