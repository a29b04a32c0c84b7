/*
 * When the @Impersonating flag is true, onAttached builds a text view showing the email from the
 * account's user settings. It shows that view in a full-width dialog pinned to the bottom of the
 * window, which neither takes focus nor receives touches. The flag is fixed at construction, so
 * one instance either shows the banner on every call or never does.
 */
package com.squareup.ui.main;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.squareup.marketfont.MarketFont;
import com.squareup.marketfont.MarketTextView;
import com.squareup.sdk.reader.api.R;
import com.squareup.settings.server.AccountStatusSettings;
import com.squareup.ui.DialogDestroyer;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

import javax.inject.Inject;
import javax.inject.Qualifier;

/**
 * Displays a banner at the bottom of the screen if we're impersonating a user.
 */
public class ImpersonatingBanner {
  private final AccountStatusSettings accountStatusSettings;
  private final boolean isImpersonating;

  @Inject ImpersonatingBanner(AccountStatusSettings accountStatusSettings,
      @Impersonating boolean isImpersonating) {
    this.accountStatusSettings = accountStatusSettings;
    this.isImpersonating = isImpersonating;
  }

  /**
   * Each call made while impersonating creates and shows a new dialog; nothing here remembers or
   * dismisses an earlier one.
   */
  @SuppressWarnings("deprecation") void onAttached(Context context) {
    if (!isImpersonating) return;

    FrameLayout rootView = new FrameLayout(context);

    MarketTextView text = new MarketTextView(context);
    text.setText(accountStatusSettings.getUserSettings().getEmail());

    text.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
    text.setWeight(MarketFont.Weight.MEDIUM);
    text.setTextColor(Color.WHITE);

    // getDimensionPixelSize already converts the dimension to pixels, so COMPLEX_UNIT_PX keeps the
    // size from being scaled a second time.
    int textSize = context.getResources().getDimensionPixelSize(R.dimen.text_android_small);
    text.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

    text.setBackgroundColor(0xffe52817);

    // Alpha 0.8 applies to the whole view, background and text alike, so the screen beneath shows
    // through slightly.
    text.setAlpha(0.8f);

    rootView.addView(text, new FrameLayout.LayoutParams(
        FrameLayout.LayoutParams.MATCH_PARENT,
        FrameLayout.LayoutParams.WRAP_CONTENT));

    Dialog dialog = new Dialog(context, R.style.Theme_Noho_Dialog_NoBackground_NoDim);
    dialog.setContentView(rootView);
    Window window = dialog.getWindow();
    // These flags let key events and touches pass to the window underneath, so the banner never
    // blocks interaction with the app.
    window.addFlags(
        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
            | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
    );
    window.setGravity(Gravity.BOTTOM);
    window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
        WindowManager.LayoutParams.WRAP_CONTENT);

    DialogDestroyer.get(context).show(dialog);
  }

  @Target({ ElementType.FIELD, ElementType.PARAMETER, ElementType.METHOD }) @Qualifier
  public @interface Impersonating {}
}
