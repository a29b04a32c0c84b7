package com.squareup.register.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsListView;

import com.squareup.ui.NullStateListView;

/**
 * A ListView that shows and hides a header depending on scroll movement.
 * Scrolling up collapses the header; scrolling down re-displays it.
 */
public class SmartScrollListView extends NullStateListView {
  /** Header operations for {@link SmartScrollListView}. */
  public interface SmartScrollHeaderCallback {
    /**
     * Forces the header to completely show.
     */
    void onShown();

    /**
     * Forces the header to completely hide.
     */
    void onHide();

    /**
     * Moves the header up or down.
     *
     * @param offset the new desired header offset.
     */
    void onMoved(int offset);

    /**
     * Returns the height of the header.
     */
    int getHeaderHeight();
  }

  /**
   * Starts with a zero-height no-op header so the list scrolls normally and the padding math sees
   * 0 until a real header is supplied.
   */
  private SmartScrollHeaderCallback smartScrollHeaderCallback =
      new EmptySmartScrollHeaderCallback();
  private OnScrollListener onScrollListener = new EmptyOnScrollListener();

  public SmartScrollListView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /**
   * The wrapper captures the current header callback, so replacing either the listener or the
   * header installs a fresh wrapper with reset scroll state.
   */
  @Override public void setOnScrollListener(OnScrollListener listener) {
    onScrollListener = listener;
    super.setOnScrollListener(
        new OnScrollListenerWrapper(smartScrollHeaderCallback, onScrollListener));
  }

  /**
   * Extra top padding for the list to leave room for the header.
   * Returns SmartScrollHeaderCallback.getHeaderHeight().
   */
  public int getExtraTopPaddingForHeader() {
    return smartScrollHeaderCallback.getHeaderHeight();
  }

  /**
   * Similar to setOnScrollListener - swaps in the header callback and adjusts
   * the top padding for the new header height.
   */
  public void updateForSmartScrollHeader(SmartScrollHeaderCallback adapter) {
    // Read before the callback is replaced, since both values must reflect the old header.
    int oldPadding = getPaddingTop();
    int oldHeaderSize = getExtraTopPaddingForHeader();

    this.smartScrollHeaderCallback = adapter;

    int paddingAdjustment = getExtraTopPaddingForHeader();
    // Swaps only the header's share of the top padding, keeping the rest; with padding 60 and
    // header 40, a new header of 50 gives 60 - 40 + 50 = 70.
    int newPadding = oldPadding - oldHeaderSize + paddingAdjustment;
    setPadding(getPaddingLeft(), newPadding, getPaddingRight(), getPaddingBottom());

    super.setOnScrollListener(
        new OnScrollListenerWrapper(adapter, onScrollListener));
  }

  private static class OnScrollListenerWrapper implements OnScrollListener {
    private final SmartScrollHeaderCallback smartScrollHeaderCallback;
    private final OnScrollListener delegate;
    private final int headerHeight;

    private int currentVisibleItemIndex;
    private int currentVisibleItemHeight;
    private int currentVisibleItemOffset;
    /**
     * Pixels the header is pushed up, kept in the range 0 to headerHeight; 0 means fully shown.
     */
    private int headerOffset;

    private OnScrollListenerWrapper(SmartScrollHeaderCallback smartScrollHeaderCallback,
        OnScrollListener delegate) {
      this.smartScrollHeaderCallback = smartScrollHeaderCallback;
      this.delegate = delegate;

      // Header height is read once here, so a header that later changes size needs
      // updateForSmartScrollHeader to take effect.
      this.headerHeight = smartScrollHeaderCallback.getHeaderHeight();
    }

    @Override public void onScrollStateChanged(AbsListView view, int scrollState) {
      // On idle the header snaps fully in or out so it never rests half shown; at height 40, an
      // offset of 20 or more hides it.
      if (scrollState == SCROLL_STATE_IDLE) {
        // when state is idle, snap the thing either all the way in or out.
        if (headerOffset >= headerHeight / 2 && !shouldHeaderAlwaysShow(view)) {
          smartScrollHeaderCallback.onHide();
          headerOffset = headerHeight;
        } else {
          smartScrollHeaderCallback.onShown();
          headerOffset = 0;
        }
      }
      delegate.onScrollStateChanged(view, scrollState);
    }

    @Override public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
        int totalItemCount) {
      int scrollDistance = calculateScrollDistance(view, firstVisibleItem);
      // A positive distance means content moved up; the offset only changes when it can still move
      // that way, then is clamped so a large jump cannot overshoot.
      boolean notScrollingUpAndItemsToHide = headerOffset < headerHeight && scrollDistance > 0;
      boolean notScrollingDownAndItemsToShow = headerOffset > 0 && scrollDistance < 0;
      if (notScrollingUpAndItemsToHide || notScrollingDownAndItemsToShow) {
        this.headerOffset += scrollDistance;
        this.headerOffset = Math.min(headerOffset, headerHeight);
        this.headerOffset = Math.max(headerOffset, 0);

        smartScrollHeaderCallback.onMoved(headerOffset);
      }
      delegate.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
    }

    /**
     * True while the first item is at or below the list top, so the header is never hidden over
     * the very start of the list.
     */
    private boolean shouldHeaderAlwaysShow(AbsListView view) {
      return currentVisibleItemIndex == 0
          && (view.getChildAt(0) == null || view.getChildAt(0).getTop() >= 0);
    }

    /**
     * Returns how far content moved up since the last call by comparing the first visible child's
     * top now with its expected previous top, then records the current child for next time.
     */
    private int calculateScrollDistance(AbsListView view, int firstVisibleItem) {
      int childCount = view.getChildCount();
      // With no children there is nothing to measure, and the stored position is left unchanged.
      if (childCount == 0) {
        return 0;
      }
      int currentIndex = firstVisibleItem;

      // Get the current top of the first child view.
      int currentTop = view.getChildAt(0).getTop();
      int height = view.getChildAt(0).getHeight();

      int previousTop;
      if (currentIndex == currentVisibleItemIndex) {
        // For the item at that index.
        previousTop = currentVisibleItemOffset;
      } else if (currentIndex > currentVisibleItemIndex) {
        // If an item down the list has been scrolled up into this spot.
        if (currentIndex == currentVisibleItemIndex + 1) {
          // If it has been scrolled up a whole item.
          previousTop = currentVisibleItemOffset + currentVisibleItemHeight;
        } else {
          // If potentially many items have just been scrolled up.
          // In this case just pre-emptively drop the scroll up.
          previousTop = currentTop + headerHeight;
        }
      } else {
        // If an item up the list has just been scrolled down into this spot.
        if (currentIndex == currentVisibleItemIndex - 1) {
          // If it has been scrolled down an item.
          previousTop = currentVisibleItemOffset - height;
        } else {
          // If potentially many items have just been scrolled down.
          // In this case just pre-emptively show the panel in entirety.
          previousTop = currentTop - headerOffset;
        }
      }

      this.currentVisibleItemOffset = currentTop;
      this.currentVisibleItemIndex = currentIndex;
      this.currentVisibleItemHeight = height;

      return previousTop - currentTop;
    }
  }

  private static class EmptyOnScrollListener implements OnScrollListener {
    @Override public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
        int totalItemCount) {
    }
  }

  private static class EmptySmartScrollHeaderCallback implements SmartScrollHeaderCallback {
    @Override public void onHide() { }
    @Override public void onShown() { }
    @Override public void onMoved(int offset) { }
    @Override public int getHeaderHeight() {
      return 0;
    }
  }
}
