/*
 * An image view that shows one glyph, drawn by a SquareGlyphDrawable built from the view's color,
 * optional paint size and optional shadow. The constructors read those settings from styled
 * attributes and then build any glyph named there. setGlyph rebuilds the drawable, and the color
 * and shadow setters call it again with the current glyph. getGlyph reads the glyph back from the
 * held glyphDrawable, which setImageDrawable clears. flipTo rotates the view out around the Y
 * axis, swaps the glyph when that half ends, then rotates it back in. The glyph survives instance
 * state as its ordinal.
 */
package com.squareup.glyph;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.appcompat.widget.AppCompatImageView;

import com.squareup.glyph.GlyphTypeface.Glyph;
import com.squareup.sdk.mobilepayments.builder.R;
import com.squareup.util.Views;

public class SquareGlyphView extends AppCompatImageView {
  /**
   * Duration of each half of the flip, so a full flip takes 300 ms.
   */
  private static final int ANIMATION_DURATION_MS = 150;

  /**
   * Property name that ObjectAnimator animates, which rotates the view about its vertical axis.
   */
  private static final String ROTATION_AXIS = "rotationY";

  /** Paint size override. Any value < 0 means the default should be used. */
  protected float glyphPaintSize = -1f;

  /**
   * Null whenever the current image was not built by setGlyph outside edit mode; getGlyph depends
   * on this.
   */
  protected SquareGlyphDrawable glyphDrawable;
  protected ColorStateList colorStateList;

  protected int shadowRadius;
  protected float shadowDx;
  protected float shadowDy;
  protected int shadowColor;

  /**
   * Built on the first flipTo and reused by every later flip.
   */
  private AnimatorSet flipSet;
  private Animator flipOut;
  /**
   * Read by the flip-out end listener when that animation finishes, not when flipTo is called.
   */
  private Glyph flipTargetGlyph;

  public SquareGlyphView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    TypedArray attributes =
        context.obtainStyledAttributes(attrs, R.styleable.SquareGlyphView, defStyleAttr, 0);

    colorStateList = attributes.getColorStateList(R.styleable.SquareGlyphView_android_textColor);

    // A missing attribute yields -1, which buildGlyphDrawable treats as "use the default size".
    glyphPaintSize = attributes.getDimensionPixelSize(R.styleable.SquareGlyphView_glyphFontSizeOverride, -1);

    shadowRadius = attributes.getDimensionPixelSize(R.styleable.SquareGlyphView_glyphShadowRadius, 0);
    shadowDx = attributes.getDimension(R.styleable.SquareGlyphView_glyphShadowDx, 0);
    shadowDy = attributes.getDimension(R.styleable.SquareGlyphView_glyphShadowDy, 0);
    // -1 means no shadow, because buildGlyphDrawable adds a shadow only when shadowColor differs
    // from -1.
    shadowColor = attributes.getColor(R.styleable.SquareGlyphView_glyphShadowColor, -1);

    // CENTER draws the glyph at its intrinsic size without scaling it.
    setScaleType(ScaleType.CENTER);

    // If no color is set. Set it to red.
    if (colorStateList == null) {
      colorStateList = ColorStateList.valueOf(Color.RED);
    }

    // Resolved after the red fallback, so a glyph given in XML is built with the final color,
    // paint size and shadow.
    Glyph glyph = Views.getEnum(attributes, R.styleable.SquareGlyphView_glyph, Glyph.ALL_GLYPHS, null);
    if (glyph != null) {
      setGlyph(glyph);
    }

