/*
 * Turns one stroke's points into cubic Bezier segments as they arrive. Each addPoint appends a
 * point and, once four are held, solves a small tridiagonal system on the last four to get spline
 * control values. It then emits one Bezier from the third-newest to the second-newest point, so
 * the newest point only shapes the curve and is drawn by a later call. Each new Bezier grows a
 * dirty rectangle that callers read and then clear with resetDirty.
 */
package com.squareup.signature;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Maintains a collection of {@link Point Points} representing a signature. Generates a list of
 * {@link Bezier Beziers} suitable for drawing that signature.
 *
 * Signature is stored to scale. So if the signature is 100px x 100px stored as 0,0 to 100,100
 * it should be scaled if drawing in a view of different size.
 */
public class Spliner {

  /** Represents a cubic Bezier curve. */
  public static class Bezier {
    /**
     * One Path per Bezier, reset on each draw, so redrawing allocates no new path.
     */
    private final Path path = new Path();
    private final Point startPoint;
    private final Point endPoint;
    private final Point control1;
    private final Point control2;

    public Bezier(Point startPoint, Point endPoint, Point control1, Point control2) {
      this.startPoint = startPoint;
      this.endPoint = endPoint;
      this.control1 = control1;
      this.control2 = control2;
    }

    public void draw(Canvas canvas, Paint bitmapPaint) {
      path.reset();
      path.moveTo(startPoint.x, startPoint.y);
      path.cubicTo(control1.x, control1.y, control2.x, control2.y, endPoint.x, endPoint.y);
      canvas.drawPath(path, bitmapPaint);
    }
  }

  private final Rect dirtyRect = new Rect();
  private final List<Bezier> beziers = new ArrayList<>();
  private final List<Point> points = new ArrayList<>();

  public void addPoint(Point point) {
    points.add(point);
    // When the second point arrives, a mirrored point is put in front so the first real segment
    // has a neighbour on its left. The list then holds three points, and the first Bezier comes
    // with the third real point.
    if (points.size() == 2) {
      addArtificialPoint();
    }

    if (points.size() < 4) {
      return;
    }

    int startPoint = Math.max(0, points.size() - 4);
    List<Point> lastFourPoints = points.subList(startPoint, points.size());
    int lastFourPointsSize = lastFourPoints.size();

    {
      // With four points this array always has two entries, so the middle loop runs zero times.
      // Each row is 6 times an inner data point, with the outer data point subtracted because the
      // spline value there is taken as that point itself. For x values 0,1,2,3 the rows are 6 and
      // 9, which solve to 1 and 2.
      float[] x = new float[lastFourPointsSize - 2];
      x[0] = 6 * lastFourPoints.get(1).x - lastFourPoints.get(0).x;
      for (int i = 1, n = x.length - 1; i < n; i++) {
        x[i] = 6 * lastFourPoints.get(i).x;
      }
      x[x.length - 1] = 6 * lastFourPoints.get(x.length).x - lastFourPoints.get(x.length + 1).x;
      x = computeBSpline(x);

      float[] y = new float[lastFourPointsSize - 2];
      y[0] = 6 * lastFourPoints.get(1).y - lastFourPoints.get(0).y;
      for (int i = 1, n = y.length - 1; i < n; i++) {
        y[i] = 6 * lastFourPoints.get(i).y;
      }
      y[y.length - 1] =
          6 * lastFourPoints.get(y.length).y - lastFourPoints.get(y.length + 1).y;
      y = computeBSpline(y);

      final int count = 1;

      // The segment runs from the third-newest to the second-newest point. Its controls come from
      // oneThirdTo and twoThirdsTo between the two solved points.
      Point startPoint2 = lastFourPoints.get(lastFourPointsSize - count - 2);
      Point endPoint = lastFourPoints.get(lastFourPointsSize - count - 1);
      Point endSplinePoint1 = new Point(x[x.length - 2], y[y.length - 2]);
      Point endSplinePoint2 = new Point(x[x.length - 1], y[y.length - 1]);
      Point control1 = endSplinePoint1.oneThirdTo(endSplinePoint2);
      Point control2 = endSplinePoint1.twoThirdsTo(endSplinePoint2);
      beziers.add(new Bezier(startPoint2, endPoint, control1, control2));
      expandDirtyRect(startPoint2, endPoint, control1, control2);
    }
  }

  /**
   * Builds the 1-4-1 tridiagonal matrix. It is strictly diagonally dominant, so solve needs no
   * pivoting.
   */
  private static float[] computeBSpline(float[] r) {
    int len = r.length;
    float[][] A = new float[len][len];
    for (int i = 0; i < len; i++) {
      if (i > 0) {
        A[i][i - 1] = 1;
      }
      A[i][i] = 4;
      if (i < len - 1) {
        A[i][i + 1] = 1;
      }
    }
    return solve(A, r);
  }

  private void addArtificialPoint() {
    if (points.size() < 2) {
      return;
    }

    Point point1 = points.get(0);
    Point point2 = points.get(1);
    // Mirrors the second point through the first: a first point (10,10) and second (14,12) give
    // (6,8).
    Point artificial = new Point(2 * point1.x - point2.x, 2 * point1.y - point2.y);
    points.add(0, artificial);
  }

  /**
   * Gaussian elimination then back substitution. It modifies A and b in place.
   */
  private static float[] solve(float[][] A, float[] b) {
    int n = A.length;

    for (int i = 0; i < n; i++) {
      for (int j = i + 1; j < n; j++) {
        float p = A[j][i] / A[i][i];
        for (int k = i; k < n; k++) {
          A[j][k] -= (p * A[i][k]);
        }
        b[j] -= p * b[i];
      }
    }

    float[] x = new float[n];
    for (int i = n - 1; i >= 0; i--) {
      float t = 0f;
      for (int j = i + 1; j < n; j++) {
        t += A[i][j] * x[j];
      }
      x[i] = (b[i] - t) / A[i][i];
    }
    return x;
  }

  private void expandDirtyRect(Point... pointsList) {
    for (int i1 = 0, pointsListLength = pointsList.length; i1 < pointsListLength; i1++) {
      Point point = pointsList[i1];
      // Coordinates are truncated to ints before the rectangle grows.
      dirtyRect.union((int) point.x, (int) point.y);
    }
  }

  public boolean isDirty() {
    return !dirtyRect.isEmpty();
  }

  public Rect getDirtyRect() {
    return dirtyRect;
  }

  public void resetDirty() {
    // Zeroes all edges, so isDirty is false until expandDirtyRect widens the rectangle.
    dirtyRect.right = dirtyRect.left = dirtyRect.bottom = dirtyRect.top = 0;
  }

  public List<Bezier> getBeziers() {
    // A read-only view of the live list, so it reflects Beziers added later.
    return Collections.unmodifiableList(beziers);
  }
}
