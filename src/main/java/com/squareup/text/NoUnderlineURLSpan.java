package com.squareup.text;

import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.URLSpan;
import android.widget.TextView;

/**
 * An alternative to {@link URLSpan} without the default underlined style.
 */
public class NoUnderlineURLSpan extends URLSpan {

  private NoUnderlineURLSpan(String url) {
    super(url);
  }

  @Override public void updateDrawState(TextPaint ds) {
    super.updateDrawState(ds);
    // Underline is cleared after the super call so it overrides the default URLSpan styling.
    ds.setUnderlineText(false);
  }

  /**
   * Strips underlines from the links in a text view.
   *
   * Note: If the text isn't already a SpannableString, it is re-applied to the TextView, which
   * will cause it to re-measure itself.
   */
  public static void removeLinkUnderlines(TextView textView) {
    // Checked before valueOf, which may wrap the text in a new object.
    boolean wasSpannable = textView.getText() instanceof SpannableString;
    SpannableString text = SpannableString.valueOf(textView.getText());
    URLSpan[] spans = text.getSpans(0, text.length(), URLSpan.class);
    for (URLSpan span : spans) {
      int start = text.getSpanStart(span);
      int end = text.getSpanEnd(span);
      text.removeSpan(span);
      span = new NoUnderlineURLSpan(span.getURL());
      // Reuses the original bounds; flags 0 does not keep the original span's flags.
      text.setSpan(span, start, end, 0);
    }

    // A pre-existing SpannableString was edited in place, so no setText (and no re-measure) is
    // needed.
    if (!wasSpannable) {
      textView.setText(text);
    }
  }
}
