/*
 * Screen layout for choosing a card on file, holding a customer label, a row container and a
 * help-text view. It injects its presenter in the constructor, finds its child views after
 * inflation, and attaches to and detaches from the presenter along with the window. That way the
 * presenter's onLoad reaches children that are already bound. The presenter drives it through the
 * package-private show, add and hide methods, and back presses go to the presenter's cancel.
 */
package com.squareup.ui.tender;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.squareup.dagger.Components;
import com.squareup.marin.widgets.ActionBarView;
import com.squareup.marin.widgets.MarinActionBar;
import com.squareup.ui.HasActionBar;
import com.squareup.util.Strings;
import com.squareup.util.Views;
import com.squareup.widgets.MessageView;

import javax.inject.Inject;

import shadow.com.squareup.Card;
import shadow.com.squareup.workflow.ui.HandlesBack;

public class ChooseCardOnFileView extends LinearLayout implements HasActionBar, HandlesBack {
  @Inject ChooseCardOnFileScreen.Presenter presenter;

  private TextView customerCardsLabel;
  private ChooseCardOnFileRowView cardOnFileRowView;
  private MessageView helpTextView;

  public ChooseCardOnFileView(Context context, AttributeSet attrs) {
    super(context, attrs);
    // Injection has to happen here, before onAttachedToWindow uses presenter.
    Components.component(context, ChooseCardOnFileScreen.Component.class).inject(this);
  }

  @Override public MarinActionBar getActionBar() {
    return ActionBarView.findIn(this);
  }

  @Override protected void onFinishInflate() {
    super.onFinishInflate();
    bindViews();
  }

  @Override protected void onAttachedToWindow() {
    super.onAttachedToWindow();

    // takeView leads to the presenter's onLoad, which needs the views bound in onFinishInflate.
    presenter.takeView(this);
  }

  @Override protected void onDetachedFromWindow() {
    presenter.dropView(this);
    super.onDetachedFromWindow();
  }


  void showCustomerCardsLabel(CharSequence customerCards) {
    customerCardsLabel.setText(customerCards);
  }

  void addCardOnFileCard(final int position, boolean showCard, Card.Brand cardBrand,
      String cardName, boolean isExpired) {
    // A null brand or a blank name marks the placeholder, and the presenter's current card type
    // then picks the gift-card or general empty row. Otherwise the row keeps the given position
    // for click handling.
    if (cardBrand == null || Strings.isBlank(cardName)) {
      if (presenter.cardType() == ChooseCardOnFileScreen.CardType.GIFT_CARD) {
        cardOnFileRowView.addNoGiftCardsRow();
      } else {
        cardOnFileRowView.addNoCardsRow();
      }
    } else {
      cardOnFileRowView.addCardRow(position, showCard, cardBrand, cardName, isExpired);
    }
  }

  void showHelpText(CharSequence helpText) {
    helpTextView.setText(helpText);
  }


  private void bindViews() {
    customerCardsLabel = Views.findById(this,
        com.squareup.sdk.reader.api.R.id.choose_card_on_file_cards_label);
    cardOnFileRowView = Views.findById(this,
        com.squareup.sdk.reader.api.R.id.choose_card_on_file_cards);
    helpTextView = Views.findById(this,
        com.squareup.sdk.reader.api.R.id.choose_card_on_file_help_text);
  }

  @Override public boolean onBackPressed() {
    presenter.cancel();
    // Returning true marks the back press as handled here.
    return true;
  }

  void hideHelperText() {
    helpTextView.setVisibility(GONE);
  }
}
