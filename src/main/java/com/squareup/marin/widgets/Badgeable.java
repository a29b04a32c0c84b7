package com.squareup.marin.widgets;

import com.squareup.mortar.HasContext;

/**
 * A {@link View} can be decorated as a badge if it implements this interface and returned
 * by {@link MarinActionBar#findMenuItemView(int)}. The purpose of these counter badges is to give
 * a simple indication of whether there are new or unread messages or notifications. By
 * default your counter badge small, but there can be a high priority version that draws
 * some more attention.
 *
 * Your Badgeable view should contain a TextView with id marin_action_bar_badge_text and layout
 * R.layout.badgeable might be useful.
 */
public interface Badgeable extends HasContext {
  /**
   * Removes the current badge and uses whatever drawable was set with
   * {@link TitleActionBar#setMenuDrawable(int, int, String)}.
   */
  void hideBadge();

  /**
   * Shows a badge with the default priority. The badge uses
   * R.drawable.marin_action_badge_background and shows text in R.color.marin_action_badge_text_normal
   * @see #showFatalPriorityBadge()
   * @see #showHighPriorityBadge(CharSequence)
   * @param label if null, no text will be shown.
   */
  void showBadge(CharSequence label);

  /**
   * Shows a badge with higher priority that draws some eyes. Use sparingly.
   *
   * This might be something like D - doesn't need to fit in the icon, but
   * draws a counterpoint to the items that are typically requesting your attention.
   *
   * The badge uses
   * R.drawable.marin_action_badge_background_urgent and shows text in R.color.marin_white.
   *
   * @see #showBadge(CharSequence)
   * @see #showFatalPriorityBadge()
   * @param label if null, no text will be shown.
   */
  void showHighPriorityBadge(CharSequence label);

  /**
   * Shows a high priority badge with no text that draws some eyes, replacing the icon.
   * Only use it on responses to an unfortunate event like a fatal error. The only action
   * should be to restart. Revert to the regular action icon with {@link #hideBadge()}.
   * The only action should be to restart to remove this badge, not more work for the user.
   *
   * @see #showBadge(CharSequence)
   * @see #showHighPriorityBadge(CharSequence)
   */
  void showFatalPriorityBadge();
}
