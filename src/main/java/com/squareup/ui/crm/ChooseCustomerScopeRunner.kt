/*
 * Drives the choose-customer screen by setting up one or two contact loaders when the scope is
 * entered and picking which loader feeds the list from the current search term. Each loader result
 * becomes a flat list of header, contact, loading, error and create-customer rows, published
 * through customerListItems. Paging works by generateItems pushing a one-shot near-end trigger
 * into requestNewPageObservables, which switchOnNext turns into loadMore calls. Tapping a contact
 * or cancelling sends a result through chooseCustomerFlow, and a finished create either sends a
 * contact result or only edits history. onEnterScope must run first, because it sets the lateinit
 * fields that the screen methods read.
 */
package com.squareup.ui.crm

import android.os.Bundle
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.squareup.container.Flows
import com.squareup.container.Histories
import com.squareup.crm.RolodexContactLoader
import com.squareup.crm.RolodexContactLoaderHelper
import com.squareup.crm.util.newContactFromSearchTermOrGroup
import com.squareup.dagger.SingleIn
import com.squareup.datafetch.AbstractLoader
import com.squareup.permissions.Permission
import com.squareup.permissions.PermissionGatekeeper
import com.squareup.phrase.Phrase
import com.squareup.protos.client.rolodex.Contact
import com.squareup.protos.client.rolodex.ListContactsSortType
import com.squareup.sdk.reader.api.R
import com.squareup.text.PhoneNumberHelper
import com.squareup.thread.Main
import com.squareup.thread.enforcer.ThreadEnforcer
import com.squareup.ui.crm.rows.CustomerUnitRow
import com.squareup.ui.main.RegisterTreeKey
import com.squareup.updatecustomerapi.UpdateCustomerFlow
import com.squareup.util.Res
import com.squareup.util.rx2.Observables
import com.squareup.x2.MaybeX2SellerScreenRunner
import io.reactivex.Observable
import shadow.com.squareup.mortar.subscribeWith
import shadow.flow.Direction
import shadow.flow.Flow
import shadow.mortar.MortarScope
import shadow.mortar.bundler.Bundler
import java.util.Locale
import javax.inject.Inject

/**
 * Manages the lifecycle of the [ChooseCustomerScope].
 */
