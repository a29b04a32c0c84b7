/*
 * Turns the network layer's ReceivedResponse wrappers for payment, EMV-data and payment-proposal
 * calls into the SDK's typed result objects. Each public mapper branches on the response kind:
 * Accepted goes to a success builder that insists the expected payload is present, Rejected and
 * ClientError go to a failure mapper, and SessionExpired, NetworkError and ServerError get fixed
 * failures. The failure mappers first reduce the server's error list to one controlling error with
 * getControllingError, then branch on its category and code. Except where a canned error is
 * substituted, the result carries the response's full error list, not just the controlling one.
 */
package com.squareup.sdk.mobilepayments.services.payment

import com.squareup.protos.connect.v2.CompletePaymentResponse
import com.squareup.protos.connect.v2.CreatePaymentProposalResponse
import com.squareup.protos.connect.v2.CreatePaymentResponse
import com.squareup.protos.connect.v2.GetPaymentProposalResponse
import com.squareup.protos.connect.v2.GetPaymentResponse
import com.squareup.protos.connect.v2.SetEmvDataResponse
import com.squareup.protos.connect.v2.resources.Error
import com.squareup.receiving.ReceivedResponse
import com.squareup.receiving.ReceivedResponse.Okay.Accepted
import com.squareup.receiving.ReceivedResponse.Okay.Rejected
import com.squareup.sdk.mobilepayments.payment.InputMethod
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentResult.PaymentFailure
import com.squareup.sdk.mobilepayments.services.payment.GetPaymentResult.GetPaymentFailure

/**
 * Canned error with an empty detail, added only when a session-expired create or get payment
 * response supplies no errors of its own, so the failure never carries an empty list.
 */
private val authenticationError = Error.Builder()
  .category(Error.Category.AUTHENTICATION_ERROR)
  .code(Error.Code.UNAUTHORIZED)
  .detail("")
  .build()

/**
 * Attached to every NetworkError failure, since a transport failure has no server error list to
 * pass on.
 */
private val networkError = Error.Builder()
  .category(Error.Category.API_ERROR)
  .code(Error.Code.REQUEST_TIMEOUT)
  .detail("")
  .build()

/**
 * Attached to every ServerError failure built from a ReceivedResponse.Error.ServerError; any body
 * that response may hold is not read.
 */
private val serverError = Error.Builder()
  .category(Error.Category.API_ERROR)
  .code(Error.Code.INTERNAL_SERVER_ERROR)
  .detail("")
  .build()

/**
 * Used when there is no response to read (null response, or null errors for SetEmvData) and, for
 * create payment, when the controlling category has no specific mapping.
 */
private val clientError = Error.Builder()
  .category(Error.Category.INVALID_REQUEST_ERROR)
  .code(Error.Code.BAD_REQUEST)
  .detail("")
  .build()

/**
 * inputMethod and base64Encoder are only passed through to the success and failure builders, where
 * chip and contactless payments must come back with encrypted EMV data to decode.
 */
internal fun ReceivedResponse<CreatePaymentResponse>.toCreatePaymentResult(
  inputMethod: InputMethod,
  base64Encoder: Base64Encoder
): CreatePaymentResult {
  return when (this) {
    is Accepted -> {
      toCreatePaymentSuccessResult(inputMethod, base64Encoder)
    }

    is Rejected -> {
      // Rejected and ClientError take the same path; the failure mapper handles a null response by
      // returning SdkInternalError with clientError.
      response.toCreatePaymentFailureResult(inputMethod, base64Encoder)
    }

    is ReceivedResponse.Error.SessionExpired -> {
      // Maps to AuthenticationError with the response's errors, or with authenticationError when
      // there are none.
      response.toSessionExpiredResult()
    }

    is ReceivedResponse.Error.ClientError -> {
      response.toCreatePaymentFailureResult(inputMethod, base64Encoder)
    }

    is ReceivedResponse.Error.NetworkError -> {
      PaymentFailure.NetworkError(listOf(networkError))
    }

    is ReceivedResponse.Error.ServerError -> {
      PaymentFailure.ServerError(listOf(serverError))
    }
  }
}

