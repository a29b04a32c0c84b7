/*
 * Hosts the customer chooser's widgets and passes events and state between them and the presenter.
 * The constructor injects the presenter from the context's component, and child views are bound
 * after inflation. Trimmed search text is published through a relay, and the presenter sets the
 * visibility of the spinner, contact list and message, and the action bar config. Attaching to the
 * window hands the view to the presenter, and detaching takes it back.
 */
package com.squareup.ui.tender;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jakewharton.rxrelay2.PublishRelay;
import com.squareup.dagger.Components;
import com.squareup.debounce.DebouncedOnEditorActionListener;
import com.squareup.marin.widgets.ActionBarView;
import com.squareup.marin.widgets.MarinActionBar;
import com.squareup.sdk.reader.api.R;
import com.squareup.text.EmptyTextWatcher;
import com.squareup.ui.XableEditText;
import com.squareup.ui.crm.cards.contact.ContactListViewV2;
import com.squareup.util.Views;
import com.squareup.widgets.MessageView;

import io.reactivex.Observable;

import javax.inject.Inject;

public class ChooseCardOnFileCustomerViewV2 extends LinearLayout {

  @Inject ChooseCardOnFileCustomerScreenV2.Presenter presenter;

  /**
   * Relay with no stored value, so a subscriber sees only terms typed after it subscribes.
   */
  private final PublishRelay<String> onSearchTermChanged = PublishRelay.create();
  private final int shortAnimTimeMs;

  private ActionBarView actionBar;
  private XableEditText searchBox;
  private ContactListViewV2 contactList;
  private MessageView searchMessage;
  private ProgressBar searchProgressBar;

  public ChooseCardOnFileCustomerViewV2(Context context, AttributeSet attrs) {
    super(context, attrs);
    ChooseCardOnFileCustomerScreenV2.Component component = Components.component(context,
        ChooseCardOnFileCustomerScreenV2.Component.class);
    component.inject(this);
    // System short animation duration, used for the spinner fade-in.
    shortAnimTimeMs = getResources().getInteger(android.R.integer.config_shortAnimTime);
  }

  @Override protected void onFinishInflate() {
    super.onFinishInflate();
    bindViews();

    searchBox.addTextChangedListener(new EmptyTextWatcher() {
      @Override public void afterTextChanged(Editable s) {
        // Each edit pushes the trimmed text, so "  ann " is sent as "ann".
        onSearchTermChanged.accept(s.toString().trim());
      }
    });
    searchBox.setOnEditorActionListener(new DebouncedOnEditorActionListener() {
      @Override public boolean doOnEditorAction(TextView view, int actionId, KeyEvent event) {
        // Done only hides the keyboard and consumes the action; any other action returns false and
        // gets the default handling.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
          Views.hideSoftKeyboard(searchBox.getEditText());
          return true;
        }
        return false;
      }
    });
    searchBox.setHint(getResources().getString(R.string.crm_search_customers_hint));
  }

  @Override protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    presenter.takeView(this);
  }

  @Override protected void onDetachedFromWindow() {
    // The view is dropped before the super call, while it is still attached.
    presenter.dropView(this);
    super.onDetachedFromWindow();
  }

  Observable<String> onSearchTermChanged() {
    return onSearchTermChanged;
  }

  void showProgress(boolean show) {
    if (show) {
      Views.fadeIn(searchProgressBar, shortAnimTimeMs);
    } else {
      // Hiding is immediate, while showing fades in.
      searchProgressBar.setVisibility(GONE);
    }
  }

  ContactListViewV2 contactList() {
    return contactList;
  }

  void showContactList(boolean show) {
    Views.setVisibleOrGone(contactList, show);
  }

  void showMessage(boolean show, CharSequence message) {
    // The text is set even when hiding, so a null message clears it.
    searchMessage.setText(message);
    Views.setVisibleOrGone(searchMessage, show);
  }

  void setActionBarConfig(MarinActionBar.Config config) {
    actionBar.getPresenter().setConfig(config);
  }

  /**
   * Called from onFinishInflate; every show method and contactList depend on these fields being
   * bound first.
   */
  private void bindViews() {
    actionBar = Views.findById(this, R.id.stable_action_bar);
    searchBox = Views.findById(this, R.id.choose_cof_customer_search_box);
    contactList = Views.findById(this, R.id.choose_cof_customer_contact_list);
    searchMessage = Views.findById(this, R.id.choose_cof_customer_search_message);
    searchProgressBar = Views.findById(this, R.id.choose_cof_customer_search_progress_bar);
  }
}
