/*
 * Provides WelcomeModalEnabled to Dagger via a stateless singleton Factory<FeatureFlag>. get
 * delegates to the static method, which fetches the flag from the module and rejects null.
 */
package anvil.register.featureflags.com.squareup.superpos.config.flags

import com.squareup.featureflags.FeatureFlag
import dagger.internal.Factory
import dagger.internal.Preconditions

public object WelcomeModalEnabledFeatureFlagsModule_ProvidesWelcomeModalEnabledFactory
  : Factory<FeatureFlag> {
  override fun get(): FeatureFlag = providesWelcomeModalEnabled()

  // Returns this object, since the factory has no dependencies or state.
  @JvmStatic
  fun `create`():
      WelcomeModalEnabledFeatureFlagsModule_ProvidesWelcomeModalEnabledFactory = this

  // checkNotNull throws NullPointerException with this message when the module returns null;
  // otherwise the flag is returned unchanged.
  @JvmStatic
  fun providesWelcomeModalEnabled(): FeatureFlag =
      Preconditions.checkNotNull(WelcomeModalEnabledFeatureFlagsModule.providesWelcomeModalEnabled(),
          "Cannot return null from a non-@Nullable @Provides method")
}
