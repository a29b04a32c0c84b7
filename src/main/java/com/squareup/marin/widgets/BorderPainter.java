package com.squareup.marin.widgets;

import android.graphics.Canvas;
import android.view.View;

import com.squareup.noho.EdgePainter;
import com.squareup.sdk.mobilepayments.builder.R;

/**
 * Paints borders on the edges of a host view or of one of its children. The border flags are the
 * edge bits of {@link com.squareup.noho.Edge}: 1 left, 2 top, 4 right, 8 bottom; the painting is
 * the one of {@link EdgePainter}, whose width is read from a dimension resource here.
 */
public class BorderPainter {
  private final EdgePainter edgePainter;

  public BorderPainter(View hostView, int borderWidthResId) {
    edgePainter = new EdgePainter(hostView,
        hostView.getResources().getDimensionPixelSize(borderWidthResId),
        hostView.getResources().getColor(R.color.marin_divider_gray));
  }

  public void addBorder(int border) {
    edgePainter.addEdges(border);
  }

  public void clearBorders() {
    edgePainter.clearEdges();
  }

  public void setColor(int color) {
    edgePainter.setColor(color);
  }

  public void setBorderWidth(int borderWidth) {
    edgePainter.setEdgeWidth(borderWidth);
  }

  /** The same inset on the left and the right of the top and bottom borders. */
  public void setHorizontalInsets(int inset) {
    edgePainter.setHorizontalInsets(inset, inset);
  }

  public void setRightInset(int rightInset) {
    edgePainter.setRightInset(rightInset);
  }

  public void setMultiply() {
    edgePainter.setMultiply();
  }

  public void drawBorders(Canvas canvas) {
    edgePainter.drawEdges(canvas);
  }

  public void drawChildBorders(Canvas canvas, View child) {
    edgePainter.drawChildEdges(canvas, child);
  }
}
