package com.squareup.shared.catalog.sync;

import java.util.List;

import shadow.com.squareup.api.rpc.Request;
import shadow.com.squareup.api.rpc.Response;

/**
 * One call of a sync request batch: the request that it sends, and what it does with the response
 * that answers it.
 */
public abstract class CatalogMessage {

  private final Request request;

  protected CatalogMessage(Request request) {
    this.request = request;
  }

  /**
   * Called on the main thread when the batch holding this message is about to be sent.
   *
   * @return the request to send.
   */
  public Request startRequest() {
    return request;
  }

  /**
   * Called on the main thread with each response that answers this message's request. The
   * callback is called once the response has been handled.
   */
  public abstract void onResponse(Response response, SyncCallback<Void> callback);

  /**
   * Called on the main thread once the batch holding this message has been handled, with whether
   * all of it succeeded. The callback is called once the message has finished its work.
   */
  public void onComplete(boolean success, SyncCallback<Void> callback) {
    callback.call(SyncResults.<Void>empty());
  }

  /**
   * Sends the requests of a list of messages to the server in one batch and hands each response to
   * the message whose request it answers.
   */
  public interface Handler {
    /**
     * Called on the main thread. The callback is called on the main thread, once every message
     * has completed, with the first error met, if any.
     */
    void handle(List<? extends CatalogMessage> messages, SyncCallback<Void> callback);
  }
}
