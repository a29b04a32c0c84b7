/*
 * Shows the current customer's stored cards of one kind and lets the cashier pick one to charge.
 * The screen object carries two choices: whether the customer already belongs to the transaction,
 * and which card kind to list. The Presenter copies both in onEnterScope, before onLoad reads
 * them. onLoad fetches the matching instruments from the Transaction, then fills
 * ChooseCardOnFileView's action bar, customer label, card rows (or a single empty row) and help
 * text. A row click resolves its position against the same list and, once the card-on-file
 * permission is granted, moves to a confirmation screen with a prepared message.
 */
package com.squareup.ui.tender;

import android.os.Bundle;

import com.squareup.card.CardBrands;
import com.squareup.card.ExpirationHelper;
import com.squareup.cardonfile.StoredInstrumentHelper;
import com.squareup.cnp.CnpFeesMessageHelper;
import com.squareup.container.LayoutScreen;
import com.squareup.container.MaybePersistent;
import com.squareup.container.layer.CardScreen;
import com.squareup.marin.widgets.MarinActionBar;
import com.squareup.payment.Transaction;
import com.squareup.permissions.Permission;
import com.squareup.permissions.PermissionGatekeeper;
import com.squareup.protos.client.bills.Cart;
import com.squareup.sdk.reader.api.R;
import com.squareup.tenderpayment.TenderScopeRunner;
import com.squareup.ui.LinkSpan;
import com.squareup.ui.WithComponent;
import com.squareup.ui.main.RegisterTreeKey;
import com.squareup.util.Res;

import dagger.Subcomponent;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Provider;

import shadow.flow.Flow;
import shadow.mortar.MortarScope;
import shadow.mortar.ViewPresenter;

@WithComponent(ChooseCardOnFileScreen.Component.class)
@CardScreen
public class ChooseCardOnFileScreen extends InTenderScope implements LayoutScreen, MaybePersistent {

  /**
   * Chooses which of the customer's instruments onLoad lists: gift cards only, non-gift cards
   * only, or every instrument.
   */
  public enum CardType {
    CREDIT_AND_DEBIT, GIFT_CARD, ALL
  }

  /**
   * In the context of an existing transaction, choose which card on file to use to pay it.
   */
  public static ChooseCardOnFileScreen forCustomerInTransaction(CardType cardTypeToSelect) {
    return new ChooseCardOnFileScreen(true, cardTypeToSelect);
  }

  /**
   * For the currently selected customer, choose which card on file to use.
   */
  public static ChooseCardOnFileScreen forSelectedCustomer(CardType cardTypeToSelect) {
    return new ChooseCardOnFileScreen(false, cardTypeToSelect);
  }

  /**
   * When false, cancel clears the transaction's customer before going back; when true the customer
   * is left in place.
   */
  private final boolean forCustomerInTransaction;

  private final CardType cardTypeToSelect;

  private ChooseCardOnFileScreen(boolean forCustomerInTransaction, CardType cardTypeToSelect) {
    // Every instance of this screen sits in the shared tender scope.
    super(TenderScope.INSTANCE);
    this.forCustomerInTransaction = forCustomerInTransaction;
    this.cardTypeToSelect = cardTypeToSelect;
  }

  @Override public int screenLayout() {
    return R.layout.crm_choose_card_on_file_view;
  }

  @Override public boolean isPersistent() {
    return false;
  }

  /**
   * Injection targets for the screen's view and its row view; both draw their members from this
   * subcomponent.
   */
  @Subcomponent
  public interface Component {
    void inject(ChooseCardOnFileView view);

    void inject(ChooseCardOnFileRowView view);
  }

  public static class Presenter extends ViewPresenter<ChooseCardOnFileView> {
    /**
     * Position passed to the view when there are no instruments; the view then adds a placeholder
     * row instead of a card row.
     */
    private final static int NO_CARD_INDEX = -1;

