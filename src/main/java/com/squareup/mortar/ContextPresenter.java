/*
 * Finds the presenter's BundleService by looking it up on the Context that the view supplies.
 */
package com.squareup.mortar;

import shadow.mortar.Presenter;
import shadow.mortar.bundler.BundleService;

public class ContextPresenter<V extends HasContext> extends Presenter<V> {

  @Override protected BundleService extractBundleService(V hasContext) {
    return BundleService.getBundleService(hasContext.getContext());
  }
}
