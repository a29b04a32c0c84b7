/*
 * Runs queued server tasks one at a time in an Android started service. Each onStartCommand walks
 * PrioritizedQueues, which builds a fresh, ordered list of queue starters on every pass, and
 * starts the head task of the first queue that has one. runningTask marks the single task in
 * flight. When it finishes, its callback clears that mark, and TaskCallback then does one of two
 * things: it removes the task and restarts the service for the next one, or it schedules a
 * background job, stops the service and keeps the task for a retry. When every queue is empty the
 * service stops itself, on release 8.1.0 only after a delay.
 */
package com.squareup.queue;

import android.app.ActivityManager;
import android.app.Application;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import com.evernote.android.job.Job;
import com.evernote.android.job.JobConfig;
import com.evernote.android.job.JobRequest;
import com.f2prateek.rx.preferences2.Preference;
import com.squareup.account.LegacyAuthenticator;
import com.squareup.backgroundjob.BackgroundJob;
import com.squareup.backgroundjob.BackgroundJobManager;
import com.squareup.badbus.BadEventSink;
import com.squareup.connectivity.ConnectivityMonitor;
import com.squareup.connectivity.ConnectivityMonitorKt;
import com.squareup.crash.Breadcrumb;
import com.squareup.dagger.Components;
import com.squareup.dagger.ForScope;
import com.squareup.dagger.LoggedInScope;
import com.squareup.foregroundservice.ForegroundServiceStarter;
import com.squareup.http.ClientErrors;
import com.squareup.logging.RemoteLogger;
import com.squareup.queue.retrofit.RetrofitQueue;
import com.squareup.queue.retrofit.RetrofitTask;
import com.squareup.server.CancelableSquareCallback;
import com.squareup.server.SessionExpiredHandler;
import com.squareup.server.SimpleResponse;
import com.squareup.server.SquareCallback;
import com.squareup.settings.server.Features;
import com.squareup.thread.executor.MainThread;
import com.squareup.util.Clock;
import com.squareup.util.Objects;
import com.squareup.util.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import kotlin.Pair;

import shadow.com.google.gson.Gson;
import shadow.com.squareup.mortar.AppContextWrapper;
import shadow.com.squareup.mortar.LoggedInMortarContext;
import shadow.com.squareup.mortar.MortarScopes;
import shadow.mortar.MortarScope;
import shadow.timber.log.Timber;

public class QueueService extends Service {
  private static final boolean EXECUTING_TASK = true;

  private static final boolean NOT_EXECUTING_TASK = false;

  /**
   * Intent extra key under which Starter.start stores the caller's reason; onStartCommand reads it
   * back only to put it into breadcrumbs.
   */
  private static final String REASON_FOR_STARTING = "reason";

  /**
   * Holds no state of its own: each for-loop over it calls iterator(), which re-reads login state
   * and the feature flag, so the set of queues can differ from one start to the next.
   */
  private final PrioritizedQueues prioritizedQueues = new PrioritizedQueues();

  @Inject BadEventSink eventSink;
  @Inject LegacyAuthenticator authenticator;
  @Inject ConnectivityMonitor connectivityMonitor;
  @Inject QueueServiceStarter queueServiceStarter;
  @Inject SessionExpiredHandler sessionExpiredHandler;
  @Inject RemoteLogger remoteLogger;
  @Inject LoggedInMortarContext loggedInMortarContext;
  /**
   * Paired with the store-and-forward queue, which runs under the app scope, while the other
   * queues use the logged-in watcher and scope.
   */
  @Inject TaskWatcher loggedOutTaskWatcher;
  @Inject RetrofitQueue storeAndForwardQueue;
  @Inject Gson gson;
  @Inject BackgroundJobManager jobManager;
  @Inject Features features;
  @Inject Clock clock;
  /**
   * Set to the wall-clock time on every start that passes the app-scope check, including starts
   * that are then ignored because the queue is paused or busy.
   */
  @Inject Preference<Long> lastQueueServiceStart;

  /**
   * Current task being processed by this service.
   * If it is null, no tasks are running.
   */
  RetrofitTask runningTask;
  @Inject MainThread mainThread;
  @Inject ForegroundServiceStarter foregroundServiceStarter;

