/*
 * Serves the view events flag to Dagger through a Factory<FeatureFlag>. get forwards to the static
 * provider, which calls the module method and checks that the returned value is not null. No
 * fields are shared between calls.
 */
package anvil.register.featureflags.com.squareup.logdriver.featureflags

import com.squareup.featureflags.FeatureFlag
import dagger.internal.Factory
import dagger.internal.Preconditions
import kotlin.jvm.JvmStatic

public object LogdriverShouldLogEs1ViewEventsFeatureFlagsModule_ProvidesLogdriverShouldLogEs1ViewEventsFactory :
    Factory<FeatureFlag> {
  /**
   * Forwards on every call rather than storing the flag.
   */
  public override fun `get`(): FeatureFlag = providesLogdriverShouldLogEs1ViewEvents()

  /**
   * Returns this object, so there is only one factory instance.
   */
  @JvmStatic
  public fun create(): LogdriverShouldLogEs1ViewEventsFeatureFlagsModule_ProvidesLogdriverShouldLogEs1ViewEventsFactory
      = LogdriverShouldLogEs1ViewEventsFeatureFlagsModule_ProvidesLogdriverShouldLogEs1ViewEventsFactory

  /**
   * A null from the module becomes a NullPointerException with this message.
   */
  @JvmStatic
  public fun providesLogdriverShouldLogEs1ViewEvents(): FeatureFlag =
      Preconditions.checkNotNull(LogdriverShouldLogEs1ViewEventsFeatureFlagsModule.providesLogdriverShouldLogEs1ViewEvents(),
      "Cannot return null from a non-@Nullable @Provides method")
}