/**
 * Same routing as toCreatePaymentResult but without EMV handling, since a fetched payment carries
 * no encrypted EMV data here.
 */
internal fun ReceivedResponse<GetPaymentResponse>.toGetPaymentResult(): GetPaymentResult {
  return when (this) {
    is Accepted -> {
      toGetPaymentSuccessResult()
    }

    is Rejected -> {
      response.toGetPaymentFailureResult()
    }

    is ReceivedResponse.Error.SessionExpired -> {
      response.toSessionExpiredResult()
    }

    is ReceivedResponse.Error.ClientError -> {
      response.toGetPaymentFailureResult()
    }

    is ReceivedResponse.Error.NetworkError -> {
      GetPaymentFailure.NetworkError(listOf(networkError))
    }

    is ReceivedResponse.Error.ServerError -> {
      GetPaymentFailure.ServerError(listOf(serverError))
    }
  }
}

/**
 * Completing a payment uses the same routing as the other mappers.
 */
internal fun ReceivedResponse<CompletePaymentResponse>.toCompletePaymentResult(): CompletePaymentResult {
  return when (this) {
    is Accepted -> {
      this.toCompletePaymentSuccessResult()
    }

    is Rejected -> {
      response.toCompletePaymentFailureResult()
    }

    is ReceivedResponse.Error.SessionExpired -> {
      // Unlike the create and get payment paths, an empty or missing error list is passed through
      // as an empty list and no authenticationError is added.
      CompletePaymentResult.PaymentFailure.AuthorizationFailure(
        response?.payment,
        response?.errors ?: listOf()
      )
    }

    is ReceivedResponse.Error.ClientError -> {
      response.toCompletePaymentFailureResult()
    }

    is ReceivedResponse.Error.NetworkError -> {
      CompletePaymentResult.PaymentFailure.NetworkError(listOf(networkError))
    }

    is ReceivedResponse.Error.ServerError -> {
      CompletePaymentResult.PaymentFailure.ServerError(listOf(serverError))
    }
  }
}

/**
 * Result lists are built as mutable lists throughout, because the SetEmvDataResult failures are
 * given mutable lists.
 */
internal fun ReceivedResponse<SetEmvDataResponse>.toSetEmvDataResult(): SetEmvDataResult {
  return when (this) {
    is Accepted -> SetEmvDataResult.Success(
      requireNotNull(response.payment) {
        """Accepted response $this must be non-null."""
      }
    )
    is Rejected -> response.toEmvDataFailureResult()
    is ReceivedResponse.Error.SessionExpired -> SetEmvDataResult.Failure.AuthorizationError(
      failedPayment = response?.payment,
      errors = (response?.errors ?: listOf()).toMutableList()
    )

    is ReceivedResponse.Error.ClientError -> {
      // response?.errors is null when the response itself is null (or has no errors), which yields
      // SdkInternalError with clientError; otherwise the smart cast is not available on the
      // nullable property, hence the explicit cast.
      when (response?.errors) {
        null -> SetEmvDataResult.Failure.SdkInternalError(errors = mutableListOf(clientError))
        else -> (response as SetEmvDataResponse).toEmvDataFailureResult()
      }
    }

    is ReceivedResponse.Error.NetworkError -> SetEmvDataResult.Failure.NetworkError(mutableListOf(networkError))
    is ReceivedResponse.Error.ServerError -> SetEmvDataResult.Failure.ServerError(mutableListOf(serverError))
  }
}

/**
 * Session expiry yields AuthenticationError with whatever errors came back, possibly an empty
 * list.
 */
