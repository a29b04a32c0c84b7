// Stand-in for the sticky list headers library (not served): a FrameLayout holding a ListView
// (its child 0) that shows a StickyListHeadersAdapter, drawing each group's header above the
// group's first row and, when headers are sticky, pinning the top group's header until the next
// group's header pushes it out.
package com.squareup.stickylistheaders;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

public class StickyListHeadersListView extends FrameLayout {
  private static final long NO_HEADER = -1;

  private final ListView list;
  private StickyListHeadersAdapter adapter;
  private AbsListView.OnScrollListener onScrollListener;
  private boolean areHeadersSticky = true;
  private boolean drawingListUnderStickyHeader = true;
  private View stickyHeader;
  private long stickyHeaderId = NO_HEADER;

  public StickyListHeadersListView(Context context, AttributeSet attrs) {
    super(context, attrs);
    list = new ListView(context, attrs);
    list.setId(View.NO_ID);
    addView(list, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    list.setOnScrollListener(new AbsListView.OnScrollListener() {
      @Override public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (onScrollListener != null) onScrollListener.onScrollStateChanged(view, scrollState);
      }

      @Override public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
          int totalItemCount) {
        if (onScrollListener != null) {
          onScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }
        updateStickyHeader(firstVisibleItem);
      }
    });
  }

  public void setAreHeadersSticky(boolean areHeadersSticky) {
    this.areHeadersSticky = areHeadersSticky;
    if (!areHeadersSticky) {
      clearStickyHeader();
    } else {
      updateStickyHeader(list.getFirstVisiblePosition());
    }
  }

  public void setOnScrollListener(AbsListView.OnScrollListener listener) {
    onScrollListener = listener;
  }

  public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
    list.setOnItemClickListener(listener);
  }

  public void setAdapter(StickyListHeadersAdapter adapter) {
    this.adapter = adapter;
    clearStickyHeader();
    list.setAdapter(adapter == null ? null : new WrapperAdapter(adapter));
  }

  /** The adapter last set, as given. */
  public StickyListHeadersAdapter getAdapter() {
    return adapter;
  }

  /** The view the list shows instead of its rows while the adapter has none. */
  public void setEmptyView(View emptyView) {
    list.setEmptyView(emptyView);
  }

  /** Whether rows scroll under the pinned header (true) or stop at its bottom edge (false). */
  public void setDrawingListUnderStickyHeader(boolean drawingListUnderStickyHeader) {
    this.drawingListUnderStickyHeader = drawingListUnderStickyHeader;
    list.setClipToPadding(!drawingListUnderStickyHeader);
    updateStickyHeader(list.getFirstVisiblePosition());
  }

  /** Insets the list's row selector by [padding] on each side. */
  public void setSelectorPadding(int padding) {
    list.setSelector(new InsetDrawable(list.getSelector(), padding));
  }

  public void setDivider(Drawable divider) {
    list.setDivider(divider);
  }

  public void setDividerHeight(int height) {
    list.setDividerHeight(height);
  }

  public void setSelection(int position) {
    list.setSelection(position);
  }

  private boolean hasHeader(int position) {
    long id = adapter.getHeaderId(position);
    return id != NO_HEADER && (position == 0 || adapter.getHeaderId(position - 1) != id);
  }

  private void clearStickyHeader() {
    if (stickyHeader != null) removeView(stickyHeader);
    stickyHeader = null;
    stickyHeaderId = NO_HEADER;
    setListTopPadding(0);
  }

  /** Keeps the rows below the pinned header when they may not be drawn under it. */
  private void setListTopPadding(int top) {
    if (drawingListUnderStickyHeader) top = 0;
    if (list.getPaddingTop() != top) {
      list.setPadding(list.getPaddingLeft(), top, list.getPaddingRight(), list.getPaddingBottom());
    }
  }

  private void updateStickyHeader(int firstVisible) {
    if (!areHeadersSticky || adapter == null || firstVisible < 0
        || firstVisible >= adapter.getCount() || list.getChildCount() == 0) {
      clearStickyHeader();
      return;
    }
    long id = adapter.getHeaderId(firstVisible);
    if (id == NO_HEADER) {
      clearStickyHeader();
      return;
    }
    if (stickyHeader == null || id != stickyHeaderId) {
      View old = stickyHeader;
      View header = adapter.getHeaderView(firstVisible, old, this);
      if (header != old) {
        if (old != null) removeView(old);
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
      }
      stickyHeader = header;
      stickyHeaderId = id;
    }
    // The next group's header pushes the pinned one up.
    int offset = 0;
    int height = stickyHeader.getHeight();
    for (int i = 1; i < list.getChildCount(); i++) {
      int position = firstVisible + i;
      if (position < adapter.getCount() && hasHeader(position)) {
        int top = list.getChildAt(i).getTop();
        if (top < height) offset = top - height;
        break;
      }
    }
    stickyHeader.setTranslationY(offset);
    setListTopPadding(height);
  }

  /** Each row wrapped with its group's header when it is the group's first row. */
  private final class WrapperAdapter extends BaseAdapter {
    private final StickyListHeadersAdapter delegate;

    WrapperAdapter(StickyListHeadersAdapter delegate) {
      this.delegate = delegate;
      delegate.registerDataSetObserver(new DataSetObserver() {
        @Override public void onChanged() {
          stickyHeaderId = NO_HEADER;
          notifyDataSetChanged();
        }

        @Override public void onInvalidated() {
          notifyDataSetInvalidated();
        }
      });
    }

    @Override public int getCount() {
      return delegate.getCount();
    }

    @Override public Object getItem(int position) {
      return delegate.getItem(position);
    }

    @Override public long getItemId(int position) {
      return delegate.getItemId(position);
    }

    @Override public boolean hasStableIds() {
      return delegate.hasStableIds();
    }

    @Override public int getViewTypeCount() {
      return delegate.getViewTypeCount();
    }

    @Override public int getItemViewType(int position) {
      return delegate.getItemViewType(position);
    }

    @Override public boolean areAllItemsEnabled() {
      return delegate.areAllItemsEnabled();
    }

    @Override public boolean isEnabled(int position) {
      return delegate.isEnabled(position);
    }

    @Override public View getView(int position, View convertView, ViewGroup parent) {
      Wrapper wrapper = convertView instanceof Wrapper ? (Wrapper) convertView : new Wrapper();
      View item = delegate.getView(position, wrapper.item, wrapper);
      View header = hasHeader(position) ? delegate.getHeaderView(position, wrapper.header, wrapper)
          : null;
      wrapper.show(header, item);
      return wrapper;
    }
  }

  private final class Wrapper extends LinearLayout {
    View header;
    View item;

    Wrapper() {
      super(StickyListHeadersListView.this.getContext());
      setOrientation(VERTICAL);
    }

    void show(View header, View item) {
      removeAllViews();
      if (header != null) {
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        this.header = header;
      }
      addView(item, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
      this.item = item;
    }
  }
}
