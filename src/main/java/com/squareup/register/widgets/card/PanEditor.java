/*
 * Provides a card-number field that scrubs digits as they are typed and guesses the brand on each
 * change, reporting it through OnBrandListener. It reports either a full card or a warning through
 * OnPanListener. The constructor injects its dependencies, sets a permissive default strategy and
 * then attaches the watcher. setStrategy can swap the strategy later, and the strategy is shared
 * with the number scrubber. Invalid or warning-bearing numbers start a shake animation, and the
 * chosen brand is kept across saved instance state by ordinal.
 */
package com.squareup.register.widgets.card;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.animation.Animation;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.squareup.Pan;
import com.squareup.dagger.Components;
import com.squareup.debounce.DebouncedOnEditorActionListener;
import com.squareup.giftcard.GiftCards;
import com.squareup.glyph.SquareGlyphDrawable;
import com.squareup.protos.common.CurrencyCode;
import com.squareup.register.widgets.validation.ShakeAnimation;
import com.squareup.register.widgets.validation.ShakeAnimationListener;
import com.squareup.sdk.reader.api.R;
import com.squareup.settings.server.Features;
import com.squareup.text.CardNumberScrubber;
import com.squareup.text.ScrubbingTextWatcher;
import com.squareup.text.SimplePasswordTransformationMethod;
import com.squareup.util.Preconditions;
import com.squareup.util.Strings;
import com.squareup.widgets.SensitiveEditText;

import javax.inject.Inject;

import shadow.com.squareup.Card;

/**
 * Handles card number entry, displaying the user-provided {@link Pan} scrubbed as the user types.
 *
 * The methods {@link #getCard()} and {@link #hasCard()} are used to retrieve the entered card.
 */
public class PanEditor extends SensitiveEditText {
  // Unicode character for the obfuscation pad, a bullet.
  public static final char OBFUSCATION_PAD_CHAR = 0x2022;

  /**
   * These fields stay null until the inject call in the constructor; getCard reads giftCards and
   * setShowCard reads currency.
   */
  @Inject public Features features;
  @Inject public GiftCards giftCards;
  @Inject public CurrencyCode currency;

  // A scrubber that inserts spaces into card numbers.
  private final CardNumberScrubber cardNumberScrubber = new CardNumberScrubber();

  private final ScrubbingTextWatcher watcher;

  private PanValidationStrategy strategy;
  /**
   * Changed only through updateBrand, which also notifies the brand listener and the scrubber.
   */
  private Card.Brand currentBrand = Card.Brand.UNKNOWN;
  private final Animation shakeAnim;
  private OnPanListener onPanListener;
  private OnBrandListener onBrandListener;

  public PanEditor(Context context, AttributeSet attrs) {
    super(context, attrs);

    // Must run before anything that reads the injected fields.
    Components.componentInParent(context, Component.class).inject(this);

    shakeAnim = new ShakeAnimation();
    final ShakeAnimationListener shakeAnimationListener =
        new ShakeAnimationListener(this, false);
    shakeAnim.setAnimationListener(shakeAnimationListener);
    setOnEditorActionListener(new DebouncedOnEditorActionListener() {
      @Override public boolean doOnEditorAction(TextView view, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
          Pan pan = Pan.fromUnmaskedDigits(Strings.removeSpaces(getText()));
          Card.Brand brand = strategy.getBrand(pan);
          // Passes checkForPanWarning as false, so any valid length for the brand counts, not only
          // the maximum. getCard can still return null, so onNext fires only for a non-null card.
          boolean isValid = strategy.determineCardNumberState(pan, brand, false) == CardNumberState.VALID;
          if (isValid) {
            if (onPanListener != null) {
              Card card = getCard();
              if (card != null) {
                onPanListener.onNext(card);
              }
            }
          } else {
            // A number that is not valid shakes the field, and the action is still consumed.
            startAnimation(shakeAnim);
          }
        }
        return true;
      }
    });

    // Updates the brand as the user types and shakes the field when the number is invalid.
    watcher = new ScrubbingTextWatcher(cardNumberScrubber, this) {
      @Override public void afterTextChanged(Editable text) {
        super.afterTextChanged(text);

        // Brand and state are worked out from the digits with spaces removed.
        Pan pan = Pan.fromUnmaskedDigits(Strings.removeSpaces(text));
        Card.Brand brand = strategy.getBrand(pan);
        updateBrand(brand);
        // Here checkForPanWarning is true, so a number at a shorter valid length stays PARTIAL
        // rather than triggering a shake.
        CardNumberState cardNumberState = strategy.determineCardNumberState(pan, brand, true);
        boolean hasPanWarning = brand.checkForPanWarning(pan) != null;
        if (cardNumberState == CardNumberState.INVALID || hasPanWarning) {
          startAnimation(shakeAnim);
        } else {
          shakeAnimationListener.restoreOriginalTextColor();
        }

        // Runs on every text change, so the listener also hears about partial numbers through
        // onPanInvalid.
        fireCardChanged();
      }
    };

