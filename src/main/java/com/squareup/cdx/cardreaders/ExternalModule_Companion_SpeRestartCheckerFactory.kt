/*
 * Wraps ExternalModule's SpeRestartChecker provision in a singleton Factory whose get() and static
 * method both return the module's result.
 */
package com.squareup.cdx.cardreaders

import com.squareup.cardreader.squid.common.SpeRestartChecker

import dagger.internal.Factory
import dagger.internal.Preconditions

import kotlin.jvm.JvmStatic

public object ExternalModule_Companion_SpeRestartCheckerFactory : Factory<SpeRestartChecker> {
  override fun `get`(): SpeRestartChecker = speRestartChecker()

  @JvmStatic
  public fun create(): ExternalModule_Companion_SpeRestartCheckerFactory = this

  /**
   * Each call asks the module again, and a null result fails with NullPointerException carrying
   * the message.
   */
  @JvmStatic
  public fun speRestartChecker(): SpeRestartChecker =
      Preconditions.checkNotNull(ExternalModule.speRestartChecker(), "Cannot return null from a non-@Nullable @Provides method")
}
