/*
 * Supplies the per-user data directory to the injector. Each get call reads the data directory and
 * the user id from their providers and hands them to UserDirectoryModule.provideUserDataDirectory,
 * so a new File is built on every call.
 */
package com.squareup.settings

import dagger.internal.Factory
import dagger.internal.Preconditions
import java.io.File
import javax.inject.Provider
import kotlin.jvm.JvmStatic

public class UserDirectoryModule_ProvideUserDataDirectoryFactory(
  private val dataDirectory: Provider<File>,
  private val userId: Provider<String>,
) : Factory<File> {
  public override fun `get`(): File = provideUserDataDirectory(dataDirectory.`get`(), userId.`get`())

  public companion object {
    @JvmStatic
    public fun create(dataDirectory: Provider<File>, userId: Provider<String>):
        UserDirectoryModule_ProvideUserDataDirectoryFactory =
        UserDirectoryModule_ProvideUserDataDirectoryFactory(dataDirectory, userId)

    // checkNotNull throws a NullPointerException with the given message if the module returns
    // null, so a null result is never injected.
    @JvmStatic
    public fun provideUserDataDirectory(dataDirectory: File, userId: String): File =
        Preconditions.checkNotNull(UserDirectoryModule.provideUserDataDirectory(dataDirectory, userId),
            "Cannot return null from a non-@Nullable @Provides method")
  }
}
