/*
 * Fills a Dagger multibound map with one entry per activity. Each entry maps an activity class to
 * the component class nested inside that activity.
 */
package com.squareup;

import android.app.Activity;

import com.squareup.ui.ApiActivity;
import com.squareup.ui.LocationActivity;

import dagger.MapKey;
import dagger.Provides;
import dagger.multibindings.IntoMap;

/** Exposes all your activity component types. */
@dagger.Module
public final class ActivityComponentModule {
  /**
   * The map key annotation. Its value is the activity class, and each use on a provides method
   * becomes that entry's key in the map.
   */
  @MapKey public @interface Key {
    Class<? extends Activity> value();
  }

  @Provides @IntoMap @Key(ApiActivity.class) static Class<?> provideApiActivityComponent() {
    return ApiActivity.Component.class;
  }

  @Provides @IntoMap @Key(LocationActivity.class) static Class<?> provideLocationActivityComponent() {
    return LocationActivity.Component.class;
  }
}
