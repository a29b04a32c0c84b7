/*
 * Search box whose trimmed text feeds CustomerLookupPresenter's search-term relay and whose
 * keyboard search action emits on onSearchClicked. The constructor injects dependencies and
 * inflates the layout, and onFinishInflate wires the listeners. Attaching to and detaching from
 * the window passes the view to and from the presenter. Outside code reads searchTerm() and
 * onSearchClicked() and can set the term directly.
 */
package com.squareup.ui.crm.cards.lookup;

import android.content.Context;
import android.os.Parcelable;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jakewharton.rxrelay2.PublishRelay;
import com.squareup.dagger.Components;
import com.squareup.debounce.DebouncedOnEditorActionListener;
import com.squareup.sdk.reader.api.R;
import com.squareup.text.EmptyTextWatcher;
import com.squareup.text.InsertingScrubber;
import com.squareup.ui.XableEditText;
import com.squareup.util.Res;
import com.squareup.util.Views;

import io.reactivex.Observable;

import javax.inject.Inject;
import javax.inject.Scope;

import kotlin.Unit;

public class CustomerLookupView extends LinearLayout {

  public interface Component {
    void inject(CustomerLookupView customerLookupView);
  }

  @Inject InsertingScrubber phoneNumberScrubber;
  @Inject Res res;

  @Inject CustomerLookupPresenter presenter;
  private final PublishRelay<Unit> onSearchClicked = PublishRelay.create();
  private XableEditText searchBox;

  public CustomerLookupView(Context context, AttributeSet attrs) {
    super(context, attrs);

    Component component = Components.component(context, Component.class);
    component.inject(this);

    inflate(context, R.layout.crm_customer_lookup_view, this);
    setOrientation(VERTICAL);
  }

  @Override protected void onFinishInflate() {
    super.onFinishInflate();
    bindViews();
    searchBox.addTextChangedListener(new EmptyTextWatcher() {
      @Override public void afterTextChanged(Editable s) {
        // Trimming here plus distinctUntilChanged in the presenter means typing a trailing space
        // after "ann" does not emit a second "ann".
        presenter.setSearchTerm(s.toString().trim());
      }
    });
    // Bind the search key to clicking search.
    searchBox.setOnEditorActionListener(new DebouncedOnEditorActionListener() {
      @Override public boolean doOnEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
          onSearchClicked.accept(Unit.INSTANCE);
        }
        // Returning true for every action id consumes all editor actions, not only search.
        return true;
      }
    });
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
    // Android skips this call for views with saving disabled or with no id, so disabling
    // saveEnabled keeps the throw from being reached; the search term is never restored from saved
    // state.
    throw new UnsupportedOperationException("Not implemented. Set saveEnabled to false.");
  }

  public void setSearchTerm(String term) {
    // Updates only the presenter's term; the text shown in searchBox is not changed.
    presenter.setSearchTerm(term);
  }

  public Observable<String> searchTerm() {
    return presenter.searchTerm();
  }

  public Observable<Unit> onSearchClicked() {
    return onSearchClicked;
  }

  public void setHint(String hint) {
    searchBox.setHint(hint);
  }

  private void bindViews() {
    searchBox = Views.findById(this, R.id.crm_search_box);
  }

  @SuppressWarnings("UnusedDeclaration") @Scope public @interface SharedScope {
  }
}
