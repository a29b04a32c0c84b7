/*
 * Connects the pairing help layout to PairingHelpPresenter. The constructor injects the presenter
 * from the component found on the context. onFinishInflate attaches debounced click handlers to
 * the devices, support and video rows, and each handler forwards to the matching presenter method.
 * Attach and detach hand the view to the presenter and take it back, so the presenter holds the
 * view only while it is in a window.
 */
package com.squareup.ui.settings.paymentdevices.pairing;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.squareup.dagger.Components;
import com.squareup.debounce.DebouncedOnClickListener;
import com.squareup.marin.widgets.ActionBarView;
import com.squareup.marin.widgets.MarinActionBar;
import com.squareup.sdk.reader.api.R;
import com.squareup.util.Views;

import javax.inject.Inject;

public class PairingHelpView extends LinearLayout {
  public interface Component {
    void inject(PairingHelpView view);
  }

  @Inject PairingHelpPresenter presenter;
  public PairingHelpView(Context context, AttributeSet attrs) {
    super(context, attrs);
    // The context must carry a component implementing Component, such as
    // PairingHelpScreen.Component. Injection runs before inflation finishes, so presenter is set
    // before any click handler can fire.
    Components.component(context, Component.class).inject(this);
  }

  @Override protected void onFinishInflate() {
    super.onFinishInflate();
    Views.findById(this, R.id.pairing_help_devices).setOnClickListener(new DebouncedOnClickListener() {
      @Override public void doClick(View v) {
        presenter.devicesClicked();
      }
    });

    Views.findById(this, R.id.pairing_help_support).setOnClickListener(new DebouncedOnClickListener() {
      @Override public void doClick(View v) {
        presenter.supportClicked();
      }
    });

    Views.findById(this, R.id.pairing_help_video).setOnClickListener(new DebouncedOnClickListener() {
      @Override public void doClick(View v) {
        presenter.videoClicked();
      }
    });
  }

  @Override protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    // Pairs with dropView in onDetachedFromWindow, so the presenter is bound to this view only
    // while it is on screen.
    presenter.takeView(this);
  }

  @Override protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    presenter.dropView(this);
  }

  /**
   * Finds the action bar inside this layout so that the presenter can configure it.
   */
  MarinActionBar getActionBar() {
    return ActionBarView.findIn(this);
  }
}
