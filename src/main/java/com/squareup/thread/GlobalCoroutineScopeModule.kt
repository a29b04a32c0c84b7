/*
 * Dagger module contributed to AppScope that wraps the @Main CoroutineContext in one @GlobalScope
 * CoroutineScope per AppScope component.
 */
package com.squareup.thread

import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import dagger.Module
import dagger.Provides
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import shadow.com.squareup.anvil.annotations.ContributesTo

@ContributesTo(AppScope::class)
@Module
class GlobalCoroutineScopeModule {
  @Provides
  @GlobalScope
  @SingleIn(AppScope::class)
  fun provideCoroutineScope(@Main context: CoroutineContext): CoroutineScope {
    // CoroutineScope() adds a Job when the context has none.
    return CoroutineScope(context)
  }
}
