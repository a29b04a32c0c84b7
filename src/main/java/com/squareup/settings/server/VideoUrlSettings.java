package com.squareup.settings.server;

import com.squareup.server.account.status.AccountStatusResponse;
import com.squareup.util.Preconditions;

public class VideoUrlSettings {

  private final AccountStatusResponse accountStatusResponse;

  VideoUrlSettings(
      AccountStatusResponse accountStatusResponse) {
    this.accountStatusResponse = accountStatusResponse;
  }

  /**
   * Returns true if info regarding the R12 getting started video is available.
   */
  public boolean hasR12GettingStartedVideoInfo() {
    // Only null counts as absent, so an empty string still reports true.
    return accountStatusResponse.r12_getting_started_video_url != null;
  }

  /**
   * Returns the YouTube id of the R12 getting started video.
   * <p>
   * You can test whether the info for the video is available with {@link
   * #hasR12GettingStartedVideoInfo()}.
   */
  public String getR12GettingStartedVideoYoutubeId() {
    // Fails when the field is null. The string returned is the raw field value.
    return Preconditions.nonNull(accountStatusResponse.r12_getting_started_video_url,
        "r12_getting_started_video_url");
  }
}
