/*
 * Shows a customer's activity events in a ListView, reading rows straight from the injected
 * presenter's event list and reporting scroll position back to it. The presenter is injected in
 * the constructor, the child views are bound and the adapter set once inflation finishes, and the
 * presenter takes the view on attach and drops it on detach. Each scroll callback pushes an at-end
 * flag and a near-end flag into two relays, which the presenter observes through atEndOfList and
 * onNearEndOfList. Calling refresh makes the list re-read the presenter's events.
 */
package com.squareup.ui.crm.cards;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;

import com.jakewharton.rxrelay2.BehaviorRelay;
import com.jakewharton.rxrelay2.PublishRelay;
import com.squareup.dagger.Components;
import com.squareup.debounce.DebouncedOnClickListener;
import com.squareup.marin.widgets.ActionBarView;
import com.squareup.marin.widgets.ChevronVisibility;
import com.squareup.marin.widgets.MarinActionBar;
import com.squareup.protos.client.rolodex.Event;
import com.squareup.sdk.reader.api.R;
import com.squareup.ui.account.view.SmartLineRow;
import com.squareup.util.Strings;
import com.squareup.util.Views;

import io.reactivex.Observable;

import javax.inject.Inject;

import kotlin.Unit;

public class CustomerActivityView extends LinearLayout implements AbsListView.OnScrollListener {
  // How many rows before the end of the list count as "near the end".
  private static final int LOADING_MORE_FROM_END = 50;

  @Inject CustomerActivityScreen.Presenter presenter;

  private ActionBarView actionBar;
  private ProgressBar progressBar;
  private ListView activityList;
  private final int shortAnimTimeMs;
  /**
   * Keeps the latest at-end flag, so a late subscriber gets the current state at once; it has no
   * value until the first scroll callback.
   */
  private final BehaviorRelay<Boolean> isAtEndOfList = BehaviorRelay.create();
  /**
   * Keeps no value, so a subscriber sees only scroll callbacks that come after it subscribes.
   */
  private final PublishRelay<Boolean> onIsNearEndOfList = PublishRelay.create();

  private final Adapter activityListAdapter = new Adapter();

  public CustomerActivityView(Context context, AttributeSet attrs) {
    super(context, attrs);

    // Injection runs here, before onFinishInflate sets the adapter, because the adapter's getCount
    // already calls the presenter.
    Components.component(context, CustomerActivityScreen.Component.class).inject(this);

    // The system's short animation duration, used for both timing arguments of the progress bar
    // fade-in and for the fade-out.
    shortAnimTimeMs = getResources().getInteger(android.R.integer.config_shortAnimTime);
  }

  @Override protected void onFinishInflate() {
    super.onFinishInflate();
    bindViews();
    // The adapter is set only after bindViews, because activityList is null until then.
    activityList.setAdapter(activityListAdapter);
  }

