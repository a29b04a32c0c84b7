package com.squareup.ui;

import android.content.Context;
import android.content.res.Resources;
import android.text.Spannable;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.ClickableSpan;
import android.view.View;

import com.squareup.dagger.Components;
import com.squareup.marketfont.MarketFont;
import com.squareup.marketfont.MarketSpanKt;
import com.squareup.phrase.Phrase;
import com.squareup.sdk.reader.api.R;
import com.squareup.text.Spannables;
import com.squareup.util.BrowserLauncher;
import com.squareup.util.Preconditions;
import com.squareup.util.Strings;

import java.util.Locale;

/**
 * A {@link ClickableSpan} that only changes color, whose {@link #onClick(View)} method
 * can be implemented by passing in a Runnable or by opening a URL in the browser, and that
 * uses the market font for its line of text.
 * <p/>
 * Use {@link LinkSpan.Builder} to conveniently simplify the creation of such a span if the
 * link performs a simple action:
 *
 * <pre><code>
 * Phrase myPhrase =
 *   new LinkSpan.Builder(context)
 *     .pattern(R.string.visit_pattern, "link")
 *     .url("http://example.com")
 *     .clickableText(R.string.clickable)
 *     .onClick(runnable)
 *     .asPhrase();
 * </code></pre>
 * <p/>
 * If your link looks or behaves differently, you can still re-use the builder to generate
 * just a market span:
 *
 * <pre><code>
 * Spannable mySpannable =
 *   new LinkSpan.Builder(context)
 *     .clickableText(R.string.clickable)
 *     .clickableSpan(new LinkSpan(linkColor) {
 *       {@literal @}Override
 *       public void onClick(View widget) { ... }
 *     })
 *     .asSpannable();
 * </code></pre>
 */
public abstract class LinkSpan extends ClickableSpan {

  public interface Component {
    BrowserLauncher browserLauncher();
  }

  public static final int DEFAULT_COLOR_ID = R.color.marin_medium_gray_pressed;
  private final int linkColor;
  /**
   * Japanese fonts don't have a distinct Bold weight. So it fakes it when there is a bold
   * style applied.
   * This sets use fake bold function in link span
   */
  private boolean useFakeBold;

  /**
   * Implement your own OnClick
   */
  protected LinkSpan(int linkColor) {
    this(linkColor, false);
  }

  /**
   * @param linkColor The link color, already resolved.
   */
  protected LinkSpan(int linkColor, boolean useFakeBold) {
    this.linkColor = linkColor;
    this.useFakeBold = useFakeBold;
  }

  @Override public void updateDrawState(TextPaint ds) {
    ds.setColor(linkColor);

    // Japanese fonts don't have a distinct Bold weight, so fake it when requested.
    if (useFakeBold) {
      ds.setFakeBoldText(true);
    }
  }

  public static class Builder {
    private final CharacterStyle marketSpan;
    private final Resources resources;
    private int linkColorResId = DEFAULT_COLOR_ID;
    private String pattern;
    private String key;
    private String clickableText;
    private LinkSpan clickableSpan;
    private String url;
    private Runnable onClickRunnable;
    private final boolean useFakeBold;

    public Builder(Context context) {
      Preconditions.nonNull(context, "context");
      this.resources = context.getResources();
      this.marketSpan = MarketSpanKt.marketSpanFor(context, MarketFont.Weight.MEDIUM);

      String localeLanguage = getContextLocale(context).getLanguage();
      // Only the language is compared, so any Japanese locale gets fake bold and its own link
      // color, whatever the region.
      if (Locale.JAPAN.getLanguage().equals(localeLanguage)) {
        this.useFakeBold = true;
        // Set in the constructor so a later linkColor call still overrides it.
        linkColor(R.color.link_span_fake_bold_link_color);
      } else {
        this.useFakeBold = false;
      }
    }

    /** Sets the pattern to put the clickable text into, and the key to use in the Phrase. */
    public Builder pattern(int patternId, String key) {
      String pattern = resources.getString(patternId);
      Preconditions.nonNull(pattern, "pattern");
      Preconditions.nonNull(key, "key");
      this.pattern = pattern;
      this.key = key;
      return this;
    }

    /** Sets the URL to open. Only used by the default browser-opening {@link LinkSpan}. */
    public Builder url(String url) {
      Preconditions.nonNull(url, "url");
      this.url = url;
      return this;
    }

    public Builder url(int urlId) {
      return url(resources.getString(urlId));
    }

    public Builder clickableText(String clickableText) {
      Preconditions.nonNull(clickableText, "clickableText");
      // Spaces become non-breaking spaces so the link text stays on one line.
      this.clickableText = Strings.replaceWhitespaceWithNBSP(clickableText);
      return this;
    }

    public Builder clickableText(int clickableTextId) {
      return clickableText(resources.getString(clickableTextId));
    }

    /**
     * By default, a {@link LinkSpan} that opens a browser with the url is
     * used. You can specify a different one here.
     */
    public Builder clickableSpan(LinkSpan clickableSpan) {
      Preconditions.nonNull(clickableSpan, "clickableSpan");
      this.clickableSpan = clickableSpan;
      // A span passed in here takes the builder's fake-bold setting, overwriting the one given to
      // its constructor.
      clickableSpan.useFakeBold = this.useFakeBold;
      return this;
    }

    /**
     * Sets the runnable to run when the span is clicked. It will be called immediately
     * before opening the browser.
     */
    public Builder onClick(Runnable onClickRunnable) {
      Preconditions.nonNull(onClickRunnable, "onClickRunnable");
      this.onClickRunnable = onClickRunnable;
      return this;
    }

    /**
     * Sets the color of the link. Defaults to {@link #DEFAULT_COLOR_ID}.
     */
    public Builder linkColor(int linkColorResId) {
      this.linkColorResId = linkColorResId;
      return this;
    }

    /** Returns the link as a Spannable that combines clickableSpan and marketSpan. */
    public Spannable asSpannable() {
      Preconditions.nonNull(clickableText, "clickableText");
      // Builds the default span only when no span was given; marketSpan sets the medium font
      // weight.
      return Spannables.span(clickableText, clickableSpan(), marketSpan);
    }

    /** Returns the link as a Phrase without evaluating the {@link Phrase} instance. */
    public Phrase asPhrase() {
      Preconditions.nonNull(pattern, "pattern");
      Preconditions.nonNull(key, "key");
      return Phrase.from(pattern).put(key, asSpannable());
    }

    /** Returns the link as CharSequence so this can be used for Spinner entries etc */
    public CharSequence asCharSequence() {
      return asPhrase().format();
    }

    private LinkSpan clickableSpan() {
      if (clickableSpan == null) {
        // The color is resolved at build time, so linkColor must be called before asSpannable.
        final int color = resources.getColor(linkColorResId);
        // A url is needed only when no custom span was given; without either, this throws.
        Preconditions.nonNull(url, "url");

        return new LinkSpan(color, useFakeBold) {
          @Override public void onClick(View widget) {
            // The runnable runs before the browser is opened.
            if (onClickRunnable != null) onClickRunnable.run();
            Components.componentInParent(
                widget.getContext(),
                LinkSpan.Component.class)
                .browserLauncher()
                .launchBrowser(url);
          }
        };
      } else {
        return clickableSpan;
      }
    }

    private Locale getContextLocale(Context context) {
      Resources resources = context.getResources();
      if (resources != null && resources.getConfiguration() != null) {
        // A null configuration or locale falls back to the JVM default locale.
        Locale locale = resources.getConfiguration().locale;
        return locale != null ? locale : Locale.getDefault();
      }
      return Locale.getDefault();
    }
  }
}
