/*
 * Builds a theme from the nohoCheckColors style attribute, loads the noho check vector selector
 * through getCustomDrawable with that theme and the context's class loader, and sets it as the
 * background, replacing whatever the super constructor set.
 */
package com.squareup.marin.widgets;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.squareup.noho.ContextExtensionsKt;
import com.squareup.sdk.mobilepayments.builder.R;
import com.squareup.ui.internal.androidstyles.StyledAttributesKt;

public class MarinCheckBox extends MarinSquareCompoundButton {
  public MarinCheckBox(Context context, AttributeSet attrs) {
    super(context, attrs);
    Resources.Theme nohoTheme = StyledAttributesKt.getStyleResAsTheme(context, R.attr.nohoCheckColors);
    Drawable marinCompoundButtonDrawable =
        ContextExtensionsKt.getCustomDrawable(context.getResources(), context.getClassLoader(),
            R.drawable.noho_check_vector_selector, nohoTheme);
    setBackground(marinCompoundButtonDrawable);
  }
}
