/*
 * Supplies the Dagger bindings for experiments: the list of known profiles, a persisted
 * ExperimentMap preference, and, in Prod, ServerExperiments as the ExperimentStorage.
 */
package com.squareup.experiments.abviz;

import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.squareup.settings.Preferences;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import java.util.Arrays;
import java.util.List;

import com.google.gson.Gson;

@Module
public class ExperimentsModule {

  @Provides static List<ExperimentProfile> provideAllExperiments() {
    // Arrays.asList() with no arguments yields an empty fixed-size list, so ServerExperiments
    // sends no experiment names with its requests.
    return Arrays.asList();
  }

  @Provides
  static Preference<ExperimentMap> provideExperimentsCache(RxSharedPreferences preferences,
      Gson gson) {
    // The map is stored as JSON under the "experiments" key, with an empty ExperimentMap as the
    // default when nothing is stored.
    return Preferences.getGsonScalar(preferences, "experiments", gson, new ExperimentMap());
  }

  @Module
  public static abstract class Prod {
    @Binds abstract ExperimentStorage provideExperiments(ServerExperiments server);
  }
}
