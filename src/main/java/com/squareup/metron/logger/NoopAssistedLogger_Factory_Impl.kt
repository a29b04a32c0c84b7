/*
 * Adapts NoopAssistedLogger_Factory to the NoopAssistedLogger.Factory interface by forwarding
 * create to its get. The companion methods wrap a single adapter in a Dagger InstanceFactory, so
 * the returned provider hands out that same adapter on every get.
 */
package com.squareup.metron.logger

import com.squareup.cdp.CdpClient
import dagger.internal.InstanceFactory
import javax.inject.Provider

public class NoopAssistedLogger_Factory_Impl(
  private val delegateFactory: NoopAssistedLogger_Factory,
) : NoopAssistedLogger.Factory {
  public override fun create(cdpClient: CdpClient): NoopAssistedLogger =
      delegateFactory.get(cdpClient)

  public companion object {
    @JvmStatic
    public fun create(delegateFactory: NoopAssistedLogger_Factory):
        Provider<NoopAssistedLogger.Factory> {
      val factoryProvider = InstanceFactory.create(NoopAssistedLogger_Factory_Impl(delegateFactory))
      return factoryProvider as Provider<NoopAssistedLogger.Factory>
    }

    // Builds the same provider as create and differs only in the declared type:
    // dagger.internal.Provider rather than javax.inject.Provider.
    @JvmStatic
    public fun createFactoryProvider(delegateFactory: NoopAssistedLogger_Factory):
        dagger.internal.Provider<NoopAssistedLogger.Factory> {
      val factoryProvider = InstanceFactory.create(NoopAssistedLogger_Factory_Impl(delegateFactory))
      return factoryProvider as dagger.internal.Provider<NoopAssistedLogger.Factory>
    }
  }
}
