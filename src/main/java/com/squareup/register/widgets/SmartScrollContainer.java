/*
 * Moves a header over a list as the list scrolls, with a SmartScrollListView as its first child
 * and the header as its second. onFinishInflate reads both children and the header's layout
 * height, then registers a callback with the list. onShown and onHide animate the header between 0
 * and minus its height, and onMoved tracks scroll offsets directly. Subclasses decide through
 * isHeaderEnabled whether the header is used; when it is not, the header is made invisible,
 * onShown and onHide do nothing, and the list is told its height is 0.
 */
package com.squareup.register.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;

/**
 * Wrapper around a SmartScrollListView and its header.
 * {@link SmartScrollListView#updateForSmartScrollHeader} is used to respond to scrolls either by
 * hiding the header, or by translating it.
 */
public abstract class SmartScrollContainer extends FrameLayout {
  protected SmartScrollListView listView;
  protected View header;
  /**
   * Comes from the layout params, so the header needs a fixed pixel height; MATCH_PARENT or
   * WRAP_CONTENT yield Android's negative constants.
   */
  private int headerHeight;

  public SmartScrollContainer(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override protected void onFinishInflate() {
    super.onFinishInflate();

    // Child order is required: the list at index 0 and the header at index 1; another first child
    // fails this cast.
    listView = (SmartScrollListView) getChildAt(0);
    header = getChildAt(1);
    headerHeight = header.getLayoutParams().height;

    listView.updateForSmartScrollHeader(new SmartScrollListView.SmartScrollHeaderCallback() {
      @Override public void onShown() {
        if (!isHeaderEnabled()) return;
        ViewCompat.animate(header) //
            .translationY(0f) //
            .setInterpolator(new AccelerateInterpolator(2f)) //
            .start();
      }

      @Override public void onHide() {
        if (!isHeaderEnabled()) return;
        ViewCompat.animate(header) //
            .translationY(-headerHeight) //
            .setInterpolator(new DecelerateInterpolator(2f)) //
            .start();
      }

      @Override public void onMoved(int offset) {
        // Example: with headerHeight 100 and translationY -100, an offset of 0 brings the header
        // back to 0 through an animation with zero duration.
        if (offset == 0 && header.getTranslationY() == -headerHeight) {
          // Fully hidden header at offset 0: snap it back through an instant animation.
          ViewCompat.animate(header).translationY(0).setDuration(0).start();
        } else {
          // An offset of 40 shifts the header 40 pixels up; unlike the other callbacks, this one
          // runs even when the header is disabled.
          header.setTranslationY(-offset);
        }
      }

      @Override public int getHeaderHeight() {
        // Reporting 0 when disabled lets the list behave as if it has no header.
        return isHeaderEnabled() ? headerHeight : 0;
      }
    });

    if (!isHeaderEnabled()) {
      header.setVisibility(INVISIBLE);
    }
  }

  /**
   * Shows or hides the header and shifts the list's top padding by the header's height.
   */
  public void updateHeaderVisibility(boolean visible) {
    int visibility = visible ? VISIBLE : INVISIBLE;

    // Padding changes only when visibility actually changes, so repeated calls with the same value
    // do not stack the shift.
    if (header.getVisibility() != visibility) {
      header.setVisibility(visibility);

      // Uses the laid-out height: with a height of 120 and a top padding of 8, showing sets the
      // padding to 128 and hiding sets it back to 8.
      int heightDifference = (visible ? 1 : -1) * header.getHeight();
      int newPaddingTop = listView.getPaddingTop() + heightDifference;
      listView.setPadding(listView.getPaddingLeft(), newPaddingTop, listView.getPaddingRight(),
          listView.getPaddingBottom());
    }
  }

  public void resetHeaderTranslationY() {
    // Jumps straight to 0 without the animation used by onShown.
    header.setTranslationY(0);
  }

  protected abstract boolean isHeaderEnabled();
}
