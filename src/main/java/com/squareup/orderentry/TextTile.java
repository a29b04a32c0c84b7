/*
 * A tile view that shows a name, a color swatch and an optional glyph, laid out as a LinearLayout.
 * The child views are found in onFinishInflate, so the setters work only after inflation has
 * finished. A press-state selector drawable is kept in step with the view's drawable state and
 * size, and it is painted over the children only while the tile is clickable. The enabled look
 * follows the name view's enabled flag alone.
 */
package com.squareup.orderentry;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.squareup.glyph.GlyphTypeface;
import com.squareup.glyph.SquareGlyphView;
import com.squareup.sdk.reader.api.R;
import com.squareup.util.Colors;
import com.squareup.util.Views;

public class TextTile extends LinearLayout implements HasEnabledLook {

  /**
   * The color string is passed to Colors.parseHex with this value as the fallback.
   */
  private final int defaultColor;

  /**
   * Overlay drawn in dispatchDraw to show the pressed state. Its state and bounds are updated by
   * the overrides below.
   */
  private final Drawable selector;

  private View colorView;

  private TextView nameView;
  private SquareGlyphView glyphView;

  public TextTile(Context context, AttributeSet attrs) {
    super(context, attrs);

    Resources resources = context.getResources();
    selector = resources.getDrawable(R.drawable.marin_selector_dim_translucent_pressed);
    defaultColor = resources.getColor(R.color.edit_item_gray);
  }

  @Override protected void onFinishInflate() {
    super.onFinishInflate();

    // These fields stay null until inflation finishes. Calling setName, setColor or setGlyph
    // earlier would fail.
    nameView = Views.findById(this, R.id.text_tile_name);
    colorView = Views.findById(this, R.id.text_tile_color);
    glyphView = Views.findById(this, R.id.text_tile_icon);
  }

  public void setContent(String name, String color) {
    setName(name);
    setColor(color);
  }

  public void setGlyph(GlyphTypeface.Glyph glyph) {
    // The glyph view becomes visible here, and no method in this class hides it again.
    glyphView.setVisibility(View.VISIBLE);
    glyphView.setGlyph(glyph);
  }

  public void setStackedBackground() {
    setBackgroundResource(R.drawable.stacked_panel_background);
  }

  public void setName(String name) {
    nameView.setText(name);
  }

  public void setColor(String color) {
    int colorInt = Colors.parseHex(color, defaultColor);
    colorView.setBackgroundColor(colorInt);
  }

  public CharSequence getName() {
    return nameView.getText();
  }

  @Override protected void drawableStateChanged() {
    super.drawableStateChanged();
    // The invalidate() call is needed because the selector is drawn by hand rather than set as the
    // background, so a state change would not repaint it otherwise.
    selector.setState(getDrawableState());
    invalidate();
  }

  @Override protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    // The selector is inset by the padding. For example, a 100x50 tile with 4px padding on every
    // side gets bounds of (4,4) to (96,46).
    selector.setBounds(getPaddingLeft(), getPaddingTop(), w - getPaddingRight(),
        h - getPaddingBottom());
  }

  @Override protected void dispatchDraw(Canvas canvas) {
    // The selector is drawn after super.dispatchDraw so that it sits on top of the children.
    super.dispatchDraw(canvas);
    if (isClickable()) {
      selector.draw(canvas);
    }
  }

  @Override public void setLooksEnabled(boolean enabled) {
    // Only the name view changes. The color and glyph views keep their look.
    nameView.setEnabled(enabled);
  }

  @Override public boolean looksEnabled() {
    return nameView.isEnabled();
  }
}
