/*
 * Lets the seller pick the customer whose card on file will pay the current amount. The screen
 * carries the card type to select. Its presenter loads the cards-on-file customer group and drives
 * the view's contact list and search box. On a tap it fetches the full contact, attaches it to the
 * sale and moves to the card chooser. The presenter copies the card type out of the scope key in
 * onEnterScope, before onLoad reads it, and every subscription it opens is tied to the view's
 * detach.
 */
package com.squareup.ui.tender;

import android.os.Bundle;

import com.squareup.analytics.Analytics;
import com.squareup.analytics.RegisterActionName;
import com.squareup.analytics.RegisterViewName;
import com.squareup.analytics.event.v1.DetailEvent;
import com.squareup.comms.protos.common.TenderType;
import com.squareup.container.LayoutScreen;
import com.squareup.container.MaybePersistent;
import com.squareup.container.layer.CardScreen;
import com.squareup.crm.RolodexContactLoader;
import com.squareup.crm.RolodexContactLoaderHelper;
import com.squareup.crm.RolodexGroupLoader;
import com.squareup.crm.RolodexServiceHelper;
import com.squareup.glyph.GlyphTypeface;
import com.squareup.marin.widgets.MarinActionBar;
import com.squareup.payment.TenderInEdit;
import com.squareup.payment.Transaction;
import com.squareup.phrase.Phrase;
import com.squareup.protos.client.rolodex.AudienceType;
import com.squareup.protos.client.rolodex.Contact;
import com.squareup.protos.common.Money;
import com.squareup.sdk.reader.api.R;
import com.squareup.text.Formatter;
import com.squareup.thread.enforcer.AndroidMainThreadEnforcer;
import com.squareup.ui.WithComponent;
import com.squareup.ui.crm.cards.contact.ContactListViewV2;
import com.squareup.ui.crm.cards.lookup.CustomerLookupView;
import com.squareup.ui.main.RegisterTreeKey;
import com.squareup.util.Res;
import com.squareup.util.Views;
import com.squareup.util.rx2.Rx2Views;
import com.squareup.x2.MaybeX2SellerScreenRunner;

import dagger.Subcomponent;

import javax.inject.Inject;

import shadow.com.squareup.mortar.MortarScopes;
import shadow.flow.Flow;
import shadow.mortar.MortarScope;
import shadow.mortar.ViewPresenter;

/**
 * Card-layer screen whose only state is the card type to preselect, which the presenter later
 * reads back through the scope key.
 */
@WithComponent(ChooseCardOnFileCustomerScreenV2.Component.class)
@CardScreen
public class ChooseCardOnFileCustomerScreenV2 extends InTenderScope implements LayoutScreen, MaybePersistent {

  private final ChooseCardOnFileScreen.CardType cardTypeToSelect;

  /**
   * Returns the new screen typed as InTenderScope, so callers only see the tender-scope base type.
   */
  public static InTenderScope create(ChooseCardOnFileScreen.CardType cardTypeToSelect) {
    return new ChooseCardOnFileCustomerScreenV2(cardTypeToSelect);
  }

  ChooseCardOnFileCustomerScreenV2(ChooseCardOnFileScreen.CardType cardTypeToSelect) {
    super(TenderScope.INSTANCE);
    this.cardTypeToSelect = cardTypeToSelect;
  }

  @Override public RegisterViewName getAnalyticsName() {
    return RegisterViewName.PAYMENT_FLOW_CHOOSE_COF_CUSTOMER;
  }

  @Override public int screenLayout() {
    return R.layout.payment_choose_card_on_file_customer_view_crm_v2;
  }

  @Override public boolean isPersistent() {
    return false;
  }

  /** Dagger component for {@link ChooseCardOnFileCustomerViewV2}.  */
  @RolodexContactLoader.SharedScope
  @Subcomponent
  public interface Component extends CustomerLookupView.Component, ContactListViewV2.Component {
    /**
     * The view calls this from its constructor to get its presenter; the interface also extends
     * the lookup and contact list components, so those child views can inject from the same scope.
     */
    void inject(ChooseCardOnFileCustomerViewV2 view);
  }

  static class Presenter extends ViewPresenter<ChooseCardOnFileCustomerViewV2> {

    private final RolodexContactLoader contactLoader;
    private final RolodexGroupLoader rolodexGroupLoader;
    private final Transaction transaction;
    private final Flow flow;
    private final Res res;
    private final RolodexServiceHelper rolodexServiceHelper;
    private final TenderInEdit tenderInEdit;
    private final Analytics analytics;
    private final MaybeX2SellerScreenRunner x2SellerScreenRunner;
    private final Formatter<Money> formatter;

