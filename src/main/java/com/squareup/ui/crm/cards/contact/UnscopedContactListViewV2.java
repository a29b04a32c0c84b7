/*
 * A sticky-header contact list that injects its presenter and builds an adapter over it. Scroll
 * callbacks become a scroll-position stream and a near-end flag used for paging. Item clicks
 * either toggle selection or emit the clicked contact, depending on multi-select mode. Top and
 * bottom row control is exposed to callers and the presenter. The presenter takes the view when it
 * is attached and drops it when it is detached, and instance-state saving is unsupported.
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

import kotlin.Pair;
import kotlin.Unit;

public class UnscopedContactListViewV2 extends StickyListHeadersListView {
    public interface Component {
        void inject(UnscopedContactListViewV2 view);
    }

    @Inject UnscopedContactListPresenterV2 presenter;

    /**
     * Receives a true or false on every scroll callback. onNearEndOfList turns changes to true
     * into signals.
     */
    private final PublishRelay<Boolean> onIsNearEndOfList = PublishRelay.create();
    private final PublishRelay<Contact> onContactClicked = PublishRelay.create();
    /**
     * Starts at 0 so subscribers get a position immediately.
     */
    private final BehaviorRelay<Integer> scrollPosition = BehaviorRelay.createDefault(0);
    private final UnscopedContactListAdapterV2 adapter;
    private boolean inMultiSelectMode;

    public UnscopedContactListViewV2(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Injection must come before the adapter is built, because the adapter holds the
        // presenter.
        Components.<UnscopedContactListViewV2.Component>componentInParent(context,
                UnscopedContactListViewV2.Component.class).inject(this);

        this.inMultiSelectMode = false;

        setAreHeadersSticky(false);
        this.adapter = new UnscopedContactListAdapterV2(context, presenter);

        setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int i) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                    int totalItemCount) {
                scrollPosition.accept(firstVisibleItem);
                // For example, with 100 contacts the total is 103, and the list is near the end
                // once firstVisibleItem + visibleItemCount reaches 103 - 1 - 50 = 52.
                onIsNearEndOfList.accept(firstVisibleItem + visibleItemCount
                        >= totalItemCount - UnscopedContactListAdapterV2.NUMBER_OF_BOTTOM_ROWS
                        - UnscopedContactListPresenterV2.NEAR_END_OF_LIST);
            }
        });
    }

    @Override protected void onFinishInflate() {
        super.onFinishInflate();
        ((ListView) getChildAt(0)).setRecyclerListener(Rx2Views::disposeOnDetachNow);
        setOnItemClickListener(new DebouncedOnItemClickListener() {
            @Override
            public void doItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (inMultiSelectMode) {
                    // Subtracting the top-row count turns the list position into a contact index.
                    presenter.toggleChecked(position
                            - UnscopedContactListAdapterV2.NUMBER_OF_TOP_ROWS);
                } else {
                    onContactClicked.accept(presenter.getContact(position
                            - UnscopedContactListAdapterV2.NUMBER_OF_TOP_ROWS));
                }
            }
        });
    }

    @Override protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The presenter takes the view before the adapter is set, and the adapter starts reading
        // presenter state from then on.
        presenter.takeView(this);
        setAdapter(adapter);
    }

    @Override protected void onDetachedFromWindow() {
        presenter.dropView(this);
        super.onDetachedFromWindow();
    }

    @Override public Parcelable onSaveInstanceState() {
        // Hosts must disable saving on this view, or saving state throws.
        throw new UnsupportedOperationException("Not implemented. Set saveEnabled to false.");
    }

    public void init(RolodexContactLoader loader, int clickPosition) {
        // Single-select with no group loader, so selectedContactCount stays at 0.
        initForMultiSelect(loader, null, clickPosition, false);
    }

    public void initForMultiSelect(RolodexContactLoader loader,
            RolodexGroupLoader groupLoader,
            int clickPosition,
            boolean multiSelectInitializeInclusive) {
        presenter.init(this, loader, groupLoader, clickPosition, multiSelectInitializeInclusive);
    }

    public void showTopRow(int topRowLayout, Consumer<View> onTopRowInflated) {
        adapter.showTopRow(topRowLayout, onTopRowInflated);
    }

    public void showTop2Row(int top2RowLayout, Consumer<View> onTop2RowInflated) {
        adapter.showTop2Row(top2RowLayout, onTop2RowInflated);
    }

    public void hideTopRow() {
        adapter.hideTopRow();
    }

    public Observable<Contact> onContactClicked() {
        return onContactClicked;
    }

    public void setMultiSelect(boolean enabled, ContactSet contactSet) {
        // The mode is kept here to route clicks, and in the presenter to render the rows.
        inMultiSelectMode = enabled;
        presenter.setMultiSelect(enabled, contactSet);
    }

    public Observable<Pair<ContactSet, Map<String, Contact>>> getMultiSelectedContactSet() {
        return presenter.getMultiSelectedContactSet();
    }

    public Observable<Integer> selectedContactCount() {
        return presenter.selectedContactCount();
    }

    public Observable<Integer> scrollPosition() {
        return scrollPosition.distinctUntilChanged();
    }

    void scrollToTop() {
        // Only scrolls when the list is not already at the top.
        if (canScrollVertically(-1)) {
            scrollToPosition(0);
        }
    }

    void notifyDataSetChanged() {
        adapter.notifyDataSetChanged();
    }

    boolean showBottomRow(Consumer<View> onBottomRowInflated) {
        return adapter.showBottomRow(R.layout.crm_contact_list_bottom_row, onBottomRowInflated);
    }

    boolean hideBottomRow() {
        return adapter.hideBottomRow();
    }

    void scrollToPosition(final int position) {
        int positionToScroll = position;
        try {
            // If the target shares its header with the previous row, the scroll moves one row
            // further. For example, rows 4 and 5 both under A makes target 5 become 6. Position 0
            // and the last row are never shifted.
            if (positionToScroll > 0
                    && positionToScroll < adapter.getCount() -1
                    && adapter.getHeaderId(positionToScroll) == adapter.getHeaderId(positionToScroll - 1)) {
                // Move one row further when it shares a header with the row before it
                ++positionToScroll;
            }

            // Clamps to the last row, which may have gone past the end after the shift.
            if (positionToScroll > adapter.getCount() - 1) {
                positionToScroll = adapter.getCount() - 1;
            }

            setSelection(positionToScroll);

            // Selecting position 0 is repeated after queued work on the view has run.
            if (positionToScroll == 0) {
                // Apply the top selection again once pending work has run
                post(() -> setSelection(0));
            }
        } catch (IllegalStateException e) {
            RemoteLog.w(e, "CRM-7796: Suppressing exception while scrolling to " + positionToScroll);
        }
    }

    Observable<Unit> onNearEndOfList() {
        // distinctUntilChanged means only a change from false to true fires. Staying near the end
        // does not repeat the signal.
        return onIsNearEndOfList //
                .distinctUntilChanged() //
                .filter(aBoolean -> aBoolean) //
                .map(ignored -> Unit.INSTANCE);
    }

    public void setShowGreyHeaderRows(boolean showGreyHeaderRows) {
        presenter.setShowGreyHeaderRows(showGreyHeaderRows);
    }
}
