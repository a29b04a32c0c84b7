/*
 * Custom view that draws a circular delete button. It fills an oval across the padded bounds,
 * using a lighter fill while pressed, and outlines it with a gray stroke. It then draws a gray X
 * whose arms stop a third of the way in from each edge. A dot at each arm end rounds off the line
 * tips. Pressing the button triggers drawableStateChanged, which invalidates the view so onDraw
 * repaints with the pressed fill.
 */
package com.squareup.orderentry;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.squareup.sdk.reader.api.R;

public class DeleteButton extends View {
  private final Paint strokePaint;
  private final Paint circlePaint;
  private final Paint circlePressedPaint;
  private final Paint xPaint;
  private final Paint xCirclePaint;
  private final RectF rectF;
  /**
   * Radius of the end dots, which equals half the X stroke width so each dot matches the line
   * thickness.
   */
  private float halfXStroke;

  public DeleteButton(Context context, AttributeSet attrs) {
    super(context, attrs);

    Resources resources = getResources();

    // Anti-aliased stroke-only paint for the circle outline; its width comes from a dimension
    // resource.
    strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    strokePaint.setColor(resources.getColor(R.color.marin_light_gray));
    strokePaint.setStrokeWidth(resources.getDimensionPixelSize(
        R.dimen.grid_delete_button_circle_stroke));
    strokePaint.setStyle(Paint.Style.STROKE);

    // The fill paints are not anti-aliased, but the anti-aliased outline drawn over them covers
    // their edge.
    circlePaint = new Paint();
    circlePaint.setColor(resources.getColor(R.color.marin_white));

    circlePressedPaint = new Paint();
    circlePressedPaint.setColor(resources.getColor(R.color.marin_ultra_light_gray));

    xPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    final int grayColor = resources.getColor(R.color.marin_medium_gray);
    xPaint.setColor(grayColor);
    float xStrokewidth = resources.getDimensionPixelSize(R.dimen.grid_delete_button_x_stroke);
    halfXStroke = xStrokewidth / 2;
    xPaint.setStrokeWidth(xStrokewidth);

    xCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    xCirclePaint.setColor(grayColor);

    rectF = new RectF();
  }

  /**
   * The pressed state changes which fill onDraw picks, so the view must be redrawn on every state
   * change.
   */
  @Override protected void drawableStateChanged() {
    super.drawableStateChanged();
    invalidate();
  }

  @Override protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);

    int w = getWidth();
    int h = getHeight();
    int left = getPaddingLeft();
    int top = getPaddingTop();
    int right =  w - getPaddingRight();
    int bottom = h - getPaddingBottom();

    rectF.set(left, top, right, bottom);
    // Fill first, then outline, so the stroke stays visible on top of the fill.
    canvas.drawOval(rectF, isPressed() ? circlePressedPaint : circlePaint);
    canvas.drawOval(rectF, strokePaint);

    // Each X arm is inset by a third of the padded size; with a width of 90 and no padding, xPadW
    // is 30 and the X spans x = 30 to 60.
    int xPadW = (w - left - getPaddingRight()) / 3;
    int xPadH = (h - top - getPaddingBottom()) / 3;

    float leftX = left + xPadW;
    float rightX = right - xPadW;
    float topY = top + xPadH;
    float bottomY = bottom - xPadH;
    canvas.drawLine(leftX, topY, rightX, bottomY, xPaint);
    canvas.drawLine(leftX, bottomY, rightX, topY, xPaint);

    // The line paint keeps the default butt cap, so these dots give each of the four line ends a
    // rounded tip.
    canvas.drawCircle(leftX, topY, halfXStroke, xCirclePaint);
    canvas.drawCircle(rightX, topY, halfXStroke, xCirclePaint);
    canvas.drawCircle(leftX, bottomY, halfXStroke, xCirclePaint);
    canvas.drawCircle(rightX, bottomY, halfXStroke, xCirclePaint);
  }
}
