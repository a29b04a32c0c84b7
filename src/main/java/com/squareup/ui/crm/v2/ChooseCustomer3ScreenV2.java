/*
 * Drives a card screen where the user searches customers and picks one, handing navigation and
 * remembered UI state to an injected Runner. The screen key chooses placement, layout and
 * analytics name, and its nested Presenter wires the view on each load. Typed search text flows to
 * the Runner and the contact loader. The loader's visual state decides which parts of the view are
 * shown. Contact clicks and create-customer clicks go back to the Runner. The search term and list
 * scroll position are kept in the Runner, so a reloaded view restores both, and every subscription
 * is disposed when its view detaches.
 */
package com.squareup.ui.crm.v2;

import android.content.Context;
import android.os.Bundle;

import com.squareup.analytics.RegisterViewName;
import com.squareup.container.ContainerKt;
import com.squareup.container.LayoutScreen;
import com.squareup.container.MaybePersistent;
import com.squareup.container.layer.CardScreen;
import com.squareup.container.spot.HasSpot;
import com.squareup.container.spot.Spot;
import com.squareup.container.spot.Spots;
import com.squareup.crm.RolodexContactLoader;
import com.squareup.crm.RolodexContactLoaderHelper;
import com.squareup.glyph.GlyphTypeface;
import com.squareup.marin.widgets.MarinActionBar;
import com.squareup.phrase.Phrase;
import com.squareup.protos.client.rolodex.Contact;
import com.squareup.sdk.reader.api.R;
import com.squareup.thread.enforcer.AndroidMainThreadEnforcer;
import com.squareup.ui.WithComponent;
import com.squareup.ui.buyer.PaymentExempt;
import com.squareup.ui.crm.cards.contact.ContactListViewV2;
import com.squareup.ui.crm.cards.lookup.CustomerLookupView;
import com.squareup.ui.crm.rows.ContactListTopRowCreateCustomer;
import com.squareup.ui.main.RegisterTreeKey;
import com.squareup.util.Res;
import com.squareup.util.Strings;
import com.squareup.util.Views;
import com.squareup.util.rx2.Rx2Views;

import dagger.Subcomponent;

import javax.inject.Inject;

import shadow.mortar.MortarScope;
import shadow.mortar.ViewPresenter;