  private MortarScope appScope;
  /**
   * Class name plus PII-free JSON of the last task set running, added to breadcrumbs; it is not
   * cleared when the task ends, so later logs still show the most recent task.
   */
  private Pair<String, String> lastTaskLog;
  /**
   * Pending delayed stopSelf, scheduled only on the foreground 8.1.0 path; a later onStartCommand
   * cancels it so the service is not stopped while new work may be starting.
   */
  private Runnable stopServiceLater;

  @Override public void onCreate() {
    super.onCreate();
    appScope = MortarScope.getScope(AppContextWrapper.appContext());

    // Injection is skipped only in an instrumentation test with no app scope; the injected fields
    // then stay null, which the app-scope check in onStartCommand returns before touching.
    if (appScope != null || !RuntimeEnvironment.isInstrumentationTest()) {
      Components.component(appScope, QueueRootModule.Component.class).inject(this);
    }
  }

  /* Android will call this method every time someone calls startService on us. */
  @Override public int onStartCommand(final Intent intent, int flags, final int startId) {
    if (stopServiceLater != null) {
      logBreadcrumb("Canceling delayed stop on new onStartCommand()");
      mainThread.cancel(stopServiceLater);
    }

    String reason = intent == null ? "null intent" : intent.getStringExtra(REASON_FOR_STARTING);
    // Every path returns START_STICKY, so the system recreates the service if its process is
    // killed while started.
    if (appScope == null || appScope.isDestroyed()) {
      Timber.d("App scope destroyed, skip execute task=%s - Started because [%s]", lastTaskLog,
          reason);
      return START_STICKY;
    }

    lastQueueServiceStart.set(clock.getCurrentTimeMillis());

    boolean isForeground = false;
    // Foreground promotion is tried only when an intent was delivered; the result feeds
    // breadcrumbs and picks the delayed-stop path below.
    if (intent != null) {
      isForeground = foregroundServiceStarter.maybePromoteToForeground(this, intent);
    }

    // If someone paused the queue, then don't pickup any more work.
    if (queueServiceStarter.isPaused()) {
      logBreadcrumb("Queue processing paused, ignoring onStartCommand()",
          new Pair<>("foreground", Boolean.toString(isForeground)),
          new Pair<>("startReason", reason), lastTaskLog);
      return START_STICKY;
    }

    // Only one task runs at a time across all queues; when the running task finishes, its callback
    // calls restart, which triggers a new pass.
    if (runningTask != null) {
      // We're already executing a task, so there's nothing to do here.
      logBreadcrumb("Already executing a task, ignoring onStartCommand()",
          new Pair<>("startReason", reason),
          new Pair<>("foreground", Boolean.toString(isForeground)), lastTaskLog);
      return START_STICKY;
    }

    // Starting now makes any scheduled start jobs redundant, so they are canceled; each is written
    // to a breadcrumb before the cancel call.
    logAllCanceledForTag(QueueJobCreator.StartQueueServiceJob.START_TAG);
    jobManager.cancelAllForTag(QueueJobCreator.StartQueueServiceJob.START_TAG);

    // Network-gated jobs are canceled only when connected right now; while offline they stay
    // scheduled, so the queue starts again once connectivity returns.
    if (ConnectivityMonitorKt.isConnectedRightNow(connectivityMonitor)) {
      logAllCanceledForTag(QueueJobCreator.StartQueueServiceJob.START_WITH_NETWORK_TAG);
      jobManager.cancelAllForTag(QueueJobCreator.StartQueueServiceJob.START_WITH_NETWORK_TAG);
    }

    // Collects the names of queues found empty ahead of the one that starts a task, for the
    // breadcrumb.
    List<String> emptyQueues = new ArrayList<>();
    // Order when logged in: capture, store-and-forward, local payments (feature on only),
    // non-capture. When logged out, only store-and-forward is tried, so an empty store-and-forward
    // queue leads straight to the stop path.
    for (RetrofitQueueStarter queue : prioritizedQueues) {
      // True means the queue had a head task and it is now marked running; the execution itself
      // finishes asynchronously.
      if (queue.startNextTask()) {
        // If a queue had a task and we were able to kick it off, then we are done.
        logBreadcrumb("Started executing task from onStartCommand()",
            new Pair<>("startReason", reason),
            new Pair<>("queue", queue.queueNameForLogs),
            new Pair<>("queueSize", Integer.toString(queue.queue.size())),
            new Pair<>("foreground", Boolean.toString(isForeground)),
            new Pair<>("emptyQueues", emptyQueues.toString()), lastTaskLog);
        return START_STICKY;
      }

      emptyQueues.add(queue.queueNameForLogs);
    }

    if (isForeground && "8.1.0".equals(Build.VERSION.RELEASE)) {
      // When started as a foreground service on Android 8.1.0, stop only after a delay
      // instead of right away.
      ActivityManager.RunningAppProcessInfo outInfo = new ActivityManager.RunningAppProcessInfo();
      // Fills outInfo with this process's importance, which is used only in the breadcrumb.
      ActivityManager.getMyMemoryState(outInfo);

      final int stopDelayMillis = 120 * 1000;// 2min
      logBreadcrumb("Scheduling stopSelf() after delay from onStartCommand()",
          new Pair<>("stopReason", "all queues empty"),
          new Pair<>("delayReason", "started as foreground service"),
          new Pair<>("delayMillis", Long.toString(stopDelayMillis)),
          new Pair<>("importance", Integer.toString(outInfo.importance)),
          new Pair<>("importanceReasonCode", Integer.toString(outInfo.importanceReasonCode)));
      Runnable runnable = () -> {
        logBreadcrumb("stopSelf() after delay from onStartCommand()", new Pair<>("startReason", reason),
            new Pair<>("stopReason", "all queues empty"));
        // stopSelf(startId) stops the service only if no newer start has arrived since this one.
        stopSelf(startId);
      };

      stopServiceLater = runnable;
      mainThread.executeDelayed(runnable, stopDelayMillis);
    } else {
      logBreadcrumb("stopSelf() from onStartCommand()", new Pair<>("startReason", reason),
          new Pair<>("stopReason", "all queues empty"));
      stopSelf(startId);
    }

    return START_STICKY;
  }

