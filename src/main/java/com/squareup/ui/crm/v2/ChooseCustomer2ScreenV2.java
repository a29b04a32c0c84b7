/*
 * Defines a card screen for picking a customer for a sale: the screen key carries its CrmScope
 * through parcels, and its Presenter drives ChooseCustomer2ViewV2. On load the presenter feeds the
 * typed term into a search loader taken from the Runner and also saves the term in the Runner so
 * it comes back next time, while a separate recent-contacts loader fills the recent list. Search
 * loader state and results decide which of the search rows, the search message or the recent list
 * is visible. Tapping a row logs two analytics events with a detail string chosen from the
 * Runner's path type, then hands the contact to the Runner.
 */
package com.squareup.ui.crm.v2;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.analytics.Analytics;
import com.squareup.analytics.RegisterActionName;
import com.squareup.analytics.RegisterViewName;
import com.squareup.analytics.event.v1.DetailEvent;
import com.squareup.container.ContainerTreeKey;
import com.squareup.container.LayoutScreen;
import com.squareup.container.layer.CardScreen;
import com.squareup.container.spot.HasSpot;
import com.squareup.container.spot.Spot;
import com.squareup.container.spot.Spots;
import com.squareup.crm.RolodexContactLoader;
import com.squareup.crm.RolodexRecentContactLoader;
import com.squareup.crm.events.CrmAddCustomerToSaleEvent;
import com.squareup.datafetch.AbstractLoader;
import com.squareup.glyph.GlyphTypeface;
import com.squareup.marin.widgets.MarinActionBar;
import com.squareup.phrase.Phrase;
import com.squareup.protos.client.rolodex.Contact;
import com.squareup.protos.client.rolodex.ListContactsSortType;
import com.squareup.sdk.reader.api.R;
import com.squareup.thread.enforcer.AndroidMainThreadEnforcer;
import com.squareup.ui.WithComponent;
import com.squareup.ui.crm.cards.lookup.CustomerLookupHelper;
import com.squareup.ui.crm.cards.lookup.CustomerLookupView;
import com.squareup.ui.crm.flow.CrmScope;
import com.squareup.ui.crm.flow.CrmScopeType;
import com.squareup.ui.crm.flow.InCrmScope;
import com.squareup.util.Res;
import com.squareup.util.ShortTimes;
import com.squareup.util.Strings;
import com.squareup.util.Views;
import com.squareup.util.rx2.Rx2Views;

import dagger.Subcomponent;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import shadow.mortar.ViewPresenter;

/**
 * Screen where a user selects an existing customer for the current sale or creates a new customer.
 */
@WithComponent(ChooseCustomer2ScreenV2.Component.class)
@CardScreen @Deprecated
public class ChooseCustomer2ScreenV2 extends InCrmScope implements LayoutScreen, HasSpot {
  /**
   * Host-side callbacks and state for this screen; the presenter never closes or navigates by
   * itself, and it reads the search loader and path type from here rather than having them
   * injected.
   */
  public interface Runner {
    void closeChooseCustomerScreen(); // To use when a customer is not selected.

    void closeChooseCustomerScreen(Contact selectedCustomer); // To use when a customer is selected.

    void showCreateCustomerScreen();

    /** The search term the user last typed, if any. */
    String getSearchTerm();

    /** Save the search term. */
    void setSearchTerm(String term);

    /**
     * Called once, in the Presenter constructor, which sets the loader's delay, search-only
     * restriction and sort order before any term is sent to it.
     */
    RolodexContactLoader getContactLoaderForSearch();

    /**
     * Picks the analytics detail strings in getDetailFromRecent and getDetailFromSearch; a type
     * those switches don't list makes them throw.
     */
    CrmScopeType getPathType();
  }

  /**
   * Rebuilds the screen by reading a single CrmScope, so this lambda must stay in step with what
   * doWriteToParcel writes.
   */
  public static final Parcelable.Creator<ChooseCustomer2ScreenV2> CREATOR =
      ContainerTreeKey.PathCreator.fromParcel(parcel -> {
        CrmScope crmPath = (CrmScope) parcel.readParcelable(CrmScope.class.getClassLoader());
        return new ChooseCustomer2ScreenV2(crmPath);
      });

