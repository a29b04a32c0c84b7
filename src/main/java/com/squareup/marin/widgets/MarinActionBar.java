/*
 * Keeps an immutable Config for an action bar and pushes it onto a MarinBaseActionBarView. Every
 * setter builds a new Config from the current one with buildUpon and stores it through setConfig;
 * update then redraws the whole view if one is held. With no view, the config waits for takeView.
 * Visibility is kept apart from the config and is applied both on show or hide and on each update.
 * Clicks arrive through the package-private click methods, which run the config's command only
 * when it is set and enabled.
 */
package com.squareup.marin.widgets;

import android.content.Context;
import android.view.View;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import com.squareup.glyph.GlyphTypeface.Glyph;

/**
 * Presenter of a {@link MarinBaseActionBarView}: holds the {@link Config} that callers set and
 * shows it on the view that it holds, now or as soon as a view is taken. The view hands its clicks
 * back here, and they run the commands of the config.
 */
public class MarinActionBar {

  /** Makes the custom view of the bar, with the bar's context. */
  public interface CustomViewFactory {
    View create(Context context);
  }

  /**
   * The view currently shown to, or null. Only takeView sets it, and only dropView with the same
   * instance clears it.
   */
  private MarinBaseActionBarView view;
  /**
   * Starts as a Builder's defaults: no button shows, since every command is null, and all enabled
   * flags are true.
   */
  private Config config = new Config.Builder().build();
  /**
   * Kept outside the config so that setConfig never changes visibility; update reapplies it to
   * each newly taken view.
   */
  private boolean visible = true;

  /**
   * Takes the view unconditionally, replacing any held one, then applies the full config and
   * visibility to it at once.
   */
  public void takeView(MarinBaseActionBarView view) {
    if (view == null) throw new NullPointerException("view must not be null");
    this.view = view;
    update();
  }

  /**
   * Clears only if this is the view held. A late drop from a view that has since been replaced
   * leaves the newer view in place.
   */
  public void dropView(MarinBaseActionBarView view) {
    if (this.view == view) this.view = null;
  }

  public boolean hasView() {
    return view != null;
  }

  public MarinBaseActionBarView getView() {
    return view;
  }

  public Config getConfig() {
    return config;
  }

  /**
   * Replaces the whole config, not single fields, and redraws right away when a view is held.
   */
  public void setConfig(Config config) {
    if (config == null) throw new NullPointerException("config must not be null");
    this.config = config;
    update();
  }

  /**
   * Touches only visibility, so no full update is needed. The flag also lets update keep the
   * choice for a view taken later.
   */
  public void show() {
    visible = true;
    if (view != null) view.setVisibility(View.VISIBLE);
  }

  public void hide() {
    visible = false;
    if (view != null) view.setVisibility(View.GONE);
  }

  /**
   * Each of these setters copies the current config, changes one group of fields and calls
   * setConfig, so every call redraws the whole bar. To change several fields with one redraw,
   * build a Config and pass it to setConfig.
   */
  public void setUpButtonGlyphAndText(Glyph glyph, CharSequence text) {
    setConfig(config.buildUpon().setUpButtonGlyphAndText(glyph, text).build());
  }

  public void setUpButtonTextBackArrow(CharSequence text) {
    setConfig(config.buildUpon().setUpButtonTextBackArrow(text).build());
  }

  public void setTitleNoUpButton(CharSequence title) {
    setConfig(config.buildUpon().setTitleNoUpButton(title).build());
  }

  public void setUpButtonEnabled(boolean enabled) {
    setConfig(config.buildUpon().setUpButtonEnabled(enabled).build());
  }

  public void showUpButton(Runnable command) {
    setConfig(config.buildUpon().showUpButton(command).build());
  }

  public void hideUpButton() {
    setConfig(config.buildUpon().hideUpButton().build());
  }

  public void setPrimaryButtonText(CharSequence text) {
    setConfig(config.buildUpon().setPrimaryButtonText(text).build());
  }

  public void setPrimaryButtonEnabled(boolean enabled) {
    setConfig(config.buildUpon().setPrimaryButtonEnabled(enabled).build());
  }

  public void showPrimaryButton(Runnable command) {
    setConfig(config.buildUpon().showPrimaryButton(command).build());
  }

  public void hidePrimaryButton() {
    setConfig(config.buildUpon().hidePrimaryButton().build());
  }

