/*
 * Dagger Factory for the module's ReaderSdkBucketBinIdProvider binding. create() returns one
 * shared factory, and both get() and the static method call ReaderSdkUserAgentModule, turning a
 * null result into a NullPointerException with a message.
 */
package com.squareup.sdk.reader.http;

import com.squareup.http.useragent.ReaderSdkBucketBinIdProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReaderSdkUserAgentModule_ProvideReaderSdkBuckerBinIdFactory
        implements Factory<ReaderSdkBucketBinIdProvider> {
    @Override
    public ReaderSdkBucketBinIdProvider get() {
        return provideReaderSdkBuckerBinId();
    }

    public static ReaderSdkUserAgentModule_ProvideReaderSdkBuckerBinIdFactory create() {
        return ReaderSdkUserAgentModule_ProvideReaderSdkBuckerBinIdFactory.InstanceHolder.INSTANCE;
    }

    public static ReaderSdkBucketBinIdProvider provideReaderSdkBuckerBinId() {
        return Preconditions.checkNotNull(ReaderSdkUserAgentModule.provideReaderSdkBuckerBinId(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * The JVM initialises this holder class only once, on first access, so every create() call
     * returns the same INSTANCE without explicit locking.
     */
    private static final class InstanceHolder {
        private static final ReaderSdkUserAgentModule_ProvideReaderSdkBuckerBinIdFactory INSTANCE = new ReaderSdkUserAgentModule_ProvideReaderSdkBuckerBinIdFactory();

        private InstanceHolder() {
        }
    }
}
