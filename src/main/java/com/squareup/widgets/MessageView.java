/*
 * Wraps an EqualizingTextView in a FrameLayout, building it from the same XML attributes and
 * forwarding text, color, typeface, click and saved-state calls to it. Placement works on two
 * levels: setGravity positions the inner view inside the frame through its layout params, while
 * updateTextJustificationGravity sets the text's own horizontal gravity from the chosen
 * justification and decides whether line equalization runs. Every change to justification, gravity
 * or the equalize flag goes through that method, which reads the shared textJustification,
 * equalizeLines and isSymbolBased fields.
 */
package com.squareup.widgets;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.squareup.marketfont.MarketFont;
import com.squareup.marketfont.MarketTypeface;
import com.squareup.marketfont.MarketUtils;
import com.squareup.sdk.mobilepayments.builder.R;
import com.squareup.util.Preconditions;
import com.squareup.util.Strings;
import com.squareup.util.Views;

public class MessageView extends FrameLayout {

  private static final int DEFAULT_GRAVITY = Gravity.TOP | Gravity.START;

  private final EqualizingTextView textView;
  private final boolean forceTextJustificationLeft;

  private TextJustification textJustification = TextJustification.GRAVITY;
  private final boolean isSymbolBased;
  /**
   * Three states: null means unset and leaves updateTextJustificationGravity to decide from locale
   * and centering, while true or false overrides that choice.
   */
  private Boolean equalizeLines;

  /**
   * Keys for the two parcelables that onSaveInstanceState stores, one for this frame's state and
   * one for the inner text view's.
   */
  final static private String BUNDLE_SUPER_KEY = "parcelable";
  final static private String BUNDLE_TEXT_KEY = "text";

  public MessageView(Context context, AttributeSet attrs) {
    super(context, attrs);
    Resources resources = context.getResources();
    TypedArray styledAttrs =
        context.obtainStyledAttributes(attrs, R.styleable.MessageView);
    isSymbolBased = resources.getBoolean(R.bool.message_view_symbol_based);
    if (isSymbolBased) {
      // Symbol based localizations force on the line equalization logic, regardless of
      // the 'equalizeLines' XML attribute.
      this.equalizeLines = true;
    } else {
      if (styledAttrs.hasValue(R.styleable.MessageView_equalizeLines)) {
        this.equalizeLines =
            styledAttrs.getBoolean(R.styleable.MessageView_equalizeLines, true);
      } else {
        this.equalizeLines = null;
      }
    }
    // The inner view is built from this view's attributes, so XML text and styling apply to it;
    // its id is cleared so the id from those attributes stays only on this frame.
    textView = new EqualizingTextView(context, attrs);
    textView.setId(View.NO_ID);

    setMovementMethod(LinkMovementMethod.getInstance());

    textView.setFocusable(false);
    addView(textView);

    // Reset the TextView's layout params to wrap its content at the top start.
    LayoutParams lp = (LayoutParams) textView.getLayoutParams();
    lp.width = LayoutParams.WRAP_CONTENT;
    lp.height = LayoutParams.WRAP_CONTENT;
    lp.gravity = Gravity.TOP | Gravity.START;
    lp.setMargins(0, 0, 0, 0);
    textView.setLayoutParams(lp);

    // Make sure the internal TextView has no padding, weight or anything like that.
    textView.setPadding(0, 0, 0, 0);
    textView.setGravity(Gravity.TOP | Gravity.START);
    textView.setVisibility(View.VISIBLE);
    textView.setCompoundDrawables(null, null, null, null);
    textView.setBackground(null);

    // Apply the weight from XML to the typeface.
    MarketFont.Weight weight =
        MarketUtils.getWeight(context, attrs, R.styleable.MessageView, R.styleable.MessageView_weight,
            0);
    if (!isInEditMode()) {
      Typeface marketTypeface = MarketTypeface.getTypeface(context, weight, textView.getTypeface());
      textView.setTypeface(marketTypeface);
      MarketUtils.setTextViewTypeface(textView, weight);
    }

    if (!isSymbolBased) {
      OrphanedCharacterTextWatcher orphanWatcher = new OrphanedCharacterTextWatcher(textView);
      textView.addTextChangedListener(orphanWatcher);
      // Runs the watcher once on text already inflated from XML; the watcher ignores its argument
      // and reads the text from the view, so the editable passed here is not used.
      orphanWatcher.afterTextChanged(textView.getEditableText());
    }

    forceTextJustificationLeft = resources.getBoolean(R.bool.message_view_force_justification_left);
    // Must come after forceTextJustificationLeft is read, because setTextJustification checks it;
    // an XML value with no matching constant makes fromValue return null, which
    // setTextJustification rejects.
    setTextJustification(TextJustification.fromValue(
        styledAttrs.getInteger(R.styleable.MessageView_textJustification,
            TextJustification.GRAVITY.value)));
    // Applied after the justification, so updateTextJustificationGravity runs again and picks up
    // the XML gravity.
    if (styledAttrs.hasValue(R.styleable.MessageView_android_gravity)) {
      // Does NOT delegate to TextView#setGravity()
      setGravity(styledAttrs.getInteger(R.styleable.MessageView_android_gravity, DEFAULT_GRAVITY));
    }
    styledAttrs.recycle();
  }

  public TextView getTextView() {
    return textView;
  }

  /**
   * Returns the text that is displayed.
   */
  public CharSequence getText() {
    return textView.getText();
  }

