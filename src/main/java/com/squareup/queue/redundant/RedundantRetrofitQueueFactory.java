/*
 * Opens a redundant queue for a file. The base class's createFileQueue builds the Tape queue, the
 * injected function builds a SQLite queue for the same File, and both are wrapped in a
 * RedundantRetrofitQueue together with the task injector and the corrupt-queue helper.
 */
package com.squareup.queue.redundant;

import com.squareup.queue.CorruptQueueHelper;
import com.squareup.queue.retrofit.RetrofitQueue;
import com.squareup.queue.retrofit.RetrofitQueueFactory;
import com.squareup.queue.retrofit.RetrofitTask;
import com.squareup.queue.sqlite.shared.DelegatingSqliteQueue;

import java.io.File;

import kotlin.jvm.functions.Function1;

import shadow.com.squareup.tape.FileObjectQueue;
import shadow.com.squareup.tape.TaskInjector;

/**
 * Produces new {@link RedundantRetrofitQueue}s. These have one Tape queue and one SQLite queue for
 * the same file.
 *
 * @see RedundantRetrofitQueue
 */
public class RedundantRetrofitQueueFactory extends RetrofitQueueFactory {
  /**
   * Maps a queue file to its SQLite counterpart; it is invoked once per open call.
   */
  private final Function1<File, DelegatingSqliteQueue<RetrofitTask>> sqliteQueueFactory;
  private final CorruptQueueHelper corruptQueueHelper;

  public RedundantRetrofitQueueFactory(
      Function1<File, DelegatingSqliteQueue<RetrofitTask>> sqliteQueueFactory,
      TaskInjector<RetrofitTask> taskInjector,
      FileObjectQueue.Converter<RetrofitTask> tapeConverter,
      CorruptQueueHelper corruptQueueHelper) {
    super(taskInjector, tapeConverter);
    this.sqliteQueueFactory = sqliteQueueFactory;
    this.corruptQueueHelper = corruptQueueHelper;
  }

  @Override public RetrofitQueue open(File queueFile) {
    FileObjectQueue<RetrofitTask> backingFileQueue = createFileQueue(queueFile);

    // Each open call invokes the function again, so opening the same file twice gives two separate
    // SQLite queue objects.
    DelegatingSqliteQueue<RetrofitTask> sqliteQueue = sqliteQueueFactory.invoke(queueFile);

    return new RedundantRetrofitQueue(
        backingFileQueue, sqliteQueue, taskInjector, corruptQueueHelper);
  }
}
