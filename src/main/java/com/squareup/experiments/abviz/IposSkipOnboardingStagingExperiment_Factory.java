/*
 * Dagger factory that builds IposSkipOnboardingStagingExperiment from a provider of
 * ExperimentStorage, wrapped so storage is resolved only when first used.
 */
package com.squareup.experiments.abviz;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class IposSkipOnboardingStagingExperiment_Factory implements Factory<IposSkipOnboardingStagingExperiment> {
    private final Provider<ExperimentStorage> storageProvider;

    public IposSkipOnboardingStagingExperiment_Factory(Provider<ExperimentStorage> storageProvider) {
        this.storageProvider = storageProvider;
    }

    @Override
    public IposSkipOnboardingStagingExperiment get() {
        // Each call creates a new experiment with a fresh Lazy that resolves storageProvider once
        // on first access and then returns that value.
        return newInstance(DoubleCheck.lazy(storageProvider));
    }

    public static IposSkipOnboardingStagingExperiment_Factory create(Provider<ExperimentStorage> storageProvider) {
        return new IposSkipOnboardingStagingExperiment_Factory(storageProvider);
    }

    public static IposSkipOnboardingStagingExperiment newInstance(Lazy<ExperimentStorage> storage) {
        return new IposSkipOnboardingStagingExperiment(storage);
    }
}
