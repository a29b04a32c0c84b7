/*
 * Dagger Factory for ReaderSdkAdditionalCrashLogger. It holds one Provider for each of the three
 * constructor arguments, and every get() asks each Provider for a value and constructs a new
 * logger. This class caches no logger, so repeated get() calls give distinct instances unless the
 * Providers or the component add scoping.
 */
package com.squareup.sdk.reader.log;

import com.squareup.ActivityListener;
import com.squareup.analytics.Analytics;
import com.squareup.sdk.reader.authorization.AuthorizationManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReaderSdkAdditionalCrashLogger_Factory
        implements Factory<ReaderSdkAdditionalCrashLogger> {
    private final Provider<Analytics> analyticsProvider;
    private final Provider<AuthorizationManager> authorizationManagerProvider;
    private final Provider<ActivityListener> activityListenerProvider;

    public ReaderSdkAdditionalCrashLogger_Factory(Provider<Analytics> analyticsProvider, Provider<AuthorizationManager> authorizationManagerProvider, Provider<ActivityListener> activityListenerProvider) {
        this.analyticsProvider = analyticsProvider;
        this.authorizationManagerProvider = authorizationManagerProvider;
        this.activityListenerProvider = activityListenerProvider;
    }

    @Override
    public ReaderSdkAdditionalCrashLogger get() {
        // Providers are queried in constructor-argument order: analytics, authorization manager,
        // activity listener.
        return newInstance(this.analyticsProvider.get(), this.authorizationManagerProvider.get(), this.activityListenerProvider.get());
    }

    public static ReaderSdkAdditionalCrashLogger_Factory create(Provider<Analytics> analyticsProvider, Provider<AuthorizationManager> authorizationManagerProvider, Provider<ActivityListener> activityListenerProvider) {
        return new ReaderSdkAdditionalCrashLogger_Factory(analyticsProvider, authorizationManagerProvider, activityListenerProvider);
    }

    /**
     * This public static method reaches the package-private constructor and can be used directly
     * when the three dependencies are already available, with no Providers involved.
     */
    public static ReaderSdkAdditionalCrashLogger newInstance(Analytics analytics, AuthorizationManager authorizationManager, ActivityListener activityListener) {
        return new ReaderSdkAdditionalCrashLogger(analytics, authorizationManager, activityListener);
    }
}
