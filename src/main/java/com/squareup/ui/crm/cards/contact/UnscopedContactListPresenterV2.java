/*
 * Keeps the contact list state that the adapter reads and fills it from a paging contact loader.
 * init subscribes to loader results, stores the pages for index lookup, records each contact by
 * token, shows or hides the bottom loading row, restores or resets scroll, and requests another
 * page once the view reports being near the end. Multi-select is held as a default checked flag
 * plus a set of tokens flipped from that default. Every change is signalled on onCheckedChanged,
 * so bound rows and the count streams recompute. The flag and the token set are saved and restored
 * through the Mortar bundle.
 */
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

class UnscopedContactListPresenterV2 extends ViewPresenter<UnscopedContactListViewV2> {
    /**
     * Number of contacts requested per loadMore call.
     */
    private static final int DEFAULT_PAGE_SIZE = 50;
    /**
     * Row distance from the end at which the view reports being near the end.
     */
    static final int NEAR_END_OF_LIST = 50;
    private final Res res;
    private final Locale locale;
    private final PhoneNumberHelper phoneHelper;
    /**
     * Each emission is a one-shot stream from the view. switchOnNext in init listens only to the
     * latest one, so one near-end trigger leads to at most one page request.
     */
    private final PublishRelay<Observable<Unit>> onNearEndOfLists = PublishRelay.create();
    /**
     * Pages in load order. getContact walks them to map a flat index.
     */
    private List<List<Contact>> contacts = Collections.emptyList();
    /**
     * Keyed by contact token. Entries are only ever added here, so contacts from earlier results
     * remain and are handed out with the multi-select contact set.
     */
    private Map<String, Contact> loadedContactMap = new LinkedHashMap<>();
    /**
     * Taken from results.getItemCount and used by the adapter to size the list.
     */
    private int contactCount;

    private boolean showGreyHeaderRows = false;
    private String bundleKey;

    private boolean inMultiSelectMode;
    private final PublishRelay<Unit> onCheckedChanged = PublishRelay.create();
    private Observable<Integer> selectedContactCount = Observable.just(0);

    private boolean checkedByDefault = false;
    /**
     * Tokens whose checked state is the opposite of checkedByDefault: the included contacts when
     * the default is false, the excluded ones when it is true.
     */
    private final Set<String> xoredContactTokens = new LinkedHashSet<>();
    private String groupToken;

    @Inject UnscopedContactListPresenterV2(Res res, Locale locale, PhoneNumberHelper phoneHelper) {
        this.res = res;
        this.locale = locale;
        this.phoneHelper = phoneHelper;
    }

    @Override protected void onEnterScope(MortarScope scope) {
        super.onEnterScope(scope);

        // The key combines the scope name and class name, so state saved by separate scopes does
        // not collide in the bundle.
        bundleKey = scope.getName() + "/" + getClass().getName();
    }

    @Override protected String getMortarBundleKey() {
        return bundleKey;
    }

    @Override protected void onLoad(Bundle savedInstanceState) {
        super.onLoad(savedInstanceState);
        // On a fresh start the defaults stay: nothing checked and no flipped tokens.
        if (savedInstanceState == null) return;
        checkedByDefault = savedInstanceState.getBoolean("checkedByDefault");
        //noinspection ConstantConditions
        xoredContactTokens.addAll(savedInstanceState.getStringArrayList("xoredContactTokens"));
        // Rows bound before the restore and the count streams re-read the restored selection.
        onCheckedChanged.accept(Unit.INSTANCE);
    }

    @Override protected void onSave(Bundle outState) {
        super.onSave(outState);
        outState.putBoolean("checkedByDefault", checkedByDefault);
        outState.putStringArrayList("xoredContactTokens", new ArrayList<>(xoredContactTokens));
    }