internal fun ReceivedResponse<CreatePaymentProposalResponse>.toCreatePaymentProposalResult(): CreatePaymentProposalResult {
  return when (this) {
    is Accepted -> {
      this.toCreatePaymentProposalSuccessResult()
    }

    is Rejected -> {
      response.toCreatePaymentProposalFailureResult()
    }

    is ReceivedResponse.Error.SessionExpired -> {
      CreatePaymentProposalResult.PaymentProposalFailure.AuthenticationError(response?.errors ?: listOf())
    }

    is ReceivedResponse.Error.ClientError -> {
      response.toCreatePaymentProposalFailureResult()
    }

    is ReceivedResponse.Error.NetworkError -> {
      CreatePaymentProposalResult.PaymentProposalFailure.NetworkError(listOf(networkError))
    }

    is ReceivedResponse.Error.ServerError -> {
      CreatePaymentProposalResult.PaymentProposalFailure.ServerError(listOf(serverError))
    }
  }
}

/**
 * Same shape as toCreatePaymentProposalResult; only the failure mapper differs in which
 * INVALID_REQUEST code it singles out.
 */
internal fun ReceivedResponse<GetPaymentProposalResponse>.toGetPaymentProposalResult(): GetPaymentProposalResult {
  return when (this) {
    is Accepted -> {
      this.toGetPaymentProposalSuccessResult()
    }

    is Rejected -> {
      response.toGetPaymentProposalFailureResult()
    }

    is ReceivedResponse.Error.SessionExpired -> {
      GetPaymentProposalResult.PaymentProposalFailure.AuthenticationError(response?.errors ?: listOf())
    }

    is ReceivedResponse.Error.ClientError -> {
      response.toGetPaymentProposalFailureResult()
    }

    is ReceivedResponse.Error.NetworkError -> {
      GetPaymentProposalResult.PaymentProposalFailure.NetworkError(listOf(networkError))
    }

    is ReceivedResponse.Error.ServerError -> {
      GetPaymentProposalResult.PaymentProposalFailure.ServerError(listOf(serverError))
    }
  }
}

/**
 * Throws IllegalArgumentException rather than returning a failure when the accepted payload breaks
 * these rules, so the caller sees an exception.
 */
private fun Accepted<CreatePaymentResponse>.toCreatePaymentSuccessResult(
  inputMethod: InputMethod,
  base64Encoder: Base64Encoder
): CreatePaymentResult {
  val payment = requireNotNull(response.payment) {
    """Accepted response $response must have a non-null payment."""
  }

  // Card-present reads (CHIP or CONTACTLESS) must get encrypted_emv_data back; for other input
  // methods it is optional and emvData is simply null when absent.
  if ((inputMethod == InputMethod.CHIP) || (inputMethod == InputMethod.CONTACTLESS)) {
    require(response.encrypted_emv_data != null) {
      """Accepted response $response must contain the encrypted_emv_data."""
    }
  }

  return CreatePaymentResult.SuccessfulPayment(
    connectPayment = payment,
    emvData = response.encrypted_emv_data?.let { base64Encoder.decode(it) }
  )
}

/**
 * The wire proposal is converted with toMpsdkPaymentProposal before being wrapped.
 */
private fun Accepted<CreatePaymentProposalResponse>.toCreatePaymentProposalSuccessResult(): CreatePaymentProposalResult {
  val paymentProposal = requireNotNull(response.payment_proposal) {
    """Accepted response $response must have a non-null payment proposal."""
  }

  return CreatePaymentProposalResult.SuccessfulPaymentProposal(paymentProposal.toMpsdkPaymentProposal())
}

private fun Accepted<GetPaymentProposalResponse>.toGetPaymentProposalSuccessResult(): GetPaymentProposalResult {
  val paymentProposal = requireNotNull(response.payment_proposal) {
    """Accepted response $response must have a non-null payment proposal."""
  }

  return GetPaymentProposalResult.SuccessfulGetPaymentProposal(paymentProposal.toMpsdkPaymentProposal())
}

