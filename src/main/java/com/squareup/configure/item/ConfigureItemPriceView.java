/*
 * The keypad view that shows the price screen. It injects its presenter from the screen component
 * found through its context, hands itself to the presenter after inflation, and releases itself on
 * detach. Back presses, placement and transition start are all forwarded to the presenter.
 */
package com.squareup.configure.item;

import android.content.Context;
import android.util.AttributeSet;

import com.squareup.container.VisualTransitionListener;
import com.squareup.container.spot.HasSpot;
import com.squareup.container.spot.Spot;
import com.squareup.container.spot.Spots;
import com.squareup.dagger.Components;
import com.squareup.register.widgets.KeypadEntryView;
import com.squareup.util.DeviceScreenSizeInfoKt;

import javax.inject.Inject;

public class ConfigureItemPriceView extends KeypadEntryView implements VisualTransitionListener, HasSpot {
  @Inject @SuppressWarnings({ "unused", "WeakerAccess" }) ConfigureItemPriceScreen.Presenter presenter;

  public ConfigureItemPriceView(Context context, AttributeSet attrs) {
    super(context, attrs);
    // Injection happens in the constructor so that presenter is set before onFinishInflate calls
    // takeView.
    Components.component(context, ConfigureItemPriceScreen.Component.class).inject(this);
  }

  @Override protected void onFinishInflate() {
    super.onFinishInflate();
    presenter.takeView(this);
  }

  @Override protected void onDetachedFromWindow() {
    // The view is dropped before the superclass detaches, so the presenter stops touching it
    // first.
    presenter.dropView(this);
    super.onDetachedFromWindow();
  }

  /**
   * A back press saves, the same as the Save button, and returns true so the back press is treated
   * as handled.
   */
  @Override public boolean onBackPressed() {
    presenter.onCommitSelected();
    return true;
  }

  @Override public Spot getSpot(Context context) {
    // Tablets grow over the current screen, while smaller screens slide in below.
    return DeviceScreenSizeInfoKt.getScreenSize(context).isTablet() ? Spots.GROW_OVER : Spots.BELOW;
  }

  @Override public void onStartVisualTransition() {
    presenter.onStartVisualTransition();
  }
}
