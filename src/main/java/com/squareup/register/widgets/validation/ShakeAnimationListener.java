package com.squareup.register.widgets.validation;

import android.content.res.ColorStateList;
import android.view.animation.Animation;
import android.widget.TextView;

import com.squareup.sdk.reader.api.R;
import com.squareup.ui.EmptyAnimationListener;
import com.squareup.util.Views;

public class ShakeAnimationListener extends EmptyAnimationListener {
  private final TextView view;
  private final boolean restoreOriginalTextColorOnEnd;
  private final ColorStateList originalTextColorStateList;
  private final ColorStateList originalHintColorStateList;

  /**
   * Creates a listener that causes <code>view</code> to vibrate and take on the error text color
   * while it animates, and then restores the text and hint colors when the animation ends.
   */
  public ShakeAnimationListener(TextView view) {
    this(view, true);
  }

  /**
   * Creates a listener that causes <code>view</code> to vibrate and take on the error text color
   * while it animates, and then optionally restores the text and hint colors when the animation
   * completes.
   * @param view the view to animate
   * @param restoreOriginalTextColorOnEnd whether or not to restore the color back to the original
   * text colors after the animation completes
   */
  public ShakeAnimationListener(TextView view, boolean restoreOriginalTextColorOnEnd) {
    super();
    this.view = view;
    this.restoreOriginalTextColorOnEnd = restoreOriginalTextColorOnEnd;
    // Colors are captured at construction, so restoring brings back the colors from that moment,
    // not from when the animation starts.
    originalTextColorStateList = view.getTextColors();
    originalHintColorStateList = view.getHintTextColors();
  }

  /**
   * Vibrates the device and switches both text and hint to the error color selector for the
   * duration of the shake.
   */
  @Override public void onAnimationStart(Animation animation) {
    Views.vibrate(view.getContext());
    view.setTextColor(view.getResources().getColorStateList(R.color.error_text_selector));
    view.setHintTextColor(view.getResources().getColorStateList(R.color.error_text_selector));
  }

  @Override public void onAnimationEnd(Animation animation) {
    // When restoring is off, the error color stays until restoreOriginalTextColor is called.
    if (restoreOriginalTextColorOnEnd) {
      restoreOriginalTextColor();
    }
  }

  /**
   * Restores {@link TextView} color back to what it was when this listener was created. This
   * should only be called by a component with access to this listener after the animation has
   * ended, or else this behavior will be overridden.
   */
  public void restoreOriginalTextColor() {
    view.setTextColor(originalTextColorStateList);
    view.setHintTextColor(originalHintColorStateList);
  }
}
