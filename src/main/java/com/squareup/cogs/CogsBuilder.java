/*
 * Assembles a RealCogs catalog service from the endpoints, threads, storage and settings given to
 * the constructor, plus any synthetic table readers registered before build. The constructor
 * already creates the HTTP thread pool and the sync message handler that uses it, so every
 * RealCogs built from one builder shares both. build must run on the main thread. It adapts the
 * app clock to the catalog's clock type, takes a snapshot of the reader list, and passes one
 * update dispatcher to both the SQLite store factory and RealCogs.
 */
package com.squareup.cogs;

import android.app.Application;

import com.squareup.FileThreadEnforcer;
import com.squareup.badbus.BadEventSink;
import com.squareup.persistent.PersistentFactory;
import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogObjectType;
import com.squareup.shared.catalog.CatalogEndpoint;
import com.squareup.shared.catalog.CatalogFile;
import com.squareup.shared.catalog.CogsMigrationFlags;
import com.squareup.shared.catalog.StorageMetadata;
import com.squareup.shared.catalog.connectv2.sync.CatalogConnectV2Endpoint;
import com.squareup.shared.catalog.logging.CatalogAnalytics;
import com.squareup.shared.catalog.logging.CatalogLogger;
import com.squareup.shared.catalog.sync.CatalogMessage;
import com.squareup.shared.catalog.sync.CatalogSyncHandler;
import com.squareup.shared.catalog.synthetictables.SyntheticTableReader;
import com.squareup.thread.enforcer.AndroidMainThreadEnforcer;
import com.squareup.thread.executor.Executors;
import com.squareup.thread.executor.MainThread;
import com.squareup.util.Clock;

import io.reactivex.Scheduler;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Builder for the Cogs service.
 */
public final class CogsBuilder {
  private final CatalogEndpoint endpoint;
  private final CatalogConnectV2Endpoint connectV2Endpoint;
  private final Scheduler mainScheduler;
  private final MainThread mainThread;
  private final PersistentFactory persistent;
  private final FileThreadEnforcer fileThreadEnforcer;
  private final File userDir;
  private final CatalogMessage.Handler messageHandler;
  private final Executor fileThreadExecutor;
  private final Executor httpThreadExecutor;
  private final CatalogAnalytics analytics;
  private final Clock clock;
  private final Application applicationContext;
  private final BadEventSink eventSink;
  private final List<SyntheticTableReader> syntheticTableReaders = new ArrayList<>();
  private final List<CatalogObjectType> supportedConnectV2ObjectTypes;
  private final CogsMigrationFlags cogsMigrationFlags;

  public CogsBuilder(CatalogEndpoint endpoint,
      CatalogConnectV2Endpoint connectV2Endpoint, Scheduler mainScheduler,
      MainThread mainThread, PersistentFactory persistent,
      FileThreadEnforcer fileThreadEnforcer, File userDir,
      Executor fileThreadExecutor, CatalogAnalytics analytics,
      Clock clock, Application applicationContext, BadEventSink sink,
      List<CatalogObjectType> supportedConnectV2ObjectTypes,
      CogsMigrationFlags cogsMigrationFlags) {
    this.endpoint = endpoint;
    this.mainScheduler = mainScheduler;
    this.mainThread = mainThread;
    this.persistent = persistent;
    this.fileThreadEnforcer = fileThreadEnforcer;
    this.userDir = userDir;
    // The pool is created once per builder, before messageHandler, because CatalogSyncHandler
    // takes it as an argument. Its threads come from HttpThreadFactory, so they get numbered names
    // and remote logging of uncaught exceptions.
    httpThreadExecutor = Executors.newCachedThreadPool(new HttpThreadFactory());
    this.messageHandler =
        new CatalogSyncHandler(endpoint, mainThread, fileThreadExecutor, httpThreadExecutor);
    this.fileThreadExecutor = fileThreadExecutor;
    this.analytics = analytics;
    this.clock = clock;
    this.applicationContext = applicationContext;
    this.eventSink = sink;
    // This is a read-only view over the caller's list, not a copy, so later changes the caller
    // makes to that list still show through.
    this.supportedConnectV2ObjectTypes = Collections.unmodifiableList(supportedConnectV2ObjectTypes);
    this.connectV2Endpoint = connectV2Endpoint;
    this.cogsMigrationFlags = cogsMigrationFlags;
  }

