package com.squareup.tutorialv2.view;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.squareup.sdk.reader.api.R;
import com.squareup.tutorialv2.TutorialState;
import com.squareup.tutorialv2.TutorialState.TooltipAlignment;
import com.squareup.tutorialv2.TutorialState.TooltipGravity;

import java.util.Arrays;
import java.util.List;

/**
 * Controls the positioning of the tutorial's view tooltip.
 * The tooltip is considered wrap-content vertically, this controller determines the gravity of the tooltip
 * based on available space while also considering what is preferred. It also controls the alignment of the tooltip itself, aligning left, center, or right.
 *
 * Use the {@link TutorialState.TooltipPosition} class to specify different positioning facts.
 */
class TutorialTooltipController {
    /**
     * Assumes the popup's content has been attached and laid out in a window, so its root's params
     * are WindowManager.LayoutParams.
     */
    private final PopupWindow popup;
    private final Rect displayFrame = new Rect();
    /**
     * Reused on every reposition to avoid allocating; the placement helpers read it after
     * alignToAnchor fills it.
     */
    private final int[] anchorScreenLocation = new int[2];
    private final int[] windowScreenLocation = new int[2];
    private final int arrowMarginX;
    private final int arrowWidth;
    private View upArrow;
    private View downArrow;
    private int verticalOverflow;

    TutorialTooltipController(PopupWindow popup, Resources res) {
        this.popup = popup;
        arrowMarginX = res.getDimensionPixelSize(R.dimen.tooltip_tip_margin_horizontal);
        arrowWidth = res.getDimensionPixelOffset(R.dimen.tooltip_arrow_width);
    }

    /**
     * Arrow views must be bound before alignToAnchor runs; the positioning helpers dereference
     * them without null checks.
     */
    public void bindArrowViews(View upArrow, View downArrow) {
        this.upArrow = upArrow;
        this.downArrow = downArrow;
    }

    public void unbindArrowViews() {
        this.upArrow = null;
        this.downArrow = null;
    }

    /**
     * Allows adjustments at the top or bottom of the screen when deciding where the tooltip can fit.
     * This allows you to let the tooltip draw a little past the top or bottom before deciding to change its gravity.
     *
     * Defaults to zero (0).
     * The value is subtracted from the top and added to the bottom of the visible frame.
     * @param verticalOverflow the overflow value
     */
    public void setVerticalOverflow(int verticalOverflow) {
        this.verticalOverflow = verticalOverflow;
    }

    /** Positions the tooltip and its arrow against the given view. If {@code null} is given, does nothing. */
    public void alignToAnchor(View anchor, TutorialState.TooltipPosition position) {
        // A detached anchor has no meaningful window location, so positioning is skipped.
        if (anchor == null || !anchor.isAttachedToWindow()) return;

        ViewGroup contentRoot = (ViewGroup) popup.getContentView().getRootView();
        WindowManager.LayoutParams lp = (WindowManager.LayoutParams) contentRoot.getLayoutParams();
        // Width comes from the layout params rather than the measured width, so it may be
        // MATCH_PARENT (-1) instead of a pixel size.
        int contentWidth = lp.width;
        int contentHeight = contentRoot.getMeasuredHeight();

        int anchorHeight = anchor.getHeight();
        int anchorWidth = anchor.getWidth();

        // Anchor coordinates
        View rootView = anchor.getRootView();
        anchor.getLocationInWindow(anchorScreenLocation);
        rootView.getWindowVisibleDisplayFrame(displayFrame);
        // The frame is on screen; moving it by the window's screen offset puts it in the window
        // coordinates that the anchor location and the popup's x and y use.
        rootView.getLocationOnScreen(windowScreenLocation);
        displayFrame.offset(-windowScreenLocation[0], -windowScreenLocation[1]);
        // Widening the frame lets the tooltip overhang the visible area by verticalOverflow before
        // the fit checks fail.
        displayFrame.top -= verticalOverflow;
        displayFrame.bottom += verticalOverflow;

        TooltipAlignment alignment = position.getAlignment();
        // Swaps left and right for RTL layouts so that the preferred side follows the reading
        // direction.
        if (anchor.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) alignment = alignment.rtl();

        // Only pick an alignment if the popup doesn't match its parent's width
        if (contentWidth != ViewGroup.LayoutParams.MATCH_PARENT) {
            align(alignment, lp, contentWidth, anchorWidth, displayFrame.left, displayFrame.right);
        } else {
            // A full-width popup keeps its x; only the arrows move to point at the anchor.
            alignArrows(alignment, lp.x, anchor.getMeasuredWidth());
        }

        determineGravity(position.getGravity(), lp, contentHeight, anchorHeight, displayFrame.top, displayFrame.bottom);

        // The x and y computed above are absolute from the top-left, so the gravity must not add
        // its own offset.
        lp.gravity = Gravity.TOP | Gravity.START;
        // -1 keeps the popup's current width and height
        popup.update(lp.x, lp.y, -1, -1, true);
    }

