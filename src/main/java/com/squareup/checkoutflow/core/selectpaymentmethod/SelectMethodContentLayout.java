package com.squareup.checkoutflow.core.selectpaymentmethod;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.squareup.sdk.reader.api.R;

/**
 * We must have a custom layout because the entire SelectMethod screen scrolls together. Thus, the
 * scrollable section of the content (the payment_type_options_scroll_view) may not grow to fill
 * the remaining vertical space, because there is no way to communicate to a given view hierarchy's
 * root view on how much space it has in an unspecified direction.
 *
 * If the payment_type_options_scroll_view does not wrap content, there's no way to communicate that
 * fact when the container is given unspecified layout params on layout and measure.
 */
public class SelectMethodContentLayout extends ViewGroup {

	private final int paymentTypeContainerMarginWhenScrolling;
	private final View paymentTypeStatusHeader;
	private final View paymentTypeOptionsScrollView;
	private int currentPaymentTypeContainerMargin = 0;

	private int totalWidth = 0;
	private int totalHeight = 0;

	public SelectMethodContentLayout(Context context, AttributeSet attrs) {
		super(context, attrs);

		inflate(context, R.layout.select_method_content_layout, this);

		paymentTypeContainerMarginWhenScrolling = getPaymentContainerMargin(context);
		paymentTypeStatusHeader = findViewById(R.id.payment_type_status_header);
		paymentTypeOptionsScrollView = findViewById(R.id.payment_type_options_scroll_view);
	}

	/**
	 * Children stack vertically from the top in fixed order: header, then margin, then options;
	 * sizes come only from onMeasure.
	 */
	@Override protected void onLayout(boolean changed, int l, int t, int r, int b) {
		// Layout the payment status header from (0,0)
		int bottom = layoutChildVertical(paymentTypeStatusHeader, 0, 0);
		// Layout the payment options from the statusHeader's bottom + currentOptionsMargin
		bottom += currentPaymentTypeContainerMargin;

		layoutChildVertical(paymentTypeOptionsScrollView, 0, bottom);
	}

	/**
	 * Places the child at its measured size and returns its bottom edge so the next child can
	 * start there.
	 */
	private int layoutChildVertical(View child, int left, int top) {
		int width = child.getMeasuredWidth();
		int height = child.getMeasuredHeight();
		int right = left + width;
		int bottom = top + height;

		child.layout(left, top, right, bottom);

		return bottom;
	}

	@Override protected void onMeasure(int origWidthMeasureSpec, int heightMeasureSpec) {
		int exactlyHeight = MeasureSpec.getSize(heightMeasureSpec);

		// Reset all our state.
		currentPaymentTypeContainerMargin = 0;
		totalWidth = 0;
		totalHeight = 0;

		// Children get AT_MOST the parent's height so each reports its natural size; the sums then
		// show how much room is left over.
		int atMostHeightMeasureSpec = MeasureSpec.makeMeasureSpec(exactlyHeight, MeasureSpec.AT_MOST);
		// Take the maximum of each child, save it for when we're laying out,
		// because whatever we wind up allocating as it, that's what gets laid out as

		measureAndCalculateTotalDimens(paymentTypeStatusHeader, origWidthMeasureSpec, atMostHeightMeasureSpec);
		measureAndCalculateTotalDimens(paymentTypeOptionsScrollView, origWidthMeasureSpec, atMostHeightMeasureSpec);

		// If the user hasn't scrolled, we want to peek a little bit of the dividers between the sections.
		// This method simulates that when we're not too small.
		int availableSpaceForScroller = (exactlyHeight - totalHeight) - paymentTypeContainerMarginWhenScrolling;

		// Now that we know how much we have room for, we need to determine whether we
		// want our ScrollView to grow to fill all available space, or simply let that space
		// give us a margin.
		if (availableSpaceForScroller > paymentTypeContainerMarginWhenScrolling) {
			// Available space indicates we should stretch the header.
			int heightHeader = paymentTypeStatusHeader.getMeasuredHeight() + availableSpaceForScroller;
			int statusHeaderAtHeight = MeasureSpec.makeMeasureSpec(heightHeader, MeasureSpec.EXACTLY);
			paymentTypeStatusHeader.measure(origWidthMeasureSpec, statusHeaderAtHeight);
			totalHeight += availableSpaceForScroller;
		} else {
			// We're full, simulate the margin.
			currentPaymentTypeContainerMargin = paymentTypeContainerMarginWhenScrolling;
			// Negative available space shrinks the scroller by that much, e.g. measured 500,
			// available -120 gives an exact height of 380, so header, margin and scroller fill the
			// parent height.
			int heightScroller = paymentTypeOptionsScrollView.getMeasuredHeight() + availableSpaceForScroller;
			int scrollerAtHeight = MeasureSpec.makeMeasureSpec(heightScroller, MeasureSpec.EXACTLY);
			paymentTypeOptionsScrollView.measure(origWidthMeasureSpec, scrollerAtHeight);
		}

		// Totals come from the first, natural-size measure, plus any header stretch added above.
		int myMeasuredWidth = resolveSize(totalWidth, origWidthMeasureSpec);
		int myMeasuredHeight = resolveSize(totalHeight, heightMeasureSpec);

		setMeasuredDimension(myMeasuredWidth, myMeasuredHeight);
	}

	/**
	 * Width is the widest child; height is the sum, since the children stack.
	 */
	private void measureAndCalculateTotalDimens(View view, int widthSpec, int heightSpec) {
		view.measure(widthSpec, heightSpec);
		totalWidth = Math.max(totalWidth, view.getMeasuredWidth());
		totalHeight += view.getMeasuredHeight();
	}

	private int getPaymentContainerMargin(Context context) {
		return context.getResources()
				      .getDimensionPixelSize(R.dimen.payment_options_container_margin_bottom);
	}
}