    /**
     * Not final because it is filled in onEnterScope from the screen key; onLoad and
     * getFullContact rely on it already being set.
     */
    private ChooseCardOnFileScreen.CardType cardTypeToSelect;

    /**
     * Search delay handed to the contact loader in onEnterScope.
     */
    private static final long SEARCH_DELAY_MS = 200;

    @Inject Presenter(RolodexContactLoader contactLoader,
        Flow flow,
        Transaction transaction,
        Res res,
        RolodexServiceHelper rolodexServiceHelper,
        RolodexGroupLoader rolodexGroupLoader,
        TenderInEdit tenderInEdit,
        Analytics analytics,
        MaybeX2SellerScreenRunner x2SellerScreenRunner,
        Formatter<Money> formatter) {
      this.contactLoader = contactLoader;
      this.flow = flow;
      this.transaction = transaction;
      this.res = res;
      this.rolodexServiceHelper = rolodexServiceHelper;
      this.rolodexGroupLoader = rolodexGroupLoader;
      this.tenderInEdit = tenderInEdit;
      this.analytics = analytics;
      this.x2SellerScreenRunner = x2SellerScreenRunner;
      this.formatter = formatter;
    }

    @Override protected void onEnterScope(MortarScope scope) {
      super.onEnterScope(scope);
      // The contact loader is registered so it follows this scope's lifecycle, while the group
      // loader goes through MortarScopes.maybeRegister instead.
      scope.register(contactLoader);
      MortarScopes.maybeRegister(scope, rolodexGroupLoader);
      // Counts are switched off before refresh starts the load, so the setting applies to that
      // load.
      rolodexGroupLoader.setIncludeCounts(false);
      rolodexGroupLoader.refresh();

      contactLoader.setSearchDelayMs(SEARCH_DELAY_MS);

      // The cast assumes this scope's key is a ChooseCardOnFileCustomerScreenV2; any other key
      // throws ClassCastException here.
      ChooseCardOnFileCustomerScreenV2 screen = (ChooseCardOnFileCustomerScreenV2) RegisterTreeKey.get(
          scope);
      cardTypeToSelect = screen.cardTypeToSelect;
    }

    @Override protected void onLoad(Bundle savedInstanceState) {
      super.onLoad(savedInstanceState);
      ChooseCardOnFileCustomerViewV2 view = getView();
      ContactListViewV2 contactListView = view.contactList();

      // Only GIFT_CARD gets the gift card title; every other card type falls back to the plain
      // card on file title.
      int actionBarTitle = cardTypeToSelect == ChooseCardOnFileScreen.CardType.GIFT_CARD
          ? R.string.gift_card_on_file_action_bar_title
          : R.string.card_on_file_action_bar_title;

      // While a split tender is being edited, the title shows that tender's amount, otherwise the
      // whole amount due; for example, with 50.00 due and a 20.00 tender in edit, the title shows
      // 20.00.
      Money value = tenderInEdit.isEditingTender() ? tenderInEdit.getAmount() : transaction.getAmountDue();

      // The chosen string resource is filled with the formatted amount under the key amount, then
      // flattened to a plain string.
      CharSequence uppercaseBarTitle = Phrase.from(view, actionBarTitle)
          .put("amount", formatter.format(value))
          .format()
          .toString();

      view.setActionBarConfig(new MarinActionBar.Config.Builder().setUpButtonGlyphAndText(
          GlyphTypeface.Glyph.BACK_ARROW, uppercaseBarTitle)
          .showUpButton(() -> {
            Views.hideSoftKeyboard(view);
            flow.goBack();
          })
          .build());

      contactListView.init(contactLoader, 0);

      // Force the progress bar to show first, until the group has loaded.
      update(view, RolodexContactLoaderHelper.VisualState.SHOWING_PROGRESS_SPINNER);

      // Once the cards-on-file group arrives, its token is set on the contact loader. Only then is
      // a second subscription opened that turns the loader's state for that token into visual
      // states, and both subscriptions end when the view detaches.
      Rx2Views.disposeOnDetach(view, () -> rolodexGroupLoader.success(AudienceType.CARDS_ON_FILE).
          subscribe(group -> {
            AndroidMainThreadEnforcer.checkMainThread();
            contactLoader.setGroupToken(group.group_token);

            Rx2Views.disposeOnDetach(view, () -> RolodexContactLoaderHelper.visualStateOf(contactLoader, group.group_token).
                subscribe(contactGroupState -> {
                  AndroidMainThreadEnforcer.checkMainThread();
                  update(view, contactGroupState);
                }));
          }));

      // The failure stream emits booleans; only true switches to the failed-to-load message, and
      // false leaves the current state alone.
      Rx2Views.disposeOnDetach(view, () -> rolodexGroupLoader.failure().subscribe(failure -> {
        AndroidMainThreadEnforcer.checkMainThread();
        if (failure) {
          update(view, RolodexContactLoaderHelper.VisualState.SHOWING_FAILED_TO_LOAD);
        }
      }));

      // Every search term the view emits becomes a new SearchTerm on the loader.
      Rx2Views.disposeOnDetach(view, () -> view.onSearchTermChanged()
          .subscribe(searchTerm -> contactLoader.setSearchTerm(
              new RolodexContactLoader.SearchTerm(searchTerm, true))));

      Rx2Views.disposeOnDetach(view, () -> contactListView.onContactClicked()
          .subscribe(contact -> {
            Views.hideSoftKeyboard(view);
            getFullContact(view, contact);
          }));

      // Tells the seller screen runner that a card-on-file tender is being configured; this runs
      // on every onLoad.
      x2SellerScreenRunner.configuringTender(TenderType.CARD_ON_FILE);
    }

