/*
 * Queues capture tasks in SQLite and reports on them. Writes and the size go through the wrapped
 * SqliteQueue. Ripeness counts, the oldest row, full listings and lookups by authorization id come
 * from PendingCapturesSqliteStore. PendingCapturesConverter turns rows back into tasks; it stores
 * each task as bytes from the supplied FileObjectQueue converter, together with its authorization
 * id and time. Each public method declared here first confines the caller to the main thread.
 * PendingCapturesLogger follows the count while its Mortar scope is alive and sends a remote
 * warning each time three or more captures are waiting, unless the queue service is paused.
 */
package com.squareup.queue.sqlite;

import android.text.TextUtils;

import com.f2prateek.rx.preferences2.Preference;
import com.squareup.billhistory.model.BillHistory;
import com.squareup.logging.RemoteLog;
import com.squareup.queue.CaptureTask;
import com.squareup.queue.QueueServiceStarter;
import com.squareup.queue.retrofit.RetrofitTask;
import com.squareup.queue.sqlite.shared.DelegatingSqliteQueue;
import com.squareup.queue.sqlite.shared.SqliteQueue;
import com.squareup.queue.sqlite.shared.SqliteQueueConverter;
import com.squareup.thread.Main;
import com.squareup.thread.enforcer.ThreadEnforcer;
import com.squareup.util.Optional;
import com.squareup.util.Preconditions;
import com.squareup.util.Res;
import com.squareup.util.Times;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import shadow.com.squareup.mortar.MortarScopes;
import shadow.com.squareup.tape.FileObjectQueue;
import shadow.mortar.MortarScope;
import shadow.mortar.Scoped;

