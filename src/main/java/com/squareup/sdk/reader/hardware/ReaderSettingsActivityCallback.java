/*
 * Reader settings callback: success carries no value (Void), failure carries a
 * ReaderSettingsErrorCode error.
 */
package com.squareup.sdk.reader.hardware;

import com.squareup.sdk.reader.core.Callback;
import com.squareup.sdk.reader.core.Result;
import com.squareup.sdk.reader.core.ResultError;

public interface ReaderSettingsActivityCallback
    extends Callback<Result<Void, ResultError<ReaderSettingsErrorCode>>> {
}
