/*
 * Dagger factory that builds MortarCoroutineGlue from providers of the main coroutine context and
 * the thread enforcer. create stores the two providers. Each get call pulls a value from both and
 * hands them to newInstance, which calls the constructor directly.
 */
package com.squareup.mortar

import com.squareup.thread.enforcer.ThreadEnforcer
import dagger.internal.Factory
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.JvmStatic

@Suppress(
  "unchecked",
  "KotlinInternal",
  "KotlinInternalInJava",
  "cast",
  "deprecation",
  "nullness:initialization.field.uninitialized"
)
public class MortarCoroutineGlue_Factory(
  private val mainContext: Provider<CoroutineContext>,
  private val mainThreadEnforcer: Provider<ThreadEnforcer>
) : Factory<MortarCoroutineGlue> {
  /**
   * Resolves both providers on every call, so instances are shared only as far as the providers
   * share their values.
   */
  override fun `get`(): MortarCoroutineGlue = newInstance(
      mainContext.get(), mainThreadEnforcer.get())

  public companion object {
    @JvmStatic
    public fun create(mainContext: Provider<CoroutineContext>,
        mainThreadEnforcer: Provider<ThreadEnforcer>): MortarCoroutineGlue_Factory =
        MortarCoroutineGlue_Factory(mainContext, mainThreadEnforcer)

    @JvmStatic
    public fun newInstance(mainContext: CoroutineContext, mainThreadEnforcer: ThreadEnforcer):
        MortarCoroutineGlue = MortarCoroutineGlue(mainContext, mainThreadEnforcer)
  }
}
