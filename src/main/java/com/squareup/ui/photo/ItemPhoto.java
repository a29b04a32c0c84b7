/*
 * Wraps an item image so callers can load it into an ImageView or a Picasso Target at a square
 * pixel size and cancel the load. A Factory owns one shared Loader and one mutable map of override
 * URIs keyed by item id. Every LibraryItemPhoto it builds holds that same map, so setOverride and
 * clearOverride change what existing photos load and report. Loader either asks Thumbor for a
 * resized server image or lets Picasso resize the URI itself. CustomItemPhoto has no item id and
 * ignores overrides.
 */
package com.squareup.ui.photo;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.squareup.api.items.ItemImage;
import com.squareup.checkout.CartItem;
import com.squareup.protos.client.bills.Itemization;
import com.squareup.shared.catalog.synthetictables.LibraryEntry;
import com.squareup.util.Strings;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import shadow.com.squareup.picasso.Picasso;
import shadow.com.squareup.picasso.RequestCreator;
import shadow.com.squareup.picasso.Target;
import shadow.com.squareup.pollexor.Thumbor;

/**
 * A wrapper for an item photo that loads it at a given size and allows its requests to be
 * canceled per {@link Target}.
 * <p/>
 * Instances are created by {@link ItemPhoto.Factory}:
 * <ul>
 * <li>Cart items and Library entries give a {@link LibraryItemPhoto}, which prefers a local
 * override url set for its item id
 * <li>Itemizations and plain urls give a {@link CustomItemPhoto}
 * </ul>
 */
public abstract class ItemPhoto {
  public String getUrl() {
    return null;
  }

  public abstract boolean hasUrl();

  public String getItemId() {
    return null;
  }

  public abstract ItemPhoto withNewUri(Uri uri);

  public abstract void into(int pixels, Target target);

  public abstract void into(int pixels, ImageView target, Drawable placeHolder);

  public abstract void cancel(Target target);

  /**
   * The private constructor limits subclasses to the nested classes below.
   */
  private ItemPhoto() {
  }

  private static final class Loader {
    private final Picasso picasso;
    private final Thumbor thumbor;

    private Loader(Picasso picasso, Thumbor thumbor) {
      this.picasso = picasso;
      this.thumbor = thumbor;
    }

    /**
     * A null URI cancels any pending request for the view and shows the placeholder at once, so an
     * earlier request cannot later fill the view.
     */
    void load(Uri imageUri,
        boolean fromServer,
        int pixels,
        ImageView imageView,
        Drawable placeHolder) {
      if (imageUri == null) {
        picasso.cancelRequest(imageView);
        imageView.setImageDrawable(placeHolder);
        return;
      }
      load(imageUri, fromServer, pixels, placeHolder)
          .into(imageView);
    }

    /**
     * For a Target, a null URI only cancels, and the target gets no callback from here.
     */
    void load(Uri imageUri, boolean fromServer, int pixels, Target target) {
      if (imageUri == null) {
        picasso.cancelRequest(target);
        return;
      }
      load(imageUri, fromServer, pixels, (Drawable) null)
          .into(target);
    }

    /**
     * Example: with pixels 200 and fromServer true, Thumbor builds a 200x200 URL that Picasso
     * loads as is. With fromServer false, Picasso resizes the image to fit inside 200x200 with
     * centerInside. For Target loads the placeholder is null.
     */
    private RequestCreator load(Uri imageUri, boolean fromServer, int pixels,
        Drawable placeHolderIfNeeded) {
      if (fromServer) { // Thumbor resizes server images.
        String thumborUrl = thumbor.buildImage(imageUri.toString())
            .resize(pixels, pixels)
            .toUrl();
        return picasso.load(thumborUrl)
            .placeholder(placeHolderIfNeeded);
      }

      // Otherwise Picasso resizes the image itself.
      return picasso.load(imageUri.toString())
          .resize(pixels, pixels)
          .placeholder(placeHolderIfNeeded)
          .centerInside();
    }
  }

  private static final class CustomItemPhoto extends ItemPhoto {
    private final Uri imageUri;
    private final boolean fromServer;
    private final Loader loader;

    private CustomItemPhoto(Uri imageUri, boolean fromServer, Loader loader) {
      super();
      this.imageUri = imageUri;
      this.fromServer = fromServer;
      this.loader = loader;
    }

    @Override public void into(int pixels, Target target) {
      loader.load(imageUri, fromServer, pixels, target);
    }

    @Override public String getUrl() {
      return imageUri != null ? imageUri.toString() : null;
    }

    @Override public boolean hasUrl() {
      // A URI whose string is blank counts as having no URL, though getUrl would still return that
      // string.
      return imageUri != null && !Strings.isBlank(imageUri.toString());
    }

    @Override public void cancel(Target target) {
      loader.picasso.cancelRequest(target);
    }

