/*
 * Declares the Dagger bindings for the logged-out queue layer: the converter between RetrofitTask
 * entries and the tape file, the logged-out RetrofitQueue and its task injector, the
 * stored-payments queue cache, a TaskWatcher, and several values kept in RxSharedPreferences. The
 * bindings feed one another. The Gson-based converter is used by both the logged-out
 * RetrofitQueueFactory and the store-and-forward payment converter, and the injector resolved from
 * the app context is handed to that queue factory. The nested Component lists the objects this
 * graph must be able to inject.
 */
package com.squareup.queue;

import android.content.Context;

import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.squareup.RegisterConverter;
import com.squareup.connectivity.ConnectivityMonitor;
import com.squareup.dagger.Components;
import com.squareup.payment.offline.StoreAndForwardTask;
import com.squareup.queue.redundant.RedundantStoredPaymentsQueueFactory;
import com.squareup.queue.retrofit.QueueCache;
import com.squareup.queue.retrofit.RetrofitQueue;
import com.squareup.queue.retrofit.RetrofitQueueFactory;
import com.squareup.queue.retrofit.RetrofitTask;
import com.squareup.settings.MapPreferenceAdapter;
import com.squareup.thread.FileThread;
import com.squareup.thread.Main;

import dagger.Provides;

import io.reactivex.Scheduler;

import java.io.File;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import shadow.com.google.gson.Gson;
import shadow.com.squareup.mortar.AppContextWrapper;
import shadow.com.squareup.tape.FileObjectQueue;
import shadow.com.squareup.tape.ObjectQueue;
import shadow.com.squareup.tape.SerializedConverter;
import shadow.com.squareup.tape.TaskInjector;
import shadow.mortar.MortarScope;

@dagger.Module
public abstract class QueueRootModule {

  /**
   * These are members-injection targets; provideLoggedOutTaskInjector looks up this interface from
   * the app context and passes it to RetrofitTaskInjector.
   */
  public interface Component {
    void inject(QueueService.BootReceiver bootReceiver);

    void inject(StoreAndForwardTask loggedInTask);

    void inject(QueueService queueService);
  }

  @Provides static FileObjectQueue.Converter<RetrofitTask> provideQueueConverter(Gson gson,
      CorruptQueueHelper corruptQueueHelper, CorruptQueueRecorder corruptQueueRecorder) {
    QueueGsonConverter<RetrofitTask> delegate = new QueueGsonConverter<>(gson);
    // The placeholder is obtained once here and held by the returned converter, together with the
    // Gson delegate and the recorder.
    RetrofitTask placeholder = corruptQueueHelper.corruptRetrofitTaskPlaceholder();

    return new RegisterConverter<>(delegate, placeholder, corruptQueueRecorder);
  }

  @Provides
  static SerializedConverter<StoreAndForwardQueueFactory.EnqueuedPaymentBytes> provideSerializedConverter() {
    return new SerializedConverter<>();
  }

  @Provides static StoreAndForwardPaymentTaskConverter provideStoreAndForwardPaymentTaskConverter(
      FileObjectQueue.Converter<RetrofitTask> queueConverter,
      SerializedConverter<StoreAndForwardQueueFactory.EnqueuedPaymentBytes> serializedConverter,
      Preference<Long> lastEmptyStoredPaymentLoggedAt,
      CorruptQueueHelper corruptQueueHelper,
      CorruptQueueRecorder corruptQueueRecorder) {
    // Its task converter and serialized converter come from the two bindings above, and its Long
    // preference comes from provideLastEmptyStoredPaymentLoggedAt.
    return new StoreAndForwardPaymentTaskConverter(queueConverter,
        serializedConverter,
        lastEmptyStoredPaymentLoggedAt, corruptQueueHelper, corruptQueueRecorder);
  }

  @Provides static QueueCache<StoredPaymentsQueue> provideStoredPaymentsQueueCache(
      RedundantStoredPaymentsQueueFactory queueFactory) {
    // The cache wraps the redundant stored-payments queue factory; QueueModule's stored-payments
    // queue binding takes this cache as input.
    return new QueueCache<>(queueFactory);
  }

