/*
 * Builds a RecyclerView whose content padding comes from styled attributes: the constructor reads
 * a padding type and an alert flag, releases the TypedArray, then passes both to a
 * NohoPaddingDelegate, which also handles later setContentPadding calls.
 */
package com.squareup.noho;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.sdk.reader.api.R;

/** A noho-styled {@link RecyclerView}. */
public class NohoRecyclerView extends RecyclerView {
  private final NohoPaddingDelegate paddingDelegate;

  public NohoRecyclerView(Context context, AttributeSet attrs) {
    // The two-argument form, the one the layout inflater calls, uses the nohoRecyclerViewStyle
    // theme attribute as the default style.
    this(context, attrs, R.attr.nohoRecyclerViewStyle);
  }

  public NohoRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    // Values resolve from the XML attributes first, then the theme style named by defStyleAttr,
    // then Widget_Noho_RecyclerView; alert is false when none of them sets it.
    TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.NohoRecyclerView, defStyleAttr,
        R.style.Widget_Noho_RecyclerView);
    NohoPaddingDelegate.ContentPadding contentPadding =
        NohoPaddingDelegate.getEnum(array, R.styleable.NohoRecyclerView_sqContentPaddingType);
    boolean alert = array.getBoolean(R.styleable.NohoRecyclerView_sqIsAlert, false);
    array.recycle();

    // The delegate has to exist before the next line, because setContentPadding forwards straight
    // to it.
    paddingDelegate = new NohoPaddingDelegate(this);
    setContentPadding(contentPadding, alert);
    // Over-scroll effects are turned off for every instance.
    setOverScrollMode(OVER_SCROLL_NEVER);
  }

  public void setContentPadding(NohoPaddingDelegate.ContentPadding contentPadding,
      boolean alert) {
    paddingDelegate.setContentPadding(contentPadding, alert);
  }
}
