package com.squareup.signature;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import java.util.List;

/**
 * Draws one glyph of a signature as it is written: each point is kept in the glyph, and each curve
 * that the {@link Spliner} can fit through the points so far is drawn on the canvas.
 */
class BezierGlyphPainter {
  private final Canvas canvas;
  private final Paint paint;
  private final Signature.Glyph glyph;
  private final Spliner spliner = new Spliner();
  private int drawnBeziers;

  BezierGlyphPainter(Canvas canvas, Paint paint, Signature.Glyph glyph) {
    this.canvas = canvas;
    this.paint = paint;
    this.glyph = glyph;
  }

  void addPoint(Point.Timestamped point) {
    if (glyph.startTime == -1) {
      glyph.startTime = point.time;
    }
    glyph.points.add(point);
    spliner.addPoint(point);
    List<Spliner.Bezier> beziers = spliner.getBeziers();
    for (; drawnBeziers < beziers.size(); drawnBeziers++) {
      beziers.get(drawnBeziers).draw(canvas, paint);
    }
  }

  /**
   * Draws what the curves have not covered: a lone point as a dot, else the last segment, which
   * the spliner leaves open until a further point comes.
   */
  void finish() {
    List<Point.Timestamped> points = glyph.points;
    int count = points.size();
    if (count == 1) {
      canvas.drawPoint(points.get(0).x, points.get(0).y, paint);
    } else if (count > 1) {
      Point from = points.get(count - 2);
      Point to = points.get(count - 1);
      canvas.drawLine(from.x, from.y, to.x, to.y, paint);
    }
  }

  /** Redraws the part of the view that the curves drawn since the last call have touched. */
  void invalidate(View view) {
    if (!spliner.isDirty()) {
      return;
    }
    Rect dirty = new Rect(spliner.getDirtyRect());
    int pad = (int) Math.ceil(paint.getStrokeWidth());
    dirty.inset(-pad, -pad);
    view.invalidate(dirty);
    spliner.resetDirty();
  }

  int getPointCount() {
    return glyph.points.size();
  }
}