    void init(UnscopedContactListViewV2 view,
            RolodexContactLoader loader,
            final RolodexGroupLoader groupLoader,
            final int clickPosition,
            final boolean inMultiSelectMode) {

        // Sorting by display name keeps contacts with the same header letter next to each other,
        // so their headers group.
        loader.setSortType(ListContactsSortType.DISPLAY_NAME_ASCENDING);
        this.inMultiSelectMode = inMultiSelectMode;

        // Each time the latest near-end stream fires, one more page is loaded. The subscription
        // ends when the view detaches.
        Rx2Views.disposeOnDetach(view, () -> Observable.switchOnNext(onNearEndOfLists)
                .subscribe(ignored -> {
                    AndroidMainThreadEnforcer.checkMainThread();
                    loader.loadMore(DEFAULT_PAGE_SIZE);
                }));

        // Holds the click position only until the first result arrives, then becomes null so later
        // pages do not jump the list back.
        AtomicReference<Integer> scrollTo = new AtomicReference<>(clickPosition);

        Rx2Views.disposeOnDetach(view, () -> loader.results()
                .subscribe(results -> {
                    AndroidMainThreadEnforcer.checkMainThread();
                    // The pages are replaced wholesale, while the token map keeps accumulating.
                    contacts = results.getItems();
                    contactCount = results.getItemCount();
                    for (List<Contact> listOfContacts : contacts) {
                        for (Contact contact : listOfContacts) {
                            loadedContactMap.put(contact.contact_token, contact);
                        }
                    }

                    boolean updated;
                    // The bottom row is present while more pages exist and acts as the loading or
                    // error row.
                    if (results.getHasMore()) {
                        updated = view.showBottomRow(c -> bindBottomRow((ContactListBottomRow) c,
                                loader));
                    } else {
                        updated = view.hideBottomRow();
                    }
                    // showBottomRow and hideBottomRow refresh only when they change something.
                    // Otherwise the refresh happens here so the new contacts appear.
                    if (!updated) {
                        view.notifyDataSetChanged();
                    }

                    Integer scrollPosition = scrollTo.get();
                    if (scrollPosition != null) {
                        view.scrollToPosition(scrollPosition);
                        scrollTo.set(null);
                    } else if (results.isFirstPage()) {
                        view.scrollToTop();
                    }

                    // Each result that has more pages registers a fresh take(1) stream, so at most
                    // one page is requested per result.
                    if (results.getHasMore()) {
                        onNearEndOfLists.accept(view.onNearEndOfList() //
                                .take(1));
                    }
                }));

        // If we have an associated group pre-fetcher, we can also calculate the
        // total number of contacts currently selected.
        if (groupLoader != null) {
            // Collects the subscriptions from the total-count lookup and the autoConnect
            // connection, disposing them when the view detaches.
            CompositeDisposable disposable = new CompositeDisposable();
            Rx2Views.disposeOnDetach(view, () -> disposable);
            // When checked by default, the count is the total found minus the flipped tokens (for
            // example, 120 found and 3 excluded gives 117). Otherwise it is the number of included
            // tokens. switchMap drops the old calculation when the default flips, and replay(1)
            // with autoConnect shares one upstream and gives late subscribers the latest value.
            selectedContactCount = checkedByDefault().startWith(false)
                    .switchMap(checkedByDefault -> {
                        Observable<Integer> selectedContactCount;
                        if (checkedByDefault) {
                            selectedContactCount = Observable.combineLatest(
                                    RolodexContactLoaderHelper.getTotalCountFound(loader,
                                            groupLoader,
                                            groupToken,
                                            disposable::add),
                                    xoredContactCount(),
                                    (total, xored) -> total - xored);
                        } else {
                            selectedContactCount = xoredContactCount();
                        }
                        return selectedContactCount;
                    })
                    .distinctUntilChanged()
                    .replay(1)
                    .autoConnect(1, disposable::add);
        }
    }

    /**
     * Subtracts each page size until the index fits. With two pages of 50, position 73 becomes
     * index 23 of the second page. A position past all pages throws.
     */
    Contact getContact(int position) {
        for (List<Contact> allContacts : contacts) {
            if (position < allContacts.size()) {
                return allContacts.get(position);
            } else {
                position -= allContacts.size();
            }
        }
        throw new IndexOutOfBoundsException();
    }

    int getContactCount() {
        return contactCount;
    }

    long getHeaderId(int position) {
        Contact contact = getContact(position);
        // The code point of the header label's first character, so every contact under the same
        // letter shares an id.
        return getHeaderValue(contact).codePointAt(0);
    }

    void bindHeader(View headerView, int position) {
        Contact contact = getContact(position);
        // Without grey header rows, the background is removed.
        if (!showGreyHeaderRows) {
            // The header is the thing with the background
            headerView.setBackgroundResource(0);
        }
        ((TextView) headerView.findViewById(R.id.crm_list_header_row_text)).setText(
                getHeaderValue(contact));
    }

