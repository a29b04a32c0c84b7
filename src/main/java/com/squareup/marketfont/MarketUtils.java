package com.squareup.marketfont;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.text.SpannedString;
import android.util.AttributeSet;
import android.widget.TextView;
import android.widget.TextView.BufferType;

import com.squareup.marketfont.MarketFont.Weight;
import com.squareup.sdk.mobilepayments.builder.R;
import com.squareup.ui.utils.fonts.FontUtilsKt;

@Deprecated
public final class MarketUtils {
  private static final int ATTR_NOT_FOUND = -1;
  private static final int[] ANDROID_ATTR_TEXT_APPEARANCE = { android.R.attr.textAppearance };
  private static final int[] MARKET_WEIGHT_ATTR = { R.attr.marketWeight };

  /**
   * Returns a style-specified attribute of type Weight from the given attribute set.
   * The attribute is searched for in the following places in order of precedence:
   * <ul>
   * <li>View-specific weight attribute
   * <li>marketWeight of the applied text appearance
   * </ul>
   * @throws IllegalStateException if more than one attribute has a value.
   * @throws ArrayIndexOutOfBoundsException if the Weight enum has fewer entries than the max attr value.
   */
  public static Weight getWeight(Context context, AttributeSet attrs, int[] viewStyleable,
                                 int viewStyleAttr, int appliedStyleAttr) {
    int viewAppliedWeight = getWeightFromStyles(context, attrs, viewStyleable, viewStyleAttr, appliedStyleAttr);
    int styleWeight = getMarketWeightFromTextAppearance(context, attrs, appliedStyleAttr);
    // Setting both the view weight and the appearance's marketWeight is rejected rather than one
    // silently winning.
    if (viewAppliedWeight != ATTR_NOT_FOUND && styleWeight != ATTR_NOT_FOUND) {
      throw new IllegalStateException("marketWeight and weight cannot both be set for the same view.");
    }
    int appliedWeight = viewAppliedWeight;
    if (appliedWeight == ATTR_NOT_FOUND) {
      appliedWeight = styleWeight;
    }
    Weight result;
    if (appliedWeight == ATTR_NOT_FOUND) {
      result = Weight.DEFAULT;
    } else {
      // The attribute integer is taken as the enum ordinal; a value of 3 or more throws here.
      result = Weight.values()[appliedWeight];
    }
    return result;
  }

  private static int getWeightFromStyles(Context context, AttributeSet attrs, int[] styleable,
      int styleAttr, int defStyle) {
    TypedArray typedArray = context.obtainStyledAttributes(attrs, styleable, defStyle, 0);
    try {
      // Returns ATTR_NOT_FOUND when neither the attributes nor the default style set the weight.
      int weight = typedArray.getInteger(styleAttr, ATTR_NOT_FOUND);
      return weight;
    } finally {
      typedArray.recycle();
    }
  }

  /**
   * Returns an attribute of type Weight from the style-resource referred to by the
   * textAppearance attribute.
   */
  private static int getMarketWeightFromTextAppearance(Context context, AttributeSet attrs, int defStyleAttr) {
    int weight;
    int textAppearance = ATTR_NOT_FOUND;
    TypedArray appearance = context.obtainStyledAttributes(attrs, ANDROID_ATTR_TEXT_APPEARANCE,
        defStyleAttr, 0);
    if (appearance != null) {
      try {
        // Falls back to ATTR_NOT_FOUND when no text appearance is set.
        textAppearance = appearance.getResourceId(0, ATTR_NOT_FOUND);
      } finally {
        appearance.recycle();
      }
    }
    if (textAppearance != ATTR_NOT_FOUND) {
      // Only a text appearance that was actually set is read for its marketWeight.
      TypedArray textAppearanceWeight = context.obtainStyledAttributes(textAppearance,
          MARKET_WEIGHT_ATTR);
      if (textAppearanceWeight != null) {
        try {
          weight = textAppearanceWeight.getInteger(0, ATTR_NOT_FOUND);
        } finally {
          textAppearanceWeight.recycle();
        }
      } else {
        weight = ATTR_NOT_FOUND;
      }
    } else {
      weight = ATTR_NOT_FOUND;
    }
    return weight;
  }

  public static void setTextViewTypeface(TextView view, Weight weight) {
    // Avoid setting spannableFactory/typeface in Android Studio's layout editor.
    if (view.isInEditMode()) {
      return;
    }

    final Context context = view.getContext();
    // The factory is set before the typeface so text set later has its style spans replaced for
    // this weight.
    view.setSpannableFactory(new MarketSpannableFactory(context, weight));
    // Passing the current typeface keeps its bold and italic traits in the Market face.
    view.setTypeface(MarketTypeface.getTypeface(context, weight, view.getTypeface()));
    configureOptimalPaintFlags(view.getPaint());
  }

  public static void configureOptimalPaintFlags(Paint paint) {
    FontUtilsKt.configureOptimalTextFlags(paint);
  }

  /**
   * Converts pre-spanned BufferType NORMAL text into BufferType SPANNABLE, so that the
   * {@link MarketSpannableFactory} can replace its {@link android.text.style.StyleSpan}s.
   */
  public static BufferType ensureSpannableTextType(CharSequence text, BufferType type) {
    // Only SpannedString is converted; other CharSequences keep their requested type.
    if (type == BufferType.NORMAL && text instanceof SpannedString) {
      type = BufferType.SPANNABLE;
    }
    return type;
  }

  private MarketUtils() {
  }
}
