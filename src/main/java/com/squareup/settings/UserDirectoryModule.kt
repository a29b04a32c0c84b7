/*
 * Provides two per-user directories for the logged-in scope, both built by Users.getUserDirectory
 * from a base directory and a name. The plain directory uses the injected data directory with the
 * raw user id. The global directory uses globalFilesDir with a prefixed id.
 */
package com.squareup.settings

import com.squareup.appenginenamespacing.GlobalFileProvider
import com.squareup.dagger.LoggedInScope
import com.squareup.user.UserDirectory
import com.squareup.user.UserGlobalDirectory
import com.squareup.user.UserId
import com.squareup.user.Users
import com.squareup.util.Data
import dagger.Module
import dagger.Provides
import java.io.File
import shadow.com.squareup.anvil.annotations.ContributesTo

@Module
@ContributesTo(LoggedInScope::class)
object UserDirectoryModule {
  private const val GLOBAL_USER_DIRECTORY_PREFIX = "global-"

  @Provides
  @UserDirectory
  fun provideUserDataDirectory(
    @Data dataDirectory: File,
    @UserId userId: String
  ): File = Users.getUserDirectory(dataDirectory, userId)

  /**
   * For example, the user id u1 becomes the name global-u1 under
   * globalFileProvider.globalFilesDir.
   */
  @Provides
  @UserGlobalDirectory
  fun provideUserGlobalDataDirectory(
    globalFileProvider: GlobalFileProvider,
    @UserId userId: String
  ): File = Users.getUserDirectory(globalFileProvider.globalFilesDir, GLOBAL_USER_DIRECTORY_PREFIX + userId)
}
