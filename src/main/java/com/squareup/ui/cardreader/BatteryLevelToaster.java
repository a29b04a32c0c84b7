/*
 * Builds and shows a short heads-up toast about the card reader battery. toast() inflates the
 * battery layout, fills its text view through spanContent and spanText, loads the vector icon into
 * the image view, and then hands the finished view to the HudToaster. The title is shown by
 * itself, or it is merged with a message through a string pattern. The first occurrence of the
 * title is then set in medium weight. The class keeps no state between calls beyond its two
 * injected collaborators.
 */
package com.squareup.ui.cardreader;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.DrawableRes;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.squareup.hudtoaster.HudToaster;
import com.squareup.marketfont.MarketFont;
import com.squareup.marketfont.MarketSpanKt;
import com.squareup.phrase.Phrase;
import com.squareup.sdk.reader.api.R;
import com.squareup.text.Spannables;
import com.squareup.util.Views;

import javax.inject.Inject;

/** Toasts battery messages using the {@link HudToaster}. */
public class BatteryLevelToaster {
  private final HudToaster hudToaster;
  private final Application application;

  @Inject public BatteryLevelToaster(Application application, HudToaster hudToaster) {
    this.application = application;
    this.hudToaster = hudToaster;
  }

  /** Toasts a message. */
  public boolean toast(CharSequence title, CharSequence message, @DrawableRes int icon) {
    // The view is inflated against the application context with no parent, so it is not attached
    // to any hierarchy. The HudToaster is what puts it on screen.
    View toastView = View.inflate(application, R.layout.reader_battery_hud, null);

    spanContent(Views.findById(toastView, R.id.battery_message), title, message);

    ImageView imageView = Views.findById(toastView, R.id.battery_image);
    Resources resources = imageView.getResources();
    // Loading through VectorDrawableCompat with the image view's theme lets theme attributes
    // inside the vector resolve against that view's context.
    Drawable iconDrawable = VectorDrawableCompat.create(resources, icon, imageView.getContext().getTheme());
    imageView.setImageDrawable(iconDrawable);
    // Storing the resource id as the tag lets code that holds the view find out which icon was
    // set, without comparing drawables.
    imageView.setTag(icon);

    // The result is whatever doToast reports, and the toast uses the short duration.
    return hudToaster.doToast(toastView, Toast.LENGTH_SHORT);
  }

  private void spanContent(TextView view, CharSequence title, CharSequence message) {
    Context context = view.getContext();
    view.setText(spanText(context, title, message));
  }

  private SpannableString spanText(Context context, CharSequence title, CharSequence message) {
    CharSequence text = title;
    // With a null message the text is the title alone. Otherwise the title and message fill the
    // "title" and "message" keys of the battery_level_hud_content pattern.
    if (message != null) {
      text = Phrase.from(context.getResources(), R.string.battery_level_hud_content)
          .put("title", title)
          .put("message", message)
          .format();
    }
    SpannableString spannable = new SpannableString(text);
    // Only the first match of the title gets the medium-weight span, so a message that repeats the
    // title text keeps its regular weight.
    Spannables.spanFirst(spannable, title, MarketSpanKt.marketSpanFor(context, MarketFont.Weight.MEDIUM));
    return spannable;
  }
}
