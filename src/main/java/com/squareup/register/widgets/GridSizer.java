package com.squareup.register.widgets;

/**
 * The arithmetic of {@link RectangularGridLayout}: how many columns fit, how wide each cell is,
 * how tall the grid is and where each child goes. Cells fill the width inside the padding, with
 * {@code gap} pixels between neighbours; the pixels left over by the division go one each to the
 * first columns.
 */
final class GridSizer {

  private GridSizer() {
  }

  /** The parent's width and padding, in pixels. */
  static final class ParentSize {
    final int width;
    final int paddingLeft;
    final int paddingTop;
    final int paddingRight;
    final int paddingBottom;

    ParentSize(int width, int paddingLeft, int paddingTop, int paddingRight, int paddingBottom) {
      this.width = width;
      this.paddingLeft = paddingLeft;
      this.paddingTop = paddingTop;
      this.paddingRight = paddingRight;
      this.paddingBottom = paddingBottom;
    }

    int innerWidth() {
      return Math.max(0, width - paddingLeft - paddingRight);
    }
  }

  /** A child's bounds, filled in by {@link #getChildBounds}. */
  static final class Rect {
    int left;
    int top;
    int right;
    int bottom;
  }

  /** As many columns of at least {@code minCellWidth} as fit with their gaps; at least one. */
  static int getColumnCount(ParentSize parent, int minCellWidth, int gap) {
    return Math.max(1, (parent.innerWidth() + gap) / Math.max(1, minCellWidth + gap));
  }

  /** The width every cell gets before the leftover pixels are handed out. */
  static int getDesiredCellSize(ParentSize parent, int columnCount, int gap) {
    return Math.max(0, (parent.innerWidth() - gap * (columnCount - 1)) / columnCount);
  }

  /** The width of the cell at {@code index}: the desired size, plus one leftover pixel if due. */
  static int getActualCellWidth(ParentSize parent, int index, int columnCount, int cellSize,
      int gap) {
    int leftover = parent.innerWidth() - gap * (columnCount - 1) - cellSize * columnCount;
    return cellSize + (index % columnCount < leftover ? 1 : 0);
  }

  /** Padding plus the rows that {@code childCount} children need, with the gaps between rows. */
  static int getTotalHeight(ParentSize parent, int childCount, int columnCount, int gap,
      int rowHeight) {
    int rows = (childCount + columnCount - 1) / columnCount;
    int rowsHeight = rows == 0 ? 0 : rows * rowHeight + (rows - 1) * gap;
    return parent.paddingTop + rowsHeight + parent.paddingBottom;
  }

  /**
   * The bounds of the child at {@code index}: its row and column from the index, its left edge after
   * the widths of the children before it in its row.
   */
  static void getChildBounds(ParentSize parent, Rect bounds, int columnCount, int index, int gap,
      int[] childrenWidths, int childHeight) {
    int row = index / columnCount;
    int column = index % columnCount;
    int left = parent.paddingLeft;
    for (int i = index - column; i < index; i++) {
      left += childrenWidths[i] + gap;
    }
    bounds.left = left;
    bounds.top = parent.paddingTop + row * (childHeight + gap);
    bounds.right = left + childrenWidths[index];
    bounds.bottom = bounds.top + childHeight;
  }
}
