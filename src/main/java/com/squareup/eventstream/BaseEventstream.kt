/*
 * Turns app events into server events and hands them to an EventStore, either on the event factory
 * executor (log) or on the caller's thread (logSync). A Builder fills in version data, picks the
 * queue file and wires together the queue, dropped-event counter, uploader, batcher, scheduler and
 * store. The shutdown flag is shared by all of these paths: log checks it both before posting a
 * task and again when the task runs, so tasks still pending at shutdown are skipped. Build and
 * shutdown touch a process-wide set of queue paths and must run on the main thread.
 */
package com.squareup.eventstream

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Looper
import android.os.Process
import java.io.File
import java.util.UUID
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlin.io.FileAlreadyExistsException
import shadow.com.squareup.tape.FileObjectQueue

public abstract class BaseEventstream<AppEventTypeT, ServerEventTypeT, StateT>
protected constructor(
  private val eventFactoryExecutor: Executor,
  private val eventFactory: EventFactory<ServerEventTypeT, AppEventTypeT, StateT>,
  private val eventStore: EventStore<ServerEventTypeT>,
  private val queueFile: File
) {
  /**
   * Set once by shutdown() through compareAndSet and read from both the caller's thread and the
   * executor thread, which is why it is atomic.
   */
  private val shutdown = AtomicBoolean(false)
  private val isShutdown: Boolean
    get() = shutdown.get()

  fun state(): StateT = eventFactory.state()

  fun log(eventToLog: AppEventTypeT) {
    if (isShutdown) {
      return
    }

    // The timestamp is taken on the caller's thread, so the event records when log was called, not
    // when the executor got to it.
    val logTimeMillis = System.currentTimeMillis()
    eventFactoryExecutor.execute {
      // Checked again because a task posted before shutdown may run after it; such tasks return
      // without creating or storing an event.
      if (isShutdown) {
        return@execute
      }
      val event = eventFactory.create(eventToLog, logTimeMillis)
      eventStore.log(event)
    }
  }

  /**
   * Adds `eventToLog` to the batching event queue and blocks until the event store has logged it.
   */
  fun logSync(eventToLog: AppEventTypeT) {
    if (isShutdown) {
      return
    }

    val currentTimeMillis = System.currentTimeMillis()
    // The event is created on the calling thread rather than through the executor, and logBlocking
    // makes the caller wait for the store.
    val event = eventFactory.create(eventToLog, currentTimeMillis)
    eventStore.logBlocking(event)
  }

  /**
   * Shuts down the event store on the event factory executor, then shuts down that executor if it
   * is an [ExecutorService]. Must be called from the main thread.
   *
   * Any eventstream log statements sent after shutdown will be ignored.
   */
  fun shutdown() {
    // Only the first call gets past this line; later calls return before the main-thread check.
    if (!this.shutdown.compareAndSet(false, true)) {
      // this ensures idempotency
      return
    }
    confineToMainThread()
    // Releasing the path lets a later build use the same explicit queue file again.
    activeQueueFiles.remove(queueFile.absolutePath)

    // Store shutdown is queued behind the tasks already posted, and ExecutorService.shutdown still
    // runs those queued tasks while refusing new ones.
    eventFactoryExecutor.execute {
      eventStore.shutdown()
    }

    (eventFactoryExecutor as? ExecutorService)?.shutdown()
  }

  enum class BuildType(@JvmField val value: String) {
    DEVELOPMENT("development"),
    BETA("beta"),
    RELEASE("release");
  }

  companion object {
    /**
     * Holds absolute paths of explicitly chosen queue files for streams that are not shut down; it
     * is only touched after confineToMainThread, so it has no lock.
     */
    private val activeQueueFiles = LinkedHashSet<String>()

    protected fun defaultExecutorService(name: String): ExecutorService {
      val threadCounter = AtomicInteger(0)
      // Thread names come from the counter, so the first thread is "$name-0" and a replacement
      // thread would be "$name-1".
      return Executors.newSingleThreadExecutor { runnable ->
        Thread({
          // Process.setThreadPriority with no thread id changes the calling thread, so it has to
          // run inside the new thread.
          Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND)
          runnable.run()
        }, "$name-${threadCounter.getAndIncrement()}")
      }
    }

    fun confineToMainThread() {
      // A thread without a Looper has a null myLooper, so it fails this check just like any other
      // thread that is not the main thread.
      if (Looper.getMainLooper() != Looper.myLooper()) {
        throw IllegalThreadStateException(
            "Only build and shutdown Evenstream and CDP clients from the main thread. "
                + "Current" + "thread is " + Thread.currentThread()
        )
      }
    }
  }

  /**
   * Wraps the real uploader, logs the batch size before the upload and the outcome after it, and
   * returns the result unchanged.
   */
  protected class LoggingProcessor<T>(
    private val batchUploader: EventBatchUploader<T>,
    private val log: EventStreamLog,
    private val logJobName: String
  ) : EventBatchUploader<T> {
    override fun upload(events: List<T>): EventBatchUploader.Result {
      val size = events.size

      log.log("ES: %s processing %s items", logJobName, size)

      return batchUploader.upload(events).also { result ->
        if (result === EventBatchUploader.Result.RETRY) {
          log.log("ES: %s queue processing encountered an error.", logJobName)
        } else if (result === EventBatchUploader.Result.FAILURE) {
          log.log("ES: %s cleaning up after processing failure; removing %s items", logJobName,
              size)
        }
      }
    }
  }

  // TODO: consider using a Visitor pattern instead of all these arguments!
  abstract class Builder<AppEventT, ServerEventT, StateT, EventStreamT, SerializerT,
      BuilderT : Builder<AppEventT, ServerEventT, StateT, EventStreamT, SerializerT, BuilderT>>
  protected constructor(
    context: Context,
    private val appName: String,
    private val buildType: BuildType,
    private val jsonSerializer: SerializerT,
    private val batchUploader: EventBatchUploader<ServerEventT>,
    private val defaultQueueFileName: String,
    private val logJobName: String
  ) where EventStreamT : BaseEventstream<AppEventT, ServerEventT, StateT> {

    /**
     * Keeps the application context instead of the context that was passed in; it is used later
     * for package info, filesDir and shared preferences.
     */
    private val appContext = context.applicationContext

    private var log: EventStreamLog = EventStreamLog.NONE
    private var gitSha: String? = null
    private var installationId: String? = null
    private var userAgent: String? = null
    private var versionName: String? = null
    /**
     * The value -1 means "not set", which makes build fall back to the package info.
     */
    private var versionCode = -1

    private var eventFactoryExecutor: Executor? = null

    private var queueFile: File? = null

    private var sessionToken: String? = null
    /**
     * 8 * 1024 * 1024 = 8,388,608 bytes.
     */
    private var maxByteSize = 8 * 1024 * 1024 // 8MiB
    private var maxItemCount = 5000

    protected abstract fun createConverter(): FileObjectQueue.Converter<ServerEventT>

    protected abstract fun createEventFactory(
      appContext: Context,
      appName: String,
      buildType: BuildType,
      jsonSerializer: SerializerT,
      versionName: String,
      versionCode: String,
      gitSha: String?,
      installationId: String?,
      userAgent: String?,
      sessionToken: String
    ): EventFactory<ServerEventT, AppEventT, StateT>

    protected abstract fun createEventStream(
      eventFactoryExecutor: Executor,
      eventFactory: EventFactory<ServerEventT, AppEventT, StateT>,
      eventStore: EventStore<ServerEventT>,
      queueFile: File
    ): EventStreamT

    protected abstract fun createDroppedEventsFactory(eventFactory: EventFactory<ServerEventT, AppEventT, StateT>): DroppedEventsFactory<ServerEventT>

    fun log(log: EventStreamLog): BuilderT {
      this.log = log
      return self
    }

    fun gitSha(gitSha: String): BuilderT {
      this.gitSha = gitSha
      return self
    }

    /**
     * Set the installation ID for this application instance.
     */
    fun installationId(installationId: String): BuilderT {
      this.installationId = installationId
      return self
    }

    /**
     * Set the user agent to be used by this eventstream.
     */
    fun userAgent(userAgent: String): BuilderT {
      this.userAgent = userAgent
      return self
    }

    /** Override the default versionName value provided by the packageInfo, if any. */
    fun versionName(versionName: String): BuilderT {
      this.versionName = versionName
      return self
    }

    /** Override the default versionCode value provided by the packageInfo, if any. */
    fun versionCode(versionCode: Int): BuilderT {
      this.versionCode = versionCode
      return self
    }

    fun eventFactoryExecutor(eventFactoryExecutor: Executor): BuilderT {
      this.eventFactoryExecutor = eventFactoryExecutor
      return self
    }

    /**
     * Use the specified file as the location of the queue, or defaultQueueFileName
     */
    fun queueFile(queueFile: File): BuilderT {
      this.queueFile = queueFile
      return self
    }

    fun sessionToken(sessionToken: String): BuilderT {
      this.sessionToken = sessionToken
      return self
    }

    /**
     * Set the maximum number of bytes to fill the tape.
     */
    fun maxByteSize(maxByteSize: Int): BuilderT {
      this.maxByteSize = maxByteSize
      return self
    }

    /**
     * Set the maximum number of items allowed in the tape.
     */
    fun maxItemCount(maxItemCount: Int): BuilderT {
      this.maxItemCount = maxItemCount
      return self
    }

    /**
     * The unchecked cast holds when a subclass passes itself as BuilderT, so the setters return
     * the subclass type for chaining.
     */
    @Suppress("UNCHECKED_CAST")
    private val self: BuilderT get() = this as BuilderT

    fun build(): EventStreamT {
      var packageInfo: PackageInfo? = null
      // The package lookup only runs if a version value is missing; if the lookup fails,
      // packageInfo stays null and the missing values become "unknown".
      if (versionName == null || versionCode == -1) {
        try {
          packageInfo = appContext.packageManager.getPackageInfo(appContext.packageName, 0)
        } catch (ignored: PackageManager.NameNotFoundException) {
        }
      }

      val versionNameValue = versionName ?: packageInfo?.versionName ?: "unknown"
      // For example, versionCode left at -1 with a package versionCode of 42 gives "42", and with
      // no package info it gives "unknown".
      val versionCodeValue = versionCode.takeIf { it != -1 }?.toString()
          ?: packageInfo?.versionCode?.toString() ?: "unknown"
      val executor = eventFactoryExecutor ?: defaultExecutorService(logJobName)

      // An explicit queue file may back only one live stream per process, so a second build on the
      // same path throws IllegalArgumentException; the default file is not registered here, so
      // this check does not cover it.
      val queue = queueFile?.also {
        confineToMainThread()
        if (activeQueueFiles.contains(it.absolutePath)) {
          throw IllegalArgumentException(FileAlreadyExistsException(it).toString())
        } else {
          activeQueueFiles.add(it.absolutePath)
        }
      } ?: File(appContext.filesDir, defaultQueueFileName)

      log.log(
          "ES: Opening queue at %s. already exists? %s", queue, queue.exists())

      val eventBatchUploader = LoggingProcessor(batchUploader, log, logJobName)
      val converter = createConverter()
      val eventQueueFactory = QueueFactory(queue, converter)

      // Single named thread on which the event queue runs.
      val queueExecutor = Executors.newSingleThreadExecutor { runnable ->
        Thread(runnable, "batcher-queue-thread-" + queue.name)
      }

      // If no session token was set, each build gets a fresh random UUID.
      val sessionToken = sessionToken ?: UUID.randomUUID().toString()
      val eventFactory = createEventFactory(appContext, //
          appName, //
          buildType, //
          jsonSerializer, //
          versionNameValue, //
          versionCodeValue, //
          gitSha, //
          installationId, //
          userAgent, //
          sessionToken
      )

      val droppedEventsFactory = createDroppedEventsFactory(eventFactory)
      // Dropped counts go in a preferences file named after the queue, so a queue "events" uses
      // "events-dropped"; counts survive restarts and stay separate per queue.
      val countStorage = appContext.getSharedPreferences("${queue.name}-dropped", Context.MODE_PRIVATE)
      val droppedEventCounter = DroppedEventCounter(countStorage, log)

      // The counter and queue executor are shared by the queue and the batcher, and the same queue
      // instance goes to both the batcher and the store.
      val queueConfig = EventQueue(eventQueueFactory, log, queueExecutor, droppedEventCounter, maxByteSize, maxItemCount)
      val batcher = UploadBatcher(queueConfig, eventBatchUploader, log, droppedEventCounter, droppedEventsFactory)
      val batchScheduler = JobBatchScheduler(appContext, logJobName, batcher)
      val eventStore = EventStore(queueConfig, batchScheduler, EventStore.Clock.REAL)

      // The subclass builds the concrete stream; the queue path passed here is the one shutdown
      // later removes from activeQueueFiles.
      return createEventStream(executor, eventFactory, eventStore, queue)
    }
  }
}
