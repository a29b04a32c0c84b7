/*
 * Makes the list announce only the value in its middle row. Both the accessibility node info and
 * each accessibility event get the text of the item one below the first fully visible one, while
 * DataAdapter keeps the individual cells out of accessibility.
 */
package com.squareup.sqwidgets.time;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView that handles accessibility nicely by reading out only what is shown to the user
 * instead of reading out all the options.
 */
public final class PickerView extends RecyclerView {

  public PickerView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override public void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfo info) {
    super.onInitializeAccessibilityNodeInfo(info);
    info.setSource(this);
    info.setFocusable(true);
    info.setClassName(PickerView.class.getName());
    info.setPackageName(getContext().getPackageName());
    info.setScrollable(true);
    info.setText(getAccessibilityText());
  }

  @Override public void onInitializeAccessibilityEvent(AccessibilityEvent event) {
    super.onInitializeAccessibilityEvent(event);
    event.getText().add(getAccessibilityText());
  }

  private CharSequence getAccessibilityText() {
    if (getChildCount() == 0) {
      // Before the first layout there are no children, so the node and the event get null text.
      return null;
    }

    // The cast assumes a LinearLayoutManager, which is what Picker installs.
    LinearLayoutManager layoutManager = (LinearLayoutManager) getLayoutManager();
    // The first fully visible item is the top of the three rows; plus one is the center.
    int position = layoutManager.findFirstCompletelyVisibleItemPosition() + 1;
    View view = layoutManager.findViewByPosition(position);
    // Reads the text through the child's own node info rather than casting it to a TextView.
    return view.createAccessibilityNodeInfo().getText();
  }
}
