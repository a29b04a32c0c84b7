package com.squareup.crm;

import com.jakewharton.rxrelay2.BehaviorRelay;
import com.squareup.connectivity.ConnectivityMonitor;
import com.squareup.datafetch.AbstractLoader;
import com.squareup.protos.client.rolodex.Contact;
import com.squareup.protos.client.rolodex.ListContactsSortType;
import com.squareup.thread.Main;
import com.squareup.thread.enforcer.ThreadEnforcer;
import com.squareup.util.Optional;
import com.squareup.util.Preconditions;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import shadow.mortar.MortarScope;

/**
 * Keeps up to ten recent contacts: ones added locally through addContact come first, then the
 * newest contacts loaded from the server, with no token shown twice.
 */
@RolodexRecentContactLoader.SharedScope
@Deprecated
public class RealRolodexRecentContactLoader implements RolodexRecentContactLoader {
  private final RolodexContactLoader contactLoader;
  /**
   * The server page size and the merged list share this cap, so one full page of ten server
   * results can be entirely pushed out by locally added contacts.
   */
  private static final int RECENT_RESULT_LIMIT = 10;
  private Observable<List<Contact>> contacts;
  // The observable of the contacts that are manually added to this loader through
  // {@link addContact}. We keep track of them separately from the {@link contactLoader}
  // results, which are reloaded on refresh.
  private final BehaviorRelay<List<Contact>> topmostContacts =
      BehaviorRelay.createDefault(EMPTY_CONTACT_LIST);
  /**
   * Whether the first contact has just been saved.
   */
  private boolean firstContactJustSaved;

  private static final List<Contact> EMPTY_CONTACT_LIST = Collections.emptyList();

  /**
   * The inner loader is registered with the scope so that the scope drives its lifecycle; this
   * class itself does nothing when the scope is exited.
   */
  @Override public void onEnterScope(MortarScope scope) {
    scope.register(contactLoader);
  }

  @Override public void onExitScope() {
  }

  @Inject RealRolodexRecentContactLoader(ConnectivityMonitor monitor,
      @Main Scheduler mainScheduler, @Main ThreadEnforcer mainThreadEnforcer,
      RolodexServiceHelper serviceHelper) {
    this(new RolodexContactLoader(monitor, mainScheduler, mainThreadEnforcer, serviceHelper));
  }

  /**
   * The sort order and page size must be set before results() is subscribed, so that the single
   * page it loads already holds the newest ten contacts.
   */
  RealRolodexRecentContactLoader(RolodexContactLoader contactLoader) {
    this.contactLoader = contactLoader;
    contactLoader.setSortType(ListContactsSortType.CREATED_AT_DESCENDING);
    contactLoader.setDefaultPageSize(RECENT_RESULT_LIMIT);

    Observable<List<Contact>> topmostContactsResult = topmostContacts;
    // startWith(empty) makes this stream emit an empty list at once, so combineLatest can emit
    // locally added contacts before the first server page arrives.
    Observable<List<Contact>> loadedContacts = contactLoader.results()
        .map(Optional::of)
        .startWith(Optional.empty())
        .map((contactsOptional) -> {
          if (!contactsOptional.isPresent()) return EMPTY_CONTACT_LIST;
          AbstractLoader.LoaderState.Results results = contactsOptional.getValue();

          // The loader is expected to hold one page at most; a second page would mean paging went
          // past the recent-contacts limit, so the check fails loudly.
          if (contactsOptional.isPresent() && !results.getItems().isEmpty()) {
            Preconditions.checkState(results.getItems().size() == 1,
                "Only one page of contacts is expected.");

            // We should just have one page of contacts and get it if exists.
            return (List<Contact>) results.getItems().get(0);
          }
          // A result with no pages is treated the same as no result at all.
          return EMPTY_CONTACT_LIST;
        });

    // Emits again whenever either side changes, so a refresh of the server list keeps the locally
    // added contacts on top.
    contacts = Observable.combineLatest(topmostContactsResult, loadedContacts,
        RealRolodexRecentContactLoader::combineContacts);

  }

  /**
   * The first list wins on duplicates and order. With first [A, B] and second [B, C], the result
   * is [A, B, C]. Duplicates within one list are also dropped, and the loop stops adding once the
   * set holds RECENT_RESULT_LIMIT tokens.
   */
  private static List<Contact> combineContacts(List<Contact> firstList, List<Contact> secondList) {
    // Combine two lists up to the overall limit, giving the priority to the first list.
    List<Contact> contactList = new ArrayList<>();

    // HashSet is used here to help with the search performance.
    Set<String> contactTokenSet = new HashSet<>();

    for (Contact contact : firstList) {
      if (contactTokenSet.size() < RECENT_RESULT_LIMIT
          && !contactTokenSet.contains(contact.contact_token)) {
        contactTokenSet.add(contact.contact_token);
        contactList.add(contact);
      }
    }

    for (Contact contact : secondList) {
      if (contactTokenSet.size() < RECENT_RESULT_LIMIT
          && !contactTokenSet.contains(contact.contact_token)) {
        contactTokenSet.add(contact.contact_token);
        contactList.add(contact);
      }
    }

    return contactList;
  }

  @Override public Observable<List<Contact>> contacts() {
    return contacts;
  }

  @Override
  public Observable<Optional<AbstractLoader.LoaderState.Progress<RolodexContactLoader.Input>>> progress() {
    return contactLoader.state()
        .map((state) ->
            state instanceof AbstractLoader.LoaderState.Progress
                ? Optional.of((AbstractLoader.LoaderState.Progress<RolodexContactLoader.Input>) state)
                : Optional.<AbstractLoader.LoaderState.Progress<RolodexContactLoader.Input>>empty());
  }

  /**
   * This flag is only set by addContact or by callers; nothing in this class clears it.
   */
  @Override public boolean getFirstContactJustSaved() {
    return firstContactJustSaved;
  }

  @Override public void setFirstContactJustSaved(boolean saved) {
    firstContactJustSaved = saved;
  }

  /**
   * Add a contact to the top of the list of recent contacts,
   * without fetching the most recent added contacts from the server again.
   */
  @Override public void addContact(Contact contact) {
    setFirstContactJustSaved(true);

    // A new list is built rather than changing the current one in place, because the relay and its
    // subscribers may still hold the earlier list.
    List<Contact> currentContacts = new ArrayList<>(topmostContacts.getValue());
    // Newest first, so a contact added later is placed ahead of contacts added earlier, and a null
    // contact fails here before it can reach the relay.
    currentContacts.add(0, Preconditions.nonNull(contact, "contact"));
    topmostContacts.accept(currentContacts);
  }

  /**
   * Remove a contact after it has been deleted.
   *
   * @param contactToken the contact token of the contact to be removed.
   */
  @Override public void removeContact(String contactToken) {
    // Reload the server contacts, and drop the contact from the manually added ones as well.
    contactLoader.refresh();

    List<Contact> currentContacts = new ArrayList<>(topmostContacts.getValue());
    for (int i = 0; i < currentContacts.size(); i++) {
      // Only the first match is removed, and the relay emits only if some local contact matched. A
      // contact that only the server returned disappears after the refresh instead.
      if (currentContacts.get(i).contact_token.equals(contactToken)) {
        currentContacts.remove(i);
        topmostContacts.accept(currentContacts);
        break;
      }
    }
  }
}
