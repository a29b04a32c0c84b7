/*
 * Gift card version of the manual card entry presenter, driving the gift card screen view. When
 * the view loads, it builds the action bar with a charge button. It then disables entry if the
 * amount due is below the account's gift card minimum, or otherwise shows a gift card already
 * stored in the cart. Charging with no card falls back to that stored card and sets
 * waitForStoredGiftCardAuth. Cart-change events, subscribed for the life of the Mortar scope, then
 * clear the shown card once a payment-related change finds the stored card gone.
 */
package com.squareup.checkoutflow.manualcardentry;

import android.os.Bundle;

import com.squareup.analytics.Analytics;
import com.squareup.analytics.RegisterTapName;
import com.squareup.badbus.BadBus;
import com.squareup.cardreader.dipper.ActiveCardReader;
import com.squareup.comms.protos.common.TenderType;
import com.squareup.crm.CustomerManagementSettings;
import com.squareup.eventstream.v1.EventStream;
import com.squareup.eventstream.v1.EventStreamEvent;
import com.squareup.giftcard.GiftCards;
import com.squareup.marin.widgets.MarinActionBar;
import com.squareup.money.MoneyBuilder;
import com.squareup.payment.OrderEntryEvents;
import com.squareup.payment.RequiresAuthorization;
import com.squareup.payment.TenderInEdit;
import com.squareup.payment.Transaction;
import com.squareup.protos.common.CurrencyCode;
import com.squareup.protos.common.Money;
import com.squareup.register.widgets.card.CardPanValidationStrategy;
import com.squareup.register.widgets.card.PanValidationStrategy;
import com.squareup.register.widgets.card.PartialCard;
import com.squareup.register.widgets.card.ThirdPartyGiftCardPanValidationStrategy;
import com.squareup.sdk.reader.api.R;
import com.squareup.settings.server.AccountStatusSettings;
import com.squareup.settings.server.Features;
import com.squareup.tenderpayment.TenderScopeRunner;
import com.squareup.text.Cards;
import com.squareup.text.Formatter;
import com.squareup.ui.LinkSpan;
import com.squareup.ui.SoftInputPresenter;
import com.squareup.ui.library.giftcard.GiftCardWithClientId;
import com.squareup.ui.payment.SwipeHandler;
import com.squareup.util.Res;
import com.squareup.util.Views;
import com.squareup.x2.MaybeX2SellerScreenRunner;

import javax.inject.Inject;
import javax.inject.Provider;

import shadow.com.squareup.Card;
import shadow.com.squareup.mortar.MortarScopes;
import com.squareup.workflow.pos.SoftInputMode;
import shadow.mortar.MortarScope;

public class PayGiftCardPresenter extends PayCardPresenter<PayGiftCardScreenView> {

    /**
     * Formats the gift card minimum shown in the below-minimum message.
     */
    private final Formatter<Money> moneyFormatter;
    private final BadBus bus;
    private final SoftInputPresenter softInputPresenter;
    /**
     * Currency used when the raw minimum is turned into Money for formatting.
     */
    private final CurrencyCode currencyCode;
    private final Analytics analytics;
    private final CustomerManagementSettings customerManagementSettings;

    /**
     * Set when the stored gift card in the cart is charged. Indicates that {@link
     * #onPaymentChanged} should check whether the card is still in the cart.
     */
    private boolean waitForStoredGiftCardAuth = false;

    /**
     * Set in onLoad and cleared when the current view is dropped, so it is null outside that
     * window.
     */
    private MarinActionBar actionBar;

    @Inject
    PayGiftCardPresenter(ActiveCardReader cardReader, Transaction transaction, Res res,
                         SwipeHandler swipeHandler, AccountStatusSettings accountStatusSettings,
                         GiftCards giftCards, Formatter<Money> moneyFormatter, BadBus bus,
                         SoftInputPresenter softInputPresenter, CurrencyCode currencyCode,
                         MaybeX2SellerScreenRunner x2ScreenRunner, Features features,
                         Analytics analytics, TenderInEdit tenderInEdit,
                         TenderScopeRunner tenderScopeRunner,
                         CustomerManagementSettings customerManagementSettings,
                         Provider<ThirdPartyGiftCardPanValidationStrategy> thirdPartyGiftCardPanValidationStrategyProvider,
                         ManualCardEntryProcessingStarter manualCardEntryProcessingStarter) {
        // The base class takes tenderScopeRunner before tenderInEdit, the reverse of this
        // constructor's parameter order.
        super(cardReader, transaction, res, swipeHandler, accountStatusSettings, giftCards,
                x2ScreenRunner, features, tenderScopeRunner, tenderInEdit,
                thirdPartyGiftCardPanValidationStrategyProvider, manualCardEntryProcessingStarter);
        this.moneyFormatter = moneyFormatter;
        this.bus = bus;
        this.softInputPresenter = softInputPresenter;
        this.currencyCode = currencyCode;
        this.analytics = analytics;
        this.customerManagementSettings = customerManagementSettings;
    }

