/*
 * A tablet card container: its first child is the card, centered and sized to the screen's shorter
 * side, and this view's own background is a tinted scrim. Screen size, orientation, scrim color
 * and duration are fixed when the view is built. onMeasure computes the margins, onLayout turns
 * them into cardRect, and dispatchTouchEvent uses cardRect to swallow down-presses outside the
 * card. setCardVisible routes to show or dismiss. Each either sets the final state at once or runs
 * a scale, alpha and scrim animation held in cardAnimatorSet, then calls the traversal callback.
 */
package com.squareup.container;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import com.squareup.sdk.reader.api.R;
import com.squareup.util.Preconditions;
import com.squareup.util.ScreenParameters;
import com.squareup.util.Views;

import shadow.flow.TraversalCallback;

/**
 * A view group that centers its first child as a card, with a scrim around it.
 * Touches that start outside the card are swallowed.
 * {@link #setCardVisible(boolean, boolean, TraversalCallback)} shows or hides the card.
 */
public class CardScreenTabletLayout extends ViewGroup implements CardScreenContainer {
  /**
   * Card bounds in this view's coordinates. onLayout recomputes them and dispatchTouchEvent reads
   * them.
   */
  private final Rect cardRect = new Rect();

  /**
   * Set in onMeasure. At most one of the two is non-zero, depending on isLandscape.
   */
  private int horizontalCardMargin;
  private int verticalCardMargin;

  /**
   * Screen dimensions captured once in the constructor and never refreshed afterward.
   */
  private final int panelWidth;
  private final int panelHeight;

  /** True if the screen is wider than it is tall. */
  private final boolean isLandscape;

  private final int scrimColor;
  private final int animationDuration;

  /**
   * The running show or dismiss animation, set back to null when it ends.
   */
  private AnimatorSet cardAnimatorSet;

  public CardScreenTabletLayout(Context context, AttributeSet attrs) {
    super(context, attrs);

    Point screenSize = ScreenParameters.getScreenDimens(getContext());
    panelWidth = screenSize.x;
    panelHeight = screenSize.y;
    isLandscape = panelWidth > panelHeight;

    Resources resources = this.getResources();
    scrimColor = resources.getColor(ContainerBackgroundsService.getCardScrimColor(getContext()));
    animationDuration = resources.getInteger(R.integer.config_activityShortDur);
  }

  @Override public boolean dispatchTouchEvent(MotionEvent ev) {
    // Only an ACTION_DOWN outside the card is consumed, and only while the card is showing. Other
    // events still go to the normal dispatch. Coordinates are truncated to int before the
    // containment check.
    if (isShowing() && !cardRect.contains((int) ev.getX(), (int) ev.getY())
        && ev.getAction() == MotionEvent.ACTION_DOWN) {
      // The MotionEvent occurred outside the card.
      return true;
    } else {
      return super.dispatchTouchEvent(ev);
    }
  }

  @Override protected void onFinishInflate() {
    super.onFinishInflate();
    // This background goes on the card child. This view's own background is the scrim, set by
    // setScrimOpacity. The child starts GONE, so the card stays hidden until show is called.
    asViewGroup().setBackground(ContainerBackgroundsService.getCardBackground(getContext()));
    // Make sure we're not showing the card.
    asViewGroup().setVisibility(GONE);

    Views.endOnDetach(cardAnimatorSet, this);
  }

  @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int width = MeasureSpec.getSize(widthMeasureSpec);
    int height = MeasureSpec.getSize(heightMeasureSpec);

    // The card spans the screen's short side along the long axis. Example: for an 1280x800 screen
    // measured at width 1280, the horizontal margin is (1280-800)/2 = 240, so the card is 800 wide
    // and full height.
    if (isLandscape) {
      horizontalCardMargin = (width - panelHeight) / 2;
      verticalCardMargin = 0;
    } else {
      horizontalCardMargin = 0;
      verticalCardMargin = (height - panelWidth) / 2;
    }

    if (isShowing()) {
      View view = asViewGroup();
      if (isLandscape) {
        // In landscape the card's width is forced to panelHeight, and in portrait its height is
        // forced to panelWidth. The other dimension fills the parent. The child is measured only
        // while showing.
        view.measure(MeasureSpec.makeMeasureSpec(panelHeight, MeasureSpec.EXACTLY),
            getChildMeasureSpec(heightMeasureSpec, 0, LayoutParams.MATCH_PARENT));
      } else {
        view.measure(getChildMeasureSpec(widthMeasureSpec, 0, LayoutParams.MATCH_PARENT),
            MeasureSpec.makeMeasureSpec(panelWidth, MeasureSpec.EXACTLY));
      }
    }

