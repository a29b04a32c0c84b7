/*
 * Publishes the account's curated image as a resized URI stream and builds Picasso load requests
 * for it and for workflow images. Entering a Mortar scope creates a SingleImagePicasso and
 * subscribes to settings availability; each emission rebuilds the URI, prefetches it and pushes it
 * into a BehaviorRelay that the load and merchantImageUri streams read. Exiting the scope shuts
 * that Picasso down and clears the field, so loads belong between onEnterScope and onExitScope.
 */
package com.squareup.merchantimages;

import android.app.Application;
import android.content.Context;
import android.graphics.Point;
import android.widget.ImageView;

import com.jakewharton.rxrelay2.BehaviorRelay;
import com.squareup.settings.server.AccountStatusSettings;
import com.squareup.ui.OverlayTransformation;
import com.squareup.util.Optional;
import com.squareup.util.Strings;
import com.squareup.util.Urls;
import com.squareup.util.Views;

import io.reactivex.Observable;

import javax.inject.Inject;

import shadow.com.squareup.mortar.MortarScopes;
import shadow.com.squareup.picasso.RequestCreator;
import shadow.com.squareup.picasso.Transformation;
import shadow.com.squareup.pollexor.Thumbor;
import shadow.com.squareup.pollexor.ThumborUrlBuilder;
import shadow.mortar.MortarScope;

public class RealCuratedImage implements CuratedImage, MerchantImagePicasso {
  private static final int MAX_IMAGE_PIXELS = 960_000;
  private static final Transformation DARKEN_TRANSFORM =
      new OverlayTransformation(0x7f000000); // 50% opacity black.
  private final BehaviorRelay<Optional<String>> curatedImageUri = BehaviorRelay.create();
  private final Point imageSize;
  private final SingleImagePicassoFactory picassoFactory;
  private SingleImagePicasso picasso;
  private final AccountStatusSettings settings;
  private final Thumbor thumbor;

  /**
   * The maximum size of about 1 megapixel keeps images from being too big. The display's aspect
   * ratio is kept.
   */
  private static Point calculateImageSize(Context context) {
    Point imageSize = Views.getDisplaySize(context);
    // Multiplying as double keeps large display sizes from overflowing int.
    double pixelCount = imageSize.x * (double) imageSize.y;
    if (pixelCount > MAX_IMAGE_PIXELS) {
      // Scaling both sides by the square root keeps the aspect ratio; for a 1920x1080 display,
      // pixelCount is 2,073,600, ratio is about 0.6804, and the size becomes 1306x734 after
      // truncation, 958,604 pixels.
      double ratio = Math.sqrt(MAX_IMAGE_PIXELS / pixelCount);
      imageSize = new Point((int) (imageSize.x * ratio), (int) (imageSize.y * ratio));
    }
    return imageSize;
  }

  RealCuratedImage(SingleImagePicassoFactory picassoFactory, AccountStatusSettings settings,
      Thumbor thumbor, Point imageSize) {
    this.picassoFactory = picassoFactory;
    this.settings = settings;
    this.thumbor = thumbor;
    this.imageSize = imageSize;
  }

  /**
   * Sizes images from the application's display, calculated once at construction.
   */
  @Inject public RealCuratedImage(SingleImagePicassoFactory picassoFactory,
      AccountStatusSettings settings, Thumbor thumbor, Application application) {
    this(picassoFactory, settings, thumbor, calculateImageSize(application));
  }

  @Override public void onEnterScope(MortarScope scope) {
    // Uses the cache name feature, so its disk cache and override preference are separate from
    // other SingleImagePicasso instances.
    this.picasso = picassoFactory.create("feature");
    // Ties the settings subscription to the scope, so it ends when the scope exits.
    MortarScopes.disposeOnExit(scope,
        settings.settingsAvailable()
            .subscribe(settingsAvailable -> publishUriFromSettings()));
  }

  @Override public void onExitScope() {
    picasso.shutdown();
    picasso = null;
  }

  @Override public void cancelRequest(ImageView view) {
    // Null before onEnterScope and after onExitScope; cancelling is then a no-op.
    if (picasso != null) {
      picasso.cancelRequest(view);
    }
  }

  @Override public RequestCreator load(WorkflowMerchantImage imageModel,
      MerchantImageConfiguration configuration) {
    String uri = uri(imageModel);
    // A null uri yields no request, so callers must handle a null return.
    if (uri == null) {
      return null;
    }
    RequestCreator creator = picasso.load(uri);
    return configuration instanceof MerchantImageConfiguration.Darkened
        // Darkened overlays 50% black over the image.
        ? creator.transform(DARKEN_TRANSFORM)
        : creator;
  }

  @Override public String uri(WorkflowMerchantImage imageModel) {
    return imageModel.uri;
  }

  @Override public Observable<Optional<String>> merchantImageUri() {
    // Empty strings become empty Optionals, so subscribers see only non-empty URIs; the relay
    // replays its latest value to each new subscriber.
    return curatedImageUri.map(optionalPicassoTarget -> optionalPicassoTarget.filter(
        picassoTarget -> !Strings.isEmpty(picassoTarget)));
  }

  @Override public Observable<Optional<RequestCreator>> loadDarkened() {
    // Darkened overlays 50% black over the image.
    return load().map(optional -> optional.map(requestCreator -> requestCreator.transform(DARKEN_TRANSFORM)));
  }

  @Override public Observable<Optional<RequestCreator>> load() {
    // picasso.load runs per emission, using whichever instance the field holds at that moment.
    return merchantImageUri()
        .map(optionPicassoTarget -> optionPicassoTarget.map(picassoTarget -> picasso.load(picassoTarget)));
  }

  /** The value takes precedence over the value from {@link AccountStatusSettings}. */
  @Override public void setLocalUriOverride(String uri) {
    // The override is stored before republishing, so the prefetch and every reload see it through
    // the request transformer.
    picasso.setOverride(uri);
    publishUriFromSettings();
  }

  private void publishUriFromSettings() {
    String merchantImageUri = getThumborUri();
    if (!Strings.isEmpty(merchantImageUri)) {
      // Pre-fetch the curated image.
      picasso.load(merchantImageUri).fetch();
    }
    // An empty Optional is published when there is no uri.
    curatedImageUri.accept(Optional.ofNullable(merchantImageUri));
  }

  /** Empty and local urls are returned as they are; others are resized through Thumbor. */
  private String getThumborUri() {
    String merchantImageUri = settings.getUserSettings().getCuratedImageUrl();
    if (Strings.isEmpty(merchantImageUri) || Urls.isLocalUrl(merchantImageUri)) {
      return merchantImageUri;
    } else {
      return thumbor.buildImage(merchantImageUri)
          .resize(imageSize.x, imageSize.y)
          .filter(ThumborUrlBuilder.contrast(20))
          .toUrl();
    }
  }
}
