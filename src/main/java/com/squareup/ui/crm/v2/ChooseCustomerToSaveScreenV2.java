/*
 * A full-screen card for finding an existing customer by search, picking one, or starting creation
 * of a new one. The Presenter takes its contact loader and all saved state from the Runner. It
 * sends every search term to both the Runner and the loader. It turns each visual state the loader
 * reports into which parts of the card are shown. Clicks on contacts, the close button and the
 * create buttons go back to the Runner. Because the Runner keeps the search term and scroll
 * position, a reloaded view starts where the last one stopped.
 */
package com.squareup.ui.crm.v2;

import android.os.Bundle;

import com.squareup.analytics.RegisterViewName;
import com.squareup.container.LayoutScreen;
import com.squareup.container.MaybePersistent;
import com.squareup.container.layer.CardScreen;
import com.squareup.crm.RolodexContactLoader;
import com.squareup.crm.RolodexContactLoaderHelper;
import com.squareup.glyph.GlyphTypeface;
import com.squareup.marin.widgets.MarinActionBar;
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
import com.squareup.util.Views;
import com.squareup.util.rx2.Rx2Views;

import dagger.Subcomponent;

import javax.inject.Inject;

import shadow.mortar.ViewPresenter;

@CardScreen @WithComponent(ChooseCustomerToSaveScreenV2.Component.class)
public class ChooseCustomerToSaveScreenV2 extends RegisterTreeKey
    implements LayoutScreen, MaybePersistent, PaymentExempt {
  /**
   * Returned by getParentKey, so this card sits under the key it was opened from.
   */
  private final RegisterTreeKey parentPath;

  /**
   * The parent key may be any RegisterTreeKey; nothing here checks it.
   */
  public ChooseCustomerToSaveScreenV2(RegisterTreeKey parentPath) {
    this.parentPath = parentPath;
  }

  @Subcomponent
  public interface Component extends CustomerLookupView.Component, ContactListViewV2.Component {
    void inject(ChooseCustomerToSaveCardViewV2 view);
  }

  @Override public boolean isPersistent() {
    return false;
  }

  @Override public RegisterViewName getAnalyticsName() {
    return RegisterViewName.CRM_CHOOSE_CUSTOMER;
  }

  @Override public int screenLayout() {
    return R.layout.crm_v2_choose_customer_to_save_card_view;
  }

  @Override public Object getParentKey() {
    return parentPath;
  }

  /**
   * Connects one ChooseCustomerToSaveCardViewV2 to the Runner. Every subscription made in onLoad
   * is disposed when the view detaches, so a reload starts without leftover listeners.
   */
  static class Presenter extends ViewPresenter<ChooseCustomerToSaveCardViewV2> {
    // Delay before a changed search term is sent to the contact loader.
    static final long SEARCH_DELAY_MS = 200L;

    private final RolodexContactLoader contactLoader;
    private final Runner runner;
    private final Res res;

    /**
     * The loader is fetched from the Runner once and kept, so every search this presenter runs
     * goes to that one loader.
     */
    @Inject Presenter(Runner runner, Res res) {
      this.contactLoader = runner.getContactLoaderForSearch();
      this.runner = runner;
      this.res = res;

      // Set in the constructor, before onLoad pushes any term, so the delay also covers the first
      // search.
      contactLoader.setSearchDelayMs(SEARCH_DELAY_MS);
    }

    @Override protected void onLoad(Bundle savedInstanceState) {
      super.onLoad(savedInstanceState);

      final ChooseCustomerToSaveCardViewV2 view = getView();

      ContactListViewV2 contactList = view.contactList();
      // The up button shows an X with the Runner's title. It hides the soft keyboard before
      // closing so the keyboard does not stay up over the screen underneath.
      MarinActionBar.Config config = new MarinActionBar.Config.Builder()
          .setUpButtonGlyphAndText(GlyphTypeface.Glyph.X, runner.getChooseCustomerScreenTitle())
          .showUpButton(() -> {
            Views.hideSoftKeyboard(view);
            runner.closeChooseCustomerScreen();
          })
          .build();
      view.setActionBarConfig(config);
      contactList.init(contactLoader, runner.getContactListScrollPosition());
      view.setSearchBox(runner.getSearchTerm());

      view.showCreateNewButton(runner.canShowCreateCustomerScreen());

      // startWith sends the stored term to the loader as soon as the view loads, before the user
      // types. Each term is stored in the Runner first, so a later onLoad restores it, and is then
      // wrapped in a SearchTerm with the flag set to true.
      Rx2Views.disposeOnDetach(view, () -> view.searchTermChanged()
          .startWith(runner.getSearchTerm())
          .subscribe(term -> {
            runner.setSearchTerm(term);
            contactLoader.setSearchTerm(new RolodexContactLoader.SearchTerm(term, true));
          }));

      // Each state change redraws the card through update. checkMainThread requires every state to
      // arrive on the Android main thread, because update changes views directly.
      Rx2Views.disposeOnDetach(view,
          () -> RolodexContactLoaderHelper.visualStateOf(contactLoader, null).subscribe(state -> {
            AndroidMainThreadEnforcer.checkMainThread();
            update(view, state);
          }));

      // Choosing a contact closes the screen with that contact as the result.
      Rx2Views.disposeOnDetach(view,
          () -> contactList.onContactClicked().subscribe(contact -> {
            // Making sure the keyboard will be down if it's up.
            Views.hideSoftKeyboard(view);
            runner.closeChooseCustomerScreen(contact);
          }));

      Rx2Views.disposeOnDetach(view, () -> contactList.scrollPosition()
          .subscribe(runner::setContactListScrollPosition));
    }

    /**
     * Binds the create-new row. Its click subscription is tied to the row's own detach, not the
     * card's, so a row that is bound again does not keep its old listener.
     */
    void bindTopButtonRow(final ChooseCustomerToSaveCardViewV2 view, ContactListTopRowCreateCustomer row) {
      row.setCreateNewButtonLabel(res.getString(R.string.crm_cardonfile_savecard_new_customer));
      Rx2Views.disposeOnDetach(row,
          () -> row.onCreateNewButtonClicked()
              .subscribe(ignored -> {
                // Making sure the keyboard will be down if it's up.
                Views.hideSoftKeyboard(view);
                runner.showCreateCustomerScreen();
              }));
    }

    /**
     * Maps each loader state to what the card shows: progress, contact list, top create row,
     * message and bottom row. For example, SHOWING_NO_CUSTOMERS_FOUND hides the list and the top
     * row, shows the empty-search message and shows the bottom row. SHOWING_PROGRESS_SPINNER only
     * turns progress on and leaves the other parts as they were.
     */
    private void update(ChooseCustomerToSaveCardViewV2 view,
        RolodexContactLoaderHelper.VisualState visualState) {
      switch (visualState) {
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

          // The top create row appears only when the Runner allows customer creation, as in
          // SHOWING_CUSTOMERS_ALL.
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
        // Any state not handled above fails fast, so a new VisualState value must be added here.
        default:
          throw new IllegalStateException("Unexpected visual state " + visualState.name());
      }
    }

    /**
     * Opens the create screen like the top row's button, but does not hide the keyboard first.
     */
    public void createNewClicked() {
      runner.showCreateCustomerScreen();
    }
  }

  /**
   * Owns this card's state and navigation. The presenter only reads and writes the search term and
   * scroll position through it.
   */
  public interface Runner {
    boolean canShowCreateCustomerScreen();

    String getChooseCustomerScreenTitle();

    RolodexContactLoader getContactLoaderForSearch();

    String getSearchTerm();

    int getContactListScrollPosition();

    void setContactListScrollPosition(int newPosition);

    void setSearchTerm(String term);

    /**
     * The overload with a Contact closes with a selection; the one with no arguments closes
     * without one.
     */
    void closeChooseCustomerScreen(Contact selectedContactFromView);

    void showCreateCustomerScreen();

    void closeChooseCustomerScreen();
  }
}
