/*
 * Vertical section of a customer profile that lists activity rows under a header, with an optional
 * View All button below. It injects its presenter in the constructor, hands itself to the
 * presenter on attach and withdraws on detach. The presenter renders through clearRows, addRow,
 * setVisible and showViewAll, while the click streams are exposed to whatever hosts the view.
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

public class ActivityListSectionView extends LinearLayout {
  @Inject ActivityListSectionPresenter presenter;

  private final ProfileSectionHeader sectionHeader;
  private final LinearLayout rows;
  private final View viewAll;
  private final Observable<Unit> onViewAllClicked;

  public ActivityListSectionView(Context context, AttributeSet attrs) {
    super(context, attrs);
    // Injection must happen here, before attach, because onAttachedToWindow uses the presenter
    // right away.
    Components.component(context, Component.class).inject(this);

    inflate(context, R.layout.crm_v2_activity_list_section, this);

    setOrientation(LinearLayout.VERTICAL);

    sectionHeader = Views.findById(this, R.id.crm_section_header);
    sectionHeader.setTitle(getResources().getString(R.string.crm_activity_list_header_uppercase_v2));
    // The header shows no action button in this section.
    sectionHeader.setActionButton(null, ProfileSectionHeader.ActionButtonState.GONE);

    rows = (LinearLayout) Views.findById(this, R.id.crm_section_rows);

    viewAll = Views.findById(this, R.id.crm_bottom_button);
    // Debounced, so rapid taps on View All collapse into one emission.
    onViewAllClicked = Rx2Views.debouncedOnClicked(viewAll);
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
    // State saving is unsupported: the view must have saveEnabled set to false, or saving state
    // will throw.
    throw new UnsupportedOperationException("Not implemented. Set saveEnabled to false.");
  }

  public void setContact(Contact contact) {
    presenter.setContact(contact);
  }

  public Observable<Unit> onViewAllClicked() {
    return onViewAllClicked;
  }

  public Observable<String> onConversationClicked() {
    return presenter.onConversationClicked();
  }

  public Observable<PaymentDetails> onPaymentClicked() {
    return presenter.onPaymentClicked();
  }

  void setVisible(boolean visible) {
    Views.setVisibleOrGone(this, visible);
  }

  void clearRows() {
    rows.removeAllViews();
    // The divider under the header is shown only while at least one row exists; addRow turns it
    // back on.
    sectionHeader.setDividerVisible(false);
  }

  SmartLineRow addRow() {
    // Inflates a fresh row with rows as its parent, then adds it, so rows appear in the order
    // addRow is called.
    SmartLineRow row = Views.inflate(R.layout.crm_v2_profile_smartlinerow, rows);
    rows.addView(row);
    sectionHeader.setDividerVisible(true);

    return row;
  }

  void showViewAll() {
    viewAll.setVisibility(View.VISIBLE);
  }

  public interface Component {
    void inject(ActivityListSectionView view);
  }

  /**
   * Carries the title and event token of a clicked payment event, as emitted by onPaymentClicked.
   */
  public static class PaymentDetails {
    public final String title;
    public final String token;

    public PaymentDetails(String title, String token) {
      this.title = title;
      this.token = token;
    }
  }
}
