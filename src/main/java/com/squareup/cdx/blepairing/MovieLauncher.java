/*
 * Opens a YouTube video by id. getYouTubeIntent first tries a vnd.youtube: app intent and, when no
 * activity can handle it, falls back to a web intent built from a string-resource template.
 * launchYouTubeMovie then either starts the app intent or hands the web URL to BrowserLauncher.
 */
package com.squareup.cdx.blepairing;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.squareup.intents.Intents;
import com.squareup.sdk.reader.api.R;
import com.squareup.ui.resources.PhraseModel;
import com.squareup.util.BrowserLauncher;

import javax.inject.Inject;

public class MovieLauncher {
  private static final String YOUTUBE_URI_TEMPLATE = "vnd.youtube:";

  private final BrowserLauncher browserLauncher;

  @Inject
  public MovieLauncher(BrowserLauncher browserLauncher) {
    this.browserLauncher = browserLauncher;
  }

  public void launchYouTubeMovie(String videoId, Context context) {
    Intent intent = getYouTubeIntent(videoId, context);
    // Only the app intent's data string carries the vnd.youtube: prefix, so this check tells which
    // branch getYouTubeIntent took. For id "abc" the app URI is "vnd.youtube:abc".
    if (intent.getDataString().contains(YOUTUBE_URI_TEMPLATE)) {
      context.startActivity(intent);
      return;
    }
    // The web fallback is opened through browserLauncher rather than startActivity, so the intent
    // built in getYouTubeIntent's fallback branch is not used.
    browserLauncher.launchBrowser(getYoutubeUrl(videoId, context));
  }

  Intent getYouTubeIntent(String videoId, Context context) {
    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(YOUTUBE_URI_TEMPLATE + videoId));
    if (Intents.isIntentAvailable(context, intent)) return intent;
    return new Intent(Intent.ACTION_VIEW, Uri.parse(getYoutubeUrl(videoId, context)));
  }

  private String getYoutubeUrl(String videoId, Context context) {
    return new PhraseModel(R.string.youtube_url_template)
        .with("video_id", videoId)
        .evaluate(context)
        .toString();
  }
}
