/*
 * Text badge that starts hidden and can be shown in one of three styles; each style calls
 * Views.fadeIn with the platform's short animation time, sets its background and sizes the view to
 * a fixed square dimension. Hiding calls Views.fadeOutToGone with the same time. The constructor
 * fixes the text appearance, medium weight and centered gravity, and the view copies its parent's
 * pressed state instead of taking clicks.
 */
package com.squareup.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;

import androidx.core.widget.TextViewCompat;

import com.squareup.marin.widgets.Badgeable;
import com.squareup.marketfont.MarketFont;
import com.squareup.marketfont.MarketTextView;
import com.squareup.sdk.mobilepayments.builder.R;
import com.squareup.util.Strings;
import com.squareup.util.Views;

public class MarinBadgeView extends MarketTextView implements Badgeable {
  protected final int shortAnimTimeMs;

  public MarinBadgeView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public MarinBadgeView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);

    TextViewCompat.setTextAppearance(this, R.style.TextAppearance_Marin_Badge_Hamburger);
    setWeight(MarketFont.Weight.MEDIUM);

    setGravity(Gravity.CENTER);
    setClickable(false);
    setDuplicateParentStateEnabled(true);

    shortAnimTimeMs = getResources().getInteger(android.R.integer.config_shortAnimTime);
    hideBadge();
  }

  @Override public void hideBadge() {
    Views.fadeOutToGone(this, shortAnimTimeMs);
  }

  @Override public void showBadge(final CharSequence text) {
    Views.fadeIn(this, shortAnimTimeMs);
    setText(text);
    // Blank text swaps the badge shape for a dot drawable.
    setBackgroundResource(
        Strings.isBlank(text) ? R.drawable.icon_blue_dot_inset
            : R.drawable.marin_badge_background);
    setSize(R.dimen.priority_badge_size);
  }

  @Override public void showHighPriorityBadge(CharSequence text) {
    Views.fadeIn(this, shortAnimTimeMs);
    setText(text);
    setBackgroundResource(R.drawable.marin_badge_background_red);
    setSize(R.dimen.priority_badge_size);
  }

  /**
   * The fatal badge clears its text and shows only its background.
   */
  @Override public void showFatalPriorityBadge() {
    Views.fadeIn(this, shortAnimTimeMs);
    setText(null);
    setBackgroundResource(R.drawable.marin_badge_background_fatal);
    setSize(R.dimen.priority_badge_size);
  }

  /**
   * Writes into the existing layout params, so it must run after the view has them; width and
   * height both get the same pixel size from the dimension resource.
   */
  public void setSize(int resource) {
    ViewGroup.LayoutParams layoutParams = getLayoutParams();
    layoutParams.height =
            layoutParams.width = getResources().getDimensionPixelSize(resource);
    setLayoutParams(layoutParams);
  }
}