  @Override public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
      int totalItemCount) {
    // The first visible position plus the visible count. For example, rows 10 to 14 visible out of
    // 16 give 15 against a lastIndex of 15, so at-end is true.
    int lastVisibleItem = firstVisibleItem + visibleItemCount;
    int lastIndex = totalItemCount - 1;
    isAtEndOfList.accept(lastVisibleItem >= lastIndex);

    // With 50 or fewer rows this position is zero or below, so near-end is true on every scroll.
    // For example, 30 rows give 29 - 50 = -21.
    int loadMorePosition = lastIndex - LOADING_MORE_FROM_END;
    onIsNearEndOfList.accept(lastVisibleItem >= loadMorePosition);
  }

  @Override public void onScrollStateChanged(AbsListView view, int scrollState) {
  }

  @Override protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    presenter.takeView(this);
    // The scroll listener is registered here, after the presenter has taken the view, and both
    // relays are fed from it.
    activityList.setOnScrollListener(this);
  }

  @Override protected void onDetachedFromWindow() {
    presenter.dropView(this);
    super.onDetachedFromWindow();
  }

  Observable<Boolean> atEndOfList() {
    return isAtEndOfList.distinctUntilChanged();
  }

  Observable<Unit> onNearEndOfList() {
    // Emits only when the near-end flag turns true. Repeated scroll callbacks while the list stays
    // near the end therefore yield a single Unit until the flag goes false and back.
    return onIsNearEndOfList.distinctUntilChanged().filter(near -> near).map(it -> Unit.INSTANCE);
  }

  void showProgress(boolean show) {
    if (show) {
      Views.fadeIn(progressBar, shortAnimTimeMs, shortAnimTimeMs);
    } else {
      // Fades the bar out and then sets it to GONE, so it no longer takes up layout space.
      Views.fadeOutToGone(progressBar, shortAnimTimeMs);
    }
  }

  void setActionBarConfig(MarinActionBar.Config config) {
    actionBar.getPresenter().setConfig(config);
  }

  void setActionBarUpButtonEnabled(boolean enabled) {
    actionBar.getPresenter().setUpButtonEnabled(enabled);
  }

  void refresh() {
    // Makes the ListView re-query getCount and getView, which read presenter.getEvents() afresh.
    activityListAdapter.notifyDataSetChanged();
  }

  private void bindViews() {
    actionBar = Views.findById(this, R.id.stable_action_bar);
    progressBar = Views.findById(this, R.id.crm_activity_progress_bar);
    activityList = Views.findById(this, R.id.crm_activity_list);
  }

  /**
   * Has a single row type and no copy of the data. Every call reads presenter.getEvents() by
   * position, so that list has to match what was last announced through refresh.
   */
  class Adapter extends BaseAdapter {
    private static final int ACTIVITY_ROW_TYPE = 0;
    private static final int ROW_TYPE_COUNT = 1;

    @Override public int getCount() {
      return presenter.getEvents().size();
    }

    @Override public Object getItem(int position) {
      // Rows carry their Event as the view tag instead of returning it from this method.
      return null;
    }

    @Override public long getItemId(int position) {
      // The position doubles as the id, so ids follow list order, not event identity.
      return position;
    }

    @Override public int getItemViewType(int position) {
      return ACTIVITY_ROW_TYPE;
    }

    @Override public int getViewTypeCount() {
      return ROW_TYPE_COUNT;
    }

    @Override public View getView(int position, View view, ViewGroup parent) {
      int typeId = getItemViewType(position);

      SmartLineRow tileRow;
      switch (typeId) {
        case ACTIVITY_ROW_TYPE:
          // A recycled view can be cast straight to SmartLineRow because only one row type exists.
          if (view != null) {
            tileRow = (SmartLineRow) view;
          } else {
            tileRow = buildActivityListRow(parent);
          }
          bindActivityListRow(tileRow, position);
          break;
        default:
          throw new IllegalStateException("Unexpected row type.");
      }
      return tileRow;
    }

    private SmartLineRow buildActivityListRow(ViewGroup parent) {
      return (SmartLineRow) Views.inflate(R.layout.crm_activity_list_row, parent);
    }

    private void bindActivityListRow(SmartLineRow tileRow, int position) {
      Event event = presenter.getEvents().get(position);

      tileRow.setTitleText(event.title);

      tileRow.setSubtitleText(event.subtitle);
      // Rows with an empty subtitle hide that line instead of showing blank space.
      tileRow.setSubtitleVisible(!Strings.isEmpty(event.subtitle));

      tileRow.setValueText(presenter.getDateString(event.occurred_at));
      tileRow.setValueVisible(true);

      tileRow.setTag(event);

      // Both branches set clickability and the chevron, because a recycled row may still carry the
      // state of the event it showed before.
      if (presenter.isActivityClickable(event)) {
        tileRow.setClickable(true);
        tileRow.setChevronVisibility(ChevronVisibility.VISIBLE);
        // The listener captures this binding's event, and the debounced listener keeps rapid
        // repeat taps from reaching the presenter more than once.
        tileRow.setOnClickListener(new DebouncedOnClickListener() {
          @Override public void doClick(View view) {
            presenter.onActivityClicked(event, view);
          }
        });
      } else {
        tileRow.setClickable(false);
        tileRow.setChevronVisibility(ChevronVisibility.GONE);
      }
    }
  }
}
