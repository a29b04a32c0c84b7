package com.squareup.shared.catalog.sync;

import com.squareup.shared.catalog.CatalogEndpoint;
import com.squareup.shared.catalog.ProgressiveResponseBatchDecoder;
import com.squareup.shared.catalog.logging.CatalogLogger;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import shadow.com.squareup.api.rpc.Request;
import shadow.com.squareup.api.rpc.RequestBatch;
import shadow.com.squareup.api.rpc.Response;
import shadow.com.squareup.api.rpc.ResponseBatch;

/**
 * Sends the requests of a list of messages in one batch through the endpoint, on the HTTP thread,
 * and reads the response batch as it arrives: each response goes to its message on the main
 * thread, and the next one is read once that message has handled it. The responses answer the
 * requests in order (put requests carry no id), so the n-th response goes to the n-th message.
 */
public class CatalogSyncHandler implements CatalogMessage.Handler {

  private final CatalogEndpoint endpoint;
  private final Executor mainThread;
  private final Executor httpThread;

  public CatalogSyncHandler(CatalogEndpoint endpoint, Executor mainThread, Executor fileThread,
      Executor httpThread) {
    this.endpoint = endpoint;
    this.mainThread = mainThread;
    this.httpThread = httpThread;
  }

  @Override
  public void handle(List<? extends CatalogMessage> messages, SyncCallback<Void> callback) {
    final List<CatalogMessage> batchMessages = new ArrayList<>(messages);
    List<Request> requests = new ArrayList<>(batchMessages.size());
    for (CatalogMessage message : batchMessages) {
      requests.add(message.startRequest());
    }
    final RequestBatch batch = new RequestBatch.Builder().request(requests).build();
    new BatchRun(batchMessages, batch, callback).send();
  }

  /**
   * One batch on its way: the state is only read and written on one thread at a time, as each
   * step hands the next to the other thread.
   */
  private final class BatchRun {
    private final List<CatalogMessage> messages;
    private final RequestBatch batch;
    private final SyncCallback<Void> callback;
    private ProgressiveResponseBatchDecoder decoder;
    private int responseIndex;
    private SyncResult<Void> failure;

    BatchRun(List<CatalogMessage> messages, RequestBatch batch, SyncCallback<Void> callback) {
      this.messages = messages;
      this.batch = batch;
      this.callback = callback;
    }

    void send() {
      httpThread.execute(() -> {
        SyncResult<InputStream> result = endpoint.executeRequest(batch);
        if (result.error != null) {
          finishOnMain(SyncResults.<Void>error(result.error));
          return;
        }
        try {
          decoder = new ProgressiveResponseBatchDecoder(result.get());
        } catch (Throwable t) {
          finishOnMain(new SyncTasks.SyncFailure<Void>(t));
          return;
        }
        readNext();
      });
    }

    /** Runs on the HTTP thread. */
    private void readNext() {
      final Response response;
      try {
        response = decoder.nextResponse();
      } catch (Throwable t) {
        decoder.cleanUp();
        finishOnMain(new SyncTasks.SyncFailure<Void>(t));
        return;
      }

      if (response == null) {
        decoder.cleanUp();
        ResponseBatch responseBatch = decoder.getResponseBatchWithoutResponses();
        if (responseBatch.error != null) {
          String description = responseBatch.error.description == null
              ? "" : responseBatch.error.description;
          finishOnMain(SyncResults.<Void>error(new SyncError(
              SyncError.ErrorType.fromRpcError(responseBatch.error),
              "Catalog batch error: " + description)));
        } else if (responseIndex < messages.size()) {
          finishOnMain(SyncResults.<Void>error(new SyncError(SyncError.ErrorType.CATALOG_SERVER,
              "Catalog batch answered " + responseIndex + " of " + messages.size()
                  + " requests.")));
        } else {
          finishOnMain(null);
        }
        return;
      }

      if (responseIndex >= messages.size()) {
        CatalogLogger.Logger.warn("Catalog: Ignoring a response beyond the %d requests sent.",
            messages.size());
        readNext();
        return;
      }

      final CatalogMessage message = messages.get(responseIndex++);
      mainThread.execute(() -> {
        try {
          message.onResponse(response, result -> {
            if (isFailure(result) && failure == null) {
              failure = result;
            }
            httpThread.execute(this::readNext);
          });
        } catch (Throwable t) {
          decoder.cleanUp();
          complete(new SyncTasks.SyncFailure<Void>(t));
        }
      });
    }

    private boolean isFailure(SyncResult<Void> result) {
      return result.error != null || result instanceof SyncTasks.SyncFailure;
    }

    private void finishOnMain(SyncResult<Void> result) {
      mainThread.execute(() -> complete(result));
    }

    /**
     * Runs on the main thread: tells each message in turn that the batch is done, then calls the
     * callback with the first failure, if any.
     */
    private void complete(SyncResult<Void> result) {
      if (result != null && failure == null) {
        failure = result;
      }
      completeMessage(0);
    }

    private void completeMessage(final int index) {
      if (index == messages.size()) {
        callback.call(failure == null ? SyncResults.<Void>empty() : failure);
        return;
      }
      messages.get(index).onComplete(failure == null, result -> {
        if (isFailure(result) && failure == null) {
          failure = result;
        }
        completeMessage(index + 1);
      });
    }
  }
}
