/*
 * Builds and runs a log pipeline. The Builder only stores settings, and build() then wires the
 * parts together. It creates disk SQLite persistence, wrapped in a hybrid in-memory store when a
 * flag is on, and an uploader chain of logging decorator, summarizing uploader and batch
 * processor. It also creates an upload scheduler and an orchestrator, and passes them all to the
 * subclass's createLogDriver. The driver notifies the observer of each app log and timestamps it
 * on the caller's thread. It then filters and converts the log, either on a coroutine scope or
 * blocking, and hands it to the orchestrator. A volatile shutdown flag is checked both before and
 * inside that work.
 */
package com.squareup.logdriver

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Build
import android.os.Looper
import android.os.SystemClock
import com.squareup.common.observability.DroppedLogCounter
import com.squareup.common.observability.DroppedLogFactory
import com.squareup.common.observability.LogDiagnosticsExtractor
import com.squareup.common.observability.LogDriverDiagnosticLogger
import com.squareup.common.persistence.Clock
import com.squareup.common.persistence.HybridPersistence
import com.squareup.common.persistence.LogDriverSqlDriver
import com.squareup.common.persistence.LogStoreConverter
import com.squareup.common.persistence.SqlitePersistence
import com.squareup.common.persistence.SqlitePersistentStore
import com.squareup.common.persistence.db.LogDatabase
import com.squareup.logdriver.batch.RealBatchProcessor
import com.squareup.logdriver.featureflags.LogdriverFeatureFlagsProvider
import com.squareup.logdriver.filtering.LogFilterPolicy
import com.squareup.logdriver.scheduling.LogDriverRouterWorker
import com.squareup.logdriver.scheduling.UploadScheduler
import com.squareup.logdriver.scheduling.UploadWorkerFactory
import com.squareup.logdriver.scheduling.WorkScheduler
import com.squareup.logdriver.uploading.LogBatchUploader
import com.squareup.logdriver.uploading.SummarizingLogBatchUploader
import com.squareup.util.BuildFlavor
import com.squareup.util.PosBuild
import java.io.IOException
import java.util.Date
import java.util.UUID
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * Returns the build type according to [PosBuild].
 */
fun PosBuild.getBuildType(isReaderSdk: Boolean): LogDriver.BuildType {
  // Reader SDK builds always report RELEASE, whatever the flavor.
  if (isReaderSdk) return LogDriver.BuildType.RELEASE
  // Any flavor other than these three throws instead of falling back to a default.
  return when (buildFlavor) {
    BuildFlavor.RELEASE -> LogDriver.BuildType.RELEASE
    BuildFlavor.BETA -> LogDriver.BuildType.BETA
    BuildFlavor.DEVELOPMENT -> LogDriver.BuildType.DEVELOPMENT
    else -> throw EnumConstantNotPresentException(BuildFlavor::class.java, "Couldn't match build type.")
  }
}

/**
 * build() hands the collaborators it wires to createLogDriver, which returns the concrete
 * subclass; clientIdentifier and workContext are used only to initialize logClientId and the work
 * scope.
 */
