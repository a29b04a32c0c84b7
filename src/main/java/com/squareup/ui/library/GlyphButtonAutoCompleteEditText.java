/*
 * Glyph-button field whose inner field is an OnScreenRectangleAutoCompleteEditText inflated from
 * glyph_button_auto_complete_edit_text. setAutoCompleteAdapter passes a raw ArrayAdapter to that
 * field for suggestions, hence the suppressed unchecked warning.
 */
package com.squareup.ui.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;

import com.squareup.sdk.reader.api.R;
import com.squareup.widgets.OnScreenRectangleAutoCompleteEditText;

public class GlyphButtonAutoCompleteEditText
    extends BaseGlyphButtonEditText<OnScreenRectangleAutoCompleteEditText> {

  public GlyphButtonAutoCompleteEditText(Context context, AttributeSet attrs) {
    super(context, attrs, R.layout.glyph_button_auto_complete_edit_text);
  }

  /** Sets the suggestion adapter on the underlying text field */
  @SuppressWarnings("unchecked")
  public void setAutoCompleteAdapter(ArrayAdapter adapter) {
    textField.setAdapter(adapter);
  }
}
