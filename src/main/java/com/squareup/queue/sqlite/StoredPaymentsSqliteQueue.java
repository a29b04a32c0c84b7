package com.squareup.queue.sqlite;

import com.squareup.billhistory.model.BillHistory;
import com.squareup.payment.offline.StoredPayment;
import com.squareup.queue.StoreAndForwardPaymentTaskConverter;
import com.squareup.queue.sqlite.shared.DelegatingSqliteQueue;
import com.squareup.queue.sqlite.shared.SqliteQueue;
import com.squareup.queue.sqlite.shared.SqliteQueueConverter;
import com.squareup.util.Optional;
import com.squareup.util.Res;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class StoredPaymentsSqliteQueue
    extends DelegatingSqliteQueue<StoredPayment>
    implements StoredPaymentsMonitor {

  /**
   * A {@link SqliteQueueConverter} for {@link StoredPayment}s.
   */
  public static final class StoredPaymentsConverter
      implements SqliteQueueConverter<StoredPaymentsEntry, StoredPayment>{

    private final StoreAndForwardPaymentTaskConverter converter;

    public StoredPaymentsConverter(StoreAndForwardPaymentTaskConverter converter) {
      this.converter = converter;
    }

    /**
     * Creates a stored payments entry from the serialized data of a stored payment.
     *
     * @param storedPayment the stored payment
     * @return the entry to put into the underlying store
     * @throws RuntimeException if the stored payment cannot be converted to a
     * {@link StoredPaymentsEntry}
     */
    @Override
    public StoredPaymentsEntry toStoreEntry(StoredPayment storedPayment) {
      // Stays null until serialization succeeds, so the error message can report whether bytes
      // were produced before the failure.
      byte[] taskData = null;
      try {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        converter.toStream(storedPayment, baos);
        taskData = baos.toByteArray();
        return StoredPaymentsEntry.newStoredPaymentsEntry(storedPayment.getUniqueKey(),
            storedPayment.getTime(),
            taskData);
      } catch (IOException e) {
        throw new RuntimeException(storedPaymentMessage(storedPayment,
            taskData,
            "Unable to convert stored payment to stream"), e);
      } catch (NullPointerException e) {
        throw new RuntimeException(storedPaymentMessage(storedPayment,
            taskData,
            "Unable to convert stored payment to entry"), e);
      }
    }

    /**
     * Creates a {@link StoredPayment} representing the data from a
     * {@link StoredPaymentsEntry}.
     *
     * @param entry the entry received from the queue store
     * @return the deserialized {@link StoredPayment}
     */
    @Override
    public StoredPayment toQueueEntry(StoredPaymentsEntry entry) {
      try {
        return converter.from(entry.data());
      } catch (IOException e) {
        throw new RuntimeException(entry.logAs("Unable to convert entry to stored payment"), e);
      }
    }

    /**
     * Converts a {@link List} of entries from the underlying store into a {@link List} of
     * {@link StoredPayment}s.
     *
     * @param entries the entries to convert to {@link StoredPayment}s
     * @return the list of converted {@link StoredPayment}s
     */
    @Override
    public List<StoredPayment> toQueueEntries(
        List<? extends StoredPaymentsEntry> entries) {
      // Entries that deserialize to null are dropped rather than failing the batch, so the result
      // may be shorter than the input; an IOException on any entry still aborts the whole list.
      List<StoredPayment> storedPayments = new ArrayList<>();
      for (StoredPaymentsEntry entry : entries) {
        try {
          StoredPayment storedPayment = converter.from(entry.data());
          if (storedPayment == null) {
            continue;
          }
          storedPayments.add(storedPayment);
        } catch (IOException e) {
          throw new RuntimeException(entry.logAs("Unable to convert entry to stored payment"), e);
        }
      }
      return storedPayments;
    }

    private String storedPaymentMessage(StoredPayment storedPayment, byte[] storedPaymentData,
        String prefixMessage) {
      // Only reports whether bytes exist, never their content, so the message carries no payment
      // data.
      String dataAvailable = storedPaymentData == null ? "null" : "non-null";
      if (storedPayment == null) {
        // A null payment has no key or time to report, so the prefix message is replaced by a
        // fixed one.
        return String.format(Locale.US, "Unable to create entry from null stored payment: bytes = %s", dataAvailable);
      } else {
        return String.format(Locale.US, "%s: stored payment unique key %s, stored payment timestamp %d, bytes = %s", prefixMessage,
            storedPayment.getUniqueKey(), storedPayment.getTime(),
            dataAvailable);
      }
    }
  }

  private final StoredPaymentsSqliteStore store;
  private final StoredPaymentsConverter converter;

  /**
   * Creates a new {@link StoredPaymentsSqliteQueue}.
   *
   * @param delegate the underlying {@link SqliteQueue} holding serialized entries
   * @param store the {@link StoredPaymentsSqliteStore} providing access to the queue's content
   * @param converter the {@link StoreAndForwardPaymentTaskConverter} used to (de)serialize
   * stored payments
   */
  public StoredPaymentsSqliteQueue(SqliteQueue<StoredPayment> delegate,
      StoredPaymentsSqliteStore store, StoreAndForwardPaymentTaskConverter converter) {
    super(delegate);
    this.store = store;
    // Wraps the task converter so store entries and BillHistory conversion share one serializer.
    this.converter = new StoredPaymentsConverter(converter);
  }

  @Override public Observable<Integer> distinctStoredPaymentsCount() {
    return store.distinctCount();
  }

  /**
   * Emits a fresh list each time the distinct count emits; the count stream drives when entries
   * are re-read and converted.
   */
  @Override
  public Observable<List<BillHistory>> allDistinctStoredPaymentsAsBillHistory(Res res) {
    return distinctStoredPaymentsCount()
        .compose(
            SqliteQueues.convertStreamAndBuffer(store.allDistinctEntriesAsStream(),
                new SqliteQueues.ToBillHistory<>(res, converter)));
  }

  @Override public Observable<List<String>> allDistinctStoredPaymentIds() {
    return store.allDistinctEntryIds();
  }

  /**
   * An empty store yields an empty Optional; a stored entry that cannot be deserialized throws
   * from inside the stream.
   */
  @Override public Observable<Optional<StoredPayment>> oldestStoredPayment() {
    return store.oldestEntry().map(storedPaymentsEntryOptional -> storedPaymentsEntryOptional
        .map(converter::toQueueEntry));
  }

  /**
   * The clientId is looked up among stored entries; an absent entry gives an empty Optional rather
   * than an error.
   */
  @Override public Single<Optional<BillHistory>> fetchTransaction(Res res, String clientId) {
    return store.fetchEntry(clientId)
        .map(storedPaymentsEntryOptional -> storedPaymentsEntryOptional
            .map((new SqliteQueues.ToBillHistory<>(res, converter))::apply));
  }
}
