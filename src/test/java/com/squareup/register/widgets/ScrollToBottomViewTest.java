package com.squareup.register.widgets;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.view.View.MeasureSpec;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Once measured after inflation, the view shows the bottom of its content. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ScrollToBottomViewTest {

  @Test public void contentMoreThanTwiceAsTallAsTheViewIsScrolledToItsBottom() {
    Application app = RuntimeEnvironment.getApplication();
    ScrollToBottomView view =
        new ScrollToBottomView(app, Robolectric.buildAttributeSet().build());
    View content = new View(app);
    content.setMinimumHeight(1000);
    view.addView(content);
    view.onFinishInflate();

    view.measure(MeasureSpec.makeMeasureSpec(100, MeasureSpec.EXACTLY),
        MeasureSpec.makeMeasureSpec(100, MeasureSpec.EXACTLY));
    view.layout(0, 0, 100, 100);
    view.getViewTreeObserver().dispatchOnPreDraw();

    assertEquals(900, view.getScrollY());
  }
}
