package com.squareup.metron.events.setupguide

import com.google.gson.annotations.SerializedName

/**
 * An entry point into the setup guide defines which screen the setup was initiated from.
 */
enum class EntryPoint {
  /**
   * The setup was initiated directly from the welcome modal.
   */
  @SerializedName("welcome_modal")
  WelcomeModal,

  /**
   * The setup was initiated from the home applet.
   */
  @SerializedName("home_applet")
  HomeApplet,

  /**
   * The setup was initiated by viewing the setup guide from the more menu.
   */
  @SerializedName("more_menu")
  MoreMenu,

  /**
   * The setup was initiated by tapping the link in our support article.
   */
  @SerializedName("support")
  Support,
}
