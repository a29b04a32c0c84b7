/*
 * Dagger factory for FlatJsonTypeParser that holds providers rather than values. Each get resolves
 * a Gson and a thread enforcer at that moment and constructs a new parser through newInstance.
 */
package com.squareup.featureflags.jsonflags

import com.google.gson.Gson
import com.squareup.thread.enforcer.ThreadEnforcer
import dagger.internal.Factory
import javax.inject.Provider
import kotlin.jvm.JvmStatic

@Suppress("DeobfuscatedPublicSdkClass")
public class FlatJsonTypeParser_Factory(gson: Provider<Gson>,
    threadEnforcer: Provider<ThreadEnforcer>) : Factory<FlatJsonTypeParser> {
  private val gson: Provider<Gson>

  private val threadEnforcer: Provider<ThreadEnforcer>

  init {
    this.gson = gson
    this.threadEnforcer = threadEnforcer
  }

  public override fun `get`(): FlatJsonTypeParser = newInstance(gson.get(), threadEnforcer.get())

  public companion object {
    @JvmStatic
    public fun create(gson: Provider<Gson>, threadEnforcer: Provider<ThreadEnforcer>):
        FlatJsonTypeParser_Factory {
      return FlatJsonTypeParser_Factory(gson, threadEnforcer)
    }

    // Direct construction for callers that already hold resolved dependencies instead of
    // providers.
    @JvmStatic
    public fun newInstance(gson: Gson, threadEnforcer: ThreadEnforcer): FlatJsonTypeParser =
        FlatJsonTypeParser(gson, threadEnforcer)
  }
}
