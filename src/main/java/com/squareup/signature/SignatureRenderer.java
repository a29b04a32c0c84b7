package com.squareup.signature;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import com.squareup.ui.Bitmaps;

import java.util.List;

/** Renders a {@link Signature} to a {@link Bitmap}. */
public class SignatureRenderer {
  /**
   * Opaque black in ARGB: alpha 0xFF with zero red, green and blue.
   */
  public static final int DEFAULT_SIGNATURE_COLOR_INT = 0xFF000000;

  /** Represents the different states that a signature can be in. */
  public enum SignatureState {
    CLEAR, STARTED_SIGNING, SIGNED
  }

  public interface BitmapProvider {
    /**
     * Signature Bitmap that will be recycled by this class, this bitmap should not be used after
     * calling this method. If you need to copy the Bitmap you should do so in this method.
     */
    Bitmap createSignatureBitmap(int width, int height);
  }

  /**
   * Rebuilds a renderer by replaying every decoded glyph through the normal start, extend and
   * finish path, so the bitmap is redrawn as it was first drawn.
   */
  public static SignatureRenderer decode(String base64Signature, float strokeWidth) {
    return Signature.decode(base64Signature, (signature, glyphs) -> {
      SignatureRenderer signatureRenderer = new SignatureRenderer(signature, strokeWidth);
      for (int[][] points : glyphs) {
        signatureRenderer.startGlyph();
        for (int[] point : points) {
          // Each decoded point is read as x, y, then event time, so every inner array needs at
          // least three entries.
          signatureRenderer.extendGlyph(point[0], point[1], point[2]);
        }
        signatureRenderer.finishGlyph();
      }
      return signatureRenderer;
    });
  }

  /** Bitmap backing the rendered signature. */
  private Bitmap bitmap;
  /**
   * Null before the first glyph and after clear(); extendGlyph() starts a glyph itself when it
   * finds none.
   */
  private BezierGlyphPainter currentGlyphPainter;
  /** Paint used to draw the bitmap. */
  private final Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final float strokeWidth;
  private Canvas canvas;
  private int segmentCount;
  private final Signature signature;

  public SignatureRenderer(Signature signature, float strokeWidth) {
    this.signature = signature;
    this.strokeWidth = strokeWidth;

    // The stroke colour comes from the signature, so converted and decoded renderers keep the
    // colour they were built with.
    bitmapPaint.setColor(signature.color);
    bitmapPaint.setStyle(Paint.Style.STROKE);
    bitmapPaint.setStrokeJoin(Paint.Join.ROUND);
    bitmapPaint.setStrokeCap(Paint.Cap.ROUND);
    bitmapPaint.setStrokeWidth(strokeWidth);
  }

  /**
   * Painters draw through the shared canvas, so calling this creates the bitmap and canvas if they
   * do not exist yet.
   */
  public void startGlyph() {
    Signature.Glyph glyph = new Signature.Glyph();
    currentGlyphPainter = new BezierGlyphPainter(
        getCanvas(), bitmapPaint, glyph);
    signature.glyphs.add(glyph);
  }

  public void finishGlyph() {
    if (currentGlyphPainter != null) {
      currentGlyphPainter.finish();
      // Keeps the largest point count seen in any single glyph, not a running total.
      segmentCount = Math.max(segmentCount, currentGlyphPainter.getPointCount());
    }
  }

  public void extendGlyph(float x, float y, long eventTime) {
    if (currentGlyphPainter == null) {
      startGlyph();
    }
    currentGlyphPainter.addPoint(new Point.Timestamped(x, y, eventTime));
  }

  public float getStrokeWidth() {
    return strokeWidth;
  }

  public Bitmap getBitmap() {
    if (bitmap == null) {
      // ALPHA_8 stores coverage only; the visible colour comes from the paint used when the bitmap
      // is drawn.
      bitmap = Bitmap.createBitmap(signature.width, signature.height, Bitmap.Config.ALPHA_8);
    }
    return bitmap;
  }

  /**
   * Does not reset the cached canvas, so a canvas built earlier keeps drawing into the old bitmap.
   */
  public void setBitmap(Bitmap bitmap) {
    this.bitmap = bitmap;
  }

  public void clear() {
    segmentCount = 0;
    currentGlyphPainter = null;
    signature.glyphs.clear();
    clearBitmap();
    // Dropped after the bitmap is recycled, so the next glyph builds a canvas over a fresh bitmap.
    canvas = null;
  }

  public void clearBitmap() {
    Bitmaps.safeRecycle(bitmap);
    bitmap = null;
  }

  /**
   * If not matching, creates a new SignatureRenderer replaying the signature on the renderer with
   * width/height and recycles the passed renderers bitmap.
   */
  public static SignatureRenderer convertIfNecessary(SignatureRenderer renderer, int width,
      int height, float strokeWidth, int color, BitmapProvider bitmapProvider) {

    // Float equality on stroke width is intended: any change in width forces a full redraw.
    if (renderer.signature.width == width && renderer.signature.height == height
        && renderer.strokeWidth == strokeWidth) {
      return renderer;
    }

    // Create a new signature and replay the glyph points into it, scaled to the new bitmap size.
    renderer.clearBitmap();
    // Old strokes are kept but repainted; only size, stroke width and colour can change.
    SignatureRenderer newSignatureRenderer = new SignatureRenderer(new Signature(width, height, color), strokeWidth);

    Bitmap newBitmap = bitmapProvider.createSignatureBitmap(width, height);
    int newBitmapWidth = newBitmap.getWidth();
    int newBitmapHeight = newBitmap.getHeight();
    newSignatureRenderer.setBitmap(newBitmap);

    // Scales by the provided bitmap's real size, which may differ from the requested one; for
    // example, 200 to 400 pixels wide gives scaleX 2.0.
    float scaleX = (float) newBitmapWidth / (renderer.signature.width);
    float scaleY = (float) newBitmapHeight / (renderer.signature.height);
    for (int i = 0, count = renderer.signature.glyphs.size(); i < count; i++) {
      newSignatureRenderer.startGlyph();
      List<Point.Timestamped> glyphPoints = renderer.signature.glyphs.get(i).points;
      for (int j = 0, pointCount = glyphPoints.size(); j < pointCount; j++) {
        Point.Timestamped point = glyphPoints.get(j);
        newSignatureRenderer.extendGlyph(point.x * scaleX, point.y * scaleY, point.time);
      }
      newSignatureRenderer.finishGlyph();
    }
    return newSignatureRenderer;
  }

  public SignatureAsJson getSignature() {
    return signature;
  }

  public boolean hasGlyphs() {
    return !signature.glyphs.isEmpty();
  }

  /** Blits the current glyph to the backing bitmap and subsequently refreshes the provided view. */
  public void invalidateCurrentGlyph(View view) {
    // Needs a glyph in progress; throws if no glyph was ever started.
    currentGlyphPainter.invalidate(view);
  }

  private Canvas getCanvas() {
    if (canvas == null) {
      canvas = new Canvas(getBitmap());
    }
    return canvas;
  }
}
