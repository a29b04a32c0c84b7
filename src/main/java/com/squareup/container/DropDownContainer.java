/*
 * Keeps a panel that slides down over other content, with a scrim fading over the content it
 * covers. The layout's first child is the covered content and its second child is the panel; the
 * panel rests at y = 0 when open and at y = -height when closed. Opening and closing either jump
 * straight to the end state or run one of two animator sets, and whether the panel is opening or
 * closing is read from which set is running. Each animation reverses the other mid-flight. Outside
 * taps close the panel, either through this view's own touch handling or, when glassCancel is set,
 * through GlassConfirmController. Saved state holds only whether the panel was open.
 */
package com.squareup.container;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.RelativeLayout;

import com.squareup.accessibility.Accessibility;
import com.squareup.sdk.mobilepayments.builder.R;
import com.squareup.util.Strings;
import com.squareup.util.Views;

public class DropDownContainer extends RelativeLayout {
  private static final int DEFAULT_DROP_DOWN_DURATION_MS = 150;

  private final Paint scrimPaint;
  /**
   * When true, both touch methods return false straight away and outside taps are handled by the
   * glass that installGlass sets up.
   */
  private final boolean glassCancel;
  /**
   * Touch slop in pixels; a press and release closer together than this counts as a tap.
   */
  private final int slop;
  private final int dropDownDuration;

  /**
   * Runs from 0 (closed) to 1 (open). It scales the scrim colour's alpha, and touches on the scrim
   * only count while it is above 0.
   */
  private float scrimOpacity = 0;
  /**
   * The value -1 marks that no scrim is drawn; drawChild checks for it.
   */
  private int scrimColor;

  protected DropDownListener listener;
  protected ViewGroup dropDownContent;
  protected View coveredContent;

  private float initialMotionX;
  private float initialMotionY;

  /**
   * Both stay null until the first animated open or close; isDropDownOpening and isDropDownClosing
   * test them with isRunning.
   */
  private AnimatorSet showDropDown;
  private AnimatorSet hideDropDown;

  public DropDownContainer(Context context, AttributeSet attrs) {
    this(context, attrs, R.attr.dropDownContainerStyle);
  }

  public DropDownContainer(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // Subclass hook, called before any field of this class is assigned.
    inject();

    TypedArray a =
        context.obtainStyledAttributes(attrs, R.styleable.DropDownContainer, defStyleAttr, 0);
    dropDownDuration = a.getInt(R.styleable.DropDownContainer_dropDownDuration,
        DEFAULT_DROP_DOWN_DURATION_MS);
    glassCancel = a.getBoolean(R.styleable.DropDownContainer_glassCancel, false);
    scrimColor = a.getColor(R.styleable.DropDownContainer_scrimColor, -1);
    a.recycle();

    scrimPaint = new Paint();
    scrimPaint.setColor(scrimColor);
    slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
  }

  protected void inject() {
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    // Depends on child order: index 0 is covered, index 1 is the panel, and a panel that is not a
    // ViewGroup fails this cast.
    coveredContent = getChildAt(0);
    dropDownContent = (ViewGroup) getChildAt(1);
    // Starts hidden; its y is not set until the panel is first opened or closed.
    setDropDownVisible(false);
  }

  @Override
  protected void onDetachedFromWindow() {
    // A running animation is cancelled on detach with its listeners still attached, so its end
    // callbacks still run.
    if (isDropDownClosing()) {
      hideDropDown.cancel();
    }
    if (isDropDownOpening()) {
      showDropDown.cancel();
    }
    super.onDetachedFromWindow();
  }

  @Override
  protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
    // Any child other than the panel counts as covered content.
    boolean isCoveredView = child != dropDownContent;

    // When the drop down is visible and opaque, the covered view is only drawn below it.
    int height = getHeight();
    int clipTop = 0;
    int saveCount = canvas.save();
    if (isCoveredView) {
      if (dropDownContent.getVisibility() == View.VISIBLE && hasOpaqueBackground(dropDownContent)) {
        // Clip to the panel's bottom edge. For example, y = -40 and height 200 give clipTop 160,
        // so the covered view is drawn only from 160 down.
        clipTop = (int) (dropDownContent.getY() + getDropDownHeight());
      }
      // With a hidden or see-through panel, clipTop stays 0 and the whole covered view is drawn.
      canvas.clipRect(0, clipTop, getWidth(), height);
    }
    boolean more = super.drawChild(canvas, child, drawingTime);
    canvas.restoreToCount(saveCount);

