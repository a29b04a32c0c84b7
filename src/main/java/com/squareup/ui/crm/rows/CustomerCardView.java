package com.squareup.ui.crm.rows;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.jakewharton.rxrelay2.PublishRelay;
import com.squareup.CountryCode;
import com.squareup.debounce.DebouncedOnClickListener;
import com.squareup.glyph.GlyphTypeface;
import com.squareup.glyph.SquareGlyphView;
import com.squareup.marin.widgets.MarinGlyphTextView;
import com.squareup.register.widgets.card.CardEditor;
import com.squareup.register.widgets.card.CardPanValidationStrategy;
import com.squareup.register.widgets.card.OnCardListener;
import com.squareup.register.widgets.card.PartialCard;
import com.squareup.sdk.reader.api.R;
import com.squareup.util.Optional;
import com.squareup.util.Views;

import io.reactivex.Observable;

import kotlin.Unit;

import shadow.com.squareup.Card;

/**
 * Allows the user to edit a customer card in-place. Use {@link CustomerCardView#onCardValid()} to
 * detect when the card information is valid and {@link #onCardInvalid()} to determine if any of the
 * information is incorrect. {@link #onCardEntryDone()} emits when the card editor reports a
 * charge of the card.
 *
 * If a card is valid, call {@link CustomerCardView#setCardData(GlyphTypeface.Glyph, CharSequence)}
 * to save the current edits in-place.
 */
public class CustomerCardView extends LinearLayout {
  private final CardEditor cardEditor;
  private final MarinGlyphTextView cardNameNumberTextView;
  private final SquareGlyphView removeButton;
  private final PublishRelay<Optional<Card>> onCardValid = PublishRelay.create();
  private final PublishRelay<Optional<Card.PanWarning>> onCardInvalid = PublishRelay.create();
  private final PublishRelay<Unit> onCardEntryDone = PublishRelay.create();

  public CustomerCardView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOrientation(VERTICAL);
    inflate(context, R.layout.crm_customer_card_view, this);
    cardEditor = Views.findById(this, R.id.crm_card_input_row_editor);
    cardNameNumberTextView = Views.findById(this, R.id.crm_save_card_name_number);
    removeButton = Views.findById(this, R.id.crm_save_card_remove_button);
  }

  /** Call this first to set up the CardEditor. */
  public void initCardEditor(CountryCode countryCode) {
    // False and the PAN strategy are passed straight to CardEditor; this must run before
    // showCardEntry attaches a listener.
    cardEditor.init(countryCode, false, new CardPanValidationStrategy());
  }

  public void setHint(int messageRes) {
    cardEditor.setCardInputHint(messageRes);
  }

  /** Hides the card editor and shows the given glyph and card details in its place. */
  public void setCardData(GlyphTypeface.Glyph glyph, CharSequence cardDetails) {
    // Detaching the listener before clear() keeps the clear from emitting card events to the
    // relays.
    cardEditor.setVisibility(GONE);
    cardEditor.setOnCardListener(null);
    cardEditor.clear();

    // Set up the text view to show the card details
    cardNameNumberTextView.setVisibility(VISIBLE);
    removeButton.setVisibility(VISIBLE);
    cardNameNumberTextView.setGlyph(glyph, 0);
    cardNameNumberTextView.setText(cardDetails);
    // Remove returns to entry mode. It does not emit a removal event itself; showCardEntry reports
    // the empty card.
    removeButton.setOnClickListener(new DebouncedOnClickListener() {
      @Override public void doClick(View v) {
        showCardEntry();
      }
    });
  }

  /**
   * Emits an empty card only when the editor holds no card. After setCardData cleared the editor
   * this always fires, telling observers the saved card is gone.
   */
  public void showCardEntry() {
    if (!cardEditor.hasCard()) {
      onCardValid.accept(Optional.empty());
    }
    cardEditor.setVisibility(VISIBLE);
    // A fresh listener on every call; the previous one is replaced, not stacked.
    cardEditor.setOnCardListener(new CardListener());
    cardNameNumberTextView.setVisibility(GONE);
    removeButton.setVisibility(GONE);
  }

  public Observable<Optional<Card>> onCardValid() {
    return onCardValid;
  }

  public Observable<Optional<Card.PanWarning>> onCardInvalid() {
    return onCardInvalid;
  }

  public Observable<Unit> onCardEntryDone() {
    return onCardEntryDone;
  }

  private class CardListener implements OnCardListener {
    /**
     * Returning false leaves PAN verification handling to the editor.
     */
    @Override
    public boolean onPanValid(Card card,
        boolean isVerified) {
      return false;
    }

    /**
     * A charge first reports the card as valid, then signals that entry is done, so observers see
     * the card before the done event.
     */
    @Override public void onChargeCard(Card card) {
      onCardValid.accept(Optional.of(card));
      onCardEntryDone.accept(Unit.INSTANCE);
    }

    @Override public void onCardValid(Card card) {
      onCardValid.accept(Optional.of(card));
    }

    @Override public void onCardInvalid(Card.PanWarning warning) {
      // The warning may be null; ofNullable turns that into an empty Optional instead of throwing.
      onCardInvalid.accept(Optional.ofNullable(warning));
    }

    @Override public void onCardChanged(PartialCard partialCard) {
    }
  }
}
