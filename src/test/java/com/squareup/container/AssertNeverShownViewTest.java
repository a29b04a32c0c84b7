/*
 * Puts an AssertNeverShownView in a FrameLayout, measures and lays it out at 100 by 100 pixels,
 * then expects drawing the container onto a bitmap canvas to throw IllegalArgumentException.
 */
package com.squareup.container;

import static org.junit.Assert.assertThrows;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.FrameLayout;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The placeholder that the API bootstrap screens show, which must fail if it is ever drawn. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AssertNeverShownViewTest {
  @Test public void drawingItInsideAContainerFails() {
    Application context = RuntimeEnvironment.getApplication();
    FrameLayout container = new FrameLayout(context);
    container.addView(new AssertNeverShownView(context, null));
    // An EXACTLY spec of 100 forces a 100 pixel size in both directions, so the child has
    // non-empty bounds when drawn.
    int size = View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY);
    container.measure(size, size);
    container.layout(0, 0, 100, 100);

    Canvas canvas = new Canvas(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888));
    // Drawing the container draws its child, which is where the exception comes from.
    assertThrows(IllegalArgumentException.class, () -> container.draw(canvas));
  }
}