    private final Res res;
    private final Flow flow;
    private final Transaction transaction;
    private final Provider<Locale> localeProvider;
    private final ExpirationHelper expirationHelper;
    private final PermissionGatekeeper permissionGatekeeper;
    private final CnpFeesMessageHelper cnpFeesMessageHelper;
    private final TenderScopeRunner tenderScopeRunner;

    /**
     * Both fields are copied from the screen in onEnterScope, and onLoad depends on that order:
     * switching on a null cardTypesToSelect would throw a NullPointerException.
     */
    private boolean forCustomerInTransaction;
    private CardType cardTypesToSelect;

    /**
     * Replaced on every onLoad; a row's position indexes straight into this list, so clicks and
     * rows must come from the same load.
     */
    private List<Cart.FeatureDetails.InstrumentDetails> availableInstruments;

    @Inject Presenter(Res res,
        Flow flow,
        Transaction transaction,
        Provider<Locale> localeProvider,
        ExpirationHelper expirationHelper,
        PermissionGatekeeper permissionGatekeeper,
        CnpFeesMessageHelper cnpFeesMessageHelper,
        TenderScopeRunner tenderScopeRunner) {
      this.res = res;
      this.flow = flow;
      this.transaction = transaction;
      this.localeProvider = localeProvider;
      this.expirationHelper = expirationHelper;
      this.permissionGatekeeper = permissionGatekeeper;
      this.cnpFeesMessageHelper = cnpFeesMessageHelper;
      this.tenderScopeRunner = tenderScopeRunner;
    }

    @Override protected void onEnterScope(MortarScope scope) {
      super.onEnterScope(scope);

      // The scope's key is this screen, which carries the two flags set by the static factory
      // methods.
      ChooseCardOnFileScreen screen = RegisterTreeKey.get(scope);
      forCustomerInTransaction = screen.forCustomerInTransaction;
      cardTypesToSelect = screen.cardTypeToSelect;
    }

    @Override protected void onLoad(Bundle savedInstanceState) {
      super.onLoad(savedInstanceState);
      switch (cardTypesToSelect) {
        case GIFT_CARD:
          availableInstruments = transaction.getCustomerGiftCardInstrumentDetails();
          break;
        case CREDIT_AND_DEBIT:
          availableInstruments = transaction.getCustomerNonGiftCardInstrumentDetails();
          break;
        case ALL:
          availableInstruments = transaction.getCustomerInstrumentDetails();
          break;
        default:
          // Reached only by a CardType value that none of the cases above handles.
          throw new RuntimeException(
              String.format("Card Type %s is not implemented", cardTypesToSelect));
      }
      // These run after availableInstruments is set, because the last two branch on it.
      buildActionBar();
      updateCustomer();
      updateCustomerCardsOnFile();
      updateHelpText();
    }

    /**
     * When the screen was opened for a selected customer rather than the transaction's own, that
     * customer is cleared before Flow goes back.
     */
    void cancel() {
      if (!forCustomerInTransaction) {
        transaction.setCustomer(null, null, null);
      }
      flow.goBack();
    }

    public CardType cardType() {
      return cardTypesToSelect;
    }

    /**
     * Builds the confirmation text immediately from the instrument at the clicked position. For
     * example, position 1 picks the second listed card and supplies its brand name and last four
     * digits, together with the tender total and the customer name. Navigation waits on the
     * permission check: only success() pushes the confirmation screen.
     */
    public void onCardOnFileChargeClicked(int position) {
      String customerDisplayName = transaction.getCustomerDisplayNameOrBlank();
      final Cart.FeatureDetails.InstrumentDetails selectedInstrument =
          availableInstruments.get(position);

      String message = res.phrase(R.string.card_on_file_charge_confirmation_body_with_type)
          .put("amount", tenderScopeRunner.getFormattedTotal())
          .put("customer_name", customerDisplayName)
          .put("card_brand",
              StoredInstrumentHelper.formatName(selectedInstrument.display_details))
          .put("last_four", selectedInstrument.display_details.last_four)
          .format()
          .toString();

      permissionGatekeeper.runWhenAccessGranted(Permission.CARD_ON_FILE,
          new PermissionGatekeeper.When() {
        @Override public void success() {
          flow.set(new ChooseCardOnFileConfirmationScreen(selectedInstrument, message));
        }
      });
    }

