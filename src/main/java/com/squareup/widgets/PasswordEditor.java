/*
 * Sets up an AppCompatEditText as a password field. Every constructor runs init(), which applies
 * the plain-text class with the password variation, the default typeface, horizontal scrolling in
 * place of vertical growth, and a fading horizontal edge.
 */
package com.squareup.widgets;

import android.content.Context;
import android.graphics.Typeface;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Shows bullets when obfuscated, and scrolls horizontally rather than
 * growing vertically.
 */
public class PasswordEditor extends AppCompatEditText {
  public PasswordEditor(Context context) {
    super(context);
    init();
  }

  public PasswordEditor(Context context, AttributeSet attr) {
    super(context, attr);
    init();
  }

  public PasswordEditor(Context context, AttributeSet attr, int defStyle) {
    super(context, attr, defStyle);
    init();
  }

  private void init() {
    setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
    // Comes after setInputType so the default typeface replaces any typeface the password input
    // type may apply.
    setTypeface(Typeface.DEFAULT);
    setHorizontallyScrolling(true);
    setHorizontalFadingEdgeEnabled(true);
  }
}