    void bindContact(CustomerUnitRow row, int position) {
        Contact contact = getContact(position);
        // The row re-renders whenever the selection changes; startWith renders it once right away.
        // The subscription is disposed when the row detaches or the adapter recycles it.
        Rx2Views.disposeOnDetach(row, () -> onCheckedChanged
                .startWith(Unit.INSTANCE)
                .subscribe(ignored -> row.setViewData(CustomerUnitRow.getViewDataFromContact(
                contact,
                position,
                res,
                phoneHelper,
                locale,
                inMultiSelectMode,
                isChecked(contact.contact_token)))));
    }

    void setMultiSelect(boolean inMultiSelectMode, ContactSet contactSet) {
        this.inMultiSelectMode = inMultiSelectMode;

        // An INCLUDED_CONTACTS set means unchecked by default with its included tokens checked.
        // Any other type means checked by default with its excluded tokens unchecked.
        checkedByDefault = contactSet.type != ContactSetType.INCLUDED_CONTACTS;
        xoredContactTokens.clear();
        xoredContactTokens.addAll(contactSet.type == ContactSetType.INCLUDED_CONTACTS
                ? contactSet.contact_tokens_included
                : contactSet.contact_tokens_excluded);

        this.groupToken = contactSet.group_token;

        onCheckedChanged.accept(Unit.INSTANCE);
    }

    /**
     * Stays Observable.just(0) unless init ran with a group loader.
     */
    Observable<Integer> selectedContactCount() {
        return selectedContactCount;
    }

    Observable<Integer> xoredContactCount() {
        return onCheckedChanged //
                .startWith(Unit.INSTANCE) //
                .map(ignored -> xoredContactTokens.size()) //
                .distinctUntilChanged();
    }

    Observable<Boolean> checkedByDefault() {
        return onCheckedChanged //
                .startWith(Unit.INSTANCE) //
                .map(ignored -> checkedByDefault) //
                .distinctUntilChanged();
    }

    public Observable<Pair<ContactSet, Map<String, Contact>>> getMultiSelectedContactSet() {
        // Emits only when the selected count emits. It pairs the built contact set with the
        // loadedContactMap instance itself.
        return selectedContactCount.map(selected -> new Pair<>(RolodexContactHelper.buildContactSet(
                checkedByDefault,
                groupToken,
                selected,
                xoredContactTokens), loadedContactMap)).distinctUntilChanged();
    }

    /**
     * Flipping membership in the set toggles the row's checked state whatever the default is.
     */
    void toggleChecked(int position) {
        String contactToken = getContact(position).contact_token;
        if (xoredContactTokens.contains(contactToken)) {
            xoredContactTokens.remove(contactToken);
        } else {
            xoredContactTokens.add(contactToken);
        }
        onCheckedChanged.accept(Unit.INSTANCE);
    }

    private boolean isChecked(String contactToken) {
        // For example, with the default checked and the token in the set, the contact is unchecked
        // (excluded).
        return checkedByDefault != xoredContactTokens.contains(contactToken);
    }

    String getHeaderValue(Contact contact) {
        // Uses the first character of the contact's initials. When there are no initials, a
        // default label from resources is used.
        String headerValue = CustomerUnitRow.getInitials(contact, locale);
        if (Strings.isEmpty(headerValue)) {
            return res.getString(R.string.crm_contact_default_display_header_label);
        } else {
            return headerValue.substring(0, 1);
        }
    }

    private void bindBottomRow(ContactListBottomRow row, RolodexContactLoader loader) {
        // Shows the spinner while the latest loader state is not a Failure, and shows the message
        // when it is.
        Rx2Views.disposeOnDetach(row, () -> loader.state()
                .map(loaderState -> loaderState instanceof AbstractLoader.LoaderState.Failure)
                .distinctUntilChanged()
                .subscribe(isError -> {
                    row.showProgress(!isError);
                    row.showMessage(isError);
                }));
    }

    /**
     * Read only in bindHeader, so it affects headers bound after this call.
     */
    void setShowGreyHeaderRows(boolean showGreyHeaderRows) {
        this.showGreyHeaderRows = showGreyHeaderRows;
    }
}
