/*
 * Builds a two-tap confirm button from three right-aligned children of a FrameLayout: a background
 * view that receives clicks, and one text view for each stage. The confirm flag holds the current
 * stage. A click in the initial stage installs a glass overlay through GlassConfirmController and
 * animates to the confirm text. A click in the confirm stage removes the glass, snaps back and
 * fires the confirm listener. Changing either text or the enabled state, or cancelling the glass,
 * returns the button to the initial stage, with the background resized to the visible text.
 */
package com.squareup.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;

import com.squareup.container.GlassConfirmController;
import com.squareup.container.GlassConfirmView;
import com.squareup.debounce.DebouncedOnClickListener;
import com.squareup.marketfont.MarketFont;
import com.squareup.marketfont.MarketTextView;
import com.squareup.marketfont.MarketUtils;
import com.squareup.sdk.reader.api.R;
import com.squareup.util.Views;

/**
 * A two-stage button: the first tap shows the confirm text, resizing the
 * right-aligned background to fit it; the second tap confirms.
 */
public class ResizingConfirmButton extends FrameLayout implements ConfirmableButton {
  /**
   * These are the fractions of TRANSITION_DURATION_MS spent fading out the old text, and the rest
   * fades in the new one. Going to confirm takes 0.6 × 250 = 150 ms out, then 100 ms in. Going
   * back takes 100 ms out, then 150 ms in.
   */
  private static final float PIVOT_DURING_ANIMATION_TO_CONFIRM = 0.6f;
  private static final float PIVOT_DURING_ANIMATION_TO_INITIAL = 0.4f;

  /**
   * These are the Bundle keys for saved state. Only the enabled flag is saved, and restoring it
   * calls setEnabled, so a restored button starts in the initial stage.
   */
  private static final String SUPER_STATE = "super";
  private static final String ENABLED_STATE = "enabled-state";
  private static final int TRANSITION_DURATION_MS = 250;

  private final MarketTextView initialView;
  private final MarketTextView confirmView;
  private final View backgroundView;

  private OnInitialClickListener initialClickListener;
  private OnConfirmListener confirmListener;

  private boolean confirm;

  public ResizingConfirmButton(Context context, AttributeSet attrs) {
    super(context, attrs);
    TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ResizingConfirmButton);
    int background = a.getResourceId(R.styleable.ResizingConfirmButton_buttonBackground, 0);
    CharSequence confirmText = a.getText(R.styleable.ResizingConfirmButton_confirmStageText);
    CharSequence initialText = a.getText(R.styleable.ResizingConfirmButton_initialStageText);

    ColorStateList textColor = a.getColorStateList(R.styleable.ResizingConfirmButton_android_textColor);
    MarketFont.Weight weight =
        MarketUtils.getWeight(context, attrs, R.styleable.ResizingConfirmButton,
            R.styleable.ResizingConfirmButton_weight, 0);

    // The declared side padding goes onto both text views rather than this layout, whose own
    // padding is zeroed below, so the right-aligned background meets the layout's right edge.
    int hPadding = a.getDimensionPixelSize(R.styleable.ResizingConfirmButton_android_paddingLeft, 0);
    int reverseHPadding = a.getDimensionPixelSize(R.styleable.ResizingConfirmButton_android_paddingRight, 0);

    a.recycle();

    initialView = new MarketTextView(context);
    confirmView = new MarketTextView(context);
    backgroundView = new View(context);

    initialView.setTextColor(textColor);
    confirmView.setTextColor(textColor);
    initialView.setWeight(weight);
    confirmView.setWeight(weight);
    initialView.setPadding(hPadding, 0, reverseHPadding, 0);
    confirmView.setPadding(hPadding, 0, reverseHPadding, 0);
    setPadding(0, 0, 0, 0);

    backgroundView.setBackgroundResource(background);

