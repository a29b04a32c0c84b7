/*
 * A phone card container: a FrameLayout that reads a required bodyLayout resource id when it is
 * built. On each visibility change it looks that id up under its parent to find the view it
 * covers. It then hands the show or hide, with any animation, to CardScreenContainers.
 */
package com.squareup.container;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.squareup.sdk.reader.api.R;

import shadow.flow.TraversalCallback;

/**
 * Card layout for handsets. It animates itself using
 * {@link CardScreenContainers}' cardContainer-over-coveredByCard animation,
 * covering the peer view named by the bodyLayout attribute.
 *
 * @attr {@code R.styleable.CardScreenPhoneLayout_bodyLayout}.
 */
public class CardScreenPhoneLayout extends FrameLayout implements CardScreenContainer {
  private final int bodyLayoutId;

  public CardScreenPhoneLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.CardScreenPhoneLayout);
    try {
      // -1 is the default when the attribute is absent, so an unset bodyLayout fails here rather
      // than at first use. The recycle in finally still runs when this throws.
      bodyLayoutId = attributes.getResourceId(R.styleable.CardScreenPhoneLayout_bodyLayout, -1);
      if (bodyLayoutId == -1) {
        throw new IllegalArgumentException("Must define bodyLayout");
      }
    } finally {
      attributes.recycle();
    }
  }

  @Override protected void onFinishInflate() {
    super.onFinishInflate();
    setBackground(ContainerBackgroundsService.getCardBackground(getContext()));
  }

  @Override public void setCardVisible(boolean visible, boolean animate, TraversalCallback callback) {
    CardScreenContainers.setCardVisible(this, getViewCoveredByCard(), visible, animate, callback);
  }

  private View getViewCoveredByCard() {
    // The lookup runs on every call, so by then the covered view must be reachable from the
    // parent. The parent is cast to View without a check.
    View sheet = ((View) getParent()).findViewById(bodyLayoutId);

    if (sheet == null) {
      throw new IllegalStateException("bodyLayout xml attribute must be set to a peer");
    }

    return sheet;
  }

  @Override public ViewGroup asViewGroup() {
    return this;
  }
}
