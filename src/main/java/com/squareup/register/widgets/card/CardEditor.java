/*
 * Builds the card form from four child editors found in its layout. It wires them so focus moves
 * forward as each part becomes valid and moves back on delete in an empty field. Each text change
 * in the detail fields recomputes the card through the current strategy, and so does each valid
 * number the listener does not handle. The result is reported as valid or invalid, followed by the
 * partial card. One strategy is shared by all four editors and decides whether the detail fields
 * are shown at all. The expiration and CVV focus subscriptions exist only while the view is
 * attached.
 */
package com.squareup.register.widgets.card;

import android.content.Context;
import android.graphics.Rect;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.squareup.CountryCode;
import com.squareup.dagger.Components;
import com.squareup.debounce.DebouncedOnEditorActionListener;
import com.squareup.glyph.GlyphTypeface;
import com.squareup.glyph.SquareGlyphDrawable;
import com.squareup.protos.common.CurrencyCode;
import com.squareup.sdk.reader.api.R;
import com.squareup.text.AutoAdvanceTextWatcher;
import com.squareup.text.EmptyTextWatcher;
import com.squareup.util.Strings;
import com.squareup.util.Views;
import com.squareup.util.rx2.Rx2Views;

import javax.inject.Inject;

import shadow.com.squareup.Card;

/**
 * Manual card entry: the card number, then (unless the strategy validates the number alone) the
 * expiration and CVV, then the postal code when it is asked for. It tells its
 * {@link OnCardListener} of every change, of a valid number, of a complete valid card, and asks it
 * to charge when the last field is done.
 */
public class CardEditor extends LinearLayout {
  /**
   * Filled by the parent component's inject call in the constructor and used to pick the card
   * glyph for a brand.
   */
  @Inject CurrencyCode currency;

  private final PanEditor panEditor;
  private final ExpirationEditor expirationEditor;
  private final CvvEditor cvvEditor;
  private final PostalEditText postalEditText;

  /**
   * This is the default until init or setStrategy replaces it, so the constructor has a strategy
   * to hand the child editors.
   */
  private PanValidationStrategy strategy = new PermissiveCardPanValidationStrategy();
  private OnCardListener onCardListener;
  /**
   * Last brand reported by the number editor. The CVV editor reads it through the supplier passed
   * in setStrategy, and partial cards carry it.
   */
  private Card.Brand brand = Card.Brand.UNKNOWN;
  private boolean postalEnabled;

