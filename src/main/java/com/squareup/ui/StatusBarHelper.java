package com.squareup.ui;

import android.app.Activity;

import javax.inject.Inject;
import javax.inject.Singleton;

import shadow.mortar.Presenter;
import shadow.mortar.bundler.BundleService;

/**
 * Holds the main activity while it is alive, so that status bar work can reach its window
 * (MainActivity takes and drops it with its other presenters).
 */
@Singleton
public class StatusBarHelper extends Presenter<Activity> {
  @Inject public StatusBarHelper() {
  }

  @Override protected BundleService extractBundleService(Activity view) {
    return BundleService.getBundleService(view);
  }
}
