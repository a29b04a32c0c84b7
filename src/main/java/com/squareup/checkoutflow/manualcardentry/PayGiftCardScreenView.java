/*
 * Android view for paying with a gift card. It swaps between a manual card editor and a row
 * showing a swiped card, and offers a row for choosing a gift card on file. On each attach it
 * binds its child views, sets up the editor with a PAN validation strategy picked by a presenter
 * feature check, wires its listeners, then calls presenter.takeView; detaching calls dropView. The
 * presenter drives the view through the show and hide methods, and the view sends charge-button
 * state and cart clearing back to the presenter.
 */
package com.squareup.checkoutflow.manualcardentry;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.squareup.dagger.Components;
import com.squareup.debounce.Debouncers;
import com.squareup.register.widgets.card.CardEditor;
import com.squareup.register.widgets.card.CardPanValidationStrategy;
import com.squareup.register.widgets.card.ThirdPartyGiftCardPanValidationStrategy;
import com.squareup.sdk.reader.api.R;
import com.squareup.ui.TokenView;
import com.squareup.ui.account.view.LineRow;
import com.squareup.user.MerchantCountryCodeProvider;
import com.squareup.util.ProtoGlyphs;
import com.squareup.util.Views;

import javax.inject.Inject;
import javax.inject.Provider;

import shadow.com.squareup.Card;

public class PayGiftCardScreenView extends AbstractPayCardScreenView {
  @Inject PayGiftCardPresenter presenter;
  @Inject MerchantCountryCodeProvider countryCodeProvider;
  /**
   * Held as a Provider, so a strategy is fetched only when the third-party feature is on at attach
   * time; otherwise a plain CardPanValidationStrategy is built instead.
   */
  @Inject Provider<ThirdPartyGiftCardPanValidationStrategy> thirdPartyGiftCardStrategyProvider;

  private CardEditor editor;
  private TokenView swipedCardView;
  private View swipedCardContainter;
  private LineRow giftCardOnFileView;
  private View giftCardOnFileViewContainer;

  public PayGiftCardScreenView(Context context, AttributeSet atts) {
    super(context, atts);
    // Sets the presenter, the country code provider and the strategy provider here in the
    // constructor, so they are ready before onAttachedToWindow uses them.
    Components.component(context, PayGiftCardScreen.Component.class).inject(this);
  }
  @Override PayCardPresenter<?> getPresenter() {
    return presenter;
  }

  @Override protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    // Must come first, because every view field used below stays null until it is looked up here;
    // the lookup repeats on each attach.
    bindViews();
    if (presenter.isThirdPartyGiftCardFeatureEnabled()) {
      editor.init(countryCodeProvider.getCountryCode(), false,
          thirdPartyGiftCardStrategyProvider.get());
    }
    else {
      editor.init(countryCodeProvider.getCountryCode(), false, new CardPanValidationStrategy());
    }
    // Clearing a swiped card returns to manual entry, turns charging off and drops the card stored
    // in the cart.
    swipedCardView.setListener(() -> {
      showCardEditor();
      updateChargeButton(false);
      presenter.clearStoredCardInCart();
    });
    giftCardOnFileView.setOnClickListener(Debouncers.debounce(view -> {
      presenter.giftCardOnFileSelected();
    }));
    presenter.takeView(this);
    // The editor always shows the gift card glyph; it is set once here.
    editor.setCardGlyph(ProtoGlyphs.card(Card.Brand.SQUARE_GIFT_CARD_V2, null));
    if (presenter.isShowPlasticGiftCardsFeatureEnabled()) {
      editor.setCardInputHint(R.string.pay_gift_card_hint);
    } else {
      editor.setCardInputHint(R.string.pay_gift_card_hint_no_swipe);
    }
  }

  @Override protected void onDetachedFromWindow() {
    presenter.dropView(this);
    super.onDetachedFromWindow();
  }

  void showCardEditor() {
    swipedCardContainter.setVisibility(GONE);
    editor.setVisibility(VISIBLE);
  }

  void showSwipedCard(CharSequence text) {
    swipedCardContainter.setVisibility(VISIBLE);
    editor.setVisibility(GONE);
    // The editor is hidden at this point, so the soft keyboard it may have opened is closed as
    // well.
    hideSoftKeyboard();
    swipedCardView.setText(text);
  }

  void hideCardOnFileRow() {
    giftCardOnFileViewContainer.setVisibility(GONE);
  }

  @Override public void onWindowFocusChanged(boolean hasWindowFocus) {
    presenter.onWindowFocusChanged(hasWindowFocus);
    super.onWindowFocusChanged(hasWindowFocus);
  }

  @Override public boolean onBackPressed() {
    // Clears the stored card before the base class handles back, so no card is left in the cart
    // after leaving.
    presenter.clearStoredCardInCart();
    return super.onBackPressed();
  }

  public void setEditorDisabled(CharSequence hint) {
    // Nothing in this class turns the editor back on, and this hint replaces the one set in
    // onAttachedToWindow.
    editor.setEnabled(false);
    editor.setCardInputHint(hint);
  }

  @Override public void showPanWarning(int panWarningMessageResId) {
    // Gift card entry shows no PAN warning
  }

  @Override public void hidePanWarning() {

  }

  @Override public void clearCard() {
    super.clearCard();
    showCardEditor();
    updateChargeButton(false);
  }

  @Override void updateChargeButton(boolean shouldEnable) {
    // The charge button lives outside this view, so its state goes through the presenter.
    presenter.setChargeButtonEnabled(shouldEnable);
  }

  private void bindViews() {
    editor = Views.findById(this, R.id.card_editor);
    swipedCardContainter = Views.findById(this, R.id.swiped_card_container);
    swipedCardView = Views.findById(this, R.id.swiped_card);
    giftCardOnFileView = Views.findById(this, R.id.gift_card_on_file);
    giftCardOnFileViewContainer = Views.findById(this, R.id.gift_card_on_file_container);
  }
}
