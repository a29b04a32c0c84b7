/*
 * Builds its six children once in the constructor and adds them in a fixed top-to-bottom order:
 * drawable, title, message, help, primary button, secondary button. The public methods only
 * forward text, images, listeners and visibility to those children, so the view keeps no state of
 * its own beyond the child references. The drawable and help start hidden and become visible
 * through setDrawable and setHelp. The secondary button starts visible and is toggled by
 * showSecondaryButton and hideSecondaryButton.
 */
package com.squareup.noho;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import com.squareup.sdk.reader.api.R;

/**
 * A centered message: an optional drawable, a title, a message and a help text above a primary and
 * a secondary button. The drawable and the help text show only once set; the button texts may be
 * given in the layout (primaryButtonText, secondaryButtonText) or set in code.
 */
public class NohoMessageView extends LinearLayout {
  private final ImageView drawable;
  private final NohoLabel title;
  private final NohoLabel message;
  private final NohoLabel help;
  private final NohoButton primaryButton;
  private final NohoButton secondaryButton;

  public NohoMessageView(Context context) {
    // Passes null attributes, so the styled attributes read below are absent and both button texts
    // start as null.
    this(context, null);
  }

  public NohoMessageView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOrientation(VERTICAL);
    setGravity(Gravity.CENTER_HORIZONTAL);

    drawable = new ImageView(context);
    drawable.setVisibility(GONE);
    title = new NohoLabel(context);
    title.setGravity(Gravity.CENTER_HORIZONTAL);
    message = new NohoLabel(context);
    message.setGravity(Gravity.CENTER_HORIZONTAL);
    help = new NohoLabel(context);
    help.setGravity(Gravity.CENTER_HORIZONTAL);
    help.setVisibility(GONE);
    primaryButton = new NohoButton(context, null);
    primaryButton.apply(NohoButtonType.PRIMARY);
    secondaryButton = new NohoButton(context, null);
    secondaryButton.apply(NohoButtonType.SECONDARY);

    addView(drawable, wrap());
    addView(title, fill());
    addView(message, fill());
    addView(help, fill());
    addView(primaryButton, fill());
    addView(secondaryButton, fill());

    // The button texts are read after the buttons are added, and an attribute missing from the
    // layout gives null text; the array is recycled once both texts are read.
    TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.NohoMessageView);
    primaryButton.setText(a.getText(R.styleable.NohoMessageView_primaryButtonText));
    secondaryButton.setText(a.getText(R.styleable.NohoMessageView_secondaryButtonText));
    a.recycle();
  }

  /**
   * Each call returns a new LayoutParams, so no two children share one instance.
   */
  private static LayoutParams wrap() {
    return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
  }

  private static LayoutParams fill() {
    return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
  }

  /**
   * Once shown, the drawable stays visible, since no method hides it again.
   */
  public void setDrawable(int drawableId) {
    drawable.setImageResource(drawableId);
    drawable.setVisibility(VISIBLE);
  }

  public CharSequence getTitle() {
    return title.getText();
  }

  public void setTitle(CharSequence text) {
    title.setText(text);
  }

  public void setTitle(int textId) {
    title.setText(textId);
  }

  public CharSequence getMessage() {
    return message.getText();
  }

  public void setMessage(CharSequence text) {
    message.setText(text);
  }

  /** A help text below the message; a null or empty one hides it. */
  public void setHelp(CharSequence text) {
    help.setText(text);
    help.setVisibility(text == null || text.length() == 0 ? GONE : VISIBLE);
  }

  /**
   * Resolves the resource here instead of passing the id to the label, so an empty string resource
   * also hides the help text through setHelp(CharSequence).
   */
  public void setHelp(int textId) {
    setHelp(getResources().getText(textId));
  }

  public void setPrimaryButtonText(CharSequence text) {
    primaryButton.setText(text);
  }

  public void setPrimaryButtonText(int textId) {
    primaryButton.setText(textId);
  }

  public void setSecondaryButtonText(CharSequence text) {
    secondaryButton.setText(text);
  }

  public void setSecondaryButtonText(int textId) {
    secondaryButton.setText(textId);
  }

  public void setPrimaryButtonOnClickListener(View.OnClickListener listener) {
    primaryButton.setOnClickListener(listener);
  }

  public void setSecondaryButtonOnClickListener(View.OnClickListener listener) {
    secondaryButton.setOnClickListener(listener);
  }

  /**
   * Restyles the secondary button through NohoButton.apply, the same call the constructor uses to
   * make it SECONDARY.
   */
  public void setSecondaryButtonType(NohoButtonType type) {
    secondaryButton.apply(type);
  }

  public void showSecondaryButton() {
    secondaryButton.setVisibility(VISIBLE);
  }

  /**
   * GONE rather than INVISIBLE, so the column closes up the button's space.
   */
  public void hideSecondaryButton() {
    secondaryButton.setVisibility(GONE);
  }
}
