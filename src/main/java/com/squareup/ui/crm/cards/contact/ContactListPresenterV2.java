package com.squareup.ui.crm.cards.contact;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.jakewharton.rxrelay2.PublishRelay;
import com.squareup.crm.RolodexContactLoader;
import com.squareup.crm.RolodexContactLoaderHelper;
import com.squareup.crm.RolodexGroupLoader;
import com.squareup.crm.util.RolodexContactHelper;
import com.squareup.datafetch.AbstractLoader;
import com.squareup.protos.client.rolodex.Contact;
import com.squareup.protos.client.rolodex.ContactSet;
import com.squareup.protos.client.rolodex.ContactSetType;
import com.squareup.protos.client.rolodex.ListContactsSortType;
import com.squareup.sdk.reader.api.R;
import com.squareup.text.PhoneNumberHelper;
import com.squareup.thread.enforcer.AndroidMainThreadEnforcer;
import com.squareup.ui.crm.rows.ContactListBottomRow;
import com.squareup.ui.crm.rows.CustomerUnitRow;
import com.squareup.util.Res;
import com.squareup.util.Strings;
import com.squareup.util.rx2.Rx2Views;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import javax.inject.Inject;

import kotlin.Pair;
import kotlin.Unit;

import shadow.mortar.MortarScope;
import shadow.mortar.ViewPresenter;

@Deprecated
class ContactListPresenterV2 extends ViewPresenter<ContactListViewV2> {

  private static final int DEFAULT_PAGE_SIZE = 50;
  /**
   * Loading starts when the visible rows come within one page (50 contacts) of the end.
   */
  static final int NEAR_END_OF_LIST = DEFAULT_PAGE_SIZE;

  private final Res res;
  private final Locale locale;
  private final PhoneNumberHelper phoneHelper;

  private String bundleKey;
  // Each page that has more results contributes one near-end-of-list signal; the latest one
  // triggers loading the next page.
  private final PublishRelay<Observable<Unit>> onNearEndOfLists = PublishRelay.create();
  private List<List<Contact>> contacts = Collections.emptyList();
  private int contactCount;
  // This map contains all the contacts that ever got loaded since this presenter was created,
  // including the ones that are no longer shown, e.g. the ones after removing search.
  private Map<String, Contact> loadedContactMap = new LinkedHashMap<>();

  private boolean showGreyHeaderRows = false;

  // SELECT ALL related fields and methods.

  private boolean inMultiSelectMode;
  // We emit vals on this subject when we want something in the UI to be updated. The downside with
  // this approach is that when the next event is emitted on this subject all the Observers are
  // notified which can result in lot of unnecessary work by the observers. In some cases where the
  // update depends on something else other than this subject, e.g. selectedContactCount depends
  // also on the checkedByDefault flag, we guard by using distinctUntilChanged.
  private final PublishRelay<Unit> onCheckedChanged = PublishRelay.create();
  private Observable<Integer> selectedContactCount = Observable.just(0);
  private boolean checkedByDefault = false;
  private final Set<String> xoredContactTokens = new LinkedHashSet<>();
  private String groupToken; // Token of the currently selected group. Can be null.

  @Inject
  ContactListPresenterV2(Res res, Locale locale, PhoneNumberHelper phoneHelper) {
    this.res = res;
    this.locale = locale;
    this.phoneHelper = phoneHelper;
  }

  @Override protected void onEnterScope(MortarScope scope) {
    super.onEnterScope(scope);
    // Scope name plus class name keeps saved state separate for each scope that holds this
    // presenter.
    bundleKey = scope.getName() + "/" + getClass().getName();
  }

  @Override protected String getMortarBundleKey() {
    return bundleKey;
  }

  @Override protected void onLoad(Bundle savedInstanceState) {
    super.onLoad(savedInstanceState);
    // No saved state means the defaults stay: nothing checked and no toggled tokens.
    if (savedInstanceState == null) return;

    checkedByDefault = savedInstanceState.getBoolean("checkedByDefault");
    // Restored toggles only show up after onCheckedChanged fires below.
    xoredContactTokens.addAll(savedInstanceState.getStringArrayList("xoredContactTokens"));

    onCheckedChanged.accept(Unit.INSTANCE);
  }

