// Replacement for the CircleProgressView library (at.grabner.circleprogress), which is not served:
// a view that draws a value from 0 to 100 as an arc in the bar colour.
package at.grabner.circleprogress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class CircleProgressView extends View {
  private final Paint rim = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Paint bar = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final RectF box = new RectF();
  private float value;

  public CircleProgressView(Context context, AttributeSet attrs) {
    super(context, attrs);
    float width = 8 * getResources().getDisplayMetrics().density;
    rim.setStyle(Paint.Style.STROKE);
    rim.setStrokeWidth(width);
    rim.setColor(Color.LTGRAY);
    bar.set(rim);
    bar.setColor(Color.BLUE);
  }

  public void setValue(float value) {
    this.value = Math.max(0, Math.min(100, value));
    invalidate();
  }

  public void setBarColor(int... colors) {
    bar.setColor(colors[0]);
    invalidate();
  }

  @Override protected void onDraw(Canvas canvas) {
    float inset = bar.getStrokeWidth() / 2;
    box.set(inset, inset, getWidth() - inset, getHeight() - inset);
    canvas.drawArc(box, 0, 360, false, rim);
    canvas.drawArc(box, -90, value * 3.6f, false, bar);
  }
}
