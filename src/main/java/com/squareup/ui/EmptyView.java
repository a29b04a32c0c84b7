/*
 * Builds its three children in code, in the fixed order glyph, title, message, inside a vertical
 * LinearLayout that centers them. Each setter forwards to the one child it names. Visibility
 * setters take the View visibility constants. A child set to GONE takes no space, so the others
 * stay centered together.
 */
package com.squareup.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.squareup.glyph.GlyphTypeface;
import com.squareup.glyph.SquareGlyphView;
import com.squareup.widgets.MessageView;

/**
 * What a list shows while it has no rows: a glyph, a title and a message, stacked and centered.
 */
public class EmptyView extends LinearLayout {
  private final SquareGlyphView glyph;
  private final TextView title;
  private final MessageView message;

  public EmptyView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOrientation(VERTICAL);
    setGravity(Gravity.CENTER);

    // Created without attributes, so the glyph view uses its own defaults rather than this view's
    // XML attributes.
    glyph = new SquareGlyphView(context, (AttributeSet) null);
    title = new TextView(context);
    title.setGravity(Gravity.CENTER_HORIZONTAL);
    message = new MessageView(context, null);
    message.setGravity(Gravity.CENTER_HORIZONTAL);

    // The glyph keeps its natural size. The title and message span the width, so their horizontal
    // centering applies to each wrapped line.
    addView(glyph, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    addView(title, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    addView(message, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
  }

  public void setGlyph(GlyphTypeface.Glyph glyph) {
    this.glyph.setGlyph(glyph);
  }

  /**
   * Takes a string resource id, not the text itself.
   */
  public void setTitle(int titleId) {
    title.setText(titleId);
  }

  public void setMessage(int messageId) {
    message.setText(messageId);
  }

  public void setGlyphVisibility(int visibility) {
    glyph.setVisibility(visibility);
  }

  public void setTitleVisibility(int visibility) {
    title.setVisibility(visibility);
  }

  public void setMessagePadding(int left, int top, int right, int bottom) {
    message.setPadding(left, top, right, bottom);
  }
}
