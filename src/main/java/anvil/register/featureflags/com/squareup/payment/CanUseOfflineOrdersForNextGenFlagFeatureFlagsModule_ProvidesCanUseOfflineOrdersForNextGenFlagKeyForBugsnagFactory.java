/*
 * Provides Dagger with the String returned by the module's
 * providesCanUseOfflineOrdersForNextGenFlagKeyForBugsnag(). Both get() and the static method call
 * the module again on each call, with no caching.
 */
package anvil.register.featureflags.com.squareup.payment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CanUseOfflineOrdersForNextGenFlagFeatureFlagsModule_ProvidesCanUseOfflineOrdersForNextGenFlagKeyForBugsnagFactory implements Factory<String> {
    public String get() {
        return providesCanUseOfflineOrdersForNextGenFlagKeyForBugsnag();
    }

    public static CanUseOfflineOrdersForNextGenFlagFeatureFlagsModule_ProvidesCanUseOfflineOrdersForNextGenFlagKeyForBugsnagFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static String providesCanUseOfflineOrdersForNextGenFlagKeyForBugsnag() {
        return Preconditions.checkNotNullFromProvides(CanUseOfflineOrdersForNextGenFlagFeatureFlagsModule.INSTANCE.providesCanUseOfflineOrdersForNextGenFlagKeyForBugsnag());
    }

    /**
     * Holder idiom: the JVM initializes this nested class, and so builds the single factory, only
     * when create() first reads INSTANCE. Class initialization makes that step thread-safe.
     */
    private static final class InstanceHolder {
        private static final CanUseOfflineOrdersForNextGenFlagFeatureFlagsModule_ProvidesCanUseOfflineOrdersForNextGenFlagKeyForBugsnagFactory INSTANCE = new CanUseOfflineOrdersForNextGenFlagFeatureFlagsModule_ProvidesCanUseOfflineOrdersForNextGenFlagKeyForBugsnagFactory();
    }
}
