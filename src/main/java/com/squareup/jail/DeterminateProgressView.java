package com.squareup.jail;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.jakewharton.rxrelay2.BehaviorRelay;
import com.squareup.sdk.reader.api.R;

import io.reactivex.Observable;

/**
 * A determinate animated progress view that starts with no progress, and scales based on the
 * percentage input.
 * <p/>
 * It is able to save and restore the progress and the animation duration.
 * <p/>
 * It exposes the value of its progress in 0-1 range through an observable, which is basically a ValueAnimator
 * update listener in disguise.
 */
public class DeterminateProgressView extends FrameLayout {
  private static final String ANIMATION_DURATION_KEY = "animation_duration";

  public static final long ANIM_TIME_MS = 800;

  private static final String SUPER_STATE_KEY = "super_state";
  private static final String DRAWN_PROGRESS_KEY = "drawn_progress";
  private static final String TARGET_PROGRESS_KEY = "target_progress";

  // Outputs the progress percentage
  private final BehaviorRelay<Float> progressRelay = BehaviorRelay.createDefault(0f);

  private final RectF rectangle = new RectF();

  private final Paint circlePaint;
  private final Paint progressPaint;

  private final float thickness;
  private float drawnProgress;
  private float targetProgress; // Starts at 0

  private ValueAnimator animator;

  public DeterminateProgressView(Context context, AttributeSet attrs) {
    super(context, attrs);
    // FrameLayout skips onDraw by default; without this the circle is never painted.
    setWillNotDraw(false);

    thickness = getResources().getDimension(R.dimen.determinate_progress_circle_thickness);

    circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    circlePaint.setColor(getResources().getColor(R.color.marin_ultra_light_gray));
    circlePaint.setStyle(Paint.Style.STROKE);
    circlePaint.setStrokeWidth(thickness);

    progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    progressPaint.setColor(getResources().getColor(R.color.marin_black));
    progressPaint.setStyle(Paint.Style.STROKE);
    progressPaint.setStrokeWidth(thickness);
  }

  @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    // Force the view to be a square.
    int min = Math.min(getMeasuredWidth(), getMeasuredHeight());
    // Overrides the super measurement so the arc rectangle below is always square and the circle
    // is not stretched.
    setMeasuredDimension(min, min);

    // offset the left top and bottom right by half of the thickness, to make sure the circle drawn
    // will include the entire stroke (half outside rectangle.)
    float stroke = (thickness / 2);
    // With thickness 8 and min 100, the rect spans 4..96, so the full stroke stays inside the view
    // bounds.
    rectangle.set(stroke, stroke, min - stroke, min - stroke);
  }

  @Override protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);

    // Update progress drawing circle
    canvas.drawArc(rectangle, 0, 360, false, circlePaint);
    // Progress arc starts at 270 degrees (top) and sweeps clockwise 360 * drawnProgress; for
    // example 0.25 draws a 90 degree quarter arc.
    canvas.drawArc(rectangle, 270, 360 * drawnProgress, false, progressPaint);
  }

  @Override public Parcelable onSaveInstanceState() {
    Parcelable superState = super.onSaveInstanceState();
    Bundle bundle = new Bundle();
    bundle.putParcelable(SUPER_STATE_KEY, superState);
    bundle.putFloat(DRAWN_PROGRESS_KEY, drawnProgress);
    bundle.putFloat(TARGET_PROGRESS_KEY, targetProgress);
    // Save animation duration so it can be restored.
    long animDuration = (animator == null) ? 0 : animator.getDuration();
    bundle.putLong(ANIMATION_DURATION_KEY, animDuration);
    return bundle;
  }

  @Override public void onRestoreInstanceState(Parcelable state) {
    // Assumes state came from onSaveInstanceState above; any other Parcelable throws
    // ClassCastException.
    Bundle bundle = (Bundle) state;
    super.onRestoreInstanceState(bundle.getParcelable(SUPER_STATE_KEY));
    // Only fall back to the saved target when no progress target is set yet
    float targetProgress = this.targetProgress;
    // A zero target here means either never set or reset; a nonzero target set before restore wins
    // over the saved one.
    if (this.targetProgress == 0) {
      targetProgress = bundle.getFloat(TARGET_PROGRESS_KEY);
    }

    long previousAnimationDuration;
    // A live animator's duration takes precedence over the saved one.
    if (animator == null) {
      previousAnimationDuration = bundle.getLong(ANIMATION_DURATION_KEY);
    } else {
      previousAnimationDuration = animator.getDuration();
    }
    // Truncates to whole percent, so 0.257 restores as 25 and sub-percent progress is lost.
    int drawnPercentage = (int) (bundle.getFloat(DRAWN_PROGRESS_KEY) * 100);
    long noTime = 0;
    // Jumps instantly to the saved drawn position so the next animation resumes from there rather
    // than from zero.
    setProgress(drawnPercentage, noTime, noTime);
    int targetPercentage = (int) (targetProgress * 100);
    setProgress(targetPercentage, previousAnimationDuration, previousAnimationDuration);
  }

  public void setProgress(int percentage) {
    setProgress(percentage, ANIM_TIME_MS, ANIM_TIME_MS);
  }

  /**
   * Percentage is 0-100; values outside are not clamped and draw arcs beyond a full circle or
   * backwards.
   */
  public void setProgress(int percentage, long transitionDuration, long completionDuration) {
    targetProgress = ((float) percentage / 100);

    // Cancelling first keeps two animators from writing drawnProgress at once.
    if (animator != null) {
      animator.cancel();
      animator = null;
    }

    // Animates from the current drawn position, so retargeting mid-animation continues smoothly
    // instead of restarting at zero.
    animator = ValueAnimator.ofFloat(drawnProgress, targetProgress);
    // If transition ends with progress at full capacity, the completion duration is used instead.
    long duration = (targetProgress < 1f) ? transitionDuration : completionDuration;
    animator.setDuration(duration);

    // Each frame updates drawn progress, publishes it, and redraws; this listener is the only
    // source of relay values besides reset.
    animator.addUpdateListener(animation -> {
      drawnProgress = (float) animation.getAnimatedValue();
      progressRelay.accept(drawnProgress);
      invalidate();
    });
    animator.start();
  }

  /**
   * @return progress percentage observable (0.0 - 1.0) rather than friendly percentage values like
   * "1, 100, etc".
   */
  public Observable<Float> observeProgressPercentage() {
    return progressRelay;
  }

  /**
   * Reset progress back to zero.
   */
  public void resetProgress() {
    // Does not cancel a running animator, so a pending animation can overwrite this reset on its
    // next frame.
    drawnProgress = 0f;
    targetProgress = 0f;
    progressRelay.accept(0f);
    invalidate();
  }
}
