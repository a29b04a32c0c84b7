/*
 * A frame layout that wraps an inflated edit text and an X glyph button that clears it. The
 * constructor reads XableEditText style attributes for the text, hint, IME options, input type,
 * length limit and a leading glyph. It then installs a focus listener and a text watcher that both
 * call updateButtonVisible, which fades the X in or out and reserves right padding for it. Gaining
 * focus also sets a pending-keyboard flag that maybeShowKeyboard acts on once the window has
 * focus. Most text and selection calls are forwarded to the inner field, and the text and focus
 * are saved and restored with the view state.
 */
package com.squareup.ui;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.KeyListener;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.squareup.debounce.DebouncedOnClickListener;
import com.squareup.debounce.DebouncedOnEditorActionListener;
import com.squareup.glyph.GlyphTypeface;
import com.squareup.glyph.SquareGlyphDrawable;
import com.squareup.glyph.SquareGlyphView;
import com.squareup.sdk.reader.api.R;
import com.squareup.text.EmptyTextWatcher;
import com.squareup.text.HasSelectableText;
import com.squareup.text.SelectionWatcher;
import com.squareup.util.EditTexts;
import com.squareup.util.Strings;
import com.squareup.util.Views;
import com.squareup.widgets.EmailSuggestionHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Implementation for text entry fields that show/hide text entry "X" buttons.
 * Supports editable text. Also supports a "clear" button.
 */
