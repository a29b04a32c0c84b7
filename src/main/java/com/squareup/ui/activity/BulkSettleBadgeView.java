/*
 * A badge view whose hideBadge, instead of hiding the badge, fades the view in, clears its text
 * and switches to a pending background.
 */
package com.squareup.ui.activity;

import android.content.Context;
import android.util.AttributeSet;

import com.squareup.sdk.reader.api.R;
import com.squareup.util.Views;
import com.squareup.widgets.MarinBadgeView;

public class BulkSettleBadgeView extends MarinBadgeView {
  public BulkSettleBadgeView(Context context, AttributeSet attr) {
    this(context, attr, 0);
  }

  public BulkSettleBadgeView(Context context, AttributeSet attr, int defStyleAttr) {
    super(context, attr, defStyleAttr);
  }

  @Override public void hideBadge() {
    // shortAnimTimeMs is inherited from MarinBadgeView and sets how long the fade takes.
    Views.fadeIn(this, shortAnimTimeMs);
    setText(null);
    setBackgroundResource(R.drawable.selector_badge_pending_actionbar);
  }
}