public class PendingCapturesSqliteQueue //
    extends DelegatingSqliteQueue<RetrofitTask> //
    implements PendingCapturesMonitor {

  private final PendingCapturesSqliteStore store;
  private final PendingCapturesConverter converter;
  private final ThreadEnforcer mainThreadEnforcer;
  private final SqliteQueue<RetrofitTask> queueDelegate;

  /**
   * The same queue goes to the superclass and is also kept as queueDelegate, so
   * pendingCapturesCount reports the size of the very queue that add writes to.
   */
  public PendingCapturesSqliteQueue(SqliteQueue<RetrofitTask> queue,
      PendingCapturesSqliteStore store, FileObjectQueue.Converter<RetrofitTask> converter,
      @Main ThreadEnforcer mainThreadEnforcer) {
    super(queue);
    this.queueDelegate = queue;
    this.store = store;
    this.converter = new PendingCapturesConverter(converter);
    this.mainThreadEnforcer = mainThreadEnforcer;
  }

  @Override public Completable add(RetrofitTask entry) {
    mainThreadEnforcer.confine();
    // Anything but a CaptureTask is rejected before delegating, because the converter casts to
    // CaptureTask to read the authorization id and time for the row.
    Preconditions.checkState(entry instanceof CaptureTask,
        "Pending captures queue only permits CaptureTask entries");
    return super.add(entry);
  }

  @Override public Observable<Integer> pendingCapturesCount() {
    mainThreadEnforcer.confine();
    return queueDelegate.size();
  }

  @Override public Observable<Integer> ripenedPendingCapturesCount() {
    mainThreadEnforcer.confine();
    return store.ripenedCount();
  }

  @Override public Observable<Optional<RetrofitTask>> oldestPendingCapture() {
    mainThreadEnforcer.confine();
    // An empty store result stays empty; only a present row is decoded, and a decoding IOException
    // comes out as a RuntimeException from the converter.
    return store.oldestEntry()
        .map(optionalCapture -> optionalCapture.map(converter::toQueueEntry));
  }

  @Override public Observable<List<BillHistory>> allPendingCapturesAsBillHistory(Res res) {
    mainThreadEnforcer.confine();
    // Each new count re-reads the whole store and buffers the converted rows into one list of that
    // size; a count of zero or less yields an empty list at once.
    return pendingCapturesCount().compose(
        SqliteQueues.convertStreamAndBuffer(store.allEntriesAsStream(),
            new SqliteQueues.ToBillHistory<>(res, converter)));
  }

  @Override public Single<Optional<BillHistory>> fetchTransaction(Res res, String authorizationId) {
    mainThreadEnforcer.confine();
    // The stored row is decoded and cast to PendingPayment to build the BillHistory; an id with no
    // row gives an empty Optional.
    return store.fetchEntry(authorizationId)
        .map(optionalCapture -> optionalCapture.map(
            new SqliteQueues.ToBillHistory<>(res, converter)::apply));
  }

  /** Logs potential issues with the pending captures queue. */
  public static class PendingCapturesLogger implements Scoped {
    private static final int CLOGGED_COUNT = 3;

    private final PendingCapturesMonitor pendingCapturesMonitor;
    private final QueueServiceStarter queueServiceStarter;
    private final Preference<Long> lastQueueServiceStart;

    @Inject PendingCapturesLogger(PendingCapturesMonitor pendingCapturesMonitor,
        QueueServiceStarter queueServiceStarter,
        Preference<Long> lastQueueServiceStart) {
      this.pendingCapturesMonitor = pendingCapturesMonitor;
      this.queueServiceStarter = queueServiceStarter;
      this.lastQueueServiceStart = lastQueueServiceStart;
    }

    @Override public void onEnterScope(MortarScope scope) {
      // The subscription is tied to the scope and disposed when it exits, so onExitScope has
      // nothing left to release; only counts of CLOGGED_COUNT (3) or more reach logClogged.
      MortarScopes.disposeOnExit(scope, pendingCapturesMonitor
          .pendingCapturesCount()
          .filter(count -> count >= PendingCapturesLogger.CLOGGED_COUNT)
          .subscribe(this::logClogged));
    }

    @Override public void onExitScope() {
    }

    private void logClogged(int count) {
      // Nothing is logged while the queue service is paused.
      if (queueServiceStarter.isPaused()) return;
      String whenStart;
      long lastStart = lastQueueServiceStart.get();
      // -1 means the queue service has never been started.
      if (lastStart != -1L) {
        // Any other stored value is a millisecond time, shown as ISO 8601 in the log message.
        whenStart = Times.asIso8601(new Date(lastStart));
      } else {
        whenStart = "NEVER";
      }

      RemoteLog.w(new IllegalStateException(
          "Clogged capture queue, size=" + count + ", last queue start=" + whenStart));
    }
  }

  public static final class PendingCapturesConverter
      implements SqliteQueueConverter<PendingCapturesEntry, RetrofitTask> {

    FileObjectQueue.Converter<RetrofitTask> converter;

    public PendingCapturesConverter(FileObjectQueue.Converter<RetrofitTask> converter) {
      this.converter = converter;
    }

    /**
     * Serialization comes before the cast, so a non-CaptureTask fails with a ClassCastException
     * while data is already set, and the message reports the bytes as non-null; an IOException
     * during serialization leaves data null. Each failure is rethrown unchecked, with the task's
     * id and time where they can be read.
     */
    @Override public PendingCapturesEntry toStoreEntry(RetrofitTask pendingCapture) {
      byte[] data = null;
      try {
        final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        converter.toStream(pendingCapture, byteArrayOutputStream);
        data = byteArrayOutputStream.toByteArray();

        CaptureTask captureTask = (CaptureTask) pendingCapture;
        return PendingCapturesEntry.newPendingCapturesEntry(captureTask.getAuthorizationId(),
            captureTask.getTime(), data);
      } catch (IOException e) {
        throw new RuntimeException(
            captureTaskMessage(pendingCapture, data, "Unable to convert pending capture task to stream"), e);
      } catch (NullPointerException e) {
        throw new RuntimeException(
            captureTaskMessage(pendingCapture, data, "Unable to convert pending capture task to entry"), e);
      } catch (ClassCastException e) {
        throw new RuntimeException(
            captureTaskMessage(pendingCapture, data, "Unable to cast entry as CaptureTask"), e);
      }
    }

    @Override public RetrofitTask toQueueEntry(PendingCapturesEntry pendingCapture) {
      try {
        return converter.from(pendingCapture.data());
      } catch (IOException e) {
        throw new RuntimeException(pendingCapture.logAs("Unable to convert entry to pending capture task"),
            e);
      }
    }

    /**
     * Tasks that decode to null are dropped, so the result can be shorter than the input; an
     * IOException on any entry aborts the whole list.
     */
    @Override
    public List<RetrofitTask> toQueueEntries(List<? extends PendingCapturesEntry> pendingCapturesList) {
      List<RetrofitTask> decodedList = new ArrayList<>();
      for (PendingCapturesEntry entry : pendingCapturesList) {
        try {
          RetrofitTask captureTask = converter.from(entry.data());
          if (captureTask != null) decodedList.add(captureTask);
        } catch (IOException e) {
          throw new RuntimeException(entry.logAs("Unable to convert entry to pending capture task"),
              e);
        }
      }
      return decodedList;
    }

    private String captureTaskMessage(RetrofitTask task, byte[] data, String message) {
      // A null task gets a message that says so directly instead of showing the placeholder id and
      // time.
      if (task == null) {
        return String.format(Locale.US, "Unable to create entry from null pending capture task: bytes = %s",
            data != null ? "non-null" : "null");
      }
      return String.format(Locale.US,
          "%s: pending capture task authorization id %s, pending capture task timestamp %d, bytes = %s",
          message, idOf(task), timeOf(task), data != null ? "non-null" : "null");
    }

    /**
     * Tasks that are not a CaptureTask report SqliteQueues.EMPTY_TIME (0), so a log message can
     * still be built.
     */
    long timeOf(RetrofitTask capture) {
      if (capture instanceof CaptureTask) {
        return ((CaptureTask) capture).getTime();
      } else {
        return SqliteQueues.EMPTY_TIME;
      }
    }

    /**
     * Falls back to SqliteQueues.EMPTY_ID for non-capture tasks and for null or empty ids, since
     * TextUtils.isEmpty treats both as empty.
     */
    String idOf(RetrofitTask capture) {
      if (!(capture instanceof CaptureTask)) {
        return SqliteQueues.EMPTY_ID;
      }
      String authorizationId = ((CaptureTask) capture).getAuthorizationId();
      return (TextUtils.isEmpty(authorizationId)) ? SqliteQueues.EMPTY_ID : authorizationId;
    }
  }
}
