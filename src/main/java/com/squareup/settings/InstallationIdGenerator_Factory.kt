/*
 * Dagger Factory that builds a new InstallationIdGenerator on every get() from the Unique its
 * provider returns. create() wraps the provider, and newInstance() does the construction directly.
 */
package com.squareup.settings

import com.squareup.util.Unique
import dagger.internal.Factory
import javax.inject.Provider

class InstallationIdGenerator_Factory(
  private val unique: Provider<Unique>
) : Factory<InstallationIdGenerator> {
  override fun get(): InstallationIdGenerator {
    return newInstance(unique.get())
  }

  companion object {
    @JvmStatic
    fun create(unique: Provider<Unique>): InstallationIdGenerator_Factory {
      return InstallationIdGenerator_Factory(unique)
    }

    @JvmStatic
    fun newInstance(unique: Unique): InstallationIdGenerator {
      return InstallationIdGenerator(unique)
    }
  }
}