  /**
   * Binding is not supported; the service is used only through startService.
   */
  @Override public IBinder onBind(Intent intent) {
    return null;
  }

  /**
   * Returns null when logged out, which leaves PrioritizedQueues with only the store-and-forward
   * queue; when logged in, the queues and watcher come from the logged-in component.
   */
  private LoggedInDependencies getLoggedInDependenciesIfLoggedIn() {
    if (!authenticator.isLoggedIn()) {
      logBreadcrumb("User is logged out");
      return null;
    }
    TransactionTasksComponent component =
        loggedInMortarContext.getLoggedInComponent(TransactionTasksComponent.class);
    return component.queueServiceLoggedInDependencies();
  }

  /**
   * Starts the task at the front of the queue, if there is one. Returns false if the queue
   * is empty.
   */
  private boolean startTaskFrom(MortarScope scope, RetrofitQueue queue, TaskWatcher taskWatcher) {
    RetrofitTask task = queue.peek(); // Don't remove the task yet.
    if (task == null) return false;

    // Marked running before execution starts, so any onStartCommand that arrives before the
    // outcome is handled returns early.
    setRunningTask(task);
    // Paired with delayClose(false) in after(), so the flag spans execution and the outcome
    // handling.
    queue.delayClose(true);
    // This callback removes the task from the queue once it has been handled.
    // On retryable failures, we'll retry later.
    TaskCallback taskCallback = new TaskCallback(queue, task, taskWatcher);
    // The task executes only once the watcher's startTask completes; the subscription is disposed,
    // and the network callback canceled, when the given scope exits.
    MortarScopes.disposeOnExit(scope, taskWatcher.startTask(task).subscribe(() -> {
      final CancelableSquareCallback<SimpleResponse> callback =
          new CancelableSquareCallback<>(new SquareCallback<SimpleResponse>() {
            // Clearing runningTask before delegating means the next start, triggered by
            // TaskCallback's restart or retry job, finds the service idle.
            private void before() {
              setRunningTask(null);
            }

            // Runs after TaskCallback, so any queue removal happens before the flag is released.
            private void after() {
              queue.delayClose(false);
            }

            @Override public void call(SimpleResponse response) {
              before();
              taskCallback.call(response);
              after();
            }

            @Override public void sessionExpired() {
              before();
              taskCallback.sessionExpired();
              after();
            }

            @Override public void clientError(SimpleResponse response, int statusCode) {
              before();
              taskCallback.clientError(response, statusCode);
              after();
            }

            @Override public void serverError(int statusCode) {
              before();
              taskCallback.serverError(statusCode);
              after();
            }

            @Override public void networkError() {
              before();
              taskCallback.networkError();
              after();
            }

            @Override public void unexpectedError(Throwable e) {
              before();
              taskCallback.unexpectedError(e);
              after();
            }
          });
      callback.cancelWhenScopeExits(scope);
      task.execute(callback);
    }));
    return true;
  }

