/*
 * An autocomplete text field that draws its text with a Market typeface. The constructor resolves
 * the weight from the view's own weight attribute or its text appearance's marketWeight, falling
 * back to REGULAR, and applies it through MarketUtils. setTextAppearance and setText also go
 * through MarketUtils so the typeface and spannable handling stay in place. focusAndShowKeyboard
 * marks a keyboard request as pending, and maybeShowKeyboard asks for the soft keyboard once the
 * window and the view both have focus, either at once or from a later window-focus callback.
 */
package com.squareup.marketfont;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import com.squareup.marketfont.MarketFont.Weight;
import com.squareup.sdk.mobilepayments.builder.R;

/**
 * Sets the Market typeface of its {@link Weight} on the view.
 */
@Deprecated
public class MarketAutoCompleteTextView extends AppCompatAutoCompleteTextView {

    private Weight weight;
    /**
     * Pending keyboard request. maybeShowKeyboard clears it as soon as the window has focus, even
     * when the view is not focused, so the request is then dropped rather than retried.
     */
    private boolean showKeyboardDelayed = false;

    public MarketAutoCompleteTextView(Context context) {
        this(context, null);
    }

    public MarketAutoCompleteTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.autoCompleteTextViewStyle);
    }

    public MarketAutoCompleteTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setWeight(MarketUtils.getWeight(context, attrs,
            R.styleable.MarketAutoCompleteTextView, R.styleable.MarketAutoCompleteTextView_weight,
            defStyle));
    }

    public void setWeight(Weight weight) {
        // The field starts null, so the constructor's first call always applies the typeface.
        // Passing the current weight again does nothing.
        if (weight != this.weight) {
            this.weight = weight;
            MarketUtils.setTextViewTypeface(this, weight);
        }
    }

    @Override public void setTextAppearance(Context context, int resid) {
        super.setTextAppearance(context, resid);
        // super may replace the typeface from the appearance. Re-applying the stored weight
        // restores the Market face and keeps any bold or italic that the resulting typeface
        // carries.
        MarketUtils.setTextViewTypeface(this, weight);
    }

    public Weight getWeight() {
        return weight;
    }

    @Override public void setText(CharSequence text, BufferType type) {
        // Spanned text passed as NORMAL is switched to SPANNABLE, so the text goes through the
        // spannable factory set by setTextViewTypeface.
        super.setText(text, MarketUtils.ensureSpannableTextType(text, type));
    }

    public void focusAndShowKeyboard() {
        requestFocus();
        // Set this flag to force the keyboard to appear once the window has focus.
        showKeyboardDelayed = true;
        maybeShowKeyboard();
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        // This also runs when focus is lost, but hasWindowFocus is false then, so nothing happens.
        maybeShowKeyboard();
    }

    private void maybeShowKeyboard() {
        if (showKeyboardDelayed && hasWindowFocus()) {
            // Window focus is established here; the view itself must be focused as well.
            if (isFocused()) {
                // Post this to the main looper.
                new Handler(Looper.getMainLooper()).post(() -> {
                                    InputMethodManager imm = (InputMethodManager)
                                            getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                                    imm.showSoftInput(MarketAutoCompleteTextView.this,
                                            InputMethodManager.SHOW_IMPLICIT);
                                });
            }
            showKeyboardDelayed = false;
        }
    }
}
