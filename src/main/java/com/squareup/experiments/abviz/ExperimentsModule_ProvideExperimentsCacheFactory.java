/*
 * Dagger factory that builds the experiment-cache preference. It keeps providers for
 * RxSharedPreferences and Gson, resolves both on each get(), and delegates to
 * ExperimentsModule.provideExperimentsCache, so every call goes through the same null check as the
 * static path.
 */
package com.squareup.experiments.abviz;

import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.google.gson.Gson;

public final class ExperimentsModule_ProvideExperimentsCacheFactory implements Factory<Preference<ExperimentMap>> {
    private final Provider<RxSharedPreferences> preferencesProvider;
    private final Provider<Gson> gsonProvider;

    public ExperimentsModule_ProvideExperimentsCacheFactory(Provider<RxSharedPreferences> preferencesProvider, Provider<Gson> gsonProvider) {
        this.preferencesProvider = preferencesProvider;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public Preference<ExperimentMap> get() {
        // Each call resolves both providers again and returns whatever the module method builds
        // from them, so repeated calls are not memoized here.
        return provideExperimentsCache(preferencesProvider.get(), gsonProvider.get());
    }

    public static ExperimentsModule_ProvideExperimentsCacheFactory create(Provider<RxSharedPreferences> preferencesProvider, Provider<Gson> gsonProvider) {
        return new ExperimentsModule_ProvideExperimentsCacheFactory(preferencesProvider, gsonProvider);
    }

    /**
     * Static entry for callers that already hold the dependencies; a null result from the module
     * fails with the message shown.
     */
    public static Preference<ExperimentMap> provideExperimentsCache(RxSharedPreferences preferences, Gson gson) {
        return Preconditions.checkNotNull(ExperimentsModule.provideExperimentsCache(preferences, gson), "Cannot return null from a non-@Nullable @Provides method");
    }
}
