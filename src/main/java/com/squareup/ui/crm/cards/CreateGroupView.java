/*
 * Lays out the create-group card: an action bar, a GroupEditView and a progress bar found after
 * inflation. It injects its presenter from the card's subcomponent when constructed, attaches to
 * it while in the window, and exposes small setters the presenter calls, plus the editor's group
 * stream.
 */
package com.squareup.ui.crm.cards;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import com.squareup.dagger.Components;
import com.squareup.marin.widgets.ActionBarView;
import com.squareup.marin.widgets.MarinActionBar;
import com.squareup.protos.client.rolodex.Group;
import com.squareup.sdk.reader.api.R;
import com.squareup.ui.crm.cards.group.GroupEditView;
import com.squareup.util.Views;
import io.reactivex.Observable;
import javax.inject.Inject;

/**
 * Passive view of the create-group card; the presenter drives it between takeView and dropView.
 */
public class CreateGroupView extends LinearLayout {
  @Inject CreateGroupScreen.Presenter presenter;

  private ActionBarView actionBar;
  private GroupEditView groupEdit;
  private View progressBar;

  private final int shortAnimTimeMs;

  public CreateGroupView(Context context, AttributeSet attrs) {
    super(context, attrs);
    // Injection happens in the constructor, so the context must already carry CreateGroupScreen's
    // component when the layout is inflated.
    Components.component(context, CreateGroupScreen.Component.class).inject(this);
    shortAnimTimeMs = getResources().getInteger(android.R.integer.config_shortAnimTime);
  }

  @Override protected void onFinishInflate() {
    super.onFinishInflate();
    actionBar = Views.findById(this, R.id.stable_action_bar);
    groupEdit = Views.findById(this, R.id.crm_group_edit);
    progressBar = Views.findById(this, R.id.crm_progress_bar);
  }

  @Override protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    // takeView makes the presenter run onLoad, which uses the action bar and editor, so
    // onFinishInflate must have found them first.
    presenter.takeView(this);
  }

  @Override protected void onDetachedFromWindow() {
    presenter.dropView(this);
    super.onDetachedFromWindow();
  }

  /** Only the group's fields are toggled. */
  @Override public void setEnabled(boolean enabled) {
    // Doesn't call super, so the layout's own enabled flag stays as it was; the action bar buttons
    // are toggled separately by the presenter.
    groupEdit.setEnabled(enabled);
  }

  void setInitialFocus() {
    groupEdit.setInitialFocus();
  }

  void showProgress(boolean show) {
    if (show) {
      // Fades run over the platform's short animation time read in the constructor; hiding ends
      // with the bar gone, not just invisible.
      Views.fadeIn(progressBar, shortAnimTimeMs);
    } else {
      Views.fadeOutToGone(progressBar, shortAnimTimeMs);
    }
  }

  void setActionBarConfig(MarinActionBar.Config config) {
    actionBar.getPresenter().setConfig(config);
  }

  void setActionBarPrimaryButtonEnabled(boolean isEnabled) {
    actionBar.getPresenter().setPrimaryButtonEnabled(isEnabled);
  }

  void setActionBarUpButtonEnabled(boolean isEnabled) {
    actionBar.getPresenter().setUpButtonEnabled(isEnabled);
  }

  /** The group as edited so far. */
  Observable<Group> group() {
    return groupEdit.group();
  }
}
