package com.squareup.sdk.reader.authorization;

import com.squareup.sdk.reader.core.Callback;
import com.squareup.sdk.reader.core.Result;
import com.squareup.sdk.reader.core.ResultError;

/**
 * Invoked with a {@link Result} holding the authorized {@link Location} if the authorization was
 * successful, or a {@link ResultError} that describes what went wrong.
 *
 * @see AuthorizationManager#authorize(String)
 */
public interface AuthorizeCallback extends Callback<Result<Location, ResultError<AuthorizeErrorCode>>> {
}