  /**
   * Passing null clears only runningTask; lastTaskLog keeps the last task for later breadcrumbs.
   */
  private void setRunningTask(final RetrofitTask task) {
    if (task == null) {
      this.runningTask = null;
    } else {
      this.runningTask = task;
      // Log a copy of the task without PII.
      lastTaskLog =
          new Pair<>("task", Objects.getHumanClassName(task) + gson.toJson(task.secureCopyWithoutPIIForLogs()));
    }
  }

  /**
   * Goes through the starter, so a start requested while paused is dropped; otherwise a fresh
   * onStartCommand picks the next task by priority.
   */
  public void restart(String reason) {
    queueServiceStarter.start(reason);
  }

  /**
   * The failed task stays at the head of its queue because it was only peeked. Network errors get
   * a job that runs once connected, and all other types get the plain start job. The service then
   * stops and a TaskRequiresRetry event is posted.
   */
  private void retryLater(final ErrorType type) {
    JobRequest request;
    if (type == ErrorType.NETWORK) {
      // this request doesn't have a known timeframe for when it will start executing.
      // it only will execute when the device has connectivity.
      request = QueueJobCreator.StartQueueServiceJob.startQueueServiceRequestWithNetwork("Retrying later");
    } else {
      request = QueueJobCreator.StartQueueServiceJob.startQueueServiceRequest("Retrying later");
    }
    jobManager.schedule(request);

    logBreadcrumb("Stopping task queue and scheduling job request", new Pair<>("id", Integer.toString(request.getJobId())),
        new Pair<>("tag", request.getTag()), new Pair<>("scheduled_at", Long.toString(request.getScheduledAt())));
    // stopSelf() with no id stops the service regardless of pending starts; the scheduled job
    // brings it back.
    stopSelf();
    eventSink.post(new TaskRequiresRetry());
  }

  public static class BootReceiver extends BroadcastReceiver {
    @Inject QueueServiceStarter queueServiceStarter;

    @Override
    public void onReceive(Context context, Intent intent) {
      // Injects itself from the app context on every broadcast before using the starter.
      Components.component(AppContextWrapper.appContext(), QueueRootModule.Component.class).inject(this);

      queueServiceStarter.start("Device booted");
    }
  }

  /**
   * Null pairs are skipped, which lets callers pass lastTaskLog before any task has run. The
   * LinkedHashMap keeps insertion order, and a repeated key keeps its last value. "instance"
   * carries the hex hashCode so breadcrumbs from different service objects can be told apart.
   */
  private void logBreadcrumb(String breadcrumb, final Pair<String, String>... metadata) {
    Map<String, String> map = new LinkedHashMap<>();
    for (Pair<String, String> meta : metadata) {
      if (meta != null) {
        map.put(meta.getFirst(), meta.getSecond());
      }
    }
    map.put("instance", Integer.toHexString(hashCode()));
    Breadcrumb.drop("QUEUE - " + breadcrumb, map);
  }

  /**
   * Only logs and cancels nothing; the caller cancels afterwards. Every entry shares one timestamp
   * from the job library's clock. Jobs that have already finished are not logged.
   */
  private void logAllCanceledForTag(String tag) {
    Set<JobRequest> allRequest = jobManager.getAllJobRequestsForTag(tag);
    long index = JobConfig.getClock()
        .currentTimeMillis();
    for (JobRequest job : allRequest) {
      logBreadcrumb("Canceling background job request", new Pair<>("id", Integer.toString(job.getJobId())),
          new Pair<>("tag", job.getTag()), new Pair<>("scheduled_at", Long.toString(job.getScheduledAt())),
          new Pair<>("canceled_at", Long.toString(index)));
    }

    Set<BackgroundJob> allJobs = jobManager.getAllJobsForTag(tag);
    for (Job job : allJobs) {
      if (!job.isFinished()) {
        logBreadcrumb("Canceling background job", new Pair<>("job", job.toString()),
            new Pair<>("canceled_at", Long.toString(index)));
      }
    }
  }

