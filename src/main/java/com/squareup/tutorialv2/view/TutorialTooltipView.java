/*
 * Floats tutorial content in a PopupWindow next to an anchor view and hands all geometry to
 * TutorialTooltipController. show stores the position, gives the controller the two arrow views
 * and binds to the anchor. hide removes the anchor listeners, clears the arrows and dismisses the
 * popup. While bound, scroll and global layout changes in the anchor's tree, and size changes of
 * this view, all rerun alignToAnchor with the stored anchor and position. Detaching the anchor
 * from its window triggers hide.
 */
package com.squareup.tutorialv2.view;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.squareup.debounce.Debouncers;
import com.squareup.glyph.SquareGlyphView;
import com.squareup.marketfont.MarketButton;
import com.squareup.marketfont.MarketTextView;
import com.squareup.sdk.reader.api.R;
import com.squareup.tutorialv2.TutorialState;
import com.squareup.util.Preconditions;
import com.squareup.util.Strings;
import com.squareup.util.Views;
import com.squareup.widgets.TriangleView;

/**
 * A popup view to highlight an element in the main UI and provide help text.
 *
 * <p>The view takes up no space in the layout, floating up above the rest of the view.
 */
public class TutorialTooltipView extends FrameLayout implements TutorialView {
    public static TutorialView create(Context context) {
        // The cast assumes the root of tutorial2_tooltip_view is a TutorialTooltipView. Inflating
        // it is what runs onFinishInflate and binds the child views that every setter relies on.
        return (TutorialTooltipView) inflate(context, R.layout.tutorial2_tooltip_view, null);
    }

    /**
     * Both listeners are kept as fields so that unbindAnchor can remove the same instances it
     * added. A new method reference created there would not match the registered one.
     */
    private final ViewTreeObserver.OnGlobalLayoutListener anchorLayoutListener = this::repositionTooltip;

    private final ViewTreeObserver.OnScrollChangedListener anchorScrollListener = this::repositionTooltip;

    private final View.OnAttachStateChangeListener attachListener = new View.OnAttachStateChangeListener() {
        @Override public void onViewAttachedToWindow(View v) {
            // unused
        }
        // When the anchor leaves its window the tooltip hides itself, which also removes this
        // listener from the anchor.
        @Override public void onViewDetachedFromWindow(View v) {
            hide();
        }
    };

    private final TutorialTooltipController controller;

    private MarketTextView content;
    private MarketTextView steps;
    private SquareGlyphView exitGlyph;
    private ViewGroup contentRoot;

    private MarketButton primaryButton;
    private MarketButton secondaryButton;

    private TriangleView arrowTop;
    private TriangleView arrowBottom;

    private final PopupWindow popupWindow;

    private View anchor;

    private TutorialState.TooltipPosition desiredPosition;

    public TutorialTooltipView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The popup's content is this view, at a fixed width from tutorial2_tooltip_width and a
        // wrap-content height. The controller reads that width from the window layout params when
        // choosing an alignment.
        popupWindow = new PopupWindow(this,
                getResources().getDimensionPixelSize(R.dimen.tutorial2_tooltip_width),
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Because the popup is not focusable, it does not take focus away from the screen beneath
        // it.
        popupWindow.setFocusable(false);
        // Clipping is turned off only in portrait, which lets the popup extend past the screen
        // edges. The orientation is read through this view's activity while still in the
        // constructor.
        if (!isLandscape()) popupWindow.setClippingEnabled(false);
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);

