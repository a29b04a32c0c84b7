/*
 * Postal-code field that is single-line, upper-cased and limited to ten characters, and that
 * switches between a numeric and an alphanumeric keyboard. toggleKeyboardGlyph always names the
 * keyboard the user would switch to, so toggleKeyboard reads it to decide which mode to enter. The
 * constructor starts in the US default mode so the glyph is set before any toggle.
 */
package com.squareup.register.widgets.card;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;

import com.squareup.CountryCode;
import com.squareup.address.CountryResources;
import com.squareup.glyph.GlyphTypeface;

public class PostalEditText extends CardEditorEditText {
  /**
   * Digits plus hyphen is enough for a ZIP+4 code such as "12345-6789", which is exactly the ten
   * characters the length filter allows.
   */
  private static final String ALLOWED_US_CHARS = "0123456789-";

  private GlyphTypeface.Glyph toggleKeyboardGlyph;

  public PostalEditText(Context context, AttributeSet attrs) {
    super(context, attrs);

    setSingleLine(true);
    setEllipsize(TextUtils.TruncateAt.END);
    setImeOptions(EditorInfo.IME_ACTION_SEND | EditorInfo.IME_FLAG_NO_EXTRACT_UI);
    // AllCaps upper-cases alphanumeric codes as they are typed, and the length filter applies in
    // both keyboard modes.
    setFilters(new InputFilter[] { new InputFilter.AllCaps(),
        new InputFilter.LengthFilter(10) });
    showDefaultKeyboardForCountry(CountryCode.US);
  }

  public void showHintForCountry(CountryCode countryCode) {
    setHint(CountryResources.postalCardHint(countryCode));
  }

  public void showDefaultKeyboardForCountry(CountryCode countryCode) {
    showKeyboard(CountryResources.prefersAlphanumericKeyboardForPostal(countryCode));
  }

  public void toggleKeyboard() {
    // KEYBOARD_ALPHA means the numeric keyboard is showing, so the toggle switches to alpha; any
    // other glyph switches back to numbers.
    showKeyboard(toggleKeyboardGlyph == GlyphTypeface.Glyph.KEYBOARD_ALPHA);
  }

  private void showKeyboard(boolean alphaKeyboard) {
    if (alphaKeyboard) {
      setPostalAlphaKeyboard();
    } else {
      setPostalNumberKeyboard();
    }
  }

  public GlyphTypeface.Glyph getToggleKeyboardGlyph() {
    return toggleKeyboardGlyph;
  }

  /**
   * Set up the number keyboard to enter Postal Codes, and make the glyph
   * toggle to the alpha keyboard.
   */
  private void setPostalNumberKeyboard() {
    toggleKeyboardGlyph = GlyphTypeface.Glyph.KEYBOARD_ALPHA;
    setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
    // The key listener restricts input to the allowed characters.
    setKeyListener(DigitsKeyListener.getInstance(ALLOWED_US_CHARS));
    // Puts the cursor after the last character once the input type and key listener have changed.
    setSelection(length());
  }

  /**
   * Set up the alpha keyboard to enter international Postal Codes.
   */
  private void setPostalAlphaKeyboard() {
    toggleKeyboardGlyph = GlyphTypeface.Glyph.KEYBOARD_NUMBERS;
    setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
        | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
        | InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS);
  }
}