  public ChooseCustomer2ScreenV2(CrmScope crmPath) {
    super(crmPath);
  }

  @Override protected void doWriteToParcel(Parcel parcel, int flags) {
    super.doWriteToParcel(parcel, flags);
    // The CrmScope goes after the superclass data and is the value the CREATOR lambda reads back.
    parcel.writeParcelable(crmPath, flags);
  }

  /**
   * Injects ChooseCustomer2ViewV2; by extending CustomerLookupView.Component it also offers
   * whatever that interface declares, from the same component.
   */
  @Subcomponent
  public interface Component extends CustomerLookupView.Component {
    void inject(ChooseCustomer2ViewV2 view);
  }

  @Override
  public int screenLayout() {
    return R.layout.crm_v2_choose_customer2_view;
  }

  @Override
  public RegisterViewName getAnalyticsName() {
    return RegisterViewName.CRM_CHOOSE_CUSTOMER;
  }

  @Override
  public Spot getSpot(Context context) {
    return Spots.GROW_OVER;
  }

  /**
   * Links the Runner and both loaders to the view; every subscription in onLoad is registered
   * through Rx2Views.disposeOnDetach with the view, and each callback that touches views first
   * checks it is on the main thread.
   */
  static class Presenter extends ViewPresenter<ChooseCustomer2ViewV2> {
    static final long SEARCH_DELAY_MS = 200;

    private final Res res;
    private final Runner runner;
    private final RolodexContactLoader searchContacts;
    private final RolodexRecentContactLoader recentContacts;
    private final Analytics analytics;

    @Inject Presenter(Runner runner, RolodexRecentContactLoader recentContacts, Res res,
        Analytics analytics) {
      this.runner = runner;
      this.searchContacts = runner.getContactLoaderForSearch();
      this.recentContacts = recentContacts;
      this.res = res;
      this.analytics = analytics;

      // Anything typed here will load automatically after a 200 ms lull.
      searchContacts.setSearchDelayMs(SEARCH_DELAY_MS);

      // With the sort below, this finishes configuring the search loader before onLoad subscribes
      // to it.
      searchContacts.setRestrictToSearchingOnly(true);

      searchContacts.setSortType(ListContactsSortType.DISPLAY_NAME_ASCENDING);
    }

