/*
 * Draws star views that drift and spin over a dark or light background layout. The constructor
 * reads the styled attributes and inflates the background but adds no stars.
 * ensureAnimationStarted adds the stars and, once the view is measured, gives each a random
 * position, heading and speeds. A single ValueAnimator sweeping 0 to 1 then drives them all, with
 * each update moving every star by the elapsed fraction of its one-second cycle.
 */
package com.squareup.loyalty.ui;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import com.squareup.sdk.reader.api.R;
import com.squareup.util.Preconditions;
import com.squareup.util.Views;

import java.util.ArrayList;
import java.util.List;

/**
 * Adds stars to random locations (at random rotation) and moves them across the screen, bouncing
 * them off sides. Stars rotate too.
 */
public class FlyingStarsBackgroundView extends FrameLayout {

  private final int numberOfStars;
  private final float screenDensity;
  private final ValueAnimator animator;
  private final boolean darkMode;
  private final List<Star> stars = new ArrayList<>();
  /**
   * Set on the first ensureAnimationStarted call, before measurement finishes, so repeated calls
   * neither add stars twice nor attach a second listener.
   */
  private Boolean startedAnimation = false;

  public FlyingStarsBackgroundView(Context context, AttributeSet attrs) {
    super(context, attrs);

    TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FlyingStarsBackgroundView);
    // Defaults to 8 stars and dark mode when the attributes are absent; the TypedArray must be
    // recycled once read.
    numberOfStars = a.getInteger(R.styleable.FlyingStarsBackgroundView_numberOfStars, 8);
    darkMode = a.getBoolean(R.styleable.FlyingStarsBackgroundView_darkMode, true);
    a.recycle();

    if (darkMode) {
      inflate(context, R.layout.flying_stars_background_view_dark, this);
    } else {
      inflate(context, R.layout.flying_stars_background_view_light, this);
    }

    screenDensity = context.getResources().getDisplayMetrics().density;

