/*
 * Wraps a single expiration-date text field that scrubs input as it is typed and checks it against
 * a PanValidationStrategy. It reports focus changes and valid "next" actions through relays.
 * Unlike the CVV editor, it installs its listeners in the constructor. setStrategy must therefore
 * be called before the field gains or loses focus or receives a "next" action, or the state check
 * fails. The digits handed to the strategy come from extractCardExpiration.
 */
package com.squareup.register.widgets.card;

import android.content.Context;
import android.graphics.Rect;
import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.jakewharton.rxrelay2.PublishRelay;
import com.squareup.debounce.DebouncedOnEditorActionListener;
import com.squareup.sdk.reader.api.R;
import com.squareup.text.ExpirationDateScrubber;
import com.squareup.text.ScrubbingTextWatcher;
import com.squareup.util.Preconditions;
import com.squareup.util.Strings;
import com.squareup.util.Views;
import com.squareup.widgets.OnDeleteEditText;

import io.reactivex.Observable;

import kotlin.Unit;

/**
 * Contains the expiration input and emits events based on its state and input.
 */
public class ExpirationEditor extends FrameLayout {
  public static final int ADVANCE_LEN = 5;

  private final CardEditorEditText expirationInput;

  /**
   * The relays carry no data, only the fact that an event happened.
   */
  private PublishRelay<Unit> expirationValid = PublishRelay.create();
  private PublishRelay<Unit> focusChange = PublishRelay.create();

  /**
   * Set only by setIgnoreFocusChange and never reset.
   */
  private boolean ignoreFocusChange;
  private PanValidationStrategy strategy;

  public ExpirationEditor(Context context, AttributeSet attrs) {
    super(context, attrs);
    inflate(context, R.layout.expiration_editor, this);
    expirationInput = Views.findById(this, R.id.expiration_input);
    // The scrubber reports invalid content straight to the field.
    ExpirationDateScrubber expirationDateScrubber = new ExpirationDateScrubber();
    expirationDateScrubber.setOnInvalidContentListener(expirationInput);
    expirationInput.addTextChangedListener(
        new ScrubbingTextWatcher(expirationDateScrubber, expirationInput));

    expirationInput.setOnFocusChangeListener((view, hasFocus) -> {
      assertStrategyIsSet();

      // Focus loss on an empty field is not flagged, and setIgnoreFocusChange turns the flag off
      // permanently; the focus relay emits in every case.
      if (!ignoreFocusChange && !hasFocus && !Strings.isEmpty(expirationInput.getText())
          && !strategy.expirationValid(extractCardExpiration())) {
        expirationInput.onInvalidContent();
      }

      focusChange.accept(Unit.INSTANCE);
    });
    expirationInput.setOnEditorActionListener(new DebouncedOnEditorActionListener() {
      @Override public boolean doOnEditorAction(TextView view, int actionId, KeyEvent ignored) {
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
          assertStrategyIsSet();

          // For example, text typed as MM/YY reaches the strategy as four digits and passes its
          // length check, while three digits fail and the field signals invalid content.
          if (strategy.expirationValid(extractCardExpiration())) {
            expirationValid.accept(Unit.INSTANCE);
          } else {
            expirationInput.onInvalidContent();
          }
        }
        // Returning true consumes every editor action, including those other than NEXT.
        return true;
      }
    });
  }

  /**
   * Only stores the strategy; unlike CvvEditor, it installs no listeners.
   */
  public void setStrategy(PanValidationStrategy strategy) {
    this.strategy = strategy;
  }

  @Override public boolean requestFocus(int direction, Rect previouslyFocusedRect) {
    return expirationInput.requestFocus(direction, previouslyFocusedRect);
  }

  @Override public boolean isFocused() {
    return expirationInput.isFocused();
  }

  @Override public void setSaveEnabled(boolean enabled) {
    expirationInput.setSaveEnabled(enabled);
  }

  /**
   * Emits when the "next" editor action is taken while the expiration is valid.
   */
  public Observable<Unit> onExpirationValid() {
    return expirationValid;
  }

  /**
   * Emits when the expiration editor gains or loses focus.
   */
  public Observable<Unit> onFocusChange() {
    return focusChange;
  }

  public String extractCardExpiration() {
    // Drops any non-digit characters the scrubber inserted, so the result holds only the digits
    // the strategy checks.
    return Strings.removeNonDigits(expirationInput.getText());
  }

  public void addTextChangedListener(TextWatcher watcher) {
    expirationInput.addTextChangedListener(watcher);
  }

  public void setOnDeleteKeyListener(OnDeleteEditText.OnDeleteKeyListener listener) {
    expirationInput.setOnDeleteKeyListener(listener);
  }

  public void setIgnoreFocusChange() {
    ignoreFocusChange = true;
  }

  // Delegate some text view APIs.

  public void setText(CharSequence expiration) {
    expirationInput.setText(expiration);
  }

  public Editable getText() {
    return expirationInput.getText();
  }

  public void setSelection(Editable expiration, int index) {
    Selection.setSelection(expiration, index);
  }

  private void assertStrategyIsSet() {
    Preconditions.checkState(strategy != null, "setStrategy needs to be called after view creation.");
  }
}