  /**
   * Register a synthetic table reader.
   *
   * @param syntheticTableReader An implementation of {@link SyntheticTableReader}.
   * @return This builder.
   */
  public CogsBuilder registerSyntheticTableReader(SyntheticTableReader syntheticTableReader) {
    // Readers registered after build() are not seen by instances already built, because build
    // copies the list.
    syntheticTableReaders.add(syntheticTableReader);
    return this;
  }

  public RealCogs build() {
    // The main-thread requirement is checked first, before any store, dispatcher or clock adapter
    // is created.
    AndroidMainThreadEnforcer.checkMainThread("Cannot get a COGS reference from outside the main thread.");

    // Anonymous adapter that forwards both timing methods to the injected Clock, so catalog code
    // reads the app's clock through its own Clock type.
    com.squareup.shared.catalog.logging.Clock catalogClock = new com.squareup.shared.catalog.logging.Clock() {
      @Override public long getElapsedRealtime() {
        return clock.getElapsedRealtime();
      }

      @Override public long getUptimeMillis() {
        return clock.getUptimeMillis();
      }
    };
    // Copying before wrapping fixes this build's readers, so later registerSyntheticTableReader
    // calls don't change the lists held by the store factory and RealCogs.
    List<SyntheticTableReader> readers = Collections.unmodifiableList(new ArrayList<>(syntheticTableReaders));
    // This single dispatcher instance is given both to the store factory and to RealCogs.
    RealCatalogUpdateDispatcher updateDispatcher = new RealCatalogUpdateDispatcher(eventSink, mainThread);
    SqliteCatalogStoreFactory factory = new SqliteCatalogStoreFactory(applicationContext,
        updateDispatcher, readers, catalogClock, fileThreadEnforcer);
    return new RealCogs(factory, new CatalogVersionFile(persistent), readers, mainScheduler, mainThread,
        fileThreadEnforcer, userDir, endpoint, messageHandler, fileThreadExecutor, analytics,
        catalogClock, updateDispatcher, supportedConnectV2ObjectTypes, connectV2Endpoint,
        httpThreadExecutor, cogsMigrationFlags);
  }

  /**
   * Persists StorageMetadata as JSON through PersistentFactory; both reading and writing block
   * until the file operation finishes.
   */
  private static final class CatalogVersionFile implements CatalogFile<StorageMetadata> {
    private final PersistentFactory persistent;

    CatalogVersionFile(PersistentFactory persistent) {
      this.persistent = persistent;
    }

    @Override public StorageMetadata readValue(File file) {
      return persistent.<StorageMetadata>getJsonFile(file, StorageMetadata.class).getSynchronous();
    }

    @Override public void writeValue(File file, StorageMetadata value) {
      persistent.getJsonFile(file, StorageMetadata.class).setSynchronous(value);
    }
  }

  private final static class HttpThreadFactory implements ThreadFactory {

    private final AtomicInteger count;

    HttpThreadFactory() {
      this.count = new AtomicInteger(0);
    }

    /**
     * Shared by all threads from every factory; it logs the exception together with the thread's
     * name, for example "Sq-HttpBackgroundThread-0".
     */
    private static final Thread.UncaughtExceptionHandler uncaughtExceptionHandler =
        (t, e) -> CatalogLogger.Logger.remoteLog(e, "Uncaught exception on catalog http thread: " + t.getName());

    @Override public Thread newThread(Runnable runnable) {
      // count starts at 0 and getAndIncrement gives each new thread the next number, so names stay
      // distinct within one factory even when threads are created concurrently.
      Thread thread = new Thread(runnable, "Sq-HttpBackgroundThread-" + count.getAndIncrement());
      thread.setUncaughtExceptionHandler(uncaughtExceptionHandler);
      return thread;
    }
  }
}
