package com.squareup.shared.catalog;

import com.squareup.shared.catalog.utils.PreconditionUtils;

import java.io.IOException;
import java.io.InputStream;

import shadow.com.squareup.api.rpc.Response;
import shadow.com.squareup.api.rpc.ResponseBatch;
import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.ProtoReader;
import shadow.okio.Okio;

/**
 * A decoder that wraps a stream that represents a ResponseBatch.
 * <p>
 * The ResponseBatch is expected to consist of any number of repeating Responses followed by one
 * optional ResponseBatch.Error. All other fields are kept as unknown fields of the ResponseBatch.
 * Responses are decoded one at a time instead of all at once.
 * <p>
 * See #nextResponse and #getResponseBatchWithoutResponses for how to interact with this class. This
 * class is not thread-safe.
 */
public final class ProgressiveResponseBatchDecoder {
  private final InputStream in;
  
  private final ProtoReader reader;
  private final long protoToken;
  private final ResponseBatch.Builder builder;

  private ResponseBatch responseBatchWithoutResponses;

  /**
   * Creates a new ProgressiveResponseBatchDecoder that reads from the passed in stream. The stream
   * can be closed with #cleanUp when done with this decoder.
   */
  public ProgressiveResponseBatchDecoder(InputStream in) throws IOException {
    // The stream is kept only so cleanUp can close it; reading goes through the buffered reader
    // below.
    this.in = PreconditionUtils.nonNull(in, "InputStream");

    reader = new ProtoReader(Okio.buffer(Okio.source(in)));
    // The token is kept for endMessage, which is only called after the outer message has been
    // fully read.
    protoToken = reader.beginMessage();
    builder = new ResponseBatch.Builder();
  }

  /**
   * Parses and returns the next Response within the ResponseBatch's stream, or returns null if the
   * end of the stream has been reached.
   * <p>
   * The caller should keep calling this method until it returns null, then consult
   * #getResponseBatchWithoutResponses to obtain the ResponseBatch object, which contains any errors
   * associated with the ResponseBatch.
   */
  public Response nextResponse() throws IOException {
    // Only parse forward as far as we need to to find the next full response.
    while (true) {
      // A return value of -1 marks the end of the outer ResponseBatch message.
      int tag = reader.nextTag();
      if (tag == -1) {
        break;
      } else if (tag == 1) {
        // Each call returns as soon as one Response is decoded, leaving the rest of the stream
        // unread.
        return Response.ADAPTER.decode(reader);
      } else if (tag == 2) {
        // If the error field appears more than once, a later error replaces the earlier one.
        builder.error(shadow.com.squareup.api.rpc.Error.ADAPTER.decode(reader));
      } else {
        // Keep all other outer fields as unknown fields.
        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
        Object o = fieldEncoding.rawProtoAdapter().decode(reader);
        builder.addUnknownField(tag, fieldEncoding, o);
      }
    }

    // Reached only at the end of the message, so the error and unknown fields are complete when
    // the batch is built below.
    reader.endMessage(protoToken);

    responseBatchWithoutResponses = builder.build();

    return null;
  }

  /**
   * Returns the ResponseBatch object (without any Responses nested inside it), or throws an
   * IllegalStateException if the decoding hasn't finished yet (in other words, #nextResponse hasn't
   * returned null yet).
   */
  public ResponseBatch getResponseBatchWithoutResponses() {
    // Stays null until nextResponse has returned null, which marks the end of decoding.
    if (responseBatchWithoutResponses == null) {
      throw new IllegalStateException("The data stream hasn't been fully decoded yet");
    }

    return responseBatchWithoutResponses;
  }

  /**
   * Attempts to close the wrapped InputStream, ignoring any IOException while closing.
   */
  public void cleanUp() {
    try {
      in.close();
    } catch (IOException ignored) {
    }
  }
}
