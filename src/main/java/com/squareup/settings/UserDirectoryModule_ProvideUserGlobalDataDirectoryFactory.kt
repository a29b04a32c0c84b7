/*
 * Supplies the per-user global directory to the injector. Each get call reads the
 * GlobalFileProvider and the user id from their providers and passes them to
 * UserDirectoryModule.provideUserGlobalDataDirectory, so a fresh File is built on every call.
 * create only stores the two providers and reads neither of them.
 */
package com.squareup.settings

import com.squareup.appenginenamespacing.GlobalFileProvider
import dagger.internal.Factory
import dagger.internal.Preconditions
import java.io.File
import javax.inject.Provider
import kotlin.jvm.JvmStatic

public class UserDirectoryModule_ProvideUserGlobalDataDirectoryFactory(
  private val globalFileProvider: Provider<GlobalFileProvider>,
  private val userId: Provider<String>,
) : Factory<File> {
  public override fun `get`(): File = provideUserGlobalDataDirectory(globalFileProvider.`get`(),
      userId.`get`())

  public companion object {
    @JvmStatic
    public fun create(globalFileProvider: Provider<GlobalFileProvider>,
        userId: Provider<String>): UserDirectoryModule_ProvideUserGlobalDataDirectoryFactory =
        UserDirectoryModule_ProvideUserGlobalDataDirectoryFactory(globalFileProvider, userId)

    // If the module returns null, checkNotNull throws a NullPointerException with the given
    // message instead of returning null to a non-nullable injection site.
    @JvmStatic
    public fun provideUserGlobalDataDirectory(globalFileProvider: GlobalFileProvider,
        userId: String): File =
        Preconditions.checkNotNull(UserDirectoryModule.provideUserGlobalDataDirectory(globalFileProvider,
            userId), "Cannot return null from a non-@Nullable @Provides method")
  }
}
