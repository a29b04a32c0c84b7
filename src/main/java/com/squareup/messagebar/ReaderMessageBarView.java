package com.squareup.messagebar;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorListenerAdapter;

import com.squareup.cardreader.BatteryLevel;
import com.squareup.cardreader.BatteryLevelResources;
import com.squareup.dagger.Components;
import com.squareup.debounce.DebouncedOnClickListener;
import com.squareup.sdk.reader.api.R;
import com.squareup.util.Views;

import javax.inject.Inject;

/**
 * Animated bar that shows a status message, optionally with a small battery indicator.
 */
public class ReaderMessageBarView extends FrameLayout {
  /**
   * Length of each text slide and fade; showBar leaves the animator at its default duration
   * instead.
   */
  private static final int ANIMATION_DURATION_MS = 600;
  private static final float OPAQUE_ALPHA = 1.0f;
  private static final float TRANSPARENT_ALPHA = 0.0f;

  /**
   * Sentinel meaning "draw no battery"; compared by identity in setMessage, so any other level
   * attaches a drawable.
   */
  public static final BatteryLevel HIDDEN_BATTERY_LEVEL = BatteryLevel.UNKNOWN;

  public interface Component {
    void inject(ReaderMessageBarView view);
  }

  /**
   * Set by the members injector during the constructor, so it is non-null before any attach
   * callback.
   */
  @Inject ReaderStatusAndMessageBar.Presenter presenter;

  private TextView previousTextView;
  private TextView currentTextView;
  private BatteryLevel currentBatteryLevel;
  private int viewHeight;
  private int onscreenYPosition;
  private int offscreenTopYPosition;
  private int offscreenBottomYPosition;
  private boolean isTextAnimating;

  public ReaderMessageBarView(Context context, AttributeSet attrs) {
    super(context, attrs);
    // Injection must run before onAttachedToWindow, which calls into presenter.
    Components.component(context, Component.class).inject(this);

    currentBatteryLevel = HIDDEN_BATTERY_LEVEL;
  }

  @Override protected void onAttachedToWindow() {
    super.onAttachedToWindow();

    // Text views are looked up on attach, so initialize and the show methods need the view
    // attached first or they hit null fields.
    bindViews();

    setOnClickListener(new DebouncedOnClickListener() {
      @Override public void doClick(View v) {
        presenter.onBarClicked();
      }
    });

    // Handed to the presenter only after views and click listener exist, since the presenter may
    // call initialize or show at once.
    presenter.takeView(this);
  }

  @Override protected void onDetachedFromWindow() {
    // Dropped before super so the presenter stops driving views that are leaving the window.
    presenter.dropView(this);
    super.onDetachedFromWindow();
  }

  /**
   * Sizes the bar and its text views to {@code barHeight} and resets it to the hidden state.
   */
  void initialize(int barHeight) {
    // Assumes the view already has layout params from its parent; a view not yet added to a parent
    // gives null here.
    ViewGroup.LayoutParams layoutParams = getLayoutParams();
    layoutParams.width = LayoutParams.MATCH_PARENT;
    layoutParams.height = barHeight;
    setLayoutParams(layoutParams);

    setMinimumHeight(barHeight);
    currentTextView.setMinimumHeight(barHeight);
    previousTextView.setMinimumHeight(barHeight);

    viewHeight = barHeight;
    onscreenYPosition = 0;
    // With barHeight 48, text sits at 0 on screen, -48 above the bar and 48 below it.
    offscreenTopYPosition = -barHeight;
    offscreenBottomYPosition = barHeight;

    isTextAnimating = false;

    setTranslationY(onscreenYPosition);
    // Leaves current text parked above the bar and the bar GONE, so the first show slides in from
    // the top.
    hideBarImmediately();

    currentTextView.setAlpha(OPAQUE_ALPHA);

    previousTextView.setVisibility(GONE);
    previousTextView.setTranslationY(offscreenTopYPosition);
    previousTextView.setAlpha(TRANSPARENT_ALPHA);
  }

