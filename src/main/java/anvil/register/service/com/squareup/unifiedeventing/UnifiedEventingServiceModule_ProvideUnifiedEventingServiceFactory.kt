/*
 * Dagger's factory for UnifiedEventingService. create wraps a Provider<ServiceCreator>. Each get()
 * asks that provider for a creator and builds through the static provideUnifiedEventingService,
 * which forwards to the module and throws on null.
 */
package anvil.register.service.com.squareup.unifiedeventing

import com.squareup.api.ServiceCreator
import com.squareup.unifiedeventing.UnifiedEventingService

import dagger.internal.Factory
import dagger.internal.Preconditions

import javax.inject.Provider

import kotlin.jvm.JvmStatic

/**
 * Silences these warnings for the whole class, among them use of internal Kotlin members and
 * members never called.
 */
@Suppress(
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "unused"
)
/** Factory Dagger calls for the unified eventing service. */
public class UnifiedEventingServiceModule_ProvideUnifiedEventingServiceFactory(
  private val serviceCreator: Provider<ServiceCreator>,
) : Factory<UnifiedEventingService> {
  /**
   * Calls the provider on each get(), so any sharing of the service depends on the scope, not on
   * this factory.
   */
  public override fun `get`(): UnifiedEventingService =
      provideUnifiedEventingService(serviceCreator.get())

  public companion object {
    // A static entry point, so Java code can create the factory without going through the
    // companion.
    @JvmStatic
    public fun create(serviceCreator: Provider<ServiceCreator>):
        UnifiedEventingServiceModule_ProvideUnifiedEventingServiceFactory =
        UnifiedEventingServiceModule_ProvideUnifiedEventingServiceFactory(serviceCreator)

    // Throws a NullPointerException with the message below if the module returns null.
    @JvmStatic
    public fun provideUnifiedEventingService(serviceCreator: ServiceCreator): UnifiedEventingService =
        Preconditions.checkNotNull(UnifiedEventingServiceModule.provideUnifiedEventingService(serviceCreator),
        "Cannot return null from a non-@Nullable @Provides method")
  }
}
