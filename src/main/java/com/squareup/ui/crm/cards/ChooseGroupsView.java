/*
 * Shows a scrollable list of checkbox rows, one for each manual group the presenter supplies, plus
 * a create-new button, a status message and a progress bar. The constructor injects the presenter
 * from ChooseGroupsScreen.Component, and onFinishInflate binds the child views. The view is handed
 * to the presenter when attached and taken back when detached, so the presenter's calls to refresh
 * and the show methods fall between those events. Each refresh rebuilds every row, and row clicks
 * report the new checked state back to the presenter. A pending group token makes one later
 * refresh scroll to that group's row.
 */
package com.squareup.ui.crm.cards;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import com.squareup.dagger.Components;
import com.squareup.debounce.DebouncedOnClickListener;
import com.squareup.marin.widgets.ActionBarView;
import com.squareup.marin.widgets.MarinActionBar;
import com.squareup.marketfont.MarketTextView;
import com.squareup.protos.client.rolodex.Group;
import com.squareup.sdk.reader.api.R;
import com.squareup.ui.CheckBoxListRow;
import com.squareup.util.Views;

import javax.inject.Inject;

public class ChooseGroupsView extends LinearLayout {

  @Inject ChooseGroupsScreen.Presenter presenter;

  private ActionBarView actionBar;
  private ScrollView scrollView;
  private Button createNew;
  private LinearLayout container;
  private MarketTextView message;
  private ProgressBar progressBar;
  /**
   * Set by the presenter and cleared by the first refresh that finds a matching row, so later
   * refreshes do not scroll again.
   */
  private String groupTokenToScrollTo;
  /**
   * Read once from the platform's short animation duration and used for every fade in this view.
   */
  private final int shortAnimTimeMs;

  public ChooseGroupsView(Context context, AttributeSet attrs) {
    super(context, attrs);
    Components.component(context, ChooseGroupsScreen.Component.class).inject(this);
    shortAnimTimeMs = getResources().getInteger(android.R.integer.config_shortAnimTime);
  }

  @Override protected void onFinishInflate() {
    super.onFinishInflate();
    // Must run before the listener is set, because createNew is only assigned here.
    bindViews();
    createNew.setOnClickListener(new DebouncedOnClickListener() {
      @Override public void doClick(View v) {
        presenter.onCreateNewGroupPressed();
      }
    });
  }

  @Override protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    presenter.takeView(this);
  }

  @Override protected void onDetachedFromWindow() {
    // The presenter lets go of the view before the superclass detach runs, the reverse of attach,
    // where takeView follows super.
    presenter.dropView(this);
    super.onDetachedFromWindow();
  }

  void refresh() {
    // Clearing first keeps rows from piling up, since each refresh re-adds one row per group and
    // re-reads each chosen state.
    container.removeAllViews();
    for (final Group group : presenter.getAllManualGroups()) {
      final CheckBoxListRow row = newGroupRow(group);
      container.addView(row);
      // If no group matches the token, it stays set and a later refresh can still use it.
      if (groupTokenToScrollTo != null && groupTokenToScrollTo.equals(group.group_token)) {
        groupTokenToScrollTo = null;
        // The new row has not been laid out yet, so its top is read inside a posted runnable
        // rather than right away.
        post(() -> scrollView.smoothScrollTo(0, row.getTop()));
      }
    }
  }

  void showProgress(boolean visible) {
    if (visible) {
      Views.fadeIn(progressBar, shortAnimTimeMs, shortAnimTimeMs);
    } else {
      // Hiding fades the bar out and leaves it GONE, so it takes no space. Showing passes the
      // short duration twice.
      Views.fadeOutToGone(progressBar, shortAnimTimeMs);
    }
  }

  void showGroups(boolean visible) {
    Views.setVisibleOrGone(container, visible);
  }

  void setMessage(String text) {
    message.setText(text);
  }

  void showMessage(boolean visible) {
    if (visible) {
      Views.fadeIn(message, shortAnimTimeMs);
    } else {
      // Unlike showing, hiding has no fade and removes the message at once.
      message.setVisibility(GONE);
    }
  }

  void setGroupTokenToScrollTo(String groupTokenToScrollTo) {
    this.groupTokenToScrollTo = groupTokenToScrollTo;
  }

  private CheckBoxListRow newGroupRow(final Group group) {
    final CheckBoxListRow row = new CheckBoxListRow(getContext());
    boolean isChosen = presenter.isChosen(group);
    // The checkbox starts in the presenter's chosen state for this group.
    row.showItem(group.display_name, null, isChosen);
    row.setOnClickListener(new DebouncedOnClickListener() {
      @Override public void doClick(View v) {
        // Toggling before reading isChecked sends the new state. For example, clicking an
        // unchecked row makes isChecked true, so toggleChosen(group, true) is called.
        row.toggle();
        presenter.toggleChosen(group, row.isChecked());
      }
    });
    return row;
  }

  void setActionBarConfig(MarinActionBar.Config actionBarConfig) {
    actionBar.getPresenter().setConfig(actionBarConfig);
  }

  void setActionBarUpButtonEnabled(boolean enabled) {
    actionBar.getPresenter().setUpButtonEnabled(enabled);
  }

  /**
   * Each cast assumes the layout has a view of that type under that id, and throws
   * ClassCastException otherwise.
   */
  private void bindViews() {
    actionBar = (ActionBarView) Views.findById(this, R.id.stable_action_bar);
    scrollView = (ScrollView) Views.findById(this, R.id.crm_groups_scroll_view);
    createNew = (Button) Views.findById(this, R.id.crm_groups_create_new);
    container = (LinearLayout) Views.findById(this, R.id.crm_groups_container);
    message = (MarketTextView) Views.findById(this, R.id.crm_groups_message);
    progressBar = (ProgressBar) Views.findById(this, R.id.crm_groups_progress_bar);
  }
}
