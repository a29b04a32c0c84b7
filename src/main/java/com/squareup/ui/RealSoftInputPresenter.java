/*
 * Adjusts the activity window's soft keyboard for each screen: prepKeyboardForScreen hides the
 * keyboard, picks a mode and applies it through setSoftInputMode. The tablet flag is read once
 * from Device at construction.
 */
package com.squareup.ui;

import android.app.Activity;

import com.squareup.container.ContainerTreeKey;
import com.squareup.container.HasSoftInputModeForPhone;
import com.squareup.util.Device;
import com.squareup.util.Views;

import dagger.Binds;

import javax.inject.Inject;

import com.squareup.workflow.pos.SoftInputMode;
import shadow.mortar.Presenter;
import shadow.mortar.bundler.BundleService;

@SoftInputPresenter.SharedScope
public class RealSoftInputPresenter extends Presenter<Activity> implements SoftInputPresenter {
  @dagger.Module
  public abstract static class Module {
    @Binds abstract SoftInputPresenter bindSoftInputPresenter(RealSoftInputPresenter presenter);
  }

  private final boolean showTabletUi;

  @Inject RealSoftInputPresenter(Device device) {
    this.showTabletUi = device.isTablet();
  }

  @Override protected BundleService extractBundleService(Activity activity) {
    return BundleService.getBundleService(activity);
  }

  @Override public void prepKeyboardForScreen(ContainerTreeKey newKey, SoftInputMode defaultMode) {
    if (!hasView()) return;

    // The keyboard is hidden before the mode changes, so each new screen starts with the keyboard
    // closed.
    Views.hideSoftKeyboard(getView().getWindow().getDecorView());

    // On phone the key can specify the soft input mode.
    if (!showTabletUi && newKey instanceof HasSoftInputModeForPhone) {
      // On a phone, a key implementing HasSoftInputModeForPhone overrides defaultMode, and other
      // phone keys keep the caller's defaultMode. On a tablet, defaultMode is replaced by PAN
      // whatever the key.
      defaultMode = ((HasSoftInputModeForPhone) newKey).getSoftInputMode();
    } else if (showTabletUi) {
      // On tablet we always pan.
      defaultMode = SoftInputMode.PAN;
    }

    setSoftInputMode(defaultMode);
  }

  @Override public void setSoftInputMode(SoftInputMode mode) {
    if (getView() == null) return;

    getView().getWindow().setSoftInputMode(mode.getFlags());
  }
}
