/*
 * Turns a ShowFailure into a displayable FailureMessage by matching on the ReceivedResponse it
 * wraps. Network and server errors use fixed RequestMessages texts. Rejected responses, and client
 * errors that carry a response, go through the caller's parser, and any title or body the parser
 * leaves null falls back to defaults. Every branch that returns takes retryable from the
 * ShowFailure, not from the response.
 */
package com.squareup.receiving

import com.squareup.receiving.FailureMessage.Parts
import com.squareup.receiving.ReceivedResponse.Error
import com.squareup.receiving.ReceivedResponse.Okay
import com.squareup.receiving.SuccessOrFailure.ShowFailure
import com.squareup.request.RequestMessages
import com.squareup.util.Res
import javax.inject.Inject

/**
 * Creates [FailureMessage] drawing on failure data in a [ReceivedResponse] or [SuccessOrFailure].
 */
class FailureMessageFactory @Inject constructor(
  private val res: Res
) {
  /**
   * defaultTitle is passed with res to RequestMessages. The parser runs only for Rejected, or for
   * a ClientError whose response is non-null.
   */
  fun <T> get(
    failure: ShowFailure<T>,
    defaultTitle: Int,
    parser: T.() -> Parts
  ): FailureMessage {
    val messages = RequestMessages(res, defaultTitle)
    val received = failure.received

    // The when covers the whole sealed hierarchy. Accepted and SessionExpired are treated as
    // impossible inside a ShowFailure, so they throw instead of producing a message.
    return when (received) {
      is Error.SessionExpired,
      is ReceivedResponse.Okay.Accepted -> throw AssertionError("ShowFailure cannot wrap Accepted or SessionExpired")

      is Okay.Rejected -> messageFromResponse(
          retryable = failure.retryable,
          response = received.response,
          messages = messages,
          parser = parser
      )

      is Error.NetworkError -> FailureMessage(
          title = messages.networkErrorTitle,
          body = messages.networkErrorMessage,
          retryable = failure.retryable
      )

      is Error.ServerError -> FailureMessage(
          title = messages.serverErrorTitle,
          body = messages.serverErrorMessage,
          retryable = failure.retryable
      )

      is Error.ClientError -> received.response?.let {
        // A ClientError with a null response skips the parser and gets the default failure title
        // with the server error body.
        messageFromResponse(
            retryable = failure.retryable,
            response = it,
            messages = messages,
            parser = parser
        )
      } ?: FailureMessage(
          title = messages.defaultFailureTitle,
          body = messages.serverErrorMessage,
          retryable = failure.retryable
      )
    }
  }

  private fun <T> messageFromResponse(
    retryable: Boolean,
    response: T,
    messages: RequestMessages,
    parser: T.() -> Parts
  ): FailureMessage {
    // Example: a parser returning Parts(title = "Declined", body = null) yields title "Declined"
    // with serverErrorMessage as the body.
    val parts = response.parser()

    return FailureMessage(
        title = parts.title ?: messages.defaultFailureTitle,
        body = parts.body ?: messages.serverErrorMessage,
        retryable = retryable
    )
  }
}