  @SuppressWarnings("UnusedDeclaration")
  public void setText(int resId) {
    textView.setText(resId);
  }

  /**
   * Sets the text.
   */
  public void setText(CharSequence text) {
    textView.setText(text);
  }

  /** Delegates to TextView#setTextAppearance. */
  public void setTextAppearance(Context context, int resid) {
    textView.setTextAppearance(context, resid);
  }

  /** Updates the view's visibility based on the message text. */
  @SuppressWarnings("UnusedDeclaration")
  public void setTextAndVisibility(CharSequence message) {
    Views.setVisibleOrGone(this, !Strings.isBlank(message));
    setText(message);
  }

  public void setMovementMethod(MovementMethod movementMethod) {
    textView.setMovementMethod(movementMethod);
  }

  /**
   * Sets the text and forces the hiding of the view if the text id is -1.
   */
  @SuppressWarnings("UnusedDeclaration")
  public void setTextAndVisibility(int message) {
    // -1 is the no-message value; the text is set only otherwise, so the previous text stays.
    Views.setVisibleOrGone(this, (message != -1));
    if (message != -1) {
      setText(message);
    }
  }

  public void setFreezesText(boolean freezesText) {
    textView.setFreezesText(freezesText);
  }

  public void setEqualizeLines(boolean equalizeLines) {
    if (isSymbolBased) {
      // Always ignore this if the localization is symbol based, so equalization
      // stays enabled for these locales.
    } else {
      this.equalizeLines = equalizeLines;

      updateTextJustificationGravity();
    }
  }

  public void setWeight(MarketFont.Weight weight) {
    textView.setWeight(weight);
  }

  @Override
  public void setClickable(boolean clickable) {
    textView.setClickable(clickable);
  }

  @Override
  public void setOnClickListener(OnClickListener l) {
    textView.setOnClickListener(l);
  }

  @Override
  protected Parcelable onSaveInstanceState() {
    Bundle bundle = new Bundle();
    // Both states go into one Bundle for onRestoreInstanceState to split; restore casts the state
    // to Bundle, so it expects state saved by this method.
    bundle.putParcelable(BUNDLE_SUPER_KEY, super.onSaveInstanceState());
    bundle.putParcelable(BUNDLE_TEXT_KEY, textView.onSaveInstanceState());
    return bundle;
  }

  @Override
  protected void onRestoreInstanceState(Parcelable state) {
    Bundle bundle = (Bundle) state;
    textView.onRestoreInstanceState(bundle.getParcelable(BUNDLE_TEXT_KEY));
    super.onRestoreInstanceState(bundle.getParcelable(BUNDLE_SUPER_KEY));
  }

  /**
   * value is the integer used by the textJustification XML attribute; GRAVITY carries 0 as its
   * horizontal gravity because updateTextJustificationGravity replaces it with the horizontal part
   * of the inner view's layout gravity.
   */
  public enum TextJustification {
    GRAVITY(0, 0),
    LEFT(1, Gravity.LEFT),
    RIGHT(2, Gravity.RIGHT),
    CENTER(3, Gravity.CENTER_HORIZONTAL);

    public final int value;
    private final int horizontalGravity;

    TextJustification(int value, int horizontalGravity) {
      this.value = value;
      this.horizontalGravity = horizontalGravity;
    }

    /**
     * Returns null when no constant has the given value.
     */
    public static TextJustification fromValue(int value) {
      for (TextJustification j : values()) {
        if (j.value == value) {
          return j;
        }
      }
      return null;
    }
  }

  void setTextJustification(TextJustification justification) {
    Preconditions.nonNull(justification, "justification");

    // When the message_view_force_justification_left resource is true, it overrides every
    // requested justification, including GRAVITY.
    if (forceTextJustificationLeft) {
      justification = TextJustification.LEFT;
    }
    this.textJustification = justification;
    updateTextJustificationGravity();
  }

  /**
   * Returns the inner view's layout gravity within the frame, not the text gravity set on the
   * TextView.
   */
  int getGravity() {
    return ((FrameLayout.LayoutParams) textView.getLayoutParams()).gravity;
  }

  public void setTextColor(int color) {
    textView.setTextColor(color);
  }

  public void setTextColor(ColorStateList colors) {
    textView.setTextColor(colors);
  }

  public void setMaxWidth(int maxpixels) {
    textView.setMaxWidth(maxpixels);
  }

  public void setGravity(int gravity) {
    FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) textView.getLayoutParams();
    lp.gravity = gravity;
    textView.setLayoutParams(lp);
    updateTextJustificationGravity();
  }

  /**
   * Example: a layout gravity of CENTER with GRAVITY justification masks down to
   * CENTER_HORIZONTAL; a text gravity of TOP | START keeps TOP and has START replaced, giving TOP
   * | CENTER_HORIZONTAL.
   */
  private void updateTextJustificationGravity() {
    int horizontalGravity = textJustification.horizontalGravity;
    if (textJustification == TextJustification.GRAVITY) {
      horizontalGravity = getGravity() & Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK;
    }
    int gravity = textView.getGravity();
    textView.setGravity((gravity & ~Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK) | horizontalGravity);

    // An explicit equalizeLines wins; when there is none, equalization stays on only for
    // symbol-based locales or centered text, so in the example above it stays enabled.
    boolean disableEqualization = (equalizeLines != null)
        ? !equalizeLines
        : (!isSymbolBased) && (horizontalGravity != Gravity.CENTER_HORIZONTAL);
    textView.setEqualizationDisabled(disableEqualization);

    invalidate();
  }
}
