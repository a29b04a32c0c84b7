/*
 * Wraps reading and writing a java.util.Properties file in Rx2 types whose file I/O runs only when
 * subscribed. The update method chains load into save, so one subscription reads the file, applies
 * the lambda and rewrites it.
 */
package com.squareup.util.rx2

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.annotations.CheckReturnValue
import java.io.File
import java.util.Properties
import kotlin.jvm.JvmStatic

object Rx2Properties {

  @CheckReturnValue
  @JvmStatic
  fun load(file: File): Single<Properties> {
    return Single.fromCallable {
      Properties()
        .also { props ->
          if (file.exists() && file.canRead()) {
            file.inputStream()
              .use { props.load(it) }
          }
        }
    }
  }

  @CheckReturnValue
  fun save(
    file: File,
    props: Properties
  ): Completable {
    return Completable.fromAction {
      file.outputStream()
        .use { props.store(it, null) }
    }
  }

  @CheckReturnValue
  @JvmStatic
  fun update(
    file: File,
    update: Properties.() -> Unit
  ): Completable {
    return load(file)
      .flatMapCompletable { props ->
        props.apply(update)
        save(file, props)
      }
  }

  /**
   * Overwrites the file with empty Properties rather than deleting it.
   */
  @CheckReturnValue
  fun clear(file: File): Completable {
    // Just re-write an empty file
    return save(file, Properties())
  }
}
