/*
 * Exposes the holder's HandlerThread and ThreadEnforcer under the FileThread qualifier. It also
 * binds that same HandlerThread as the FileThread Thread, so requests for either thread type get
 * one object.
 */
package com.squareup.thread

import android.os.HandlerThread
import com.squareup.thread.enforcer.ThreadEnforcer
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
public abstract class FileThreadModule {
  @Binds @FileThread
  public abstract fun bindFileThread(@FileThread handlerThread: HandlerThread): Thread

  public companion object {
    @Provides @FileThread
    public fun provideFileHandlerThread(holder: FileThreadHolder): HandlerThread = holder.handlerThread

    @Provides @FileThread
    public fun provideFilethreadEnforcer(holder: FileThreadHolder): ThreadEnforcer = holder.enforcer
  }
}
