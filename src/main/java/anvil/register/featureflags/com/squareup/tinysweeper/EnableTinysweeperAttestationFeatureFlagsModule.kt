/*
 * Adds the EnableTinysweeperAttestation object to the Set<FeatureFlag> multibinding of every
 * Dagger component that Anvil merges for AppScope.
 */
package anvil.register.featureflags.com.squareup.tinysweeper

import com.squareup.dagger.AppScope
import com.squareup.featureflags.FeatureFlag
import com.squareup.tinysweeper.EnableTinysweeperAttestation

import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet

import shadow.com.squareup.anvil.annotations.ContributesTo

@Module
@ContributesTo(AppScope::class)
object EnableTinysweeperAttestationFeatureFlagsModule {

  /**
   * Each call returns that same object, which becomes one element of the set.
   */
  @Provides @IntoSet fun providesEnableTinysweeperAttestation(): FeatureFlag =
      EnableTinysweeperAttestation

}
