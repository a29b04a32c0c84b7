package com.squareup.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.widget.ViewAnimator;

import com.squareup.marin.widgets.MarinGlyphMessage;
import com.squareup.sdk.reader.api.R;
import com.squareup.util.Views;

/**
 * A View that can be added to lists that are progressively loaded.
 * It supports two states: while loading new items and no connection.
 *
 * @see R.layout.load_more_row
 */
public class LoadMoreRow extends ViewAnimator {

  public LoadMoreRow(Context context) {
    super(context);
    inflate(context, R.layout.load_more_row, this);
    TypedArray a =
        context.obtainStyledAttributes(null, new int[] { android.R.attr.listPreferredItemHeight });
    // The minimum height comes from the theme's list item height, or 0 when the theme has none.
    setMinimumHeight(a.getDimensionPixelSize(0, 0));
    a.recycle();
    MarinGlyphMessage message = (MarinGlyphMessage) Views.findById(this, R.id.load_more_message);
    message.clearGlyph();
  }

  public void setLoadMore(LoadMoreState loadMore) {
    switch (loadMore) {
      // NO_MORE leaves whichever child was last shown.
      case NO_MORE:
        break;
      case NO_CONNECTION_RETRY:
        // Child indices follow the order in load_more_row: 0 is the no-connection state and 1 is
        // loading.
        setDisplayedChild(0);
        break;
      case LOADING:
        setDisplayedChild(1);
        break;
      default:
        throw new AssertionError("Unknown state: " + loadMore);
    }
  }
}
