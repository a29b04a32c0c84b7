package com.squareup.ui;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Puts a divider of the given size between the rows of a list (below each row but the last, or
 * after it for a horizontal list). Without a color the divider is an empty gap; with one it is
 * painted in that color, inset by the list's padding unless {@link #ignorePadding} is set.
 */
public class DividerDecoration extends RecyclerView.ItemDecoration {
  private final int size;
  private final int orientation;
  private final Paint paint;
  private boolean ignorePadding;

  /** A vertical list's gap of {@code size} pixels between rows. */
  public DividerDecoration(int size) {
    this(size, LinearLayout.VERTICAL, null);
  }

  /**
   * A divider {@code size} pixels thick in {@code color}; {@code orientation} is the list's,
   * {@link LinearLayout#VERTICAL} or {@link LinearLayout#HORIZONTAL}.
   */
  public DividerDecoration(int size, int orientation, int color) {
    this(size, orientation, paintOf(color));
  }

  private DividerDecoration(int size, int orientation, Paint paint) {
    this.size = size;
    this.orientation = orientation;
    this.paint = paint;
  }

  private static Paint paintOf(int color) {
    Paint paint = new Paint();
    paint.setColor(color);
    paint.setStyle(Paint.Style.FILL);
    return paint;
  }

  /** True: the painted divider runs across the list's padding to its edges. */
  public void ignorePadding(boolean ignorePadding) {
    this.ignorePadding = ignorePadding;
  }

  @Override public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
      RecyclerView.State state) {
    if (isLast(view, parent, state)) {
      outRect.setEmpty();
    } else if (orientation == LinearLayout.VERTICAL) {
      outRect.set(0, 0, 0, size);
    } else {
      outRect.set(0, 0, size, 0);
    }
  }

  @Override public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
    if (paint == null) return;

    int childCount = parent.getChildCount();
    for (int i = 0; i < childCount; i++) {
      View child = parent.getChildAt(i);
      if (isLast(child, parent, state)) continue;
      RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
      if (orientation == LinearLayout.VERTICAL) {
        int left = ignorePadding ? 0 : parent.getPaddingLeft();
        int right = parent.getWidth() - (ignorePadding ? 0 : parent.getPaddingRight());
        int top = child.getBottom() + params.bottomMargin + Math.round(child.getTranslationY());
        c.drawRect(left, top, right, top + size, paint);
      } else {
        int top = ignorePadding ? 0 : parent.getPaddingTop();
        int bottom = parent.getHeight() - (ignorePadding ? 0 : parent.getPaddingBottom());
        int left = child.getRight() + params.rightMargin + Math.round(child.getTranslationX());
        c.drawRect(left, top, left + size, bottom, paint);
      }
    }
  }

  private static boolean isLast(View view, RecyclerView parent, RecyclerView.State state) {
    int position = parent.getChildAdapterPosition(view);
    return position == RecyclerView.NO_POSITION || position == state.getItemCount() - 1;
  }
}