  /** Hide the bar entirely without animating. */
  void hideBarImmediately() {
    // Cancel first so a running slide-in does not overwrite the parked position.
    ViewCompat.animate(currentTextView).cancel();
    currentTextView.setTranslationY(offscreenTopYPosition);
    setVisibility(GONE);
  }

  void setMessageBarColor(int resourceId) {
    setBackgroundResource(resourceId);
  }

  protected CharSequence getCurrentMessage() {
    return currentTextView.getText();
  }

  /** Make the bar visible, set the message and animate the current text into place. */
  private void showBar(CharSequence message, BatteryLevel batteryLevel) {
    setVisibility(VISIBLE);
    // Cancelling before restarting drops any hide-bar slide still pending on this view.
    ViewCompat.animate(currentTextView).cancel();
    ViewCompat.animate(currentTextView)
        .translationY(onscreenYPosition)
        .alpha(OPAQUE_ALPHA)
        .setInterpolator(new DecelerateInterpolator());
    setMessageOnCurrentTextView(message, batteryLevel);
  }

  /**
   * Show the bar, and animate from whatever the previous message was, to this message.
   * Note that {@code CharSequence message} can be an empty String, in which case this function
   * will animate hiding the current message.
   */
  void showBarShowMessageAnimated(CharSequence message, BatteryLevel batteryLevel) {
    if (!isVisible()) {
      showBar(message, batteryLevel);
    } else {
      showMessageAnimated(message, batteryLevel);
    }
  }

  /** Show the bar with the message it currently holds. */
  void showBar() {
    showBarShowMessageAnimated(getCurrentMessage(), currentBatteryLevel);
  }

  void hideBar() {
    ViewCompat.animate(currentTextView).cancel();
    ViewCompat.animate(currentTextView)
        .setInterpolator(new DecelerateInterpolator())
        .setDuration(ANIMATION_DURATION_MS)
        .translationY(offscreenTopYPosition);
    // The bar goes GONE at once, so the slide-out on the text is not seen.
    setVisibility(GONE);
  }

  /** Set and post a message immediately. The message bar does not perform any animations. */
  void showMessageImmediately(CharSequence message, BatteryLevel batteryLevel) {
    // Clearing the previous view and parking it above removes any half-finished outgoing message.
    setMessage("", HIDDEN_BATTERY_LEVEL, previousTextView);
    previousTextView.setTranslationY(offscreenTopYPosition);
    setMessageOnCurrentTextView(message, batteryLevel);
    ViewCompat.animate(currentTextView).cancel();
    currentTextView.setTranslationY(onscreenYPosition);
    currentTextView.setAlpha(OPAQUE_ALPHA);
  }

  /**
   * Animate the previous message out downwards while the new message fades in from the top.
   * If an animation is already running, the new message simply replaces the current text
   * without starting another animation.
   */
  void showMessageAnimated(CharSequence message, BatteryLevel batteryLevel) {
    // Equal text returns early, so a battery-level change alone with the same text is not applied
    // here.
    if (message.equals(currentTextView.getText())) {
      // no animation
      return;
    }

    // While a transition runs only the text is swapped; the in-flight slide carries the new text
    // and nothing is queued.
    if (isTextAnimating) {
      setMessageOnCurrentTextView(message, batteryLevel);
    } else {
      isTextAnimating = true;

      // Copy the current message onto the previous TextView and show it in place, then
      // slide it out downwards while the current TextView slides in from the top.
      setMessage(currentTextView.getText(), currentBatteryLevel, previousTextView);
      setMessageOnCurrentTextView(message, batteryLevel);

      previousTextView.setTranslationY(onscreenYPosition);
      previousTextView.setAlpha(OPAQUE_ALPHA);
      previousTextView.setVisibility(VISIBLE);
      ViewCompat.animate(previousTextView)
          .setInterpolator(new DecelerateInterpolator())
          .setDuration(ANIMATION_DURATION_MS)
          .alpha(TRANSPARENT_ALPHA)
          .translationY(offscreenBottomYPosition)
          // Set visibility to GONE and reset translateY back to offscreenTopPosition so that this
          // TextView is at ready position for next message.
          .setListener(new ViewPropertyAnimatorListenerAdapter() {
            @Override public void onAnimationEnd(View view) {
              previousTextView.setTranslationY(offscreenTopYPosition);
              previousTextView.setVisibility(GONE);
            }
          });

      // Cancel before resetting position so an older animator cannot move the view after the jump
      // to the top.
      ViewCompat.animate(currentTextView).cancel();
      currentTextView.setTranslationY(offscreenTopYPosition);
      currentTextView.setAlpha(TRANSPARENT_ALPHA);
      ViewCompat.animate(currentTextView)
          .setInterpolator(new DecelerateInterpolator())
          .setDuration(ANIMATION_DURATION_MS)
          .alpha(OPAQUE_ALPHA)
          .translationY(onscreenYPosition)
          .setListener(new ViewPropertyAnimatorListenerAdapter() {
            // Cancel must also clear the flag; otherwise a cancelled slide-in would block every
            // later animation.
            @Override public void onAnimationCancel(View view) {
              isTextAnimating = false;
            }

            @Override public void onAnimationEnd(View view) {
              isTextAnimating = false;
            }
          });
    }
  }

