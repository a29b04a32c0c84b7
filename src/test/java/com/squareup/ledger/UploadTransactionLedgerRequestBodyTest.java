/*
 * Writes a streamed ledger upload body into an in-memory buffer and decodes the bytes with the
 * upload request's proto adapter. The entries come from an iterable over a fixed list. Its close
 * only sets a flag, so the test can see that writing the body closes the cursor.
 */
package com.squareup.ledger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.squareup.payment.ledger.TransactionLedgerDbHelper.TransactionLedgerEntryIterable;
import com.squareup.protos.client.IdPair;
import com.squareup.protos.client.transaction_ledger.TransactionLedgerEntry;
import com.squareup.protos.client.transaction_ledger.UploadTransactionLedgerRequest;
import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import okio.Buffer;
import org.junit.Test;

/**
 * The streamed ledger upload is read by the server as an upload request: the id and every entry,
 * in order, and the entries' cursor is closed once written.
 */
public class UploadTransactionLedgerRequestBodyTest {

  @Test public void streamedBodyDecodesAsTheUploadRequest() throws IOException {
    IdPair id = new IdPair.Builder().client_id("upload-1").build();
    // The two entries have distinct payloads, so a reordered or dropped entry would fail the list
    // comparison.
    final List<TransactionLedgerEntry> entries = Arrays.asList(
        new TransactionLedgerEntry.Builder()
            .encrypted_data(shadow.okio.ByteString.encodeUtf8("first")).build(),
        new TransactionLedgerEntry.Builder()
            .encrypted_data(shadow.okio.ByteString.encodeUtf8("second")).build());
    // A one-element array, because the anonymous class can only capture effectively final locals.
    final boolean[] closed = {false};
    TransactionLedgerEntryIterable iterable = new TransactionLedgerEntryIterable() {
      @Override public Iterator<TransactionLedgerEntry> iterator() {
        // Each call returns a fresh iterator over the same list.
        return entries.iterator();
      }

      @Override public void close() {
        closed[0] = true;
      }
    };

    Buffer sink = new Buffer();
    // closed[0] is checked after writeTo returns, so the close has to happen within the write.
    new UploadTransactionLedgerRequestBody(id, iterable).writeTo(sink);

    UploadTransactionLedgerRequest request =
        UploadTransactionLedgerRequest.ADAPTER.decode(sink.readByteArray());
    assertEquals(id, request.id_pair);
    assertEquals(entries, request.entries);
    assertTrue(closed[0]);
  }
}
