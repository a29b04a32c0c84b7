/*
 * Android view for the choose-customer screen: it injects itself from the screen's Component,
 * binds its children after inflation, and hands itself to the Presenter while attached to a
 * window. The Presenter drives it through package-private setters that rebuild the recent and
 * search rows, toggle their visibility and spinners, and set the message and button text. Each row
 * carries its Contact as a tag, and one of two shared click listeners sends that contact back to
 * the Presenter as a recent or a search pick.
 */
package com.squareup.ui.crm.v2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.squareup.dagger.Components;
import com.squareup.debounce.DebouncedOnClickListener;
import com.squareup.marin.widgets.ActionBarView;
import com.squareup.marin.widgets.MarinActionBar;
import com.squareup.protos.client.rolodex.Contact;
import com.squareup.sdk.reader.api.R;
import com.squareup.text.PhoneNumberHelper;
import com.squareup.ui.crm.cards.lookup.CustomerLookupView;
import com.squareup.ui.crm.rows.CustomerUnitRow;
import com.squareup.util.Device;
import com.squareup.util.Res;
import com.squareup.util.Views;
import com.squareup.widgets.MessageView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import kotlin.Unit;

public class ChooseCustomer2ViewV2 extends LinearLayout {
  @Inject ChooseCustomer2ScreenV2.Presenter presenter;
  @Inject Device device;
  @Inject PhoneNumberHelper phoneNumberHelper;
  @Inject Locale locale;
  @Inject Res res;

  private final int shortAnimTimeMs;
  private ActionBarView actionBar;
  private CustomerLookupView lookup;
  private Button createNewButton;
  private LinearLayout searchContacts;
  private ProgressBar searchProgressBar;
  private MessageView searchMessage;
  private View recentTitle;
  private LinearLayout recentContacts;
  private ProgressBar recentProgressBar;

  public ChooseCustomer2ViewV2(Context context, AttributeSet attrs) {
    super(context, attrs);
    // Injection has to come before res is read below; the component is looked up from the context,
    // so the view needs a context that provides ChooseCustomer2ScreenV2.Component.
    Components.<ChooseCustomer2ScreenV2.Component>component(context, ChooseCustomer2ScreenV2.Component.class)
        .inject(this);
    // Android's short animation duration, used for every fade in this view.
    shortAnimTimeMs = res.getInteger(android.R.integer.config_shortAnimTime);
  }

  @Override protected void onFinishInflate() {
    super.onFinishInflate();

    // Children must be bound before the click listener is set and before attachment, since the
    // Presenter's onLoad calls setters that use them.
    bindViews();

    createNewButton.setOnClickListener(new DebouncedOnClickListener() {
      @Override public void doClick(View v) {
        presenter.onCreateNewPressed();
      }
    });
  }

