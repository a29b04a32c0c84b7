/*
 * Android view base for manual card entry that connects a CardEditor to a PayCardPresenter. It
 * relays each card event from the editor to the presenter, and subclasses decide how the charge
 * button looks through updateChargeButton. Child views are looked up in bindViews on attach and
 * again after state restore, and the presenter's strategy is pushed to the editor both times. The
 * invalid-card popup is created in the constructor and is handed to the presenter's
 * invalidCardPresenter only while the view is attached.
 */
package com.squareup.checkoutflow.manualcardentry;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;

import com.squareup.CountryCode;
import com.squareup.flowlegacy.WarningPopup;
import com.squareup.marin.widgets.ActionBarView;
import com.squareup.marin.widgets.MarinActionBar;
import com.squareup.noho.NohoLinearLayout;
import com.squareup.register.widgets.card.CardEditor;
import com.squareup.register.widgets.card.OnCardListener;
import com.squareup.register.widgets.card.PanValidationStrategy;
import com.squareup.register.widgets.card.PartialCard;
import com.squareup.sdk.reader.api.R;
import com.squareup.util.Views;
import com.squareup.widgets.MessageView;

import shadow.com.squareup.Card;
import shadow.com.squareup.workflow.ui.HandlesBack;

public abstract class AbstractPayCardScreenView extends NohoLinearLayout implements
    OnCardListener, HandlesBack, PayCardPresenter.PayCardView {

  private CardEditor editor;
  private MessageView helperTextView;
  private ActionBarView actionBarView;
  final boolean portrait;
  final WarningPopup invalidCardPopup;

  public AbstractPayCardScreenView(Context context, AttributeSet attrs) {
    super(context, attrs);
    portrait = Views.isPortrait(context);
    invalidCardPopup = new WarningPopup(context);
  }

  @Override protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    // Views are bound here, so the editor, helper text and action bar stay null until the first
    // attach or state restore. Every other method assumes one of these has already happened.
    bindViews();
    editor.showSoftKeyboard();
    editor.setStrategy(getPresenter().getStrategy());
    editor.setOnCardListener(this);
    getPresenter().invalidCardPresenter.takeView(invalidCardPopup);
  }

  /**
   * Dropping the popup before calling super undoes the takeView in onAttachedToWindow, so the
   * presenter stops holding this popup once the view leaves the window.
   */
  @Override protected void onDetachedFromWindow() {
    getPresenter().invalidCardPresenter.dropView(invalidCardPopup);
    super.onDetachedFromWindow();
  }

  MarinActionBar getActionBar() {
    return actionBarView.getPresenter();
  }

  boolean isCardBlank() {
    return editor.getPartialCard().isBlank();
  }

  /** Charge button is pressed with the full, valid card info */
  @Override public void onChargeCard(Card card) {
    // The button is turned off first, so the screen offers no charge action while the presenter
    // starts the payment.
    updateChargeButton(false);
    hideSoftKeyboard();
    getPresenter().onChargeCard(card);
  }

  @Override public boolean onPanValid(Card card, boolean binAvailable) {
    return getPresenter().onPanValid(card, binAvailable);
  }

  /** User entered information that looks like a acceptable card */
  @Override public void onCardValid(Card card) {
    // The button is only updated when the editor is visible, but the presenter is told in either
    // case.
    if (editor.getVisibility() == VISIBLE) {
      updateChargeButton(true);
    }
    getPresenter().onCardValid(card);
  }

  @Override public void onCardInvalid(Card.PanWarning warning) {
    if (editor.getVisibility() == VISIBLE) {
      updateChargeButton(false);
    }
    getPresenter().onCardInvalid(warning);
  }

  @Override public void onCardChanged(PartialCard card) {
    getPresenter().onCardChanged(card);
  }

  @Override public boolean onBackPressed() {
    // Focus changes are ignored before the keyboard is hidden. The call always returns true, so
    // back counts as handled and the presenter's onCanceled does the navigation.
    editor.ignoreFocusChange();
    hideSoftKeyboard();

    getPresenter().onCanceled();
    return true;
  }

  abstract PayCardPresenter<?> getPresenter();

  abstract void updateChargeButton(boolean cardIsValid);

  @Override public void clearCard() {
    // A null partial card empties the editor; the presenter calls this after it shows an
    // invalid-card warning.
    editor.setPartialCard(null);
  }

  @Override
  public void initCardEditor(CountryCode countryCode,
      boolean cnpPostalCodeEnabled,
      PanValidationStrategy strategy) {
    editor.init(countryCode, cnpPostalCodeEnabled, strategy);
  }

  // Reapplies the presenter's strategy to the editor after state restoration.
  @Override protected void onRestoreInstanceState(Parcelable state) {
    super.onRestoreInstanceState(state);
    bindViews();
    editor.setStrategy(getPresenter().getStrategy());
  }

  Card getCard() {
    return editor.getCard();
  }

  boolean hasCard() {
    return editor.hasCard();
  }

  void hideGlyphBasedOnHint(boolean hide) {
    editor.hideGlyphBasedOnHint(hide);
  }

  /**
   * Request focus for initial state
   */
  void requestInitialFocus() {
    // Posting defers the check to the editor's message queue, so visibility is read when the
    // posted task runs rather than at call time.
    editor.post(() -> {
      if (editor.getVisibility() == VISIBLE) {
        editor.requestFocus();
      }
    });
  }

  void hideSoftKeyboard() {
    Views.hideSoftKeyboard(this);
  }

  void setHint(CharSequence hint) {
    editor.setCardInputHint(hint);
  }

  void setHelperText(CharSequence helperText) {
    helperTextView.setText(helperText);
  }

  private void bindViews() {
    actionBarView = Views.findById(this, R.id.stable_action_bar);
    editor = Views.findById(this, R.id.card_editor);
    helperTextView = Views.findById(this, R.id.pay_card_screen_helper_text);
  }
}