  @Override protected void onSave(Bundle outState) {
    super.onSave(outState);
    outState.putBoolean("checkedByDefault", checkedByDefault);
    outState.putStringArrayList("xoredContactTokens", new ArrayList<>(xoredContactTokens));
  }

  void init(ContactListViewV2 view,
      RolodexContactLoader contactLoader,
      RolodexGroupLoader groupLoader,
      int initialPosition,
      boolean initialMultiSelectMode) {
    contactLoader.setSortType(ListContactsSortType.DISPLAY_NAME_ASCENDING);
    inMultiSelectMode = initialMultiSelectMode;

    Rx2Views.disposeOnDetach(view, () -> //
        Observable.switchOnNext(onNearEndOfLists).subscribe(unit -> {
          AndroidMainThreadEnforcer.checkMainThread();
          contactLoader.loadMore(DEFAULT_PAGE_SIZE);
        })
    );

    // If this is set, then when we first load results, scroll down to this position in the list
    // instead of to the top.
    final AtomicReference<Integer> scrollPosition = new AtomicReference<>(initialPosition);
    Rx2Views.disposeOnDetach(view, () ->
        contactLoader.results().subscribe(results -> {
          AndroidMainThreadEnforcer.checkMainThread();

          contacts = results.getItems();
          contactCount = results.getItemCount();

          // Maintain a contact token to contact map for ever loaded buyers to enable getting all
          // the fields for a contact.
          for (List<Contact> pageContacts : contacts) {
            for (Contact c : pageContacts) {
              loadedContactMap.put(c.contact_token, c);
            }
          }

          // Handle bottom row visibility.
          if (results.getHasMore()) {
            // showBottomRow and hideBottomRow only refresh when visibility changes, so the list is
            // refreshed here to show the new contacts.
            if (!view.showBottomRow(v -> bindBottomRow((ContactListBottomRow) v, contactLoader))) {
              view.notifyDataSetChanged();
            }
          } else {
            if (!view.hideBottomRow()) {
              view.notifyDataSetChanged();
            }
          }

          Integer startPosition = scrollPosition.get();
          if (startPosition != null) {
            view.scrollToPosition(startPosition);
            scrollPosition.set(null);
          } else if (results.isFirstPage()) {
            view.scrollToTop();
          }

          if (results.getHasMore()) {
            // take(1) makes each page request at most one further page.
            onNearEndOfLists.accept(view.onNearEndOfList().take(1));
          }
        })
    );

    // Without a group loader, single-select use stops here and selectedContactCount stays at 0.
    if (groupLoader == null) return;

    CompositeDisposable disposables = new CompositeDisposable();
    // We must tear down whatever we create when the view goes away to avoid leaking it.
    Rx2Views.disposeOnDetach(view, () -> disposables);

    selectedContactCount = checkedByDefault() //
        .startWith(false).switchMap(checkedByDefault -> {
          Observable<Integer> totalCountFound;
          if (checkedByDefault) {
            totalCountFound =
                Observable.combineLatest(
                    RolodexContactLoaderHelper.getTotalCountFound(contactLoader, groupLoader,
                        groupToken, subscription -> disposables.add(subscription)),
                    xoredContactCount(), (contactCount, xoredContactCount) -> //
                        contactCount - xoredContactCount);
          } else {
            totalCountFound = xoredContactCount();
          }

          return totalCountFound;
        }).distinctUntilChanged() //
        .replay(1).autoConnect(
        1, subscription -> disposables.add(subscription));
  }

  Contact getContact(int index) {
    // Contacts are stored per page; the index is walked across pages, e.g. index 60 with pages of
    // 50 gives item 10 of page two.
    for (List<Contact> pageContacts : contacts) {
      if (index < pageContacts.size()) return pageContacts.get(index);
      index -= pageContacts.size();
    }
    // Thrown when the index is beyond every loaded page.
    throw new IndexOutOfBoundsException();
  }

  int getContactCount() {
    return contactCount;
  }

  long getHeaderId(int index) {
    Contact contact = getContact(index);
    // Header id is the first code point of the header letter, so adjacent contacts with the same
    // letter share a header.
    return getHeaderValue(contact).codePointAt(0);
  }

  void bindHeader(View view, int index) {
    Contact contact = getContact(index);

    if (!showGreyHeaderRows) {
      // Clear the header row's default background.
      view.setBackgroundResource(0);
    }
    ((TextView) view.findViewById(R.id.crm_list_header_row_text)).setText(
        getHeaderValue(contact));
  }

