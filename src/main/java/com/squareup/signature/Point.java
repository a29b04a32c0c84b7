/*
 * Immutable 2D point with distance and interpolation helpers; Timestamped adds a time so a
 * velocity can be derived between two samples.
 */
package com.squareup.signature;

class Point {
  final float x;
  final float y;

  Point(float x, float y) {
    this.x = x;
    this.y = y;
  }

  float distanceTo(Point that) {
    float deltaX = this.x - that.x;
    float deltaY = this.y - that.y;

    return (float) Math.sqrt(deltaX * deltaX + deltaY * deltaY);
  }

  /**
   * From (0,0) to (3,6), oneThirdTo gives (1,2) and twoThirdsTo gives (2,4).
   */
  Point oneThirdTo(Point that) {
    return new Point(this.x + (that.x - this.x) / 3, this.y + (that.y - this.y) / 3);
  }

  Point twoThirdsTo(Point that) {
    return new Point(this.x + (that.x - this.x) * 2 / 3, this.y + (that.y - this.y) * 2 / 3);
  }

  @Override public String toString() {
    return "(" + x + ", " + y + ")";
  }

  static final class Timestamped extends Point {
    final long time;

    Timestamped(float x, float y, long time) {
      super(x, y);
      this.time = time;
    }

    /**
     * Distance per unit of time; equal times make this a float division by zero, giving infinity
     * or NaN instead of an exception.
     */
    float velocityFrom(Timestamped that) {
      return this.distanceTo(that) / (this.time - that.time);
    }

    @Override public String toString() {
      return "(" + x + ", " + y + ") @ " + time;
    }
  }
}
