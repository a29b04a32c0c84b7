/*
 * Sizes the first child to the largest rectangle with the configured width-to-height ratio that
 * fits inside this layout's padded area, while the layout's own size is left as FrameLayout
 * measured it. The constructor reads the ratio and on/off flag from XML, and onMeasure applies
 * them after the normal measure pass. enableAspectRatio and disableAspectRatio change the flag or
 * ratio at runtime and request a new layout only when something actually changes.
 */
package com.squareup.register.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.squareup.sdk.reader.api.R;

/**
 * Expands a single child to fill the parent view, while maintaining a
 * particular aspect ratio.
 */
public class AspectRatioLayout extends FrameLayout {
  private static final float DEFAULT_ASPECT_RATIO = 1;

  private boolean aspectRatioEnabled = false;
  private float aspectRatio = DEFAULT_ASPECT_RATIO;

  public AspectRatioLayout(Context context, AttributeSet attrs) {
    super(context, attrs);

    TypedArray a =
        context.obtainStyledAttributes(attrs, R.styleable.AspectRatioLayout);

    // A default of -1 marks a missing attribute, so only a positive value replaces the field's
    // default of 1.
    float aspectRatio = a.getFloat(R.styleable.AspectRatioLayout_sq_aspectRatio, -1);

    if (aspectRatio > 0) {
      this.aspectRatio = aspectRatio;
    }
    // The enabled flag defaults to true only when XML supplied a positive ratio, though XML may
    // still override it either way.
    aspectRatioEnabled =
        a.getBoolean(R.styleable.AspectRatioLayout_sq_aspectRatioEnabled, aspectRatio > 0);

    a.recycle();
  }

  @SuppressWarnings("SuspiciousNameCombination") @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    if (!aspectRatioEnabled) return;

    int width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
    int height = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();

    // Example with ratio 1.5: an inner 400x200 area gives 400 > 300, so width becomes 300; an
    // inner 300x400 area gives height 200.
    if (width > height * aspectRatio) {
      width = (int) (height * aspectRatio);
    } else {
      height = (int) (width / aspectRatio);
    }

    View child = getChildAt(0);
    child.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
        MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
  }

  public void disableAspectRatio() {
    if (aspectRatioEnabled) {
      aspectRatioEnabled = false;
      requestLayout();
    }
  }

  public void enableAspectRatio(float aspectRatio) {
    // Skipping an unchanged call avoids a needless requestLayout.
    if (aspectRatioEnabled && this.aspectRatio == aspectRatio) return;

    aspectRatioEnabled = true;
    this.aspectRatio = aspectRatio;
    requestLayout();
  }
}
