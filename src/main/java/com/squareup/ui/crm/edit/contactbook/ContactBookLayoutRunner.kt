/*
 * Binds a contact-book rendering to its layout: an action bar, a search box and a recycler of
 * contacts, or an empty-state label. Rows are configured once in init, and each row's click reads
 * the selection handler that showRendering stores on the RecyclerView's tag. Because of that, new
 * renderings change click behavior without rebinding any rows. Alphabetic sticky headers are added
 * only for merchants in a fixed set of countries.
 */
package com.squareup.ui.crm.edit.contactbook

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.squareup.CountryCode
import com.squareup.debounce.DebouncedOnClickListener
import com.squareup.noho.ClearPlugin
import com.squareup.noho.NohoActionBar
import com.squareup.noho.NohoEditRow
import com.squareup.noho.NohoLabel
import com.squareup.noho.SearchIconPlugin
import com.squareup.noho.UpIcon
import com.squareup.noho.dsl.nohoRow
import com.squareup.noho.dsl.stickyHeaders
import com.squareup.recycler.RecyclerFactory
import com.squareup.sdk.reader.api.R
import com.squareup.user.MerchantCountryCodeProvider
import com.squareup.util.hideSoftKeyboard
import com.squareup.util.nullIfBlank
import com.squareup.util.setVisible
import com.squareup.util.setVisibleOrGone
import javax.inject.Inject
import shadow.com.squareup.cycler.Recycler
import shadow.com.squareup.cycler.toDataSource
import shadow.com.squareup.workflow.AbstractWorkflowViewFactory
import shadow.com.squareup.workflow.text.setWorkflowText
import shadow.com.squareup.workflow.ui.ContainerHints
import shadow.com.squareup.workflow.ui.LayoutRunner
import shadow.com.squareup.workflow.ui.setBackHandler

