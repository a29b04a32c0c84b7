/*
 * Keeps a Padlock at the width-to-height ratio from the sq_aspectRatio layout attribute. It
 * measures once normally, shrinks the side that overshoots, then measures again with both sizes
 * exact.
 */
package com.squareup.padlock;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import com.squareup.sdk.mobilepayments.builder.R;

public class AspectRatioPadlock extends Padlock {
    /**
     * Default when the layout sets no ratio; onMeasure then keeps the normal measurement.
     */
    private static final float NO_ASPECT_RATIO = -1;

    private final float aspectRatio;

    public AspectRatioPadlock(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AspectRatioPadlock);
        aspectRatio = a.getFloat(R.styleable.AspectRatioPadlock_sq_aspectRatio, NO_ASPECT_RATIO);
        a.recycle();
    }

    @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        if (aspectRatio == NO_ASPECT_RATIO) return;

        int measuredWidth = getMeasuredWidth();
        int measuredHeight = getMeasuredHeight();

        // Only one side shrinks. At 400x300, ratio 1.0 cuts the width to 300, while ratio 2.0 cuts
        // the height to 200.
        if (measuredWidth > measuredHeight * aspectRatio) {
            measuredWidth = (int) (measuredHeight * aspectRatio);
        } else {
            measuredHeight = (int) (measuredWidth / aspectRatio);
        }

        super.onMeasure(View.MeasureSpec.makeMeasureSpec(measuredWidth, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(measuredHeight, View.MeasureSpec.EXACTLY));
    }
}