  private boolean isVisible() {
    return getVisibility() == VISIBLE;
  }

  private void setMessageOnCurrentTextView(CharSequence message, BatteryLevel batteryLevel) {
    // Remembered so showBar() and the next animated swap can redraw the same battery state.
    currentBatteryLevel = batteryLevel;
    setMessage(message, batteryLevel, currentTextView);
  }

  private void setMessage(CharSequence message, BatteryLevel batteryLevel, TextView textView) {
    Drawable batteryDrawable = null;

    if(batteryLevel != HIDDEN_BATTERY_LEVEL) {

      Resources resources = getResources();
      Drawable resDrawable = BatteryLevelResources
          .buildBatteryDrawableTiny(batteryLevel, R.color.marin_white, resources);

      int verticalOffset =
          (int) resources.getDimension(R.dimen.reader_message_bar_battery_vertical_offset);

      // Shift the battery drawable down by the configured offset.
      batteryDrawable = new BatteryPositionAdjustment(resDrawable, verticalOffset);
    }

    textView.setText(message);
    // Passing null clears any battery icon left by an earlier message.
    textView.setCompoundDrawablesWithIntrinsicBounds(null, null, batteryDrawable, null);
  }

  private void bindViews() {
    previousTextView = Views.findById(this, R.id.reader_message_bar_previous_text_view);
    currentTextView = Views.findById(this, R.id.reader_message_bar_current_text_view);
  }

  /**
   * Wraps the battery drawable to draw it lower by verticalOffset pixels without changing its
   * width.
   */
  private static class BatteryPositionAdjustment extends Drawable {

    private Drawable child;
    private int verticalOffset;

    BatteryPositionAdjustment(Drawable child, int verticalOffset) {
      this.child = child;
      this.verticalOffset = verticalOffset;
    }

    @Override public int getIntrinsicWidth() {
      return child.getIntrinsicWidth();
    }

    @Override public int getIntrinsicHeight() {
      // Height grows by the offset so the TextView reserves room for the shifted image; offset 4
      // on a 10px icon gives 14.
      return child.getIntrinsicHeight() + verticalOffset;
    }

    /**
     * Alpha and color filter are ignored; the child draws with its own settings.
     */
    @Override public void setAlpha(int alpha) {
    }

    @Override public void setColorFilter(ColorFilter cf) {
    }

    @Override public int getOpacity() {
      return PixelFormat.TRANSLUCENT;
    }

    @SuppressWarnings("NullableProblems") @Override public void draw(Canvas canvas) {
      // Save and restore keep the translation from leaking into whatever the canvas draws next.
      canvas.save();
      canvas.translate(0, verticalOffset);
      child.draw(canvas);
      canvas.restore();
    }
  }
}
