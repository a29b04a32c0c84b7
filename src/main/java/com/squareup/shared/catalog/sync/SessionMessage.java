/*
 * Handles the reply to a start-session request: an RPC error goes through shared RPC error
 * handling, a reply lacking a create-session response or session ID throws, and otherwise the
 * session ID goes to the session callback.
 */
package com.squareup.shared.catalog.sync;

import shadow.com.squareup.api.rpc.Request;
import shadow.com.squareup.api.rpc.Response;
import shadow.com.squareup.api.sync.CreateSessionResponse;

/**
 * This class handles a start session request and response.
 */
final class SessionMessage extends CatalogMessage {

  private final SyncCallback<Long> sessionCallback;

  private final CatalogSync catalog;

  SessionMessage(Request request, CatalogSync catalog, SyncCallback<Long> callback) {
    super(request);
    this.catalog = catalog;
    this.sessionCallback = callback;
  }

  /**
   * {@inheritDoc}.
   */
  @Override public void onResponse(Response response, SyncCallback<Void> callback) {
    if (response.error != null) {
      callback.call(SyncTasks.<Void>handleRpcError(this.catalog, response.error));
      return;
    }

    if (response.create_session_response == null) {
      throwError("No CreateSessionResponse in Catalog start session response.");
    }

    CreateSessionResponse createSessionResponse = response.create_session_response;

    // The ID is a boxed value, so checking null here keeps the unboxing below from failing.
    if (createSessionResponse.session_id == null) {
      throwError("No session ID in Catalog create session response.");
    }

    long sessionId = createSessionResponse.session_id;
    // The session callback gets the ID before the message callback reports an empty success.
    sessionCallback.call(SyncResults.of(sessionId));
    callback.call(SyncResults.<Void>empty());
  }

  private static void throwError(final String errorMessage) {
    throw new RuntimeException(errorMessage);
  }
}
