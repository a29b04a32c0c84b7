/*
 * Base for response callbacks that routes a received response to typed handlers. Both accept
 * overloads end in the ReceivedResponse dispatch. A SuccessOrFailure is first unwrapped to its
 * success value or to its failure's received response. Each ReceivedResponse subtype is then
 * matched to call, sessionExpired, clientError, serverError or networkError. Neither overload
 * calls unexpectedError.
 */
package com.squareup.server;

import com.squareup.receiving.ReceivedResponse;
import com.squareup.receiving.SuccessOrFailure;

@Deprecated
public abstract class SquareCallback<T> {

  public SquareCallback() {
  }

  public abstract void call(T rsp);

  public abstract void sessionExpired();

  public abstract void networkError();

  public abstract void clientError(T response, int statusCode);

  public abstract void serverError(int statusCode);

  /**
   * Default behavior is to throw the unexpected exception.
   */
  public void unexpectedError(Throwable e) {
    // Wraps the cause in an unchecked exception with a fixed message.
    throw new RuntimeException("Unexpected callback error", e);
  }

  @SuppressWarnings("unchecked")
  public final void accept(SuccessOrFailure<? extends T> input) {
    // A success goes straight to call, while a failure reuses the ReceivedResponse dispatch below.
    input.handle(
        this::call,

        failure -> accept(failure.getReceived())
    );
  }

  @SuppressWarnings("unchecked")
  public final void accept(ReceivedResponse<? extends T> input) {
    // Rejected responses are also passed to call, not to an error handler, so call receives both
    // accepted and rejected bodies.
    if (input instanceof ReceivedResponse.Okay.Accepted) {
      this.call((T) ((ReceivedResponse.Okay.Accepted) input).getResponse());
    } else if (input instanceof ReceivedResponse.Okay.Rejected) {
      this.call((T) ((ReceivedResponse.Okay.Rejected) input).getResponse());
    } else if (input instanceof ReceivedResponse.Error.SessionExpired) {
      this.sessionExpired();
    } else if (input instanceof ReceivedResponse.Error.ClientError) {
      ReceivedResponse.Error.ClientError<? extends T> e =
          (ReceivedResponse.Error.ClientError<? extends T>) input;
      this.clientError(e.getResponse(), e.getStatusCode());
    } else if (input instanceof ReceivedResponse.Error.ServerError) {
      this.serverError(((ReceivedResponse.Error.ServerError) input).getStatusCode());
    } else if (input instanceof ReceivedResponse.Error.NetworkError) {
      this.networkError();
    } else {
      // A subtype not listed here, or a null input, since null matches no instanceof check, ends
      // here and throws.
      throw new UnsupportedOperationException("Missing implementation for " + input);
    }
  }
}
