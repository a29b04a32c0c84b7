/*
 * Builds the buyer flow's action bar by inflating one of three layouts, chosen from the tablet and
 * portrait flags and the showNewSale attribute. It then exposes setters for the total, subtitle,
 * call to action and ticket name, plus click hooks for the buttons that layout holds. Button
 * fields from layouts that were not chosen stay null, so callers must use only the hooks that
 * match the configuration. On tablets, onMeasure re-measures children after the RelativeLayout
 * pass: it first clamps the total to a share of the width, then sizes the side blocks from the
 * width that remains.
 */
package com.squareup.ui.buyer.actionbar;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.squareup.debounce.DebouncedOnClickListener;
import com.squareup.glyph.GlyphTypeface;
import com.squareup.glyph.SquareGlyphView;
import com.squareup.sdk.reader.api.R;
import com.squareup.util.Numbers;
import com.squareup.util.Strings;
import com.squareup.util.Views;

/**
 * On a tablet with the new sale button, the bar also holds a customer button and an
 * add card button.
 *
 * Otherwise it holds an up glyph button instead.
 */
public class BuyerActionBar extends RelativeLayout {

  /**
   * Background that setAppearanceForImageBackground gives to the new sale button and the customer
   * buttons.
   */
  private static final int NEW_SALE_IMAGE_BACKGROUND_ID =
      R.drawable.marin_selector_black_transparent_fifty_border_white_transparent_twenty;

  /** Fraction of the width the total may take up on tablets. */
  private static final float MAX_TABLET_BLOCK_WIDTH = 0.50f;

  private final TextView total;
  private final TextView orderTicketName;
  private final TextView subtitle;
  private final TextView callToAction;

  /**
   * Set only in the plain layout, so it is null on a tablet with showNewSale.
   */
  private SquareGlyphView upGlyphButton;

  private LinearLayout leftFlank;
  // Null unless on a tablet with showNewSale.
  private TextView newSaleButton;

  /**
   * Like newSaleButton, these two are set only on a tablet with showNewSale.
   */
  private SquareGlyphView customerButton;
  private SquareGlyphView customerAddCardButton;

  /**
   * Read once at construction and final, so the layout choice is fixed for this view's life.
   */
  private final boolean isTablet;
  private final boolean isPortrait;
  private final boolean showNewSale;

  public BuyerActionBar(Context context, AttributeSet attrs) {
    super(context, attrs);
    Resources resources = getResources();
    isTablet = resources.getBoolean(R.bool.sq_is_tablet);
    isPortrait = resources.getBoolean(R.bool.sq_is_portrait);

    // The styled attributes stay open until the call to action text is read below, and are
    // recycled only after that.
    TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BuyerActionBar);
    showNewSale = a.getBoolean(R.styleable.BuyerActionBar_showNewSale, false);

    // Only a tablet with showNewSale gets the new sale layouts; every other case, including a
    // phone with showNewSale, uses the plain layout with an up glyph.
    if (isTablet && showNewSale) {
      if (isPortrait) {
        inflate(context, R.layout.buyer_flow_action_bar_new_sale_portrait, this);
      } else {
        inflate(context, R.layout.buyer_flow_action_bar_new_sale, this);
      }
      newSaleButton = (TextView) Views.findById(this, R.id.buyer_actionbar_new_sale_button);
      customerButton = (SquareGlyphView) Views.findById(this, R.id.buyer_actionbar_customer_button);
      customerAddCardButton =
          (SquareGlyphView) Views.findById(this, R.id.buyer_actionbar_customer_add_card_button);
      leftFlank = (LinearLayout) Views.findById(this, R.id.buyer_actionbar_left_flank);
    } else {
      inflate(context, R.layout.buyer_flow_action_bar, this);
      upGlyphButton = (SquareGlyphView) Views.findById(this, R.id.buyer_actionbar_up_glyph);
    }

    // These four views are looked up whichever layout was inflated, so each layout must contain
    // them.
    total = (TextView) Views.findById(this, R.id.buyer_actionbar_total);
    orderTicketName = (TextView) Views.findById(this, R.id.buyer_actionbar_name);
    subtitle = (TextView) Views.findById(this, R.id.buyer_actionbar_subtitle);
    callToAction = (TextView) Views.findById(this, R.id.buyer_actionbar_call_to_action);
    // Blank attribute text hides the call to action.
    setCallToAction(a.getString(R.styleable.BuyerActionBar_callToAction));