  public void setSecondaryButtonTextNoGlyph(CharSequence text) {
    setConfig(config.buildUpon().setSecondaryButtonTextNoGlyph(text).build());
  }

  public void setSecondaryButtonEnabled(boolean enabled) {
    setConfig(config.buildUpon().setSecondaryButtonEnabled(enabled).build());
  }

  public void showSecondaryButton(Runnable command) {
    setConfig(config.buildUpon().showSecondaryButton(command).build());
  }

  public void hideSecondaryButton() {
    setConfig(config.buildUpon().hideSecondaryButton().build());
  }

  /**
   * A click runs nothing unless the command is non-null and its enabled flag is true.
   */
  void onUpButtonClicked() {
    run(config.upButtonCommand, config.upButtonEnabled);
  }

  void onPrimaryButtonClicked() {
    run(config.primaryButtonCommand, config.primaryButtonEnabled);
  }

  void onSecondaryButtonClicked() {
    run(config.secondaryButtonCommand, config.secondaryButtonEnabled);
  }

  // No config shows the third and fourth buttons or the action icon, so they stay hidden and their
  // clicks have nothing to run.
  void onThirdButtonClicked() {
  }

  void onFourthButtonClicked() {
  }

  void onActionIconClicked() {
  }

  void onCustomViewClicked() {
    run(config.customViewCommand, config.customViewEnabled);
  }

  /**
   * A disabled or commandless button's command never runs, even if the view still delivers a
   * click.
   */
  private static void run(Runnable command, boolean enabled) {
    if (enabled && command != null) command.run();
  }

  /** Shows {@link #config} on the view, if there is one. */
  private void update() {
    // Reads both fields into locals once, so the whole pass works on a single view and config.
    MarinBaseActionBarView view = this.view;
    if (view == null) return;
    Config config = this.config;

    view.setVisibility(visible ? View.VISIBLE : View.GONE);
    // Zero means no background was set, so the view keeps the background it already has rather
    // than being reset.
    if (config.backgroundId != 0) view.setBackgroundResource(config.backgroundId);
    view.setUpTextRightPadded(config.upButtonTextRightPadded);

    // With no glyph, the glyph is both hidden and cleared. Otherwise the tooltip is the config's,
    // or the view's own tooltip for that glyph when the config's is null.
    if (config.upButtonGlyph == null) {
      view.hideUpGlyph();
      view.clearUpGlyph();
    } else {
      view.showUpGlyph();
      CharSequence tooltip = config.upButtonTooltip != null ? config.upButtonTooltip
          : view.getUpButtonTooltip(config.upButtonGlyph);
      view.setUpGlyph(config.upButtonGlyph, tooltip);
    }
    if (config.upButtonText == null) {
      view.hideUpText();
    } else {
      view.setUpText(config.upButtonText);
      view.showUpText();
    }
    // Enabled only with a command: after setTitleNoUpButton or hideUpButton, any remaining text
    // shows but cannot be tapped.
    view.setUpButtonEnabled(config.upButtonEnabled && config.upButtonCommand != null);

    // The command decides whether the button shows; its text may still be null.
    // showPrimaryButton(null) stores an empty command, so the button shows and taps do nothing.
    if (config.primaryButtonCommand == null) {
      view.hidePrimaryButton();
    } else {
      view.setPrimaryButtonText(config.primaryButtonText);
      view.setPrimaryButtonEnabled(config.primaryButtonEnabled);
      view.showPrimaryButton();
    }

    if (config.secondaryButtonCommand == null) {
      view.hideSecondaryButton();
    } else {
      view.setSecondaryButtonText(config.secondaryButtonText);
      // Zero leaves the text colour as it was, so a colour set by an earlier config is not reset.
      if (config.secondaryButtonTextColors != 0) {
        view.setSecondaryButtonTextColor(config.secondaryButtonTextColors);
      }
      view.setSecondaryButtonEnabled(config.secondaryButtonEnabled);
      view.showSecondaryButton();
    }

    // Always hidden, whatever the config holds, since Config has no fields for them.
    view.hideThirdButton();
    view.hideFourthButton();
    view.hideActionIcon();

    // The factory is called on every update, so each setConfig builds a new custom view. The view
    // shows whenever a factory is set, even with no command, and its clicks then run nothing.
    if (config.customViewFactory == null) {
      view.setCustomView(null, null);
      view.hideCustomView();
    } else {
      view.setCustomView(config.customViewFactory.create(view.getContext()),
          config.customViewTooltip);
      view.setCustomViewEnabled(config.customViewEnabled);
      view.showCustomView();
    }
  }

