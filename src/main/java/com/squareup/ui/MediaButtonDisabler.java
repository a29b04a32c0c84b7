package com.squareup.ui;

import android.app.Application;
import android.content.Intent;
import android.media.session.MediaSession;

import javax.inject.Inject;

/**
 * While an activity is in front, holds an active media session that takes every media button
 * press and does nothing with it, so headset and media keys (an audio reader in the headset jack
 * can send them) do not start or stop other apps' playback.
 */
public class MediaButtonDisabler {
  private final Application application;
  private MediaSession mediaSession;

  @Inject
  public MediaButtonDisabler(Application application) {
    this.application = application;
  }

  public void onResume() {
    mediaSession = new MediaSession(application, "MediaButtonDisabler");
    mediaSession.setCallback(new MediaSession.Callback() {
      @Override public boolean onMediaButtonEvent(Intent mediaButtonIntent) {
        return true;
      }
    });
    mediaSession.setActive(true);
  }

  public void onPause() {
    mediaSession.release();
    mediaSession = null;
  }
}