@Deprecated
@WithComponent(ChooseCustomer3ScreenV2.Component.class)
@CardScreen
public class ChooseCustomer3ScreenV2 extends RegisterTreeKey
    implements LayoutScreen, HasSpot, MaybePersistent, PaymentExempt {

  private final RegisterTreeKey parentPath;
  /**
   * Besides the up button, this flag selects the screen's spot and whether the up glyph is an X
   * (first screen) or a back arrow.
   */
  public boolean isFirstScreen; // used for back/close actionbar button

  public ChooseCustomer3ScreenV2(RegisterTreeKey parentPath, boolean isFirstScreen) {
    this.parentPath = parentPath;
    this.isFirstScreen = isFirstScreen;
  }

  @Override public RegisterViewName getAnalyticsName() {
    return RegisterViewName.CRM_CHOOSE_CUSTOMER;
  }

  @Override public int screenLayout() {
    return R.layout.crm_v2_choose_customer3_view;
  }

  @Override public Object getParentKey() {
    return parentPath;
  }

  @Override
  public boolean isPersistent() {
    return false;
  }

  @Override public Spot getSpot(Context context) {
    // A first screen grows over the current one on a tablet and slides in below on a phone; any
    // later screen takes the right-hand spot with a stable action bar.
    return isFirstScreen ? ContainerKt.getDevice(context).isTablet()
        ? Spots.GROW_OVER
        : Spots.BELOW : Spots.RIGHT_STABLE_ACTION_BAR;
  }

  /**
   * Extends the lookup and contact-list view components, so the same graph that injects
   * ChooseCustomer3ViewV2 also serves those child views.
   */
  @Subcomponent
  public interface Component
      extends CustomerLookupView.Component, ContactListViewV2.Component {
    void inject(ChooseCustomer3ViewV2 view);
  }

  static class Presenter extends ViewPresenter<ChooseCustomer3ViewV2> {
    /**
     * Passed to the loader as its search delay, so rapid keystrokes are grouped into one query per
     * 200 ms pause.
     */
    static final long SEARCH_DELAY_MS = 200L;

    private final Runner runner;
    private final RolodexContactLoader contactLoader;
    private final Res res;

    private ChooseCustomer3ScreenV2 screen;

    @Inject Presenter(
        Runner runner,
        Res res) {
      // The loader is fetched once per presenter and its delay set here, before any view is
      // loaded.
      this.contactLoader = runner.getContactLoaderForSearch();
      this.runner = runner;
      this.res = res;
      this.contactLoader.setSearchDelayMs(SEARCH_DELAY_MS);
    }

    @Override protected void onEnterScope(MortarScope scope) {
      super.onEnterScope(scope);
      // The screen key comes from the Mortar scope; onLoad reads screen.isFirstScreen, so this
      // must run before any view is taken.
      screen = (ChooseCustomer3ScreenV2) RegisterTreeKey.get(scope);
    }

    @Override protected void onLoad(Bundle savedInstanceState) {
      super.onLoad(savedInstanceState);

      ChooseCustomer3ViewV2 view = getView();
      ContactListViewV2 contactListView = view.contactList();

      view.setActionBarConfig(new MarinActionBar.Config.Builder()
          .setUpButtonGlyphAndText(
              screen.isFirstScreen ? GlyphTypeface.Glyph.X : GlyphTypeface.Glyph.BACK_ARROW,
              runner.getChooseCustomerScreenTitle())
          .showUpButton(() -> {
            // The keyboard is hidden before closing so it does not stay up over whatever screen
            // follows.
            Views.hideSoftKeyboard(view);
            runner.closeChooseCustomerScreen();
          })
          .build());

      // Starts the list at the position saved in the Runner, which the scroll subscription below
      // keeps current.
      contactListView.init(contactLoader, runner.getContactListScrollPosition());
      view.setSearchBox(runner.getSearchTerm());
      view.showCreateNewFromSearchTermButton(runner.canShowCreateCustomerScreen());

      // startWith pushes the Runner's stored term first, so the loader query and button label are
      // set on load without waiting for the first edit.
      Rx2Views.disposeOnDetach(view, () -> view
          .onSearchTermChanged()
          // initial state
          .startWith(runner.getSearchTerm())
          .subscribe(searchTerm -> {
            runner.setSearchTerm(searchTerm);
            contactLoader.setSearchTerm(new RolodexContactLoader.SearchTerm(searchTerm, true));
            view.setCreateNewFromSearchTerm(formatCreateNewButtonLabel(searchTerm));
          }));

      Rx2Views.disposeOnDetach(view, () -> RolodexContactLoaderHelper
          .visualStateOf(contactLoader, null)
          .subscribe(state -> {
            // The handler changes view visibility, so it must run on the main thread; this check
            // enforces that for every emitted state.
            AndroidMainThreadEnforcer.checkMainThread();
            update(view, state);
          }));

      Rx2Views.disposeOnDetach(view, () -> view
          .onContactClicked()
          .subscribe(contact -> {
            Views.hideSoftKeyboard(view);
            runner.closeChooseCustomerScreen(contact);
          }));

      Rx2Views.disposeOnDetach(view, () -> contactListView
          .scrollPosition()
          .subscribe(runner::setContactListScrollPosition));
    }

    /**
     * Called by the view each time the contact list inflates its top row. Subscriptions are tied
     * to the row's detach, not the screen view's, so a row that is hidden and shown again gets
     * fresh ones, and its label tracks the search term from the stored value onward.
     */
    void bindTopButtonRow(ChooseCustomer3ViewV2 view, ContactListTopRowCreateCustomer row) {
      Rx2Views.disposeOnDetach(row, () -> row
          .onCreateNewButtonClicked()
          .subscribe(ignored -> {
            Views.hideSoftKeyboard(view);
            runner.showCreateCustomerScreen();
          }));

      Rx2Views.disposeOnDetach(row, () -> view
          .onSearchTermChanged()
          // initial state
          .startWith(runner.getSearchTerm())
          .subscribe(searchTerm -> row.setCreateNewButtonLabel(formatCreateNewButtonLabel(searchTerm))));
    }

    void createNewFromSearchTermClicked() {
      runner.showCreateCustomerScreen();
    }

    /**
     * Sets the five view regions for each loader state. For example, SHOWING_CUSTOMERS_FOUND shows
     * the list and bottom row and hides the top row and message, while SHOWING_NO_CUSTOMERS_FOUND
     * hides the list and shows the empty message with the bottom row. SHOWING_PROGRESS_SPINNER
     * only turns the spinner on and leaves the other regions as they were.
     */
    private void update(ChooseCustomer3ViewV2 view, RolodexContactLoaderHelper.VisualState state) {
      switch (state) {
        case SHOWING_PROGRESS_SPINNER:
          view.showProgress(true);
          break;
        case SHOWING_FAILED_TO_LOAD:
          view.showProgress(false);
          view.showContactList(false);
          view.showTopButtonRow(false);
          view.showMessage(true, res.getString(R.string.crm_failed_to_load_customers));
          view.showBottomButtonRow(false);
          break;
        case SHOWING_CUSTOMERS_ALL:
          view.showProgress(false);
          view.showContactList(true);
          // The create row appears only when the Runner allows creating a customer.
          view.showTopButtonRow(runner.canShowCreateCustomerScreen());
          view.showMessage(false, null);
          view.showBottomButtonRow(false);
          break;
        case SHOWING_CUSTOMERS_FOUND:
          view.showProgress(false);
          view.showContactList(true);
          view.showTopButtonRow(false);
          view.showMessage(false, null);
          view.showBottomButtonRow(true);
          break;
        case SHOWING_NO_CUSTOMERS_AT_ALL:
          view.showProgress(false);
          view.showContactList(true);
          view.showTopButtonRow(runner.canShowCreateCustomerScreen());
          view.showMessage(true, res.getString(R.string.crm_contact_search_empty));
          view.showBottomButtonRow(false);
          break;
        case SHOWING_NO_CUSTOMERS_FOUND:
          view.showProgress(false);
          view.showContactList(false);
          view.showTopButtonRow(false);
          view.showMessage(true, res.getString(R.string.crm_contact_search_empty));
          view.showBottomButtonRow(true);
          break;
        default:
          // Any state without a case above fails loudly instead of leaving the view in a mixed
          // state.
          throw new IllegalStateException("Unexpected visual state " + state.name());
      }
    }

    /**
     * A blank term gives the plain label; otherwise the term fills the {term} slot of the format
     * string. For example, "ann" yields the format text with "ann" in place of {term}.
     */
    private String formatCreateNewButtonLabel(String searchTerm) {
      String label;
      if (Strings.isBlank(searchTerm)) {
        label = res.getString(R.string.crm_create_new_customer_label);
      } else {
        label = Phrase.from(res.getString(R.string.crm_create_new_customer_label_format))
            .put("term", searchTerm)
            .format()
            .toString();
      }
      return label;
    }
  }

  /**
   * Supplies the title, the loader and navigation, and holds the search term and scroll position
   * that outlive a single view.
   */
  public interface Runner {
    String getChooseCustomerScreenTitle();
    void closeChooseCustomerScreen();
    void closeChooseCustomerScreen(Contact contact);
    RolodexContactLoader getContactLoaderForSearch();

    boolean canShowCreateCustomerScreen();
    void showCreateCustomerScreen();

    String getSearchTerm();
    void setSearchTerm(String term);

    int getContactListScrollPosition();
    void setContactListScrollPosition(int position);
  }
}
