/*
 * Hosts the transactions history screen and forwards every user event and lifecycle call to one of
 * two presenters, picked by the enhanced transaction search feature. The feature is checked on
 * each call rather than once. The presenters drive the screen through the public show and set
 * methods. The content area shows one child at a time, and each show method picks that child by
 * its view id. onFinishInflate must find the views and wire the listeners before the view is
 * attached, because attaching hands the view to a presenter.
 */
package com.squareup.ui.activity;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.squareup.dagger.Components;
import com.squareup.debounce.DebouncedOnEditorActionListener;
import com.squareup.marin.widgets.ActionBarView;
import com.squareup.marin.widgets.MarinActionBar;
import com.squareup.marin.widgets.MarinGlyphMessage;
import com.squareup.sdk.reader.api.R;
import com.squareup.settings.server.Features;
import com.squareup.ui.XableEditText;
import com.squareup.util.Views;

import javax.inject.Inject;

/**
 * The transactions history screen: the action bar, the search bar and, one at a time, the loading
 * indicator, the list, the top message (search prompts and empty results) or the message center
 * (errors). Its presenter is the enhanced search one or the legacy one, as the feature decides.
 */
public class TransactionsHistoryView extends LinearLayout {
  @Inject Features features;
  @Inject TransactionHistoryPresenter presenter;
  @Inject LegacyTransactionsHistoryPresenter legacyPresenter;

  private XableEditText searchBar;
  private ViewGroup content;
  private MarinGlyphMessage topMessage;
  private MarinGlyphMessage messageCenter;

  public TransactionsHistoryView(Context context, AttributeSet attrs) {
    super(context, attrs);
    Components.component(context, TransactionsHistoryScreen.Component.class).inject(this);
  }

  /**
   * Called from every listener and lifecycle hook, so each event goes to whichever presenter the
   * feature names at that moment.
   */
  private boolean isEnhanced() {
    return features.isEnabled(Features.Feature.ENHANCED_TRANSACTION_SEARCH);
  }

  @Override protected void onFinishInflate() {
    super.onFinishInflate();
    searchBar = Views.findById(this, R.id.transactions_history_search);
    content = Views.findById(this, R.id.transactions_history_content);
    topMessage = Views.findById(this, R.id.transactions_history_top_message);
    messageCenter = Views.findById(this, R.id.transactions_history_message_center);

    // Makes the keyboard offer a search action; the listener reads the bar's current text when it
    // fires and returns true to consume the action.
    searchBar.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
    searchBar.setOnEditorActionListener(new DebouncedOnEditorActionListener() {
      @Override public boolean doOnEditorAction(TextView view, int actionId, KeyEvent keyEvent) {
        String text = searchBar.getText().toString();
        if (isEnhanced()) {
          presenter.onSearchAction(text);
        } else {
          legacyPresenter.onSearchAction(text);
        }
        return true;
      }
    });
    // Gaining focus is reported as a tap on the bar and losing it as lost focus, both to the
    // chosen presenter.
    searchBar.setOnFocusChangeListener((view, hasFocus) -> {
      if (isEnhanced()) {
        if (hasFocus) presenter.onSearchBarTapped(); else presenter.onSearchBarLostFocus();
      } else {
        if (hasFocus) legacyPresenter.onSearchBarTapped(); else legacyPresenter.onSearchBarLostFocus();
      }
    });

    topMessage.setButtonText(R.string.activity_applet_enable_tap);
    topMessage.setButtonOnClickListener(view -> {
      if (isEnhanced()) {
        presenter.onEnableTapClicked();
      } else {
        legacyPresenter.onEnableTapClicked();
      }
    });
    // The click listener is wired once here, but the button stays hidden until
    // setPromptEnabled(true) shows it.
    topMessage.hideButton();

    messageCenter.setButtonText(R.string.activity_applet_support_center);
    messageCenter.setButtonOnClickListener(view -> {
      if (isEnhanced()) {
        presenter.onSupportCenterClicked();
      } else {
        legacyPresenter.onSupportCenterClicked();
      }
    });
    // Hidden until showDeprecatedSupportCenterButton; since showMessageCenter hides it again, that
    // call must come after showMessageCenter.
    messageCenter.hideButton();
  }

  @Override protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    if (isEnhanced()) {
      presenter.takeView(this);
    } else {
      legacyPresenter.takeView(this);
    }
  }

  /**
   * The presenter drops the view before the superclass detaches it.
   */
  @Override protected void onDetachedFromWindow() {
    if (isEnhanced()) {
      presenter.dropView(this);
    } else {
      legacyPresenter.dropView(this);
    }
    super.onDetachedFromWindow();
  }

  public MarinActionBar getActionBar() {
    return ActionBarView.findIn(this);
  }

  public void showLoading() {
    showContentView(R.id.transactions_history_loading);
  }

  public void showTransactionsHistory() {
    showContentView(R.id.transactions_history_list);
  }

  public void showTopMessagePanel(String title) {
    showTopMessagePanel(title, (String) null);
  }

  /**
   * A null or empty message hides the message line instead of showing a blank one. The button is
   * hidden on every call, so a prompt that needs it must show it afterwards.
   */
  public void showTopMessagePanel(String title, String message) {
    topMessage.setTitle(title);
    if (message == null || message.isEmpty()) {
      topMessage.hideMessage();
    } else {
      topMessage.setMessage(message);
    }
    topMessage.hideButton();
    showContentView(R.id.transactions_history_top_message);
  }

  /** A search prompt: the enable tap button shows while tap is not enabled. */
  public void showTopMessagePanel(String title, boolean tapEnabled) {
    // Order matters: the two-String call hides the button, and setPromptEnabled then shows it only
    // when tap is off. With tapEnabled false the enable tap button shows.
    showTopMessagePanel(title, (String) null);
    setPromptEnabled(!tapEnabled);
  }

  public void showDeprecatedTopMessage(String title, String message) {
    showTopMessagePanel(title, message);
  }

  /** Shows or hides the prompt's enable tap button. */
  public void setPromptEnabled(boolean enabled) {
    if (enabled) {
      topMessage.showButton();
    } else {
      topMessage.hideButton();
    }
  }

  public void showMessageCenter(String title, String message) {
    messageCenter.setTitle(title);
    messageCenter.setMessage(message);
    messageCenter.hideButton();
    showContentView(R.id.transactions_history_message_center);
  }

  public void showDeprecatedSupportCenterButton() {
    messageCenter.showButton();
  }

  public void setSearchBarText(String text) {
    searchBar.setText(text);
  }

  /** A search by card shows the card in the bar, not as text being typed. */
  public void handleSearchByCard() {
    // Clearing focus also fires the focus listener, so the presenter receives
    // onSearchBarLostFocus.
    searchBar.clearFocus();
    hideSoftKeyboard();
  }

  public void setSearchBarVisible(boolean visible) {
    Views.setVisibleOrGone(searchBar, visible);
  }

  public void setSearchBarHint(int hintId) {
    searchBar.setHint(getResources().getString(hintId));
  }

  public void setSearchBarEnabled(boolean enabled) {
    searchBar.setEnabled(enabled);
  }

  public void hideSoftKeyboard() {
    Views.hideSoftKeyboard(this);
  }

  /**
   * Only the child whose id equals viewId stays visible, and all the others are set to gone. For
   * example, showLoading hides the list and both message panels. If no child has that id, every
   * child is hidden.
   */
  private void showContentView(int viewId) {
    for (int i = 0; i < content.getChildCount(); i++) {
      View child = content.getChildAt(i);
      Views.setVisibleOrGone(child, child.getId() == viewId);
    }
  }
}
