/*
 * Checkable row that inflates glyph_radio_row into itself and keeps its checked state only in the
 * inner CompoundButton; setChecked, isChecked and toggle all delegate to that button. The
 * constructor reads name text and short text from XML attributes, binds the four children and,
 * when the row is clickable, makes a tap on the row toggle the button. The remaining setters
 * restyle the children or show and hide them.
 */
package com.squareup.ui.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.squareup.debounce.DebouncedOnClickListener;
import com.squareup.glyph.GlyphTypeface;
import com.squareup.glyph.SquareGlyphView;
import com.squareup.sdk.reader.api.R;
import com.squareup.util.Views;
import com.squareup.widgets.ShorteningTextView;

public class GlyphRadioRow extends LinearLayout implements Checkable {
  private CompoundButton button;
  private TextView description;
  private SquareGlyphView glyph;
  private ShorteningTextView name;

  public GlyphRadioRow(Context context, AttributeSet attrs) {
    super(context, attrs);
    TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.GlyphRadioRow, 0, 0);
    CharSequence text = a.getText(R.styleable.GlyphRadioRow_android_text);
    CharSequence shortText = a.getText(R.styleable.GlyphRadioRow_shortText);
    a.recycle();

    inflate(context, R.layout.glyph_radio_row, this);
    bindViews();

    name.setText(text);
    name.setShortText(shortText);

    // Clickability is read once here, after the superclass has applied the XML attributes, so a
    // row made clickable later gets no toggle listener.
    if (isClickable()) {
      setOnClickListener(new DebouncedOnClickListener() {
        @Override public void doClick(View v) {
          button.toggle();
        }
      });
    }
  }

  @Override public void setChecked(boolean checked) {
    button.setChecked(checked);
  }

  @Override public boolean isChecked() {
    return button.isChecked();
  }

  @Override public void toggle() {
    // Reads the button's state and writes its opposite; for example, checked true becomes
    // setChecked(false).
    setChecked(!isChecked());
  }

  public void setDescription(CharSequence descriptionText) {
    description.setText(descriptionText);

    // Null hides the description, and any non-null text, even empty text, shows it.
    Views.setVisibleOrGone(description, descriptionText != null);
  }

  public void setGlyph(GlyphTypeface.Glyph newGlyph) {
    if (newGlyph != null) {
      glyph.setGlyph(newGlyph);
    }
    Views.setVisibleOrGone(glyph, newGlyph != null);
  }

  public void setGlyphColor(int glyphColor) {
    glyph.setGlyphColor(glyphColor);
  }

  public void setNameColor(int color) {
    name.setTextColor(color);
  }

  public void setRadioBackgroundRes(int backgroundRes) {
    button.setBackgroundResource(backgroundRes);
  }

  private void bindViews() {
    button = Views.findById(this, R.id.button);
    description = Views.findById(this, R.id.description);
    glyph = Views.findById(this, R.id.glyph);
    name = Views.findById(this, R.id.name);
  }
}