    private void buildActionBar() {
      // Gift-card mode gets its own title; either title is formatted with the tender total.
      int title = cardTypesToSelect == CardType.GIFT_CARD ? R.string.gift_card_on_file_action_bar_title
          : R.string.pay_card_on_file_title;
      CharSequence titleText = res.phrase(title)
          .put("amount", tenderScopeRunner.getFormattedTotal())
          .format();

      // Starts from the standard tender bar, then routes the up button to cancel so it follows the
      // same path as the back key, and disables and hides both the primary and secondary buttons.
      MarinActionBar.Config labelConfig = tenderScopeRunner.buildTenderActionBarConfig(titleText,
          false, tenderScopeRunner::goBack)
          .buildUpon()
          .showUpButton(this::cancel)
          .setPrimaryButtonEnabled(false)
          .hidePrimaryButton()
          .setSecondaryButtonEnabled(false)
          .hideSecondaryButton()
          .build();

      getView().getActionBar().setConfig(labelConfig);
    }

    private void updateCustomer() {
      // Uppercased below with the locale from the provider, which is queried anew on every call.
      String customerName = transaction.getCustomerDisplayNameOrBlank();
      int label = cardTypesToSelect == CardType.GIFT_CARD ? R.string.uppercase_gift_card_on_file
          : R.string.uppercase_cards_on_file;
      getView().showCustomerCardsLabel(
          res.phrase(label)
              .put("name", customerName.toUpperCase(localeProvider.get()))
              .format());
    }

    private void updateCustomerCardsOnFile() {
      ChooseCardOnFileView view = getView();

      // A null or empty list gives one placeholder call with a null brand and name, which the view
      // turns into a no-cards or no-gift-cards row.
      if (availableInstruments == null || availableInstruments.size() == 0) {
        // NO_CARD_INDEX means that no cards row is being added to the list
        view.addCardOnFileCard(NO_CARD_INDEX, false, null, null, /*expired*/false);
        return;
      }

      // Index i is passed as the row position so that a later click maps back to the same list
      // entry.
      for (int i = 0; i < availableInstruments.size(); i++) {
        Cart.FeatureDetails.InstrumentDetails instrumentDetails = availableInstruments.get(i);
        String cardNameAndNumber = String.format(Locale.US, "%s",
            StoredInstrumentHelper.formatNameAndNumber(instrumentDetails.display_details));
        // Expiry is judged from the brand and the expiry value; expired cards are still added,
        // only flagged.
        boolean cardExpired = expirationHelper.isExpired(
            instrumentDetails.display_details.brand,
            instrumentDetails.display_details.expiry);

        view.addCardOnFileCard(i,
            true,
            CardBrands.toCardBrand(instrumentDetails.display_details.brand),
            cardNameAndNumber,
            cardExpired);
      }
    }

    private void updateHelpText() {
      ChooseCardOnFileView view = getView();

      // With no instruments, the help text links to the support-center page; otherwise gift-card
      // mode hides it and the other modes show the card-on-file fees message.
      if (availableInstruments == null || availableInstruments.size() == 0) {
        view.showHelpText(new LinkSpan.Builder(view.getContext())
            .pattern(R.string.customer_no_cards_on_file_help_text, "support_center")
            .url(R.string.pay_card_card_on_file_url)
            .clickableText(R.string.support_center)
            .asCharSequence());
      } else {
        if (cardTypesToSelect == CardType.GIFT_CARD) {
          view.hideHelperText();
        } else {
          view.showHelpText(cnpFeesMessageHelper.cardOnFileMessage());
        }
      }
    }
  }
}
