/*
 * A spannable factory that swaps StyleSpans for Market spans. It copies a Spannable source into a
 * builder, and each StyleSpan is replaced by a span from marketSpanFor covering the same range,
 * chosen from the context, the weight and the span's style. A source that is not Spannable goes to
 * the default factory unchanged.
 */
package com.squareup.marketfont;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;

/** Replaces any {@link StyleSpan} with the equivalent Market span for the weight. */
@Deprecated
public final class MarketSpannableFactory extends Spannable.Factory {
    private final Context context;
    private final MarketFont.Weight weight;

    public MarketSpannableFactory(Context context, MarketFont.Weight weight) {
        this.context = context;
        this.weight = weight;
    }

    @Override public Spannable newSpannable(CharSequence source) {
        if (source instanceof Spannable) {
            SpannableStringBuilder builder = new SpannableStringBuilder(source);
            Spannable spannable = (Spannable) source;
            // Positions are read from the untouched source, while removal happens on the copy. For
            // example, "Hi bold" with a StyleSpan over 3..7 yields the same text with a Market
            // span over 3..7.
            for (StyleSpan styleSpan : spannable.getSpans(0, spannable.length(), StyleSpan.class)) {
                int styleSpanStart = spannable.getSpanStart(styleSpan);
                int styleSpanEnd = spannable.getSpanEnd(styleSpan);
                builder.removeSpan(styleSpan);
                builder.setSpan(
                    MarketSpanKt.marketSpanFor(context, weight, styleSpan.getStyle()),
                    styleSpanStart,
                    styleSpanEnd,
                    0);
            }
            return builder;
        } else {
            return super.newSpannable(source);
        }
    }
}
