/*
 * Layout for choosing a customer to save a card to, built like the choose-customer view but
 * injected from ChooseCustomerToSaveScreenV2's component. The view binds its children after
 * inflation and hands itself to that presenter while attached. Trimmed search text goes out
 * through a relay, and the presenter's calls toggle the progress bar, list, message and button
 * rows. The standalone create button calls createNewClicked, and no contact-click stream or
 * create-button label setter is offered here.
 */
package com.squareup.ui.crm.v2;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jakewharton.rxrelay2.PublishRelay;
import com.squareup.dagger.Components;
import com.squareup.debounce.DebouncedOnClickListener;
import com.squareup.debounce.DebouncedOnEditorActionListener;
import com.squareup.marin.widgets.ActionBarView;
import com.squareup.marin.widgets.MarinActionBar;
import com.squareup.sdk.reader.api.R;
import com.squareup.text.EmptyTextWatcher;
import com.squareup.ui.XableEditText;
import com.squareup.ui.crm.cards.contact.ContactListViewV2;
import com.squareup.ui.crm.rows.ContactListTopRowCreateCustomer;
import com.squareup.util.Views;
import com.squareup.widgets.MessageView;

import io.reactivex.Observable;

import javax.inject.Inject;

public class ChooseCustomerToSaveCardViewV2 extends LinearLayout {
  @Inject
  ChooseCustomerToSaveScreenV2.Presenter presenter;

  /**
   * Emits only to current subscribers and never terminates, so text entered before the presenter
   * subscribes is not replayed.
   */
  private final PublishRelay<String> searchTermChanged = PublishRelay.create();
  private final int shortAnimTimeMs;

  private ActionBarView actionBar;
  private XableEditText searchBox;
  private ContactListViewV2 contactList;
  private MessageView searchMessage;
  private ProgressBar searchProgressBar;
  private View bottomButtonRow;
  private Button createNew;

  public ChooseCustomerToSaveCardViewV2(Context context, AttributeSet attrs) {
    super(context, attrs);
    Components.component(context, ChooseCustomerToSaveScreenV2.Component.class).inject(this);
    shortAnimTimeMs = getResources().getInteger(android.R.integer.config_shortAnimTime);
  }

  @Override protected void onFinishInflate() {
    super.onFinishInflate();
    bindViews();
    searchBox.addTextChangedListener(new EmptyTextWatcher() {
      @Override public void afterTextChanged(Editable s) {
        // Trimmed so surrounding whitespace does not change the term, and whitespace-only input
        // emits an empty string.
        searchTermChanged.accept(s.toString().trim());
      }
    });

    searchBox.setOnEditorActionListener(new DebouncedOnEditorActionListener() {
      @Override public boolean doOnEditorAction(TextView v, int actionId, KeyEvent event) {
        // Done hides the keyboard and consumes the event; other actions return false and fall
        // through to default handling.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
          Views.hideSoftKeyboard(searchBox.getEditText());
          return true;
        }

        return false;
      }
    });

    createNew.setOnClickListener(new DebouncedOnClickListener() {
      @Override public void doClick(View v) {
        presenter.createNewClicked();
      }
    });
    searchBox.setHint(getResources().getString(R.string.crm_search_customers_hint));
  }

  @Override protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    // Taking the view starts the presenter's work on it, so the children bound in onFinishInflate
    // must already exist.
    presenter.takeView(this);
  }

  @Override protected void onDetachedFromWindow() {
    presenter.dropView(this);
    super.onDetachedFromWindow();
  }

  Observable<String> searchTermChanged() {
    return searchTermChanged;
  }

  ContactListViewV2 contactList() {
    return contactList;
  }

  void setSearchBox(String term) {
    // setText triggers the text watcher, so the restored term is also emitted on
    // searchTermChanged.
    searchBox.setText(term);
  }

  void showProgress(boolean visible) {
    if (visible) {
      // The bar fades in when shown but is hidden instantly with GONE.
      Views.fadeIn(searchProgressBar, shortAnimTimeMs);
    } else {
      searchProgressBar.setVisibility(GONE);
    }
  }

  void showContactList(boolean visible) {
    Views.setVisibleOrGone(contactList, visible);
  }

  void showMessage(boolean visible, String message) {
    // The text is updated before visibility, so hiding with a null message also clears the
    // previous text.
    searchMessage.setText(message);
    Views.setVisibleOrGone(searchMessage, visible);
  }

  void showCreateNewButton(boolean visible) {
    Views.setVisibleOrGone(createNew, visible);
  }

  void showTopButtonRow(boolean show) {
    if (show) {
      // The list inflates the create-customer row, and each inflation is passed to the presenter
      // to bind.
      contactList.showTopRow(R.layout.crm_v2_contact_list_top_row_create_customer,
          view -> presenter.bindTopButtonRow(this, (ContactListTopRowCreateCustomer) view));
    } else {
      contactList.hideTopRow();
    }
  }

  void showBottomButtonRow(boolean show) {
    Views.setVisibleOrGone(bottomButtonRow, show);
  }

  void setActionBarConfig(MarinActionBar.Config config) {
    actionBar.getPresenter().setConfig(config);
  }

  private void bindViews() {
    actionBar = Views.findById(this, R.id.stable_action_bar);
    searchBox = Views.findById(this, R.id.crm_search_box);
    contactList = Views.findById(this, R.id.crm_contact_list);
    searchMessage = Views.findById(this, R.id.crm_search_message);
    searchProgressBar = Views.findById(this, R.id.crm_search_progress_bar);
    bottomButtonRow = Views.findById(this, R.id.crm_bottom_button_row);
    createNew = Views.findById(this, R.id.crm_savecard_new_customer);
  }
}