    @Override public void into(int pixels, ImageView target, Drawable placeHolder) {
      loader.load(imageUri, fromServer, pixels, target, placeHolder);
    }

    @Override public ItemPhoto withNewUri(Uri uri) {
      return new CustomItemPhoto(uri, fromServer, loader);
    }
  }

  private static final class LibraryItemPhoto extends ItemPhoto {
    private final String itemId;
    private final Uri uri;
    private final boolean fromServer;
    private final Map<String, Uri> overrides;
    private final Loader loader;

    private LibraryItemPhoto(String itemId, Uri uri, boolean fromServer,
        Map<String, Uri> overrides, Loader loader) {
      super();
      this.itemId = itemId;
      this.uri = uri;
      this.fromServer = fromServer;
      this.overrides = overrides;
      this.loader = loader;
    }

    @Override public String getItemId() {
      return itemId;
    }

    @Override public void into(int pixels, Target target) {
      // An override always loads with fromServer false, so Picasso resizes it locally instead of
      // going through Thumbor.
      if (overrides.containsKey(itemId)) {
        loader.load(overrides.get(itemId), false, pixels, target);
      } else {
        loader.load(uri, fromServer, pixels, target);
      }
    }

    @Override public String getUrl() {
      // An override takes precedence; without one, the item's own URI is returned, or null.
      Uri overrideUri = overrides.get(itemId);
      if (overrideUri != null) {
        return overrideUri.toString();
      }
      return uri != null ? uri.toString() : null;
    }

    @Override public boolean hasUrl() {
      // Having an override key counts as having a URL. Without one, the item's own URI must be
      // non-null and non-blank.
      if (!overrides.containsKey(itemId)) {
        if (uri == null || Strings.isBlank(uri.toString())) {
          return false;
        }
      }
      return true;
    }

    @Override public void cancel(Target target) {
      loader.picasso.cancelRequest(target);
    }

    @Override public void into(int pixels, ImageView target, Drawable placeHolder) {
      if (overrides.containsKey(itemId)) {
        // Goes straight to the RequestCreator overload, which skips the null-URI branch; overrides
        // come from Uri.parse in setOverride.
        loader.load(overrides.get(itemId), false, pixels, placeHolder).into(target);
      } else {
        loader.load(uri, fromServer, pixels, target, placeHolder);
      }
    }

    /**
     * Keeps the item id and the shared override map, so an override for this id still takes
     * precedence over the new URI.
     */
    @Override public ItemPhoto withNewUri(Uri uri) {
      return new LibraryItemPhoto(itemId, uri, fromServer, overrides, loader);
    }
  }

  public static class Factory {
    private final Loader loader;
    /**
     * One plain HashMap with no locking, shared by reference with every LibraryItemPhoto this
     * factory creates.
     */
    private final Map<String, Uri> overrides;

    @Inject public Factory(Picasso picasso, Thumbor thumbor) {
      loader = new Loader(picasso, thumbor);
      overrides = new HashMap<>();
    }

    public ItemPhoto get(CartItem cartItem) {
      // A cart item counts as a server image only when its photo token is non-blank. A blank photo
      // URL becomes a null URI, so loads for it cancel instead of fetching.
      return new LibraryItemPhoto(cartItem.itemId, Strings.isBlank(cartItem.photoUrl) ? null : Uri.parse(cartItem.photoUrl), !Strings.isBlank(cartItem.photoToken), overrides, loader);
    }

    public ItemPhoto get(LibraryEntry libraryEntry) {
      return get(libraryEntry.getObjectId(), libraryEntry.getImageUrl());
    }

    public ItemPhoto get(String objectId, String imageUrl) {
      // Library entries are always treated as server images, so they are resized through Thumbor
      // unless an override exists.
      return new LibraryItemPhoto(objectId, Strings.isBlank(imageUrl) ? null : Uri.parse(imageUrl), true, overrides, loader);
    }

    public ItemPhoto get(Itemization itemization) {
      ItemImage itemImage = itemization.write_only_backing_details.item_image;
      // A missing item image passes an empty URL, which the overload below turns into a null URI.
      return get(itemImage == null ? "" : itemImage.url, true);
    }

    public ItemPhoto get(String imageUrl, boolean fromServer) {
      return new CustomItemPhoto(Strings.isBlank(imageUrl) ? null : Uri.parse(imageUrl), fromServer, loader);
    }

    public void setOverride(String objectId, String imageUrl) {
      // Replaces any earlier override for the same id and immediately affects photos already
      // handed out for that id.
      overrides.put(objectId, Uri.parse(imageUrl));
    }

    public void clearOverride(String objectId) {
      overrides.remove(objectId);
    }

    public static class ImageUriUpdated {
      private final String itemId;
      private final String uri;

      public ImageUriUpdated(String itemId, String uri) {
        this.itemId = itemId;
        this.uri = uri;
      }

      public String getItemId() {
        return itemId;
      }

      public String getUri() {
        return uri;
      }
    }
  }
}
