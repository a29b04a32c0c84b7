/*
 * Runs one SafetyNet attestation round trip when USE_SAFETYNET is enabled: a start RPC supplies a
 * nonce and API key, SafetyNetWrapper attests with retries, and a validate RPC reports the result
 * and status codes. The two RPCs are linked only through SafetyNetWrapper's static fields, which
 * attestWithRetry writes and submitAttestationResults reads, so validation must come after
 * attestation. Non-success RPC outcomes are logged and mapped to empty Optionals.
 */
package com.squareup.safetynet;

import com.squareup.protos.client.flipper.SafetyNetAttestation;
import com.squareup.protos.client.flipper.SafetyNetStartAttestationRequest;
import com.squareup.protos.client.flipper.SafetyNetStartAttestationResponse;
import com.squareup.protos.client.flipper.SafetyNetValidateAttestationRequest;
import com.squareup.protos.client.flipper.SafetyNetValidateAttestationResponse;
import com.squareup.receiving.SuccessOrFailure;
import com.squareup.settings.server.Features;
import com.squareup.thread.Rpc;
import com.squareup.util.Optional;
import com.squareup.util.OptionalExtensionsKt;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Scheduler;
import io.reactivex.Single;

import javax.inject.Inject;

import okio.ByteString;
import shadow.timber.log.Timber;

public class RealSafetyNetRunner implements SafetyNetRunner {

  /**
   * Counts retries after the first attempt, so attestWithRetry may call attest up to four times.
   */
  private static final int RETRIES = 3;
  /**
   * Initial backoff in seconds, doubled on each retry, giving waits of 15, 30 and 60 seconds.
   */
  private static final int RETRY_DELAY = 15;

  private final SafetyNetService safetyNetService;
  private final SafetyNetWrapper safetyNetWrapper;
  private final Scheduler rpcScheduler;
  private final Features features;

  @Inject RealSafetyNetRunner(
      SafetyNetService safetyNetService,
      @Rpc Scheduler rpcScheduler,
      SafetyNetWrapper safetyNetWrapper,
      Features features) {
    this.safetyNetService = safetyNetService;
    this.safetyNetWrapper = safetyNetWrapper;
    this.rpcScheduler = rpcScheduler;
    this.features = features;
  }

  @Override public Completable runSafetyNetAttestation() {
    if (!features.isEnabled(Features.Feature.USE_SAFETYNET)) {
      return Completable.complete();
    }

    // observeOn moves the work to the RPC scheduler because attestWithRetry blocks on the
    // SafetyNet task and sleeps between retries. Responses without an api_key never reach
    // attestation, and the validate call runs only after doOnNext returns.
    return getAttestationParameters()
        .toObservable()
        .compose(OptionalExtensionsKt.mapIfPresentObservable())
        .filter(response -> response.api_key != null)
        .observeOn(rpcScheduler)
        .doOnNext(
            response -> safetyNetWrapper.attestWithRetry(
                response.nonce.toByteArray(),
                response.api_key,
                RETRIES,
                RETRY_DELAY
            )
        )
        .flatMapMaybe(response -> submitAttestationResults())
        .ignoreElements();
  }

  /**
   * The lambda's failure argument holds either outcome; only HandleSuccess yields a response, and
   * anything else is logged and becomes an empty Optional.
   */
  private Single<Optional<SafetyNetStartAttestationResponse>> getAttestationParameters() {
    return safetyNetService.startAttestation(new SafetyNetStartAttestationRequest())
        .successOrFailure()
        .map(failure -> {
          if (failure instanceof SuccessOrFailure.HandleSuccess) {
            SafetyNetStartAttestationResponse response =
                ((SuccessOrFailure.HandleSuccess<SafetyNetStartAttestationResponse>) failure)
                    .getResponse();
            return Optional.of(response);
          } else {
            Timber.d("Problem performing StartAttestation RPC. Skipping SafetyNet run. Response: %s",
                failure);
            return Optional.<SafetyNetStartAttestationResponse>empty();
          }
        });
  }

  /**
   * Reads whatever the latest attestation stored; before any run, or after
   * reinitializeStaticMembers, both API statuses are -1 and the result is null.
   */
  private Maybe<SafetyNetValidateAttestationResponse> submitAttestationResults() {
    return validateAttestation(
        SafetyNetWrapper.getAttestationResult(),
        SafetyNetWrapper.getSafetyNetWrapperStatus(),
        SafetyNetWrapper.getGmsApiStatus(),
        SafetyNetWrapper.getSafetyNetApiStatus());
  }

  private Maybe<SafetyNetValidateAttestationResponse> validateAttestation(
      String attestationResult,
      SafetyNetAttestation.SafetyNetWrapperStatusCode safetynetWrapperStatus,
      int gmsApiStatus,
      int safetynetApiStatus) {

    // A null result passes null for attestation_result; otherwise the JWS string is sent as UTF-8
    // bytes. Example: a nonce under 16 bytes only sets NONCE_FAILURE, so a first run sends a null
    // result with both API statuses at -1.
    SafetyNetValidateAttestationRequest request = new SafetyNetValidateAttestationRequest.Builder()
        .attestation(
            new SafetyNetAttestation.Builder()
                .attestation_result(attestationResult != null
                    ? ByteString.encodeUtf8(attestationResult)
                    : null)
                .safetynet_api_status(safetynetApiStatus)
                .gms_api_status(gmsApiStatus)
                .safetynet_wrapper_status(safetynetWrapperStatus)
                .build()
        ).build();

    // firstElement turns the mapped stream into a Maybe of at most one response.
    return safetyNetService.validateAttestation(request)
        .successOrFailure()
        .map(failure -> {
          if (failure instanceof SuccessOrFailure.HandleSuccess) {
            SafetyNetValidateAttestationResponse response =
                ((SuccessOrFailure.HandleSuccess<SafetyNetValidateAttestationResponse>) failure)
                    .getResponse();
            return Optional.of(response);
          } else {
            Timber.d("Problem performing ValidateAttestation RPC. Failing silently. Response: %s",
                failure);
            return Optional.<SafetyNetValidateAttestationResponse>empty();
          }
        })
        .toObservable()
        .compose(OptionalExtensionsKt.mapIfPresentObservable())
        .firstElement();
  }
}
