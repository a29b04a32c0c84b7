/*
 * Dagger factory whose get builds a new CrashUserIdentifierRelay each call, while create returns
 * this single shared factory object.
 */
package com.squareup.crash

import dagger.internal.Factory
import kotlin.jvm.JvmStatic

public object CrashUserIdentifierRelay_Factory : Factory<CrashUserIdentifierRelay> {
  public override fun `get`(): CrashUserIdentifierRelay = newInstance()

  @JvmStatic
  public fun create(): CrashUserIdentifierRelay_Factory = this

  @JvmStatic
  public fun newInstance(): CrashUserIdentifierRelay = CrashUserIdentifierRelay()
}
