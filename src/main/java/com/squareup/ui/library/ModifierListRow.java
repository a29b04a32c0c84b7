/*
 * Row for a modifier list showing a name, an options line and a drag handle that can be shown or
 * hidden. The constructor sets the border insets and width from dimensions. The child views are
 * looked up in onFinishInflate, so setContent, setDraggableDisplay and getDragHandle work only
 * after the row has been inflated from XML containing drag_handle, name and options.
 */
package com.squareup.ui.library;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.squareup.glyph.SquareGlyphView;
import com.squareup.marin.widgets.BorderedLinearLayout;
import com.squareup.sdk.reader.api.R;
import com.squareup.util.Views;

public class ModifierListRow extends BorderedLinearLayout {
  /**
   * Pixel sizes read once in the constructor and reused for the border insets and the name
   * padding.
   */
  protected final int gutterHalf;
  protected final int gapMedium;

  private SquareGlyphView dragHandle;
  private TextView name;
  private TextView options;

  public ModifierListRow(Context context, AttributeSet attrs) {
    super(context, attrs);
    Resources resources = getResources();
    gutterHalf = resources.getDimensionPixelSize(R.dimen.marin_gutter_half);
    gapMedium = resources.getDimensionPixelSize(R.dimen.marin_gap_medium);

    // Set up borders
    setHorizontalInsets(gutterHalf);
    setBorderWidth(resources.getDimensionPixelSize(R.dimen.marin_divider_width_1px));
    addBorder(8);
  }

  @Override protected void onFinishInflate() {
    super.onFinishInflate();

    // Views are looked up here and not in the constructor, because the XML children are added only
    // after construction.
    dragHandle = (SquareGlyphView) Views.findById(this, R.id.drag_handle);
    name = (TextView) Views.findById(this, R.id.name);
    options = (TextView) Views.findById(this, R.id.options);
  }

  /** Sets the name and options fields. */
  public void setContent(CharSequence nameText, CharSequence optionsText) {
    name.setText(nameText);
    options.setText(optionsText);
  }

  /** Enables display for dragging items in the list */
  public void setDraggableDisplay(boolean draggable) {
    if (draggable) {
      dragHandle.setVisibility(View.VISIBLE);
      // With the handle shown, all of the name's padding is cleared so the text follows the handle
      // directly.
      name.setPadding(0, 0, 0, 0);
    } else {
      dragHandle.setVisibility(View.GONE);
      // Without the handle, the name is indented by gapMedium plus gutterHalf. For example, with
      // 16 and 8 pixels it gets a left padding of 24.
      name.setPadding(gapMedium + gutterHalf, 0, 0, 0);
    }
  }

  public SquareGlyphView getDragHandle() {
    return dragHandle;
  }
}
