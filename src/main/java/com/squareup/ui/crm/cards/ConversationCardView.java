/*
 * Layout for the conversation card, holding an action bar and a ConversationView that the
 * presenter drives. The constructor injects the presenter, inflation binds both child views, and
 * attach and detach hand the view to the presenter and take it back. The setters pass action bar
 * settings and the conversation token to the children, and conversationView() lets the presenter
 * subscribe to its streams.
 */
package com.squareup.ui.crm.cards;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.squareup.dagger.Components;
import com.squareup.marin.widgets.ActionBarView;
import com.squareup.marin.widgets.MarinActionBar;
import com.squareup.sdk.reader.api.R;
import com.squareup.ui.crm.ConversationView;
import com.squareup.util.Views;

import javax.inject.Inject;

public class ConversationCardView extends LinearLayout {
  private ActionBarView actionBar;
  private ConversationView conversationView;
  @Inject ConversationCardScreen.Presenter presenter;

  public ConversationCardView(Context context, AttributeSet attrs) {
    super(context, attrs);
    // Injecting in the constructor sets the presenter before onAttachedToWindow calls takeView.
    Components.component(context, ConversationCardScreen.Component.class).inject(this);
  }

  @Override protected void onFinishInflate() {
    super.onFinishInflate();
    actionBar = (ActionBarView) Views.findById(this, R.id.stable_action_bar);
    // Both lookups must finish before the presenter loads, because onLoad reaches them through the
    // setters and conversationView().
    conversationView = (ConversationView) Views.findById(this, R.id.crm_conversation);
  }

  @Override protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    presenter.takeView(this);
  }

  @Override protected void onDetachedFromWindow() {
    // The view is dropped before the superclass detach, the reverse of attach.
    presenter.dropView(this);
    super.onDetachedFromWindow();
  }

  @Override protected Parcelable onSaveInstanceState() {
    // Saving state always throws, so any layout using this view has to turn state saving off.
    throw new UnsupportedOperationException("Not implemented. Set saveEnabled to false.");
  }

  void setActionBarConfig(MarinActionBar.Config actionBarConfig) {
    actionBar.getPresenter().setConfig(actionBarConfig);
  }

  void setActionBarUpButtonTextBackArrow(String upText) {
    actionBar.getPresenter().setUpButtonTextBackArrow(upText);
  }

  void setActionBarUpButtonEnabled(boolean enabled) {
    actionBar.getPresenter().setUpButtonEnabled(enabled);
  }

  void setConversationToken(String conversationToken) {
    conversationView.setConversationToken(conversationToken);
  }

  /**
   * Gives the presenter the nested view so it can subscribe to its conversation, busy and click
   * streams.
   */
  ConversationView conversationView() {
    return conversationView;
  }
}
