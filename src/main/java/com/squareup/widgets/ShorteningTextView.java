package com.squareup.widgets;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A single-line text view with an optional short text: when the full text does not fit in the
 * width it is given, the short text is shown in its place.
 */
public class ShorteningTextView extends TextView {
  private CharSequence fullText;
  private CharSequence shortText;
  private boolean showShortTextWhenEllipsized = true;

  public ShorteningTextView(Context context) {
    this(context, null);
  }

  public ShorteningTextView(Context context, AttributeSet attrs) {
    this(context, attrs, android.R.attr.textViewStyle);
  }

  public ShorteningTextView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    setSingleLine();
    setEllipsize(TextUtils.TruncateAt.END);
  }

  /** The text shown when the full text is too wide; null to always show the full text. */
  public void setShortText(CharSequence shortText) {
    this.shortText = shortText;
    requestLayout();
  }

  /** Whether the short text replaces a full text that is too wide; when false the full text is ellipsized. */
  public void setShowShortTextWhenEllipsized(boolean showShortTextWhenEllipsized) {
    this.showShortTextWhenEllipsized = showShortTextWhenEllipsized;
    requestLayout();
  }

  /** Whether the short text is shown in place of the full text. */
  public boolean isShortened() {
    return shortText != null && !TextUtils.equals(fullText, shortText)
        && TextUtils.equals(getText(), shortText);
  }

  @Override public void setText(CharSequence text, BufferType type) {
    fullText = text;
    super.setText(text, type);
  }

  @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // Chooses the text from the width offered, so that the choice is stable across passes and
    // setting it asks for no further layout once made.
    CharSequence wanted = fullText;
    if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED
        && showShortTextWhenEllipsized && !TextUtils.isEmpty(shortText) && fullText != null) {
      int available = MeasureSpec.getSize(widthMeasureSpec) - getCompoundPaddingLeft()
          - getCompoundPaddingRight();
      if (getPaint().measureText(fullText, 0, fullText.length()) > available) wanted = shortText;
    }
    if (wanted != null && !TextUtils.equals(wanted, getText())) {
      // The superclass's setText, so that fullText keeps the text the caller set.
      super.setText(wanted, BufferType.NORMAL);
    }
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
  }
}