    // Must follow the watcher's creation, because setStrategy passes the restart flag to the
    // watcher; the watcher is attached only after the strategy is in place.
    setStrategy(new PermissiveCardPanValidationStrategy());
    SimplePasswordTransformationMethod.install(this);
    addTextChangedListener(watcher);
  }

  @Override
  public Parcelable onSaveInstanceState() {
    Parcelable superParcel = super.onSaveInstanceState();
    // The brand is stored as its enum ordinal, so restoring it relies on Card.Brand keeping the
    // same order.
    return new SavedState(superParcel, currentBrand.ordinal());
  }

  @Override public void onRestoreInstanceState(Parcelable state) {
    SavedState ss = (SavedState) state;
    // The saved brand is applied before the superclass restores the text, and it is reset to
    // UNKNOWN if the restored text is empty.
    updateBrand(Card.Brand.values()[ss.brandOrdinal]);
    super.onRestoreInstanceState(ss.getSuperState());
    if (Strings.isEmpty(getText())) {
      updateBrand(Card.Brand.UNKNOWN);
    }
  }

  public void setShowCard(boolean showCard) {
    if (showCard) {
      // Shows the strategy's unbranded glyph for the injected currency at the start of the field.
      SquareGlyphDrawable glyph = new SquareGlyphDrawable.Builder(getResources())
          .glyph(strategy.getDefaultGlyph(currency))
          .colorId(R.color.marin_dark_gray)
          .build();

      setCompoundDrawablesWithIntrinsicBounds(glyph, null, null, null);
    } else {
      setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
    }
  }

  public void setOnPanListener(OnPanListener onPanListener) {
    this.onPanListener = onPanListener;
  }

  public void setOnBrandListener(OnBrandListener onBrandListener) {
    this.onBrandListener = onBrandListener;
  }

  /**
   * Builds a card from the entered number, or returns null if the strategy rejects it.
   */
  public Card getCard() {
    Preconditions.checkState(strategy != null, "setStrategy needs to be called");
    // Spaces inserted by the scrubber are removed before the strategy sees the digits.
    return strategy.validateAndBuildCard(Pan.fromUnmaskedDigits(getCardNumber()), giftCards);
  }

  public boolean hasCard() {
    // Builds and validates a full card on every call.
    return getCard() != null;
  }

  public void setStrategy(PanValidationStrategy strategy) {
    this.strategy = strategy;
    cardNumberScrubber.setStrategy(strategy);

    int inputType = strategy.getInputType();
    // setInputType is called only when the type actually differs.
    if (inputType != getInputType()) {
      setInputType(inputType);
    }
    setRestartImeAfterScrubChange(strategy.getRestartImeAfterScrubChange());
  }

  private String getCardNumber() {
    return Strings.removeSpaces(getText());
  }

  private void updateBrand(Card.Brand brand) {
    // Returning early on an unchanged brand keeps the listener and scrubber from being told twice.
    if (brand == currentBrand) {
      return;
    }
    currentBrand = brand;
    if (onBrandListener != null) {
      onBrandListener.onBrandChanged(brand);
    }
    cardNumberScrubber.setBrand(brand);
  }

  /**
   * Applies the same length and checksum rules as CardPanValidationStrategy.validateAndBuildCard,
   * but guesses the brand with Card.guessBrand and needs no instance or strategy.
   */
  public static Card getCard(String cardNumber, GiftCards giftCards) {
    Pan pan = Pan.fromUnmaskedDigits(cardNumber);
    Card.Brand brand = giftCards.isSquareGiftCard(pan) ? Card.Brand.SQUARE_GIFT_CARD_V2 : Card.guessBrand(pan);

    boolean rightLength = brand.isValidNumberLength(pan.length());
    boolean luhnCheckPassed = brand.validateLuhnIfRequired(pan);

    if (!rightLength || !luhnCheckPassed) {
      return null;
    }

    return new Card.Builder()
        .pan(pan)
        .brand(brand)
        .inputType(Card.InputType.MANUAL)
        .build();
  }

  private void setRestartImeAfterScrubChange(boolean shouldRestart) {
    watcher.setRestartImeAfterScrubChange(shouldRestart);
  }

  private void fireCardChanged() {
    if (onPanListener == null) {
      return;
    }

    Card card = getCard();

    if (card != null) {
      onPanListener.onPanValid(card);
    } else {
      // The watcher has just refreshed currentBrand, so the warning uses the brand guessed from
      // this same text; the warning may be null.
      Card.PanWarning warning = currentBrand.checkForPanWarning(getCardNumber());
      onPanListener.onPanInvalid(warning);
    }
  }

  public interface Component {
    void inject(PanEditor panEditor);
  }

  private static class SavedState extends BaseSavedState {
    /**
     * Only the brand is saved here; the text is left to the superclass state.
     */
    private final int brandOrdinal;

    private SavedState(Parcelable saved, int brandOrdinal) {
      super(saved);
      this.brandOrdinal = brandOrdinal;
    }

    private SavedState(Parcel in) {
      super(in);
      brandOrdinal = in.readInt();
    }

    @Override public void writeToParcel(Parcel out, int flags) {
      super.writeToParcel(out, flags);
      out.writeInt(brandOrdinal);
    }

    public static final Parcelable.Creator<SavedState> CREATOR = new Parcelable.Creator<SavedState>() {
      @Override public SavedState createFromParcel(Parcel in) {
        return new SavedState(in);
      }

      @Override public SavedState[] newArray(int size) {
        return new SavedState[size];
      }
    };
  }
}
