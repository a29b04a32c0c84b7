/*
 * Turns RetrofitTask objects into TasksEntry rows for the SQLite task queue and back, handing the
 * byte encoding to a tape FileObjectQueue.Converter. On the way in, toStoreEntry takes the row's
 * id and timestamp from idOf and timeOf and flags local payments. On the way out, toQueueEntry and
 * toQueueEntries decode the stored bytes. Serialization failures surface as RuntimeExceptions
 * whose messages are built by taskMessage.
 */
package com.squareup.queue.sqlite;

import android.text.TextUtils;

import com.squareup.queue.LocalPaymentRetrofitTask;
import com.squareup.queue.retrofit.RetrofitTask;
import com.squareup.queue.sqlite.shared.SqliteQueueConverter;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import shadow.com.squareup.tape.FileObjectQueue;

public final class TasksConverter implements SqliteQueueConverter<TasksEntry, RetrofitTask> {

  private final FileObjectQueue.Converter<RetrofitTask> converter;

  public TasksConverter(FileObjectQueue.Converter<RetrofitTask> converter) {
    this.converter = converter;
  }

  @Override public TasksEntry toStoreEntry(RetrofitTask retrofitTask) {
    // The id and timestamp are computed before the try block. Both helpers accept a null task,
    // since instanceof is false for null, and then give "none" and 0.
    String id = idOf(retrofitTask);
    long timestamp = timeOf(retrofitTask);
    // Stays null if serialization fails, so the error message can report whether any bytes were
    // produced.
    byte[] taskData = null;
    try {
      ByteArrayOutputStream baos = new ByteArrayOutputStream();
      converter.toStream(retrofitTask, baos);
      taskData = baos.toByteArray();
      return TasksEntry.newTasksEntry(id,
          timestamp,
          retrofitTask instanceof LocalPaymentRetrofitTask,
          taskData);
    } catch (IOException e) {
      throw new RuntimeException(taskMessage(retrofitTask,
          taskData,
          "Unable to convert task to stream"), e);
    } catch (NullPointerException e) {
      throw new RuntimeException(taskMessage(retrofitTask,
          taskData,
          "Unable to convert task to entry"), e);
    }
  }

  @Override public RetrofitTask toQueueEntry(TasksEntry entry) {
    try {
      return converter.from(entry.data());
    } catch (IOException e) {
      throw new RuntimeException(entry.logAs("Unable to convert entry to task"), e);
    }
  }

  @Override public List<RetrofitTask> toQueueEntries(List<? extends TasksEntry> entries) {
    List<RetrofitTask> tasks = new ArrayList<>();
    for (TasksEntry entry : entries) {
      try {
        RetrofitTask task = converter.from(entry.data());
        // Entries that decode to null are dropped, so the result can be shorter than the input
        // list.
        if (task == null) {
          continue;
        }
        tasks.add(task);
      } catch (IOException e) {
        // One undecodable entry aborts the whole conversion rather than being skipped.
        throw new RuntimeException(entry.logAs("Unable to convert entry to task"), e);
      }
    }
    return tasks;
  }

  /**
   * For local payment tasks, use the UUID as its ID.
   *
   * @param task the RetrofitTask
   * @return the id of the task, or none if not local payment or the UUID is empty.
   */
  String idOf(RetrofitTask task) {
    if (task instanceof LocalPaymentRetrofitTask) {
      String uuid = ((LocalPaymentRetrofitTask) task).getUuid();
      if (!TextUtils.isEmpty(uuid)) {
        return uuid;
      }
    }
    // Non-local tasks and local payments with a null or empty UUID all share this id, so entry_id
    // values repeat across rows.
    return "none";
  }

  /**
   * Non-local tasks get 0, which passes the table's timestamp_ms >= 0 check.
   */
  long timeOf(RetrofitTask task) {
    return task instanceof LocalPaymentRetrofitTask ? ((LocalPaymentRetrofitTask) task).getTime()
        : 0;
  }

  private String taskMessage(RetrofitTask task, byte[] taskData, String prefixMessage) {
    String dataAvailable = taskData == null ? "null" : "non-null";
    if (task == null) {
      return String.format(Locale.US, "Unable to create entry from null task: bytes = %s", dataAvailable);
    } else {
      return String.format(Locale.US, "%s: task id %s, task timestamp %d, bytes = %s", prefixMessage,
          idOf(task), timeOf(task),
          dataAvailable);
    }
  }
}
