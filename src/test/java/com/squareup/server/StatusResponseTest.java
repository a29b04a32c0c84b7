/*
 * Checks how StatusResponse decides success for a response type by reading that type's Status
 * field; only an explicit true success flag counts. Each response is encoded and decoded with its
 * protobuf adapter before the check. A type that has no Status field is refused with
 * IllegalArgumentException rather than read as a failure. NoCalls only satisfies the constructor.
 */
package com.squareup.server;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.squareup.protos.client.IdPair;
import com.squareup.protos.client.Status;
import com.squareup.protos.client.bills.CancelBillResponse;
import com.squareup.receiving.ReceivedResponse;
import com.squareup.receiving.SuccessOrFailure;
import io.reactivex.Single;
import java.io.IOException;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import org.junit.Test;

/**
 * The success rule of the bill and tender calls (add tenders, capture, cancel): a response
 * succeeds only when its client Status says so, as read from the bytes that the server sends.
 */
public class StatusResponseTest {

  @Test public void successComesFromTheDecodedStatusFlag() throws IOException {
    // isSuccessful works on the response object handed to it, so the factory's request methods are
    // never reached.
    StatusResponse<CancelBillResponse> response = new StatusResponse<>(new NoCalls<>());

    assertTrue(response.isSuccessful(decoded(new Status.Builder().success(true).build())));
    assertFalse(response.isSuccessful(decoded(new Status.Builder().success(false)
        .localized_title("Declined").build())));
    // No flag, or no status at all, is a failure.
    assertFalse(response.isSuccessful(decoded(new Status.Builder().localized_title("?").build())));
    // A response whose status is absent altogether reads as a failure, not as an exception.
    assertFalse(response.isSuccessful(decoded(null)));
  }

  @Test public void responseWithoutAStatusFieldIsRefused() {
    // IdPair is a message without a Status field, so the check throws at call time instead of
    // returning false.
    StatusResponse<IdPair> response = new StatusResponse<>(new NoCalls<>());

    assertThrows(IllegalArgumentException.class,
        () -> response.isSuccessful(new IdPair("server-id", "client-id")));
  }

  /**
   * Running the message through encode and decode means the checked response is one rebuilt from
   * bytes, as a server reply is.
   */
  private static CancelBillResponse decoded(Status status) throws IOException {
    byte[] bytes = CancelBillResponse.ADAPTER.encode(new CancelBillResponse(status));
    return CancelBillResponse.ADAPTER.decode(bytes);
  }

  /** isSuccessful is all that these tests call; no request is made. */
  private static final class NoCalls<R> implements StandardResponse.Factory<R> {
    @Override public Single<ReceivedResponse<R>> receivedResponse(Function1<? super R, Boolean> f) {
      throw new UnsupportedOperationException();
    }

    @Override public Object awaitReceivedResponse(Function1<? super R, Boolean> f,
        Continuation<? super ReceivedResponse<? extends R>> c) {
      throw new UnsupportedOperationException();
    }

    @Override public Single<SuccessOrFailure<R>> successOrFailure(Function1<? super R, Boolean> f) {
      throw new UnsupportedOperationException();
    }

    @Override public Object awaitSuccessOrFailure(Function1<? super R, Boolean> f,
        Continuation<? super SuccessOrFailure<? extends R>> c) {
      throw new UnsupportedOperationException();
    }

    @Override public SuccessOrFailure<R> blockingSuccessOrFailure(Function1<? super R, Boolean> f) {
      throw new UnsupportedOperationException();
    }

    @Override public ReceivedResponse<R> blocking(Function1<? super R, Boolean> f) {
      throw new UnsupportedOperationException();
    }
  }
}
