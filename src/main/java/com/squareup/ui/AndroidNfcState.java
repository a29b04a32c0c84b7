/*
 * Reports whether NFC is enabled by asking the adapter shim about the attached Activity, and
 * answers false while no Activity is attached. As a Mortar presenter, it looks up its bundle
 * service from that Activity.
 */
package com.squareup.ui;

import android.app.Activity;

import com.squareup.util.NfcAdapterShim;

import javax.inject.Inject;

import shadow.mortar.Presenter;
import shadow.mortar.bundler.BundleService;

public class AndroidNfcState extends Presenter<Activity> {
  private final NfcAdapterShim nfcAdapterShim;

  @Inject public AndroidNfcState(NfcAdapterShim nfcAdapterShim) {
    this.nfcAdapterShim = nfcAdapterShim;
  }

  @Override protected BundleService extractBundleService(Activity view) {
    return BundleService.getBundleService(view);
  }

  public boolean isEnabled() {
    return hasView() && nfcAdapterShim.isNfcEnabled(getView());
  }
}