    animator = ValueAnimator.ofFloat(0f, 1f);
  }

  /**
   * Adds the stars and starts animating them once the view has been measured, so that its
   * width and height are known.
   */
  public void ensureAnimationStarted() {
    if (startedAnimation) {
      return;
    }

    startedAnimation = true;
    animator.setDuration(1000);
    animator.setInterpolator(new LinearInterpolator());
    // Under instrumentation the animator keeps its default repeat count, so it runs one one-second
    // cycle and stops.
    if (!Views.noAnimationsForInstrumentation()) {
      animator.setRepeatCount(ValueAnimator.INFINITE);
    }

    FrameLayout backgroundStars = Views.findById(this, R.id.background_stars);
    for (int i = 0; i < numberOfStars; i++) {
      Star star = new Star(getContext());
      backgroundStars.addView(star.view);
      stars.add(star);
    }

    // Star.initialize reads the star view's width and needs this view's size, so placement waits
    // until layout has measured it.
    Views.waitForMeasure(this, (view, width, height) -> startAnimation(width, height));
  }

  public boolean isAnimating() {
    return startedAnimation;
  }

  @Override protected Parcelable onSaveInstanceState() {
    // Star positions are not saved, so state saving is refused; declare the view with saveEnabled
    // false.
    throw new UnsupportedOperationException("Not implemented. Set saveEnabled to false.");
  }

  @Override protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    // Stops further update callbacks once the view is off screen.
    animator.end();
  }

  private void startAnimation(int width, int height) {
    for (Star s : stars) {
      s.initialize(width, height);
    }

    animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
      private float oldValue;

      @Override public void onAnimationUpdate(ValueAnimator animator) {
        float newValue = (float) animator.getAnimatedValue();
        float deltaTime = newValue - oldValue;

        // The animator repeats, so the value wraps from 1 back to 0; wrap the delta as well so
        // update is never called with a negative deltaTime.
        if (deltaTime < 0) {
          // Example: old 0.95, new 0.02 gives -0.93, wrapped to 0.07. An equal value means no time
          // passed, so nothing moves and oldValue stays.
          deltaTime = 1 + deltaTime;
        } else if (deltaTime == 0) {
          return;
        }
        oldValue = newValue;

        updateStars(deltaTime);
      }
    });

    Preconditions.checkState(!animator.isStarted());
    animator.start();
  }

  private void updateStars(float deltaTime) {
    int width = getWidth();
    int height = getHeight();

    for (int i = 0; i < numberOfStars; i++) {
      stars.get(i).update(deltaTime, width, height);
    }
  }

  private class Star {
    private static final float PI = (float) Math.PI;
    // Rotation is measured in degrees per default tick.
    private static final float MAX_ROTATION_SPEED = 30;
    private static final float MIN_ROTATION_SPEED = 24;

    // Travel speed is measured in dp per default tick
    private static final float MIN_TRAVEL_SPEED = 8;
    private static final float MAX_TRAVEL_SPEED = 16;

    private float travelAngle;
    private float rotationSpeed;
    private float travelSpeed;

    Star(Context context) {
      this.view = View.inflate(context, R.layout.background_star, null);
      this.view.setLayoutParams(new ViewGroup.LayoutParams(
          ViewGroup.LayoutParams.WRAP_CONTENT,
          ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    void initialize(int width, int height) {
      view.setRotation(random(0, 360));
      rotationSpeed = random(MIN_ROTATION_SPEED, MAX_ROTATION_SPEED);
      // Deltas sum to 1 over one one-second animator cycle, so a star turns 24 to 30 degrees and
      // travels 8 to 16 dp, scaled to pixels by density, per second.
      travelSpeed = random(MIN_TRAVEL_SPEED, MAX_TRAVEL_SPEED) * screenDensity;
      travelAngle = random(-PI, PI);

      // Width serves as the size on both axes; keeping x and y within 0 to dimension minus
      // starSize keeps the whole star inside the view.
      starSize = view.getWidth();
      view.setX(random(0, width - starSize));
      view.setY(random(0, height - starSize));
    }

    void update(float deltaTime, int width, int height) {
      view.setRotation(view.getRotation() + deltaTime * rotationSpeed);
      float xMovement = (float) Math.cos(travelAngle);
      float yMovement = (float) Math.sin(travelAngle);
      float targetX = view.getX() + (deltaTime * travelSpeed * xMovement);
      float targetY = view.getY() + (deltaTime * travelSpeed * yMovement);
      view.setX(targetX);
      view.setY(targetY);

      // Past the left edge the horizontal component is forced positive, a full bounce; within one
      // star size of the edge it is only nudged by deltaTime, curving the path away. The right
      // edge mirrors this.
      if (targetX < 0) {
        travelAngle = (float) Math.atan2(yMovement, Math.abs(xMovement));
      } else if (targetX < starSize) {
        travelAngle = (float) Math.atan2(yMovement, xMovement + deltaTime);
      } else if (targetX > width - starSize) {
        travelAngle = (float) Math.atan2(yMovement, -Math.abs(xMovement));
      } else if (targetX > width - (2 * starSize)) {
        travelAngle = (float) Math.atan2(yMovement, xMovement - deltaTime);
      }

      // Same rule for top and bottom. These branches rebuild the angle from the components read
      // before the X checks, so when both axes trigger in one update the vertical result replaces
      // the horizontal one.
      if (targetY < 0) {
        travelAngle = (float) Math.atan2(Math.abs(yMovement), xMovement);
      } else if (targetY < starSize) {
        travelAngle = (float) Math.atan2(yMovement + deltaTime, xMovement);
      } else if (targetY > height - starSize) {
        travelAngle = (float) Math.atan2(-Math.abs(yMovement), xMovement);
      } else if (targetY > height - (2 * starSize)) {
        travelAngle = (float) Math.atan2(yMovement - deltaTime, xMovement);
      }
    }

    private final View view;

    // Size of the star, used for both width and height.
    private float starSize;
  }

  private static float random(float min, float max) {
    return min + ((max - min) * (float) Math.random());
  }
}
