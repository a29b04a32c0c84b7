/*
 * Compound form field: a FrameLayout that inflates a caller-supplied layout holding a text field
 * of type T, a glyph view and a touch region, and configures them from the GlyphButtonEditText
 * attributes. Most public methods forward straight to the text field, so callers can treat the
 * view like an EditText. Click listeners and button enabling go to the touch region and glyph view
 * instead. The layout must contain glyph_edit_text_field, inline_button and touch_region, and the
 * field must be a T. Instance state keeps the text and the focus flag, and focus is requested
 * again on a later event-loop pass.
 */
package com.squareup.ui.library;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.KeyListener;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.squareup.debounce.DebouncedOnEditorActionListener;
import com.squareup.glyph.GlyphTypeface;
import com.squareup.glyph.SquareGlyphDrawable;
import com.squareup.glyph.SquareGlyphView;
import com.squareup.sdk.reader.api.R;
import com.squareup.text.HasSelectableText;
import com.squareup.text.SelectionWatcher;
import com.squareup.util.Views;
import com.squareup.widgets.CheatSheet;
import com.squareup.widgets.EmailSuggestionHandler;

/**
 * EditText with optional leading glyph, and trailing glyph touch target.
 */
public class BaseGlyphButtonEditText<T extends EditText & HasSelectableText> extends FrameLayout
    implements HasSelectableText, EmailSuggestionHandler.SuggestionListener {

  /**
   * Receives all text, hint, IME, listener and selection calls; protected so subclasses can call
   * methods that only T has, such as setAdapter.
   */
  protected final T textField;
  /**
   * Trailing glyph whose glyph, color and background are set once from attributes in the
   * constructor.
   */
  private final SquareGlyphView inlineButtonView;
  /**
   * Takes the clicks and carries the CheatSheet hint for the button; its enabled state follows
   * setButtonEnabled.
   */
  private final View touchRegion;

  public BaseGlyphButtonEditText(Context context, AttributeSet attrs, int layoutResId) {
    super(context, attrs);

    // Inflates layoutResId with this view as parent, so the ids looked up next must exist in that
    // layout.
    inflate(context, layoutResId, this);

    textField = (T) Views.findById(this, R.id.glyph_edit_text_field);
    inlineButtonView = (SquareGlyphView) Views.findById(this, R.id.inline_button);
    touchRegion = Views.findById(this, R.id.touch_region);

    Views.expandTouchArea(this, textField);

    TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.GlyphButtonEditText);
    // When android:text is absent getText returns null, which the field shows as empty text, so
    // the cursor that setText places ends up at 0.
    setText(a.getText(R.styleable.GlyphButtonEditText_android_text));
    setHint(a.getText(R.styleable.GlyphButtonEditText_android_hint));
    textField.setVisibility(VISIBLE);

    // Without the attributes, the IME action defaults to IME_ACTION_NONE and the input type to
    // TYPE_CLASS_TEXT.
    setImeOptions(a.getInt(R.styleable.GlyphButtonEditText_android_imeOptions,
        EditorInfo.IME_ACTION_NONE));

    setInputType(a.getInt(R.styleable.GlyphButtonEditText_android_inputType,
        InputType.TYPE_CLASS_TEXT));

    // Setup the inline touch target with its colors, glyph and CheatSheet.
    GlyphTypeface.Glyph glyph = Views.getEnum(a, R.styleable.GlyphButtonEditText_buttonGlyph,
        GlyphTypeface.Glyph.ALL_GLYPHS, GlyphTypeface.Glyph.RIGHT_CARET);
    // Without the attributes, the button glyph defaults to RIGHT_CARET and its color to white.
    int buttonColorResId = a.getResourceId(R.styleable.GlyphButtonEditText_buttonGlyphColor,
        android.R.color.white);

    Drawable customBackground = a.getDrawable(
        R.styleable.GlyphButtonEditText_buttonGlyphBackground);
    // A buttonGlyphBackground attribute wins; otherwise the standard inline glyph-button selector
    // is used.
    Drawable buttonBackground =  customBackground != null ?
        customBackground :
        getResources().getDrawable(R.drawable.marin_selector_glyph_button_inline);

    inlineButtonView.setGlyph(glyph);
    inlineButtonView.setGlyphColorRes(buttonColorResId);
    // Horizontal padding is read before the background is set, because setting a background
    // drawable can replace the view's padding with the drawable's own. It is then put back with
    // zero top and bottom.
    int paddingLeft = inlineButtonView.getPaddingLeft();
    int paddingRight = inlineButtonView.getPaddingRight();
    inlineButtonView.setBackgroundDrawable(buttonBackground);
    inlineButtonView.setPadding(paddingLeft, 0, paddingRight, 0);

    // Attaches the buttonGlyphHint text to the touch region, not the glyph view.
    CheatSheet.setup(touchRegion, a.getText(R.styleable.GlyphButtonEditText_buttonGlyphHint));

    // Add compound drawables to the text field if given
    GlyphTypeface.Glyph textFieldGlyph = Views.getEnum(a, R.styleable.GlyphButtonEditText_glyph,
        GlyphTypeface.Glyph.ALL_GLYPHS, null);
    // The leading glyph is optional: getEnum returns the null default when the glyph attribute is
    // absent, and then no compound drawable is added.
    if (textFieldGlyph != null) {
      ColorStateList drawableTint;
      ColorStateList sqGlyphColor = a.getColorStateList(R.styleable.GlyphButtonEditText_sq_glyphColor);
      // sq_glyphColor, when present, can tint the glyph per state; otherwise a single dark-gray
      // color applies to every state.
      if (sqGlyphColor != null) {
        drawableTint = sqGlyphColor;
      } else {
        int tintColor = getResources().getColor(R.color.marin_dark_gray);
        drawableTint = ColorStateList.valueOf(tintColor);
      }
      SquareGlyphDrawable drawable = new SquareGlyphDrawable.Builder(getResources())
          .glyph(textFieldGlyph)
          .colorStateList(drawableTint)
          .build();

      // Only the start (left) slot is filled, sized to the drawable's intrinsic bounds.
      textField.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
    }

    // Comes after the last attribute read, since the TypedArray must not be used once recycled.
    a.recycle();
  }

  /** @see TextView#setInputType(int) */
  public void setInputType(int type) {
    textField.setInputType(type);
  }

  /** @see TextView#setOnFocusChangeListener(View.OnFocusChangeListener) */
  @Override public void setOnFocusChangeListener(View.OnFocusChangeListener listener) {
    // Listeners see focus changes of the inner field, not of this container.
    textField.setOnFocusChangeListener(listener);
  }

  /** @see TextView#setOnClickListener(OnClickListener) */
  @Override public void setOnClickListener(View.OnClickListener listener) {
    // Clicks are taken by the touch region over the button, so this listener reacts to button taps
    // rather than taps on the text.
    touchRegion.setOnClickListener(listener);
  }

  /** @see TextView#setOnEditorActionListener(DebouncedOnEditorActionListener) */
  public void setOnEditorActionListener(DebouncedOnEditorActionListener listener) {
    textField.setOnEditorActionListener(listener);
  }

  @Override public void addSelectionWatcher(SelectionWatcher watcher) {
    textField.addSelectionWatcher(watcher);
  }

  @Override public void removeSelectionWatcher(SelectionWatcher watcher) {
    textField.removeSelectionWatcher(watcher);
  }

  /** @see TextView#addTextChangedListener(TextWatcher) */
  @Override public void addTextChangedListener(TextWatcher watcher) {
    textField.addTextChangedListener(watcher);
  }

  /**
   * Gives access to T-specific methods that this wrapper does not forward.
   */
  public T getEditText() {
    return textField;
  }

  /** @see TextView#setHint(CharSequence) */
  public void setHint(String text) {
    textField.setHint(text);
  }

  /** @see TextView#removeTextChangedListener(TextWatcher) */
  @Override public void removeTextChangedListener(TextWatcher watcher) {
    textField.removeTextChangedListener(watcher);
  }

  /** @see TextView#getSelectionStart() */
  @Override public int getSelectionStart() {
    return textField.getSelectionStart();
  }

  /** @see TextView#getSelectionEnd() */
  @Override public int getSelectionEnd() {
    return textField.getSelectionEnd();
  }

  /** @see TextView#setSelection(int, int) */
  @Override public void setSelection(int start, int stop) {
    textField.setSelection(start, stop);
  }

  /**
   * Affects the button alone: the touch region stops taking clicks and the glyph shows its
   * disabled state, while the text field is left as it is.
   */
  public void setButtonEnabled(boolean enabled) {
    touchRegion.setEnabled(enabled);
    inlineButtonView.setEnabled(enabled);
  }

  /**
   * Disables the container, the text field and the button together; use setButtonEnabled to change
   * the button alone.
   */
  @Override public void setEnabled(boolean enabled) {
    super.setEnabled(enabled);
    textField.setEnabled(enabled);
    setButtonEnabled(enabled);
  }

  /** @see TextView#setText(CharSequence) */
  @Override public void setText(CharSequence text) {
    // Moves the cursor to the end of the new text. For example, "abc" gives a selection of 3 to 3.
    // The length is read back from the field, so null input, shown as empty, gives 0.
    textField.setText(text);
    int length = textField.getText().length();
    textField.setSelection(length, length);
  }

  /** @see TextView#getText() */
  @Override public Editable getText() {
    return textField.getText();
  }

  @Override public void postRestartInput() {
    textField.postRestartInput();
  }

  /** @see TextView#setKeyListener(KeyListener) */
  @Override public void setKeyListener(KeyListener listener) {
    textField.setKeyListener(listener);
  }

  /** @see TextView#append(CharSequence) */
  public void append(CharSequence text) {
    textField.append(text);
  }

  /** @see TextView#setText(int) */
  public void setText(int resId) {
    // Unlike setText(CharSequence), leaves the cursor wherever the text field places it.
    textField.setText(resId);
  }

  /** @see TextView#setHint(int) */
  public void setHint(int resId) {
    textField.setHint(resId);
  }

  /** @see TextView#setHint(CharSequence) */
  public void setHint(CharSequence hint) {
    textField.setHint(hint);
  }

  /** @see TextView#setImeOptions(int) */
  public void setImeOptions(int imeOptions) {
    textField.setImeOptions(imeOptions);
  }

  /** Set the visibility of the inline button */
  public void setButtonVisibility(int visibility) {
    // Changes only the glyph view; the touch region keeps its own visibility.
    inlineButtonView.setVisibility(visibility);
  }

  /** Gives the edit text focus. */
  public void requestEditFocus() {
    textField.requestFocus();
  }

  /**
   * Adds the text, as a String, and whether the field had focus to the superclass state.
   */
  @Override protected Parcelable onSaveInstanceState() {
    return new SavedState(super.onSaveInstanceState(), textField.getText().toString(),
        textField.isFocused());
  }

  /**
   * Casts to SavedState, so it expects only state produced by onSaveInstanceState above.
   */
  @Override protected void onRestoreInstanceState(Parcelable state) {
    final SavedState savedState = (SavedState) state;
    super.onRestoreInstanceState(savedState.getSuperState());
    // Explicitly restore the saved text.
    textField.setText(savedState.text);
    // Only restore focus if it was previously set
    if (savedState.isFocused) {
      // Posting defers the focus request until the message queue runs it, after this restore call
      // has returned.
      post(new Runnable() {
        @Override public void run() {
          // Focus is requested from the event loop.
          textField.requestFocus();
        }
      });
    }
  }

  /**
   * Writes the text and the focus flag after the superclass state, and reads them back in the same
   * order.
   */
  private static class SavedState extends BaseSavedState {
    public static final Creator<SavedState> CREATOR = new Creator<SavedState>() {
      @Override public SavedState createFromParcel(Parcel in) {
        return new SavedState(in);
      }

      @Override public SavedState[] newArray(int size) {
        return new SavedState[size];
      }
    };

    private final String text;
    private final boolean isFocused;

    private SavedState(Parcelable superState, String text, boolean isFocused) {
      super(superState);
      this.text = text;
      this.isFocused = isFocused;
    }

    private SavedState(Parcel in) {
      super(in);
      text = in.readString();
      // The flag was written as an int, 1 for focused and 0 otherwise.
      isFocused = in.readInt() == 1;
    }

    @Override public void writeToParcel(Parcel out, int flags) {
      super.writeToParcel(out, flags);
      out.writeString(text);
      out.writeInt(isFocused ? 1 : 0);
    }
  }
}
