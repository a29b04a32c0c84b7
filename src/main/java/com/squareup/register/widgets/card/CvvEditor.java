/*
 * Wraps a single CVV text field that scrubs input as it is typed and reports two events through
 * relays: focus changes, and a "next" action on a valid CVV. Validity depends on a
 * PanValidationStrategy and a brand supplier passed in through setStrategyAndBrandGuesser. That
 * method is also what installs the focus and editor-action listeners, so neither relay emits until
 * it has been called. Most other public methods forward to the inner field.
 */
package com.squareup.register.widgets.card;

import android.content.Context;
import android.graphics.Rect;
import android.text.Editable;
import android.text.Selection;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.jakewharton.rxrelay2.PublishRelay;
import com.squareup.debounce.DebouncedOnEditorActionListener;
import com.squareup.sdk.reader.api.R;
import com.squareup.text.CvvScrubber;
import com.squareup.text.ScrubbingTextWatcher;
import com.squareup.util.Preconditions;
import com.squareup.util.Strings;
import com.squareup.util.Views;
import com.squareup.widgets.OnDeleteEditText;

import io.reactivex.Observable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import shadow.com.squareup.Card;

/**
 * Contains the CVV input and emits events based on its state and input.
 */
public class CvvEditor extends FrameLayout {
  private final CardEditorEditText cvvInput;

  /**
   * Scrubs by the brand given to setBrand, while validation asks brandGuesser for the brand on
   * each event.
   */
  private CvvScrubber cvvScrubber = new CvvScrubber();
  private PublishRelay<Unit> cvvValid = PublishRelay.create();
  private PublishRelay<Unit> focusChange = PublishRelay.create();

  /**
   * Once setIgnoreFocusChange sets it, it is never cleared. It suppresses only the invalid-content
   * signal on focus loss; focus events are still emitted.
   */
  private boolean ignoreFocusChange;
  private PanValidationStrategy strategy;
  private Function0<Card.Brand> brandGuesser;

  public CvvEditor(Context context, AttributeSet attrs) {
    super(context, attrs);
    inflate(context, R.layout.cvv_editor, this);
    cvvInput = Views.findById(this, R.id.cvv_input);
    // The field itself receives the scrubber's invalid-content callbacks.
    cvvScrubber.setOnInvalidContentListener(cvvInput);
    cvvInput.addTextChangedListener(new ScrubbingTextWatcher(cvvScrubber, cvvInput));
  }

  public void setStrategyAndBrandGuesser(PanValidationStrategy strategy,
      Function0<Card.Brand> brandGuesser) {
    this.strategy = strategy;
    this.brandGuesser = brandGuesser;
    // Each call sets fresh listeners on the field, replacing any earlier ones.
    addFocusAndInputListeners();
  }

  @Override public boolean requestFocus(int direction, Rect previouslyFocusedRect) {
    return cvvInput.requestFocus(direction, previouslyFocusedRect);
  }

  @Override public boolean isFocused() {
    return cvvInput.isFocused();
  }

  @Override public void setSaveEnabled(boolean enabled) {
    cvvInput.setSaveEnabled(enabled);
  }

  /**
   * Emits when the "next" editor action is taken while the CVV is valid.
   */
  public Observable<Unit> onCvvValid() {
    return cvvValid;
  }

  /**
   * Emits when the CVV editor gains or loses focus.
   */
  public Observable<Unit> onFocusChange() {
    return focusChange;
  }

  /**
   * Returns the raw text with nothing stripped, so its length is compared directly to the brand's
   * CVV length.
   */
  public String extractCvv() {
    return cvvInput.getText().toString();
  }

  public void addTextChangedListener(TextWatcher watcher) {
    cvvInput.addTextChangedListener(watcher);
  }

  public void setOnDeleteKeyListener(OnDeleteEditText.OnDeleteKeyListener listener) {
    cvvInput.setOnDeleteKeyListener(listener);
  }

  public void setIgnoreFocusChange() {
    ignoreFocusChange = true;
  }

  // Delegate some text view APIs.

  public final void setHint(CharSequence hint) {
    cvvInput.setHint(hint);
  }

  public CharSequence getHint() {
    return cvvInput.getHint();
  }

  public void setText(CharSequence cvv) {
    cvvInput.setText(cvv);
  }

  public Editable getText() {
    return cvvInput.getText();
  }

  /**
   * Acts on whatever Editable is passed in, which need not be this field's text.
   */
  public void setSelection(Editable cvv, int index) {
    Selection.setSelection(cvv, index);
  }

  public void setMinWidth(int minWidth) {
    cvvInput.setMinWidth(minWidth);
  }

  public void setBrand(Card.Brand brand) {
    cvvScrubber.setBrand(brand);
  }

  public TextPaint getPaint() {
    return cvvInput.getPaint();
  }

  /**
   * brandGuesser is invoked on each event, so validation uses the current brand rather than one
   * captured at setup.
   */
  private void addFocusAndInputListeners() {
    cvvInput.setOnFocusChangeListener((view, hasFocus) -> {
      assertStrategyAndBrandGuesserAreSet();

      // An empty field losing focus is not flagged; only non-empty text that the strategy rejects
      // is.
      if (!ignoreFocusChange && !hasFocus && !Strings.isEmpty(cvvInput.getText())
          && !strategy.cvvValid(extractCvv(), brandGuesser.invoke())) {
        cvvInput.onInvalidContent();
      }

      focusChange.accept(Unit.INSTANCE);
    });

    cvvInput.setOnEditorActionListener(new DebouncedOnEditorActionListener() {
      @Override
      public boolean doOnEditorAction(TextView view, int actionId, KeyEvent ignored) {
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
          assertStrategyAndBrandGuesserAreSet();

          if (strategy.cvvValid(extractCvv(), brandGuesser.invoke())) {
            cvvValid.accept(Unit.INSTANCE);
          } else {
            cvvInput.onInvalidContent();
          }
        }
        // Returns true for every action id, so the field consumes all editor actions, not only
        // NEXT.
        return true;
      }
    });
  }

  private void assertStrategyAndBrandGuesserAreSet() {
    Preconditions.checkState(strategy != null,
        "setStrategyAndBrandGuesser needs to be called after view creation.");
  }
}
