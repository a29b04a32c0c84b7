/*
 * Opens a file-backed queue of RetrofitTasks and wraps it in a RetrofitTaskQueue with the shared
 * task injector. If the file cannot be opened, it is deleted and opened once more.
 */
package com.squareup.queue.retrofit;

import java.io.File;
import java.io.IOException;

import shadow.com.squareup.tape.FileException;
import shadow.com.squareup.tape.FileObjectQueue;
import shadow.com.squareup.tape.TaskInjector;

public class RetrofitQueueFactory implements QueueFactory<RetrofitQueue> {
  protected final TaskInjector<RetrofitTask> taskInjector;
  protected final FileObjectQueue.Converter<RetrofitTask> converter;

  public RetrofitQueueFactory(final TaskInjector<RetrofitTask> taskInjector,
      final FileObjectQueue.Converter<RetrofitTask> converter) {
    this.taskInjector = taskInjector;
    this.converter = converter;
  }

  @Override
  public RetrofitQueue open(File path) {
    FileObjectQueue<RetrofitTask> queue = createFileQueue(path);
    return new RetrofitTaskQueue(queue, taskInjector);
  }

  protected FileObjectQueue<RetrofitTask> createFileQueue(File path) {
    try {
      return new FileObjectQueue<>(path, converter);
    } catch (IOException e) {
      // The queue file could not be opened, so treat it as corrupt.
      if (!path.delete()) {
        throw new FileException("Failed to recreate corrupt QueueFile.", e, path);
      }
      // Retry once after delete()ing the corrupt queue file.
      try {
        // Only one retry is made; a second IOException ends in IllegalStateException, not another
        // delete.
        return new FileObjectQueue<>(path, converter);
      } catch (IOException e2) {
        throw new IllegalStateException("Still unable to open queue after delete and retry", e2);
      }
    }
  }
}
