/*
 * Supplies BadUsers from the binding module through a stateless object. create returns the object
 * itself, and get delegates to provideBadUsers.
 */
package com.squareup.user

import dagger.internal.Factory
import dagger.internal.Preconditions

object RealBadUsers_BadUsers_AppScope_BindingModule_895a3378_ProvideBadUsersFactory : Factory<BadUsers> {
  override fun `get`(): BadUsers = provideBadUsers()

  @JvmStatic
  fun create(): RealBadUsers_BadUsers_AppScope_BindingModule_895a3378_ProvideBadUsersFactory =
      this

  /**
   * Throws with this message if the module ever returns null.
   */
  @JvmStatic
  fun provideBadUsers(): BadUsers =
      Preconditions.checkNotNull(RealBadUsers_BadUsers_AppScope_BindingModule_895a3378.provideBadUsers(),
      "Cannot return null from a non-@Nullable @Provides method")
}
