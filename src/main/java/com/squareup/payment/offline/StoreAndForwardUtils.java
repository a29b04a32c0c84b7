/*
 * Recognizes offline (store-and-forward) payments by an authorization id that starts with the
 * offline prefix, and creates such ids. It also builds the 400 client error that a retrofit task
 * returns for those ids instead of a result.
 */
package com.squareup.payment.offline;

import com.squareup.queue.Capture;
import com.squareup.queue.retrofit.RetrofitTask;
import com.squareup.receiving.ReceivedResponse;
import com.squareup.server.SimpleResponse;

import java.util.UUID;

public class StoreAndForwardUtils {
  private static final String OFFLINE_PREFIX = "offline-";

  public static ReceivedResponse.Error.ClientError<SimpleResponse> clientErrorIfStoreAndForwardPayment(
      RetrofitTask task, String authorizationId) {
    // Returns null for online ids, so callers go on with the normal request only when the result
    // is null.
    if (isOfflineCapture(authorizationId)) {
      String errorMessage =
          task.getClass().getSimpleName() + " task should not be enqueued for store and forward payments!";
      return new ReceivedResponse.Error.ClientError<>(new SimpleResponse(false, null, errorMessage),
          400, null);
    } else {
      return null;
    }
  }

  public static String generateOfflineAuthorizationId() {
    // Writes the same literal as OFFLINE_PREFIX, so every generated id passes isOfflineCapture.
    // Changing one string without the other breaks that.
    return "offline-" + UUID.randomUUID().toString();
  }

  public static boolean isOfflineCapture(Capture capture) {
    return isOfflineCapture(capture.getAuthorizationId());
  }

  public static boolean isOfflineCapture(String authorizationId) {
    // A null id counts as online. The test is a case-sensitive prefix match.
    return authorizationId != null && authorizationId.startsWith(OFFLINE_PREFIX);
  }
}
