/*
 * Header row for the contact list holding one create-customer button. Callers set the button's
 * label, and its debounced clicks are pushed into a relay exposed as an observable. The relay
 * exists from construction, so subscribers can attach early. Clicks flow only after
 * onFinishInflate installs the listener.
 */
package com.squareup.ui.crm.rows;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.jakewharton.rxrelay2.PublishRelay;
import com.squareup.debounce.DebouncedOnClickListener;
import com.squareup.marketfont.MarketButton;
import com.squareup.sdk.reader.api.R;
import com.squareup.util.Views;

import io.reactivex.Observable;

import kotlin.Unit;

/**
 * Row that appears at the top of the contact list with the create customer button.
 */
public class ContactListTopRowCreateCustomer extends LinearLayout {
  private MarketButton createNewButton;
  /**
   * A PublishRelay keeps no value, so a click that happens before anyone subscribes is not
   * delivered later.
   */
  private final PublishRelay<Unit> onCreateNewButtonClicked = PublishRelay.create();

  public ContactListTopRowCreateCustomer(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public ContactListTopRowCreateCustomer(Context context) {
    this(context, null);
  }

  @Override protected void onFinishInflate() {
    super.onFinishInflate();
    createNewButton = Views.findById(this, R.id.crm_create_new_customer);
    createNewButton.setOnClickListener(new DebouncedOnClickListener() {
      @Override public void doClick(View view) {
        onCreateNewButtonClicked.accept(Unit.INSTANCE);
      }
    });
  }

  public void setCreateNewButtonLabel(String label) {
    createNewButton.setText(label);
  }

  public Observable<Unit> onCreateNewButtonClicked() {
    return onCreateNewButtonClicked;
  }
}
