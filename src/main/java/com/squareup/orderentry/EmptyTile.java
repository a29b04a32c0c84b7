/*
 * Placeholder grid tile that draws a plus sign scaled by a ratio the caller sets. When marked as a
 * drop target it also shades its area. Nothing is drawn until setPlusButtonSize gives a nonzero
 * ratio, and both setters invalidate so the next onDraw picks up the change. A pressed-state
 * selector is sized in onSizeChanged and follows the view state in drawableStateChanged.
 * dispatchDraw paints it over everything else, but only while the tile is clickable.
 */
package com.squareup.orderentry;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.View;

import com.squareup.sdk.reader.api.R;

public class EmptyTile extends View {
  private final StateListDrawable selector;
  /**
   * Full plus-sign length in pixels, reached when the size ratio is 1.
   */
  private final int plusButtonMaxSize;
  private final Paint strokePaint;
  private final Paint dropTargetPaint;
  /**
   * Scale for the plus sign; 0 disables drawing, and values above 1 draw a plus longer than the
   * maximum.
   */
  private float sizeRatio;
  private boolean dropTarget;

  public EmptyTile(Context context, AttributeSet attrs) {
    super(context, attrs);
    Resources resources = getResources();

    selector =
        (StateListDrawable) resources.getDrawable(R.drawable.marin_selector_dim_translucent_pressed);
    plusButtonMaxSize = resources.getDimensionPixelSize(R.dimen.grid_plus_button_size);

    int plusButtonStrokeWidth =
        resources.getDimensionPixelSize(R.dimen.grid_plus_button_stroke);
    strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    strokePaint.setColor(resources.getColor(R.color.marin_light_gray));
    strokePaint.setStrokeWidth(plusButtonStrokeWidth);
    strokePaint.setStyle(Paint.Style.STROKE);

    dropTargetPaint = new Paint();
    dropTargetPaint.setColor(resources.getColor(R.color.marin_barely_dark_translucent_pressed));
  }

  /**
   * Can be called repeatedly to animate the plus sign growing or shrinking; each call repaints the
   * tile.
   */
  public void setPlusButtonSize(float sizeRatio) {
    this.sizeRatio = sizeRatio;
    invalidate();
  }

  public void setDropTarget(boolean isDropTarget) {
    // Skips the invalidate when nothing changed, so setting the same value repeatedly costs no
    // redraw.
    if (dropTarget == isDropTarget) return;
    dropTarget = isDropTarget;
    invalidate();
  }

  public float getPlusButtonSize() {
    return sizeRatio;
  }

  @Override protected void drawableStateChanged() {
    super.drawableStateChanged();
    // Copies the view state, such as pressed, into the selector so it shows the matching dimmed
    // look.
    selector.setState(getDrawableState());
    invalidate();
  }

  @Override protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    // The selector covers the padded area and must be re-bounded whenever the view size changes.
    selector.setBounds(getPaddingLeft(), getPaddingTop(), w - getPaddingRight(),
        h - getPaddingBottom());
  }

  @Override protected void dispatchDraw(Canvas canvas) {
    super.dispatchDraw(canvas);

    // Drawn after the children, so the selector overlays the whole tile.
    if (isClickable()) selector.draw(canvas);
  }

  @Override protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);

    // Nothing to draw until a plus button size has been set.
    if (sizeRatio == 0) return;

    int w = getWidth();
    int h = getHeight();

    if (dropTarget) {
      // Drop targets are drawn with a 1px inset.
      canvas.drawRect(1, 1, w - 1, h - 1, dropTargetPaint);
    }

    int xMid = w / 2;
    int yMid = h / 2;

    // Half-length of each arm; a maximum of 40 with ratio 0.5 gives 10, drawing a 20-pixel plus
    // centered on the tile.
    int buttonSize = (int) (plusButtonMaxSize * sizeRatio / 2);
    // Horizontal line
    canvas.drawLine(xMid - buttonSize, yMid, xMid + buttonSize, yMid, strokePaint);
    // Vertical line
    canvas.drawLine(xMid, yMid - buttonSize, xMid, yMid + buttonSize, strokePaint);
  }
}
