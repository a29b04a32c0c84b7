/*
 * Dagger factory for the catalog flag binding. It has no dependencies and no state, so a single
 * object serves every component, and get() goes through a null check.
 */
package anvil.register.featureflags.com.squareup.superpos.config.flags

import com.squareup.featureflags.FeatureFlag
import dagger.internal.Factory
import dagger.internal.Preconditions
import kotlin.jvm.JvmStatic

public object CatalogGlobalNamespaceEnabledFeatureFlagsModule_ProvidesCatalogGlobalNamespaceEnabledFactory : Factory<FeatureFlag> {
  /**
   * Delegates to the static provider, so every call yields the same flag object.
   */
  public override fun `get`(): FeatureFlag = providesCatalogGlobalNamespaceEnabled()

  @JvmStatic
  public fun create(): CatalogGlobalNamespaceEnabledFeatureFlagsModule_ProvidesCatalogGlobalNamespaceEnabledFactory =
      this

  @JvmStatic
  public fun providesCatalogGlobalNamespaceEnabled(): FeatureFlag =
      Preconditions.checkNotNull(CatalogGlobalNamespaceEnabledFeatureFlagsModule.providesCatalogGlobalNamespaceEnabled(),
          "Cannot return null from a non-@Nullable @Provides method")
}
