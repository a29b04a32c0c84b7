/*
 * Dagger factory for the profile list; it holds no state, so one shared instance serves every
 * caller of create().
 */
package com.squareup.experiments.abviz;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class ExperimentsModule_ProvideAllExperimentsFactory implements Factory<List<ExperimentProfile>> {
    @Override
    public List<ExperimentProfile> get() {
        return provideAllExperiments();
    }

    public static ExperimentsModule_ProvideAllExperimentsFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static List<ExperimentProfile> provideAllExperiments() {
        // If the module method returns null, this throws with the message shown instead of handing
        // null to the graph.
        return Preconditions.checkNotNull(ExperimentsModule.provideAllExperiments(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Holder idiom: INSTANCE is built when create() first touches this nested class.
     */
    private static final class InstanceHolder {
        private static final ExperimentsModule_ProvideAllExperimentsFactory INSTANCE = new ExperimentsModule_ProvideAllExperimentsFactory();
    }
}