@Suppress("CONFUSING_PRIMARY_CONSTRUCTOR_PARAMETER")
abstract class LogDriver<AppLogT, ServerLogT, StateT> protected constructor(
    clientIdentifier: ClientIdentifier,
    internal val logFactory: LogFactory<ServerLogT, AppLogT, StateT>,
    private val logOrchestrator: LogOrchestrator<ServerLogT>,
    private val logFilterPolicy: LogFilterPolicy<AppLogT>,
    private val logObserver: LogObserver<AppLogT>,
    private val isDebuggable: Boolean,
    workContext: CoroutineContext,
    private val logger: LogDriverDiagnosticLogger = LogDriverDiagnosticLogger.NONE,
    private val sqlFileDriver: LogDriverSqlDriver
) {

  /** Build type of the client. */
  enum class BuildType(val value: String) {
    /**
     * value is the lowercase string form of each build type.
     */
    DEVELOPMENT("development"), BETA("beta"), RELEASE("release")
  }

  /** Allows you to get the current state of the log driver */
  fun state(): StateT = logFactory.state()

  /**
   * BuilderT is the concrete builder type, so every setter can return it for chaining. Setters
   * only record values; all objects are created in build(), and each call to build() creates fresh
   * persistence, uploaders and orchestrator.
   */
  abstract class Builder<
      AppLogT,
      ServerLogT,
      StateT,
      LogDriverT : LogDriver<AppLogT, ServerLogT, StateT>,
      SerializerT,
      BuilderT : Builder<AppLogT, ServerLogT, StateT, LogDriverT, SerializerT, BuilderT>
      >(
      context: Context,
      private val appName: String,
      private val buildType: BuildType,
      private val jsonSerializer: SerializerT,
      private val platformUploader: LogBatchUploader<ServerLogT>,
      private val holdLogs: StateFlow<Boolean>,
      private val clientIdentifier: ClientIdentifier,
      private val ensureUploadAtQueueFlushInterval: Boolean,
      private val ioContext: CoroutineContext,
      private val computationContext: CoroutineContext,
      private val logdriverFeatureFlagsProvider: LogdriverFeatureFlagsProvider,
      private val sqlFileDriver: LogDriverSqlDriver,
      private val logObserver: LogObserver<AppLogT>,
      private val sqlInMemoryDriver: Provider<LogDriverSqlDriver>,
  ) {

    // This id namespaces the dropped-log preference files, the worker registry key, the default
    // WorkScheduler and the persistence platform name.
    private val logClientId = clientIdentifier.toString()
    // Null means the setter was not called; these six optional values (lines through packageName)
    // go as-is into OptionalLogProperties.
    private var gitSha: String? = null
    private var installationId: String? = null
    private var isSuperPos: Boolean? = null
    private var modeId: String? = null
    private var userAgent: String? = null
    private var packageName: String? = null
    // When null, build() reads the version from package info, and falls back to "unknown" if that
    // fails.
    private var versionName: String? = null
    // When null, build() generates a random UUID, so each built driver without a token gets a
    // distinct one.
    private var sessionToken: String? = null
    // When null, build() creates a WorkScheduler and stores it here, so a later build() on this
    // builder reuses that scheduler.
    private var defaultUploadScheduler: UploadScheduler? = null

    private var logger = LogDriverDiagnosticLogger.NONE
    // When null, build() uses a policy that accepts every log.
    private var logFilterPolicy: LogFilterPolicy<AppLogT>? = null
    private val appContext: Context = context.applicationContext
    // -1 marks "not set"; a caller passing -1 explicitly gets the package-info lookup as well.
    private var versionCode = -1
    // 80 * 1024 * 1024 = 83,886,080 bytes; build() uses it only as ClientConfig.maxQueueSize,
    // while persistence size limits come from feature flags.
    private var maxByteSize = 80 * 1024 * 1024
    private var maxItemCount = 5000

    /** Set a filter policy to prevent the logging of some logs. */
    fun logFilterPolicy(logFilterPolicy: LogFilterPolicy<AppLogT>): BuilderT {
      this.logFilterPolicy = logFilterPolicy
      return self
    }

    /** Sets the logger used for diagnostic messages. */
    fun diagnosticLogger(diagnosticLogger: LogDriverDiagnosticLogger): BuilderT {
      this.logger = diagnosticLogger
      return self
    }

    /**
     * SHA of the latest git commit including any local changes. Useful for identifying the exact
     * code which produced a log.
     */
    fun gitSha(gitSha: String): BuilderT {
      this.gitSha = gitSha
      return self
    }

    /** An identifier scoped to the installation of the client application. */
    fun installationId(installationId: String): BuilderT {
      this.installationId = installationId
      return self
    }

    /** True if the device is super-positioned. */
    fun superPos(isSuperPos: Boolean): BuilderT {
      this.isSuperPos = isSuperPos
      return self
    }

    /** Mode ID */
    fun modeId(modeId: String?): BuilderT {
      // Unlike the other setters this accepts null, which clears a previously set mode id.
      this.modeId = modeId
      return self
    }

    /** Full user agent of this client. */
    fun userAgent(userAgent: String): BuilderT {
      this.userAgent = userAgent
      return self
    }

    /** Name of the package in which this client lives. */
    fun packageName(packageName: String): BuilderT {
      this.packageName = packageName
      return self
    }

    /**
     * The user-visible version of the transacting app. Read from the package info if not set.
     */
    fun versionName(versionName: String): BuilderT {
      this.versionName = versionName
      return self
    }

    /**
     * The `versionCode` of the transacting app. It is not shown to users; use [versionName] for
     * that. Read from the package info if not set.
     */
    fun versionCode(versionCode: Int): BuilderT {
      this.versionCode = versionCode
      return self
    }

    /** Token sent with the logs; a random UUID is used if none is set. */
    fun sessionToken(sessionToken: String): BuilderT {
      this.sessionToken = sessionToken
      return self
    }

    /** Maximum size of logs in storage in bytes. */
    fun maxByteSize(maxByteSize: Int): BuilderT {
      this.maxByteSize = maxByteSize
      return self
    }

    /** Maximum number of items in storage. */
    fun maxItemCount(maxItemCount: Int): BuilderT {
      this.maxItemCount = maxItemCount
      return self
    }

    /** Schedules periodic processing of the log queue. */
    fun uploadScheduler(uploadScheduler: UploadScheduler): BuilderT {
      this.defaultUploadScheduler = uploadScheduler
      return self
    }

    /** Creates a new instance of [LogDriver] which is ready to start enqueuing logs. */
    @Suppress("UNCHECKED_CAST")
    fun build(): LogDriverT {
      // Package info is looked up only when the version name or the version code is unset; a
      // lookup failure yields null, and the missing fields then become "unknown".
      val packageInfo =
          if (versionName != null && versionCode != -1) null
          else {
            try {
              appContext.packageManager.getPackageInfo(appContext.packageName, 0)
            } catch (e: PackageManager.NameNotFoundException) {
              null
            }
          }
      // Decides whether flushQueueForDebugPurposes reports a warning.
      val isDebuggable = (appContext.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
      // The precedence is explicit setter, then package info, then "unknown".
      val versionName = versionName ?: packageInfo?.versionName ?: "unknown"
      // Turns the -1 sentinel back into null so the fallback chain below can apply.
      val versionCode = if (versionCode == -1) null else versionCode
      // For example, versionCode(42) gives "42" without using package info. Otherwise API 28+ uses
      // longVersionCode and older APIs use the deprecated int field.
      val versionCodeString =
          versionCode?.toString() ?:
              (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                packageInfo?.longVersionCode?.toString()
              } else {
                @Suppress("DEPRECATION") packageInfo?.versionCode?.toString()
              }) ?: "unknown"

      // Drop counts persist in the preferences file "<clientId>-dropped". This one counter is
      // shared by the disk, in-memory and hybrid persistence.
      val droppedLogCounter =
          DroppedLogCounter(appContext.getSharedPreferences("$logClientId-dropped", Context.MODE_PRIVATE))

      // The disk database and its store are shared: both the disk persistence and
      // HybridPersistence receive diffUsingSqlitePersistentStore.
      val logDatabase = LogDatabase(sqlFileDriver)
      val logStoreConverter = createLogStoreConverter()
      val diffUsingSqlitePersistentStore = SqlitePersistentStore(logDatabase, logger)

      // The flag is read once here, so changing it later has no effect on a driver that is already
      // built.
      val useHybridPersistence = logdriverFeatureFlagsProvider.logdriverDiskUsageReductionEnabled.value

      // Disk persistence is always created; its usedSizeBytes also feeds ClientConfig even when
      // hybrid mode wraps it.
      val diskStoragePersistence = SqlitePersistence(
        logPlatform = logClientId,
        converter = logStoreConverter,
        logger = logger,
        droppedLogCounter = droppedLogCounter,
        maxDatabaseSizeBytes = logdriverFeatureFlagsProvider.logdriverDiskStorageSizeBytes.value.toInt(),
        clock = Clock.REAL,
        sqlDriver = sqlFileDriver,
        computationContext = computationContext,
        ioContext = ioContext,
        database = logDatabase,
        store = diffUsingSqlitePersistentStore
      )
      // The in-memory driver is taken from its Provider only in the hybrid branch, so no in-memory
      // database exists when the flag is off.
      val persistence = useHybridPersistence.let {
        if (useHybridPersistence) {
          val inMemoryDriver = sqlInMemoryDriver.get()
          val inMemoryDatabase = LogDatabase(inMemoryDriver)
          val diffUsingMemoryPersistentStore = SqlitePersistentStore(inMemoryDatabase, logger)

          val memoryStoragePersistence = SqlitePersistence(
            logPlatform = logClientId,
            converter = logStoreConverter,
            logger = logger,
            droppedLogCounter = droppedLogCounter,
            maxDatabaseSizeBytes = logdriverFeatureFlagsProvider.logdriverInMemoryStorageSizeBytes.value.toInt(),
            clock = Clock.REAL,
            sqlDriver = inMemoryDriver,
            computationContext = computationContext,
            ioContext = ioContext,
            database = inMemoryDatabase,
            store = diffUsingMemoryPersistentStore
          )

          // Hybrid persistence receives both persistences and both stores, and its maximum event
          // size comes from a flag.
          HybridPersistence(
            memoryPersistence = memoryStoragePersistence,
            diskPersistence = diskStoragePersistence,
            converter = logStoreConverter,
            droppedLogCounter = droppedLogCounter,
            logger = logger,
            clock = Clock.REAL,
            ioContext = ioContext,
            computationContext = computationContext,
            maxEventSizeBytes = logdriverFeatureFlagsProvider.logdriverMaxEventSize.value.toInt(),
            logPlatform = logClientId,
            memoryStore = diffUsingMemoryPersistentStore,
            diskStore = diffUsingSqlitePersistentStore
          )
        } else {
          // Flag off: logs are stored only on disk.
          diskStoragePersistence
        }
      }

      // The batch size extension applies only when a WorkScheduler is in use, including the
      // default one created below when no scheduler was set.
      // The storage size is taken from the disk persistence.
      val clientConfig =
          ClientConfig(
              useWorkManager = defaultUploadScheduler == null || defaultUploadScheduler is WorkScheduler,
              resumedUploadInterval = LogOrchestrator.MAX_FLUSH_INTERVAL,
              maxQueueSize = maxByteSize,
              usedSize = diskStoragePersistence.storageInfo().usedSizeBytes())

      // Fresh per build when unset, so two drivers built without a token log under different
      // tokens.
      val sessionToken = sessionToken ?: UUID.randomUUID().toString()
      val optionalLogProperties = OptionalLogProperties(gitSha, installationId, userAgent, isSuperPos, packageName, modeId)
      // The subclass builds the formatter from the already-resolved version strings, so it never
      // sees null or the -1 sentinel.
      val logFactory =
          createLogFactory(
              appContext,
              appName,
              buildType,
              jsonSerializer,
              versionName,
              versionCodeString,
              sessionToken,
              optionalLogProperties)

      // The upload chain runs outward from here. The decorator wraps the platform uploader, and
      // the summarizing uploader wraps the decorator. The summarizer keeps its own drop counter in
      // "custom-<clientId>-dropped", separate from the persistence counter.
      val batchProcessor: LogBatchUploader<ServerLogT> =
          LoggingDecoratedBatchUploader(platformUploader, logger, logClientId)
      // Dropped-log reports are formatted through the subclass's factory, built on the same
      // logFactory as regular logs.
      val droppedLogFactory = createDroppedLogFactory(logFactory)
      val summarizingBatchProcessor=
          SummarizingLogBatchUploader<ServerLogT>(
              delegate = batchProcessor,
              droppedLogCounter = DroppedLogCounter(appContext.getSharedPreferences("custom-$logClientId-dropped", Context.MODE_PRIVATE)),
              droppedLogFactory = droppedLogFactory,
              clientConfig = clientConfig,
              logdriverFeatureFlagsProvider = logdriverFeatureFlagsProvider
          )
      // This single batch processor is shared by the worker factory and the orchestrator, so both
      // paths upload through the same persistence and chain.
      val batchProcessorEntity =
          RealBatchProcessor(
              persistence = persistence,
              batchUploader = summarizingBatchProcessor,
              logger = logger)

      // When no scheduler was set, a WorkScheduler is created; the config computed above already
      // treats that case as using a WorkScheduler.
      if (defaultUploadScheduler == null) {
        logger.log("No UploadScheduler specified, using default WorkScheduler")
        defaultUploadScheduler = WorkScheduler(appContext, logClientId)
      }
      // Only a WorkScheduler gets a worker factory. It is stored in the shared static registry
      // keyed by client id, replacing any earlier entry for that id. A custom scheduler yields
      // null here.
      val workerFactory =
          defaultUploadScheduler.let { it as? WorkScheduler }?.let { workScheduler ->
            val workerFactory = UploadWorkerFactory(
              batchProcessor = batchProcessorEntity,
              holdLogs = holdLogs,
              logger = logger,
              ioContext = ioContext,
              logClientId = logClientId
            )
            // shutdownForTest removes this entry again.
            LogDriverRouterWorker.workerFactories[logClientId] = workerFactory
            workerFactory
          }
      // The scheduler is non-null here because the branch above fills it when unset.
      val logOrchestrator =
          LogOrchestrator(
              persistence = persistence,
              scheduler = defaultUploadScheduler!!,
              batchProcessor = batchProcessorEntity,
              clock = Clock.REAL,
              ensureUploadAtQueueFlushInterval = ensureUploadAtQueueFlushInterval,
              computationContext = computationContext,
          )

      // Without a set policy, every log passes the filter.
      return createLogDriver(
          clientIdentifier = clientIdentifier,
          logFactory = logFactory,
          logOrchestrator = logOrchestrator,
          logFilterPolicy = logFilterPolicy ?: LogFilterPolicy { true },
          logObserver = logObserver,
          isDebuggable = isDebuggable,
          uploadWorkerFactory = workerFactory,
          diagnosticLogger = logger,
          computationContext = computationContext,
          sqlFileDriver = sqlFileDriver
      )
    }

    // The unchecked cast holds only if the concrete builder passes its own type as BuilderT.
    private val self: BuilderT
      @Suppress("UNCHECKED_CAST") get() = this as BuilderT

    protected abstract fun createLogFactory(
        appContext: Context,
        appName: String,
        buildType: BuildType,
        jsonSerializer: SerializerT,
        versionName: String,
        versionCode: String,
        sessionToken: String,
        optionalLogProperties: OptionalLogProperties,
    ): LogFactory<ServerLogT, AppLogT, StateT>

    protected abstract fun createLogDriver(
        clientIdentifier: ClientIdentifier,
        logFactory: LogFactory<ServerLogT, AppLogT, StateT>,
        logOrchestrator: LogOrchestrator<ServerLogT>,
        logFilterPolicy: LogFilterPolicy<AppLogT>,
        logObserver: LogObserver<AppLogT>,
        isDebuggable: Boolean,
        uploadWorkerFactory: UploadWorkerFactory?,
        diagnosticLogger: LogDriverDiagnosticLogger,
        computationContext: CoroutineContext,
        sqlFileDriver: LogDriverSqlDriver,
    ): LogDriverT

    protected abstract fun createDroppedLogFactory(
      logFactory: LogFactory<ServerLogT, AppLogT, StateT>
    ): DroppedLogFactory<ServerLogT>

    protected abstract fun createDiagnosticsExtractor(): LogDiagnosticsExtractor<ServerLogT>

    // Called once per build(); the single converter is shared by every persistence layer and the
    // hybrid wrapper.
    abstract fun createLogStoreConverter(): LogStoreConverter<ServerLogT>
  }

  private val logClientId = clientIdentifier.toString()

  /**
   * Asynchronous log work runs in this scope, named after the client id. shutdownForTest cancels
   * it, which drops launched work that has not finished.
   */
  private val baseESWorkScope= CoroutineScope(workContext + CoroutineName(logClientId))

  /**
   * Volatile so a shutdown on one thread is seen by logging threads and by coroutines already
   * launched.
   */
  @Volatile
  private var isShutdown = false

  companion object {

    /**
     * Throws IllegalThreadStateException unless called on the main looper's thread.
     */
    fun confineToMainThread() {
      if (Looper.getMainLooper() != Looper.myLooper()) {
        throw IllegalThreadStateException(
            "Only build and shutdown Eventstream and CDP clients from the main thread. Current" +
                "thread is ${Thread.currentThread()}")
      }
    }

    init {
      // Triggers the static initialization done by Date.toString up front.
      Date().toString()
    }
  }

  /** Format and add the log item to the queue. */
  fun log(log: AppLogT) {
    // After shutdown the log is dropped before the observer is notified.
    if (isShutdown) return

    // Immediately notify the observer that we got the log, before the filter policy is applied.
    logObserver.onLog(log)

    // Grab the times here to make sure the logs added from the same thread are ordered
    val logTimeMillis = System.currentTimeMillis()
    // Uptime is captured alongside wall-clock time; it comes from the monotonic boot clock, so
    // wall-clock changes do not affect it.
    val logUptimeMillis = SystemClock.uptimeMillis()

    // The coroutine may run later, so the preconditions are checked again inside it. Conversion
    // through logFactory happens on the work context and only for logs that pass the filter.
    baseESWorkScope.launch { ensureLoggingPreconditions(log) {
      it.log(logFactory.create(log, logTimeMillis, logUptimeMillis))
    } }
  }

  /** Format and add the log item to the queue on the calling thread, returning once it is stored. */
  fun logSync(log: AppLogT) {
    // This matches log(), except that the work runs on the calling thread.
    if (isShutdown) return

    logObserver.onLog(log)

    val logTimeMillis = System.currentTimeMillis()
    val logUptimeMillis = SystemClock.uptimeMillis()

    // runBlocking blocks the caller until the orchestrator has taken the log. It does not use
    // baseESWorkScope, so cancelling that scope does not stop it.
    runBlocking { ensureLoggingPreconditions(log) {
      it.log(logFactory.create(log, logTimeMillis, logUptimeMillis))
    } }
  }

  // Runs the block only if the driver is not shut down and the filter policy accepts the log.
  private suspend fun ensureLoggingPreconditions(
      log: AppLogT,
      block: suspend (LogOrchestrator<ServerLogT>) -> Unit
  ) {
    // Catches a shutdown that happened after the caller's own check and before this code ran.
    if (isShutdown) return
    // The filter sees the original app log, after the observer has already been notified of it.
    if (!logFilterPolicy.shouldLog(log)) return
    block(logOrchestrator)
  }

  /**
   * Shut down the processor entirely. The processor will no longer be usable after this method
   * executes.
   */
  @Throws(IOException::class)
  fun shutdownForTest() {
    // The flag is set before the thread check, so even if the check throws, the driver stops
    // accepting logs while nothing else is torn down.
    isShutdown = true
    confineToMainThread()
    // Removing the registry entry first means workers no longer find this client's factory. The
    // scope is then cancelled and the orchestrator shut down.
    LogDriverRouterWorker.workerFactories.remove(logClientId)
    baseESWorkScope.cancel()
    logOrchestrator.shutdownForTest()
  }

  /** Flush the log queue. */
  fun flush() {
    // Delegates to the orchestrator; this class adds no threading of its own.
    logOrchestrator.flush()
  }

  /**
   * DEBUGGING AND TEST ONLY. Flush the log queue immediately on the calling thread. This uses a
   * blocking call.
   */
  @Throws(InterruptedException::class)
  fun flushQueueForDebugPurposes() {
    // In a non-debuggable build, a RuntimeException is reported through the diagnostic logger, but
    // the flush still runs.
    if (!isDebuggable) {
      logger.report(RuntimeException("ES: WARNING " + this + " calling flushQueue() from Production."))
    }
    logger.log("ES: Flushing queue.")
    logOrchestrator.flushBlocking()
  }

  /**
   * Wraps an uploader, logs each batch's size and outcome, and returns the delegate's result
   * unchanged.
   */
  protected class LoggingDecoratedBatchUploader<T>(
    private val batchProcessor: LogBatchUploader<T>,
    private val log: LogDriverDiagnosticLogger,
    private val logJobName: String,
  ) : LogBatchUploader<T> {

    override suspend fun upload(logs: List<T>): LogBatchUploader.Result {
      // The size is taken before the upload, so messages report the batch as it was sent.
      val itemsInCurrentBatchCount = logs.size
      log.log("ES: %s processing %s items", logJobName, itemsInCurrentBatchCount)

      val response = batchProcessor.upload(logs)

      when (response) {
        // Success logs nothing beyond the "processing" line above.
        LogBatchUploader.Result.SUCCESS -> {}
        LogBatchUploader.Result.RETRY ->
            log.log("ES: %s queue processing encountered an error.", logJobName)
        // This message only reports the removal; this class removes nothing itself.
        LogBatchUploader.Result.FAILURE ->
            log.log(
                "ES: %s cleaning up after processing failure; removing %s items",
                logJobName,
                itemsInCurrentBatchCount)
      }

      return response
    }
  }
}