  /** What the bar shows, and what its buttons do. A button shows when it has a command. */
  public static final class Config {
    public final @DrawableRes int backgroundId;

    public final Glyph upButtonGlyph;
    public final CharSequence upButtonText;
    public final CharSequence upButtonTooltip;
    public final boolean upButtonEnabled;
    /**
     * A null command hides the primary and secondary buttons and disables the up button. For the
     * custom view, the factory decides whether it shows instead.
     */
    public final Runnable upButtonCommand;
    public final boolean upButtonTextRightPadded;

    public final CharSequence primaryButtonText;
    public final boolean primaryButtonEnabled;
    public final Runnable primaryButtonCommand;

    public final CharSequence secondaryButtonText;
    public final @ColorRes int secondaryButtonTextColors;
    public final boolean secondaryButtonEnabled;
    public final Runnable secondaryButtonCommand;




    public final CustomViewFactory customViewFactory;
    public final CharSequence customViewTooltip;
    public final boolean customViewEnabled;
    public final Runnable customViewCommand;

    /**
     * Copies each field of the builder, so later changes to the builder do not alter a built
     * Config. The Runnable and factory references themselves are shared.
     */
    private Config(Builder b) {
      backgroundId = b.backgroundId;
      upButtonGlyph = b.upButtonGlyph;
      upButtonText = b.upButtonText;
      upButtonTooltip = b.upButtonTooltip;
      upButtonEnabled = b.upButtonEnabled;
      upButtonCommand = b.upButtonCommand;
      upButtonTextRightPadded = b.upButtonTextRightPadded;
      primaryButtonText = b.primaryButtonText;
      primaryButtonEnabled = b.primaryButtonEnabled;
      primaryButtonCommand = b.primaryButtonCommand;
      secondaryButtonText = b.secondaryButtonText;
      secondaryButtonTextColors = b.secondaryButtonTextColors;
      secondaryButtonEnabled = b.secondaryButtonEnabled;
      secondaryButtonCommand = b.secondaryButtonCommand;
      customViewFactory = b.customViewFactory;
      customViewTooltip = b.customViewTooltip;
      customViewEnabled = b.customViewEnabled;
      customViewCommand = b.customViewCommand;
    }

    /** A builder that starts from this config. */
    public Builder buildUpon() {
      return new Builder(this);
    }

    public static final class Builder {
      private int backgroundId;
      private Glyph upButtonGlyph;
      private CharSequence upButtonText;
      private CharSequence upButtonTooltip;
      /**
       * Enabled flags and right padding default to true. Every other field defaults to null or
       * zero, which update reads as absent.
       */
      private boolean upButtonEnabled = true;
      private Runnable upButtonCommand;
      private boolean upButtonTextRightPadded = true;
      private CharSequence primaryButtonText;
      private boolean primaryButtonEnabled = true;
      private Runnable primaryButtonCommand;
      private CharSequence secondaryButtonText;
      private int secondaryButtonTextColors;
      private boolean secondaryButtonEnabled = true;
      private Runnable secondaryButtonCommand;
      private CustomViewFactory customViewFactory;
      private CharSequence customViewTooltip;
      private boolean customViewEnabled = true;
      private Runnable customViewCommand;

      public Builder() {
      }

      /**
       * Copies every field, so buildUpon().build() gives a config equal, field by field, to the
       * original.
       */
      private Builder(Config c) {
        backgroundId = c.backgroundId;
        upButtonGlyph = c.upButtonGlyph;
        upButtonText = c.upButtonText;
        upButtonTooltip = c.upButtonTooltip;
        upButtonEnabled = c.upButtonEnabled;
        upButtonCommand = c.upButtonCommand;
        upButtonTextRightPadded = c.upButtonTextRightPadded;
        primaryButtonText = c.primaryButtonText;
        primaryButtonEnabled = c.primaryButtonEnabled;
        primaryButtonCommand = c.primaryButtonCommand;
        secondaryButtonText = c.secondaryButtonText;
        secondaryButtonTextColors = c.secondaryButtonTextColors;
        secondaryButtonEnabled = c.secondaryButtonEnabled;
        secondaryButtonCommand = c.secondaryButtonCommand;
        customViewFactory = c.customViewFactory;
        customViewTooltip = c.customViewTooltip;
        customViewEnabled = c.customViewEnabled;
        customViewCommand = c.customViewCommand;
      }

