/*
 * Detail view for one bill. A SquareViewAnimator switches it between loading, message, empty and
 * content panels, and a separate status box can be shown or hidden. It injects itself in the
 * constructor and binds its children in onFinishInflate. On attach it hands itself to one of two
 * presenters, chosen by the ENHANCED_TRANSACTION_SEARCH flag. The presenters drive it through the
 * package-private methods, which rely on the child fields and so may only be used after inflation.
 */
package com.squareup.ui.activity;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.squareup.dagger.Components;
import com.squareup.debounce.DebouncedOnClickListener;
import com.squareup.marin.widgets.ActionBarView;
import com.squareup.marin.widgets.MarinActionBar;
import com.squareup.marin.widgets.MarinGlyphMessage;
import com.squareup.sdk.reader.api.R;
import com.squareup.settings.server.Features;
import com.squareup.ui.activity.billhistory.BillHistoryView;
import com.squareup.ui.mosaic.core.Root;
import com.squareup.util.RegisterIntents;
import com.squareup.util.Strings;
import com.squareup.util.Views;
import com.squareup.widgets.MessageView;
import com.squareup.widgets.SquareViewAnimator;

import javax.inject.Inject;

public class BillHistoryDetailView extends LinearLayout {
  @Inject Features features;
  @Inject TransactionHistoryDetailPresenter presenter;
  @Inject LegacyBillHistoryDetailPresenter legacyPresenter;

  private Root emptyView;
  private MarinGlyphMessage messageView;
  private SquareViewAnimator viewAnimator;
  private ViewGroup statusContainer;
  private ActionBarView actionBar;
  private BillHistoryView billHistoryView;
  private TextView statusTitle;
  private MessageView statusMessage;

  public BillHistoryDetailView(Context context, AttributeSet attrs) {
    super(context, attrs);
    // Injection runs in the constructor, so features and both presenters are set before
    // onAttachedToWindow reads them. The context must provide BillHistoryDetailScreen.Component.
    Components.component(context, BillHistoryDetailScreen.Component.class).inject(this);
  }

  @Override protected void onFinishInflate() {
    super.onFinishInflate();

    actionBar = Views.findById(this, R.id.stable_action_bar);
    emptyView = Views.findById(this, R.id.bill_history_detail_empty_view_container);
    messageView = Views.findById(this, R.id.activity_applet_receipt_message_panel);
    statusContainer = Views.findById(this, R.id.status_container);
    statusTitle = Views.findById(this, R.id.status_title);
    statusMessage = Views.findById(this, R.id.status_message);
    viewAnimator = Views.findById(this, R.id.receipt_details_view_animator);
    billHistoryView = Views.findById(this, R.id.bill_history_view);

    // The message panel starts with no glyph.
    messageView.clearGlyph();
  }

  @Override protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    Views.hideSoftKeyboard(this);
    // takeView and dropView must reach the same presenter. This holds only while the flag keeps
    // its value between attach and detach.
    if (features.isEnabled(Features.Feature.ENHANCED_TRANSACTION_SEARCH)) {
      presenter.takeView(this);
    } else {
      legacyPresenter.takeView(this);
    }
  }

  @Override protected void onDetachedFromWindow() {
    if (features.isEnabled(Features.Feature.ENHANCED_TRANSACTION_SEARCH)) {
      presenter.dropView(this);
    } else {
      legacyPresenter.dropView(this);
    }
    // The presenter releases the view before the superclass detach runs.
    super.onDetachedFromWindow();
  }

  void showMessage(CharSequence title, CharSequence message) {
    messageView.setTitle(title);

    // A blank message hides both the message line and the button. A later setSupportCenterButton
    // call shows the button again.
    if (Strings.isBlank(message)) {
      messageView.hideMessage();
      messageView.hideButton();
    } else {
      messageView.setMessage(message);
    }

    // The animator switches to the message panel whether or not the message was blank.
    viewAnimator.setDisplayedChildById(R.id.activity_applet_receipt_message_panel);
  }

  void showEmptyView(int transactionHistoryEventType) {
    // The empty view is filled for the given event type first, so it is never shown with stale
    // contents.
    BillHistoryDetailEmptyViewKt.updateEmptyView(emptyView, transactionHistoryEventType);
    viewAnimator.setDisplayedChildById(R.id.bill_history_detail_empty_view_container);
  }

  void setEmptyViewVisibleOrGone(boolean visibleOrGone) {
    // Changes only the empty view's own visibility and leaves the animator's displayed child
    // unchanged.
    Views.setVisibleOrGone(emptyView, visibleOrGone);
  }

  /**
   * The click target follows the same flag as attachment. The enhanced presenter takes no
   * argument, while the legacy presenter needs this view's context.
   */
  void setSupportCenterButton() {
    messageView.setButtonText(R.string.support_center);
    if (features.isEnabled(Features.Feature.ENHANCED_TRANSACTION_SEARCH)) {
      messageView.setButtonOnClickListener(new DebouncedOnClickListener() {
        @Override public void doClick(View v) {
          presenter.onSupportCenterClicked();
        }
      });
    } else {
      messageView.setButtonOnClickListener(new DebouncedOnClickListener() {
        @Override public void doClick(View v) {
          legacyPresenter.onSupportCenterClicked(getContext());
        }
      });
    }
    // Called last, so the button appears with its text and listener already set, even after a
    // blank showMessage hid it.
    messageView.showButton();
  }

  void showLoading() {
    viewAnimator.setDisplayedChildById(R.id.bill_details_loading_panel);
  }

  void showContent() {
    viewAnimator.setDisplayedChildById(R.id.activity_applet_receipt_content);
  }

  void showStatus(CharSequence title, CharSequence message, boolean isError) {
    statusContainer.setVisibility(VISIBLE);
    // The title is red for errors and dark gray otherwise; the message colour is not changed.
    int textColor = isError ? R.color.marin_red : R.color.marin_dark_gray;
    statusTitle.setTextColor(getResources().getColor(textColor));
    statusTitle.setText(title);
    statusMessage.setText(message);
  }

  void showStatus(int title, int message, boolean isError) {
    // Resource-id overload: both ids are resolved to strings before delegating to the text
    // overload.
    showStatus(getResources().getString(title), getResources().getString(message), isError);
  }

  void hideStatus() {
    // Hides the whole status box. The title, message and any link listener stay set for the next
    // showStatus.
    statusContainer.setVisibility(GONE);
  }

  void linkStatusToSupportUrl(int linkUrl) {
    // The URL string resource is resolved on each click from the clicked view's context and opened
    // through RegisterIntents.launchBrowser.
    statusMessage.setOnClickListener(new DebouncedOnClickListener() {
      @Override public void doClick(View v) {
        Context context = v.getContext();
        RegisterIntents.launchBrowser(context, context.getString(linkUrl));
      }
    });
  }

  void clearStatusLink() {
    // Clears the link so that a later status message does not open an earlier URL.
    statusMessage.setOnClickListener(null);
  }

  /**
   * Exposes the embedded bill history view so a presenter can fill it directly.
   */
  BillHistoryView billHistoryView() {
    return billHistoryView;
  }

  void setActionBarConfig(MarinActionBar.Config config) {
    // The config is applied through the action bar's own presenter, not through the view.
    actionBar.getPresenter().setConfig(config);
  }
}
