package com.squareup.marin.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

/**
 * HorizontalRuleView draws no ink, but sets a minimum height
 * that has enough to draw a one pixel divider, positioned
 * by the top padding. If the top inset is equal
 * to the bottom inset, the rule is centered within its vertical bounds.
 */
public class HorizontalRuleView extends View implements HorizontalRule {
  public static final int DIVIDER_HEIGHT = 1;// pixel units

  public HorizontalRuleView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public HorizontalRuleView(Context context, int topInset, int bottomInset){
    super(context);
    setPadding(topInset, bottomInset);
  }

  public void setPadding(int topInset, int bottomInset) {
    setPadding(0, topInset, 0, bottomInset);
    // Height covers both insets plus the 1-pixel rule; insets of 4 and 4 give a minimum height of
    // 9.
    setMinimumHeight(topInset + bottomInset + DIVIDER_HEIGHT);
  }

  @Override public int getRulePosition() {
    // The rule sits just above the top padding, never above the view's top; with top 100 and
    // padding 4 it is at 103, with padding 0 at 100.
    return Math.max(getTop(), getTop() + getPaddingTop() - 1);//subtract the height of the rule
  }

  /**
   * Draws nothing itself; HorizontalRuleListView draws the rule.
   */
  @Override public void draw(Canvas canvas) {
    // do nothing, drawn by parent
  }

  @Override public boolean drawSelf() {
    return false;
  }
}