    // This view always takes the full size it is offered.
    setMeasuredDimension(width, height);
  }

  @Override protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    int width = getMeasuredWidth();
    int height = getMeasuredHeight();

    // cardRect is updated even while the card is hidden, so the bounds are current when it next
    // shows.
    cardRect.set(
        horizontalCardMargin,
        verticalCardMargin,
        width - horizontalCardMargin,
        height - verticalCardMargin);

    if (isShowing()) {
      asViewGroup().layout(cardRect.left, cardRect.top, cardRect.right, cardRect.bottom);
    }
  }

  /**
   * Children get MarginLayoutParams, which default to match_parent in both directions.
   */
  @Override public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
    return new MarginLayoutParams(getContext(), attrs);
  }

  @Override protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
    return p instanceof MarginLayoutParams;
  }

  @Override protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
    return new MarginLayoutParams(p);
  }

  @Override protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
    return new MarginLayoutParams(MarginLayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
  }

  @Override
  public ViewGroup asViewGroup() {
    // Throws if there is no child, so every path that touches the card needs the layout to hold
    // one.
    return (ViewGroup) Preconditions.nonNull(getChildAt(0), "Must have a child to show");
  }

  @Override public void setCardVisible(boolean visible, boolean animate, TraversalCallback callback) {
    if (!visible) {
      dismiss(animate, callback);
    } else {
      show(animate, callback);
    }
  }

  private boolean isShowing() {
    // isShown also needs every ancestor to be visible, so a hidden container makes the card count
    // as not showing.
    return asViewGroup().isShown();
  }

  private void show(boolean animate, final TraversalCallback callback) {
    // Showing a card that is already visible skips the animation. It still resets alpha, scale and
    // scrim, and completes the callback.
    animate = isShowing() ? false : animate;
    Views.hideSoftKeyboard(this);

    final View view = asViewGroup();

    view.setClickable(true);
    view.setVisibility(VISIBLE);

    if (!animate) {
      view.setAlpha(1);
      view.setScaleX(1);
      view.setScaleY(1);
      setScrimOpacity(1);

      callback.onTraversalCompleted();
    } else {
      // The card grows from 90% to full size while fading in, and the scrim fades from 0 to full.
      // All four animators run together for the configured duration with deceleration.
      ObjectAnimator cardScaleX = ObjectAnimator.ofFloat(view, SCALE_X, 0.9f, 1);
      ObjectAnimator cardScaleY = ObjectAnimator.ofFloat(view, SCALE_Y, 0.9f, 1);
      ObjectAnimator cardAlpha = ObjectAnimator.ofFloat(view, ALPHA, 0, 1);
      ValueAnimator scrimFade = ValueAnimator.ofFloat(0f, 1f);

      scrimFade.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
        @Override public void onAnimationUpdate(ValueAnimator animation) {
          // The animated value is passed straight through as the scrim opacity.
          setScrimOpacity((Float) animation.getAnimatedValue());
        }
      });

      cardAnimatorSet = new AnimatorSet();
      cardAnimatorSet.playTogether(cardScaleX, cardScaleY, cardAlpha, scrimFade);
      cardAnimatorSet.setDuration(animationDuration);
      cardAnimatorSet.setInterpolator(new DecelerateInterpolator());
      cardAnimatorSet.addListener(new AnimatorListenerAdapter() {
        @Override public void onAnimationEnd(Animator animation) {
          cardAnimatorSet = null;
          callback.onTraversalCompleted();
        }
      });
      Views.endOnDetach(cardAnimatorSet, this);

      cardAnimatorSet.start();
    }
  }

  private void dismiss(boolean animate, final TraversalCallback endAction) {
    final View cardLayout = asViewGroup();

    if (!animate) {
      // GONE takes the card out of measure and layout, which also makes isShowing false.
      cardLayout.setVisibility(GONE);
      setScrimOpacity(0);

      endAction.onTraversalCompleted();
    } else {
      ObjectAnimator cardScaleX = ObjectAnimator.ofFloat(cardLayout, SCALE_X, 1, 0.9f);
      ObjectAnimator cardScaleY = ObjectAnimator.ofFloat(cardLayout, SCALE_Y, 1, 0.9f);
      ObjectAnimator cardAlpha = ObjectAnimator.ofFloat(cardLayout, ALPHA, 1, 0);
      // This runs 0 to 1, but the listener uses one minus the animated fraction, so the scrim
      // fades from full to clear.
      ValueAnimator scrimFade = ValueAnimator.ofFloat(0, 1);

      scrimFade.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
        @Override public void onAnimationUpdate(ValueAnimator animation) {
          float fraction = animation.getAnimatedFraction();
          setScrimOpacity(1 - fraction);
        }
      });

      cardAnimatorSet = new AnimatorSet();
      cardAnimatorSet.playTogether(cardScaleX, cardScaleY, cardAlpha, scrimFade);
      cardAnimatorSet.setDuration(animationDuration);
      cardAnimatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
      cardAnimatorSet.addListener(new AnimatorListenerAdapter() {
        @Override public void onAnimationEnd(Animator animation) {
          // The card is hidden only after the shrink and fade finish, so it stays visible for the
          // whole animation.
          cardLayout.setVisibility(GONE);
          cardAnimatorSet = null;
          endAction.onTraversalCompleted();
        }
      });
      Views.endOnDetach(cardAnimatorSet, this);

      cardAnimatorSet.start();
    }
  }

  /** Scales the scrim color's alpha by the given value (0-1) and uses it as the background. */
  private void setScrimOpacity(float value) {
    // Keeps the scrim color's RGB bits and scales only its alpha byte. Example: an alpha of 0x80
    // (128) at value 0.5 gives alpha 64. The unsigned shift keeps the top byte from
    // sign-extending.
    int opacity = (int) (value * ((scrimColor & 0xFF000000) >>> 24));
    setBackgroundColor(opacity << 24 | (scrimColor & 0xFFFFFF));
    invalidate();
  }
}
