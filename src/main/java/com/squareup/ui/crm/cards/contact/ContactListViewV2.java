/*
 * A sticky-header list view that connects a ContactListAdapterV2 with the injected
 * ContactListPresenterV2. Scroll events feed two relays: the first visible position, and whether
 * the user is within NEAR_END_OF_LIST contacts of the end. The presenter turns the second relay
 * into requests for the next page. Item clicks either toggle a contact's checked state or emit the
 * clicked Contact, depending on multi-select mode. The presenter calls back into the
 * package-private scroll and row methods when results arrive. The presenter is taken on attach and
 * dropped on detach.
 */
package com.squareup.ui.crm.cards.contact;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;

import com.jakewharton.rxrelay2.BehaviorRelay;
import com.jakewharton.rxrelay2.PublishRelay;
import com.squareup.crm.RolodexContactLoader;
import com.squareup.crm.RolodexGroupLoader;
import com.squareup.dagger.Components;
import com.squareup.debounce.DebouncedOnItemClickListener;
import com.squareup.logging.RemoteLog;
import com.squareup.protos.client.rolodex.Contact;
import com.squareup.protos.client.rolodex.ContactSet;
import com.squareup.sdk.reader.api.R;
import com.squareup.stickylistheaders.StickyListHeadersListView;
import com.squareup.util.rx2.Rx2Views;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Scope;

import kotlin.Pair;
import kotlin.Unit;

/**
 * Displays a list of contacts loaded via {@link RolodexContactLoader}. More results are loaded
 * automatically when the list is scrolled near its end.
 */
@Deprecated
public class ContactListViewV2 extends StickyListHeadersListView {

  public interface Component {
    void inject(ContactListViewV2 view);
  }

  @Scope
  public @interface SharedScope {
  }

  @Inject ContactListPresenterV2 presenter;

  private final ContactListAdapterV2 adapter;
  /**
   * Receives a raw near-the-end flag on every scroll callback; onNearEndOfList reduces it to
   * edges.
   */
  private final PublishRelay<Boolean> onIsNearEndOfList = PublishRelay.create();
  private final PublishRelay<Contact> onContactClicked = PublishRelay.create();
  /**
   * Starts at 0 so that subscribers get a position before the first scroll event.
   */
  private final BehaviorRelay<Integer> scrollPosition = BehaviorRelay.createDefault(0);
  private boolean inMultiSelectMode;

