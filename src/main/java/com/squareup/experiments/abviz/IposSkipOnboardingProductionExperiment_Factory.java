/*
 * Dagger factory that builds IposSkipOnboardingProductionExperiment from a provider of
 * ExperimentStorage, wrapping that provider so storage is not created along with the experiment.
 */
package com.squareup.experiments.abviz;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class IposSkipOnboardingProductionExperiment_Factory implements Factory<IposSkipOnboardingProductionExperiment> {
    private final Provider<ExperimentStorage> storageProvider;

    public IposSkipOnboardingProductionExperiment_Factory(Provider<ExperimentStorage> storageProvider) {
        this.storageProvider = storageProvider;
    }

    @Override
    public IposSkipOnboardingProductionExperiment get() {
        // DoubleCheck.lazy defers storageProvider.get() until the experiment first asks for
        // storage and then memoizes that value; each get() makes a new experiment with its own
        // Lazy.
        return newInstance(DoubleCheck.lazy(storageProvider));
    }

    public static IposSkipOnboardingProductionExperiment_Factory create(Provider<ExperimentStorage> storageProvider) {
        return new IposSkipOnboardingProductionExperiment_Factory(storageProvider);
    }

    public static IposSkipOnboardingProductionExperiment newInstance(Lazy<ExperimentStorage> storage) {
        return new IposSkipOnboardingProductionExperiment(storage);
    }
}
