/*
 * Provides a FeatureFlag to Dagger by asking the module's single INSTANCE for it on every get()
 * call, with no caching in the factory itself. The factory object is one shared instance that is
 * created lazily.
 */
package anvil.register.featureflags.com.squareup.payment;

import com.squareup.featureflags.FeatureFlag;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CanUseOfflineOrdersForNextGenFlagFeatureFlagsModule_ProvidesCanUseOfflineOrdersForNextGenFlagFactory implements Factory<FeatureFlag> {
    public FeatureFlag get() {
        return providesCanUseOfflineOrdersForNextGenFlag();
    }

    public static CanUseOfflineOrdersForNextGenFlagFeatureFlagsModule_ProvidesCanUseOfflineOrdersForNextGenFlagFactory create() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Throws a NullPointerException if the module returns null, so injected consumers never
     * receive a null flag.
     */
    public static FeatureFlag providesCanUseOfflineOrdersForNextGenFlag() {
        return Preconditions.checkNotNullFromProvides(CanUseOfflineOrdersForNextGenFlagFeatureFlagsModule.INSTANCE.providesCanUseOfflineOrdersForNextGenFlag());
    }

    private static final class InstanceHolder {
        private static final CanUseOfflineOrdersForNextGenFlagFeatureFlagsModule_ProvidesCanUseOfflineOrdersForNextGenFlagFactory INSTANCE = new CanUseOfflineOrdersForNextGenFlagFeatureFlagsModule_ProvidesCanUseOfflineOrdersForNextGenFlagFactory();
    }
}
