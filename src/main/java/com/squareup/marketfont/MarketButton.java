/*
 * A button that draws its label with a Market typeface. The constructor resolves the weight from
 * the view's weight attribute or its text appearance's marketWeight, defaulting to REGULAR.
 * setWeight, setTextAppearance and setText route through MarketUtils so the typeface and spannable
 * handling stay in place.
 */
package com.squareup.marketfont;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.squareup.marketfont.MarketFont.Weight;
import com.squareup.sdk.mobilepayments.builder.R;

/**
 * Sets the Market typeface of its {@link Weight} on the view.
 */
@Deprecated
public class MarketButton extends AppCompatButton {
    private Weight weight;

    public MarketButton(Context context) {
        this(context, null);
    }

    public MarketButton(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.buttonStyle);
    }

    public MarketButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setWeight(MarketUtils.getWeight(context, attrs,
            R.styleable.MarketButton, R.styleable.MarketButton_weight, defStyle));
    }

    public void setWeight(Weight weight) {
        // weight is null until the constructor's call, so that first call always applies the
        // typeface. Setting an equal weight is a no-op.
        if (weight != this.weight) {
            this.weight = weight;
            MarketUtils.setTextViewTypeface(this, weight);
        }
    }

    @Override public void setTextAppearance(Context context, int resid) {
        super.setTextAppearance(context, resid);
        // Restores the Market face after super may have set the appearance's typeface, keeping
        // that typeface's bold or italic.
        MarketUtils.setTextViewTypeface(this, weight);
    }

    public Weight getWeight() {
        return weight;
    }

    @Override public void setText(CharSequence text, BufferType type) {
        // Spanned NORMAL text becomes SPANNABLE so it passes through the installed spannable
        // factory.
        super.setText(text, MarketUtils.ensureSpannableTextType(text, type));
    }
}
