/*
 * Dagger factory that builds a LatestLocationStore from four providers, taking a value from each
 * provider on every get. create wraps the providers, and newInstance passes plain values to the
 * injecting constructor, which works out the persistent file itself.
 */
package com.squareup.core.location

import com.google.gson.Gson
import com.squareup.persistent.PersistentFactory
import dagger.internal.Factory
import java.io.File
import java.util.concurrent.Executor
import javax.inject.Provider

class LatestLocationStore_Factory(gson: Provider<Gson>, dataDirectory: Provider<File>,
    persistentFactory: Provider<PersistentFactory>, fileThreadExecutor: Provider<Executor>) : Factory<LatestLocationStore> {
  private val gson: Provider<Gson>

  private val dataDirectory: Provider<File>

  private val persistentFactory: Provider<PersistentFactory>

  private val fileThreadExecutor: Provider<Executor>

  /**
   * Builds a new store on every call.
   */
  override fun get(): LatestLocationStore {
    return newInstance(gson.get(), dataDirectory.get(), persistentFactory.get(), fileThreadExecutor.get())
  }

  companion object {
    @JvmStatic fun create(gson: Provider<Gson>, dataDirectory: Provider<File>,
        persistentFactory: Provider<PersistentFactory>,
        fileThreadExecutor: Provider<Executor>): LatestLocationStore_Factory {
      return LatestLocationStore_Factory(gson, dataDirectory, persistentFactory,
          fileThreadExecutor)
    }

    /**
     * Calls the four-argument constructor, so the store's file name is set there and not here.
     */
    @JvmStatic fun newInstance(gson: Gson, dataDirectory: File, persistentFactory: PersistentFactory,
        fileThreadExecutor: Executor): LatestLocationStore {
      return LatestLocationStore(gson, dataDirectory, persistentFactory, fileThreadExecutor)
    }
  }

  /**
   * The provider fields have no initializer and are assigned here from the constructor parameters.
   */
  init {
    this.gson = gson
    this.dataDirectory = dataDirectory
    this.persistentFactory = persistentFactory
    this.fileThreadExecutor = fileThreadExecutor
  }
}