  public CardEditor(Context context, AttributeSet attrs) {
    super(context, attrs);
    Components.componentInParent(context, ParentComponent.class).inject(this);
    setOrientation(HORIZONTAL);
    inflate(context, R.layout.card_editor, this);
    panEditor = Views.findById(this, R.id.card_editor_pan);
    expirationEditor = Views.findById(this, R.id.card_editor_expiration);
    cvvEditor = Views.findById(this, R.id.card_editor_cvv);
    postalEditText = Views.findById(this, R.id.card_editor_postal);

    panEditor.setOnBrandListener(newBrand -> {
      brand = newBrand;
      cvvEditor.setBrand(newBrand);
      // The CVV hint shows as many zeros as the brand's CVV length; a length of 3 gives "000".
      cvvEditor.setHint(repeatZero(newBrand.cvvLength()));
      showGlyph(strategy.getGlyph(newBrand, currency));
    });
    panEditor.setOnPanListener(new OnPanListener() {
      @Override public void onPanValid(Card card) {
        boolean showDetails = !strategy.validateOnlyPan();
        // A listener that returns true has handled the valid number itself, so no focus move and
        // no change event follow.
        if (onCardListener != null && onCardListener.onPanValid(card, showDetails)) {
          return;
        }
        // Focus jumps to the expiration only when the number has reached its brand's maximum
        // length. A valid number that could still grow keeps focus.
        if (showDetails && strategy.isMaximumLength(card.getBrand(), card.getPan().length())) {
          expirationEditor.requestFocus();
        }
        fireCardChanged();
      }

      @Override public void onPanInvalid(Card.PanWarning warning) {
        if (onCardListener != null) {
          onCardListener.onCardInvalid(warning);
          // An invalid number reports the warning and then the partial card directly, without
          // going through fireCardChanged.
          onCardListener.onCardChanged(getPartialCard());
        }
      }

      @Override public void onNext(Card card) {
        // When only the number is validated, next means charge; otherwise it moves on to the
        // expiration.
        if (strategy.validateOnlyPan()) {
          chargeIfComplete();
        } else {
          expirationEditor.requestFocus();
        }
      }
    });

    EmptyTextWatcher detailsWatcher = new EmptyTextWatcher() {
      @Override public void afterTextChanged(Editable s) {
        fireCardChanged();
      }
    };
    expirationEditor.addTextChangedListener(detailsWatcher);
    expirationEditor.addTextChangedListener(new AutoAdvanceTextWatcher(false, expirationEditor,
        cvvEditor, ExpirationEditor.ADVANCE_LEN));
    cvvEditor.addTextChangedListener(detailsWatcher);
    postalEditText.addTextChangedListener(detailsWatcher);
    // Delete on an empty field goes back to the field before it.
    expirationEditor.setOnDeleteKeyListener(view -> panEditor.requestFocus());
    cvvEditor.setOnDeleteKeyListener(view -> expirationEditor.requestFocus());
    postalEditText.setOnDeleteKeyListener(view -> cvvEditor.requestFocus());
    postalEditText.setOnEditorActionListener(new DebouncedOnEditorActionListener() {
      @Override public boolean doOnEditorAction(TextView view, int actionId, KeyEvent event) {
        // Only the send action charges, but every action returns true, so none is passed on.
        if (actionId == EditorInfo.IME_ACTION_SEND) {
          chargeIfComplete();
        }
        return true;
      }
    });
    // Applies the default strategy so the child editors and field visibility are set up before
    // init runs.
    setStrategy(strategy);
  }

