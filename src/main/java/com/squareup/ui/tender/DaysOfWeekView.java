/*
 * Fills a row with one label per weekday name, in the order DaysOfWeekHelper returns for the
 * injected locale. All the work happens in the constructor, so the labels are fixed for the view's
 * lifetime.
 */
package com.squareup.ui.tender;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TableLayout;

import com.squareup.dagger.Components;
import com.squareup.marketfont.MarketFont;
import com.squareup.marketfont.MarketTextView;
import com.squareup.sdk.reader.api.R;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class DaysOfWeekView extends LinearLayout {
  @Inject Locale locale;

  public DaysOfWeekView(Context context, AttributeSet attrs) {
    super(context, attrs);
    // The locale field stays empty until this inject call, so the call must come before
    // getDaysOfWeek.
    Components.component(context, ParentComponent.class).inject(this);
    Resources res = getResources();
    List<String> daysOfWeek = DaysOfWeekHelper.getDaysOfWeek(res, locale);
    // Clears existing children so the row holds exactly one label per returned day.
    removeAllViews();
    for (String day : daysOfWeek) {
      MarketTextView tv = new MarketTextView(getContext());
      // Weight 1.0 on each label splits the width equally, so seven names each get a seventh.
      // TableLayout.LayoutParams is a LinearLayout.LayoutParams subtype, so this parent accepts
      // it.
      tv.setLayoutParams(new TableLayout.LayoutParams(
          LinearLayout.LayoutParams.WRAP_CONTENT,
          LinearLayout.LayoutParams.WRAP_CONTENT,
          1.0f));
      tv.setGravity(Gravity.CENTER_HORIZONTAL);
      tv.setText(day);
      // getDimension returns pixels, hence COMPLEX_UNIT_PX.
      tv.setTextSize(TypedValue.COMPLEX_UNIT_PX,
          res.getDimension(
              R.dimen.text_android_small));
      tv.setWeight(MarketFont.Weight.MEDIUM);
      tv.setTextColor(res.getColor(
          R.color.marin_light_gray));
      addView(tv);
    }
  }

  /**
   * Any component able to inject this view; the constructor looks it up from the context.
   */
  public interface ParentComponent {
    void inject(DaysOfWeekView view);
  }
}
