package com.squareup.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

/**
 * A row that draws nothing itself; {@link NullStateListView} draws the null state text in its
 * place.
 *
 * @see NullStateListView
 */
public class NullStateListRow extends View {
  /**
   * Constructor taking only a Context, so this row is created in code rather than inflated from
   * XML.
   */
  public NullStateListRow(Context context) {
    super(context);
  }

  /**
   * Overriding draw rather than onDraw suppresses the background and every other drawing stage as
   * well.
   */
  @Override public void draw(Canvas canvas) {
    // We don't want this to be drawn.
  }
}