    /**
     * The subscription is tied to the scope and disposed when the scope exits. Every CartChanged
     * event goes to onPaymentChanged, which ignores it unless a stored-card charge is pending.
     */
    @Override protected void onEnterScope(MortarScope scope) {
        MortarScopes.disposeOnExit(scope, bus.events(OrderEntryEvents.CartChanged.class)
                .subscribe(changed -> onPaymentChanged(changed)));
    }

    @Override protected void onLoad(Bundle savedInstanceState) {
        super.onLoad(savedInstanceState);

        actionBar = getView().getActionBar();
        PayGiftCardScreenView view = getView();

        // The title embeds the formatted total under the "amount" key, cancel goes to onCanceled,
        // and the primary button is labeled as the charge button.
        actionBar.setConfig(tenderScopeRunner
                .buildTenderActionBarConfig(
                        res.phrase(R.string.pay_gift_card_title)
                                .put("amount", tenderScopeRunner.getFormattedTotal())
                                .format(),
                        false,
                        this::onCanceled)
                .buildUpon()
                .setPrimaryButtonText(res.getString(R.string.pay_card_charge_button))
                .showPrimaryButton(() -> {
                    // If getCard returns null, onChargeCard falls back to the gift card stored in
                    // the cart.
                    PayGiftCardScreenView screen = getView();
                    Views.hideSoftKeyboard(screen);
                    onChargeCard(screen.getCard());
                }).setBackground(R.drawable.marin_white_border_bottom_light_gray_1px).build());
        // The charge button starts enabled only if the view already holds a card.
        setChargeButtonEnabled(view.hasCard());

        view.setHelperText(new LinkSpan.Builder(view.getContext())
                .pattern(R.string.pay_gift_card_cnp_hint2, "learn_more")
                .url(R.string.gift_card_hint_url)
                .clickableText(R.string.learn_more_lowercase_more)
                .asCharSequence());

        // The minimum is compared against the raw amount of the amount due with no conversion. For
        // example, a minimum of 500 with 300 due disables the editor and shows 500 formatted in
        // the account currency.
        long minimumGiftCardAmount =
                settings.getGiftCardSettings().getGiftCardTransactionMinimum();

        if (transaction.getAmountDue().amount < minimumGiftCardAmount) {
            String minimumAmount =
                    moneyFormatter.format(MoneyBuilder.of(minimumGiftCardAmount, currencyCode)).toString();

            view.setEditorDisabled(res
                    .phrase(R.string.payment_type_below_minimum_gift_card)
                    .put("amount", minimumAmount)
                    .format());
        } else if (getGiftCardInCart() != null) {
            // Reached only when the amount due is at or above the minimum. A GiftCardWithClientId
            // in the cart is shown as a swiped Square gift card with its unmasked digits, and the
            // charge button is enabled so it can be charged without typing.
            view.showSwipedCard(Cards.formattedBrandAndUnmaskedDigits(res, Card.Brand.SQUARE_GIFT_CARD_V2,
                    getGiftCardInCart().getUnmaskedDigits()));
            view.updateChargeButton(true);
        }

        // The card-on-file row is hidden if a customer is already on the transaction, the payment
        // is below the minimum, or card on file is off in settings.
        if (transaction.hasCustomer()
                || transaction.paymentIsBelowMinimum()
                || !customerManagementSettings.isCardOnFileEnabled()) {
            view.hideCardOnFileRow();
        }

        x2ClearTender();

        // A blank card field triggers the payment prompt; a filled one leaves the screen as it is.
        if (getView().isCardBlank()) {
            promptForPayment();
        }
    }

