package com.squareup.sdk.reader.crm;

import android.content.Context;

import com.squareup.sdk.reader.core.CallbackReference;

/**
 * Use this class to configure and start the activity for storing a customer card on file.
 */
public interface CustomerCardManager {
  /**
   * Adds a {@link StoreCardActivityCallback} to the {@code CustomerCardManager}. Every added
   * callback receives the result of each card on file activity.
   *
   * @param callback The callback that receives the card on file activity result.
   * @return A reference to the callback given as a parameter, used to remove it with
   * {@link CallbackReference#clear}.
   */
  CallbackReference addStoreCardActivityCallback(StoreCardActivityCallback callback);

  /**
   * Begin an activity to store the customer card associated with the customer specified. The
   * results of this operation are stored in a {@link StoreCardActivityCallback} previously added
   * with {@link #addStoreCardActivityCallback}.
   *
   * @param context The calling context from an Activity.
   * @param customerId The ID of the customer whose card will be stored.
   */
  void startStoreCardActivity(Context context, String customerId);
}