      public Builder setBackground(@DrawableRes int backgroundId) {
        this.backgroundId = backgroundId;
        return this;
      }

      /** The up button shows [glyph] (none if null) beside [text]. */
      public Builder setUpButtonGlyphAndText(Glyph glyph, CharSequence text) {
        upButtonGlyph = glyph;
        upButtonText = text;
        // The tooltip is reset so that the view falls back to its own tooltip for the glyph.
        upButtonTooltip = null;
        return this;
      }

      public Builder setUpButtonTextBackArrow(CharSequence text) {
        return setUpButtonGlyphAndText(Glyph.BACK_ARROW, text);
      }

      /** Only [glyph]; [tooltip] describes it, or the glyph's own description if null. */
      public Builder setUpButtonGlyphNoText(Glyph glyph, CharSequence tooltip) {
        upButtonGlyph = glyph;
        upButtonText = null;
        upButtonTooltip = tooltip;
        return this;
      }

      /** Only a title, which does nothing when tapped. */
      public Builder setTitleNoUpButton(CharSequence title) {
        upButtonGlyph = null;
        upButtonText = title;
        upButtonTooltip = null;
        // Clearing the command also makes update disable the up button, so the title cannot be
        // tapped.
        upButtonCommand = null;
        return this;
      }

      public Builder setUpButtonEnabled(boolean enabled) {
        upButtonEnabled = enabled;
        return this;
      }

      public Builder showUpButton(Runnable command) {
        upButtonCommand = command;
        return this;
      }

      /** Whether the up button's text keeps its right padding (true unless set). */
      public Builder setUpButtonTextRightPadded(boolean padded) {
        this.upButtonTextRightPadded = padded;
        return this;
      }

      /**
       * Clears the glyph and the command but keeps the text, so earlier up text stays visible and
       * disabled.
       */
      public Builder hideUpButton() {
        upButtonGlyph = null;
        upButtonCommand = null;
        return this;
      }

      public Builder setPrimaryButtonText(CharSequence text) {
        primaryButtonText = text;
        return this;
      }

      public Builder setPrimaryButtonEnabled(boolean enabled) {
        primaryButtonEnabled = enabled;
        return this;
      }

      /** Shows the primary button; it does nothing when tapped if [command] is null. */
      public Builder showPrimaryButton(Runnable command) {
        // A null command becomes an empty one, because a null command is what hides the button.
        primaryButtonCommand = command != null ? command : () -> { };
        return this;
      }

      public Builder hidePrimaryButton() {
        primaryButtonCommand = null;
        return this;
      }

      public Builder setSecondaryButtonTextNoGlyph(CharSequence text) {
        secondaryButtonText = text;
        return this;
      }

      public Builder setSecondaryButtonTextColors(@ColorRes int colors) {
        secondaryButtonTextColors = colors;
        return this;
      }

      public Builder setSecondaryButtonEnabled(boolean enabled) {
        secondaryButtonEnabled = enabled;
        return this;
      }

      public Builder showSecondaryButton(Runnable command) {
        // The same substitution as for the primary button, so the button still shows with a null
        // command.
        secondaryButtonCommand = command != null ? command : () -> { };
        return this;
      }

      public Builder hideSecondaryButton() {
        secondaryButtonCommand = null;
        return this;
      }

      public Builder setCustomView(CustomViewFactory factory, CharSequence tooltip) {
        customViewFactory = factory;
        customViewTooltip = tooltip;
        return this;
      }

      public Builder setCustomViewEnabled(boolean enabled) {
        customViewEnabled = enabled;
        return this;
      }

      public Builder showCustomView(Runnable command) {
        // Unlike the primary and secondary buttons, a null command here is stored as is; whether
        // the custom view shows depends on its factory instead.
        customViewCommand = command;
        return this;
      }

      /**
       * Keeps the tooltip and the enabled flag, which apply again if a factory is set later.
       */
      public Builder hideCustomView() {
        customViewFactory = null;
        customViewCommand = null;
        return this;
      }

      public Config build() {
        return new Config(this);
      }
    }
  }
}
