/*
 * Opens a URL for the user. When X2Build.isSquareDevice() is true, the page loads in a full-screen
 * dialog holding a WebView with close, back, forward and reload controls. Otherwise an ACTION_VIEW
 * intent goes to an outside app. That intent is routed through a chooser when it resolves to the
 * HTC linkify dispatcher. If nothing can handle it, a toast shows the URL instead. The deprecated
 * public launchBrowser only delegates to the package-level internalLaunchBrowser.
 */
package com.squareup.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.squareup.debounce.DebouncedOnClickListener;
import com.squareup.glyph.SquareGlyphView;
import com.squareup.intents.Intents;
import com.squareup.phrase.Phrase;
import com.squareup.sdk.reader.api.R;

public class RegisterIntents {

  /**
   * Launches a URL in the browser.
   */
  @Deprecated public static void launchBrowser(Context context, String url) {
    internalLaunchBrowser(context, url);
  }

  static void internalLaunchBrowser(Context context, String url) {
    // Note uri uses android.net.Uri, and NOT a different Uri class for Java.
    Uri uri = Uri.parse(url);
    // The embedded path returns early, so no intent is ever sent on these devices.
    if (X2Build.isSquareDevice()) {
      launchEmbeddedBrowser(context, uri);
      return;
    }

    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
    // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

    // Pass the current app's id so that the browser knows which app it came from.
    intent.putExtra("com.android.browser.application_id", context.getPackageName());

    // startActivity throws ActivityNotFoundException when no activity matches, so the intent is
    // checked first and the toast branch covers the unmatched case.
    if (Intents.isIntentAvailable(context, intent)) {
      if ("com.htc.HtcLinkifyDispatcher".equals(
          context.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY).activityInfo.packageName)) {
        // HTC phones may resolve web intents to a linkify dispatcher; force the regular chooser
        // instead.
        context.startActivity(
            Intent.createChooser(intent, context.getString(R.string.browser_chooser_title)));
      } else {
        context.startActivity(intent);
      }

      // Only an Activity context can override its transition; other contexts skip this step.
      if (context instanceof Activity) {
        // Suppress the activity transition animation when leaving for an external app.
        ((Activity) context).overridePendingTransition(0, 0);
      }
    } else {
      Toast.makeText(context,
          Phrase.from(context, R.string.please_visit_url).put("url", uri.toString()).format(),
          Toast.LENGTH_SHORT).show();
    }
  }

  /**
   * The inflated layout supplies the WebView and every control. The listeners below capture them,
   * so they live as long as the dialog.
   */
  private static void launchEmbeddedBrowser(Context context, Uri uri) {
    final Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar);
    View browserRoot = View.inflate(context, R.layout.browser, null);
    final WebView webView = (WebView) Views.findById(browserRoot, R.id.webview);
    SquareGlyphView closeButton = (SquareGlyphView) Views.findById(browserRoot, R.id.web_close_button);
    final SquareGlyphView backButton = (SquareGlyphView) Views.findById(browserRoot, R.id.web_back_button);
    final SquareGlyphView forwardButton = (SquareGlyphView) Views.findById(browserRoot, R.id.web_forward_button);
    SquareGlyphView reloadButton = (SquareGlyphView) Views.findById(browserRoot, R.id.web_reload_button);
    final TextView title = (TextView) Views.findById(browserRoot, R.id.title_text_view);
    final ProgressBar progressBar = (ProgressBar) Views.findById(browserRoot, R.id.web_progress_bar);
    // 100 matches the 0 to 100 range WebChromeClient reports, so the bar is hidden exactly when a
    // load completes.
    progressBar.setMax(100);

    // Setting a WebViewClient keeps link clicks loading inside this WebView rather than handing
    // them to another app.
    webView.setWebViewClient(new WebViewClient());
    webView.setWebChromeClient(new WebChromeClient() {

      @Override
      public void onProgressChanged(WebView view, int newProgress) {
        progressBar.setProgress(newProgress);
        // For example, progress 40 shows the bar and progress 100 sets it to gone.
        Views.setVisibleOrGone(progressBar, newProgress != progressBar.getMax());
        super.onProgressChanged(view, newProgress);
        // The title and history state are refreshed on every progress update, since each page load
        // can change them.
        title.setText(webView.getTitle());
        backButton.setEnabled(webView.canGoBack());
        forwardButton.setEnabled(webView.canGoForward());
      }
    });

    webView.getSettings().setJavaScriptEnabled(true);
    webView.setVerticalScrollBarEnabled(false);

    webView.loadUrl(uri.toString());

    closeButton.setOnClickListener(new DebouncedOnClickListener() {
      @Override public void doClick(View v) {
        dialog.dismiss();
      }
    });
    backButton.setOnClickListener(new DebouncedOnClickListener() {
      @Override public void doClick(View view) {
        webView.goBack();
      }
    });
    forwardButton.setOnClickListener(new DebouncedOnClickListener() {
      @Override public void doClick(View view) {
        webView.goForward();
      }
    });
    reloadButton.setOnClickListener(new DebouncedOnClickListener() {
      @Override public void doClick(View view) {
        webView.reload();
      }
    });

    dialog.setContentView(browserRoot);
    // Taps outside the dialog do not close it; the close button's dismiss does.
    dialog.setCanceledOnTouchOutside(false);

    dialog.show();
  }
}
