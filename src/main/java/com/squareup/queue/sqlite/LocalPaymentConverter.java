/*
 * Turns RetrofitTasks into LocalPaymentEntry rows and back, using a FileObjectQueue converter for
 * the bytes. The entry id and timestamp are taken from the task when it is a
 * LocalPaymentRetrofitTask. Serialization failures are rethrown as RuntimeException with the
 * task's id, time and whether bytes were produced.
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

public final class LocalPaymentConverter implements SqliteQueueConverter<LocalPaymentEntry, RetrofitTask> {
    private final FileObjectQueue.Converter<RetrofitTask> converter;

    public LocalPaymentConverter(final FileObjectQueue.Converter<RetrofitTask> converter) {
        this.converter = converter;
    }

    @Override
    public LocalPaymentEntry toStoreEntry(final RetrofitTask task) {
        // A task that is not a LocalPaymentRetrofitTask, or has an empty uuid, is stored under the
        // id "none".
        String id = idOf(task);
        long timestamp = timeOf(task);

        // Declared outside the try so the error message can report whether serialization got as
        // far as producing bytes.
        byte[] bytes = null;
        try {
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            converter.toStream(task, stream);
            bytes = stream.toByteArray();

            return LocalPaymentEntry.newLocalPaymentEntry(id, timestamp, bytes);
        } catch (IOException e) {
            throw new RuntimeException(taskMessage(task, bytes, "Unable to convert task to stream"),
                    e);
        } catch (NullPointerException e) {
            throw new RuntimeException(taskMessage(task, bytes, "Unable to convert task to entry"),
                    e);
        }
    }

    @Override
    public RetrofitTask toQueueEntry(final LocalPaymentEntry queueTaskEntry) {
        try {
            // Unlike toQueueEntries, a null result from the converter is returned as is.
            return converter.from(queueTaskEntry.data());
        } catch (IOException e) {
            throw new RuntimeException(queueTaskEntry.logAs("Unable to convert entry to task"), e);
        }
    }

    @Override
    public List<RetrofitTask> toQueueEntries(final List<? extends LocalPaymentEntry> rows) {
        // Keeps row order and skips null results. The first IOException aborts the whole list
        // rather than skipping that row.
        List<RetrofitTask> tasks = new ArrayList<>();
        for (LocalPaymentEntry entry : rows) {
            try {
                RetrofitTask task = converter.from(entry.data());
                if (task != null) {
                    tasks.add(task);
                }
            } catch (IOException e) {
                throw new RuntimeException(entry.logAs("Unable to convert entry to task"), e);
            }
        }
        return tasks;
    }

    String idOf(final RetrofitTask task) {
        return (task instanceof LocalPaymentRetrofitTask) ? !TextUtils.isEmpty(((LocalPaymentRetrofitTask) task).getUuid())
                ? ((LocalPaymentRetrofitTask) task).getUuid() : "none"
                : "none";
    }

    long timeOf(final RetrofitTask task) {
        // Other task types get 0, which still passes the table's timestamp_ms >= 0 check.
        return (task instanceof LocalPaymentRetrofitTask) ? ((LocalPaymentRetrofitTask) task).getTime()
                : 0L;
    }

    /**
     * For a task with uuid "abc" and time 1000 that failed before bytes were set, this gives
     * "Unable to convert task to stream: task id abc, task timestamp 1000, bytes = null". Only the
     * presence of bytes is reported, never their contents.
     */
    private String taskMessage(final RetrofitTask task, final byte[] bytes,
                               final String message) {
        if (task == null) {
            return String.format(Locale.US, "Unable to create entry from null task: bytes = %s",
                    bytes != null ? "non-null" : "null");
        } else {
            return String.format(Locale.US, "%s: task id %s, task timestamp %d, bytes = %s",
                    message, idOf(task), timeOf(task), bytes != null ? "non-null" : "null");
        }
    }
}
