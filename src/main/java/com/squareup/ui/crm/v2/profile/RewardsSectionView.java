/*
 * Android view for the coupons section: a header with a manage action, a container of coupon rows
 * and a view-all control. It injects its presenter at construction, hands itself to the presenter
 * on attach and takes itself back on detach. The presenter fills rows and toggles visibility,
 * while callers observe manageClicked and onViewAllClicked. Saving instance state throws, so state
 * saving must be turned off wherever this view is used.
 */
package com.squareup.ui.crm.v2.profile;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.squareup.dagger.Components;
import com.squareup.protos.client.rolodex.Contact;
import com.squareup.sdk.reader.api.R;
import com.squareup.ui.account.view.SmartLineRow;
import com.squareup.ui.crm.rows.ProfileSectionHeader;
import com.squareup.util.Views;
import com.squareup.util.rx2.Rx2Views;

import io.reactivex.Observable;

import javax.inject.Inject;

import kotlin.Unit;

public class RewardsSectionView extends LinearLayout {
  @Inject RewardsSectionPresenter presenter;

  private final ProfileSectionHeader header;
  private final LinearLayout coupons;
  private final View viewAll;
  private final int shortAnimTimeMs;

  private final Observable<Unit> onViewAllClicked;

  public RewardsSectionView(Context context, AttributeSet attrs) {
    super(context, attrs);

    Components.component(context, RewardsSectionView.Component.class).inject(this);
    // The platform's short animation duration, read once here and used for the fade-in in
    // setVisible.
    shortAnimTimeMs = getResources().getInteger(android.R.integer.config_shortAnimTime);

    inflate(context, R.layout.crm_v2_rewards_section_view, this);
    setOrientation(VERTICAL);
    header = (ProfileSectionHeader) Views.findById(this, R.id.rewards_section_header);
    coupons = (LinearLayout) Views.findById(this, R.id.rewards_section_coupon_rows);
    viewAll = Views.findById(this, R.id.rewards_section_bottom_button);

    onViewAllClicked = Rx2Views.debouncedOnClicked(viewAll);

    header.setTitle(getResources().getString(R.string.crm_coupons_uppercase));
    header.setActionButton(
        getResources().getString(R.string.crm_coupons_and_rewards_manage_action),
        ProfileSectionHeader.ActionButtonState.ENABLED);
  }

  public void setContact(Contact contact) {
    presenter.setContact(contact);
  }

  /**
   * Manage clicks come from the header's own action stream, not from a listener set up in this
   * view.
   */
  public Observable<Unit> manageClicked() {
    return header.onActionClicked();
  }

  public Observable<Unit> onViewAllClicked() {
    return onViewAllClicked;
  }

  public void setViewAllVisible(boolean isVisible) {
    Views.setVisibleOrGone(viewAll, isVisible);
  }

  @Override protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    presenter.takeView(this);
  }

  @Override protected void onDetachedFromWindow() {
    presenter.dropView(this);
    super.onDetachedFromWindow();
  }

  @Override protected Parcelable onSaveInstanceState() {
    // Throws whenever the framework tries to save this view's state, so saveEnabled must be false
    // in any layout that uses the view.
    throw new UnsupportedOperationException("Not implemented. Set saveEnabled to false.");
  }

  /**
   * Only showing can animate. setVisible(true, true) fades in over shortAnimTimeMs, while
   * setVisible(false, true) ignores animate and goes GONE at once.
   */
  void setVisible(boolean visible, boolean animate) {
    if (visible) {
      if (animate) {
        Views.fadeIn(this, shortAnimTimeMs);
      } else {
        setVisibility(View.VISIBLE);
      }
    } else {
      setVisibility(View.GONE);
    }
  }

  void clearCouponRows() {
    coupons.removeAllViews();
  }

  SmartLineRow addCouponRow() {
    // Appends rows in call order and never removes them itself, so callers must clearCouponRows
    // before re-rendering or rows would be duplicated.
    SmartLineRow row = (SmartLineRow) Views.inflate(R.layout.crm_v2_smartlinerow_list_row, coupons);
    coupons.addView(row);
    return row;
  }

  public interface Component {
    void inject(RewardsSectionView view);
  }
}
