/*
 * Lets the injected binding decide what a back press on LocationActivity does; the nested default
 * sets RESULT_CANCELED before finishing, so the caller sees the wait as cancelled.
 */
package com.squareup.ui;

import android.app.Activity;

import javax.inject.Inject;

/**
 * Configurable back-press handling for {@link LocationActivity}.
 */
public interface LocationActivityBackHandler {
  void onLocationActivityBackPressed(LocationActivity activity);

  /** Default behaviour. Calls {@link LocationActivity#finish()}. */
  class CancelActivityOnBackPressed implements LocationActivityBackHandler {
    @Inject public CancelActivityOnBackPressed() {
    }

    @Override public void onLocationActivityBackPressed(LocationActivity activity) {
      activity.setResult(Activity.RESULT_CANCELED);
      activity.finish();
    }
  }
}
