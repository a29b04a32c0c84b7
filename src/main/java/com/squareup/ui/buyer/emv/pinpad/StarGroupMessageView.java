package com.squareup.ui.buyer.emv.pinpad;

import static android.view.animation.AnimationUtils.loadAnimation;
import static com.squareup.util.Views.findById;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.squareup.dagger.Components;
import com.squareup.sdk.reader.api.R;
import com.squareup.ui.StarGroup;

import javax.inject.Inject;

/**
 * View for displaying a star group OR a message. When messages appear after a star group, we pause
 * so users can see input. Messages that are triggered by a separate event can be viewed immediately
 * (for example, see {@link #showMessage(boolean)} only waits when a star group is visible.)
 */
public class StarGroupMessageView extends FrameLayout {

  public interface Component {
    void inject(StarGroupMessageView starGroupMessageView);
  }

  /** Hides the star group and shows the message after this many milliseconds */
  private static final int ANIMATION_DELAY_MS = 1000;

  @Inject StarGroupMessagePresenter presenter;

  private Animation fadeOutAnimation;
  private Animation fadeInAnimation;

  /**
   * Kept as one instance so removeCallbacks in cancelShowMessage can match and remove a pending
   * post.
   */
  private final Runnable delayAnimationRunnable = this::animateShowMessage;

  private StarGroup starGroup;
  private TextView messageView;

  public StarGroupMessageView(Context context, AttributeSet attrs) {
    super(context, attrs);
    Components.component(context, Component.class).inject(this);
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    starGroup = findById(this, R.id.star_group);
    messageView = findById(this, R.id.pin_message);
    presenter.takeView(this);
  }

  @Override
  protected void onDetachedFromWindow() {
    presenter.dropView(this);
    super.onDetachedFromWindow();
  }

  public void setStarCount(int starCount) {
    starGroup.setStarCount(starCount);
  }

  public void setStarGroupCorrect(boolean correct) {
    starGroup.setCorrect(correct);
  }

  public void showStarGroup() {
    // Cancelling first stops a delayed message from hiding the stars right after they are shown
    // again.
    cancelShowMessage();
    starGroup.setVisibility(VISIBLE);
    messageView.setVisibility(INVISIBLE);
  }

  /**
   * Unless shown immediately, waits {@link #ANIMATION_DELAY_MS} milliseconds while stars are
   * visible.
   */
  public void showMessage(boolean showImmediately) {
    // Any pending post or running fade is stopped, so repeated calls restart the wait instead of
    // stacking.
    cancelShowMessage();

    // The pending message has already been cancelled. If the stars are hidden, the message view's
    // visibility is left unchanged.
    if (starGroup.getVisibility() == INVISIBLE) {
      // The star group is already hidden, so there is nothing to do
      return;
    }

    if (showImmediately) {
      starGroup.setVisibility(INVISIBLE);
      messageView.setVisibility(VISIBLE);
    } else {
      // Give users time to see the star group before showing the error message
      getHandler().postDelayed(delayAnimationRunnable, ANIMATION_DELAY_MS);
    }
  }

  private void animateShowMessage() {
    // Final visibilities are set before animating, so they still hold if a fade is cancelled.
    starGroup.setVisibility(INVISIBLE);
    messageView.setVisibility(VISIBLE);

    Context context = getContext();
    // Loaded fresh on every call and kept in fields so cancelShowMessage can stop them.
    fadeInAnimation = loadAnimation(context, R.anim.fade_in_short);
    fadeOutAnimation = loadAnimation(context, R.anim.fade_out_short);

    starGroup.startAnimation(fadeOutAnimation);
    messageView.startAnimation(fadeInAnimation);
  }

  private void cancelShowMessage() {
    // When detached, the handler is null, so only the animations are cancelled.
    Handler handler = getHandler();
    if (handler != null) {
      handler.removeCallbacks(delayAnimationRunnable);
    }
    if (fadeInAnimation != null) {
      fadeInAnimation.cancel();
    }
    if (fadeOutAnimation != null) {
      fadeOutAnimation.cancel();
    }
  }
}
