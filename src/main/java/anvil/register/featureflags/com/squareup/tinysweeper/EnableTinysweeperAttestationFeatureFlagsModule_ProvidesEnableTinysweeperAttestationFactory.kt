/*
 * Dagger Factory for the module's flag provider: get() delegates to the static method, which calls
 * the module and rejects a null result.
 */
package anvil.register.featureflags.com.squareup.tinysweeper

import com.squareup.featureflags.FeatureFlag

import dagger.internal.Factory
import dagger.internal.Preconditions

public object `EnableTinysweeperAttestationFeatureFlagsModule_ProvidesEnableTinysweeperAttestationFactory` : Factory<FeatureFlag> {
  public override fun `get`(): FeatureFlag = providesEnableTinysweeperAttestation()

  /**
   * The object holds no state, so it serves as the one factory instance.
   */
  @JvmStatic
  public fun `create`():
      EnableTinysweeperAttestationFeatureFlagsModule_ProvidesEnableTinysweeperAttestationFactory =
        this

  /**
   * checkNotNull throws with this message if the provider yields null.
   */
  @JvmStatic
  public fun `providesEnableTinysweeperAttestation`(): FeatureFlag =
      Preconditions.checkNotNull(
        EnableTinysweeperAttestationFeatureFlagsModule.providesEnableTinysweeperAttestation(),
        "Cannot return null from a non-@Nullable @Provides method"
      )
}