/**
 * Rate limits are reported as NetworkError and API errors as ServerError; only
 * INVALID_REQUEST_ERROR with BAD_REQUEST becomes BadRequestError, every other code or category
 * becomes SdkInternalError.
 */
private fun CreatePaymentProposalResponse?.toCreatePaymentProposalFailureResult(): CreatePaymentProposalResult {
  if (this == null) {
    return CreatePaymentProposalResult.PaymentProposalFailure.SdkInternalError(listOf(clientError))
  }

  // Only the controlling error picks the branch; the result still carries the full errors list.
  // With an empty list the synthetic API error is chosen, giving ServerError with an empty list.
  val appendedError = getControllingError(errors)

  return when (appendedError.category) {
    Error.Category.AUTHENTICATION_ERROR -> {
      CreatePaymentProposalResult.PaymentProposalFailure.AuthenticationError(errors)
    }
    Error.Category.RATE_LIMIT_ERROR -> {
      CreatePaymentProposalResult.PaymentProposalFailure.NetworkError(errors)
    }
    Error.Category.API_ERROR -> {
      CreatePaymentProposalResult.PaymentProposalFailure.ServerError(errors)
    }
    Error.Category.INVALID_REQUEST_ERROR -> {
      when (appendedError.code) {
        Error.Code.BAD_REQUEST -> {
          CreatePaymentProposalResult.PaymentProposalFailure.BadRequestError(errors)
        }
        else -> {
          CreatePaymentProposalResult.PaymentProposalFailure.SdkInternalError(errors)
        }
      }
    }
    else -> {
      CreatePaymentProposalResult.PaymentProposalFailure.SdkInternalError(errors)
    }
  }
}

/**
 * Mirrors toCreatePaymentProposalFailureResult except that the INVALID_REQUEST_ERROR code singled
 * out here is NOT_FOUND.
 */
private fun GetPaymentProposalResponse?.toGetPaymentProposalFailureResult(): GetPaymentProposalResult {
  if (this == null) {
    return GetPaymentProposalResult.PaymentProposalFailure.SdkInternalError(listOf(clientError))
  }

  val appendedError = getControllingError(errors)

  return when (appendedError.category) {
    Error.Category.AUTHENTICATION_ERROR -> {
      GetPaymentProposalResult.PaymentProposalFailure.AuthenticationError(errors)
    }
    Error.Category.RATE_LIMIT_ERROR -> {
      GetPaymentProposalResult.PaymentProposalFailure.NetworkError(errors)
    }
    Error.Category.API_ERROR -> {
      GetPaymentProposalResult.PaymentProposalFailure.ServerError(errors)
    }
    Error.Category.INVALID_REQUEST_ERROR -> {
      when (appendedError.code) {
        Error.Code.NOT_FOUND -> {
          GetPaymentProposalResult.PaymentProposalFailure.NotFound(errors)
        }
        else -> {
          GetPaymentProposalResult.PaymentProposalFailure.SdkInternalError(errors)
        }
      }
    }
    else -> {
      GetPaymentProposalResult.PaymentProposalFailure.SdkInternalError(errors)
    }
  }
}

/**
 * For example, errors [a payment-method error, INVALID_REQUEST_ERROR/BAD_REQUEST] pick the second
 * as controlling and return BadRequestError carrying both errors.
 */