    private void determineGravity(TooltipGravity gravity, WindowManager.LayoutParams lp, int contentHeight, int anchorHeight, int displayFrameTop, int displayFrameBottom) {
        // Tries the preferred side first, then the opposite one. If neither fits, the opposite
        // side's position is kept.
        List<TooltipGravity> gravityPreference = Arrays.asList(gravity, gravity.opposite());

        for (TooltipGravity attempting : gravityPreference) {
            positionWithGravity(attempting, lp, contentHeight, anchorHeight);
            if (fitsVertical(lp, contentHeight, displayFrameTop, displayFrameBottom)) {
                break;
            }
        }
    }

    private void positionWithGravity(TooltipGravity gravity, WindowManager.LayoutParams p, int contentHeight, int anchorHeight) {
        int gravityOffset;
        switch (gravity) {
            case TOOLTIP_ABOVE_ANCHOR:
                // Above: the popup's bottom edge meets the anchor's top. Below: the popup starts
                // at the anchor's bottom.
                gravityOffset = -contentHeight;
                upArrow.setVisibility(View.GONE);
                downArrow.setVisibility(View.VISIBLE);
                break;
            case TOOLTIP_BELOW_ANCHOR:
                gravityOffset = anchorHeight;
                upArrow.setVisibility(View.VISIBLE);
                downArrow.setVisibility(View.GONE);
                break;
            default:
                gravityOffset = 0; break;
        }
        p.y = anchorScreenLocation[1] + gravityOffset;
    }

    private void align(TooltipAlignment alignment, WindowManager.LayoutParams params, int contentWidth, int anchorWidth, int displayFrameLeft, int displayFrameRight) {
        // Tries each alignment in turn and stops at the first that fits. If none fits, x stays at
        // the last attempt and the arrows are not moved.
        for (TooltipAlignment attempting : alignment.checkingOrder()) {
            switch (attempting) {
                case TOOLTIP_ALIGN_LEFT: {
                    params.x = anchorScreenLocation[0];
                    break;
                }
                case TOOLTIP_ALIGN_RIGHT: {
                    params.x = anchorScreenLocation[0] - contentWidth + anchorWidth;
                    break;
                }
                case TOOLTIP_ALIGN_CENTER: {
                    // Example: anchor at x=100, 60 wide, with a 200-wide popup gives 100 + 30 -
                    // 100 = 30.
                    params.x = anchorScreenLocation[0] + (anchorWidth / 2) - (contentWidth / 2);
                    break;
                }
                default: break;
            }

            if (fitsHorizontal(params, contentWidth, displayFrameLeft, displayFrameRight)) {
                alignArrows(attempting, params.x, anchorWidth);
                break;
            }
        }
    }

    private void alignArrows(TooltipAlignment alignment, int popupX, int anchorWidth) {
        // The arrow offset is measured from the popup's left edge; for example, anchor at 300 and
        // popup at 250 gives 50 before the per-alignment shift.
        int anchorLeftInPopup = anchorScreenLocation[0] - popupX;

        switch (alignment) {
            case TOOLTIP_ALIGN_LEFT: {
                // no offset
                break;
            }
            case TOOLTIP_ALIGN_RIGHT: {
                anchorLeftInPopup += anchorWidth - arrowWidth - 2 * arrowMarginX;
                break;
            }
            case TOOLTIP_ALIGN_CENTER: {
                // Centres the arrow on the anchor, less the arrow's margin; for example, anchor 60
                // and arrow 20 with margin 8 gives 20 - 8 = 12.
                anchorLeftInPopup += (anchorWidth - arrowWidth) / 2 - arrowMarginX;
                break;
            }
            default: break;
        }
        upArrow.setTranslationX(anchorLeftInPopup);
        downArrow.setTranslationX(anchorLeftInPopup);
    }

    private boolean fitsHorizontal(WindowManager.LayoutParams p, int measuredWidth, int displayFrameLeft, int displayFrameRight) {
        return p.x + measuredWidth <= displayFrameRight
                && p.x >= displayFrameLeft;
    }

    private boolean fitsVertical(WindowManager.LayoutParams p, int measuredHeight, int displayFrameTop, int displayFrameBottom) {
        return p.y + measuredHeight <= displayFrameBottom
                && p.y >= displayFrameTop;
    }
}
