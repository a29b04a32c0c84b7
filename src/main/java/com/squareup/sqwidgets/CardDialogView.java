/*
 * Adds the text of the child with id title_text_view to the accessibility events it populates.
 */
package com.squareup.sqwidgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.accessibility.AccessibilityEvent;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.squareup.sdk.reader.api.R;

public final class CardDialogView extends LinearLayout {

  public CardDialogView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /**
   * Returns true without calling super, so the event carries only the title text; the title view
   * is looked up on every call.
   */
  @Override public boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent event) {
    final TextView title = findViewById(R.id.title_text_view);
    event.getText().add(title.getText());
    return true;
  }
}
