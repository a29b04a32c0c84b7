/*
 * Exposes the module's flag through Dagger's Factory interface, for code that builds the set
 * without calling the module directly. get, create and the static provider share no state.
 */
package anvil.register.featureflags.com.squareup.features.buyer.impl.features

import com.squareup.featureflags.FeatureFlag
import dagger.internal.Factory
import dagger.internal.Preconditions
import kotlin.jvm.JvmStatic

public object SpeAuthUseExistingSessionFeatureFlagsModule_ProvidesSpeAuthUseExistingSessionFactory :
    Factory<FeatureFlag> {
  /**
   * Delegates on every call without caching, which is cheap because the module returns an object.
   */
  public override fun `get`(): FeatureFlag = providesSpeAuthUseExistingSession()

  @JvmStatic
  public fun create(): SpeAuthUseExistingSessionFeatureFlagsModule_ProvidesSpeAuthUseExistingSessionFactory
      = SpeAuthUseExistingSessionFeatureFlagsModule_ProvidesSpeAuthUseExistingSessionFactory

  /**
   * Throws a NullPointerException with the message below if the module method ever returns null.
   */
  @JvmStatic
  public fun providesSpeAuthUseExistingSession(): FeatureFlag =
      Preconditions.checkNotNull(SpeAuthUseExistingSessionFeatureFlagsModule.providesSpeAuthUseExistingSession(),
      "Cannot return null from a non-@Nullable @Provides method")
}