    @Override protected void onLoad(Bundle savedInstanceState) {
      super.onLoad(savedInstanceState);
      ChooseCustomer2ViewV2 view = getView();

      // The X up button hides the keyboard first, then closes without a selection.
      view.setActionBarConfig(new MarinActionBar.Config.Builder() //
          .setUpButtonGlyphAndText(GlyphTypeface.Glyph.X, res.getString(R.string.crm_add_customer_title)) //
          .showUpButton(() -> {
            Views.hideSoftKeyboard(view);
            runner.closeChooseCustomerScreen();
          })
          .build());

      // Restores the term the Runner saved through the searchTerm subscription below, so reopening
      // the screen shows the previous search.
      view.setSearchTerm(runner.getSearchTerm());

      // The helper merges typed text and search clicks into the terms pushed to the search loader,
      // which then waits out the 200 ms delay before loading.
      Rx2Views.disposeOnDetach(view, () -> CustomerLookupHelper.contactLoaderSearchTerm(view.searchTerm(),
          view.onSearchClicked())
          .subscribe(searchContacts::setSearchTerm));

      Rx2Views.disposeOnDetach(view, () -> view.searchTerm()
          .subscribe(text -> runner.setSearchTerm(text)));

      Rx2Views.disposeOnDetach(view, () -> view.onSearchClicked()
          .subscribe(o -> {
            AndroidMainThreadEnforcer.checkMainThread();
            Views.hideSoftKeyboard(view);
          }));

      // Relabels the create button for each term: a blank term uses the plain label, otherwise the
      // term fills the format's term placeholder, so typing ann gives a label containing ann.
      Rx2Views.disposeOnDetach(view, () -> view.searchTerm()
          .subscribe(term -> {
            if (Strings.isBlank(term)) {
              view.showCreateNewButton(res.getString(R.string.crm_create_new_customer_label));
            } else {
              view.showCreateNewButton(Phrase.from(
                  res.getString(R.string.crm_create_new_customer_label_format))
                  .put("term", term)
                  .format());
            }
          }));

      // Only a Progress state maps to true, so any other state hides the search spinner.
      Rx2Views.disposeOnDetach(view, () -> searchContacts.state()
          .map(state -> state instanceof AbstractLoader.LoaderState.Progress)
          .subscribe(progress -> {
            AndroidMainThreadEnforcer.checkMainThread();
            view.showSearchProgress(progress);
          }));

      // The recent spinner shows while progress() emits a present value and hides on an empty one.
      Rx2Views.disposeOnDetach(view, () -> recentContacts.progress()
          .subscribe(present -> {
            AndroidMainThreadEnforcer.checkMainThread();
            view.showRecentProgress(present.isPresent());
          }));

      // Each result carries the term it was loaded for, and onSearchContacts uses that term rather
      // than the current text to choose what is visible.
      Rx2Views.disposeOnDetach(view, () -> searchContacts.results()
          .subscribe(search -> {
            AndroidMainThreadEnforcer.checkMainThread();
            onSearchContacts(view, search.getInput().getSearchTerm(), search.getItems());
          }));

      Rx2Views.disposeOnDetach(view, () -> recentContacts.contacts()
          .subscribe(result -> {
            AndroidMainThreadEnforcer.checkMainThread();
            onRecentContacts(view, result);
          }));

      // Only a Failure state acts; other states emit false and are ignored here, leaving
      // visibility to the next onSearchContacts call.
      Rx2Views.disposeOnDetach(view, () -> searchContacts.state()
          .map(state -> state instanceof AbstractLoader.LoaderState.Failure)
          .subscribe(failure -> {
            AndroidMainThreadEnforcer.checkMainThread();
            if (failure) {
              searchFailed(view);
            }
          }));
    }

    /**
     * Always rebuilds the search rows first, then shows one of recents, the empty-results message
     * or the search rows; for example a term ab with groups [[]] counts as no results, because
     * only the first group is checked.
     */
    private void onSearchContacts(ChooseCustomer2ViewV2 view, String term, List<List<Contact>> contacts) {
      view.setSearchContacts(contacts);
      if (Strings.isBlank(term)) {
        // hide all search results and search messages
        view.showSearchContacts(false);
        view.showSearchMessage(false);
        // show recents
        view.showRecentList(true);
      } else if (contacts.isEmpty() || contacts.get(0).isEmpty()) {
        // hide views for search contacts and recents and show no results search message
        view.showSearchContacts(false);
        view.setSearchMessage(res.getString(R.string.crm_contact_search_empty));
        view.showSearchMessage(true);
        view.showRecentList(false);
      } else {
        // show views for search contacts and hide others
        view.showSearchContacts(true);
        view.showSearchMessage(false);
        view.showRecentList(false);
      }
    }

    /**
     * Shows the error text in the same message view as the empty-results text, with both lists
     * hidden.
     */
    private void searchFailed(ChooseCustomer2ViewV2 view) {
      view.showSearchContacts(false);
      view.setSearchMessage(res.getString(R.string.crm_contact_search_error));
      view.showSearchMessage(true);
      view.showRecentList(false);
    }

    /**
     * The fade flag comes from getFirstContactJustSaved, so a just-saved contact's row is animated
     * in as the first row.
     */
    private void onRecentContacts(ChooseCustomer2ViewV2 view, List<Contact> results) {
      view.setRecentContacts(results, recentContacts.getFirstContactJustSaved());
    }

