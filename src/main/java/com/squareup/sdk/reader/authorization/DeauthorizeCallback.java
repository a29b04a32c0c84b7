package com.squareup.sdk.reader.authorization;

import com.squareup.sdk.reader.core.Callback;
import com.squareup.sdk.reader.core.Result;
import com.squareup.sdk.reader.core.ResultError;

/**
 * Invoked with a successful {@link Result} if the deauthorization was successful, or a
 * {@link ResultError} that describes what went wrong.
 *
 * @see AuthorizationManager#deauthorize()
 */
public interface DeauthorizeCallback extends Callback<Result<Void, ResultError<DeauthorizeErrorCode>>> {
}
