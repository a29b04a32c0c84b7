package com.squareup.safetynet;

import android.app.Application;
import android.util.Base64;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.safetynet.SafetyNetApi;
import com.google.android.gms.safetynet.SafetyNetClient;
import com.google.android.gms.tasks.Task;
import com.squareup.protos.client.flipper.SafetyNetAttestation;
import com.squareup.protos.client.flipper.SafetyNetAttestation.SafetyNetWrapperStatusCode;

import java.util.concurrent.ExecutionException;
import java.util.regex.Pattern;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Contains the logic for SafetyNet attestation of a device, producing a
 * {@link com.google.android.gms.safetynet.SafetyNetApi.AttestationResponse}.
 *
 * <p>To perform an attestation, call {@link SafetyNetWrapper#attestWithRetry}
 *
 * <p>To retrieve the static fields containing status codes and attestation results, call
 * {@link SafetyNetWrapper#getAttestationResult()}, {@link SafetyNetWrapper#getSafetyNetWrapperStatus()},
 * {@link SafetyNetWrapper#getSafetyNetApiStatus()}, {@link SafetyNetWrapper#getGmsApiStatus()}.
 *
 * <p>The Status codes and Attestation result should be passed as-is to a server-side
 * component to verify if device is unmodified and is the same device as attestation result or not.
 *
 */
public class SafetyNetWrapper {
  /**
   * Nonces shorter than this are rejected before any Play Services call.
   */
  private static final int NONCE_MIN_LENGTH = 16;
  static final int STATUS_INITIAL_VALUE = -1;

  /**
   * All status fields are static, so every instance and every thread shares one result. Concurrent
   * attestations overwrite each other's state.
   */
  private static SafetyNetWrapperStatusCode safetynetWrapperStatus =
      SafetyNetWrapperStatusCode.INIT;
  /**
   * Never cleared by attest itself. A failed attempt leaves the JWS from an earlier success in
   * place unless reinitializeStaticMembers is called.
   */
  private static String attestationResult;
  private static int gmsApiStatus = STATUS_INITIAL_VALUE;
  private static int safetynetApiStatus = STATUS_INITIAL_VALUE;

  private final Application application;
  private final SafetyNetClient safetyNetClient;
  private final GoogleApiAvailability googleApiAvailability;
  private final TaskWaiter taskWaiter;

  @Inject SafetyNetWrapper(Application application,
      SafetyNetClient safetyNetClient, GoogleApiAvailability googleApiAvailability,
      TaskWaiter taskWaiter) {
    this.application = application;
    this.safetyNetClient = safetyNetClient;
    this.googleApiAvailability = googleApiAvailability;
    this.taskWaiter = taskWaiter;
  }

  /**
   * Used to get current GMS API status code.
   */
  public static int getGmsApiStatus() {
    return gmsApiStatus;
  }

  /**
   * Used to get current SafetyNet API status code.
   *
   * @return status code of the last SafetyNet API call
   */
  public static int getSafetyNetApiStatus() {
    return safetynetApiStatus;
  }

  /**
   * Used to get Wrapper hits and failures
   */
  public static SafetyNetWrapperStatusCode getSafetyNetWrapperStatus() {
    return safetynetWrapperStatus;
  }

  /**
   * Returns the last attestation result received from SafetyNet API.
   *
   * @return AttestationResult, or null if none was received.
   */
  public static String getAttestationResult() {
    return attestationResult;
  }

  /**
   * Makes a single attempt to perform Attestation operation. Checks Google Play Services and
   * calls SafetyNetClient.attest and stores attestation result in memory.
   *
   * @param nonce nonce for the attestation request.
   * @param apiKey SafetyNet API key.
   *
   * @return SafetyNet Wrapper status code
   */
  public SafetyNetWrapperStatusCode attest(byte[] nonce, String apiKey) {
    if (!checkNonce(nonce)) {
      // Only the wrapper status changes here. The GMS status, the API status and any old result
      // are left as they were.
      safetynetWrapperStatus = SafetyNetWrapperStatusCode.NONCE_FAILURE;
      return getSafetyNetWrapperStatus();
    }

    return doAttestation(nonce, apiKey);
  }

  private boolean connectGoogleApiClient() {
    safetynetWrapperStatus = SafetyNetWrapperStatusCode.PROGRESS_CONNECTING;

    // Recorded even on failure, so the server sees the exact Play Services availability code.
    gmsApiStatus = googleApiAvailability.isGooglePlayServicesAvailable(application);

    // Checked before SUCCESS so that the update case gets its own status, which attestWithRetry
    // treats as final.
    if (gmsApiStatus == ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED) {
      // Google Play Services needs an update; treated as an irrecoverable error.
      safetynetWrapperStatus = SafetyNetWrapperStatusCode.GMS_REQUIRES_UPDATE;
      return false;
    }

    if (gmsApiStatus == ConnectionResult.SUCCESS) {
      safetynetWrapperStatus = SafetyNetWrapperStatusCode.PROGRESS_CONNECTED;
      return true;
    } else {
      safetynetWrapperStatus = SafetyNetWrapperStatusCode.CONNECTION_FAILED;
      return false;
    }
  }

  private SafetyNetWrapperStatusCode doAttestation(byte[] nonce, String apiKey) {
    if (!connectGoogleApiClient()) {
      return getSafetyNetWrapperStatus();
    }

    Task<SafetyNetApi.AttestationResponse> task = safetyNetClient.attest(nonce, apiKey);

    try {
      // Blocks the calling thread until the Play Services task finishes.
      SafetyNetApi.AttestationResponse result = taskWaiter.awaitTaskResult(task);
      safetynetApiStatus = CommonStatusCodes.SUCCESS;
      safetynetWrapperStatus = SafetyNetWrapperStatusCode.SUCCESS;
      attestationResult = result.getJwsResult();
      return getSafetyNetWrapperStatus();
    } catch (InterruptedException e) {
      Thread.currentThread().interrupt();
      safetynetWrapperStatus = SafetyNetWrapperStatusCode.FAILURE;
      return getSafetyNetWrapperStatus();
    } catch (ExecutionException e) {
      if (e.getCause() instanceof ApiException) {
        safetynetApiStatus = ((ApiException) e.getCause()).getStatusCode();
        // status code 16 is treated as rate limiting
        if (safetynetApiStatus != 16) {
          safetynetWrapperStatus = SafetyNetWrapperStatusCode.FAILURE;
        } else {
          safetynetWrapperStatus = SafetyNetWrapperStatusCode.GMS_RATE_LIMITED;
        }
        return getSafetyNetWrapperStatus();
      } else {
        safetynetWrapperStatus = SafetyNetWrapperStatusCode.FAILURE;
        return getSafetyNetWrapperStatus();
      }
    }
  }

  /**
   * Checks if attestationResult exists and if the response has error field in it.
   *
   * @return true if attestationResult is null or invalid response.
   */
  private static boolean attestationNeedsToBeRetried(String attestationResult) {
    if (attestationResult == null) {
      // no result
      return true;
    }
    // Only the JWS payload segment is checked. The signature is not verified here; that is left to
    // the server.
    String payload = getJson(attestationResult);

    if (payload == null) {
      // invalid response
      return true;
    }

    JSONObject jsonResponse;
    try {
      jsonResponse = new JSONObject(payload);
    } catch (JSONException e) {
      // unparsable result
      return true;
    }

    // A parsed payload carrying an "error" key counts as a failed attestation.
    if (jsonResponse.has("error")) {
      // error result
      return true;
    }

    return false;
  }

  /**
   * Tries to perform attestation with retries. Will call {@link SafetyNetWrapper#attest} up to
   * {@code retries} more times, with exponential backoff starting with
   * {@code initialDelay} seconds.
   *
   * @param retries max number of retries.
   * @param initialDelay initial delay before the first retry.
   */
  public void attestWithRetry(byte[] nonce,
      String apiKey, int retries, int initialDelay) {
    // exponential backoff.
    initialDelay = (initialDelay > 0) ? initialDelay : 1;

    SafetyNetAttestation.SafetyNetWrapperStatusCode lastAttestationStatus;
    lastAttestationStatus = attest(nonce, apiKey);

    // Stops early on GMS_REQUIRES_UPDATE or NONCE_FAILURE, or on a SUCCESS whose JWS payload
    // parses without an error key. Everything else sleeps and tries again.
    for (int i = 0; i < retries; i++) {
      if (lastAttestationStatus == SafetyNetWrapperStatusCode.GMS_REQUIRES_UPDATE ||
          lastAttestationStatus == SafetyNetWrapperStatusCode.NONCE_FAILURE ||
          // Not worth retrying if GMS needs an update or the nonce was rejected.
          (lastAttestationStatus != SafetyNetWrapperStatusCode.INTERNAL_FAILURE &&
              lastAttestationStatus != SafetyNetWrapperStatusCode.PROGRESS_CONNECTING &&
              lastAttestationStatus != SafetyNetWrapperStatusCode.PROGRESS_CONNECTED &&
              lastAttestationStatus != SafetyNetWrapperStatusCode.CONNECTION_FAILED &&
              lastAttestationStatus != SafetyNetWrapperStatusCode.GMS_RATE_LIMITED &&
              lastAttestationStatus != SafetyNetWrapperStatusCode.FAILURE &&
              !attestationNeedsToBeRetried(attestationResult))) {
        return;
      }

      try {
        // Delay is in seconds. For example, an initialDelay of 15 sleeps 15000 ms.
        Thread.sleep(initialDelay * 1000);
      } catch (InterruptedException e) {
        // ignored.
        return;
      }

      initialDelay *= 2;
      lastAttestationStatus = attest(nonce, apiKey);
    }
  }

  /**
   * @return Decoded payload from the Android SafetyNet attestation result as a String, null if
   * parsing fails.
   */
  private static String getJson(String attestationResult) {
    String[] split;
    byte[] decodedBytes;
    String decodedString = null;

    if (attestationResult == null) {
      return null;
    }

    // A JWS is three dot-separated parts. Quoting the dot stops it from being read as a regex
    // wildcard.
    split = attestationResult.split(Pattern.quote("."), 0);
    if (split != null && split.length == 3) {
      try {
        // Base64.URL_SAFE decodes the payload segment. Decoding failures make the method return
        // null.
        decodedBytes = Base64.decode(split[1], Base64.URL_SAFE);
      } catch (IllegalArgumentException e) {
        return decodedString;
      }

      if (decodedBytes != null && decodedBytes.length != 0) {
        // Uses the platform default charset.
        decodedString = new String(decodedBytes);
      }
    }
    return decodedString;
  }

  /**
   * Resets the SafetyNet Wrapper static fields.
   */
  public static void reinitializeStaticMembers() {
    gmsApiStatus = STATUS_INITIAL_VALUE;
    safetynetApiStatus = STATUS_INITIAL_VALUE;
    safetynetWrapperStatus = SafetyNetWrapperStatusCode.INIT;
    attestationResult = null;
  }

  /**
   * @return Nonce length should be at least 16-bytes.
   */
  private boolean checkNonce(byte[] nonce) {
    return nonce != null && nonce.length >= NONCE_MIN_LENGTH;
  }

}
