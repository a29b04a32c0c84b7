/*
 * Keeps Play Integrity attestation state in static fields (two API status codes, the last token
 * and an attest timestamp) and bridges to a PlayIntegrityRunner's suspending calls by blocking the
 * caller with runBlocking. Constructing an instance records it as the singleton and replaces the
 * static runner. The constructor must therefore run before awaitAttest or attemptIntegrityToken,
 * or they dereference a null runner. Statuses start at -1 and the timestamp at 0 until a setter
 * overwrites them.
 */
package com.squareup.playintegritywrapper;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;

public class PlayIntegrityWrapper {
    static final int STATUS_INITIAL_VALUE = -1;
    static final long TS_INITIAL_VALUE = 0L;
    private static PlayIntegrityWrapper msSingleton = null;
    public static final String TAG = "MF";

    private static int gmsApiStatus = STATUS_INITIAL_VALUE;
    private static int piApiStatus = STATUS_INITIAL_VALUE;
    private static String lastIntegrityTokenResponse = null;
    private static PlayIntegrityRunner runner = null;
    private static long attestTimestamp = TS_INITIAL_VALUE;

    public PlayIntegrityWrapper(PlayIntegrityRunner runnerIn) {
        msSingleton = this;
        runner = runnerIn;
    }

    public static void setLatestIntegrityToken(String token) {
        lastIntegrityTokenResponse = token;
    }

    public static void setAttestTimestamp(long timestamp) {
        attestTimestamp = timestamp;
    }

    public static String getIntegrityToken() {
        return lastIntegrityTokenResponse;
    }

    public static int getGmsApiStatus() {
        return gmsApiStatus;
    }

    public static int getPlayIntegrityApiStatus() {
        return piApiStatus;
    }

    public static long getAttestTimestamp() {
        return attestTimestamp;
    }

    public static void setGmsApiStatus(int status) {
        gmsApiStatus = status;
    }

    public static void setPiApiStatus(int status) {
        piApiStatus = status;
    }

    public void awaitAttest() throws Exception {
        // Blocks the calling thread until runner.attest completes, and discards whatever it
        // produces.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> runner.attest(continuation));
    }

    /**
     * Returns null until a constructor has run; each later construction replaces the stored
     * instance.
     */
    public static synchronized PlayIntegrityWrapper getInstance() {
        return msSingleton;
    }

    // Blocks on the runner's suspending attestWithRetry and returns its result
    public static String attemptIntegrityToken() throws Exception {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> runner.attestWithRetry(3, 10L, 500L, 2.0, continuation));
    }
}
