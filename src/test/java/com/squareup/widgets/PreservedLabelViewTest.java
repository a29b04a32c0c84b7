package com.squareup.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;
import com.squareup.sdk.mobilepayments.builder.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** A title too long for the row, laid out above its label, wraps and takes its wrapped height. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PreservedLabelViewTest {

  @Test public void aWrappedTitleAboveTheLabelIsMeasuredAtItsWrappedHeight() {
    PreservedLabelView view = new PreservedLabelView(RuntimeEnvironment.getApplication(),
        Robolectric.buildAttributeSet().addAttribute(R.attr.allowMultiLine, "true").build());
    view.onFinishInflate();
    view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT));
    view.setTitle("A title that is far too long to fit on one line of this narrow row");
    view.setPreservedLabel("Label");

    view.measure(MeasureSpec.makeMeasureSpec(200, MeasureSpec.EXACTLY),
        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));

    assertTrue(view.getTitleView().getLineCount() > 1);
    int verticalSpacing = RuntimeEnvironment.getApplication().getResources()
        .getDimensionPixelSize(R.dimen.marin_gap_tiny);
    assertEquals(view.getTitleView().getMeasuredHeight() + verticalSpacing
        + view.getPreservedLabelView().getMeasuredHeight(), view.getMeasuredHeight());
  }
}