    // Draw the scrim over the covered view, scaling its alpha by the current opacity.
    if (scrimOpacity > 0 && scrimColor != -1 && isCoveredView) {
      // Worked example: scrimColor 0x80000000 (alpha 128) at opacity 0.5 gives alpha 64, so the
      // paint becomes 0x40000000.
      int paintColor = scrimColor & 0xFFFFFF;  // filter out any alpha
      int paintAlpha = ((scrimColor & 0xFF000000) >>> 24);  // old alpha
      paintColor |= (int) (paintAlpha * scrimOpacity) << 24;
      // The paint colour is replaced on every draw, so only scrimColor itself carries over from
      // setScrimColor.
      scrimPaint.setColor(paintColor);
      canvas.drawRect(0, clipTop, getWidth(), height, scrimPaint);
    }

    return more;
  }

  /**
   * A null background, or one that is not fully opaque, leaves the covered view undipped beneath
   * the panel.
   */
  private static boolean hasOpaqueBackground(View view) {
    Drawable background = view.getBackground();
    return background != null && background.getOpacity() == PixelFormat.OPAQUE;
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent ev) {
    if (!isDropDownVisible() || glassCancel) return false;

    float x = ev.getX();
    float y = ev.getY();
    int dropDownBottom = (int) (dropDownContent.getY() + getDropDownHeight());

    switch (ev.getActionMasked()) {
      case MotionEvent.ACTION_DOWN:
        initialMotionX = x;
        initialMotionY = y;
        // Takes over a down only in the scrim area below the panel's bottom, so covered children
        // never see that tap. Downs inside the panel pass through to it.
        return scrimOpacity > 0 && y > dropDownBottom;
      case MotionEvent.ACTION_UP:
        if (scrimOpacity > 0 && y > dropDownBottom) {
          float dx = x - initialMotionX;
          float dy = y - initialMotionY;
          // Tap test on squared distance. With slop 8 the limit is 64: a 5,5 move (50) closes the
          // panel, while a 6,6 move (72) does not.
          if (dx * dx + dy * dy < slop * slop) {
            closeDropDown();
          }
          // The up is consumed in the scrim area even when the move was too long to count as a
          // tap.
          return true;
        }
    }
    return false;
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    if (!isDropDownVisible() || glassCancel) return false;

    float x = event.getX();
    float y = event.getY();
    int dropDownBottom = (int) (dropDownContent.getY() + getDropDownHeight());

    switch (event.getActionMasked()) {
      case MotionEvent.ACTION_DOWN:
        initialMotionX = x;
        initialMotionY = y;
        break;

      case MotionEvent.ACTION_UP:
        if (scrimOpacity > 0 && y > dropDownBottom) {
          float dx = x - initialMotionX;
          float dy = y - initialMotionY;
          if (dx * dx + dy * dy < slop * slop) {
            closeDropDown();
          }
        }
        break;
    }

    // While the panel is visible and glassCancel is off, every event that reaches this view is
    // consumed.
    return true;
  }

  @Override
  public Parcelable onSaveInstanceState() {
    boolean dropDownVisible = dropDownContent.getVisibility() == VISIBLE;
    // if it's visible but also closing then return false
    boolean dropDownOpen = dropDownVisible && !isDropDownClosing();
    return new SavedState(super.onSaveInstanceState(), dropDownOpen);
  }

  @Override
  public void onRestoreInstanceState(Parcelable state) {
    // Assumes the state came from onSaveInstanceState here.
    SavedState ss = (SavedState) state;
    super.onRestoreInstanceState(ss.getSuperState());
    if (ss.dropDownOpen) {
      // Restores without animation, and the listener still gets its callbacks.
      setDropDownOpen();
    } else {
      setDropDownClosed();
    }
  }

  public void setDropDownListener(DropDownListener listener) {
    this.listener = listener;
  }

  /** Sets the drop-down to the open position, without animating it. */
  public void setDropDownOpen() {
    // Fires the same callbacks in the same order as the animated path, just without slide updates.
    if (listener != null) {
      listener.onDropDownOpening(dropDownContent);
    }
    dropDownContent.setY(0);
    scrimOpacity = 1f;
    installGlass();
    setDropDownVisible(true);
    sendAccessibilityEventForShown(true);
    if (listener != null) {
      listener.onDropDownShown(dropDownContent);
    }
  }

  /** Sets the drop-down to the closed position, without animating it. */
  public void setDropDownClosed() {
    if (listener != null) {
      listener.onDropDownHiding(dropDownContent);
    }
    // Before layout the height is 0, so this leaves y at 0 while the panel is hidden.
    dropDownContent.setY(-getDropDownHeight());
    scrimOpacity = 0f;
    // The glass is removed whether or not glassCancel is set.
    GlassConfirmController.instance().removeGlass();
    setDropDownVisible(false);
    sendAccessibilityEventForShown(false);
    if (listener != null) {
      listener.onDropDownHidden(dropDownContent);
    }
  }

  /** Opens the drop down. */
  public void openDropDown() {
    // Repeated open calls during an opening animation are ignored.
    if (isDropDownOpening()) {
      return;
    }
    if (isDropDownClosing()) {
      // the drop down is in a closing animation, reverse the animation
      hideDropDown.removeAllListeners();
      hideDropDown.cancel();
    } else {
      // A fresh open starts from fully closed. A reversed close keeps its current y and opacity,
      // so the new animation continues from that point.
      scrimOpacity = 0f;
      dropDownContent.setY(-getDropDownHeight());
    }

    installGlass();
    setDropDownVisible(true);

    // With a single value, the animator starts from the panel's current y.
    ObjectAnimator slide = ObjectAnimator.ofFloat(dropDownContent, "y", 0);
    slide.setInterpolator(new DecelerateInterpolator());

    // Starts from the current opacity. For example, a close reversed at 0.3 runs 0.3 → 1 over the
    // full duration.
    ValueAnimator scrimAnimator = ValueAnimator.ofFloat(scrimOpacity, 1f);
    scrimAnimator.addUpdateListener(valueAnimator -> {
      scrimOpacity = (Float) valueAnimator.getAnimatedValue();
      if (listener != null) {
        listener.onDropDownSlide(dropDownContent, scrimOpacity);
      }
      invalidate();
    });

    showDropDown = new AnimatorSet();
    showDropDown.playTogether(scrimAnimator, slide);
    Views.endOnDetach(showDropDown, this);

    showDropDown.addListener(new AnimatorListenerAdapter() {
      @Override public void onAnimationStart(Animator animation) {
        if (listener != null) listener.onDropDownOpening(dropDownContent);
      }

      @Override public void onAnimationEnd(Animator animation) {
        // The shown announcement and callback wait for the end of the slide.
        sendAccessibilityEventForShown(true);
        if (listener != null) listener.onDropDownShown(dropDownContent);
      }
    });

    showDropDown.setDuration(dropDownDuration);
    showDropDown.start();
  }

  /** Closes the drop down. */
  public void closeDropDown() {
    if (isDropDownClosing()) {
      return;
    }
    // Mirrors openDropDown: a running open is reversed without its end callbacks, and otherwise
    // the close starts from fully open.
    if (isDropDownOpening()) {
      // the drop down is in an opening animation, reverse the animation
      showDropDown.removeAllListeners();
      showDropDown.cancel();
    } else {
      scrimOpacity = 1f;
      dropDownContent.setY(0);
    }

    ObjectAnimator slide = ObjectAnimator.ofFloat(dropDownContent, "y", -getDropDownHeight());
    slide.setInterpolator(new DecelerateInterpolator());

    ValueAnimator scrimAnimator = ValueAnimator.ofFloat(scrimOpacity, 0f);
    scrimAnimator.addUpdateListener(valueAnimator -> {
      scrimOpacity = (Float) valueAnimator.getAnimatedValue();
      if (listener != null) {
        listener.onDropDownSlide(dropDownContent, scrimOpacity);
      }
      invalidate();
    });

    hideDropDown = new AnimatorSet();
    hideDropDown.playTogether(scrimAnimator, slide);
    Views.endOnDetach(hideDropDown, this);

    hideDropDown.addListener(new AnimatorListenerAdapter() {
      @Override public void onAnimationStart(Animator animation) {
        if (listener != null) listener.onDropDownHiding(dropDownContent);
      }

      @Override public void onAnimationEnd(Animator animation) {
        // Visibility drops only when the animation ends, so isDropDownVisible stays true, and
        // touches still act, throughout the close.
        setDropDownVisible(false);
        sendAccessibilityEventForShown(false);
        if (listener != null) listener.onDropDownHidden(dropDownContent);
      }
    });

    hideDropDown.setDuration(dropDownDuration);
    hideDropDown.start();

    // The glass comes off as soon as closing starts, not when the animation ends.
    GlassConfirmController.instance().removeGlass();
  }

  /** Toggles between open and closed states. */
  public void toggleDropDown() {
    // Direction follows a running animation first; only when the panel is idle is visibility used.
    if (isDropDownOpening()) {
      closeDropDown();
    } else if (isDropDownClosing()) {
      openDropDown();
    } else {
      if (dropDownContent.getVisibility() == VISIBLE) {
        closeDropDown();
      } else {
        openDropDown();
      }
    }
  }

  private boolean isDropDownOpening() {
    return showDropDown != null && showDropDown.isRunning();
  }

  private boolean isDropDownClosing() {
    return hideDropDown != null && hideDropDown.isRunning();
  }

  /** Is the drop down currently still being shown? */
  public boolean isDropDownVisible() {
    return dropDownContent.getVisibility() == VISIBLE;
  }

  /** When requested, installs a glass for dismissal via outside touch. */
  protected void installGlass() {
    if (!glassCancel) return;

    // The glass is installed with the panel at its open position, then y goes back to originalY so
    // the animation starts from where the panel was.
    final float originalY = dropDownContent.getY();
    // A glass cancel closes with animation.
    GlassConfirmView.OnCancelListener cancelListener = DropDownContainer.this::closeDropDown;

    // Install the glass with the drop down at its open position, then restore its position.
    dropDownContent.setY(0);
    // With no height yet, installing and restoring y wait until the panel has been measured.
    if (dropDownContent.getHeight() <= 0) {
      // Need to measure during layout
      Views.waitForMeasure(dropDownContent, (view, width, height) -> {
        GlassConfirmController.instance().installGlass(dropDownContent, cancelListener);
        dropDownContent.setY(originalY);
      });
    } else {
      GlassConfirmController.instance().installGlass(dropDownContent, cancelListener);
      dropDownContent.setY(originalY);
    }
  }

  public void setScrimColor(int scrimColor) {
    this.scrimColor = scrimColor;
    this.scrimPaint.setColor(scrimColor);
  }

  protected int getDropDownHeight() {
    return dropDownContent.getHeight();
  }

  protected void setDropDownVisible(boolean visible) {
    // INVISIBLE rather than GONE keeps the panel laid out, so getDropDownHeight stays valid while
    // hidden.
    dropDownContent.setVisibility(visible ? VISIBLE : INVISIBLE);
  }

  private void sendAccessibilityEventForShown(boolean isDropDownShown) {
    StringBuilder builder = new StringBuilder();

    // To make sure that the event to be announced is not triggered with a generic message, always
    // set meaningful Content Description to the views using DropDownContainer.
    if (!Strings.isBlank(getContentDescription())) {
      builder.append(getContentDescription()).append(' ');
    }

    int resourceId;
    if (isDropDownShown) {
      resourceId = R.string.drop_down_accessibility_action_expanded;
    } else {
      resourceId = R.string.drop_down_accessibility_action_collapsed;
    }
    builder.append(getResources().getString(resourceId));
    String message = builder.toString();
    Accessibility.announceForAccessibility(this, message);
  }

  /**
   * Callback order is opening, slides with scrim opacity 0–1, then shown; and hiding, slides, then
   * hidden. A reversed animation loses its end callback, so hiding can be followed by opening with
   * no hidden in between.
   */
  public interface DropDownListener {
    void onDropDownOpening(View dropDown);

    void onDropDownShown(View dropDown);

    void onDropDownSlide(View dropDown, float progress);

    void onDropDownHiding(View dropDown);

    void onDropDownHidden(View dropDown);
  }

  /** Methods are empty; override what you need. */
  public static class DropDownListenerAdapter implements DropDownListener {
    @Override public void onDropDownOpening(View dropDown) {
    }

    @Override public void onDropDownShown(View dropDown) {
    }

    @Override public void onDropDownSlide(View dropDown, float v) {
    }

    @Override public void onDropDownHiding(View dropDown) {
    }

    @Override public void onDropDownHidden(View dropDown) {
    }
  }

  private static class SavedState extends BaseSavedState {
    public static final Creator<SavedState> CREATOR = new Creator<SavedState>() {
      @Override public SavedState createFromParcel(Parcel source) {
        return new SavedState(source);
      }

      @Override public SavedState[] newArray(int size) {
        return new SavedState[size];
      }
    };

    /**
     * The only saved field; y and scrim opacity are rebuilt by setDropDownOpen or
     * setDropDownClosed.
     */
    private final boolean dropDownOpen;

    private SavedState(Parcelable superState, boolean dropDownOpen) {
      super(superState);
      this.dropDownOpen = dropDownOpen;
    }

    private SavedState(Parcel source) {
      super(source);
      // Read after the super state, in the same order writeToParcel writes it, with 1 for open and
      // 0 for closed.
      this.dropDownOpen = source.readInt() == 1;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
      super.writeToParcel(dest, flags);
      dest.writeInt(this.dropDownOpen ? 1 : 0);
    }
  }
}