class ContactBookLayoutRunner(
  private val view: View,
  recyclerFactory: RecyclerFactory,
  merchantCountryCodeProvider: MerchantCountryCodeProvider
) :
  LayoutRunner<ContactBookRendering> {

  private val actionBar = NohoActionBar.findIn(view)
  private val contentView = view.findViewById<View>(R.id.contacts_content)
  private val searchBox = view.findViewById<NohoEditRow>(R.id.contacts_search_box)
  /**
   * Internal so that getOnContactSelected can read the handler stored on this view's tag.
   */
  internal val recyclerView = view.findViewById<RecyclerView>(R.id.contacts_recycler_view)
  private val noContactsLabel = view.findViewById<NohoLabel>(R.id.no_contacts_label)
  private val recycler: Recycler<ContactData>

  init {
    // Only include sticky headers in US, CA, AU and GB and don't use sticky headers outside those regions
    val supportStickyHeadersCountries =
      setOf(CountryCode.US, CountryCode.CA, CountryCode.AU, CountryCode.GB)

    // Recycler binding work is split across the factory's main and background dispatchers.
    recycler = Recycler.adopt<ContactData>(recyclerView) {
      mainDispatcher = recyclerFactory.mainDispatcher
      backgroundDispatcher = recyclerFactory.backgroundDispatcher

      nohoRow<ContactData, ContactData> { _, item, row ->
        row.label = item.name
        // The description joins the non-blank email and phone with a newline. For example, an
        // entry with both shows two lines, and an entry with only a phone shows one.
        row.description = listOfNotNull(item.email.nullIfBlank(), item.phone.nullIfBlank())
          .joinToString("\n")

        row.setOnClickListener(object : DebouncedOnClickListener() {
          override fun doClick(view: View) {
            // The handler is looked up at click time, so it is always the one from the latest
            // rendering.
            getOnContactSelected(recyclerView)(item)
          }
        })
      }

      val merchantCountryCode = merchantCountryCodeProvider.countryCode
      // Merchants in other countries get a plain list with no headers.
      if (merchantCountryCode in supportStickyHeadersCountries) {
        stickyHeaders<ContactData, String, NohoLabel> {
          groupBy { contact ->
            val firstChar = contact.name.firstOrNull() ?: ' '
            // A name starting with "m" finds index 13 and gets the header "M". A name starting
            // with a character outside A–Z, or an empty name, falls back to index 0, the space.
            ALPHABET[ALPHABET.indexOf(firstChar, ignoreCase = true).coerceAtLeast(0)].toString()
          }
          create { context ->
            view = NohoLabel(context).apply {
              apply(NohoLabel.Type.HEADING_2)
            }
            bind { headerText ->
              view.setVisibleOrGone(!headerText.isBlank())
              view.text = headerText
            }
          }
        }
      }
    }

    searchBox.addPlugin(SearchIconPlugin(searchBox.context))
    // Clearing the search text also hides the keyboard and takes focus away from the box.
    searchBox.addPlugin(ClearPlugin(
      searchBox.context,
      visibility = setOf(ClearPlugin.Visibility.WITH_TEXT),
      onClear = { searchBox.hideSoftKeyboard().also { searchBox.clearFocus() } }
    ))
  }

  override fun showRendering(
    rendering: ContactBookRendering,
    containerHints: ContainerHints
  ) {
    view.setBackHandler(rendering.onClose)
    actionBar.setConfig(
        actionBar.config
          .buildUpon()
          .setUpButton(UpIcon.BACK_ARROW, rendering.onClose)
          .setTitle(rendering.title)
          .build()
    )

    // Picks between the contacts area and the empty-state label from the content type; the
    // Contacts branch below may then show the label again.
    contentView.setVisibleOrGone(rendering.content is ContactBookRenderingContent.Contacts)
    noContactsLabel.setVisibleOrGone(rendering.content is ContactBookRenderingContent.NoContacts)

    when (rendering.content) {
      is ContactBookRenderingContent.Contacts -> {
        searchBox.setWorkflowText(rendering.content.query)
        recycler.setData(rendering.content.contacts.toDataSource())
        recyclerView.setOnContactSelected(rendering.content.onContactSelected)

        // Inside the contacts view the label means the search found nothing, and it is shown only
        // when the result list is empty.
        noContactsLabel.text =
          view.resources.getString(R.string.crm_contact_book_no_search_results_message)
        val hasContacts = rendering.content.contacts.isNotEmpty()
        recyclerView.setVisibleOrGone(hasContacts)
        noContactsLabel.setVisibleOrGone(!hasContacts)
      }

      is ContactBookRenderingContent.NoContacts -> {
        // With no contacts at all, the label carries the no-contacts message instead.
        noContactsLabel.setVisible()
        noContactsLabel.text =
          view.resources.getString(R.string.crm_contact_book_no_contacts_message)
      }
    }
  }

  internal fun getOnContactSelected(recyclerView: RecyclerView): (ContactData) -> Unit {
    // A missing tag or one of another type yields a no-op handler, so a click before the first
    // rendering does nothing.
    return (recyclerView.getTag(R.id.contact_selection_handler) as? (ContactData) -> Unit) ?: {}
  }

  private fun RecyclerView.setOnContactSelected(value: (ContactData) -> Unit) {
    setTag(R.id.contact_selection_handler, value)
  }

  class Factory @Inject constructor(
    private val recyclerFactory: RecyclerFactory,
    private val merchantCountryCodeProvider: MerchantCountryCodeProvider
  ) {
    fun create(view: View) = ContactBookLayoutRunner(
      view = view,
      recyclerFactory = recyclerFactory,
      merchantCountryCodeProvider = merchantCountryCodeProvider
    )
  }

  /**
   * Ties ContactBookRendering to the contact_book layout, building a runner for each inflated view
   * through the factory.
   */
  class Binding(factory: Factory) :
    AbstractWorkflowViewFactory.LayoutBinding<ContactBookRendering, Unit> by AbstractWorkflowViewFactory.bindLayout(
      type = ContactBookRendering::class,
      layoutId = R.layout.contact_book,
      runnerConstructor = factory::create
    )

  companion object {
    /**
     * The leading space is the fallback entry at index 0, used for names that do not start with a
     * letter.
     */
    private const val ALPHABET = " ABCDEFGHIJKLMNOPQRSTUVWXYZ"
  }
}
