package com.squareup.thread

import com.squareup.dagger.ForScope
import com.squareup.dagger.ShellScope
import com.squareup.dagger.SingleIn
import dagger.Module
import dagger.Provides
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import shadow.com.squareup.anvil.annotations.ContributesTo

/**
 * The shell scope's coroutine scope, on the main context like the app's global one.
 */
@ContributesTo(ShellScope::class)
@Module
object ShellCoroutineScopeModule {
  @Provides
  @ForScope(ShellScope::class)
  @SingleIn(ShellScope::class)
  fun provideShellCoroutineScope(@Main context: CoroutineContext): CoroutineScope =
    CoroutineScope(context)
}