  void bindContact(CustomerUnitRow customerUnitRow, int position) {
    Contact contact = getContact(position);

    // Each bound row re-renders on every check change, reading the checked state when the event
    // arrives.
    Rx2Views.disposeOnDetach(customerUnitRow,
        () -> onCheckedChanged
            .startWith(Unit.INSTANCE)
            .subscribe(o -> customerUnitRow.setViewData(
                CustomerUnitRow.getViewDataFromContact(
                    contact,
                    position,
                    res,
                    phoneHelper,
                    locale,
                    inMultiSelectMode,
                    isChecked(contact.contact_token)))));
  }

  // MULTI-SELECT MODE:

  /**
   * Sets the contactSet which is used to decide which rows to load with a check mark in front.
   * Whenever onCheckedChanged.accept() is called the checked status is computed from it.
   */
  void setMultiSelect(boolean isMultiSelect, ContactSet contactSet) {
    inMultiSelectMode = isMultiSelect;

    // Any set type other than INCLUDED_CONTACTS means all are checked and the tokens list
    // exclusions.
    checkedByDefault = (contactSet.type != ContactSetType.INCLUDED_CONTACTS);
    xoredContactTokens.clear();
    List<String> contactTokens = checkedByDefault
        ? contactSet.contact_tokens_excluded
        : contactSet.contact_tokens_included;
    xoredContactTokens.addAll(contactTokens);
    groupToken = contactSet.group_token;

    onCheckedChanged.accept(Unit.INSTANCE);
  }

  Observable<Integer> selectedContactCount() {
    return selectedContactCount;
  }

  Observable<Integer> xoredContactCount() {
    return onCheckedChanged.startWith(Unit.INSTANCE)
        .map(o -> xoredContactTokens.size())
        .distinctUntilChanged();
  }

  Observable<Boolean> checkedByDefault() {
    return onCheckedChanged.startWith(Unit.INSTANCE)
        .map(o -> checkedByDefault)
        .distinctUntilChanged();
  }

  /**
   * Gets a observable tuple which holds the selected buyers as ContactSet and buyer token to Buyer
   * mapping for all the `ever` loaded buyers.
   */
  public Observable<Pair<ContactSet, Map<String, Contact>>> getMultiSelectedContactSet() {
    return selectedContactCount.map(selectedContactCount -> new Pair<>( //
        RolodexContactHelper.buildContactSet(
            checkedByDefault, groupToken, selectedContactCount, xoredContactTokens),
        loadedContactMap)).distinctUntilChanged();
  }

  void toggleChecked(int index) {
    Contact contact = getContact(index);
    String contactToken = contact.contact_token;
    // The token set holds exceptions to checkedByDefault, so toggling flips membership rather than
    // tracking the checked state.
    if (xoredContactTokens.contains(contactToken)) {
      xoredContactTokens.remove(contactToken);
    } else {
      xoredContactTokens.add(contactToken);
    }

    onCheckedChanged.accept(Unit.INSTANCE);
  }

  private boolean isChecked(String contactToken) {
    // XOR
    return checkedByDefault ^ xoredContactTokens.contains(contactToken);
  }

  // END MULTI-SELECT MODE

  String getHeaderValue(Contact contact) {
    String initials = CustomerUnitRow.getInitials(contact, locale);
    if (Strings.isEmpty(initials)) {
      return res.getString(R.string.crm_contact_default_display_header_label);
    }
    // Only the first character of the initials is used as the section letter.
    return initials.substring(0, 1);
  }

  private void bindBottomRow(ContactListBottomRow bottomRow, RolodexContactLoader contactLoader) {
    Rx2Views.disposeOnDetach(bottomRow, () ->
        contactLoader.state()
            .map(state -> state instanceof AbstractLoader.LoaderState.Failure)
            .distinctUntilChanged()
            .subscribe(hasFailed -> {
              // The spinner shows while loading and the message only after a failure, never both.
              bottomRow.showProgress(!hasFailed);
              bottomRow.showMessage(hasFailed);
            })
    );
  }

  void setShowGreyHeaderRows(boolean showGreyHeaderRows) {
    this.showGreyHeaderRows = showGreyHeaderRows;
  }
}
