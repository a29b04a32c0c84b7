/*
 * Dagger factory for ServerExperiments. It keeps one provider per constructor argument, resolves
 * them in get(), and passes the results to newInstance, which calls the package-private
 * constructor. The two String providers are handed over unresolved, so the user token and
 * installation ID are read each time an identifier is computed, not when the object is built.
 */
package com.squareup.experiments.abviz;

import com.f2prateek.rx.preferences2.Preference;
import com.squareup.account.LegacyAuthenticator;
import com.squareup.analytics.Analytics;
import com.squareup.server.PublicApiService;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import java.util.List;

import javax.inject.Provider;

public final class ServerExperiments_Factory implements Factory<ServerExperiments> {
    private final Provider<List<ExperimentProfile>> allExperimentsProvider;
    private final Provider<Analytics> analyticsProvider;
    private final Provider<LegacyAuthenticator> authenticatorProvider;
    private final Provider<Preference<ExperimentMap>> cachedResponseProvider;
    private final Provider<PublicApiService> serviceProvider;
    /**
     * The main scheduler receives refresh results, and the computation scheduler below drives the
     * polling interval.
     */
    private final Provider<Scheduler> mainSchedulerProvider;
    private final Provider<String> userTokenProvider;
    /**
     * Kept separate from userTokenProvider; getLocalIdentifier chooses between the two at call
     * time.
     */
    private final Provider<String> installationIdProvider;
    private final Provider<Scheduler> computationSchedulerProvider;

    public ServerExperiments_Factory(Provider<List<ExperimentProfile>> allExperimentsProvider, Provider<Analytics> analyticsProvider, Provider<LegacyAuthenticator> authenticatorProvider, Provider<Preference<ExperimentMap>> cachedResponseProvider, Provider<PublicApiService> serviceProvider, Provider<Scheduler> mainSchedulerProvider, Provider<String> userTokenProvider, Provider<String> installationIdProvider, Provider<Scheduler> computationSchedulerProvider) {
        this.allExperimentsProvider = allExperimentsProvider;
        this.analyticsProvider = analyticsProvider;
        this.authenticatorProvider = authenticatorProvider;
        this.cachedResponseProvider = cachedResponseProvider;
        this.serviceProvider = serviceProvider;
        this.mainSchedulerProvider = mainSchedulerProvider;
        this.userTokenProvider = userTokenProvider;
        this.installationIdProvider = installationIdProvider;
        this.computationSchedulerProvider = computationSchedulerProvider;
    }

    @Override
    public ServerExperiments get() {
        // Each call builds a new ServerExperiments, which starts from the cached map and polls
        // only after onEnterScope subscribes its refresh stream.
        return newInstance(allExperimentsProvider.get(), analyticsProvider.get(), authenticatorProvider.get(), cachedResponseProvider.get(), serviceProvider.get(), mainSchedulerProvider.get(), userTokenProvider, installationIdProvider, computationSchedulerProvider.get());
    }

    /**
     * Only stores the providers; nothing is resolved until get() is called.
     */
    public static ServerExperiments_Factory create(Provider<List<ExperimentProfile>> allExperimentsProvider, Provider<Analytics> analyticsProvider, Provider<LegacyAuthenticator> authenticatorProvider, Provider<Preference<ExperimentMap>> cachedResponseProvider, Provider<PublicApiService> serviceProvider, Provider<Scheduler> mainSchedulerProvider, Provider<String> userTokenProvider, Provider<String> installationIdProvider, Provider<Scheduler> computationSchedulerProvider) {
        return new ServerExperiments_Factory(allExperimentsProvider, analyticsProvider, authenticatorProvider, cachedResponseProvider, serviceProvider, mainSchedulerProvider, userTokenProvider, installationIdProvider, computationSchedulerProvider);
    }

    /**
     * Static entry that takes resolved values for everything except the two String providers,
     * which the constructor keeps as providers.
     */
    public static ServerExperiments newInstance(List<ExperimentProfile> allExperiments, Analytics analytics, LegacyAuthenticator authenticator, Preference<ExperimentMap> cachedResponse, PublicApiService service, Scheduler mainScheduler, Provider<String> userTokenProvider, Provider<String> installationIdProvider, Scheduler computationScheduler) {
        return new ServerExperiments(allExperiments, analytics, authenticator, cachedResponse, service, mainScheduler, userTokenProvider, installationIdProvider, computationScheduler);
    }
}