    @Override public void dropView(PayGiftCardScreenView view) {
        // Only the current view clears the action bar. Dropping a stale view after a newer one has
        // loaded leaves the newer view's action bar in place.
        if (view == getView()) {
            actionBar = null;
        }
        super.dropView(view);
    }

    /**
     * With the third party gift card feature on, the injected provider supplies the strategy.
     * Otherwise a new CardPanValidationStrategy is built on each call.
     */
    @Override PanValidationStrategy getStrategy() {
        if (giftCards.isThirdPartyGiftCardFeatureEnabled()) {
            return thirdPartyGiftCardStrategyProvider.get();
        }
        return new CardPanValidationStrategy();
    }

    /**
     * A blank card goes back to prompting for payment. Any entry tells x2ScreenRunner that a gift
     * card tender is being configured.
     */
    @Override public void onCardChanged(PartialCard newCard) {
        if (newCard.isBlank()) {
            promptForPayment();
        } else {
            x2ScreenRunner.configuringTender(TenderType.GIFT_CARD);
        }
    }

    /**
     * Focus loss is ignored. On regaining focus, the soft keyboard is hidden if the transaction is
     * an auth payment that has already requested authorization.
     */
    void onWindowFocusChanged(boolean hasFocus) {
        if (!hasFocus) return;
        RequiresAuthorization auth = transaction.asAuthPayment();
        if (auth != null && auth.hasRequestedAuthorization()) {
            softInputPresenter.setSoftInputMode(SoftInputMode.HIDDEN);
        }
    }

    @Override public void onChargeCard(Card card) {
        // The tap event is logged on every charge attempt, before the card is resolved.
        analytics.logEvent(new GiftCardTenderEvent());
        // A null card means the stored gift card in the cart is charged, and the flag makes
        // onPaymentChanged watch for that card leaving the cart. If the cart holds no gift card,
        // null is still passed on.
        if (card == null) {
            card = getGiftCardInCart();
            waitForStoredGiftCardAuth = true;
        }

        super.onChargeCard(card);
    }

    /**
     * Clears the shown card if the stored gift card left the cart after its payment changed.
     */
    private void onPaymentChanged(OrderEntryEvents.CartChanged event) {
        if (!waitForStoredGiftCardAuth) {
            // No stored gift card authorization is occurring.
            return;
        }

        if (!event.paymentChanged) {
            // The cart did not change as part of the payment, so still waiting for the change.
            return;
        }

        if (getGiftCardInCart() == null) {
            if (hasView()) {
                // Probably the result of a failed authorization of a stored gift card.
                // Need to clear the "swiped card" display.
                getView().clearCard();
            }
        }

        // The flag is reset after the first payment-related change, whether or not the card
        // remained, so later cart changes are ignored.
        waitForStoredGiftCardAuth = false;
    }

    void clearStoredCardInCart() {
        // Removing the transaction card also removes any stored gift card that getGiftCardInCart
        // would return.
        transaction.setCard(null);
    }

    /**
     * Needs a loaded view, because actionBar is null before onLoad and after the current view is
     * dropped.
     */
    void setChargeButtonEnabled(boolean enabled) {
        actionBar.setPrimaryButtonEnabled(enabled);
    }

    private Card getGiftCardInCart() {
        Card cardInCart = transaction.getCard();
        // Only a GiftCardWithClientId counts. No card, or any other card type on the transaction,
        // yields null.
        if (cardInCart == null || !(cardInCart instanceof GiftCardWithClientId)) return null;
        return cardInCart;
    }

    /**
     * Reports every charge from this presenter as a gift card payment.
     */
    @Override boolean isGiftCardPayment() {
        return true;
    }

    /**
     * Reads the plastic gift cards feature flag on each call rather than caching it.
     */
    public boolean isShowPlasticGiftCardsFeatureEnabled() {
        return features.isEnabled(Features.Feature.GIFT_CARDS_SHOW_PLASTIC_GIFT_CARDS);
    }

    /**
     * Tap event named by the GIFT_CARD_TENDER value, logged from onChargeCard.
     */
    private class GiftCardTenderEvent extends EventStreamEvent {
        GiftCardTenderEvent() {
            super(EventStream.Name.TAP, RegisterTapName.GIFT_CARD_TENDER.value);
        }
    }
}
