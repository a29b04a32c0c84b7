/*
 * Layout for the choose-customer card. The constructor injects the presenter from the context's
 * ChooseCustomer3ScreenV2 component. onFinishInflate binds the child views and listeners. The view
 * is handed to the presenter while attached to a window. Trimmed search text goes out through a
 * relay the presenter subscribes to. The presenter calls back the show and set methods to toggle
 * the progress bar, contact list, message, top and bottom button rows, and create-button text.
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
import com.squareup.protos.client.rolodex.Contact;
import com.squareup.sdk.reader.api.R;
import com.squareup.text.EmptyTextWatcher;
import com.squareup.ui.XableEditText;
import com.squareup.ui.crm.cards.contact.ContactListViewV2;
import com.squareup.ui.crm.rows.ContactListTopRowCreateCustomer;
import com.squareup.util.Views;
import com.squareup.widgets.MessageView;

import io.reactivex.Observable;

import javax.inject.Inject;

public class ChooseCustomer3ViewV2 extends LinearLayout {
  @Inject ChooseCustomer3ScreenV2.Presenter presenter;

  /**
   * A PublishRelay only reaches current subscribers and never completes or errors, so the
   * presenter adds the stored term with startWith to cover text set before it subscribed.
   */
  private final PublishRelay<String> onSearchTermChanged = PublishRelay.create();
  private final int shortAnimTimeMs;

  private ActionBarView actionBar;
  private XableEditText searchBox;
  private ContactListViewV2 contactList;
  private MessageView searchMessage;
  private ProgressBar searchProgressBar;
  private View bottomButtonRow;
  private Button createNewFromSearchTerm;

  public ChooseCustomer3ViewV2(Context context, AttributeSet attrs) {
    super(context, attrs);
    Components.component(context, ChooseCustomer3ScreenV2.Component.class).inject(this);
    // The platform's short animation duration, used for the progress bar fade-in.
    shortAnimTimeMs = getResources().getInteger(android.R.integer.config_shortAnimTime);
  }

  @Override protected void onFinishInflate() {
    super.onFinishInflate();
    bindViews();
    searchBox.addTextChangedListener(new EmptyTextWatcher() {
      @Override public void afterTextChanged(Editable s) {
        // Trimming makes " ann " and "ann" the same term, and whitespace-only input becomes empty,
        // which the presenter treats as blank.
        onSearchTermChanged.accept(s.toString().trim());
      }
    });

    searchBox.setOnEditorActionListener(new DebouncedOnEditorActionListener() {
      @Override public boolean doOnEditorAction(TextView v, int actionId, KeyEvent event) {
        // Done only hides the keyboard and consumes the event, since searching already follows
        // each text change; other actions return false so default handling still runs.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
          Views.hideSoftKeyboard(searchBox.getEditText());
          return true;
        }

        return false;
      }
    });

    createNewFromSearchTerm.setOnClickListener(new DebouncedOnClickListener() {
      @Override public void doClick(View v) {
        presenter.createNewFromSearchTermClicked();
      }
    });
    searchBox.setHint(getResources().getString(R.string.crm_search_customers_hint));
  }

  @Override protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    // Taking the view triggers the presenter's onLoad, which needs the children bound in
    // onFinishInflate.
    presenter.takeView(this);
  }

  @Override protected void onDetachedFromWindow() {
    presenter.dropView(this);
    super.onDetachedFromWindow();
  }

  Observable<String> onSearchTermChanged() {
    return onSearchTermChanged;
  }

  Observable<Contact> onContactClicked() {
    return contactList.onContactClicked();
  }

  ContactListViewV2 contactList() {
    return contactList;
  }

  void setSearchBox(String term) {
    // Setting text fires the text watcher, so restoring a term also emits it on the relay.
    searchBox.setText(term);
  }

  void showProgress(boolean visible) {
    if (visible) {
      // The bar fades in when shown but disappears immediately when hidden.
      Views.fadeIn(searchProgressBar, shortAnimTimeMs);
    } else {
      searchProgressBar.setVisibility(View.GONE);
    }
  }

  void showContactList(boolean visible) {
    Views.setVisibleOrGone(contactList, visible);
  }

  void showMessage(boolean visible, String message) {
    // The text is set even when hiding, so a null message from the presenter also clears the old
    // text.
    searchMessage.setText(message);
    Views.setVisibleOrGone(searchMessage, visible);
  }

  void setCreateNewFromSearchTerm(String newCreateNewString) {
    createNewFromSearchTerm.setText(newCreateNewString);
  }

  void showCreateNewFromSearchTermButton(boolean visible) {
    Views.setVisibleOrGone(createNewFromSearchTerm, visible);
  }

  void showTopButtonRow(boolean show) {
    if (show) {
      // The list inflates the create-customer row, and the callback binds each new row to the
      // presenter so its button and label work.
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
    contactList = Views.findById(this, R.id.crm_contact_list_v2);
    searchMessage = Views.findById(this, R.id.crm_search_message);
    searchProgressBar = Views.findById(this, R.id.crm_search_progress_bar);
    bottomButtonRow = Views.findById(this, R.id.crm_bottom_button_row);
    createNewFromSearchTerm = Views.findById(this, R.id.crm_create_customer_from_search_term_button);
  }
}
