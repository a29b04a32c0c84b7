/*
 * Opens a stored-payments queue file as a redundant pair and joins the two into a
 * RedundantStoredPaymentsQueue that also gets the file-thread enforcer and the corruption helper.
 * One half is a tape queue over the file itself. The other is a sqlite queue stored in the same
 * directory. Both halves convert tasks with the inherited converter.
 */
package com.squareup.queue.redundant;

import android.app.Application;

import com.squareup.queue.CorruptQueueHelper;
import com.squareup.queue.ReadableFileObjectQueue;
import com.squareup.queue.StoreAndForwardPaymentTaskConverter;
import com.squareup.queue.StoreAndForwardQueueFactory;
import com.squareup.queue.StoredPaymentsQueue;
import com.squareup.queue.sqlite.StoredPaymentsSqliteQueue;
import com.squareup.queue.sqlite.StoredPaymentsSqliteStore;
import com.squareup.queue.sqlite.shared.RealSqliteQueue;
import com.squareup.thread.FileThread;
import com.squareup.thread.enforcer.ThreadEnforcer;
import com.squareup.util.Preconditions;

import io.reactivex.Scheduler;

import java.io.File;
import java.io.IOException;

import javax.inject.Inject;

public class RedundantStoredPaymentsQueueFactory extends StoreAndForwardQueueFactory {

  private final Application context;
  /**
   * Passed only to the sqlite store, not to the tape queue.
   */
  private final Scheduler fileScheduler;
  private final ThreadEnforcer fileThreadEnforcer;
  private final CorruptQueueHelper corruptQueueHelper;

  @Inject public RedundantStoredPaymentsQueueFactory(Application context,
      @FileThread Scheduler fileScheduler, @FileThread ThreadEnforcer fileThreadEnforcer,
      StoreAndForwardPaymentTaskConverter converter, CorruptQueueHelper corruptQueueHelper) {
    super(fileThreadEnforcer, converter);
    this.context = context;
    this.fileScheduler = fileScheduler;
    this.fileThreadEnforcer = fileThreadEnforcer;
    this.corruptQueueHelper = corruptQueueHelper;
  }

  @Override
  protected StoredPaymentsQueue openQueueThrowing(File queueFile) throws IOException {
    ReadableFileObjectQueue tapeQueue =
        new ReadableFileObjectQueue<>(queueFile, converter);
    // The sqlite store lives beside the queue file, so a file with no parent directory fails this
    // check before any sqlite state is created. By then the tape queue has already been opened.
    File parent = Preconditions.nonNull(queueFile.getParentFile(), "Parent file");
    StoredPaymentsSqliteStore sqliteStore =
        StoredPaymentsSqliteStore.create(context, parent, fileScheduler);
    StoredPaymentsSqliteQueue.StoredPaymentsConverter paymentConverter =
        new StoredPaymentsSqliteQueue.StoredPaymentsConverter(converter);
    // The same sqlite store backs both this generic queue and the stored-payments wrapper built
    // around it next.
    RealSqliteQueue realSqliteQueue =
        new RealSqliteQueue<>(sqliteStore, paymentConverter, null);
    StoredPaymentsSqliteQueue sqliteQueue =
        new StoredPaymentsSqliteQueue(realSqliteQueue, sqliteStore, converter);
    return new RedundantStoredPaymentsQueue(tapeQueue, sqliteQueue, fileThreadEnforcer,
        corruptQueueHelper);
  }
}
