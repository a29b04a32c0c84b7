/*
 * Presenter attached to an Activity. When a feature flag is on, it starts LocationActivity for a
 * result if a modal check finds no recent location fix.
 */
package com.squareup.ui.main;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;

import com.squareup.location.LocationProvider;
import com.squareup.settings.server.Features;
import com.squareup.ui.LocationActivity;
import com.squareup.util.Clock;

import javax.inject.Inject;

import shadow.mortar.Presenter;
import shadow.mortar.bundler.BundleService;

public class LocationPresenter extends Presenter<Activity> {
  private final Clock clock;
  private final LocationProvider locationProvider;
  private final Features features;

  @Inject LocationPresenter(Clock clock, LocationProvider locationProvider, Features features) {
    this.clock = clock;
    this.locationProvider = locationProvider;
    this.features = features;
  }

  @Override protected BundleService extractBundleService(Activity view) {
    return BundleService.getBundleService(view);
  }

  public void check(boolean modal) {
    if (!features.isEnabled(Features.Feature.ENFORCE_LOCATION_FIX)) {
      return;
    }
    // The age window is 1000L*60*60*24*100 = 8,640,000,000 ms, which is above Integer.MAX_VALUE,
    // so the leading L keeps the multiplication in long arithmetic.
    Location location = locationProvider.getLocation();
    // Only prompt for a location fix when the last one is missing or older than 100 days.
    if (modal && (location == null || !clock.withinPast(location, 1000L * 60 * 60 * 24 * 100))) {
      // Uses request code 3, with the attached Activity both launching and building the Intent; a
      // non-modal call never gets here.
      getView().startActivityForResult(new Intent(getView(), LocationActivity.class), 3);
    }
  }
}
