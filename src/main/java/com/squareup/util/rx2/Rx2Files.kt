package com.squareup.util.rx2

import android.os.FileObserver
import io.reactivex.Observable
import io.reactivex.annotations.CheckReturnValue
import java.io.File

object Rx2Files {

  /**
   * Returns an observable that will emit [file] whenever the OS reports one of the events in
   * [mask] for it.
   */
  @CheckReturnValue
  fun watch(file: File, mask: Int = FileObserver.ALL_EVENTS): Observable<File> {
    return Observable.create { emitter ->
      val observer: FileObserver = object : FileObserver(file.path, mask) {
        override fun onEvent(
          event: Int,
          path: String?
        ) {
          // Every event in the mask emits the same watched file; the event code and relative path
          // are dropped.
          emitter.onNext(file)
        }
      }
      // The cancellable is registered before watching starts, so disposing the stream always stops
      // the observer and no native watch is left running.
      emitter.setCancellable { observer.stopWatching() }
      observer.startWatching()
    }
  }

  /**
   * Returns an observable that will emit [file] when the OS notices the file has been modified.
   */
  @JvmStatic
  @CheckReturnValue fun watchForModification(file: File): Observable<File> {
    return watch(file, FileObserver.MODIFY)
  }
}
