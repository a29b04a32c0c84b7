/*
 * Adds the IsWorkflowDatadogTracerEnabled object to the Set<FeatureFlag> multibinding of every
 * Dagger component that Anvil merges for AppScope.
 */
package anvil.register.featureflags.com.squareup.workflow.flags

import com.squareup.dagger.AppScope
import com.squareup.featureflags.FeatureFlag
import com.squareup.workflow.flags.IsWorkflowDatadogTracerEnabled

import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet

import shadow.com.squareup.anvil.annotations.ContributesTo

@Module
@ContributesTo(AppScope::class)
object IsWorkflowDatadogTracerEnabledFeatureFlagsModule {

  @Provides
  @IntoSet
  fun providesIsWorkflowDatadogTracerEnabled(): FeatureFlag = IsWorkflowDatadogTracerEnabled

}
