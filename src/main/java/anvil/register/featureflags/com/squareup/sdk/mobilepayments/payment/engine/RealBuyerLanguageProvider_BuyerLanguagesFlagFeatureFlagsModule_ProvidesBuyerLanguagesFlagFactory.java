/*
 * Dagger factory for a FeatureFlag. get() forwards to the static provider method, which fetches
 * the flag from the module's INSTANCE on each call and rejects null through
 * checkNotNullFromProvides.
 */
package anvil.register.featureflags.com.squareup.sdk.mobilepayments.payment.engine;

import com.squareup.featureflags.FeatureFlag;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RealBuyerLanguageProvider_BuyerLanguagesFlagFeatureFlagsModule_ProvidesBuyerLanguagesFlagFactory implements Factory<FeatureFlag> {
    public FeatureFlag get() {
        return providesBuyerLanguagesFlag();
    }

    /**
     * Returns the same shared factory on every call. Sharing works because the factory has no
     * fields and each get() goes straight to the module.
     */
    public static RealBuyerLanguageProvider_BuyerLanguagesFlagFeatureFlagsModule_ProvidesBuyerLanguagesFlagFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static FeatureFlag providesBuyerLanguagesFlag() {
        return Preconditions.checkNotNullFromProvides(RealBuyerLanguageProvider_BuyerLanguagesFlagFeatureFlagsModule.INSTANCE.providesBuyerLanguagesFlag());
    }

    private static final class InstanceHolder {
        private static final RealBuyerLanguageProvider_BuyerLanguagesFlagFeatureFlagsModule_ProvidesBuyerLanguagesFlagFactory INSTANCE = new RealBuyerLanguageProvider_BuyerLanguagesFlagFeatureFlagsModule_ProvidesBuyerLanguagesFlagFactory();
    }
}