    void onCreateNewPressed() {
      runner.showCreateCustomerScreen();
    }

    /**
     * Logs the add-to-sale action twice, as a DetailEvent and as a CrmAddCustomerToSaleEvent, both
     * with the recent detail; an unlisted path type throws before the Runner receives the contact.
     */
    void onRecentCustomerPressed(ChooseCustomer2ViewV2 view, Contact contact) {
      Views.hideSoftKeyboard(view);

      analytics.logEvent(
          new DetailEvent(RegisterActionName.CRM_ADD_CUSTOMER_TO_SALE, getDetailFromRecent()));
      analytics.logEvent(new CrmAddCustomerToSaleEvent(getDetailFromRecent()));

      runner.closeChooseCustomerScreen(contact);
    }

    /**
     * Same steps as onRecentCustomerPressed, with the search detail strings.
     */
    void onSearchCustomerPressed(ChooseCustomer2ViewV2 view, Contact contact) {
      Views.hideSoftKeyboard(view);

      analytics.logEvent(
          new DetailEvent(RegisterActionName.CRM_ADD_CUSTOMER_TO_SALE, getDetailFromSearch()));
      analytics.logEvent(new CrmAddCustomerToSaleEvent(getDetailFromSearch()));

      runner.closeChooseCustomerScreen(contact);
    }

    /**
     * With a timestamp, formats the time elapsed from it to now, capped at days; a null timestamp
     * goes through the overload given 0L instead.
     */
    String formatRecentlyCreated(Long creationTimestamp) {
      if (creationTimestamp != null) {
        return ShortTimes
            .shortTimeSince(res, System.currentTimeMillis(), creationTimestamp, true,
                ShortTimes.MaxUnit.DAY);
      } else {
        return ShortTimes.shortTimeSince(res, 0L, true, ShortTimes.MaxUnit.DAY);
      }
    }

    /**
     * Joins the non-blank phone number and email with a comma and space, phone first; a contact
     * with only an email gives just that email.
     */
    String formatStatusLine(Contact contact) {
      List<String> infoParts = new ArrayList<>();

      if (contact.profile != null) {
        if (!Strings.isBlank(contact.profile.phone_number)) {
          infoParts.add(contact.profile.phone_number);
        }
        if (!Strings.isBlank(contact.profile.email_address)) {
          infoParts.add(contact.profile.email_address);
        }
      }
      return Strings.join(infoParts.toArray(), ", ");
    }

    /**
     * Both post-transaction path types share one detail, and any other type falls through to the
     * IllegalArgumentException.
     */
    private String getDetailFromRecent() {
      switch (runner.getPathType()) {
        case ADD_CUSTOMER_TO_SALE_IN_TRANSACTION:
          return "IN_CART_FROM_RECENT";
        case ADD_CUSTOMER_TO_SALE_IN_SPLIT_TICKET:
          return "IN_SPLIT_TICKET_FROM_RECENT";
        case ADD_CUSTOMER_TO_SALE_POST_TRANSACTION:
        case X2_ADD_CUSTOMER_TO_SALE_POST_TRANSACTION:
          return "POST_TRANSACTION_FROM_RECENT";
      }
      throw new IllegalArgumentException("Invalid flow type");
    }

    /**
     * Mirrors getDetailFromRecent, with the search detail strings.
     */
    private String getDetailFromSearch() {
      switch (runner.getPathType()) {
        case ADD_CUSTOMER_TO_SALE_IN_TRANSACTION:
          return "IN_CART_FROM_SEARCH";
        case ADD_CUSTOMER_TO_SALE_IN_SPLIT_TICKET:
          return "IN_SPLIT_TICKET_FROM_SEARCH";
        case ADD_CUSTOMER_TO_SALE_POST_TRANSACTION:
        case X2_ADD_CUSTOMER_TO_SALE_POST_TRANSACTION:
          return "POST_TRANSACTION_FROM_SEARCH";
      }
      throw new IllegalArgumentException("Invalid flow type");
    }
  }
}