    /**
     * Shows the spinner and looks up the full contact by its token. On success it logs split or
     * single tender, sets the customer and moves to the card chooser for the same card type; on
     * failure the failed-to-load message replaces the spinner.
     */
    private void getFullContact(ChooseCardOnFileCustomerViewV2 view, Contact contact) {
      update(view, RolodexContactLoaderHelper.VisualState.SHOWING_PROGRESS_SPINNER);
      Rx2Views.disposeOnDetach(view, () ->
          rolodexServiceHelper.getContact(contact.contact_token)
              .subscribe(localGetContactResponseFailure -> localGetContactResponseFailure.handle(success -> {
                // In the split tender case the contact goes on the tender in edit as well as on
                // the transaction; the single tender branch sets only the transaction.
                if (tenderInEdit.isEditingTender()) {
                  analytics.logEvent(new DetailEvent(RegisterActionName.CRM_ADD_CUSTOMER_TO_SALE, "SPLIT_TENDER"));
                  tenderInEdit.setContact(success.contact);
                  transaction.setCustomer(success.contact, null, null);
                  flow.set(ChooseCardOnFileScreen.forSelectedCustomer(cardTypeToSelect));
                } else {
                  analytics.logEvent(new DetailEvent(RegisterActionName.CRM_ADD_CUSTOMER_TO_SALE, "SINGLE_TENDER"));
                  transaction.setCustomer(success.contact, null, null);
                  flow.set(ChooseCardOnFileScreen.forSelectedCustomer(cardTypeToSelect));
                }
              }, failure -> update(view, RolodexContactLoaderHelper.VisualState.SHOWING_FAILED_TO_LOAD))));
    }

    /**
     * Maps one loader visual state onto the spinner, list and message. The list stays visible for
     * NO_CUSTOMERS_AT_ALL, with the empty message shown beside it, but is hidden for
     * NO_CUSTOMERS_FOUND.
     */
    private void update(ChooseCardOnFileCustomerViewV2 view, RolodexContactLoaderHelper.VisualState contactGroupState) {
      switch (contactGroupState) {
        case SHOWING_PROGRESS_SPINNER:
          view.showProgress(true);
          view.showContactList(false);
          view.showMessage(false, null);
          break;
        case SHOWING_FAILED_TO_LOAD:
          view.showProgress(false);
          view.showContactList(false);
          view.showMessage(true, res.getString(R.string.crm_failed_to_load_customers));
          break;
        case SHOWING_CUSTOMERS_ALL:
          view.showProgress(false);
          view.showContactList(true);
          view.showMessage(false, null);
          break;
        case SHOWING_CUSTOMERS_FOUND:
          view.showProgress(false);
          view.showContactList(true);
          view.showMessage(false, null);
          break;
        case SHOWING_NO_CUSTOMERS_AT_ALL:
          view.showProgress(false);
          view.showContactList(true);
          view.showMessage(true, res.getString(R.string.crm_contact_search_empty));
          break;
        case SHOWING_NO_CUSTOMERS_FOUND:
          view.showProgress(false);
          view.showContactList(false);
          view.showMessage(true, res.getString(R.string.crm_contact_search_empty));
          break;
        default:
          throw new IllegalStateException("Unexpected visual state " + contactGroupState.name());
      }
    }
  }
}