@SingleIn(ChooseCustomerScope::class)
class ChooseCustomerScopeRunner @Inject constructor(
  private val flow: Flow,
  private val res: Res,
  private val locale: Locale,
  private val phoneNumberHelper: PhoneNumberHelper,
  private val chooseCustomerFlow: ChooseCustomerFlow,
  private val updateCustomerFlow: UpdateCustomerFlow,
  @Main private val mainThreadEnforcer: ThreadEnforcer,
  private val permissionGatekeeper: PermissionGatekeeper,
  private val x2SellerScreenRunner: MaybeX2SellerScreenRunner,
  @ChooseCustomerScope.ChooseCustomerRolodexContactLoader private val rolodexContactLoader: RolodexContactLoader,
  @ChooseCustomerScope.ChooseCustomerRecentRolodexContactLoader private val recentRolodexContactLoader: RolodexContactLoader
) : Bundler, ChooseCustomerScreen.Runner {

  private lateinit var chooseCustomerScope: ChooseCustomerScope

  /**
   * Emits which loader currently feeds the list; it is assigned in onEnterScope, so
   * getScreenLoadingState cannot be used before that.
   */
  private lateinit var activeRolodexContactLoader: Observable<RolodexContactLoader>

  /**
   * Last position reported by the view; saved in onSave and reset to 0 whenever a first page
   * arrives.
   */
  private var scrollPosition = 0

  /**
   * Starts blank, so in recent-contacts mode the recent loader is chosen until the user types.
   */
  private var searchTerm = BehaviorRelay.createDefault("")
  /**
   * Positions the view must jump to; getScrollPosition puts the current value in front for new
   * subscribers.
   */
  private val overrideScrollPosition = PublishRelay.create<Int>()

  /**
   * Each element is a one-shot page trigger built by generateItems; switchOnNext listens only to
   * the newest, so a newer result replaces an older pending trigger.
   */
  private val requestNewPageObservables = PublishRelay.create<Observable<Unit>>()
  private val isNearEndOfList = PublishRelay.create<Boolean>()

  /**
   * Holds a single loading row until the first loader result arrives, so the view shows progress
   * at once.
   */
  private val customerListItems =
    BehaviorRelay.createDefault(listOf<BaseCustomerListItem>(BaseCustomerListItem.LoadingItem()))

  override fun onNearEndOfListChanged(nearEndOfList: Boolean) {
    isNearEndOfList.accept(nearEndOfList)
  }

  override fun getMortarBundleKey() = javaClass.name

  override fun onEnterScope(scope: MortarScope) {
    chooseCustomerScope = RegisterTreeKey.get(scope)

    scope.register(rolodexContactLoader)
    // In recent mode the recent loader shows the 10 newest-created contacts, while the main loader
    // only serves searches.
    if (chooseCustomerScope.sortByRecentContacts) {
      scope.register(recentRolodexContactLoader)
      recentRolodexContactLoader.setDefaultPageSize(RECENT_SEARCH_LIMIT)
      recentRolodexContactLoader.sortType = ListContactsSortType.CREATED_AT_DESCENDING
      rolodexContactLoader.setRestrictToSearchingOnly(true)
    }
    x2SellerScreenRunner.enteringSaveCustomer()

    // Set after the branch; the main loader always sorts by display name, which the letter headers
    // in generateItems depend on.
    rolodexContactLoader.sortType = ListContactsSortType.DISPLAY_NAME_ASCENDING

    rolodexContactLoader.searchDelayMs = 200

    // Each trigger emits at most once, so each near-end event loads at most one extra page of
    // PAGE_SIZE contacts.
    val requestMore = Observable.switchOnNext(requestNewPageObservables)
    requestMore.subscribeWith(scope) {
      mainThreadEnforcer.confine()
      rolodexContactLoader.loadMore(PAGE_SIZE)
    }

    // Re-evaluated on every term change: a blank term selects the recent loader and any other term
    // selects the main one. For example, "" uses the recent loader and "ann" uses the main loader.
    activeRolodexContactLoader = if (chooseCustomerScope.sortByRecentContacts) {
      searchTerm
        .map {
          chooseCustomerScope.sortByRecentContacts && it.isBlank()
        }
        .switchMap {
          Observable.just(if (it) recentRolodexContactLoader else rolodexContactLoader)
        }
    } else {
      Observable.just(rolodexContactLoader)
    }

    // switchMap drops the previous loader's streams, so only the active loader's results and state
    // reach generateItems.
    val loaderStates = activeRolodexContactLoader
      .switchMap {
        Observables.combineLatest(it.results(), it.state())
      }
    loaderStates.subscribeWith(scope) { (results, state) ->
      mainThreadEnforcer.confine()
      // A failed load turns the trailing paging row into an error row instead of a loading row.
      val isFailure = state is AbstractLoader.LoaderState.Failure
      generateItems(results, isFailure)
    }

    // Keeps only create results that were started from this choose-customer flow.
    val createCustomerScreenClosures = updateCustomerFlow.results()
      .filter { it.updateCustomerResultKey == UpdateCustomerFlow.UpdateCustomerResultKey.CHOOSE_CUSTOMER }
      .filter { it.type == UpdateCustomerFlow.Type.CREATE }

    // Without a contact, only apply the result's history change going back.
    // With a contact, send a ContactChosen result.
    createCustomerScreenClosures.subscribeWith(scope) { result ->
      if (result.contact != null) {
        sendResult(result.contact!!, result, false /* isRecentSearch */)
      } else {
        Flows.editHistory(flow, Direction.BACKWARD, result.historyFunc)
      }
    }
  }

  override fun onExitScope() {
    // Nothing to clean up.
  }

  override fun onLoad(savedInstanceState: Bundle?) {
    // A null bundle means a fresh start, so the defaults stay in place.
    if (savedInstanceState == null) return
    searchTerm.accept(savedInstanceState.getString(SEARCH_TERM))
    scrollPosition = savedInstanceState.getInt(SCROLL_POSITION)
    // Pushed so that a view which is already subscribed jumps to the restored position.
    overrideScrollPosition.accept(scrollPosition)
  }

  override fun onSave(outState: Bundle) {
    outState.putString(SEARCH_TERM, searchTerm.value)
    outState.putInt(SCROLL_POSITION, scrollPosition)
  }

  /**
   * Builds rows in a fixed order: a create row at the top when the term is blank, then a recent
   * header in recent mode, then contacts, then a paging row, then a create row at the bottom when
   * the term is not blank. For example, name-sorted Adam, Alice, Bob with a blank term gives:
   * create, A, Adam, Alice, B, Bob.
   */
  private fun generateItems(
    results: AbstractLoader.LoaderState.Results<RolodexContactLoader.Input, Contact>,
    displayErrorItemAtEnd: Boolean
  ) {
    // Recent mode is detected from the result's own sort type, not from the scope flag.
    val useRecentContactsSort = results.input.sortType == ListContactsSortType.CREATED_AT_DESCENDING
    val items = ArrayList<BaseCustomerListItem>()
    val term = searchTerm.value
    if (term.isNullOrBlank() && canCreateCustomer()) {
      items.add(createCreateCustomerRow())
    }
    if (useRecentContactsSort) {
      items.add(BaseCustomerListItem.HeaderItem(res.getString(R.string.crm_recent_header_uppercase)))
    }
    var currentHeader = ""
    var itemNumber = 0
    for (page in results.items) {
      for (contact in page) {
        if (!useRecentContactsSort) {
          val contactHeader = getHeaderValue(contact)
          // A header is added only when the letter changes, which relies on the contacts arriving
          // sorted by name.
          if (currentHeader != contactHeader) {
            items.add(BaseCustomerListItem.HeaderItem(contactHeader))
            currentHeader = contactHeader
          }
        }
        // Numbers start at 1 and continue across pages.
        itemNumber++
        items.add(
          BaseCustomerListItem.ContactItem(
            CustomerUnitRow.getViewDataFromContact(
              contact,
              itemNumber,
              res,
              phoneNumberHelper,
              locale,
              inMultiSelectMode = false,
              multiSelected = false
            )
          ) { customerClicked(contact, useRecentContactsSort) }
        )
      }
    }
    // Recent results never get a paging row or a page trigger.
    if (results.hasMore && !useRecentContactsSort) {
      if (displayErrorItemAtEnd) {
        items.add(BaseCustomerListItem.ErrorItem())
      } else {
        items.add(BaseCustomerListItem.LoadingItem())
      }
      // The trigger fires on the first true near-end value seen after it is subscribed, then
      // completes.
      requestNewPageObservables.accept(
        isNearEndOfList
          .distinctUntilChanged()
          .filter { it }
          .map { Unit }
          .take(1)
      )
    }

    val searchTermToAddAtEnd = searchTerm.value
    if (searchTermToAddAtEnd?.isNotBlank() == true && canCreateCustomer()) {
      items.add(createCreateCustomerRow())
    }

    customerListItems.accept(items)
    // A new first page, such as one for a new search, resets the scroll to the top.
    if (results.isFirstPage) {
      scrollPosition = 0
      overrideScrollPosition.accept(0)
    }
  }

  override fun actionBarGlyphIsX(): Boolean = chooseCustomerScope.isFirstCardScreen

  override fun getTitle(): String = res.getString(chooseCustomerScope.titleResId)

  override fun getSearchTerm(): String = searchTerm.value.orEmpty()

  override fun setSearchTerm(value: String) {
    // If the search term is empty, the recent contacts loader is the one being shown.
    val isSearching =
      searchTerm.value.isNullOrBlank() && chooseCustomerScope.sortByRecentContacts
    rolodexContactLoader.setSearchTerm(RolodexContactLoader.SearchTerm(value, !isSearching))
    searchTerm.accept(value)
  }

  override fun getCustomerListItems(): Observable<List<BaseCustomerListItem>> = customerListItems

  override fun getScreenLoadingState(): Observable<RolodexContactLoaderHelper.VisualState> =
    activeRolodexContactLoader.switchMap { RolodexContactLoaderHelper.visualStateOf(it, null) }

  override fun setContactListScrollPosition(position: Int) {
    scrollPosition = position
  }

  override fun getScrollPosition(): Observable<Int> = overrideScrollPosition.startWith(scrollPosition)

  /**
   * Whether create rows are offered at all; showCreateCustomerScreen also relies on this value
   * being non-null.
   */
  private fun canCreateCustomer(): Boolean = chooseCustomerScope.createNewCustomerValidationType != null

  override fun showCreateCustomerScreen() {
    // Runs only after MANAGE_CUSTOMERS access is granted. The new contact is prefilled from the
    // search term, and the scope's crmScopeType must be non-null.
    permissionGatekeeper.runWhenAccessGranted(
      Permission.MANAGE_CUSTOMERS,
      object : PermissionGatekeeper.When() {
        override fun success() {
          val newContact = newContactFromSearchTermOrGroup(
            phoneNumberHelper, searchTerm.value ?: "", null
          )
          flow.set(
            updateCustomerFlow.getFirstScreen(
              chooseCustomerScope,
              UpdateCustomerFlow.UpdateCustomerResultKey.CHOOSE_CUSTOMER,
              UpdateCustomerFlow.Type.CREATE,
              chooseCustomerScope.createNewCustomerValidationType!!,
              chooseCustomerScope.crmScopeType!!,
              newContact
            )
          )
        }
      }
    )
  }

  private fun customerClicked(
    contact: Contact,
    isRecentSearch: Boolean
  ) {
    sendResult(contact, null, isRecentSearch)
  }

  /**
   * On confirmation, the create flow's history change is applied if there is one, and otherwise
   * history is left as it is. On backout, ChooseCustomerScreen entries are popped off the top.
   */
  private fun sendResult(
    contact: Contact,
    // Can be null to indicate that the contact was not created via the new contact screen.
    maybeCreateResult: UpdateCustomerFlow.Result?,
    isRecentSearch: Boolean
  ) {
    chooseCustomerFlow.sendResult(
      ChooseCustomerFlow.Result.ContactChosen(
        chooseCustomerScope.chooseCustomerResultKey,
        contact,
        isRecentSearch,
        historyFuncForConfirmation = { history ->
          maybeCreateResult?.historyFunc?.invoke(history) ?: history
        },
        historyFuncForBackout = { history -> Histories.popWhile(history, ChooseCustomerScreen::class.java) },
        parentKeyForChild = chooseCustomerScope
      )
    )
  }

  override fun cancelChooseCustomer() {
    // Navigation happens before the Cancelled result is sent.
    Flows.goBackFrom(flow, ChooseCustomerScreen::class.java)
    chooseCustomerFlow.sendResult(ChooseCustomerFlow.Result.Cancelled(chooseCustomerScope.chooseCustomerResultKey))
  }

  private fun createCreateCustomerRow(): BaseCustomerListItem.CreateCustomerItem {
    // A blank term gives the plain label; otherwise the term, for example "ann", is put into the
    // format string.
    val labelText = searchTerm.value.let {
      when {
        it.isNullOrBlank() -> res.getString(R.string.crm_create_new_customer_label)
        else -> Phrase.from(res.getString(R.string.crm_create_new_customer_label_format))
          .put("term", searchTerm.value)
          .format()
          .toString()
      }
    }
    return BaseCustomerListItem.CreateCustomerItem(
      buttonText = labelText,
      clickEvent = { showCreateCustomerScreen() }
    )
  }

  private fun getHeaderValue(contact: Contact): String {
    val initials = CustomerUnitRow.getInitials(contact, locale)
    // Uses the first character of the initials, so "JS" gives "J"; empty initials fall back to the
    // default header label.
    return when {
      initials.isEmpty() -> res.getString(R.string.crm_contact_default_display_header_label)

      else -> initials.substring(0, 1)
    }
  }

  private companion object {
    /**
     * The first two constants are Bundle keys, RECENT_SEARCH_LIMIT is the recent loader's page
     * size, and PAGE_SIZE is the number of contacts each loadMore requests.
     */
    private const val SEARCH_TERM = "searchTerm"
    private const val SCROLL_POSITION = "scrollPosition"
    private const val RECENT_SEARCH_LIMIT = 10
    private const val PAGE_SIZE = 50
  }
}
