/*
 * Builds its five children in code and stacks them, in the order they are added, in a vertical
 * centered layout. The glyph and the vector image share one slot: each of their setters shows its
 * own view and hides the other, and clearGlyph hides both. Setting the title or message fills in
 * its text, while the button's text and listener are set apart from its visibility.
 */
package com.squareup.marin.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import com.squareup.glyph.GlyphTypeface.Glyph;
import com.squareup.glyph.SquareGlyphView;

/**
 * A centered message: a glyph (or a vector image), a title, a message and an optional button,
 * one under the other. The message and the button start hidden until they are set.
 */
public class MarinGlyphMessage extends LinearLayout {
  private final SquareGlyphView glyph;
  private final ImageView vector;
  private final TextView title;
  private final TextView message;
  private final Button button;

  public MarinGlyphMessage(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOrientation(VERTICAL);
    setGravity(Gravity.CENTER);

    // The glyph starts visible, while the vector, message and button start gone.
    glyph = new SquareGlyphView(context, (AttributeSet) null);
    vector = new ImageView(context);
    vector.setVisibility(GONE);
    title = new TextView(context);
    title.setGravity(Gravity.CENTER);
    title.setTextSize(18);
    message = new TextView(context);
    message.setGravity(Gravity.CENTER);
    message.setVisibility(GONE);
    button = new Button(context);
    button.setVisibility(GONE);

    addView(glyph, wrap());
    addView(vector, wrap());
    addView(title, wrap());
    addView(message, wrap());
    addView(button, wrap());
  }

  /**
   * Each child gets a fresh params instance that wraps its content in both dimensions.
   */
  private static LayoutParams wrap() {
    return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
  }

  public void setGlyph(Glyph glyph) {
    this.glyph.setGlyph(glyph);
    this.glyph.setVisibility(VISIBLE);
    vector.setVisibility(GONE);
  }

  /** Hides the glyph (and any vector image in its place). */
  public void clearGlyph() {
    glyph.setVisibility(GONE);
    vector.setVisibility(GONE);
  }

  /** Shows the vector drawable [vectorId] in place of the glyph. */
  public void setVector(@DrawableRes int vectorId) {
    vector.setImageResource(vectorId);
    vector.setVisibility(VISIBLE);
    glyph.setVisibility(GONE);
  }

  public void setTitle(CharSequence title) {
    this.title.setText(title);
  }

  public void setTitle(@StringRes int titleId) {
    // Resources.getText keeps any styling in the string resource before the CharSequence overload
    // sets it.
    setTitle(getResources().getText(titleId));
  }

  public void setMessage(CharSequence message) {
    this.message.setText(message);
    // Setting a message also reveals it, so a message hidden by hideMessage comes back on the next
    // set.
    this.message.setVisibility(VISIBLE);
  }

  public void setMessage(@StringRes int messageId) {
    setMessage(getResources().getText(messageId));
  }

  public void hideMessage() {
    message.setVisibility(GONE);
  }

  public void setButtonText(@StringRes int textId) {
    // Setting the text or the listener leaves the button's visibility alone; only showButton
    // reveals it.
    button.setText(textId);
  }

  public void setButtonOnClickListener(View.OnClickListener listener) {
    button.setOnClickListener(listener);
  }

  public void showButton() {
    button.setVisibility(VISIBLE);
  }

  public void hideButton() {
    button.setVisibility(GONE);
  }
}
