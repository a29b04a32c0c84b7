/*
 * Supplies the DeveloperTouchWarningOnPin set binding to the Dagger component through one
 * stateless singleton. The component can call the static provider directly or call get(), and both
 * return the module's object.
 */
package anvil.register.featureflags.com.squareup.pinpad.dialog

import com.squareup.featureflags.FeatureFlag

import dagger.internal.Factory
import dagger.internal.Preconditions

import kotlin.jvm.JvmStatic

public object DeveloperTouchWarningOnPinFeatureFlagsModule_ProvidesDeveloperTouchWarningOnPinFactory : Factory<FeatureFlag> {
  override fun get(): FeatureFlag = providesDeveloperTouchWarningOnPin()

  /**
   * Returns the singleton itself, since the factory has no dependencies or state to capture.
   */
  @JvmStatic
  public fun create(): DeveloperTouchWarningOnPinFeatureFlagsModule_ProvidesDeveloperTouchWarningOnPinFactory =
      this

  /**
   * checkNotNull throws NullPointerException with this message if the module ever yields null.
   */
  @JvmStatic
  public fun providesDeveloperTouchWarningOnPin(): FeatureFlag =
      Preconditions.checkNotNull<FeatureFlag>(DeveloperTouchWarningOnPinFeatureFlagsModule.providesDeveloperTouchWarningOnPin(),
      "Cannot return null from a non-@Nullable @Provides method")
}