  @Provides static TaskInjector<RetrofitTask> provideLoggedOutTaskInjector() {
    // Takes the context from AppContextWrapper instead of an injected parameter, so this binding
    // has no dependencies; the component and the Mortar scope are both resolved from that same
    // context.
    Context context = AppContextWrapper.appContext();
    Component component = Components.component(context, Component.class);
    MortarScope mortarScope = MortarScope.getScope(context);
    return new RetrofitTaskInjector(component, mortarScope);
  }

  @Provides static RetrofitQueueFactory provideLoggedOutRetrofitQueueFactory(
      TaskInjector<RetrofitTask> injector, FileObjectQueue.Converter<RetrofitTask> converter) {
    // Pairs the task injector with the RegisterConverter bound by provideQueueConverter.
    return new RetrofitQueueFactory(injector, converter);
  }

  /** Queue for {@link RetrofitTask}s added while logged out. */
  @Provides static RetrofitQueue
  provideCrossSessionStoreAndForwardTasksQueue(File parentDir,
      RetrofitQueueFactory queueFactory, final QueueServiceStarter queueServiceStarter) {
    // Each call opens a queue file named logged-out-queue under parentDir.
    RetrofitQueue queue = queueFactory.open(new File(parentDir, "logged-out-queue"));
    // Ignore #onAdd calls made while the listener is being set; only later additions start the service.
    final AtomicBoolean ignoreEvents = new AtomicBoolean(true);
    ObjectQueue.Listener<RetrofitTask> listener = new ObjectQueue.Listener<RetrofitTask>() {
      @Override public void onAdd(ObjectQueue<RetrofitTask> ignored, RetrofitTask task) {
        if (!ignoreEvents.get()) {
          queueServiceStarter.start("Task added to logged out queue");
        }
      }

      // Removals need no action; only additions can start the service.
      @Override public void onRemove(ObjectQueue<RetrofitTask> ignored) {
      }
    };
    queue.setListener(listener);
    // Cleared only after setListener returns, so any onAdd fired during registration is dropped,
    // while every later add starts the queue service.
    ignoreEvents.set(false);
    return queue;
  }

  /**
   * Watches queued up {@link RetrofitTask}s, tracking the last task and how often it repeats.
   */
  @Provides static TaskWatcher provideLoggedOutTaskWatcher(@Main Scheduler mainThread,
      RxSharedPreferences prefs,
      Gson gson,
      ConnectivityMonitor connectivityMonitor,
      @FileThread Scheduler cpuThread) {
    // The three watcher preferences use fixed keys; when unset, the repeat count reads as 1 and
    // requires-retry reads as false.
    Preference<String> lastTask = prefs.getString("last-task");
    Preference<Integer> lastTaskRepeatedCount = prefs.getInteger("last-task-repeated-count", 1);
    Preference<Boolean> lastTaskRequiresRetry = prefs.getBoolean("last-task-requires-retry", false);
    return new TaskWatcher(mainThread, lastTask, lastTaskRepeatedCount,
        lastTaskRequiresRetry, gson, connectivityMonitor, cpuThread);
  }

  @Provides static Preference<Long> provideLastEmptyStoredPaymentLoggedAt(
      RxSharedPreferences prefs) {
    // Reads 0 until a value has been stored.
    return prefs.getLong("last-empty-stored-payment-logged-at", 0L);
  }

  @Provides static Preference<Long> provideLastQueueServiceStart(RxSharedPreferences prefs) {
    // Reads -1 until a value has been stored.
    return prefs.getLong("last-queue-service-start", -1L);
  }

  @Provides
  static Preference<Map<String, Boolean>> provideCorruptQueuePreference(RxSharedPreferences prefs,
      Gson gson) {
    // The map is stored as Gson text through MapPreferenceAdapter and reads as an empty map when
    // nothing has been stored.
    return prefs.getObject("users-with-corrupt-queue-files", Collections.emptyMap(),
        new MapPreferenceAdapter<>(gson));
  }
}
