/*
 * Dagger factory for the FileThread Executor. get() takes a FileThreadHolder from its provider and
 * calls the module's provider method, wrapping the result in a null check.
 */
package com.squareup.thread

import dagger.internal.Factory
import dagger.internal.Preconditions
import java.util.concurrent.Executor
import javax.inject.Provider

public class FileThreadExecutorModule_ProvideFileThreadExecutorFactory(
  private val holder: Provider<FileThreadHolder>
) : Factory<Executor> {
  override public fun `get`(): Executor = provideFileThreadExecutor(holder.get())

  public companion object {
    @JvmStatic
    public fun create(holder: Provider<FileThreadHolder>):
        FileThreadExecutorModule_ProvideFileThreadExecutorFactory =
        FileThreadExecutorModule_ProvideFileThreadExecutorFactory(holder)

    // If the module method returns null, checkNotNull throws a NullPointerException carrying this
    // message instead of handing null on.
    @JvmStatic
    public fun provideFileThreadExecutor(holder: FileThreadHolder): Executor =
        Preconditions.checkNotNull(
          FileThreadExecutorModule.provideFileThreadExecutor(holder),
          "Cannot return null from a non-@Nullable @Provides method"
        )
  }
}
