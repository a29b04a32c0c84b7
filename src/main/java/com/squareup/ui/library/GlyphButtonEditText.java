package com.squareup.ui.library;

import android.content.Context;
import android.util.AttributeSet;

import com.squareup.sdk.reader.api.R;
import com.squareup.widgets.OnScreenRectangleEditText;

/**
 * EditText with optional leading glyph, and trailing glyph touch target. Also provides easy access
 * to an underlying OnScreenRectangleEditText.
 */
public class GlyphButtonEditText extends BaseGlyphButtonEditText<OnScreenRectangleEditText> {
  /**
   * The layout passed must provide an OnScreenRectangleEditText under glyph_edit_text_field, or
   * the base cast fails.
   */
  public GlyphButtonEditText(Context context, AttributeSet attrs) {
    super(context, attrs, R.layout.glyph_button_edit_text);
  }
}
