package com.squareup.sdk.reader.crm;

import com.squareup.sdk.reader.checkout.Card;
import com.squareup.sdk.reader.core.Callback;
import com.squareup.sdk.reader.core.Result;
import com.squareup.sdk.reader.core.ResultError;

/**
 * A callback parameterized to be called with a {@link Result} when an activity to store a customer
 * card on file finishes or fails.
 */
public interface StoreCardActivityCallback extends Callback<Result<Card, ResultError<StoreCustomerCardErrorCode>>> {
}