  @Override protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    // Mortar calls the Presenter's onLoad when it takes the view; dropView on detach pairs with
    // this.
    presenter.takeView(this);
  }

  @Override protected void onDetachedFromWindow() {
    presenter.dropView(this);
    super.onDetachedFromWindow();
  }

  Observable<String> searchTerm() {
    return lookup.searchTerm();
  }

  void setSearchTerm(String term) {
    lookup.setSearchTerm(term);
  }

  Observable<Unit> onSearchClicked() {
    return lookup.onSearchClicked();
  }

  void showSearchProgress(boolean progress) {
    if (progress) {
      Views.fadeIn(searchProgressBar, shortAnimTimeMs);
    } else {
      Views.fadeOutToGone(searchProgressBar, shortAnimTimeMs);
    }
  }

  void showRecentProgress(boolean progress) {
    if (progress) {
      Views.fadeIn(recentProgressBar, shortAnimTimeMs);
    } else {
      Views.fadeOutToGone(recentProgressBar, shortAnimTimeMs);
    }
  }

  void showRecentList(boolean recentList) {
    if (recentList) {
      Views.fadeIn(recentTitle, shortAnimTimeMs);
      Views.fadeIn(recentContacts, shortAnimTimeMs);
    } else {
      // Hiding is immediate, without the fade used when showing.
      recentTitle.setVisibility(GONE);
      recentContacts.setVisibility(GONE);
    }
  }

  /**
   * Replaces every recent row; with showFadeAnim, the first row is made invisible and then faded
   * in using the short animation time.
   */
  void setRecentContacts(List<Contact> contacts, boolean showFadeAnim) {
    recentContacts.removeAllViews();
    int index = 0;
    for (Contact contact : contacts) {
      recentContacts.addView(newCustomerRow(contact, index, true /* isRecent */));
      index += 1;
    }
    if (showFadeAnim) {
      View firstRow = recentContacts.getChildAt(0);
      firstRow.setVisibility(INVISIBLE);
      Views.fadeIn(firstRow, shortAnimTimeMs, shortAnimTimeMs);
    }
  }

  void showSearchContacts(boolean searchList) {
    if (searchList) {
      searchContacts.setVisibility(VISIBLE);
    } else {
      searchContacts.setVisibility(GONE);
    }
  }

  /**
   * Flattens the groups into one list with a running index, so groups of 2 and 3 contacts give
   * rows indexed 0 to 4.
   */
  void setSearchContacts(List<List<Contact>> contacts) {
    searchContacts.removeAllViews();
    int index = 0;
    for (List<Contact> groupedContacts: contacts) {
      for (Contact contact : groupedContacts) {
        searchContacts.addView(
            newCustomerRow(contact, index, false /* isRecent */));
        index += 1;
      }
    }
  }

  void setSearchMessage(String message) {
    searchMessage.setText(message);
  }

  void showSearchMessage(boolean showMessage) {
    Views.setVisibleOrGone(searchMessage, showMessage);
  }

  void setActionBarConfig(MarinActionBar.Config config) {
    actionBar.getPresenter().setConfig(config);
  }

  void showCreateNewButton(CharSequence buttonText) {
    createNewButton.setText(buttonText);
  }

  /**
   * Shared by all search rows; the row's tag is the Contact set in newCustomerRow.
   */
  private DebouncedOnClickListener onSearchCustomerClickListener = new DebouncedOnClickListener() {
    @Override public void doClick(View v) {
      presenter.onSearchCustomerPressed(ChooseCustomer2ViewV2.this, (Contact) v.getTag());
    }
  };

  private DebouncedOnClickListener onRecentCustomerClickListener = new DebouncedOnClickListener() {
    @Override public void doClick(View v) {
      presenter.onRecentCustomerPressed(ChooseCustomer2ViewV2.this, (Contact) v.getTag());
    }
  };

  private void bindViews() {
    actionBar = Views.findById(this, R.id.stable_action_bar);
    if (device.isPhone()) {
      actionBar.setId(R.id.non_stable_action_bar);
    }
    lookup = Views.findById(this, R.id.crm_customer_lookup);
    createNewButton = Views.findById(this, R.id.crm_search_create_new_button);
    searchContacts = Views.findById(this, R.id.crm_search_contacts);
    searchProgressBar = Views.findById(this, R.id.crm_search_progress_bar);
    searchMessage = Views.findById(this, R.id.crm_search_message);
    recentTitle = Views.findById(this, R.id.crm_recent_title);
    recentContacts = Views.findById(this, R.id.crm_recent_contacts);
    recentProgressBar = Views.findById(this, R.id.crm_recent_progress_bar);
  }

  /**
   * The tag must hold the Contact because both click listeners cast it back; isRecentCustomer
   * alone decides which presenter callback, and so which analytics detail, a tap produces.
   */
  private CustomerUnitRow newCustomerRow(Contact contact, int index, boolean isRecentCustomer) {
    CustomerUnitRow customerUnitRow = new CustomerUnitRow(getContext());
    customerUnitRow.setViewData(
        CustomerUnitRow.getViewDataFromContact(contact, index, res, phoneNumberHelper,
            locale, false /* showNoteSummary */, false /* showCreatedAt */));
    customerUnitRow.setTag(contact);
    customerUnitRow.setOnClickListener(isRecentCustomer ?
        onRecentCustomerClickListener : onSearchCustomerClickListener);
    return customerUnitRow;
  }
}
