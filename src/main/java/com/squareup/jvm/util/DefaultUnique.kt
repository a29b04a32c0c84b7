/*
 * Stateless singleton producing a fresh random identifier per generate call, bound as Unique in
 * two scopes.
 */
package com.squareup.jvm.util

import com.squareup.dagger.AppScope
import com.squareup.dagger.ShellScope
import com.squareup.util.Unique
import java.util.UUID
import shadow.com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(AppScope::class)
@ContributesBinding(ShellScope::class)
object DefaultUnique : Unique {
  /**
   * A version 4 random UUID, rendered as 36 hexadecimal and hyphen characters.
   */
  override fun generate(): String = UUID.randomUUID().toString()
}
