/*
 * Contributes two bindings to the app-scoped Dagger graph. The first adds the
 * CanUseOfflineOrdersForNextGenFlag object to the multibound Set<FeatureFlag>. The second adds its
 * key string to a separate Set<String> qualified by @PrioritizeInBugsnag.
 */
package anvil.register.featureflags.com.squareup.payment

import com.squareup.dagger.AppScope
import com.squareup.featureflags.FeatureFlag
import com.squareup.featureflags.anvil.PrioritizeInBugsnag
import com.squareup.payment.CanUseOfflineOrdersForNextGenFlag

import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet

import shadow.com.squareup.anvil.annotations.ContributesTo

@Module
@ContributesTo(AppScope::class)
internal object CanUseOfflineOrdersForNextGenFlagFeatureFlagsModule {
  @Provides
  @IntoSet
  fun providesCanUseOfflineOrdersForNextGenFlag(): FeatureFlag =
      CanUseOfflineOrdersForNextGenFlag
  /**
   * Only qualified requests see this string, because the qualifier keeps it out of any unqualified
   * Set<String>.
   */
  @Provides
  @IntoSet
  @PrioritizeInBugsnag
  fun providesCanUseOfflineOrdersForNextGenFlagKeyForBugsnag(): String =
      "paymentflow-can-use-offline-orders-for-nextgen"
}
