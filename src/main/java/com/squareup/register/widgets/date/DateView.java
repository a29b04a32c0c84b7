/*
 * A text view that reports its selected state to accessibility services. Its node info carries the
 * selected flag and the text. When the view is selected, the events it populates gain an extra
 * "date selected" string.
 */
package com.squareup.register.widgets.date;

import android.content.Context;
import android.util.AttributeSet;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import com.squareup.marketfont.MarketTextView;
import com.squareup.sdk.reader.api.R;

import java.util.List;

/**
 * A MarketTextview which provides proper Accessibility Info about
 * the date it views.
 */
public final class DateView extends MarketTextView {
  public DateView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override public AccessibilityNodeInfo createAccessibilityNodeInfo() {
    AccessibilityNodeInfo node = super.createAccessibilityNodeInfo();
    node.setSelected(isSelected());
    node.setText(getText());
    return node;
  }

  @Override public void onPopulateAccessibilityEvent(AccessibilityEvent event) {
    super.onPopulateAccessibilityEvent(event);
    if (isSelected()) {
      List<CharSequence> text = event.getText();
      // Added after the parent's text, so it comes after the date itself in the event.
      text.add(getResources().getString(R.string.date_selected));
    }
  }
}
