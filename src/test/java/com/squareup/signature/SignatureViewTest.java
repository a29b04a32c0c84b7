/*
 * Checks, under Robolectric with native graphics so that drawing really lands in pixels, that one
 * down-then-up touch on a signature view leaves ink between the two touch points.
 */
package com.squareup.signature;

import static org.junit.Assert.assertNotEquals;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.MotionEvent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Signing with a finger: what is drawn follows the stroke to where the finger lifts. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SignatureViewTest {

  @Test public void aStrokeIsDrawnUpToThePointWhereTheFingerLifts() {
    SignatureView view = new SignatureView(RuntimeEnvironment.getApplication(),
        Robolectric.buildAttributeSet().build());
    // An ALPHA_8 bitmap holds only alpha, so ink shows up as non-zero alpha whatever colour the
    // pen uses.
    view.setBitmapProvider((width, height) -> Bitmap.createBitmap(width, height,
        Bitmap.Config.ALPHA_8));
    view.layout(0, 0, 100, 100);

    // Down at (10, 50) at time 0 and up at (90, 50) 10 ms later, with no move events in between.
    view.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 50, 0));
    view.onTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 90, 50, 0));

    Bitmap bitmap = view.getSignatureRenderer().getBitmap();
    // (70, 50) lies three quarters of the way from down to up, (70 - 10) / (90 - 10) = 0.75, so it
    // is inked only if the stroke reaches toward the lift point.
    assertNotEquals(0, Color.alpha(bitmap.getPixel(70, 50)));
  }
}
