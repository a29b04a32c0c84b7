/*
 * Draws list rows and handles any child that implements HorizontalRule differently: the list
 * paints a one-pixel line across its full width at the child's rule position. It draws the child's
 * own content only when the child's drawSelf() returns true. Other children are drawn normally.
 */
package com.squareup.marin.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

import com.squareup.sdk.mobilepayments.builder.R;

/**
 * A ListView variant that also sets color and clipping properties
 * for using {@link HorizontalRule}
 */
public class HorizontalRuleListView extends ListView {
  private final Paint rulePaint = new Paint();
  private int rulePosition;
  private HorizontalRule ruler;

  public HorizontalRuleListView(Context context, AttributeSet attrs) {
    super(context, attrs);
    rulePaint.setColor(getResources().getColor(R.color.marin_light_gray));
    rulePaint.setStrokeWidth(0);
    setClipToPadding(false);
  }

  @Override protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
    if (child instanceof HorizontalRule) {
      ruler = (HorizontalRule) child;
      rulePosition = ruler.getRulePosition();
      if (ruler.drawSelf()) {
        super.drawChild(canvas, child, drawingTime);
      }
      // A position of -1 means no line; otherwise the rect is one pixel tall, so a position of 40
      // fills the row from 40 to 41.
      if (rulePosition != -1) {
        canvas.drawRect(0, rulePosition, canvas.getWidth(), rulePosition + 1, rulePaint);
      }
      ruler = null;
      return true;
    }
    return super.drawChild(canvas, child, drawingTime);
  }
}
