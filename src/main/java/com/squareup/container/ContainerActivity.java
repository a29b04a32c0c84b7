/*
 * Exposes only the hosting activity's system services, resources, window and Mortar bundle service
 * to container code.
 */
package com.squareup.container;

import android.content.res.Resources;
import android.view.Window;

import shadow.mortar.bundler.BundleService;

/**
 * Facade over the hosting activity.
 */
public interface ContainerActivity {
  Object getSystemService(String name);

  Resources getResources();

  Window getWindow();

  BundleService getBundleService();
}
