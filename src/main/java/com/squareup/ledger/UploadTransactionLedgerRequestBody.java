package com.squareup.ledger;

import com.squareup.protos.client.IdPair;
import com.squareup.protos.client.transaction_ledger.TransactionLedgerEntry;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;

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
      ProtoWriter writer = new ProtoWriter(sink);
      // Tag 1 is the id pair, tag 2 the repeated ledger entries.
      IdPair.ADAPTER.encodeWithTag(writer, 1, idPair);
      for (TransactionLedgerEntry entry : ledgerEntryIterator) {
        TransactionLedgerEntry.ADAPTER.encodeWithTag(
            writer, 2, entry);
      }
    } finally {
      ledgerEntryIterator.close();
      sink.close();
    }
  }
}