  /**
   * Event with no data, posted to the event sink after a retry job is scheduled.
   */
  public static class TaskRequiresRetry {
  }

  /**
   * Bundle of the logged-in queues and their shared watcher, built through constructor injection
   * and read by PrioritizedQueues.
   */
  public static class LoggedInDependencies {
    final RetrofitQueue captureQueue;
    final RetrofitQueue taskQueue;
    final RetrofitQueue localPaymentsQueue;
    final TaskWatcher loggedInTaskWatcher;

    @Inject LoggedInDependencies(RetrofitQueue captureQueue, RetrofitQueue taskQueue,
        RetrofitQueue localPaymentsQueue, @ForScope(LoggedInScope.class) TaskWatcher loggedInTaskWatcher) {
      this.captureQueue = captureQueue;
      this.taskQueue = taskQueue;
      this.localPaymentsQueue = localPaymentsQueue;
      this.loggedInTaskWatcher = loggedInTaskWatcher;
    }
  }

  /**
   * Binds a queue to its scope, watcher and log name, so the start loop can try each queue the
   * same way.
   */
  private final class RetrofitQueueStarter {
    private final MortarScope scope;
    private final RetrofitQueue queue;
    private final TaskWatcher taskWatcher;
    private final String queueNameForLogs;

    RetrofitQueueStarter(MortarScope scope, RetrofitQueue queue, TaskWatcher taskWatcher,
        String queueNameForLogs) {
      this.scope = scope;
      this.queue = queue;
      this.taskWatcher = taskWatcher;
      this.queueNameForLogs = queueNameForLogs;
    }

    boolean startNextTask() {
      return startTaskFrom(scope, queue, taskWatcher);
    }
  }

  private class PrioritizedQueues implements Iterable<RetrofitQueueStarter> {
    @Override public Iterator<RetrofitQueueStarter> iterator() {
      LoggedInDependencies dependencies = getLoggedInDependenciesIfLoggedIn();
      List<RetrofitQueueStarter> queues = new ArrayList<>();
      if (dependencies != null) {
        MortarScope loggedInScope = loggedInMortarContext.getLoggedInMortarScope();
        queues.add(new RetrofitQueueStarter(loggedInScope, dependencies.captureQueue,
            dependencies.loggedInTaskWatcher, "Capture tasks"));
      }

      queues.add(new RetrofitQueueStarter(appScope, storeAndForwardQueue, loggedOutTaskWatcher,
          "Store and forward tasks"));

      if (dependencies != null) {
        MortarScope loggedInScope = loggedInMortarContext.getLoggedInMortarScope();
        // When the feature is on, local payments tasks are tried before non-capture tasks.
        if (features.isEnabled(Features.Feature.USE_SEPARATE_QUEUE_FOR_LOCAL_PAYMENTS)) {
          queues.add(new RetrofitQueueStarter(loggedInScope, dependencies.localPaymentsQueue,
              dependencies.loggedInTaskWatcher, "Local Payments tasks"));
        }
        queues.add(new RetrofitQueueStarter(loggedInScope, dependencies.taskQueue,
            dependencies.loggedInTaskWatcher, "Non-capture tasks"));
      }

      return queues.iterator();
    }
  }

  private enum ErrorType {
    SERVER, CLIENT, NETWORK, UNEXPECTED
  }

  public static class Starter implements QueueServiceStarter {
    private final Context context;
    private final ForegroundServiceStarter foregroundServiceStarter;
    boolean paused;

    @Inject public Starter(Application context, ForegroundServiceStarter foregroundServiceStarter) {
      this.context = context;
      this.foregroundServiceStarter = foregroundServiceStarter;
      paused = false;
    }

    @Override public void start(String reason) {
      // A start is dropped only when paused in a debug build; otherwise every call sends an
      // intent.
      if (isDebugBuild() && paused) {
        return;
      }

      // The intent carries the reason extra that onStartCommand reads back for its breadcrumbs.
      Intent intent = new Intent(context, QueueService.class);
      intent.putExtra(REASON_FOR_STARTING, reason);
      foregroundServiceStarter.start(intent);
    }

