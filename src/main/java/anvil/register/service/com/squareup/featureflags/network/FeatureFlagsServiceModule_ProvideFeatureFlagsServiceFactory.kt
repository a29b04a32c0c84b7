/*
 * This is the Dagger factory for FeatureFlagsService. get() takes a ServiceCreator from its
 * provider and passes it to the static provide function. That function delegates to
 * FeatureFlagsServiceModule and rejects a null result.
 */
package anvil.register.service.com.squareup.featureflags.network

import com.squareup.api.ServiceCreator
import com.squareup.featureflags.network.FeatureFlagsService

import dagger.internal.Factory
import dagger.internal.Preconditions

import javax.inject.Provider

import kotlin.jvm.JvmStatic

@Suppress(
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "unused"
)
public class FeatureFlagsServiceModule_ProvideFeatureFlagsServiceFactory(
  private val serviceCreator: Provider<ServiceCreator>,
) : Factory<FeatureFlagsService> {
  /**
   * Nothing is cached here: each get() asks the provider for a creator and calls the module again.
   */
  public override fun `get`(): FeatureFlagsService =
      provideFeatureFlagsService(serviceCreator.get())

  public companion object {
    // This is the static entry point that generated component code uses to build the factory from
    // the ServiceCreator provider.
    @JvmStatic
    public fun create(serviceCreator: Provider<ServiceCreator>):
        FeatureFlagsServiceModule_ProvideFeatureFlagsServiceFactory =
        FeatureFlagsServiceModule_ProvideFeatureFlagsServiceFactory(serviceCreator)

    // A null returned by the module ends in a NullPointerException that carries the message below.
    @JvmStatic
    public fun provideFeatureFlagsService(serviceCreator: ServiceCreator): FeatureFlagsService =
        Preconditions.checkNotNull(FeatureFlagsServiceModule.provideFeatureFlagsService(serviceCreator),
        "Cannot return null from a non-@Nullable @Provides method")
  }
}
