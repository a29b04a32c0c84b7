package com.squareup.register.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.squareup.sdk.reader.api.R;

/**
 * A ViewGroup whose children are laid out in a grid of rectangular cells. The column count is
 * either given by the {@code columnCount} attribute or derived from the available width, the
 * {@code minCellWidth} attribute and the {@code gap} attribute. Rows use the {@code rowHeight}
 * attribute when set, otherwise the computed cell size.
 */
public class RectangularGridLayout extends ViewGroup {

  private final int minCellWidth;
  private final int gap;
  /** Number of columns; -1 until derived from the width. */
  private int columnCount;
  /** Fixed row height from the attributes; -1 means the computed cell size is used. */
  private int rowHeight;

  public RectangularGridLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    TypedArray ta =
        context.obtainStyledAttributes(attrs, R.styleable.RectangularGridLayout);
    minCellWidth = ta.getDimensionPixelSize(R.styleable.RectangularGridLayout_minCellWidth, -1);
    columnCount = ta.getInt(R.styleable.RectangularGridLayout_columnCount, -1);
    rowHeight = ta.getDimensionPixelSize(R.styleable.RectangularGridLayout_rowHeight, -1);

    // At least one of these is needed, or the column count cannot be worked out.
    if (minCellWidth == -1 && columnCount == -1) {
      throw new IllegalArgumentException("minCellWidth or columnCount is required.");
    }

    // Spacing between cells, in pixels.
    gap = ta.getDimensionPixelSize(R.styleable.RectangularGridLayout_gap, 0);
    ta.recycle();
  }

  @Override protected void onMeasure(int widthSpec, int heightSpec) {
    int width = MeasureSpec.getSize(widthSpec);
    GridSizer.ParentSize parentSize =
        new GridSizer.ParentSize(width, getPaddingLeft(), getPaddingTop(), getPaddingRight(),
            getPaddingBottom());

    // Derived on the first measure only, from the width at that time.
    if (columnCount == -1) {
      columnCount = GridSizer.getColumnCount(parentSize, minCellWidth, gap);
    }

    int cellSize = GridSizer.getDesiredCellSize(parentSize, columnCount, gap);
    // Every row shares one height, either the fixed rowHeight or the square cell size.
    int columnHeight = rowHeight != -1 ? rowHeight : cellSize;
    int columnHeightSpec = MeasureSpec.makeMeasureSpec(columnHeight, MeasureSpec.EXACTLY);

    int childCount = getChildCount();
    for (int i = 0; i < childCount; i++) {
      // Cell widths can differ by index, so each child gets its own exact width.
      int cellWidth = GridSizer.getActualCellWidth(parentSize, i, columnCount, cellSize, gap);
      int columnWidthSpec = MeasureSpec.makeMeasureSpec(cellWidth, MeasureSpec.EXACTLY);
      getChildAt(i).measure(columnWidthSpec, columnHeightSpec);
    }

    int desiredHeight = GridSizer.getTotalHeight(parentSize, childCount, columnCount, gap,
        columnHeight);
    // Height is the rows needed for all children, clipped to the parent's limits by resolveSize.
    setMeasuredDimension(widthSpec, resolveSize(desiredHeight, heightSpec));
  }

  @Override protected void onLayout(boolean changed, int l, int t, int r, int b) {
    int width = getMeasuredWidth();
    GridSizer.ParentSize parentSize =
        new GridSizer.ParentSize(width, getPaddingLeft(), getPaddingTop(), getPaddingRight(),
            getPaddingBottom());

    final int childCount = getChildCount();
    // Measured widths are gathered first so the bounds of each child can account for the cells
    // before it.
    int[] childrenWidths = new int[childCount];
    for (int i = 0; i < childCount; i++) {
      childrenWidths[i] = getChildAt(i).getMeasuredWidth();
    }

    GridSizer.Rect childBounds = new GridSizer.Rect();
    for (int i = 0; i < childCount; i++) {
      View child = getChildAt(i);
      GridSizer.getChildBounds(parentSize, childBounds, columnCount, i, gap, childrenWidths,
          child.getMeasuredHeight());
      child.layout(childBounds.left, childBounds.top, childBounds.right, childBounds.bottom);
    }
  }
}