private fun CreatePaymentResponse?.toCreatePaymentFailureResult(
  inputMethod: InputMethod,
  base64Encoder: Base64Encoder
): CreatePaymentResult {
  if (this == null) {
    return PaymentFailure.SdkInternalError(listOf(clientError))
  }

  val appendedError = getControllingError(errors)

  return when (appendedError.category) {
    // Within payment-method errors the code decides the failure; any code not listed falls through
    // to Declined.
    Error.Category.PAYMENT_METHOD_ERROR -> {
      when (appendedError.code) {
        // As on the success path, a card-present verification or PIN request must include
        // encrypted_emv_data, or an IllegalArgumentException is thrown instead of a result; the
        // decoded bytes travel as serverResponseData.
        Error.Code.CARD_DECLINED_VERIFICATION_REQUIRED -> {
          if ((inputMethod == InputMethod.CHIP) || (inputMethod == InputMethod.CONTACTLESS)) {
            require(encrypted_emv_data != null) {
              """Accepted response $this must contain the encrypted_emv_data."""
            }
          }
          PaymentFailure.ActionRequired.VerificationRequired(
            failedPayment = payment,
            errors = errors,
            serverResponseData = encrypted_emv_data?.let { base64Encoder.decode(it) }
          )
        }
        Error.Code.CHIP_INSERTION_REQUIRED -> {
          PaymentFailure.EmvInteractionRequiredError(payment, errors)
        }
        Error.Code.INVALID_LOCATION -> {
          PaymentFailure.InvalidLocationError(payment, errors)
        }
        Error.Code.MISSING_PIN -> {
          if ((inputMethod == InputMethod.CHIP) || (inputMethod == InputMethod.CONTACTLESS)) {
            require(encrypted_emv_data != null) {
              """Accepted response $this must contain the encrypted_emv_data."""
            }
          }
          PaymentFailure.ActionRequired.MissingPinError(
            failedPayment = payment,
            errors = errors,
            serverResponseData = encrypted_emv_data?.let { base64Encoder.decode(it) }
          )
        }
        Error.Code.MISSING_ACCOUNT_TYPE -> {
          PaymentFailure.MissingAccountTypeError(payment, errors)
        }
        Error.Code.INSUFFICIENT_PERMISSIONS -> {
          // The only payment-method failure built without the payment.
          PaymentFailure.InsufficientPermissionsError(errors)
        }
        Error.Code.INSUFFICIENT_FUNDS -> {
          PaymentFailure.InsufficientFundsError(payment, errors)
        }
        Error.Code.READER_NOT_SUPPORTED_END_OF_LIFE -> {
          PaymentFailure.ReaderEndOfLifeError(payment, errors)
        }
        Error.Code.READER_NOT_SUPPORTED_FOR_COUNTRY -> {
          PaymentFailure.ReaderNotSupportedForCountryError(payment, errors)
        }
        Error.Code.READER_NOT_SUPPORTED_DUE_TO_NO_EMV_READER -> {
          PaymentFailure.ReaderNotSupportedDueToNoEmvReaderError(payment, errors)
        }
        else -> {
          PaymentFailure.Declined(payment, errors)
        }
      }
    }
    Error.Category.AUTHENTICATION_ERROR -> {
      when (appendedError.code) {
        // INSUFFICIENT_SCOPES is separated from other authentication failures as
        // PaymentAccountAuthorizationFailure.
        Error.Code.INSUFFICIENT_SCOPES -> {
          PaymentFailure.PaymentAccountAuthorizationFailure(errors)
        }
        else -> PaymentFailure.AuthenticationError(errors)
      }
    }
    Error.Category.RATE_LIMIT_ERROR -> {
      PaymentFailure.NetworkError(errors)
    }
    Error.Category.API_ERROR -> {
      PaymentFailure.ServerError(errors)
    }
    Error.Category.INVALID_REQUEST_ERROR -> {
      when (appendedError.code) {
        Error.Code.BAD_REQUEST -> {
          PaymentFailure.BadRequestError(errors)
        }
        else -> {
          PaymentFailure.SdkInternalError(errors)
        }
      }
    }
    // This when has no else, so Kotlin requires it to name every Error.Category value plus null; a
    // new category must be added here. These cases return clientError instead of the server's
    // errors.
    Error.Category.EXTERNAL_VENDOR_ERROR,
    Error.Category.MERCHANT_SUBSCRIPTION_ERROR,
    Error.Category.REFUND_ERROR,
    null -> {
      PaymentFailure.SdkInternalError(listOf(clientError))
    }
  }
}