        Resources res = getResources();
        controller = new TutorialTooltipController(popupWindow, res);
        // Lets the tooltip extend marin_gap_medium past the top and bottom of the visible frame
        // before the controller flips it to the opposite side of the anchor.
        controller.setVerticalOverflow(res.getDimensionPixelSize(R.dimen.marin_gap_medium));
    }

    @Override protected void onFinishInflate() {
        super.onFinishInflate();
        bindViews();
        // Tapping the tooltip body scrolls the anchor's nearest enclosing ScrollView to bring the
        // anchor into view. The anchor field is read at tap time, so the tap acts on whichever
        // anchor is bound then.
        contentRoot.setOnClickListener(Debouncers.debounceRunnable(() -> TutorialScroller.scrollViewIntoScreen(anchor)));
    }

    /**
     * Only the close glyph is wired here, so unlike the banner, taps on the tooltip never reach
     * onTapped.
     */
    @Override public void setOnInteractionListener(OnInteractionListener listener) {
        exitGlyph.setOnClickListener(Debouncers.debounceRunnable(() -> {
            if (listener != null) listener.onDismissed();
        }));
    }

    @Override public void setContentText(CharSequence text) {
        content.setText(text);
    }

    @Override public void setContentText(@StringRes int textRes) {
        content.setText(textRes);
    }

    @Override public void setStepsText(CharSequence text) {
        steps.setText(text);
        // Blank text hides the steps line, which shrinks the wrap-content height and leads
        // onSizeChanged to reposition the tooltip.
        Views.setVisibleOrGone(steps, !Strings.isBlank(text));
    }

    @Override public void show(View anchor, TutorialState.TooltipPosition position) {
        // The position is checked first because the controller reads its alignment and gravity on
        // every reposition.
        Preconditions.nonNull(position, "Position cannot be null for a tooltip");
        desiredPosition = position;
        // The arrows must be bound before bindToAnchor, because its first repositionTooltip sets
        // their visibility and translation.
        controller.bindArrowViews(arrowTop, arrowBottom);
        bindToAnchor(anchor);
    }

    @Override public void hide() {
        // After unbinding, the anchor is null, so any repositionTooltip still pending returns at
        // once in alignToAnchor.
        unbindAnchor();
        controller.unbindArrowViews();
        popupWindow.dismiss();
    }

    @Override public void setPrimaryButton(int textId, View.OnClickListener listener) {
        primaryButton.setText(textId);
        primaryButton.setOnClickListener(Debouncers.debounce(listener));
        primaryButton.setVisibility(VISIBLE);
    }

    @Override public void hidePrimaryButton() {
        primaryButton.setVisibility(GONE);
    }

    @Override public void setSecondaryButton(int textId, View.OnClickListener listener) {
        secondaryButton.setText(textId);
        secondaryButton.setOnClickListener(Debouncers.debounce(listener));
        secondaryButton.setVisibility(VISIBLE);
    }

    @Override public void hideSecondaryButton() {
        secondaryButton.setVisibility(GONE);
    }

    @Override protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Growing or shrinking content changes the measured height, which an above-anchor
        // placement subtracts from the anchor's y. Repositioning keeps the tooltip flush with its
        // anchor.
        repositionTooltip();
    }

    @Override public void setViewBackgroundColor(@ColorRes int colorRes) {
        int color = ContextCompat.getColor(getContext(), colorRes);
        contentRoot.setBackgroundColor(color);
        arrowBottom.setTriangleColor(color);
        arrowTop.setTriangleColor(color);
        primaryButton.setTextColor(color);
        secondaryButton.setTextColor(color);
    }

    @Override
    public void setViewBackgroundDrawable(@DrawableRes int drawableRes) {
        contentRoot.setBackground(getResources().getDrawable(drawableRes));
    }

    @Override public void setCloseButtonColor(@ColorRes int colorRes) {
        exitGlyph.setGlyphColor(ContextCompat.getColor(getContext(), colorRes));
    }

    private void bindToAnchor(View anchor) {
        // Rebinding to a new anchor first removes all three listeners from the old one.
        if (this.anchor != null) {
            unbindAnchor();
        }

        this.anchor = anchor;
        this.anchor.addOnAttachStateChangeListener(attachListener);

        // The popup is shown at 0,0 with no gravity, and its real position comes from the
        // controller's popup.update calls that follow.
        popupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, 0, 0);
        // We have to reposition the tooltip early, because our views might not be measured yet, but we should be attached to the root view.
        // That's all we need to properly align the tooltip on the initial load-- thankfully the controller isn't picky about measured sizes.
        repositionTooltip();
        whenViewsAreMeasured(() -> {
            // Skips the callback if hide or another show has replaced the anchor in the meantime,
            // so listeners are never added to a stale anchor.
            if (this.anchor != anchor) return;
            // After the views are measured, reposition again to get the appropriate dimensions involved.
            // Then, we can add our listeners to constantly check for updates.
            repositionTooltip();
            this.anchor.getViewTreeObserver().addOnScrollChangedListener(anchorScrollListener);
            this.anchor.getViewTreeObserver().addOnGlobalLayoutListener(anchorLayoutListener);
        });
    }

    private void unbindAnchor() {
        if (anchor != null) {
            anchor.getViewTreeObserver()
                    .removeOnGlobalLayoutListener(anchorLayoutListener);
            anchor.getViewTreeObserver()
                    .removeOnScrollChangedListener(anchorScrollListener);
            anchor.removeOnAttachStateChangeListener(attachListener);

            anchor = null;
        }
    }

    /**
     * Chains two waits, first on the anchor and then on this view, and runs the callback from the
     * inner one. The anchor field is read when this method is called, just after bindToAnchor sets
     * it.
     */
    private void whenViewsAreMeasured(Runnable whenBothMeasured) {
        Views.waitForMeasure(anchor, (view, width, height) ->
                Views.waitForMeasure(this, (contentView, contentWidth, contentHeight) -> whenBothMeasured.run()));
    }

    private void repositionTooltip() {
        // When the anchor is null or not attached, alignToAnchor returns without moving the popup.
        controller.alignToAnchor(anchor, desiredPosition);
    }

    /** Reference UI elements for internal use. */
    private void bindViews() {
        contentRoot = Views.findById(this, R.id.tutorial_tooltip_content_root);
        arrowTop = Views.findById(this, R.id.tutorial_arrow_top);
        arrowBottom = Views.findById(this, R.id.tutorial_arrow_bottom);
        exitGlyph = Views.findById(this, R.id.tutorial2_cancel);
        content = Views.findById(this, R.id.tutorial2_content);
        steps = Views.findById(this, R.id.tutorial2_progress_text);
        primaryButton = Views.findById(this, R.id.tutorial2_primary_button);
        secondaryButton = Views.findById(this, R.id.tutorial2_secondary_button);
    }

    private boolean isLandscape() {
        return getScreenOrientation() == Configuration.ORIENTATION_LANDSCAPE;
    }

    private int getScreenOrientation() {
        return Views.getActivity(this).getResources().getConfiguration().orientation;
    }
}