public class BaseXableEditText<T extends EditText & HasSelectableText> extends FrameLayout
    implements EmailSuggestionHandler.SuggestionListener, HasSelectableText {

  protected final T editText;
  private final SquareGlyphView xButton;
  /**
   * When true, clearing with the default X listener also hides the soft keyboard and drops focus.
   */
  private final boolean dismissOnClick;
  private final boolean showXOnFocus;
  private final boolean showXOnNonEmptyText;

  private final int fadeDurationMs;
  /**
   * Right padding the text gets while the X shows: the medium gap plus the X glyph's fixed width,
   * so the text stops before the button.
   */
  private final int xButtonWidthMinusMargin;
  private final ShowButtonFocusListener showButtonFocusListener;
  private final ShowButtonTextWatcher showButtonTextWatcher;
  /**
   * Three quarters of the system long-press timeout, computed once when the class loads, so focus
   * arrives before a long press fires. With a 500 ms timeout this is 375 ms.
   */
  private static final long REQUEST_FOCUS_JUST_BEFORE_LONG_PRESS = (long) (ViewConfiguration.getLongPressTimeout() * .75);

  /**
   * Runs when the fade-out ends. It sets the X to gone and zeroes all four paddings of the field,
   * not only the right one.
   */
  private final Function1<View, Unit> hideXButtonAction;

  /**
   * Posted by onInterceptTouchEvent and removed by a touch outside the field or by detaching from
   * the window.
   */
  private final Runnable requestFocusRunnable = new Runnable() {
    @Override public void run() {
      editText.requestFocus();
    }
  };

  /**
   * Set when the field gains focus and cleared by maybeShowKeyboard once the window has focus,
   * whether or not the keyboard was shown.
   */
  private boolean showKeyboardDelayed = false;

  public BaseXableEditText(Context context, AttributeSet attrs, int layout) {
    super(context, attrs);
    inflate(context, layout, this);

    editText = Views.findById(this, R.id.xable_text_field);
    xButton = Views.findById(this, R.id.x_button);

    Resources res = getResources();
    fadeDurationMs = res.getInteger(android.R.integer.config_shortAnimTime);
    TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.XableEditText);
    dismissOnClick = a.getBoolean(R.styleable.XableEditText_dismissOnClick, false);
    showXOnFocus = a.getBoolean(R.styleable.XableEditText_showXOnFocus, false);
    showXOnNonEmptyText = a.getBoolean(R.styleable.XableEditText_showXOnNonEmptyText, false);
    showButtonFocusListener = new ShowButtonFocusListener();
    showButtonTextWatcher = new ShowButtonTextWatcher();

    GlyphTypeface.Glyph glyphX = GlyphTypeface.Glyph.X;
    glyphX.initGlyph(res);
    xButtonWidthMinusMargin =
        res.getDimensionPixelSize(R.dimen.marin_gap_medium) + glyphX.getFixedGlyphWidth();

    hideXButtonAction = view -> {
      xButton.setVisibility(GONE);
      editText.setPadding(0, 0, 0, 0);
      return Unit.INSTANCE;
    };

    // The new background may bring its own padding, so the horizontal padding from before is put
    // back and the vertical padding is set to zero.
    final Drawable xSelector = a.getDrawable(R.styleable.XableEditText_xSelector);
    if (xSelector != null) {
      int left = xButton.getPaddingLeft();
      int right = xButton.getPaddingRight();
      //noinspection deprecation
      xButton.setBackgroundDrawable(xSelector);
      xButton.setPadding(left, 0, right, 0);
    }

    // Goes through this class's setText, so the cursor starts at the end of any initial text.
    setText(a.getText(R.styleable.XableEditText_android_text));
    setHint(a.getString(R.styleable.XableEditText_android_hint));
    editText.setImeOptions(a.getInt(R.styleable.XableEditText_android_imeOptions, // the default
        InputType.TYPE_CLASS_TEXT));
    int inputType =
        a.getInt(R.styleable.XableEditText_android_inputType, InputType.TYPE_CLASS_TEXT);
    editText.setInputType(inputType);
    // The bit test also matches variations whose bits include the password bits, such as visible
    // and web passwords.
    if ((inputType & InputType.TYPE_TEXT_VARIATION_PASSWORD) == InputType.TYPE_TEXT_VARIATION_PASSWORD) {
      editText.setTypeface(Typeface.DEFAULT);
      editText.setHorizontalFadingEdgeEnabled(true);
    }

    if (a.getBoolean(R.styleable.XableEditText_hideBackground, false)) {
      //noinspection deprecation
      editText.setBackgroundDrawable(null);
    }

    // -1 means the attribute is absent. Any other value replaces all existing input filters with a
    // single length filter.
    int maxLength = a.getInt(R.styleable.XableEditText_android_maxLength, -1);
    if (maxLength != -1) {
      editText.setFilters(new InputFilter[] { new InputFilter.LengthFilter(maxLength) });
    }

    GlyphTypeface.Glyph glyph =
        Views.getEnum(a, R.styleable.XableEditText_glyph, GlyphTypeface.Glyph.ALL_GLYPHS, null);
    // The glyph is skipped in layout-editor preview mode.
    if (glyph != null && !isInEditMode()) {
      SquareGlyphDrawable.Builder glyphBuilder = new SquareGlyphDrawable.Builder(res).glyph(glyph);
      glyphBuilder.color(a.getColor(R.styleable.XableEditText_sq_glyphColor,
          res.getColor(R.color.marin_dark_gray)));
      editText.setCompoundDrawablesWithIntrinsicBounds(glyphBuilder.build(), null, null, null);
      // With no glyphSpacing attribute, the -1 default leaves the field's existing drawable
      // padding unchanged.
      int spacing = a.getLayoutDimension(R.styleable.XableEditText_glyphSpacing, -1);
      if (spacing != -1) {
        editText.setCompoundDrawablePadding(spacing);
      }
    }

    // All attribute reads must come before this line; the TypedArray must not be used after it is
    // recycled.
    a.recycle();

    // These internal listeners drive the X. Outside focus listeners are added as delegates through
    // setOnFocusChangeListener, so they never replace this one.
    editText.setOnFocusChangeListener(showButtonFocusListener);
    editText.addTextChangedListener(showButtonTextWatcher);

    // The default clearing behavior. setOnButtonClickListener replaces this listener entirely, and
    // with it the clearing.
    xButton.setOnClickListener(new DebouncedOnClickListener() {
      @Override public void doClick(View v) {
        editText.setText("");
        if (dismissOnClick) {
          Views.hideSoftKeyboard(editText);
          editText.clearFocus();
        }
      }
    });
  }

  @Override public void addSelectionWatcher(SelectionWatcher watcher) {
    editText.addSelectionWatcher(watcher);
  }

  @Override public void removeSelectionWatcher(SelectionWatcher watcher) {
    editText.removeSelectionWatcher(watcher);
  }

  @Override public void addTextChangedListener(TextWatcher watcher) {
    editText.addTextChangedListener(watcher);
  }

  @Override public void removeTextChangedListener(TextWatcher watcher) {
    editText.removeTextChangedListener(watcher);
  }

  @Override public int getSelectionStart() {
    return editText.getSelectionStart();
  }

  @Override public int getSelectionEnd() {
    return editText.getSelectionEnd();
  }

  @Override public void setSelection(int start, int stop) {
    editText.setSelection(start, stop);
  }

  @Override public Editable getText() {
    return editText.getText();
  }

  @Override public void setKeyListener(KeyListener input) {
    // Intentionally ignored.
  }

  @Override public void setText(CharSequence text) {
    editText.setText(text);
    // Moves the cursor to the end; for example, after setting "abc" the selection is 3 to 3.
    // Setting text also triggers the text watcher, which updates the X.
    int length = editText.getText().length();
    editText.setSelection(length, length);
  }

  /**
   * Sets the click listener on this whole view. Use
   * {@link #setOnButtonClickListener(OnClickListener)} to set the click listener on the X.
   */
  public void setOnClickListener(OnClickListener l) {
    super.setOnClickListener(l);
  }

  /**
   * Set the "Clear Text" button's click listener.
   *
   * @see #setOnClickListener(OnClickListener)
   */
  public void setOnButtonClickListener(OnClickListener l) {
    xButton.setOnClickListener(l);
  }

  @Override public void setOnFocusChangeListener(OnFocusChangeListener listener) {
    // The internal listener stays installed; the given listener is stored as a delegate and called
    // first on each focus change.
    showButtonFocusListener.setDelegate(listener);
  }

  @Override public void setEnabled(boolean b) {
    editText.setEnabled(b);
    xButton.setEnabled(b);
  }

  @Override protected Parcelable onSaveInstanceState() {
    // The text is saved as a plain String, so spans in the Editable are not kept.
    return new SavedState(super.onSaveInstanceState(), getText().toString(), editText.isFocused());
  }

  @Override protected void onRestoreInstanceState(Parcelable state) {
    // The cast expects the state produced by onSaveInstanceState above.
    SavedState savedState = (SavedState) state;
    super.onRestoreInstanceState(savedState.getSuperState());
    setText(savedState.text);
    if (savedState.isFocused) {
      // Posted, so focus is requested after the current restore pass has finished.
      post(() -> editText.requestFocus());
    }
  }

  /**
   * When a touch goes down inside the unfocused edit text, requests focus for it
   * shortly before a long press would fire; a touch outside it cancels that request.
   */
  @Override public boolean onInterceptTouchEvent(MotionEvent event) {
    if (!editText.hasFocus() && editText.isEnabled()) {
      boolean pointInEditText =
          Views.pointInViewRaw(editText, event.getRawX(), event.getRawY());
      if (pointInEditText) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
          // Only the down event schedules the request. Later events inside the field leave an
          // already scheduled request in place.
          postDelayed(requestFocusRunnable, REQUEST_FOCUS_JUST_BEFORE_LONG_PRESS);
        }
      } else {
        // Any event outside the field, such as a move that leaves it, cancels a pending focus
        // request.
        removeCallbacks(requestFocusRunnable);
      }
    }
    // This method never intercepts on its own, so child views still receive the touch.
    return super.onInterceptTouchEvent(event);
  }

  @Override protected void onDetachedFromWindow() {
    // Removes a pending focus request so it cannot run after the view is detached.
    removeCallbacks(requestFocusRunnable);
    super.onDetachedFromWindow();
  }

  public T getEditText() {
    return editText;
  }

  /**
   * The argument is the hint text itself.
   */
  public void setHint(String resId) {
    editText.setHint(resId);
  }

  @Override public void postRestartInput() {
    // No-op.
  }

  public void setOnEditorActionListener(final DebouncedOnEditorActionListener l) {
    // Replaces any listener set earlier, including the one installed by setNextFocusView.
    editText.setOnEditorActionListener(l);
  }

  /**
   * Set focus to totalView when the go, next or done action is performed.
   */
  public void setNextFocusView(final View totalView) {
    setOnEditorActionListener(new DebouncedOnEditorActionListener() {
      public boolean doOnEditorAction(TextView v, int actionId, KeyEvent event) {
        switch (actionId) {
          case EditorInfo.IME_ACTION_GO:
          case EditorInfo.IME_ACTION_NEXT:
          case EditorInfo.IME_ACTION_DONE:
            // Returns false, meaning the action was not handled, when there is no target view or
            // the view refuses focus.
            return totalView != null && totalView.requestFocus();
          default:
            return false;
        }
      }
    });
  }

  /**
   * Appends text to the edit text.
   */
  public void append(String text) {
    editText.append(text);
  }

  @Override public boolean requestFocus(int direction, Rect previouslyFocusedRect) {
    // Focus requests on this wrapper go to the inner field.
    return editText.requestFocus(direction, previouslyFocusedRect);
  }

  public void setSelectAllOnFocus(boolean selectAllOnFocus) {
    editText.setSelectAllOnFocus(selectAllOnFocus);
  }

  public void setImeOptions(int imeOptions) {
    editText.setImeOptions(imeOptions);
  }

  private void updateButtonVisible(boolean hasFocus, boolean isEmpty) {
    // Callers pass true as the second argument when the text is non-empty. The X therefore shows
    // when the field is focused with text, when it is focused and showXOnFocus is set, or when it
    // has text and showXOnNonEmptyText is set. Example: an unfocused field holding "abc" with only
    // showXOnFocus set fails all three tests, so the X fades out.
    if ((hasFocus && isEmpty) || (hasFocus && showXOnFocus) || (isEmpty && showXOnNonEmptyText)) {
      Views.fadeIn(xButton, fadeDurationMs);
      editText.setPadding(0, 0, xButtonWidthMinusMargin, 0);
    } else {
      // hideXButtonAction runs when the fade ends and sets the X to gone and clears the padding.
      Views.fadeOut(xButton, fadeDurationMs, () -> hideXButtonAction.invoke(xButton));
    }
  }

  public void disableActionsExceptPaste() {
    EditTexts.disableActionsExceptPaste(editText);
  }

  /**
   * Shows the soft keyboard, if one is pending for the focused text field, once the
   * view gains window focus.
   */
  @Override public void onWindowFocusChanged(boolean hasWindowFocus) {
    super.onWindowFocusChanged(hasWindowFocus);
    maybeShowKeyboard();
  }

  private void maybeShowKeyboard() {
    // Needs window focus. If the field gains focus before the window does, the flag stays set
    // until onWindowFocusChanged calls this method again.
    if (showKeyboardDelayed && editText.hasWindowFocus()) {
      if (editText.isFocused()) {
        // Shown from a posted message on the main looper.
        new Handler(Looper.getMainLooper()).post(() -> ((InputMethodManager) getContext().getSystemService(
                Context.INPUT_METHOD_SERVICE)).showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT));
      }
      // Cleared even if the field has lost focus in the meantime, so a later window focus change
      // will not show the keyboard.
      showKeyboardDelayed = false;
    }
  }

  /**
   * Parcelable state holding the field's text and whether it was focused. The writes in
   * writeToParcel must stay in the same order as the reads in the Parcel constructor: the text
   * first, then focus as 1 or 0.
   */
  private static class SavedState extends BaseSavedState {
    private final String text;
    private final boolean isFocused;

    private SavedState(Parcelable superState, String text, boolean isFocused) {
      super(superState);
      this.text = text;
      this.isFocused = isFocused;
    }

    private SavedState(Parcel parcel) {
      super(parcel);
      text = parcel.readString();
      isFocused = parcel.readInt() == 1;
    }

    @Override public void writeToParcel(Parcel out, int flags) {
      super.writeToParcel(out, flags);
      out.writeString(text);
      out.writeInt(isFocused ? 1 : 0);
    }

    /**
     * Parcelable needs this creator to rebuild the state from a Parcel.
     */
    public static final Creator<SavedState> CREATOR = new Creator<SavedState>() {
      @Override public SavedState createFromParcel(Parcel source) {
        return new SavedState(source);
      }

      @Override public SavedState[] newArray(int size) {
        return new SavedState[size];
      }
    };
  }

  private class ShowButtonTextWatcher extends EmptyTextWatcher {
    /**
     * Runs after every text change, including setText and clearing with the X, and passes true
     * when the text is non-empty.
     */
    @Override public void afterTextChanged(Editable editable) {
      BaseXableEditText.this.updateButtonVisible(editText.hasFocus(),
          !Strings.isEmpty(editable.toString()));
    }
  }

  /**
   * Lets this view manage the visual state of a custom focus listener.
   */
  private class ShowButtonFocusListener implements OnFocusChangeListener {
    private OnFocusChangeListener delegate;

    private void setDelegate(OnFocusChangeListener delegate) {
      this.delegate = delegate;
    }

    @Override public void onFocusChange(View v, boolean hasFocus) {
      // The delegate runs before the keyboard and X updates.
      if (delegate != null) {
        delegate.onFocusChange(v, hasFocus);
      }
      if (hasFocus) {
        showKeyboardDelayed = true;
        maybeShowKeyboard();
      }
      boolean isEmpty = Strings.isEmpty(editText.getText().toString());
      // Passes true when there is text, the same meaning as the text watcher's second argument.
      updateButtonVisible(hasFocus, !isEmpty);
    }
  }
}
