/*
 * Writes the parameters into a real Android Parcel under Robolectric, rewinds it, and reads them
 * back through CREATOR to check that the vector id survives.
 */
package com.squareup.cardreader.ui.api;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A reader warning's parameters after a real parcel trip, as a saved screen keeps them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ReaderWarningParametersTest {
  @Test
  public void theVectorComesBackFromTheParcel() {
    ReaderWarningParameters sent = new ReaderWarningParameters.Builder()
        .warningType(ReaderWarningType.GENERIC_ERROR)
        .vector(42)
        .build();
    // Parcel.obtain draws from a pool, so the finally block recycles the parcel even when the
    // assertion fails.
    Parcel parcel = Parcel.obtain();
    try {
      sent.writeToParcel(parcel, 0);
      // After writing, the position sits at the end of the data; without the rewind the read would
      // start past everything that was written.
      parcel.setDataPosition(0);
      assertEquals(Integer.valueOf(42), ReaderWarningParameters.CREATOR.createFromParcel(parcel).vectorId);
    } finally {
      parcel.recycle();
    }
  }
}
