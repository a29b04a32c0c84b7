/*
 * Shows tutorial text, an optional steps line, up to two buttons and a close glyph inside a
 * constraint layout that sits in place beside content. Child views are looked up once in
 * onFinishInflate, so every setter assumes inflation has finished. Each call that changes the
 * steps text or a button's visibility reruns resetBaselineVisibility, which reads those three
 * views and keeps the baseline spacer consistent with them. Showing and hiding only switch this
 * view between VISIBLE and GONE.
 */
package com.squareup.tutorialv2.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.squareup.debounce.Debouncers;
import com.squareup.glyph.SquareGlyphView;
import com.squareup.marketfont.MarketButton;
import com.squareup.sdk.reader.api.R;
import com.squareup.tutorialv2.TutorialState;
import com.squareup.util.Strings;
import com.squareup.util.Views;

/**
 * Inlined tutorial, that sits in the layout next to content while displaying a tutorial.
 *
 * <p>Takes up space in the layout, shrinking the content that is next to it.
 */
public class TutorialBannerView extends ConstraintLayout implements TutorialView {
    private TextView contentText;

    @SuppressWarnings("unused")
    public TutorialBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private TextView progressText;

    private SquareGlyphView closeButton;

    private MarketButton primaryButton;
    private MarketButton secondaryButton;
    private View baseline;

    @Override protected void onFinishInflate() {
        super.onFinishInflate();
        contentText = Views.findById(this, R.id.tutorial2_content);
        progressText = Views.findById(this, R.id.tutorial2_progress_text);
        closeButton = Views.findById(this, R.id.tutorial2_cancel);
        primaryButton = Views.findById(this, R.id.tutorial2_primary_button);
        secondaryButton = Views.findById(this, R.id.tutorial2_secondary_button);
        baseline = Views.findById(this, R.id.tutorial2_baseline);

        // Runs once after lookup so the baseline matches whatever visibility the layout gave the
        // steps text and buttons when it was inflated.
        resetBaselineVisibility();
    }

    @Override public void setOnInteractionListener(OnInteractionListener listener) {
        // The null check runs at click time, so passing a null listener leaves taps and dismissals
        // ignored rather than failing.
        closeButton.setOnClickListener(Debouncers.debounceRunnable(() -> {
            if (listener != null) listener.onDismissed();
        }));
        // The whole banner is the tap target, and this replaces any click listener set on this
        // view earlier.
        setOnClickListener(Debouncers.debounceRunnable(() -> {
            if (listener != null) listener.onTapped();
        }));
    }

    @Override public void setViewBackgroundColor(@ColorRes int colorRes) {
        int color = ContextCompat.getColor(getContext(), colorRes);
        super.setBackgroundColor(color);
        // The button text takes the same resolved color as the background, whereas
        // setViewBackgroundDrawable leaves the button text untouched.
        primaryButton.setTextColor(color);
        secondaryButton.setTextColor(color);
    }

    @Override public void setViewBackgroundDrawable(@DrawableRes int drawableRes) {
        super.setBackground(getResources().getDrawable(drawableRes));
    }

    @Override public void setCloseButtonColor(@ColorRes int colorRes) {
        closeButton.setGlyphColor(ContextCompat.getColor(getContext(), colorRes));
    }

    @Override public void setContentText(CharSequence text) {
        contentText.setText(text);
    }

    @Override public void setContentText(@StringRes int textRes) {
        contentText.setText(textRes);
    }

    @Override public void setStepsText(CharSequence text) {
        progressText.setText(text);
        // Blank text hides the steps line, which can then let resetBaselineVisibility hide the
        // baseline when no buttons show either.
        Views.setVisibleOrGone(progressText, !Strings.isBlank(text));
        resetBaselineVisibility();
    }

    /**
     * The anchor and position are not used, because the banner is already laid out in place and
     * showing it only makes it visible.
     */
    @Override public void show(View view, TutorialState.TooltipPosition position) {
        setVisibility(VISIBLE);
    }

    @Override public void hide() {
        setVisibility(GONE);
    }

    @Override public void setPrimaryButton(int textId, View.OnClickListener listener) {
        primaryButton.setText(textId);
        primaryButton.setOnClickListener(Debouncers.debounce(listener));
        primaryButton.setVisibility(VISIBLE);
        resetBaselineVisibility();
    }

    @Override public void hidePrimaryButton() {
        primaryButton.setVisibility(GONE);
        resetBaselineVisibility();
    }

    @Override public void setSecondaryButton(int textId, View.OnClickListener listener) {
        secondaryButton.setText(textId);
        secondaryButton.setOnClickListener(Debouncers.debounce(listener));
        secondaryButton.setVisibility(VISIBLE);
        resetBaselineVisibility();
    }

    @Override public void hideSecondaryButton() {
        secondaryButton.setVisibility(GONE);
        resetBaselineVisibility();
    }

    // Hides the baseline when there are neither steps nor buttons, and pads it only when buttons show.
    private void resetBaselineVisibility() {
        boolean noSteps = progressText.getVisibility() == GONE;
        boolean noButtons = primaryButton.getVisibility() == GONE
                && secondaryButton.getVisibility() == GONE;

        // INVISIBLE keeps the baseline taking up layout space without drawing. Example: with the
        // steps shown and both buttons GONE, noSteps is false and noButtons is true, so the
        // baseline stays INVISIBLE with zero padding. Once any button is visible, the baseline
        // gets a top padding of noho_gap_20.
        if (noSteps && noButtons) {
            baseline.setVisibility(GONE);
        } else if (noButtons) {
            baseline.setVisibility(INVISIBLE);
            baseline.setPadding(0, 0, 0, 0);
        } else {
            baseline.setVisibility(INVISIBLE);
            baseline.setPadding(
                    0,
                    getResources().getDimensionPixelSize(R.dimen.noho_gap_20),
                    0,
                    0);
        }
    }
}
