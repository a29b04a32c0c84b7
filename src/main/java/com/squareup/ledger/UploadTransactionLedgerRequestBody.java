package com.squareup.ledger;

import com.squareup.payment.ledger.TransactionLedgerDbHelper.TransactionLedgerEntryIterable;
import com.squareup.protos.client.IdPair;
import com.squareup.protos.client.transaction_ledger.TransactionLedgerEntry;
import shadow.com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;

import shadow.okio.Buffer;

/** {@link RequestBody} that streams an upload transaction ledger request. */
public class UploadTransactionLedgerRequestBody extends RequestBody {
  /**
   * Parsed on each contentType call rather than cached.
   */
  private static final String CONTENT_TYPE = "application/x-protobuf";

  private final IdPair idPair;
  private final TransactionLedgerEntryIterable ledgerEntryIterator;

  public UploadTransactionLedgerRequestBody(
      IdPair id, TransactionLedgerEntryIterable ledgerEntryIterator) {
    this.idPair = id;
    this.ledgerEntryIterator = ledgerEntryIterator;
  }

  @Override public MediaType contentType() {
    return MediaType.parse(CONTENT_TYPE);
  }

  /**
   * Writes fields one by one so entries are never all held in memory; the iterable and sink are
   * closed even on failure, so a body can be written only once.
   */
  @Override public void writeTo(BufferedSink sink) throws IOException {
    try {
      // The messages are written with the relocated Wire runtime: each field goes through a small
      // buffer into the sink.
      Buffer buffer = new Buffer();
      ProtoWriter writer = new ProtoWriter(buffer);
      // Tag 1 is the id pair, tag 2 the repeated ledger entries.
      IdPair.ADAPTER.encodeWithTag(writer, 1, idPair);
      sink.write(buffer.readByteArray());
      for (TransactionLedgerEntry entry : ledgerEntryIterator) {
        TransactionLedgerEntry.ADAPTER.encodeWithTag(
            writer, 2, entry);
        sink.write(buffer.readByteArray());
      }
    } finally {
      ledgerEntryIterator.close();
      sink.close();
    }
  }
}
