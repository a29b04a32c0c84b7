/*
 * Grid tile view that shows a name label above a square glyph area. The glyph area can hold a
 * glyph, a discount tag, a gift card, or an item, category or content placeholder. Item tiles may
 * also load an image through Picasso over the placeholder. Setters need onFinishInflate to have
 * found the child views first. redraw cancels any pending load before starting a new one, and
 * onMeasure feeds the measured glyph size into later loads. A pressed selector is drawn over the
 * children while the tile is clickable.
 */
package com.squareup.orderentry;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.squareup.dagger.Components;
import com.squareup.glyph.GlyphTypeface;
import com.squareup.glyph.SquareGlyphView;
import com.squareup.marin.widgets.MarinGiftCardDrawable;
import com.squareup.marin.widgets.MarinTagDrawable;
import com.squareup.register.widgets.ItemPlaceholderDrawable;
import com.squareup.sdk.reader.api.R;
import com.squareup.util.Colors;
import com.squareup.util.Strings;
import com.squareup.util.Views;

import javax.inject.Inject;

import shadow.com.squareup.picasso.Picasso;

public class GridTileView extends LinearLayout implements HasEnabledLook {

  /**
   * Dagger component contract used in the constructor to inject the Picasso field.
   */
  interface Component {
    void inject(GridTileView view);
  }

  /**
   * Package-visible so the generated members injector can assign it directly.
   */
  @Inject Picasso picasso;

  private SquareGlyphView glyphView;
  private TextView nameView;
  private final Drawable selector;
  private String imageUrl;
  /**
   * Both start at -1 to mean not yet measured; redraw then lets Picasso fit the image to the view
   * instead of resizing to a fixed size.
   */
  private int lastMeasuredGlyphHeight = -1;
  private int lastMeasuredGlyphWidth = -1;
  private final int shadowRadius;
  private final float shadowDx;
  private final float shadowDy;
  private final int shadowColor;
  private final int placeholderMaxHeight;
  private final int defaultTileColor;

  public GridTileView(Context context, AttributeSet attrs) {
    super(context, attrs);
    // Injection needs a component reachable from the context, so the view must be inflated inside
    // such a context.
    Components.component(context, Component.class).inject(this);
    Resources resources = context.getResources();
    selector = resources.getDrawable(R.drawable.marin_selector_dim_translucent_pressed);
    shadowRadius = resources.getDimensionPixelSize(R.dimen.glyph_shadow_radius);
    shadowDx = resources.getDimension(R.dimen.glyph_shadow_dx);
    shadowDy = resources.getDimension(R.dimen.glyph_shadow_dy);
    shadowColor = resources.getColor(R.color.marin_text_shadow);
    placeholderMaxHeight = resources.getDimensionPixelSize(R.dimen.grid_placeholder_text_max_size);
    defaultTileColor = ItemPlaceholderDrawable.defaultItemColor(resources);
  }

  @Override protected void onFinishInflate() {
    super.onFinishInflate();
    // Every setter below uses these children, so none may be called before inflation finishes.
    glyphView = (SquareGlyphView) Views.findById(this, R.id.item_image);
    nameView = (TextView) Views.findById(this, R.id.item_name);
  }

  public void setGlyph(CharSequence text, GlyphTypeface.Glyph glyph) {
    nameView.setText(text);
    glyphView.setGlyph(glyph);
    glyphView.setBackgroundColor(defaultTileColor);
  }

  public void setDiscount(CharSequence text, String discount) {
    nameView.setText(text);
    glyphView.setBackgroundColor(defaultTileColor);
    MarinTagDrawable drawable = new MarinTagDrawable(getContext());
    drawable.setText(discount);
    glyphView.setImageDrawable(drawable);
  }

  @Override public void setLooksEnabled(boolean enabled) {
    nameView.setEnabled(enabled);
    glyphView.setEnabled(enabled);

    // Glyph tiles toggle a text shadow, removing it when disabled; drawable tiles instead have
    // their drawable refreshed with the glyph view's current state.
    if (glyphView.getGlyph() != null) {
      if (enabled) {
        glyphView.setGlyphShadow(shadowRadius, shadowDx, shadowDy, shadowColor);
      } else {
        glyphView.setGlyphShadow(0, 0, 0, Color.WHITE);
      }
    } else if (glyphView.getDrawable() != null) {
      glyphView.getDrawable().setState(glyphView.getDrawableState());
    }
  }

  /** Returns whether the tile currently looks enabled, based on its name view. */
  @Override public boolean looksEnabled() {
    boolean state = nameView.isEnabled();
    return state;
  }