  @Override protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    // Subscriptions are made on attach and disposed on detach. A reattached view subscribes again,
    // and a detached one no longer moves focus.
    Rx2Views.disposeOnDetach(this, () -> expirationEditor.onExpirationValid()
        .subscribe(unit -> cvvEditor.requestFocus()));
    Rx2Views.disposeOnDetach(this, () -> cvvEditor.onCvvValid().subscribe(unit -> {
      // With no postal field, a valid CVV is the last step, so the card is charged if it is
      // complete.
      if (postalEnabled) {
        postalEditText.requestFocus();
      } else {
        chargeIfComplete();
      }
    }));
  }

  /**
   * Sets the country (for the postal code's hint and keyboard), whether a postal code is asked
   * for, and the strategy that validates what is typed.
   */
  public void init(CountryCode countryCode, boolean postalEnabled,
      PanValidationStrategy strategy) {
    this.postalEnabled = postalEnabled;
    postalEditText.showHintForCountry(countryCode);
    postalEditText.showDefaultKeyboardForCountry(countryCode);
    // postalEnabled must be set before setStrategy, which reads it to show or hide the postal
    // field.
    setStrategy(strategy);
  }

  public void setStrategy(PanValidationStrategy strategy) {
    this.strategy = strategy;
    panEditor.setStrategy(strategy);
    expirationEditor.setStrategy(strategy);
    // The CVV editor gets a supplier of the current brand rather than a value, so it sees later
    // brand changes.
    cvvEditor.setStrategyAndBrandGuesser(strategy, () -> brand);
    boolean details = !strategy.validateOnlyPan();
    Views.setVisibleOrGone(expirationEditor, details);
    Views.setVisibleOrGone(cvvEditor, details);
    // The postal field shows only when the details show and a postal code was asked for.
    Views.setVisibleOrGone(postalEditText, details && postalEnabled);
  }

  public void setOnCardListener(OnCardListener onCardListener) {
    this.onCardListener = onCardListener;
  }

  public void setCardInputHint(int hintId) {
    panEditor.setHint(hintId);
  }

  public void setCardInputHint(CharSequence hint) {
    panEditor.setHint(hint);
  }

  public void setCardGlyph(GlyphTypeface.Glyph glyph) {
    showGlyph(glyph);
  }

  /** Hides the card glyph, so the number's hint has the whole field. */
  public void hideGlyphBasedOnHint(boolean hide) {
    panEditor.setShowCard(!hide);
  }

  public void showSoftKeyboard() {
    Views.showSoftKeyboard(panEditor);
  }

  /** Leaving the expiration or CVV field no longer flags what it holds. */
  public void ignoreFocusChange() {
    expirationEditor.setIgnoreFocusChange();
    cvvEditor.setIgnoreFocusChange();
  }

  /** The complete card, or null while any field the strategy needs is missing or invalid. */
  public Card getCard() {
    Card panCard = panEditor.getCard();
    if (panCard == null) {
      return null;
    }
    // The last argument is true when no postal code is asked for.
    return strategy.validateAndContinueBuildingCard(panCard, panEditor.giftCards,
        cvvEditor.extractCvv(), postalEditText.getText().toString(),
        expirationEditor.extractCardExpiration(), !postalEnabled);
  }

  public boolean hasCard() {
    return getCard() != null;
  }

  public PartialCard getPartialCard() {
    return new PartialCard(brand, panEditor.getText().toString(), cvvEditor.extractCvv(),
        expirationEditor.extractCardExpiration(), postalEditText.getText().toString());
  }

  /** Fills the fields from a partial card; null empties them. */
  public void setPartialCard(PartialCard partialCard) {
    // Setting text fires the detail watchers, so clearing reports a change to the listener as each
    // detail field empties.
    panEditor.setText(partialCard == null ? "" : partialCard.pan);
    expirationEditor.setText(partialCard == null ? "" : partialCard.expiration);
    cvvEditor.setText(partialCard == null ? "" : partialCard.verification);
    postalEditText.setText(partialCard == null ? "" : partialCard.postalCode);
  }

  public void clear() {
    setPartialCard(null);
  }

  @Override public void setEnabled(boolean enabled) {
    super.setEnabled(enabled);
    panEditor.setEnabled(enabled);
    expirationEditor.setEnabled(enabled);
    cvvEditor.setEnabled(enabled);
    postalEditText.setEnabled(enabled);
  }

  @Override public boolean requestFocus(int direction, Rect previouslyFocusedRect) {
    // Any focus request on the editor goes to the number field.
    return panEditor.requestFocus(direction, previouslyFocusedRect);
  }

  private void fireCardChanged() {
    if (onCardListener == null) {
      return;
    }
    Card card = getCard();
    if (card != null) {
      onCardListener.onCardValid(card);
    } else {
      // The warning comes from the typed number with spaces removed, checked against the last
      // brand seen.
      onCardListener.onCardInvalid(brand.checkForPanWarning(Strings.removeSpaces(panEditor.getText())));
    }
    onCardListener.onCardChanged(getPartialCard());
  }

  private void chargeIfComplete() {
    Card card = getCard();
    // Charging needs both a complete card and a listener; otherwise nothing happens.
    if (card != null && onCardListener != null) {
      onCardListener.onChargeCard(card);
    }
  }

  private void showGlyph(GlyphTypeface.Glyph glyph) {
    SquareGlyphDrawable drawable = new SquareGlyphDrawable.Builder(getResources())
        .glyph(glyph)
        .colorId(R.color.marin_dark_gray)
        .build();
    // The glyph goes at the start of the number field, and the null arguments clear any other
    // compound drawables on that field.
    panEditor.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
  }

  private static String repeatZero(int count) {
    // A count of 0 or less gives an empty string.
    StringBuilder zeros = new StringBuilder();
    for (int i = 0; i < count; i++) {
      zeros.append('0');
    }
    return zeros.toString();
  }

  public interface ParentComponent {
    void inject(CardEditor cardEditor);
  }
}
