/*
 * A vertical list of payment rows that a subclass fills by calling the add methods; each call
 * either clears the list and shows one row, or, for cards, clears only on the first card and
 * appends the rest. Card rows bind the name and number, a brand glyph chosen with the injected
 * currency code, and an expired label or a charge button. A tap on an enabled charge button hides
 * the keyboard and hands the card's index and label to the subclass through
 * onChargeCardOnFileClicked. The injected fields must be set before any card row is built.
 */
package com.squareup.ui.tender;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.squareup.debounce.DebouncedOnClickListener;
import com.squareup.marin.widgets.ChevronVisibility;
import com.squareup.marin.widgets.MarinGlyphTextView;
import com.squareup.marketfont.MarketTextView;
import com.squareup.noho.NohoLinearLayout;
import com.squareup.protos.common.CurrencyCode;
import com.squareup.sdk.reader.api.R;
import com.squareup.settings.server.Features;
import com.squareup.util.Device;
import com.squareup.util.ProtoGlyphs;
import com.squareup.util.Views;

import javax.inject.Inject;

import shadow.com.squareup.Card;

public abstract class AbstractCardOnFileRowView extends NohoLinearLayout {
  @Inject Device device;
  @Inject CurrencyCode currencyCode;
  @Inject Features features;

  public AbstractCardOnFileRowView(Context context, AttributeSet attrs) {
    super(context, attrs);

    // Vertical so that successive card rows stack under each other.
    setOrientation(VERTICAL);
  }

  /**
   * Callers pass instrumentIndex 0 for the first card so earlier content is cleared; later indexes
   * (1, 2, ...) append below, so three cards give three rows.
   */
  void addCardRow(final int instrumentIndex, boolean enabled,
      Card.Brand brand, final String cardNameAndNumber, boolean cardIsExpired) {

    // Inflated before the clear below, so the new row is never removed with the old ones.
    View cardOnFile = Views.inflate(R.layout.pay_card_on_file_card_row, this);

    // For the first card added, clear existing rows.
    if (instrumentIndex <= 0) {
      removeAllViews();
    }
    addView(cardOnFile);

    MarinGlyphTextView cardView = Views.findById(cardOnFile, R.id.card_on_file_card_name_number);
    View chargeButton = Views.findById(cardOnFile, R.id.card_on_file_charge_button);
    View expiredView = Views.findById(cardOnFile, R.id.card_on_file_card_expired_text);

    cardView.setGlyph(ProtoGlyphs.card(brand, currencyCode), 0);

    // Exactly one of the two is shown: an expired card gets the label, any other card gets the
    // charge button.
    Views.setVisibleOrGone(expiredView, cardIsExpired);
    Views.setVisibleOrGone(chargeButton, !cardIsExpired);

    // A disabled row shows its label only as a hint, disables both views and gets no click
    // listener, so it cannot start a charge.
    if (!enabled) {
      cardView.setHint(cardNameAndNumber);
      cardView.setEnabled(false);
      chargeButton.setEnabled(false);
    } else {
      cardView.setText(cardNameAndNumber);
      // The listener captures instrumentIndex and the label, so each row reports its own card.
      chargeButton.setOnClickListener(new DebouncedOnClickListener() {
        @Override public void doClick(View v) {
          Views.hideSoftKeyboard(AbstractCardOnFileRowView.this);
          onChargeCardOnFileClicked(instrumentIndex, cardNameAndNumber);
        }
      });
    }
  }

  void addNoCardsRow() {
    removeAllViews();
    // Inflating with this view as root attaches the layout directly, so no addView call is needed.
    inflate(getContext(), R.layout.customer_no_cards_on_file_row, this);
  }

  void addNoGiftCardsRow() {
    removeAllViews();
    inflate(getContext(), R.layout.customer_no_cards_on_file_row, this);
    ((MarketTextView) Views.findById(this, R.id.customer_cards_on_file)).setText(
        R.string.customer_no_gift_cards_on_file);
  }

  void addOfflineRow() {
    removeAllViews();
    inflate(getContext(), R.layout.card_on_file_offline_not_available, this);
  }

  /**
   * The row is cleared of glyphs, chevron and text and is disabled, so the hint is the only thing
   * shown and the row cannot be tapped.
   */
  MarinGlyphTextView addCustomerRow(CharSequence hint) {
    MarinGlyphTextView view = newCustomerRow();
    view.removeAllGlyphs();
    view.setChevronVisibility(ChevronVisibility.GONE);
    view.setHint(hint);
    view.setText(null);
    view.setEnabled(false);
    return view;
  }

  /**
   * Only the text is set; glyphs, chevron and enabled state stay as the layout inflates them.
   */
  MarinGlyphTextView addCustomerRow(int text) {
    MarinGlyphTextView view = newCustomerRow();
    view.setText(text);
    return view;
  }

  /**
   * Replaces every existing row, so the list holds only this customer row afterwards.
   */
  private MarinGlyphTextView newCustomerRow() {
    MarinGlyphTextView customerRow =
        (MarinGlyphTextView) Views.inflate(R.layout.customer_card_on_file_row, this);
    removeAllViews();
    addView(customerRow);
    return customerRow;
  }

  protected abstract void onChargeCardOnFileClicked(int instrumentIndex, String nameAndNumber);
}
