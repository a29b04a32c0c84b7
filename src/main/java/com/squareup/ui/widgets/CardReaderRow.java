/*
 * Compound row view that inflates the reader_status_row layout into itself, binds its name,
 * description and glyph children, and fills the name from XML attributes. The setters afterwards
 * change those children and show or hide the description and glyph depending on whether a value
 * was given.
 */
package com.squareup.ui.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.squareup.glyph.GlyphTypeface;
import com.squareup.glyph.SquareGlyphView;
import com.squareup.sdk.reader.api.R;
import com.squareup.util.Views;
import com.squareup.widgets.ShorteningTextView;

/**
 * A row containing a heading, description, and optional icon.
 */
public class CardReaderRow extends LinearLayout {

  private TextView description;
  private SquareGlyphView glyph;
  private ShorteningTextView name;

  public CardReaderRow(Context context, AttributeSet attrs) {
    super(context, attrs);
    // Attributes come from the GlyphRadioRow styleable, and the TypedArray is recycled as soon as
    // both texts are read.
    TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.GlyphRadioRow, 0, 0);
    CharSequence text = a.getText(R.styleable.GlyphRadioRow_android_text);
    CharSequence shortText = a.getText(R.styleable.GlyphRadioRow_shortText);
    a.recycle();

    inflate(context, R.layout.reader_status_row, this);
    // Must follow inflate, because the lookups can only find children once the layout is attached
    // to this row.
    bindViews();

    name.setText(text);
    name.setShortText(shortText);
  }

  public void setName(CharSequence nameText) {
    name.setText(nameText);
  }

  public void setDescription(CharSequence descriptionText) {
    description.setText(descriptionText);

    Views.setVisibleOrGone(description, descriptionText != null);
  }

  public void setGlyph(GlyphTypeface.Glyph newGlyph) {
    if (newGlyph != null) {
      glyph.setGlyph(newGlyph);
    }
    // A null glyph keeps the previously set glyph but hides the view, while any non-null glyph is
    // applied and shown.
    Views.setVisibleOrGone(glyph, newGlyph != null);
  }

  public void setGlyphColorRes(int resId) {
    glyph.setGlyphColorRes(resId);
  }

  private void bindViews() {
    description = Views.findById(this, R.id.description);
    glyph = Views.findById(this, R.id.glyph);
    name = Views.findById(this, R.id.name);
  }
}
