package com.squareup.signature;

import java.util.ArrayList;
import java.util.List;

import shadow.com.google.gson.Gson;

/**
 * A class that records a signature as a series of glyphs. Glyphs, in turn, are a series of
 * points. Individual points have (x,y) coordinates as well as an accompanying timestamp.
 * <p>
 * A Signature can be serialized to JSON by the {@code Signature#encode()} method. JSON objects
 * produced by calling this method can be decoded to a {@code Rerenderer<T>}.
 * <p>
 * The JSON extended representation of the signature has the following form:
 *
 * <pre>
 * {@code
 * <code>{
 *  "width": <var>256</var>,
 *  "height": <var>196</var>,
 *  "color": <var>0xFF00FF00</var>
 *  "glyphs": [
 *    [ // 1st glyph, a list of points
 *      [ <var>x</var>, <var>y</var>, <var>t</var> ],
 *      [ <var>x</var>, <var>y</var>, <var>t</var> ],
 *      ...
 *    ],
 *    ...
 *  ]
 * }
 * </code>
 * }
 * </pre>
 *
 * Where <code><var>x</var></code> and <code><var>y</var></code> are the x and y coordinates of a
 * point truncated to integers and {@code <var>t</var>} is a number, representing the time since
 * the start of the first glyph.
 */
public class Signature implements SignatureAsJson {

  private static final Gson gson = new Gson();

  /**
   * Renders a signature (from a series of components) or from JSON.
   */
  public interface Rerenderer<T> {
    T rerender(Signature signature, int[][][] glyphs);
  }

  public final int width;
  public final int height;
  public final int color;
  public final List<Glyph> glyphs;

  /**
   * Decodes a signature from a JSON string.
   *
   * @param rerenderer A means to construct a {@code T} from width, height, and list of points.
   **/
  public static <T> T decode(String json, Rerenderer<T> rerenderer) {
    // The JSON must hold width, height, color and glyphs; the glyph array is handed to the
    // rerenderer unchanged.
    Pickle pickle = gson.fromJson(json, Pickle.class);
    return rerenderer.rerender(new Signature(pickle.width, pickle.height, pickle.color), pickle.glyphs);
  }

  public Signature(int width, int height, int color) {
    this.width = width;
    this.height = height;
    this.color = color;
    glyphs = new ArrayList<Glyph>();
  }

  /**
   * Uses {@code Gson} to produce a JSON string representation of this {@code Signature}.
   *
   * @see #decode(String, Rerenderer)
   */
  @Override public String encode() {
    return gson.toJson(new Pickle(this));
  }

  /**
   * Builds [x, y, t] triples per glyph, with coordinates truncated to ints and t relative to the
   * first glyph's start time; with no glyphs the base time is 0.
   */
  private int[][][] toGlyphArray() {
    final List<Glyph> glyphs = this.glyphs;
    final int count = glyphs.size();
    final long firstGlyphTime = count == 0 ? 0 : glyphs.get(0).startTime;

    final int[][][] result = new int[count][][];
    for (int g = 0, last = glyphs.size(); g < last; g++) {
      List<Point.Timestamped> points = glyphs.get(g).points;

      int pointCount = points.size();
      List<Point.Timestamped> replacement = new ArrayList<Point.Timestamped>(pointCount);
      for (int p = 0; p < pointCount; p++) {
        replacement.add(points.get(p));
      }

      result[g] = new int[replacement.size()][];

      int index = 0;
      for (Point.Timestamped point : replacement) {
        // A point at 1500 with a first glyph starting at 1000 gives t 500.
        result[g][index] = new int[]{
          (int) point.x, (int) point.y, (int) (point.time - firstGlyphTime)
        };
        index++;
      }
    }
    return result;
  }

  public static class Glyph {
    /**
     * -1 marks a glyph whose start time has not been set.
     */
    public long startTime = -1;
    public final List<Point.Timestamped> points = new ArrayList<Point.Timestamped>();
  }

  private static class Pickle {
    final int width, height, color;
    final int[][][] glyphs;

    Pickle(Signature signature) {
      this.width = signature.width;
      this.height = signature.height;
      this.color = signature.color;
      this.glyphs = signature.toGlyphArray();
    }
  }
}
