/*
 * Toggles a frame between a star group and a text message: showStarGroup shows the stars and hides
 * the message, and showMessage does the reverse. Both child views are resolved only after
 * inflation, so every setter and show call must come after onFinishInflate has run.
 */
package com.squareup.pinpad.dialog;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.squareup.sdk.mobilepayments.builder.R;
import com.squareup.ui.StarGroup;
import com.squareup.util.Views;

public class StarGroupMessageView extends FrameLayout {

  private TextView messageView;
  private StarGroup starGroup;

  public StarGroupMessageView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override protected void onFinishInflate() {
    super.onFinishInflate();
    // Children exist only once inflation finishes, so the lookups happen here rather than in the
    // constructor, and until then both fields are null.
    starGroup = Views.findById(this, R.id.star_group);
    messageView = Views.findById(this, R.id.pin_message);
  }

  @Override protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
  }

  public void setStarCount(int starCount) {
    starGroup.setStarCount(starCount);
  }

  public void setStarGroupCorrect(boolean correct) {
    starGroup.setCorrect(correct);
  }

  public void showStarGroup() {
    starGroup.setVisibility(VISIBLE);
    messageView.setVisibility(INVISIBLE);
  }

  public void showMessage() {
    // If the stars are already hidden, the call returns without touching the message view, which
    // keeps whatever visibility it had.
    if (starGroup.getVisibility() == INVISIBLE) {
      return;
    }

    starGroup.setVisibility(INVISIBLE);
    messageView.setVisibility(VISIBLE);
  }
}
