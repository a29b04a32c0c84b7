package com.squareup.marin.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CompoundButton;

/**
 * A compound button drawn by its background (subclasses set the selector). Checked state, toggling
 * on click and the checked drawable state come from {@link CompoundButton}.
 */
public class MarinSquareCompoundButton extends CompoundButton {
  public MarinSquareCompoundButton(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