    // Recycle me baby.
    attributes.recycle();
  }

  public SquareGlyphView(Context context, Glyph glyph) {
    // The cast selects the two-argument constructor, which applies glyphViewStyle; the glyph set
    // afterwards replaces any glyph that the style set.
    this(context, (AttributeSet) null);
    setGlyph(glyph);
  }

  public SquareGlyphView(Context context, AttributeSet attrs) {
    this(context, attrs, R.attr.glyphViewStyle);
  }

  @Override protected void onRestoreInstanceState(Parcelable state) {
    if (state instanceof SavedState) {
      SavedState savedState = (SavedState) state;
      super.onRestoreInstanceState(savedState.getSuperState());
      // The drawable is rebuilt with the view's current color and shadow settings, since only the
      // glyph is saved.
      setGlyph(savedState.glyph);
    } else {
      super.onRestoreInstanceState(state);
    }
  }

  @Override protected Parcelable onSaveInstanceState() {
    Parcelable superState = super.onSaveInstanceState();
    Glyph glyph = getGlyph();
    // Only a view holding a glyph drawable adds SavedState; otherwise the plain super state is
    // returned and restore takes its else branch.
    if (glyph != null) {
      return new SavedState(superState, glyph);
    }
    return superState;
  }

  /**
   * Clears glyphDrawable, so getGlyph returns null after any drawable set from outside; setGlyph
   * calls super.setImageDrawable directly to keep its own drawable.
   */
  @Override public final void setImageDrawable(Drawable drawable) {
    super.setImageDrawable(drawable);
    this.glyphDrawable = null;
  }

  public void setGlyphShadow(int shadowRadius, float dx, float dy, int color) {
    shadowColor  = color;
    shadowDx     = dx;
    shadowDy     = dy;
    this.shadowRadius = shadowRadius;
    // Passes whatever getGlyph returns, which is null when the view holds no glyph drawable.
    setGlyph(getGlyph());
  }

  /**
   * Build a glyph drawable with the settings of this view.
   */
  protected SquareGlyphDrawable buildGlyphDrawable(Glyph glyph) {
    SquareGlyphDrawable.Builder builder =
        new SquareGlyphDrawable.Builder(getResources()).glyph(glyph).colorStateList(colorStateList);

    // Zero counts as an override; only a negative value falls back to the default size.
    if (glyphPaintSize >= 0) {
      builder.textPaintSizeOverride(glyphPaintSize);
    }

    if (shadowColor != -1) {
      builder.shadow(shadowRadius, shadowDx, shadowDy, shadowColor);
    }

    return builder.build();
  }

  /**
   * Placeholder for the layout editor: a magenta fill crossed by two diagonals drawn with a
   * default Paint.
   */
  private Drawable buildEditModeDrawable(Glyph glyph) {
    return new Drawable() {
      @Override public void draw(Canvas canvas) {
        canvas.drawColor(Color.MAGENTA);
        Paint crossPaint = new Paint();

        Rect bounds = canvas.getClipBounds();
        // Stroke width is a tenth of the smaller side.
        crossPaint.setStrokeWidth(Math.min(bounds.width(), bounds.height()) / 10f);

        canvas.drawLine(bounds.left, bounds.top, bounds.right, bounds.bottom, crossPaint);
        canvas.drawLine(bounds.left, bounds.bottom, bounds.right, bounds.top, crossPaint);
      }

      @Override public void setAlpha(int alpha) {
      }

      @Override public void setColorFilter(ColorFilter colorFilter) {
      }

      @Override public int getOpacity() {
        return PixelFormat.OPAQUE;
      }
    };
  }

  public boolean setGlyph(Glyph glyph) {
    if (this.isInEditMode()) {
      // glyphDrawable is left untouched here, so getGlyph does not report this glyph in edit mode.
      super.setImageDrawable(buildEditModeDrawable(glyph));
      return true;
    } else {
      glyphDrawable = buildGlyphDrawable(glyph);
      // Calls super to bypass the override that would null glyphDrawable straight away.
      super.setImageDrawable(glyphDrawable);
      return true;
    }
  }

  public final Glyph getGlyph() {
    if (glyphDrawable != null) {
      return glyphDrawable.getGlyph();
    }

    return null;
  }

  public void setGlyphColor(int color) {
    setGlyphColor(ColorStateList.valueOf(color));
  }

  public void setGlyphColor(ColorStateList colors) {
    this.colorStateList = colors;
    // Without a glyph drawable the color is only stored, and the next setGlyph uses it.
    if (glyphDrawable != null) {
      setGlyph(getGlyph());
    }
  }

  public final void setGlyphColorRes(int color) {
    setGlyphColor(getContext().getResources().getColor(color));
  }

  public int getGlyphColor() {
    // Returns only the default color; state-specific colors in the list are ignored.
    return colorStateList.getDefaultColor();
  }

  public void flipTo(final Glyph glyph) {
    // flipOut is also kept in a field so endOnDetach and its listener can refer to it.
    if (flipSet == null) {
      ObjectAnimator flipIn = ObjectAnimator.ofFloat(this, ROTATION_AXIS, 90f, 0f);
      flipIn.setInterpolator(new DecelerateInterpolator());
      flipIn.setDuration(ANIMATION_DURATION_MS);

      flipOut = ObjectAnimator.ofFloat(this, ROTATION_AXIS, 0f, -90f);
      flipOut.setInterpolator(new AccelerateInterpolator());
      flipOut.setDuration(ANIMATION_DURATION_MS);

      flipOut.addListener(new AnimatorListenerAdapter() {
        @Override public void onAnimationEnd(Animator animation) {
          // Reads the field when the animation ends, so the latest flipTo target is the glyph
          // shown.
          setGlyph(flipTargetGlyph);
        }
      });

      flipSet = new AnimatorSet();
      // Runs 0 to -90 degrees and then 90 to 0, so the glyph swaps while the view is edge-on and
      // the new one turns in from the other side.
      flipSet.playSequentially(flipOut, flipIn);
    }
    Views.endOnDetach(flipOut, this);

    // A single listener sets the glyph at the end of the flip-out; the most recent call decides it.
    flipTargetGlyph = glyph;
    flipSet.start();
  }

  ///////////////////////////////////////////////////////////////////////////////////////////////////
  // Style Helpers
  ///////////////////////////////////////////////////////////////////////////////////////////////////

  public ColorStateList getColorStateList() {
    return colorStateList;
  }

  /**
   * Parcels the glyph as its ordinal and reads it back through Glyph.ALL_GLYPHS.get, so an index
   * in that list must equal the enum ordinal.
   */
  private static class SavedState extends BaseSavedState {
    private final Glyph glyph;

    SavedState(Parcelable superState, Glyph glyph) {
      super(superState);
      this.glyph = glyph;
    }

    private SavedState(Parcel in) {
      super(in);
      this.glyph = Glyph.ALL_GLYPHS.get(in.readInt());
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
      super.writeToParcel(dest, flags);
      dest.writeInt(glyph.ordinal());
    }

    /**
     * Parcelable requires this to rebuild SavedState from a parcel.
     */
    public static final Creator<SavedState> CREATOR = new Creator<SavedState>() {
      @Override public SavedState createFromParcel(Parcel in) {
        return new SavedState(in);
      }

      @Override public SavedState[] newArray(int size) {
        return new SavedState[size];
      }
    };
  }


}
