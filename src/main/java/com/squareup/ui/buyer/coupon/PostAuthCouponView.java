/*
 * Shows the coupon offer that appears after authorization and forwards its clicks to
 * PostAuthCouponPresenter. The constructor injects the presenter through the screen's component.
 * onFinishInflate binds the child views, wires the up glyph and both buttons, schedules a ribbon
 * resize for after measurement, and then hands itself to the presenter. The view is released from
 * the presenter when it leaves the window.
 */
package com.squareup.ui.buyer.coupon;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.squareup.container.spot.HasSpot;
import com.squareup.container.spot.Spot;
import com.squareup.dagger.Components;
import com.squareup.debounce.DebouncedOnClickListener;
import com.squareup.glyph.GlyphTypeface;
import com.squareup.marketfont.MarketButton;
import com.squareup.sdk.reader.api.R;
import com.squareup.ui.CouponRibbonView;
import com.squareup.ui.buyer.BuyerSpots;
import com.squareup.ui.buyer.actionbar.BuyerNohoActionBar;
import com.squareup.ui.resources.TextModel;
import com.squareup.util.Views;
import com.squareup.widgets.ScalingTextView;

import javax.inject.Inject;

import kotlin.Unit;

import shadow.com.squareup.workflow.ui.HandlesBack;

public class PostAuthCouponView extends LinearLayout implements HasSpot, HandlesBack {
  @Inject PostAuthCouponPresenter presenter;

  private LinearLayout content;
  private ScalingTextView claimButton;
  private MarketButton cancelButton;
  private TextView title;
  private BuyerNohoActionBar buyerActionBar;
  private CouponRibbonView ribbon;
  /**
   * The minimum claim-button height in pixels, read once from resources and used only by the
   * ribbon resize below.
   */
  private final int minButtonHeight;

  public PostAuthCouponView(Context context, AttributeSet attrs) {
    super(context, attrs);
    Resources res = context.getResources();
    minButtonHeight = res.getDimensionPixelOffset(R.dimen.marin_min_height);
    // Injection happens in the constructor, before inflation finishes, so presenter is set by the
    // time onFinishInflate uses it.
    Components.component(context, PostAuthCouponScreen.Component.class).inject(this);
  }

  @Override protected void onFinishInflate() {
    super.onFinishInflate();

    // Must run before any listener or the presenter touches the child fields, which stay null
    // until bound here.
    bindViews();

    buyerActionBar.setupUpGlyph(GlyphTypeface.Glyph.X, () -> {
      presenter.onBackPressed();
      return Unit.INSTANCE;
    });

    // A debounced listener keeps a quick double tap from claiming the coupon twice.
    claimButton.setOnClickListener(new DebouncedOnClickListener() {
      @Override public void doClick(View v) {
        presenter.claimCoupon();
      }
    });
    cancelButton.setOnClickListener(new DebouncedOnClickListener() {
      @Override public void doClick(View v) {
        presenter.doNotClaimCoupon();
      }
    });

    Views.waitForMeasure(this, (view, width, height) -> {

      // When the claim button is shorter than the minimum height, grow the ribbon
      // by the share of content space left over after a minimum-height button and the title.
      if (claimButton.getMeasuredHeight() < minButtonHeight) {
        int requiredContentHeight = content.getPaddingBottom() + content.getPaddingTop()
            + minButtonHeight + Views.getVerticalMargins(claimButton)
            + title.getLineHeight() + Views.getVerticalMargins(title);
        int spareSpace = content.getMeasuredHeight() - requiredContentHeight;
        float growFactor = spareSpace / (float) ribbon.getMeasuredHeight();
        ribbon.growBy(growFactor);
      }
    });

    // Called last, so the presenter's onLoad sees fully bound views when it sets the title,
    // subtitle and ribbon text.
    presenter.takeView(this);
  }

  /**
   * The view is dropped before the superclass detaches, so the presenter stops addressing a view
   * that is leaving the window.
   */
  @Override protected void onDetachedFromWindow() {
    presenter.dropView(this);
    super.onDetachedFromWindow();
  }

  @Override public Spot getSpot(Context context) {
    return BuyerSpots.BUYER_RIGHT;
  }

  /**
   * Keyboard back and the up glyph both end in the same presenter call, and this returns its true
   * result.
   */
  @Override public boolean onBackPressed() {
    return presenter.onBackPressed();
  }

  public void setTotal(TextModel<CharSequence> text) {
    buyerActionBar.setTitle(text);
  }

  public void setSubtitle(TextModel<CharSequence> text) {
    buyerActionBar.setSubtitle(text);
  }

  void setRibbonValue(CharSequence displayName) {
    ribbon.setText(displayName);
  }

  private void bindViews() {
    buyerActionBar = Views.findById(this, R.id.buyer_action_bar);
    claimButton = Views.findById(this, R.id.coupon_redeem_claim_button);
    cancelButton = Views.findById(this, R.id.coupon_redeem_cancel);
    title = Views.findById(this, R.id.coupon_redeem_title);
    ribbon = Views.findById(this, R.id.coupon_ribbon);
    content = Views.findById(this, R.id.coupon_content);
  }
}
