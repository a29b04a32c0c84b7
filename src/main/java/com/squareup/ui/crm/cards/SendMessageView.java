/*
 * A vertical layout for composing a message, with an action bar, the message field, a progress bar
 * and a coupon area that holds either an add button or a coupon row. The constructor injects the
 * presenter and reads the short animation time; onFinishInflate binds views and sends coupon
 * clicks to the presenter. Attach and detach hand the view to and from the presenter, which then
 * drives it through the package-private setters and reads the text through getMessage and
 * messageIsBlank.
 */
package com.squareup.ui.crm.cards;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.squareup.dagger.Components;
import com.squareup.marin.widgets.ActionBarView;
import com.squareup.marin.widgets.MarinActionBar;
import com.squareup.marin.widgets.MarinGlyphTextView;
import com.squareup.marketfont.MarketTextView;
import com.squareup.sdk.reader.api.R;
import com.squareup.ui.crm.rows.AddCouponRow;
import com.squareup.util.Views;
import com.squareup.util.rx2.Rx2Views;

import io.reactivex.Observable;

import javax.inject.Inject;

public class SendMessageView extends LinearLayout {
  @Inject SendMessageScreen.Presenter presenter;

  private ActionBarView actionBar;
  private EditText messageEdit;
  private View progressBar;
  private View addCouponContainer;
  private MarinGlyphTextView addCouponButton;
  private AddCouponRow addCouponRow;
  private ImageView closeAddCouponRowButton;
  private MarketTextView sendMessageWarning;

  private final int shortAnimTimeMs;

  public SendMessageView(Context context, AttributeSet attrs) {
    super(context, attrs);
    Components.component(context, SendMessageScreen.Component.class).inject(this);
    // Read once from the platform resource and used for the progress bar fades.
    shortAnimTimeMs = getResources().getInteger(android.R.integer.config_shortAnimTime);
  }

  @Override protected void onFinishInflate() {
    super.onFinishInflate();
    bindViews();

    // Coupon add and remove clicks only call the presenter; the visible state changes come back
    // through the presenter's discount subscription.
    addCouponButton.setOnClickListener(v -> presenter.onAddCouponClicked());
    closeAddCouponRowButton.setOnClickListener(v -> presenter.onRemoveCouponClicked());
  }

  @Override protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    presenter.takeView(this);
  }

  @Override protected void onDetachedFromWindow() {
    presenter.dropView(this);
    super.onDetachedFromWindow();
  }

  /**
   * Overridden to enable or disable only the message field; super is not called, so the layout's
   * own enabled flag is left unchanged.
   */
  @Override public void setEnabled(boolean enabled) {
    messageEdit.setEnabled(enabled);
  }

  void setInitialFocus() {
    messageEdit.requestFocus();
    // Posted so the soft keyboard is requested after the focus request, on a later pass of the
    // message queue.
    messageEdit.post(() -> Views.showSoftKeyboard(messageEdit));
  }

  void showMessage(String initialMessage) {
    messageEdit.setText(initialMessage);
  }

  void showProgress(boolean showProgress) {
    if (showProgress) {
      // Fades in to show and fades out to GONE to hide, both over the short animation time.
      Views.fadeIn(progressBar, shortAnimTimeMs);
    } else {
      Views.fadeOutToGone(progressBar, shortAnimTimeMs);
    }
  }

  void setActionBarConfig(MarinActionBar.Config config) {
    actionBar.getPresenter().setConfig(config);
  }

  void setActionBarPrimaryButtonEnabled(boolean enabled) {
    actionBar.getPresenter().setPrimaryButtonEnabled(enabled);
  }

  void setActionBarUpButtonEnabled(boolean enabled) {
    actionBar.getPresenter().setUpButtonEnabled(enabled);
  }

  void showAddCouponContainer() {
    // Showing the coupon area hides the send warning, so the warning only shows when the container
    // is not shown.
    addCouponContainer.setVisibility(VISIBLE);
    sendMessageWarning.setVisibility(View.GONE);
  }

  void showAddCouponButton() {
    // The add button and the coupon row are always toggled together, so exactly one of them is
    // visible after either call.
    addCouponRow.setVisibility(GONE);
    addCouponButton.setVisibility(VISIBLE);
  }

  public void showCouponRow(CharSequence message) {
    addCouponButton.setVisibility(GONE);
    addCouponRow.setVisibility(VISIBLE);
    addCouponRow.setTitle(message);
  }

  Observable<Boolean> messageIsBlank() {
    // Emits whether the field's text is blank; the presenter combines it with busy to enable the
    // send button.
    return Rx2Views.isBlank(messageEdit);
  }

  public String getMessage() {
    // Returns the text as a new String at call time, so later edits do not change a value already
    // read.
    return messageEdit.getText().toString();
  }

  private void bindViews() {
    actionBar = Views.findById(this, R.id.stable_action_bar);
    messageEdit = Views.findById(this, R.id.crm_message_edit);
    progressBar = Views.findById(this, R.id.crm_progress_bar);
    addCouponContainer = Views.findById(this, R.id.crm_coupon_container);
    addCouponButton = Views.findById(this, R.id.crm_add_coupon_button);
    addCouponRow = Views.findById(this, R.id.add_coupon_row);
    // The close button is looked up inside the coupon row, not the whole layout, since it is a
    // child of that row.
    closeAddCouponRowButton = Views.findById(addCouponRow, R.id.crm_remove_add_coupon_row);
    sendMessageWarning = Views.findById(this, R.id.crm_send_message_warning);
  }
}