    // The order of addView sets the drawing order, with the background under both labels. The
    // background's WRAP_CONTENT width holds only until updateBackgroundWidth gives it an explicit
    // pixel width.
    addView(backgroundView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.RIGHT));
    addView(initialView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
        Gravity.RIGHT | Gravity.CENTER_VERTICAL));
    addView(confirmView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
        Gravity.RIGHT | Gravity.CENTER_VERTICAL));
    // Clicks are dispatched on the background view, performed on touch up.
    Views.performClickOnUp(backgroundView);
    // In the confirm stage the reset runs without animation before onConfirm, so the listener sees
    // the button already back in its initial stage. In the initial stage the transition starts
    // before onInitialClick is called.
    backgroundView.setOnClickListener(new DebouncedOnClickListener() {
      @Override public void doClick(View v) {
        if (confirm) {
          resetToInitialStage(false);
          if (confirmListener != null) {
            confirmListener.onConfirm();
          }
        } else {
          showConfirmButton();
          if (initialClickListener != null) {
            initialClickListener.onInitialClick();
          }
        }
      }
    });
    // Each setter resets without animation, and the reset sizes the background to the initial
    // text. Setting the initial text last leaves the width matching it.
    setConfirmText(confirmText);
    setInitialText(initialText);
  }

  /**
   * Any change of the enabled state drops back to the initial stage and removes any installed
   * glass.
   */
  @Override public void setEnabled(boolean enabled) {
    super.setEnabled(enabled);
    initialView.setEnabled(enabled);
    confirmView.setEnabled(enabled);
    backgroundView.setEnabled(enabled);
    resetToInitialStage(false);
  }

  public void setInitialText(CharSequence text) {
    initialView.setText(text);
    resetToInitialStage(false);
  }

  @Override public void setConfirmText(CharSequence text) {
    confirmView.setText(text);
    resetToInitialStage(false);
  }

  /**
   * Running transitions are cancelled first so their end listeners cannot overwrite visibility or
   * width once the new animation starts.
   */
  private void showConfirmButton() {
    cancelAnimations();
    GlassConfirmController.instance().installGlass(backgroundView, this, new GlassConfirmView.OnCancelListener() {
      @Override public void onCancel() {
        resetToInitialStage(true);
      }
    });
    animateToConfirmStage();
    confirm = true;
  }

  /**
   * withAnimation is true only from the glass cancel callback, and every other caller snaps
   * straight to the initial layout.
   */
  private void resetToInitialStage(boolean withAnimation) {
    cancelAnimations();
    GlassConfirmController.instance().removeGlass();
    if (withAnimation) {
      animateToInitialStage();
    } else {
      updateToInitialStage();
    }
    confirm = false;
  }

  private void updateToInitialStage() {
    updateTo(initialView, confirmView);
  }

  /**
   * fromView is hidden with INVISIBLE rather than GONE, so it keeps taking part in layout. The
   * background is set to toView's text width plus its padding.
   */
  private void updateTo(MarketTextView toView, MarketTextView fromView) {
    toView.setVisibility(VISIBLE);
    fromView.setVisibility(INVISIBLE);
    updateBackgroundWidth(getTargetWidth(toView));
  }

  /**
   * This first lays out the starting state, with fromButton shown and the background sized to its
   * text. It then scales the background horizontally about its right edge from 1 to
   * toButton.getWidth() / fromButton.getWidth(). For example, a 200 px initial label going to a
   * 100 px confirm label gives scaleX 0.5. When the scale ends, the real width is set to
   * toButton's width and the animation is cleared.
   */
  private void animateTo(final MarketTextView toButton, final MarketTextView fromButton, float pivot) {
    updateTo(fromButton, toButton);

    int fadeOutDuration = (int) (pivot * TRANSITION_DURATION_MS);
    float scaleX = (float) (toButton.getWidth()) / (float) fromButton.getWidth();

    Animation widthAnimation = new ScaleAnimation(1.0f, scaleX, 1.0f, 1.0f,
        Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 1.0f);
    widthAnimation.setDuration(TRANSITION_DURATION_MS);
    widthAnimation.setInterpolator(new DecelerateInterpolator());
    widthAnimation.setAnimationListener(new EmptyAnimationListener() {
      @Override public void onAnimationEnd(Animation animation) {
        backgroundView.clearAnimation();
        updateBackgroundWidth(toButton.getWidth());
      }
    });

    Animation fadeOutAnimation = new AlphaAnimation(1.0f, 0.0f);
    fadeOutAnimation.setDuration(fadeOutDuration);
    fadeOutAnimation.setInterpolator(new LinearInterpolator());
    fadeOutAnimation.setAnimationListener(new EmptyAnimationListener() {
      @Override public void onAnimationEnd(Animation animation) {
        fromButton.setVisibility(INVISIBLE);
      }
    });

    Animation fadeInAnimation = new AlphaAnimation(0.0f, 1.0f);
    fadeInAnimation.setDuration(TRANSITION_DURATION_MS - fadeOutDuration);
    fadeInAnimation.setInterpolator(new LinearInterpolator());
    fadeInAnimation.setAnimationListener(new EmptyAnimationListener() {
      @Override public void onAnimationEnd(Animation animation) {
        toButton.setVisibility(VISIBLE);
      }
    });

    // The fade-out starts now. The fade-in is attached with a start time fadeOutDuration ahead, so
    // the new text appears only as the old one finishes fading.
    backgroundView.startAnimation(widthAnimation);
    fromButton.startAnimation(fadeOutAnimation);
    fadeInAnimation.setStartTime(AnimationUtils.currentAnimationTimeMillis() + fadeOutDuration);
    toButton.setAnimation(fadeInAnimation);
  }

  private void animateToInitialStage() {
    animateTo(initialView, confirmView, PIVOT_DURING_ANIMATION_TO_INITIAL);
  }

  private void animateToConfirmStage() {
    animateTo(confirmView, initialView, PIVOT_DURING_ANIMATION_TO_CONFIRM);
  }

  /**
   * Clicks are handled on backgroundView, so outside click listeners are refused; callers use
   * setOnInitialClickListener or setOnConfirmListener instead.
   */
  @Override public void setOnClickListener(View.OnClickListener listener) {
    throw new UnsupportedOperationException();
  }

  public void setOnInitialClickListener(OnInitialClickListener initialClickListener) {
    this.initialClickListener = initialClickListener;
  }

  @Override public void setOnConfirmListener(OnConfirmListener listener) {
    this.confirmListener = listener;
  }

  public interface OnInitialClickListener {
    void onInitialClick();
  }

  private void updateBackgroundWidth(int width) {
    ViewGroup.LayoutParams backgroundLayoutParams = backgroundView.getLayoutParams();
    backgroundLayoutParams.width = width;
    backgroundView.setLayoutParams(backgroundLayoutParams);
  }

  private void cancelAnimations() {
    cancelAnimation(initialView);
    cancelAnimation(confirmView);
    cancelAnimation(backgroundView);
  }

  /**
   * The listener is dropped before clearing so a cancelled animation's onAnimationEnd, which would
   * set visibility or width, cannot run.
   */
  private static void cancelAnimation(View v) {
    Animation anim = v.getAnimation();
    if (anim != null) {
      anim.setAnimationListener(null);
      v.clearAnimation();
    }
  }

  /**
   * This measures the text with a copy of the view's paint, which gives the width the text needs
   * rather than the view's current laid-out width. For example, 87.6 px of text with 16 px padding
   * on each side gives 88 + 32 = 120.
   */
  @SuppressWarnings("deprecation")
  private static int getTargetWidth(MarketTextView text) {
    TextPaint paint = new TextPaint(text.getPaint());
    float textWidth = paint.measureText(text.getText().toString());
    return Math.round(textWidth) + text.getPaddingLeft() + text.getPaddingRight();
  }

  @Override protected Parcelable onSaveInstanceState() {
    Parcelable superState = super.onSaveInstanceState();
    Bundle bundle = new Bundle();
    bundle.putParcelable(SUPER_STATE, superState);
    bundle.putBoolean(ENABLED_STATE, isEnabled());
    return bundle;
  }

  /**
   * The state is cast to the Bundle built by onSaveInstanceState, and the superclass state is
   * restored before the enabled flag.
   */
  @Override protected void onRestoreInstanceState(Parcelable state) {
    Bundle bundle = (Bundle) state;
    Parcelable superState = bundle.getParcelable(SUPER_STATE);
    super.onRestoreInstanceState(superState);
    setEnabled(bundle.getBoolean(ENABLED_STATE));
  }
}