    @Override public boolean isPaused() {
      // Both pause and resume return at once unless isDebugBuild returns true, so paused can only
      // change when it does.
      return isDebugBuild() && paused;
    }

    @Override public void pause() {
      if (!isDebugBuild()) {
        return;
      }
      paused = true;
    }

    @Override public void resume() {
      if (!isDebugBuild()) {
        return;
      }
      paused = false;
      // Starts issued while paused were dropped, so resume sends one start to pick the work back
      // up.
      start("Resumed");
    }

      /**
       * Pausing the queue only takes effect when this returns true.
       */
    boolean isDebugBuild() {
      return false;
    }
  }

  /** Handles task callback events based on which queue the task came from. */
  private class TaskCallback extends SquareCallback<SimpleResponse> {
    private final RetrofitTask task;
    private final RetrofitQueue taskQueue;
    private final TaskWatcher taskWatcher;

    TaskCallback(RetrofitQueue taskQueue, RetrofitTask task, TaskWatcher taskWatcher) {
      this.task = task;
      this.taskQueue = taskQueue;
      this.taskWatcher = taskWatcher;
    }

    /**
     * Every response that reaches call removes the task, successful or not; the success flag is
     * only logged.
     */
    @Override public void call(SimpleResponse response) {
      logBreadcrumb("Task done and removed", new Pair<>("success", Boolean.toString(response.isSuccessful())),
          lastTaskLog);
      removeTask();
      // We will start a new task.
      restart("task handled");
    }

    /**
     * The task stays queued and no job is scheduled, so the queue resumes only when something
     * starts the service again.
     */
    @Override public void sessionExpired() {
      // We will stop running the queue.
      logBreadcrumb("Task failed", new Pair<>("failureReason", "sessionExpired()"));
      sessionExpiredHandler.postSessionExpired();
      stopSelf();
    }

    @Override public void networkError() {
      // This task ended and we will stop running.
      // No restarts will happen until we have network connectivity.
      logBreadcrumb("Task failed", new Pair<>("failureReason", "networkError()"));
      retryLater(ErrorType.NETWORK);
    }

    /**
     * The logging runs inside try so that a failure while building the breadcrumb cannot skip the
     * finally block. There, a retryable status code keeps the task and schedules a job, and any
     * other code drops the task and moves on to the next.
     */
    @Override public void clientError(SimpleResponse response, int statusCode) {
      try {
        String taskSimpleClassName = task.getClass()
            .getSimpleName();
        IllegalStateException ex = new IllegalStateException("got client error");
        remoteLogger.w(ex);
        String strResponse = "null";
        if (response != null) {
          strResponse = response.toString();
        }
        logBreadcrumb("Task failed", new Pair<>("failureReason", "clientError()"),
            new Pair<>("statusCode", Integer.toString(statusCode)),
            new Pair<>("taskSimpleClassName", taskSimpleClassName), new Pair<>("response", strResponse),
            lastTaskLog);
      } finally {
        if (ClientErrors.isRetryableClientError(statusCode)) {
          retryLater(ErrorType.CLIENT);
        } else {
          // Won't retry, so remove it from the queue.
          removeTask();
          restart("client error");
        }
      }
    }

    /**
     * The task stays queued and will be retried by the non-network start job.
     */
    @Override public void serverError(int statusCode) {
      // This task ended and we will stop running until the scheduled retry.
      logBreadcrumb("Task failed (server error)", new Pair<>("statusCode", Integer.toString(statusCode)));
      retryLater(ErrorType.SERVER);
    }

    /**
     * Stack trace goes to the remote logger; the task is kept and retried like a server error.
     */
    @Override public void unexpectedError(Throwable e) {
      logBreadcrumb("Error executing task", lastTaskLog);
      remoteLogger.w(e);
      retryLater(ErrorType.UNEXPECTED);
    }

    /**
     * Removes the queue's head, which is this task because it was only peeked and one task runs at
     * a time; the watcher is told after the removal.
     */
    void removeTask() {
      taskQueue.remove();
      taskWatcher.taskCompleted();
    }

    /**
     * Tells the watcher first, because the service-level retryLater stops the service.
     */
    void retryLater(ErrorType errorType) {
      taskWatcher.taskRequiresRetry();
      QueueService.this.retryLater(errorType);
    }
  }
}
