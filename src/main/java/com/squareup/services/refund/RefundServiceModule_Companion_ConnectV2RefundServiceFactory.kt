/*
 * Supplies ConnectV2RefundService to the dependency graph. On each call, get pulls a Retrofit from
 * its provider and hands it to the module's provider method, whose result must be non-null.
 */
package com.squareup.services.refund

import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import retrofit2.Retrofit

class RefundServiceModule_Companion_ConnectV2RefundServiceFactory(
  private val serviceCreator: Provider<Retrofit>,
  ) : Factory<ConnectV2RefundService> {
    override fun get(): ConnectV2RefundService {
      return connectV2RefundService(serviceCreator.get())
    }

    companion object {
      @JvmStatic
      fun create(serviceCreator: Provider<Retrofit>): RefundServiceModule_Companion_ConnectV2RefundServiceFactory {
        return RefundServiceModule_Companion_ConnectV2RefundServiceFactory(serviceCreator)
      }

      @JvmStatic
      fun connectV2RefundService(serviceCreator: Retrofit): ConnectV2RefundService {
        // checkNotNull throws with the message below if the module method returns null, instead of
        // letting null into a non-null binding.
        return Preconditions.checkNotNull(
          RefundServiceModule.connectV2RefundService(serviceCreator),
          "Cannot return null from a non-@Nullable @Provides method"
        )
      }
    }
  }
