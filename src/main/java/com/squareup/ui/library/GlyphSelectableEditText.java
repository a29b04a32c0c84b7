/*
 * Reads an optional glyph attribute in the constructor and, when it is present, puts a dark-gray
 * glyph drawable at the start of the text. Without the attribute, the field behaves as a plain
 * SelectableEditText.
 */
package com.squareup.ui.library;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.squareup.glyph.GlyphTypeface;
import com.squareup.glyph.SquareGlyphDrawable;
import com.squareup.sdk.reader.api.R;
import com.squareup.util.Views;
import com.squareup.widgets.SelectableEditText;

/**
 * Selectable edit text with an optional leading glyph taken from its attributes.
 */
public class GlyphSelectableEditText extends SelectableEditText {

  public GlyphSelectableEditText(Context context, AttributeSet attrs) {
    super(context, attrs);

    TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.GlyphSelectableEditText);
    GlyphTypeface.Glyph glyph = Views.getEnum(array, R.styleable.GlyphSelectableEditText_glyph,
        GlyphTypeface.Glyph.ALL_GLYPHS, null);
    // Recycled right after the one attribute read; the drawable is then built from Resources,
    // which does not need the TypedArray.
    array.recycle();

    if (glyph != null) {
      int color = getResources().getColor(R.color.marin_dark_gray);

      // Unlike the glyph-button fields, the color is fixed here and cannot be changed through an
      // attribute.
      setCompoundDrawablesWithIntrinsicBounds(new SquareGlyphDrawable.Builder(getResources())
          .glyph(glyph)
          .color(color)
          .build(), null, null, null);
    }
  }
}
