package com.squareup.marin.widgets;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import com.squareup.glyph.GlyphTypeface.Glyph;
import com.squareup.glyph.SquareGlyphDrawable;
import com.squareup.marketfont.MarketTextView;

/**
 * A text view that shows glyphs as its compound drawables. A position is the index of a compound
 * drawable: 0 start, 1 top, 2 end, 3 bottom.
 */
public class MarinGlyphTextView extends MarketTextView {
  private ChevronVisibility chevronVisibility;

  public MarinGlyphTextView(Context context) {
    super(context);
  }

  public MarinGlyphTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public MarinGlyphTextView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  /** Shows [glyph] at [position], in the text's colors. */
  public void setGlyph(Glyph glyph, int position) {
    setGlyph(glyph, position, getTextColors());
  }

  /** Shows [glyph] at [position] in [colors], or the text's colors if null. */
  public void setGlyph(Glyph glyph, int position, ColorStateList colors) {
    Drawable drawable = null;
    if (glyph != null) {
      drawable = new SquareGlyphDrawable.Builder(getResources())
          .glyph(glyph)
          .colorStateList(colors != null ? colors : getTextColors())
          .build();
    }
    Drawable[] drawables = getCompoundDrawablesRelative();
    drawables[position] = drawable;
    setCompoundDrawablesRelativeWithIntrinsicBounds(drawables[0], drawables[1], drawables[2],
        drawables[3]);
  }

  public void removeAllGlyphs() {
    setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
  }

  /** Shows or hides a trailing chevron (a right caret at the end position), as a row does. */
  public void setChevronVisibility(ChevronVisibility visibility) {
    chevronVisibility = visibility;
    refreshChevron();
  }

  @Override public void setEnabled(boolean enabled) {
    super.setEnabled(enabled);
    refreshChevron();
  }

  /** Only a row whose chevron visibility was set shows or hides it. */
  private void refreshChevron() {
    if (chevronVisibility == null) return;
    boolean visible = chevronVisibility == ChevronVisibility.VISIBLE
        || (chevronVisibility == ChevronVisibility.IF_ENABLED && isEnabled());
    setGlyph(visible ? Glyph.RIGHT_CARET : null, 2);
  }
}
