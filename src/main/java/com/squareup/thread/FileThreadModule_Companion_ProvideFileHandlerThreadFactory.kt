/*
 * Dagger factory for the FileThread HandlerThread. get() reads a FileThreadHolder from the
 * provider and returns its handlerThread through a null check.
 */
package com.squareup.thread

import android.os.HandlerThread
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

public class FileThreadModule_Companion_ProvideFileHandlerThreadFactory(
  private val holder: Provider<FileThreadHolder>
) : Factory<HandlerThread> {
  override public fun `get`(): HandlerThread = provideFileHandlerThread(holder.get())

  public companion object {
    @JvmStatic
    public fun create(holder: Provider<FileThreadHolder>):
        FileThreadModule_Companion_ProvideFileHandlerThreadFactory =
        FileThreadModule_Companion_ProvideFileHandlerThreadFactory(holder)

    // Returns the holder's already-started thread. A null result would make checkNotNull throw a
    // NullPointerException with this message.
    @JvmStatic
    public fun provideFileHandlerThread(holder: FileThreadHolder): HandlerThread =
        Preconditions.checkNotNull(
          FileThreadModule.provideFileHandlerThread(holder),
          "Cannot return null from a non-@Nullable @Provides method"
        )
  }
}