  public void setGiftCard(final CharSequence text, String colorHex, String giftCardText) {
    nameView.setText(text);

    MarinGiftCardDrawable giftCardDrawable = new MarinGiftCardDrawable(getContext());
    giftCardDrawable.setText(giftCardText);

    glyphView.setBackgroundColor(Colors.parseHex(colorHex, defaultTileColor));
    glyphView.setImageDrawable(giftCardDrawable);
  }

  public void setItem(final String text, String itemId, String colorHex, String imageUrl) {
    nameView.setText(text);
    glyphView.setBackgroundColor(Colors.parseHex(colorHex, defaultTileColor));
    // Item tiles are the only ones given an image URL; category and content tiles pass null and
    // show only the placeholder.
    setPlaceholderDrawable(imageUrl, ItemPlaceholderDrawable.forItem(itemId, colorHex, getContext()));
  }

  public void setCategory(final String text, String categoryId, String colorHex) {
    nameView.setText(text);
    glyphView.setBackgroundColor(Colors.parseHex(colorHex, defaultTileColor));
    setPlaceholderDrawable(null, ItemPlaceholderDrawable.forItem(categoryId, colorHex, getContext()));
  }

  public void setContent(final String text, String contentId) {
    nameView.setText(text);
    glyphView.setBackgroundColor(defaultTileColor);
    setPlaceholderDrawable(null, ItemPlaceholderDrawable.forItem(contentId, getContext()));
  }

  public void setStackedBackground() {
    setBackgroundResource(R.drawable.stacked_panel_background);
    glyphView.setBackgroundColor(defaultTileColor);
  }

  public CharSequence getName() {
    return nameView.getText();
  }

  @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    int measuredGlyphHeight = glyphView.getMeasuredHeight();
    int measuredGlyphWidth = glyphView.getMeasuredWidth();
    // A change in glyph height re-runs an image load so Picasso resizes to the new size; a tile
    // measured at 120 by 120 then loads at 120 by 120.
    if (lastMeasuredGlyphHeight != measuredGlyphHeight) {
      lastMeasuredGlyphHeight = measuredGlyphHeight;
      lastMeasuredGlyphWidth = measuredGlyphWidth;
      if (!Strings.isBlank(imageUrl)) {
        // The current drawable serves as placeholder for the reload; when it is not an
        // ItemPlaceholderDrawable, redraw skips the placeholder sizing.
        redraw(glyphView.getDrawable());
      }
    }
  }

  private void setPlaceholderDrawable(String imageUrl, ItemPlaceholderDrawable placeholderDrawable) {
    // The URL must be stored before redraw, which reads it to choose between the placeholder alone
    // and an image load.
    this.imageUrl = imageUrl;
    redraw(placeholderDrawable);
  }

  /**
   * Cancels any pending image load, then shows the placeholder alone or loads the image over it.
   */
  private void redraw(Drawable placeholderDrawable) {
    // Cancelling first stops an earlier, slower request from replacing the newer content.
    picasso.cancelRequest(glyphView);

    if (placeholderDrawable instanceof ItemPlaceholderDrawable) {
      ItemPlaceholderDrawable itemDrawable = ((ItemPlaceholderDrawable) placeholderDrawable);
      Views.waitForMeasure(glyphView, (view, width, height) -> {
        itemDrawable.setSize(width, height);
        // Caps placeholder text at 60% of the glyph height or the resource maximum; a height of
        // 100 with a maximum of 48 gives 48.
        itemDrawable.setMaxHeight(Math.min(height * .6f, placeholderMaxHeight));
      });
    }

    if (Strings.isBlank(imageUrl)) {
      glyphView.setImageDrawable(placeholderDrawable);
      return;
    }

    if (lastMeasuredGlyphWidth == -1) {
      picasso.load(imageUrl)
          .placeholder(placeholderDrawable)
          .fit()
          .centerCrop()
          .into(glyphView);
    } else {
      picasso.load(imageUrl)
          .placeholder(placeholderDrawable)
          .resize(lastMeasuredGlyphWidth, lastMeasuredGlyphHeight)
          .centerCrop()
          .into(glyphView);
    }
  }

  @Override protected void onDetachedFromWindow() {
    // Cancels pending loads so no image is delivered into a detached view.
    picasso.cancelRequest(glyphView);
    super.onDetachedFromWindow();
  }

  @Override protected void drawableStateChanged() {
    super.drawableStateChanged();
    // Keeps the selector's pressed look in step with the tile's state.
    selector.setState(getDrawableState());
    invalidate();
  }

  @Override protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    selector.setBounds(getPaddingLeft(), getPaddingTop(), w - getPaddingRight(),
        h - getPaddingBottom());
  }

  @Override protected void dispatchDraw(Canvas canvas) {
    super.dispatchDraw(canvas);

    if (isClickable()) selector.draw(canvas);
  }
}
