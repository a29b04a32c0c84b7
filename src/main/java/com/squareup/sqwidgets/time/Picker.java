/*
 * Wires a DataAdapter into a RecyclerView as a vertical list three cells tall, so one cell sits
 * above and one below the center row, and attaches a SnappingScrollListener so each scroll settles
 * on a cell. selectValue and getSelectedValue both work on that center row, one below the top
 * fully visible cell.
 */
package com.squareup.sqwidgets.time;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class Picker {
  private final DataAdapter data;
  private final RecyclerView recyclerView;
  private final LinearLayoutManager layoutManager;
  private final SnappingScrollListener scrollListener;

  Picker(Context context, DataAdapter data, RecyclerView recyclerView) {
    this.data = data;
    this.recyclerView = recyclerView;
    recyclerView.setAdapter(data);

    this.layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);

    recyclerView.setLayoutManager(layoutManager);

    // Three cell heights show the selected row with one neighbour above and below.
    recyclerView.setLayoutParams(new LinearLayout.LayoutParams(
        data.getViewWidth(),
        3 * data.getViewHeight()
    ));

    scrollListener = new SnappingScrollListener(layoutManager);
    addOnScrollListener(scrollListener);
    // Tells RecyclerView its own size does not depend on the adapter's contents.
    recyclerView.setHasFixedSize(true);
  }

  String getSelectedValue() {
    int position = layoutManager.findFirstCompletelyVisibleItemPosition();
    // Get the center item rather than the top one.
    View child = layoutManager.findViewByPosition(position + 1);
    return data.getData(child);
  }

  void selectValue(String value) {
    int position = data.positionOf(value);
    // For example positionOf giving 14 scrolls to 13, leaving rows 13, 14 and 15 in view with 14
    // in the middle.
    recyclerView.scrollToPosition(position - 1); // scroll to one position above to center the selected item
  }

  public int getWidth() {
    return data.getViewWidth() * 3;
  }

  public int getHeight() {
    return data.getViewHeight() * 3;
  }

  public void addOnScrollListener(RecyclerView.OnScrollListener scrollListener) {
    recyclerView.addOnScrollListener(scrollListener);
  }
}
