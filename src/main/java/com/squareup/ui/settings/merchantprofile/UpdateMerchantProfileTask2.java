/*
 * A queued Retrofit task that does no network work. execute reports success at once, inject does
 * nothing, and the log-safe copy is the same instance because the class holds no fields.
 */
package com.squareup.ui.settings.merchantprofile;

import com.squareup.queue.retrofit.RetrofitTask;
import com.squareup.server.SimpleResponse;
import com.squareup.server.SquareCallback;

import shadow.mortar.MortarScope;

@Deprecated
public class UpdateMerchantProfileTask2 implements RetrofitTask<Object> {
  public UpdateMerchantProfileTask2() {
  }

  // Reports success right away without contacting the server.
  @Override public void execute(SquareCallback<SimpleResponse> callback) {
    callback.call(new SimpleResponse(true));
  }

  /**
   * Nothing to inject; the task has no dependencies.
   */
  @Override public void inject(Object by, MortarScope scope) {
  }

  @Override public UpdateMerchantProfileTask2 secureCopyWithoutPIIForLogs() {
    return this;
  }
}
