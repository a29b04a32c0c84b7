package com.squareup.text;

import static android.util.TypedValue.COMPLEX_UNIT_PX;

import android.graphics.Rect;
import android.text.Editable;
import android.text.TextPaint;
import android.view.ViewTreeObserver;
import android.view.ViewTreeObserver.OnPreDrawListener;
import android.widget.TextView;

import com.squareup.util.Strings;

/**
 * Automatically sizes text for a {@link TextView}.
 */
public class AutoFitTextWatcher extends EmptyTextWatcher {

  private final TextView view;
  /**
   * Holds at most one pending listener, so repeated edits before layout do not pile up.
   */
  private OnPreDrawListener onPreDrawListener;

  public AutoFitTextWatcher(TextView view) {
    this.view = view;
  }

  @Override public void afterTextChanged(final Editable s) {
    Rect bounds = getBounds();
    // Empty bounds mean the view has not been laid out yet, so sizing waits for the next pre-draw
    // pass.
    if (bounds.isEmpty()) {
      final ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
      if (onPreDrawListener != null) {
        viewTreeObserver.removeOnPreDrawListener(onPreDrawListener);
      }
      viewTreeObserver.addOnPreDrawListener(
          onPreDrawListener = new OnPreDrawListener() {
            @Override public boolean onPreDraw() {
              final ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
              // If the observer is dead the pass is skipped and the listener stays registered.
              // Otherwise it removes itself, so sizing runs once per wait.
              if (viewTreeObserver.isAlive()) {
                viewTreeObserver.removeOnPreDrawListener(this);
                onPreDrawListener = null;
              } else {
                return true;
              }

              view.setTextSize(COMPLEX_UNIT_PX, autoFitText(getBounds(), s));
              // The size change alters the measured text, so layout must run again.
              view.requestLayout();

              return true;
            }
          });
    } else {
      view.setTextSize(COMPLEX_UNIT_PX, autoFitText(bounds, s));
    }
  }

  /** sets the textSize so the text fits the space of the view. If the text is empty then the
   * smallest text possible for a single character is used. It also leaves enough room at the
   * start and end of a string so that the first and last characters don't touch the edge of the
   * view.*/
  protected float autoFitText(Rect bounds, final Editable editable) {

    // Blank text is measured as "W" so the size suits one wide character. "l" on each side leaves
    // a margin; "12" is measured as "l12l".
    String longestString = editable.toString();
    if (Strings.isBlank(longestString)) {
      longestString = "W";
    }

    String padding = "l";
    longestString = padding + longestString + padding;

    TextPaint paint = view.getPaint();

    Fonts.autoFitText(paint, longestString, bounds, 1f);

    float textSize = paint.getTextSize();
    // Caps the size at half the inner height. For bounds 100px tall, the text is at most 50px
    // however narrow it is.
    float maxSize = 0.5f * (bounds.bottom - bounds.top);

    if (paint.getTextSize() > maxSize) {
      textSize = maxSize;
    }

    return textSize;
  }

  protected TextView getView() {
    return view;
  }

  /** Get rect of 'space' available for the text. */
  public Rect getBounds() {
    // Built from left, top, right and bottom, so it uses the parent's coordinates, minus the
    // view's padding.
    return new Rect(view.getLeft() + view.getPaddingLeft(),
        view.getTop() + view.getPaddingTop(),
        view.getRight() - view.getPaddingRight(),
        view.getBottom() - view.getPaddingBottom());
  }
}
