/*
 * A vertical layout for one customer conversation, with rows of messages and coupons, a message
 * box with a send button, a progress indicator, an add-coupon button and row, and a bill history
 * button. The constructor injects the presenter from the component found on the context.
 * onFinishInflate looks up the child views and builds the click streams. The presenter drives the
 * view only between attach and detach: it fills rows, enables inputs and toggles progress through
 * the package-private methods, and reads user actions from the returned observables. The public
 * coupon methods pass the token and the conversation and busy streams through to the same
 * presenter.
 */
package com.squareup.ui.crm;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.squareup.billhistory.model.BillHistory;
import com.squareup.dagger.Components;
import com.squareup.marketfont.MarketButton;
import com.squareup.protos.client.dialogue.Conversation;
import com.squareup.register.widgets.Animations;
import com.squareup.sdk.reader.api.R;
import com.squareup.ui.crm.rows.AddCouponRow;
import com.squareup.ui.crm.rows.ConversationCouponRightRow;
import com.squareup.ui.crm.rows.ConversationMessageLeftRow;
import com.squareup.ui.crm.rows.ConversationMessageRightRow;
import com.squareup.util.Views;
import com.squareup.util.rx2.Rx2Views;

import io.reactivex.Observable;

import javax.inject.Inject;
import javax.inject.Scope;

import kotlin.Unit;

public class ConversationView extends LinearLayout {

  private LinearLayout rows;
  private EditText messageEdit;
  private Button sendMessageButton;
  private View progressBar;
  private ImageView addCouponButton;
  private AddCouponRow addCouponRow;
  private MarketButton billHistoryButton;
  @Inject ConversationPresenter presenter;
  /**
   * Built once in onFinishInflate and returned as the same instance on every call. Null until the
   * layout has finished inflating.
   */
  private Observable<Unit> onSendMessageClicked;
  private Observable<Unit> onAddCouponClicked;
  /**
   * The platform's short animation duration, shared by the bill history expand and the progress
   * fades.
   */
  private final int shortAnimTimeMs;

  public interface Component {
    void inject(ConversationView view);
  }

  @Scope
  public @interface SharedScope {}

  public ConversationView(Context context, AttributeSet attrs) {
    super(context, attrs);
    // Injection runs before the layout is inflated, so the presenter field is already set when the
    // view is later attached.
    Component component = Components.component(context, Component.class);
    component.inject(this);

    // Adds the layout's children to this view. Vertical orientation stacks them in layout order.
    inflate(context, R.layout.crm_conversation_view, this);
    setOrientation(VERTICAL);
    shortAnimTimeMs = getResources().getInteger(android.R.integer.config_shortAnimTime);
  }

  @Override protected void onFinishInflate() {
    super.onFinishInflate();
    rows = Views.findById(this, R.id.crm_conversation_rows);
    messageEdit = Views.findById(this, R.id.crm_message_input);
    sendMessageButton = Views.findById(this, R.id.crm_send_message_button);
    progressBar = Views.findById(this, R.id.crm_progress_bar);
    addCouponButton = Views.findById(this, R.id.crm_add_coupon_button);
    addCouponRow = Views.findById(this, R.id.add_coupon_row);
    billHistoryButton = Views.findById(this, R.id.crm_bill_history_button);

    // Debounced click streams can only be made here, because the buttons exist only once inflation
    // has finished.
    onSendMessageClicked = Rx2Views.debouncedOnClicked(sendMessageButton);
    onAddCouponClicked = Rx2Views.debouncedOnClicked(addCouponButton);
  }

  @Override protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    // The presenter may use this view only from here until dropView in onDetachedFromWindow.
    presenter.takeView(this);
  }

  @Override protected void onDetachedFromWindow() {
    // The presenter releases the view before the superclass finishes detaching.
    presenter.dropView(this);
    super.onDetachedFromWindow();
  }

  @Override protected Parcelable onSaveInstanceState() {
    // Any attempt to save this view's state throws. The view therefore has to be kept out of
    // instance-state saving.
    throw new UnsupportedOperationException("Not implemented. Set saveEnabled to false.");
  }

  void enableMessageEdit(boolean enabled) {
    messageEdit.setEnabled(enabled);
  }

  void enableSendMessageButton(boolean enabled) {
    sendMessageButton.setEnabled(enabled);
  }

  void clearMessage() {
    messageEdit.setText(null);
  }

  String getMessage() {
    return messageEdit.getText().toString();
  }

  Observable<Boolean> messageIsBlank() {
    return Rx2Views.isBlank(messageEdit);
  }

  Observable<Unit> onSendMessageClicked() {
    return onSendMessageClicked;
  }

  /**
   * Unlike the send and add-coupon streams, this builds a new debounced observable on every call.
   */
  Observable<Unit> onBillHistoryButtonClicked() {
    return Rx2Views.debouncedOnClicked(billHistoryButton);
  }

  /**
   * With animation the button expands vertically over the short duration. Without it, the button
   * becomes visible at once. The text is set first in both cases.
   */
  void showBillHistoryButton(String buttonText, boolean animate) {
    billHistoryButton.setText(buttonText);
    if (animate) {
      Animations.expandVertically(billHistoryButton, shortAnimTimeMs);
    } else {
      billHistoryButton.setVisibility(VISIBLE);
    }
  }

  public Observable<BillHistory> onBillHistoryClicked() {
    return presenter.onBillHistoryClicked(this);
  }

  /**
   * Drops every row, so the next add calls rebuild the list from the top.
   */
  void clearRows() {
    rows.removeAllViews();
  }

  /**
   * Each add method appends a new row at the bottom, so rows show in the order they are added. The
   * caller fills in the returned row.
   */
  ConversationMessageLeftRow addLeftRow() {
    ConversationMessageLeftRow row = new ConversationMessageLeftRow(getContext());
    rows.addView(row);
    return row;
  }

  ConversationMessageRightRow addRightRow() {
    ConversationMessageRightRow row = new ConversationMessageRightRow(getContext());
    rows.addView(row);
    return row;
  }

  ConversationCouponRightRow addCouponRow() {
    ConversationCouponRightRow row = new ConversationCouponRightRow(getContext());
    rows.addView(row);
    return row;
  }

  /**
   * Hiding fades the bar out to GONE, so it stops taking up layout space.
   */
  void showProgress(boolean show) {
    if (show) {
      Views.fadeIn(progressBar, shortAnimTimeMs);
    } else {
      Views.fadeOutToGone(progressBar, shortAnimTimeMs);
    }
  }

  // region CouponView
  public void showCouponRow(CharSequence text) {
    // The title is set before the row is shown, so it never appears with stale text. hideCouponRow
    // reverses this.
    addCouponRow.setTitle(text);
    addCouponRow.setVisibility(VISIBLE);
  }

  public void showAddCouponButton() {
    addCouponButton.setVisibility(VISIBLE);
  }

  public void setConversationToken(String token) {
    presenter.setConversationToken(token);
  }

  public Observable<Conversation> conversation() {
    return presenter.conversation();
  }

  public Observable<Boolean> busy() {
    return presenter.busy();
  }

  public Observable<Unit> onAddCouponClicked() {
    return onAddCouponClicked;
  }

  /**
   * Removal clicks come from the close control of the add-coupon row, not from a separate button.
   */
  public Observable<Unit> onRemoveCouponClicked() {
    return addCouponRow.onCloseClicked();
  }

  public void hideCouponRow() {
    addCouponRow.setVisibility(GONE);
  }
  // endregion CouponView
}
