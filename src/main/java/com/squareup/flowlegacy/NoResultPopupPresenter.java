package com.squareup.flowlegacy;

import android.os.Parcelable;

import shadow.com.squareup.mortar.Popup;
import shadow.com.squareup.mortar.PopupPresenter;
import shadow.mortar.bundler.BundleService;

/**
 * For {@link PopupPresenter}s that don't use or handle the popup result in
 * {@link #onPopupResult}.
 *
 * If your {@code PopupPresenter} needs to deliver a result, use
 * the superclass, {@link PopupPresenter}.
 */
@Deprecated
public class NoResultPopupPresenter<D extends Parcelable> extends PopupPresenter<D, Void> {
  public NoResultPopupPresenter() {
    super();
  }

  public NoResultPopupPresenter(String stateKey) {
    super(stateKey);
  }

  /**
   * Results carry no data and are ignored.
   */
  @Override
  protected void onPopupResult(Void result) {
    // Results are ignored.
  }

  @Override
  public BundleService extractBundleService(Popup<D, Void> popup) {
    return super.extractBundleService(popup);
  }
}
