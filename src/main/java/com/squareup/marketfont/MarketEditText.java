/*
 * An editable text field that draws with a Market typeface whose weight is fixed at construction,
 * read from the weight attribute or the text appearance's marketWeight. While attached to a window
 * inside an Activity, it reports every text change to that Activity as user interaction, and it
 * removes the watcher again on detach. focusAndShowKeyboard marks a keyboard request as pending,
 * and maybeShowKeyboard honours it once the window and the view both have focus.
 */
package com.squareup.marketfont;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.AppCompatEditText;

import com.squareup.marketfont.MarketFont.Weight;
import com.squareup.sdk.mobilepayments.builder.R;
import com.squareup.util.Contexts;

/**
 * Sets the Market typeface of its {@link Weight} on the view.
 */
@Deprecated
public class MarketEditText extends AppCompatEditText {

    /**
     * Non-null only between onAttachedToWindow and onDetachedFromWindow, and only when the context
     * resolves to an Activity.
     */
    private TextWatcher interactionWatcher = null;
    /**
     * Pending keyboard request. maybeShowKeyboard clears it as soon as the window has focus,
     * whether or not the keyboard was actually requested.
     */
    private boolean showKeyboardDelayed = false;

    /**
     * Final, unlike the other Market views, so this class has no setWeight and the typeface weight
     * cannot change after construction.
     */
    private final Weight weight;

    public MarketEditText(Context context) {
        this(context, null);
    }

    public MarketEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public MarketEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        this.weight = MarketUtils.getWeight(context, attrs,
                R.styleable.MarketEditText, R.styleable.MarketEditText_weight, defStyle);
        // Applied directly here because there is no setWeight to route through.
        MarketUtils.setTextViewTypeface(this, weight);
    }

    @Override public void setTextAppearance(Context context, int resid) {
        super.setTextAppearance(context, resid);
        // super may replace the typeface from the appearance. This re-applies the fixed weight and
        // keeps any bold or italic from the resulting typeface.
        MarketUtils.setTextViewTypeface(this, weight);
    }

    public Weight getWeight() {
        return weight;
    }

    @Override public void setText(CharSequence text, BufferType type) {
        // Spanned NORMAL text is promoted to SPANNABLE so it passes through the factory installed
        // by setTextViewTypeface.
        super.setText(text, MarketUtils.ensureSpannableTextType(text, type));
    }

    @Override protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // When the context does not resolve to an Activity, no watcher is added and
        // interactionWatcher stays null.
        final Activity activity = Contexts.getActivityOrNull(getContext());
        if (activity != null) {
            // Signal to the activity that the user has 'interacted' on every text change.
            this.interactionWatcher = new TextWatcher() {
                @Override public void beforeTextChanged(CharSequence s, int start, int count,
                    int after) {
                    /* no-op */
                }

                @Override public void onTextChanged(CharSequence s, int start, int before,
                    int count) {
                    /* no-op */
                }

                @Override public void afterTextChanged(Editable s) {
                    activity.onUserInteraction();
                }
            };
            // A fresh watcher is made on each attach. Detach removes it, so repeated attach and
            // detach cycles do not stack watchers.
            addTextChangedListener(interactionWatcher);
        }
    }

    @Override protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnPreDrawListener(this);
        // The null check covers views attached outside an Activity, where no watcher was
        // registered.
        if (interactionWatcher != null) {
            removeTextChangedListener(interactionWatcher);
            // Cleared so that a later detach does not try to remove the same watcher again.
            interactionWatcher = null;
        }

        super.onDetachedFromWindow();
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
        // This also runs on focus loss, but hasWindowFocus is false then, so nothing happens.
        maybeShowKeyboard();
    }

    private void maybeShowKeyboard() {
        if (showKeyboardDelayed && hasWindowFocus()) {
            // Window focus is established here; the view itself must be focused as well.
            if (isFocused()) {
                // Post this to the main looper.
                new Handler(Looper.getMainLooper()).post(() -> {
                    InputMethodManager imm =
                            (InputMethodManager) getContext().getSystemService(
                                    Activity.INPUT_METHOD_SERVICE);
                    imm.showSoftInput(MarketEditText.this, InputMethodManager.SHOW_IMPLICIT);
                });
            }
            showKeyboardDelayed = false;
        }
    }
}
