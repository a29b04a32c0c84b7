/*
 * Supplies PlayIntegrityScope instances to Dagger from a Provider of PlayIntegrityRunner. get()
 * resolves that provider and passes the runner to newInstance.
 */
package com.squareup.playintegrity

import com.squareup.playintegritywrapper.PlayIntegrityRunner
import dagger.internal.Factory
import javax.inject.Provider
import kotlin.jvm.JvmStatic

class PlayIntegrityScope_Factory(
  private val playIntegrityRunner: Provider<PlayIntegrityRunner>
) : Factory<PlayIntegrityScope> {

  override fun get(): PlayIntegrityScope {
    return newInstance(playIntegrityRunner.get())
  }

  companion object {
    @JvmStatic
    fun create(playIntegrityRunner: Provider<PlayIntegrityRunner>): PlayIntegrityScope_Factory {
      return PlayIntegrityScope_Factory(playIntegrityRunner)
    }

    @JvmStatic
    fun newInstance(playIntegrityRunner: PlayIntegrityRunner): PlayIntegrityScope {
      return PlayIntegrityScope(playIntegrityRunner)
    }
  }
}
