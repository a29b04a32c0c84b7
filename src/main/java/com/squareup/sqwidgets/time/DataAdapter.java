/*
 * Supplies the cells of a scrolling picker wheel: a private copy of the given strings, repeated
 * pageCount times, with one blank cell before and one after. The cell size is read once from the
 * style's layout_width and layout_height, and each cell is a centered, light-weight text view in
 * that style. positionOf maps a value to its copy in the middle page, valueForPosition maps any
 * row back to its string, and getData reads a cell's shown text back.
 */
package com.squareup.sqwidgets.time;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.marketfont.MarketFont;
import com.squareup.marketfont.MarketTextView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

final class DataAdapter extends RecyclerView.Adapter<DataAdapter.ViewHolder> {
  static class ViewHolder extends RecyclerView.ViewHolder {
    private TextView item;

    ViewHolder(TextView item) {
      super(item);
      this.item = item;
    }

    public void setText(CharSequence text) {
      item.setText(text);
    }
  }

  /**
   * Default for a width or height the style does not set; getLayoutDimension returns it as a pixel
   * size, so it is divided by density like any other.
   */
  private static final int CELL_SIZE = 160;
  private final Context context;
  private final List<String> data;
  private final int cellStyleResId;
  private final int cellWidth;
  private final int cellHeight;
  private final int pageCount;

  DataAdapter(Context context, Collection<String> data, int pageCount, int cellStyleResId) {
    this.context = context;
    this.pageCount = pageCount;
    // Copied so later changes to the caller's collection do not shift rows; indexOf in positionOf
    // searches this copy.
    this.data = new ArrayList<>(data);
    this.cellStyleResId = cellStyleResId;

    // Index 0 and 1 in the returned array follow the order of this attribute array.
    TypedArray a = context.obtainStyledAttributes(cellStyleResId, new int[] {
        android.R.attr.layout_width,
        android.R.attr.layout_height
    });

    try {
      Resources res = context.getResources();
      float density = res.getDisplayMetrics().density;
      // A size given as match_parent or wrap_content comes back as a negative constant and is kept
      // as is. A real pixel size is turned into dp, for example 240px at density 1.5 gives 160.
      int width = a.getLayoutDimension(0, CELL_SIZE);
      int height = a.getLayoutDimension(1, CELL_SIZE);
      this.cellWidth = width < 0 ? width : (int) (width / density);
      this.cellHeight = height < 0 ? height : (int) (height / density);
    } finally {
      // In finally, so the TypedArray is recycled even if reading a dimension throws.
      a.recycle();
    }
  }

  @Override public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    MarketTextView view = new MarketTextView(context);
    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(cellWidth, cellHeight);
    view.setLayoutParams(layoutParams);
    view.setGravity(Gravity.CENTER);
    view.setTextAppearance(parent.getContext(), cellStyleResId);
    view.setWeight(MarketFont.Weight.LIGHT);
    // Cells are kept out of accessibility; PickerView speaks the centered value for the whole list
    // instead.
    view.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
    return new ViewHolder(view);
  }

  @Override public void onBindViewHolder(ViewHolder holder, int position) {
    holder.setText(valueForPosition(position));
  }

  @Override public int getItemCount() {
    // For example 12 values and pageCount 3 give 12 * 3 + 2 = 38 rows; with no values the count is
    // 2 and both rows are blank.
    return data.size() * pageCount + 2; // 1 for top, 1 for bottom
  }

  int getViewWidth() {
    return cellWidth;
  }

  int getViewHeight() {
    return cellHeight;
  }

  /**
   * The child must be a cell made by onCreateViewHolder, since it is cast to TextView.
   */
  public String getData(View child) {
    return ((TextView) child).getText().toString();
  }

  /**
   * Integer division picks the middle page: 12 values, pageCount 3 and "b" at index 1 give 1 * 12
   * + 1 + 1 = 14. A value not in the list has index -1 and maps to 12, the last row of the first
   * page.
   */
  int positionOf(String data) {
    //noinspection PointlessArithmeticExpression
    return pageCount / 2 * this.data.size() + 1 + this.data.indexOf(data);
  }

  private String valueForPosition(int position) {
    if (position == 0 || position == getItemCount() - 1) {
      return ""; // Blank above and below the first and last items.
    }

    // Subtract 1 to account for the added top and bottom empty views.
    int dataPosition = (position - 1) % data.size();
    return data.get(dataPosition);
  }
}
