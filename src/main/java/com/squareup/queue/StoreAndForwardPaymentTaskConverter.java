/*
 * Converts stored payments to and from the bytes of a file-backed queue. Writing turns a
 * StoredPayment into an EnqueuedPaymentBytes record and serializes it; reading reverses both
 * steps, and the task converter handles the embedded retrofit tasks. A zero-length entry counts as
 * corruption. It is recorded, reported with an exception at most once per twelve hours through a
 * persisted timestamp, and replaced by a placeholder payment instead of failing the read.
 */
package com.squareup.queue;

import com.f2prateek.rx.preferences2.Preference;
import com.squareup.payment.offline.StoredPayment;
import com.squareup.queue.retrofit.RetrofitTask;
import com.squareup.util.Times;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Date;

import shadow.com.squareup.tape.FileObjectQueue;
import shadow.com.squareup.tape.SerializedConverter;

public class StoreAndForwardPaymentTaskConverter
    implements FileObjectQueue.Converter<StoredPayment> {

  /**
   * Minimum gap, in hours, between corrupt-entry reports that carry an exception.
   */
  private static final long LOG_INTERVAL_HOURS = 12;

  private final FileObjectQueue.Converter<RetrofitTask> retrofitTaskConverter;
  private final SerializedConverter<StoreAndForwardQueueFactory.EnqueuedPaymentBytes>
      serializedConverter;
  private final CorruptQueueHelper corruptQueueHelper;
  private final CorruptQueueRecorder corruptQueueRecorder;
  /**
   * Epoch-millisecond time of the last report that carried an exception; as a preference it
   * persists, so the throttle holds across restarts.
   */
  private final Preference<Long> lastEmptyStoredPaymentLoggedAt;

  public StoreAndForwardPaymentTaskConverter(
      FileObjectQueue.Converter<RetrofitTask> retrofitTaskConverter,
      SerializedConverter<StoreAndForwardQueueFactory.EnqueuedPaymentBytes> serializedConverter,
      Preference<Long> lastEmptyStoredPaymentLoggedAt,
      CorruptQueueHelper corruptQueueHelper,
      CorruptQueueRecorder corruptQueueRecorder) {
    this.retrofitTaskConverter = retrofitTaskConverter;
    this.serializedConverter = serializedConverter;
    this.corruptQueueHelper = corruptQueueHelper;
    this.lastEmptyStoredPaymentLoggedAt = lastEmptyStoredPaymentLoggedAt;
    this.corruptQueueRecorder = corruptQueueRecorder;
  }

  @Override public StoredPayment from(byte[] bytes) throws IOException {
    if (bytes.length == 0) {
      Date lastLoggedAt = new Date(lastEmptyStoredPaymentLoggedAt.get());

      Date now = new Date();
      // Example: with the last report at 08:00, an empty entry at 19:00 is 11 hours later and gets
      // only the plain record; at 20:00 the count reaches 12, so the exception is recorded and the
      // timestamp moves to 20:00.
      if (Times.countHoursBetween(lastLoggedAt, now) >= LOG_INTERVAL_HOURS) {
        corruptQueueRecorder.recordCorruptQueue(
            new RuntimeException("Got zero-length byte array, returning null StoredPayment"));
        lastEmptyStoredPaymentLoggedAt.set(now.getTime());
      } else {
        // Inside the window the corruption is still counted, just without a new exception.
        corruptQueueRecorder.recordCorruptQueue();
      }
      // A placeholder comes back instead of an exception, so the read of this entry completes.
      return corruptQueueHelper.corruptStoredPaymentPlaceholder();
    }
    return StoredPayment.fromEnqueuedBytes(serializedConverter.from(bytes), retrofitTaskConverter);
  }

  @Override public void toStream(StoredPayment storedPayment, OutputStream bytes)
      throws IOException {
    // Writing uses the same two converters as from, in reverse order, so from can decode what this
    // writes.
    StoreAndForwardQueueFactory.EnqueuedPaymentBytes enqueuedPaymentBytes =
        storedPayment.toEnqueuedBytes(retrofitTaskConverter);
    serializedConverter.toStream(enqueuedPaymentBytes, bytes);
  }
}
