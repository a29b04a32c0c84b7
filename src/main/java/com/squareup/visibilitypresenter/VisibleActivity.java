package com.squareup.visibilitypresenter;

import shadow.mortar.bundler.BundleService;

/**
 * An activity whose visibility {@link ActivityVisibilityPresenter} reports; the presenter keeps its
 * state in the activity's bundle service.
 */
public interface VisibleActivity {
  BundleService getBundleService();

  boolean isChangingConfigurations();
}