/**
 * The list is copied to a mutable list so the default authenticationError can be appended when the
 * server sent none.
 */
private fun CreatePaymentResponse?.toSessionExpiredResult(): CreatePaymentResult {
  return PaymentFailure.AuthenticationError(
    errors = (this?.errors ?: listOf()).toMutableList()
      .also {
        if (it.isEmpty()) {
          it.add(authenticationError)
        }
      }
  )
}

/**
 * Unlike create payment, API errors, payment-method errors and any other unlisted category all
 * fall into ServerError here.
 */
private fun GetPaymentResponse?.toGetPaymentFailureResult(): GetPaymentResult {
  if (this == null) {
    return GetPaymentFailure.SdkInternalError(listOf(clientError))
  }

  val appendedError = getControllingError(errors)

  return when (appendedError.category) {
    Error.Category.AUTHENTICATION_ERROR -> {
      when (appendedError.code) {
        Error.Code.INSUFFICIENT_SCOPES -> {
          GetPaymentFailure.PaymentAccountAuthorizationFailure(errors)
        }
        else -> GetPaymentFailure.AuthenticationError(errors)
      }
    }
    Error.Category.RATE_LIMIT_ERROR -> {
      GetPaymentFailure.NetworkError(errors)
    }
    Error.Category.INVALID_REQUEST_ERROR -> {
      GetPaymentFailure.SdkInternalError(errors)
    }
    else -> {
      GetPaymentFailure.ServerError(errors)
    }
  }
}

/**
 * Same defaulting as the create payment version, passed through the theErrors parameter.
 */
private fun GetPaymentResponse?.toSessionExpiredResult(): GetPaymentResult {
  return GetPaymentFailure.AuthenticationError(
    theErrors = (this?.errors ?: listOf()).toMutableList()
      .also {
        if (it.isEmpty()) {
          it.add(authenticationError)
        }
      }
  )
}

/**
 * PAYMENT_METHOD_ERROR maps to ServerError here, and authentication failures keep the payment.
 */
private fun CompletePaymentResponse?.toCompletePaymentFailureResult(): CompletePaymentResult {
  if (this == null) {
    return CompletePaymentResult.PaymentFailure.SdkInternalError(listOf(clientError))
  }

  val appendedError = getControllingError(errors)

  return when (appendedError.category) {
    Error.Category.AUTHENTICATION_ERROR -> {
      CompletePaymentResult.PaymentFailure.AuthorizationFailure(payment, errors)
    }
    Error.Category.RATE_LIMIT_ERROR -> {
      CompletePaymentResult.PaymentFailure.NetworkError(errors)
    }
    Error.Category.API_ERROR -> {
      CompletePaymentResult.PaymentFailure.ServerError(errors)
    }
    Error.Category.INVALID_REQUEST_ERROR -> {
      CompletePaymentResult.PaymentFailure.SdkInternalError(errors)
    }
    Error.Category.PAYMENT_METHOD_ERROR -> {
      CompletePaymentResult.PaymentFailure.ServerError(errors)
    }
    // External-vendor, subscription, refund or null categories throw IllegalStateException instead
    // of producing a result; exhaustiveness is enforced by Kotlin as in the create mapper.
    Error.Category.EXTERNAL_VENDOR_ERROR,
    Error.Category.MERCHANT_SUBSCRIPTION_ERROR,
    Error.Category.REFUND_ERROR,
    null -> throw IllegalStateException()
  }
}

/**
 * Both success builders throw IllegalArgumentException if an accepted response lacks its payment.
 */
private fun Accepted<GetPaymentResponse>.toGetPaymentSuccessResult(): GetPaymentResult {
  val payment = requireNotNull(response.payment) {
    """Accepted response $response must have a non-null payment."""
  }
  return GetPaymentResult.SuccessfulGetPayment(payment)
}

