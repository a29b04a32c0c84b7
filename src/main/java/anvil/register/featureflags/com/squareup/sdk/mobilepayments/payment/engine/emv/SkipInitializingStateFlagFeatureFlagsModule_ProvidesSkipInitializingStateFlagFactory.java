/*
 * Gives Dagger the FeatureFlag from the module's INSTANCE. The static
 * providesSkipInitializingStateFlag() can also be called directly without a factory object, and
 * get() simply forwards to it.
 */
package anvil.register.featureflags.com.squareup.sdk.mobilepayments.payment.engine.emv;

import com.squareup.featureflags.FeatureFlag;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SkipInitializingStateFlagFeatureFlagsModule_ProvidesSkipInitializingStateFlagFactory implements Factory<FeatureFlag> {
    public FeatureFlag get() {
        return providesSkipInitializingStateFlag();
    }

    public static SkipInitializingStateFlagFeatureFlagsModule_ProvidesSkipInitializingStateFlagFactory create() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Throws a NullPointerException when the module yields null, so a null flag fails at injection
     * time instead of reaching later code.
     */
    public static FeatureFlag providesSkipInitializingStateFlag() {
        return Preconditions.checkNotNullFromProvides(SkipInitializingStateFlagFeatureFlagsModule.INSTANCE.providesSkipInitializingStateFlag());
    }

    private static final class InstanceHolder {
        private static final SkipInitializingStateFlagFeatureFlagsModule_ProvidesSkipInitializingStateFlagFactory INSTANCE = new SkipInitializingStateFlagFeatureFlagsModule_ProvidesSkipInitializingStateFlagFactory();
    }
}
