/*
 * Supplies the AuthInterceptor that HttpModule contributes to its set, as a Dagger Factory. Each
 * get() calls HttpModule.provideAuthInterceptor with the held session-token provider, so every
 * call creates a new AuthHttpInterceptor. Keeping a single AppScope instance must happen outside
 * this class.
 */
package com.squareup.http

import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import kotlin.jvm.JvmStatic

public class HttpModule_Companion_ProvideAuthInterceptorFactory(
  private val sessionTokenProvider: Provider<String?>,
) : Factory<AuthInterceptor> {
  override fun `get`(): AuthInterceptor = provideAuthInterceptor(sessionTokenProvider)

  public companion object {
    @JvmStatic
    public fun create(sessionTokenProvider: Provider<String?>):
        HttpModule_Companion_ProvideAuthInterceptorFactory =
        HttpModule_Companion_ProvideAuthInterceptorFactory(sessionTokenProvider)

    @JvmStatic
    public fun provideAuthInterceptor(sessionTokenProvider: Provider<String?>): AuthInterceptor =
        Preconditions.checkNotNull(
            HttpModule.provideAuthInterceptor(sessionTokenProvider),
            "Cannot return null from a non-@Nullable @Provides method",
        )
  }
}