private fun Accepted<CompletePaymentResponse>.toCompletePaymentSuccessResult(): CompletePaymentResult {
  val payment = requireNotNull(response.payment) {
    """Accepted response $response must have a non-null payment."""
  }
  return CompletePaymentResult.SuccessfulPayment(payment)
}

/**
 * Picks the error whose category decides the failure type: an authentication error wins outright,
 * otherwise the last rate-limit, API, external-vendor or invalid-request error is kept.
 */
private fun getControllingError(errors: List<Error>): Error {
  // A single error is returned as is, whatever its category, so a lone REFUND_ERROR or null
  // category skips the throw in the loop below.
  if (errors.size == 1) {
    return errors.first()
  }

  if (errors.isEmpty()) {
    // The substitute error is only used for branching; callers keep passing the original empty
    // list into their results.
    return Error.Builder().category(Error.Category.API_ERROR)
      .code(Error.Code.INTERNAL_SERVER_ERROR)
      .detail("A general server error occurred")
      .build()
  }

  // Starts from the first error, so a list of only payment-method errors returns the first of
  // them. Example: [API_ERROR, RATE_LIMIT_ERROR, INVALID_REQUEST_ERROR] ends at RATE_LIMIT_ERROR,
  // because the last error is skipped once a rate limit is held.
  var appendedError: Error = errors.first()
  for (error in errors) {
    when (error.category) {
      Error.Category.PAYMENT_METHOD_ERROR -> {
        continue
      }
      Error.Category.AUTHENTICATION_ERROR -> {
        return error
      }
      Error.Category.INVALID_REQUEST_ERROR -> {
        // A held rate-limit error outranks later invalid-request errors, but a later API or
        // external-vendor error still replaces it.
        if (appendedError.category == Error.Category.RATE_LIMIT_ERROR) {
          continue
        }
        appendedError = error
      }
      Error.Category.RATE_LIMIT_ERROR, Error.Category.API_ERROR, Error.Category.EXTERNAL_VENDOR_ERROR -> {
        appendedError = error
      }
      // Reaching a refund error or a null category in a list of two or more throws
      // IllegalStateException with the error's text.
      Error.Category.REFUND_ERROR,
      // Shouldn't have a nullable category
      null -> {
        throw IllegalStateException(error.toString())
      }
      else -> {
        continue
      }
    }
  }
  return appendedError
}

/**
 * Callers reach this only with a non-null response; the null case is handled in
 * toSetEmvDataResult.
 */
private fun SetEmvDataResponse.toEmvDataFailureResult(): SetEmvDataResult.Failure {
  val appendedError = getControllingError(errors)

  return when (appendedError.category) {
    Error.Category.AUTHENTICATION_ERROR -> {
      SetEmvDataResult.Failure.AuthorizationError(payment, errors.toMutableList())
    }
    Error.Category.RATE_LIMIT_ERROR -> {
      SetEmvDataResult.Failure.NetworkError(errors.toMutableList())
    }
    Error.Category.API_ERROR -> {
      SetEmvDataResult.Failure.ServerError(errors.toMutableList())
    }
    Error.Category.INVALID_REQUEST_ERROR -> {
      // Invalid requests keep the payment alongside the errors, as authorization errors do.
      SetEmvDataResult.Failure.SdkInternalError(payment, errors.toMutableList())
    }
    // Any category other than the four above, including payment-method errors, throws
    // IllegalStateException naming the controlling error instead of returning a failure.
    Error.Category.MERCHANT_SUBSCRIPTION_ERROR,
    Error.Category.REFUND_ERROR,
    Error.Category.PAYMENT_METHOD_ERROR,
    Error.Category.EXTERNAL_VENDOR_ERROR,
    null -> throw IllegalStateException(appendedError.toString())
  }
}