  public ContactListViewV2(Context context, AttributeSet attrs) {
    super(context, attrs);
    Components.<Component>component(context, Component.class).inject(this);
    this.inMultiSelectMode = false;
    setAreHeadersSticky(false);
    adapter = new ContactListAdapterV2(context, presenter);
    setOnScrollListener(new AbsListView.OnScrollListener() {
      @Override public void onScrollStateChanged(AbsListView view, int scrollState) {
      }

      @Override
      public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
          int totalItems) {
        scrollPosition.accept(firstVisibleItem);

        // With 100 contacts there are 103 rows and the threshold is 103 - 2 - 1 - 50 = 50. First
        // visible row 50 with 10 visible gives 48 + 10 = 58 >= 50, which counts as near; first
        // visible row 30 gives 38, which does not.
        int index = firstVisibleItem - ContactListAdapterV2.NUMBER_OF_TOP_ROWS;
        boolean near = (index + visibleItemCount >= totalItems
            - ContactListAdapterV2.NUMBER_OF_TOP_ROWS
            - ContactListAdapterV2.NUMBER_OF_BOTTOM_ROWS
            - ContactListPresenterV2.NEAR_END_OF_LIST);
        onIsNearEndOfList.accept(near);
      }
    });
  }

  @Override protected void onFinishInflate() {
    super.onFinishInflate();
    ((ListView) getChildAt(0)).setRecyclerListener(Rx2Views::disposeOnDetachNow);
    setOnItemClickListener(new DebouncedOnItemClickListener() {
      @Override public void doItemClick(final AdapterView<?> adapterView, final View view,
          final int i, final long l) {
        // The click position includes the two top rows; subtracting them gives the presenter's
        // contact index.
        if (inMultiSelectMode) {
          presenter.toggleChecked(i - ContactListAdapterV2.NUMBER_OF_TOP_ROWS);
        } else {
          onContactClicked.accept(
              presenter.getContact(i - ContactListAdapterV2.NUMBER_OF_TOP_ROWS));
        }
      }
    });
  }

  @Override protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    // The presenter is attached before the adapter is set.
    presenter.takeView(this);
    setAdapter(adapter);
  }

  @Override protected void onDetachedFromWindow() {
    presenter.dropView(this);
    super.onDetachedFromWindow();
  }

  @Override public Parcelable onSaveInstanceState() {
    throw new UnsupportedOperationException("Not implemented. Set saveEnabled to false.");
  }

  public void init(RolodexContactLoader contactLoader, final int scrollPosition) {
    // Passing no group loader makes the presenter skip the selected-count setup, so
    // selectedContactCount keeps emitting only 0.
    initForMultiSelect(contactLoader, null, scrollPosition, false);
  }

  public void initForMultiSelect(RolodexContactLoader contactLoader,
      RolodexGroupLoader groupLoader, final int scrollPosition, boolean inMultiSelectMode) {
    presenter.init(this, contactLoader, groupLoader, scrollPosition, inMultiSelectMode);
  }

  public void showTopRow(int layout, Consumer<View> onInflated) {
    adapter.showTopRow(layout, onInflated);
  }

  public void showTop2Row(int layout, Consumer<View> onInflated) {
    adapter.showTop2Row(layout, onInflated);
  }

  public void hideTopRow() {
    adapter.hideTopRow();
  }

  public Observable<Contact> onContactClicked() {
    return onContactClicked;
  }

  public void setMultiSelect(boolean isMultiSelect, ContactSet contactSet) {
    // Kept here as well, because the click listener reads this copy to choose between toggling and
    // emitting.
    this.inMultiSelectMode = isMultiSelect;
    presenter.setMultiSelect(isMultiSelect, contactSet);
  }

  public Observable<Pair<ContactSet, Map<String, Contact>>> getMultiSelectedContactSet() {
    return presenter.getMultiSelectedContactSet();
  }

  public Observable<Integer> selectedContactCount() {
    return presenter.selectedContactCount();
  }

  public Observable<Integer> scrollPosition() {
    // Repeated scroll callbacks at the same first visible row emit only once.
    return scrollPosition.distinctUntilChanged();
  }

  void scrollToTop() {
    // Only scrolls when the list is not already at the top.
    if (canScrollVertically(-1)) scrollToPosition(0);
  }

  void notifyDataSetChanged() {
    adapter.notifyDataSetChanged();
  }

  boolean showBottomRow(Consumer<View> onInflated) {
    return adapter.showBottomRow(R.layout.crm_contact_list_bottom_row, onInflated);
  }

  boolean hideBottomRow() {
    return adapter.hideBottomRow();
  }

  void scrollToPosition(int position) {
    try {
      // If the target row shares its header with the row before it, the target moves one row down.
      // For example, if rows 4 and 5 are both under M, a request for 5 selects 6.
      if (position > 0
          && position < adapter.getCount() - 1
          && adapter.getHeaderId(position) == adapter.getHeaderId(position - 1)) {
        position += 1;
      }

      // Clamps the target to the last position, which is the bottom-row slot.
      if (position > adapter.getCount() - 1) {
        position = adapter.getCount() - 1;
      }

      setSelection(position);

      if (position == 0) {
        // Apply the selection again once layout is done.
        post(() -> setSelection(0));
      }
    } catch (IllegalStateException e) {
      RemoteLog.w(e, "CRM-7796: Suppressing exception while scrolling to " + position);
    }
  }

  Observable<Unit> onNearEndOfList() {
    // Emits once each time the flag turns from false to true, so staying near the end does not
    // request more pages repeatedly.
    return onIsNearEndOfList.distinctUntilChanged()
        .filter(b -> b)
        .map(x -> Unit.INSTANCE);
  }

  public void setShowGreyHeaderRows(boolean showGreyHeaderRows) {
    presenter.setShowGreyHeaderRows(showGreyHeaderRows);
  }
}
