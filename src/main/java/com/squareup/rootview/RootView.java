/*
 * Root layout for the main activity scope. The constructor injects fields through the context's
 * RootView.Component. onFinishInflate then binds child containers, fills the message bar area,
 * enables layout transitions and hands this view to RootViewBinder and the main
 * ContainerPresenter; detaching releases both in reverse. As MainActivityScope.View it exposes the
 * body, master, card, full-sheet and card-over-sheet containers and toggles their visibility. The
 * full-screen entry flag suppresses card animation and layout transitions until
 * finishEnterFullScreen.
 */
package com.squareup.rootview;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.squareup.accessibility.AccessibilityScrubberSetup;
import com.squareup.container.CardScreenContainer;
import com.squareup.container.CardScreenContainers;
import com.squareup.container.ContainerPresenter;
import com.squareup.container.ContainerRelativeLayout;
import com.squareup.dagger.Components;
import com.squareup.messagebar.api.ReaderMessageBar;
import com.squareup.sdk.reader.api.R;
import com.squareup.tutorialv2.TutorialCoordinator;
import com.squareup.ui.main.MainActivityScope;
import com.squareup.util.Views;

import javax.inject.Inject;

import shadow.com.squareup.coordinators.Coordinators;
import shadow.flow.TraversalCallback;
import shadow.mortar.MortarScope;

public class RootView extends ContainerRelativeLayout implements MainActivityScope.View {
  public interface Component {
    void inject(RootView rootView);
  }

  @Inject ReaderMessageBar readerMessageBar;
  @Inject ContainerPresenter<MainActivityScope.View> mainContainer;
  @Inject RootViewBinder rootViewBinder;
  @Inject TutorialCoordinator tutorialCoordinator;
  @Inject AccessibilityScrubberSetup accessibilityScrubberSetup;

  /**
   * Two instances, one attached to this view and one to the message bar container;
   * enableLayoutTransitions and disableLayoutTransitions switch both together.
   */
  private final RootLayoutTransition rootLayoutTransition = new RootLayoutTransition();
  private final RootLayoutTransition messageBarsLayoutTransition = new RootLayoutTransition();

  private ViewGroup masterContainer;
  private ViewGroup bodyContainer;
  private ViewGroup messageBars;
  private CardScreenContainer cardScreenContainer;
  private ViewGroup fullSheetContainer;
  private CardScreenContainer cardOverSheetContainer;

  /**
   * True between startEnterFullScreen and finishEnterFullScreen; setCardVisible drops its
   * animation while it is set.
   */
  private boolean enteringFullScreen;

  public RootView(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);
    // Injection happens in the constructor so every injected field is set before onFinishInflate
    // uses it.
    Components.component(context, RootView.Component.class).inject(this);
  }

  @Override
  protected void onFinishInflate() {
    // bindViews must run before the message bar is inflated and before transitions are enabled,
    // because both need messageBars; the presenter takes the view only after all setup is done.
    super.onFinishInflate();
    accessibilityScrubberSetup.takeView(this);
    bindViews();
    readerMessageBar.inflateInto(messageBars);
    enableLayoutTransitions();
    rootViewBinder.onAttached(this);
    mainContainer.takeView(this);
  }

  @Override
  protected void onDetachedFromWindow() {
    // Teardown runs in the reverse order of onFinishInflate: the presenter drops the view before
    // the binder is told of the detach.
    mainContainer.dropView(this);
    rootViewBinder.onDetached(this);
    super.onDetachedFromWindow();
  }

  @Override public ViewGroup getContentLayout() {
    return bodyContainer;
  }

  @Override public ViewGroup getCardLayout() {
    return cardScreenContainer.asViewGroup();
  }

  @Override public void setCardVisible(boolean visible, boolean animation,
      TraversalCallback callback) {
    // For example, a request with animation true while entering full screen becomes an unanimated
    // change.
    cardScreenContainer.setCardVisible(visible, animation && !enteringFullScreen, callback);
    Views.hideSoftKeyboard(this);
  }

  @Override public ViewGroup getFullSheetLayout() {
    return fullSheetContainer;
  }

  @Override public void setFullSheetVisible(boolean visible, boolean animate,
      TraversalCallback callback) {
    // Full-sheet visibility is delegated to a helper that is also given bodyContainer, the content
    // shown beneath the sheet.
    CardScreenContainers.setCardVisible(fullSheetContainer, bodyContainer, visible, animate,
        callback);
  }

  @Override public ViewGroup getCardOverSheetLayout() {
    return cardOverSheetContainer.asViewGroup();
  }

  @Override public void setCardOverSheetVisible(boolean visible, boolean animate,
      TraversalCallback callback) {
    cardOverSheetContainer.setCardVisible(visible, animate, callback);
    Views.hideSoftKeyboard(this);
  }

  @Override public ViewGroup getMasterLayout() {
    return masterContainer;
  }

  @Override public void enableLayoutTransitions() {
    setLayoutTransition(rootLayoutTransition);
    messageBars.setLayoutTransition(messageBarsLayoutTransition);
  }

  @Override public void disableLayoutTransitions() {
    setLayoutTransition(null);
    messageBars.setLayoutTransition(null);
  }

  @Override public void startEnterFullScreen() {
    enteringFullScreen = true;
    disableLayoutTransitions();
    // Transitions are disabled first, so hiding the message bars here is not animated.
    messageBars.setVisibility(GONE);
  }

  @Override public void finishEnterFullScreen() {
    // The bars are shown before transitions come back on, so their return is not animated either.
    messageBars.setVisibility(VISIBLE);
    enteringFullScreen = false;
    enableLayoutTransitions();
  }

  @Override protected void onLayout(boolean changed, int l, int t, int r, int b) {
    View currentChild = getCurrentChild();
    // Layout is skipped only while the current content child belongs to a destroyed Mortar scope;
    // with no child, layout runs normally.
    if (currentChild == null || !MortarScope.getScope(currentChild.getContext()).isDestroyed()) {
      super.onLayout(changed, l, t, r, b);
    }
  }

  private View getCurrentChild() {
    // Only the first child of the body container is treated as the current screen.
    return getContentLayout().getChildAt(0);
  }

  private void bindViews() {
    bodyContainer = Views.findById(this, R.id.root_body_container);
    // Unlike the other lookups this uses plain findViewById, so getMasterLayout returns null when
    // the layout has no master container.
    masterContainer = findViewById(R.id.root_master_container);
    messageBars = Views.findById(this, R.id.root_message_bars);
    cardScreenContainer = Views.findById(this, R.id.root_card_container);
    fullSheetContainer = Views.findById(this, R.id.root_fullsheet_container);
    cardOverSheetContainer = Views.findById(this, R.id.root_card_over_sheet_container);

    View tutorialBar = findViewById(R.id.tutorial2_bar);
    // The tutorial bar is optional in the layout; when it is present, the coordinator is given
    // this root view each time the binding asks for it.
    if (tutorialBar != null) {
      Coordinators.bind(tutorialBar, view -> {
        tutorialCoordinator.setRootView(this);
        return tutorialCoordinator;
      });
    }
  }

  /**
   * Ignores focus requests and always reports them as handled.
   */
  @Override public boolean requestFocus(int direction, Rect previouslyFocusedRect) {
    return true;
  }
}