    a.recycle();
  }

  /**
   * RelativeLayout measures first; setMeasurements then reads each child's width from that pass
   * and re-measures it with exact specs on tablets only.
   */
  @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    if (!isTablet) {
      return;
    }

    final int MIN_HEIGHT_PX = getResources().getDimensionPixelSize(R.dimen.marin_min_height);

    int width = View.MeasureSpec.getSize(widthMeasureSpec);
    int heightPx = 0;

    // Example: a width of 1000 px lets the total take at most 500 px, so a total measured at 600
    // is re-measured to exactly 500, and one at 300 keeps 300.
    int maxFlankWidth = (int) (width * MAX_TABLET_BLOCK_WIDTH);
    // getChildMeasureSpec with a positive child size returns an EXACTLY spec of that size; every
    // spec in this method is built this way.
    int maxFlankWidthMeasureSpec =
        getChildMeasureSpec(MeasureSpec.EXACTLY, 0, maxFlankWidth);

    // The shared height is the taller of the total and the ticket name, and also of the left flank
    // when it exists, then capped at marin_min_height.
    heightPx = Math.max(total.getMeasuredHeight(), orderTicketName.getMeasuredHeight());
    if (showNewSale) {
      heightPx = Math.max(heightPx, leftFlank.getMeasuredHeight());
    }
    heightPx = Math.min(MIN_HEIGHT_PX, heightPx);
    int heightMeasureSpecPx =
        getChildMeasureSpec(MeasureSpec.EXACTLY, 0, heightPx);

    setMeasurements(total, maxFlankWidth, maxFlankWidthMeasureSpec, heightMeasureSpecPx);

    // The side blocks split what the total leaves, so with 1000 px and a 500 px total each may
    // take 250 px; the total must already be re-measured at this point.
    int maxSideBlockWidth = (width - total.getMeasuredWidth()) / 2;
    int maxSideBlockWidthMeasureSpec =
        getChildMeasureSpec(MeasureSpec.EXACTLY, 0, maxSideBlockWidth);

    // A GONE ticket name keeps its size from the first pass.
    if (orderTicketName.getVisibility() != GONE) {
      setMeasurements(orderTicketName,
          maxSideBlockWidth,
          maxSideBlockWidthMeasureSpec,
          heightMeasureSpecPx);
    }
    // Give the order ticket extra room if showing two buttons
    if (showNewSale && newSaleButton.getVisibility() != GONE
        && customerAddCardButton.getVisibility() != GONE) {
      // Both the left flank and the ticket name may take half the width, e.g. 500 of 1000 px, and
      // the total is re-measured after them.
      maxSideBlockWidth = width / 2;
      maxSideBlockWidthMeasureSpec =
          getChildMeasureSpec(MeasureSpec.EXACTLY, 0, maxSideBlockWidth);
      setMeasurements(leftFlank,
          maxSideBlockWidth,
          maxSideBlockWidthMeasureSpec,
          heightMeasureSpecPx);
      setMeasurements(orderTicketName,
          maxSideBlockWidth,
          maxSideBlockWidthMeasureSpec,
          heightMeasureSpecPx);

      // In landscape the total gets the width left between the two flanks.
      maxFlankWidth = width;
      if (!isPortrait) {
        // Example: a 1000 px width and a 300 px left flank leave the total 400 px, while in
        // portrait the total may take the full width.
        maxFlankWidth -= leftFlank.getMeasuredWidth() * 2;
      }
      maxFlankWidthMeasureSpec =
          getChildMeasureSpec(MeasureSpec.EXACTLY, 0, maxFlankWidth);
      setMeasurements(total,
          maxFlankWidth,
          maxFlankWidthMeasureSpec,
          heightMeasureSpecPx);
    } else if (showNewSale && newSaleButton.getVisibility() != GONE) {
      // With only the new sale button showing, just the left flank is clamped, to the same side
      // block width as the ticket name.
      setMeasurements(leftFlank,
          maxSideBlockWidth,
          maxSideBlockWidthMeasureSpec,
          heightMeasureSpecPx);
    }
  }

  public void setTotal(CharSequence totalText) {
    total.setText(totalText);
    // Blank text hides the view as GONE; the subtitle, call to action and ticket name setters
    // follow the same rule.
    total.setVisibility(Strings.isBlank(totalText) ? GONE : VISIBLE);
  }

  public void setSubtitle(CharSequence subtitleText) {
    subtitle.setText(subtitleText);
    subtitle.setVisibility(Strings.isBlank(subtitleText) ? GONE : VISIBLE);
  }

  public void setCallToAction(CharSequence text) {
    callToAction.setText(text);
    callToAction.setVisibility(Strings.isBlank(text) ? GONE : VISIBLE);
  }

  public void setTicketName(CharSequence ticketName) {
    orderTicketName.setText(ticketName);
    orderTicketName.setVisibility(Strings.isBlank(ticketName) ? GONE : VISIBLE);

    // On tablets, a name that Numbers.isOrderNumber accepts switches to the checkout headline
    // size, given in pixels.
    if (isTablet && Numbers.isOrderNumber(ticketName.toString())) {
      orderTicketName.setTextSize(TypedValue.COMPLEX_UNIT_PX,
          getResources().getDimensionPixelSize(R.dimen.text_checkout_headline));
    }
  }

  public void setOnCustomerClicked(DebouncedOnClickListener listener) {
    customerButton.setOnClickListener(listener);
  }

  public void showCustomerButton(boolean hasCustomer) {
    // The button is always shown; hasCustomer only chooses the glyph, CUSTOMER when true and
    // CUSTOMER_ADD when false.
    customerButton.setVisibility(VISIBLE);
    customerButton.setGlyph(
        hasCustomer ? GlyphTypeface.Glyph.CUSTOMER : GlyphTypeface.Glyph.CUSTOMER_ADD);
  }

  public void setOnCustomerAddCardClicked(DebouncedOnClickListener listener) {
    customerAddCardButton.setOnClickListener(listener);
  }

  public void showCustomerAddCardButton(boolean show) {
    Views.setVisibleOrGone(customerAddCardButton, show);
  }

  public void setOnUpGlyphClicked(DebouncedOnClickListener listener) {
    upGlyphButton.setOnClickListener(listener);
  }

  public void setOnNewSaleClicked(DebouncedOnClickListener listener) {
    newSaleButton.setOnClickListener(listener);
  }

  public void setNewSaleButtonText(String text) {
    newSaleButton.setText(text);
  }

  /**
   * Makes the text and buttons white and gives the buttons a translucent background,
   * for when the bar is shown over an image.
   */
  public void setAppearanceForImageBackground() {
    int color = getResources().getColor(R.color.marin_white);
    newSaleButton.setTextColor(color);
    total.setTextColor(color);
    subtitle.setTextColor(color);
    orderTicketName.setTextColor(color);
    callToAction.setTextColor(color);
    Views.setBackgroundResourceCompat(newSaleButton, NEW_SALE_IMAGE_BACKGROUND_ID);
    // The customer buttons are null outside the new sale layouts, hence these checks.
    if (customerButton != null) {
      customerButton.setGlyphColor(color);
      customerButton.setGlyph(customerButton.getGlyph());
      Views.setBackgroundResourceCompat(customerButton, NEW_SALE_IMAGE_BACKGROUND_ID);
    }
    if (customerAddCardButton != null) {
      customerAddCardButton.setGlyphColor(color);
      customerAddCardButton.setGlyph(customerAddCardButton.getGlyph());
      Views.setBackgroundResourceCompat(customerAddCardButton, NEW_SALE_IMAGE_BACKGROUND_ID);
    }
  }

  public void showBackArrow() {
    upGlyphButton.setGlyph(GlyphTypeface.Glyph.BACK_ARROW_LARGE);
  }

  public void getNewSaleButtonRect(Rect rect) {
    // Fills the caller's rect with the button's hit rectangle in its parent's coordinates.
    newSaleButton.getHitRect(rect);
  }

  public TextView getNewSaleButton() {
    return newSaleButton;
  }

  public void getSaveCardButtonRect(Rect rect) {
    customerAddCardButton.getHitRect(rect);
  }

  public void hideUpButton() {
    Views.setVisibleOrGone(upGlyphButton, false);
  }

  /**
   * Re-measures a child at exactly its first-pass width, or at maxWidth when that width is larger,
   * so a child can shrink here but never grow; heightSpecSize is a full measure spec, not a size.
   */
  private void setMeasurements(View view, int maxWidth, int maxWidthMeasureSpec, int heightSpecSize) {
    if (view.getMeasuredWidth() > maxWidth) {
      view.measure(maxWidthMeasureSpec, heightSpecSize);
    } else {
      view.measure(getChildMeasureSpec(MeasureSpec.EXACTLY, 0, view.getMeasuredWidth()),
          heightSpecSize);
    }
  }
}
