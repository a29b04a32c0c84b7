/*
 * A checked text view that draws with a Market typeface. The weight comes from the view's weight
 * attribute or its text appearance's marketWeight, defaulting to REGULAR. setWeight,
 * setTextAppearance and setText route through MarketUtils so the typeface and spannable handling
 * stay in place.
 */
package com.squareup.marketfont;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckedTextView;

import com.squareup.marketfont.MarketFont.Weight;
import com.squareup.sdk.mobilepayments.builder.R;

/**
 * Sets the Market typeface of its {@link Weight} on the view.
 */
@Deprecated
public class MarketCheckedTextView extends AppCompatCheckedTextView {

    /**
     * Default style attribute for the two-argument constructor. It is also the style searched for
     * the weight and the text appearance.
     */
    private static final int DEF_STYLE = android.R.attr.checkedTextViewStyle;

    private Weight weight;

    public MarketCheckedTextView(Context context) {
        this(context, null);
    }

    public MarketCheckedTextView(Context context, AttributeSet attrs) {
        this(context, attrs, DEF_STYLE);
    }

    public MarketCheckedTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setWeight(MarketUtils.getWeight(context, attrs,
            R.styleable.MarketCheckedTextView, R.styleable.MarketCheckedTextView_weight, defStyle));
    }

    public void setWeight(Weight weight) {
        // weight is null before the constructor's call, so the first call always applies the
        // typeface. Repeating the current weight skips the work.
        if (weight != this.weight) {
            this.weight = weight;
            MarketUtils.setTextViewTypeface(this, weight);
        }
    }

    @Override public void setTextAppearance(Context context, int resid) {
        super.setTextAppearance(context, resid);
        // super may install the appearance's typeface. This restores the Market face and keeps any
        // bold or italic that typeface has.
        MarketUtils.setTextViewTypeface(this, weight);
    }

    public Weight getWeight() {
        return weight;
    }

    @Override public void setText(CharSequence text, BufferType type) {
        // Spanned text given as NORMAL is promoted to SPANNABLE so it goes through the installed
        // spannable factory.
        super.setText(text, MarketUtils.ensureSpannableTextType(text, type));
    }
}
