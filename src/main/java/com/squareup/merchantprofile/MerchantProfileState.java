/*
 * Holds the mutable merchant-profile values being edited and keeps them across Mortar scope save
 * and restore through an Android Bundle. loadFrom fills every field from a server response plus
 * settings, except the local logo and the pending featured image. saveInstanceState and
 * restoreInstanceState write and read the same keys, and toSnapshot copies the current values into
 * an immutable MerchantProfileSnapshot. Two BehaviorSubjects let views follow changes: one carries
 * the temporary logo bitmap, and the other carries a (mobileBusiness, address) pair that is
 * re-emitted whenever either half is set, restored or loaded.
 */
package com.squareup.merchantprofile;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;

import com.squareup.BundleKey;
import com.squareup.CountryCode;
import com.squareup.address.Address;
import com.squareup.server.account.MerchantProfileResponse;
import com.squareup.settings.server.MerchantProfileSettings;
import com.squareup.ui.Bitmaps;
import com.squareup.util.Colors;
import com.squareup.util.Strings;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import java.io.File;

import javax.inject.Inject;

import kotlin.Pair;

import shadow.com.google.gson.Gson;
import shadow.mortar.MortarScope;
import shadow.mortar.bundler.Bundler;

public class MerchantProfileState implements Bundler {
  private static final String APPEAR_IN_DIRECTORY = "APPEAR_IN_DIRECTORY";
  private static final String BUSINESS_NAME = "BUSINESS_NAME";
  private static final String NICKNAME = "NICKNAME";
  private static final String PROFILE_IMAGE = "PROFILE_IMAGE";
  /**
   * This is the string stored in the Bundle. Its value "FEATURED_IMAGE" differs from
   * FEATURED_IMAGE_URL's, so the pending image and the remote URL never share a slot.
   */
  private static final String PENDING_FEATURED_IMAGE = "FEATURED_IMAGE";
  private static final String PENDING_FEATURED_IMAGE_WIDTH = "PENDING_FEATURED_IMAGE_WIDTH";
  private static final String PENDING_FEATURED_IMAGE_HEIGHT = "PENDING_FEATURED_IMAGE_HEIGHT";
  private static final String FEATURED_IMAGE_URL = "FEATURED_IMAGE_URL";
  private static final String FEATURED_IMAGE_WIDTH = "FEATURED_IMAGE_WIDTH";
  private static final String FEATURED_IMAGE_HEIGHT = "FEATURED_IMAGE_HEIGHT";
  private static final String LOGO = "LOGO";
  private static final String CARD_COLOR = "CARD_COLOR";
  private static final String MOBILE_BUSINESS = "MOBILE_BUSINESS";
  private static final String ADDRESS = "ADDRESS";

  private static final String CONTACT_INFO = "CONTACT_INFO";
  private static final String DESCRIPTION = "DESCRIPTION";

  private static final String TIME_ZONE = "TIME_ZONE";
  private static final String PREFERRED_LANGUAGE = "PREFERRED_LANGUAGE";
  private static final String PUBLISH_ITEMS = "PUBLISH_ITEMS";
  private static final String PHOTO_ON_RECEIPT = "PHOTO_ON_RECEIPT";

  public boolean appearInMarket;
  public String businessName;
  public String nickname;
  public String profileImageUrl;
  private File logo;

  /*
   * The remote featured image URL, initially loaded from the merchant profile response.
   */
  public String featuredImageUrl;
  /*
   * the width of the featured image, loaded from the merchant profile response
   */
  public int featuredImageWidth;
  /*
   * the height of the featured image, loaded from the merchant profile response
   */
  public int featuredImageHeight;
  /*
   * the uri for a locally picked image which has not yet been saved
   */
  public Uri pendingFeaturedImage;
  /*
   * the width of the locally picked image
   */
  public int pendingFeaturedImageWidth;
  /*
   * the height of the locally picked image
   */
  public int pendingFeaturedImageHeight;

  /**
   * Latest temporary logo bitmap. setTempLogoBitmap reads the current value so it can recycle it
   * before replacing it.
   */
  private final BehaviorSubject<Bitmap> tempLogoBitmap = BehaviorSubject.create();

  /**
   * Emits mobileBusiness and address as one pair so subscribers see both together. Only
   * setAddress, setMobileBusiness, restoreInstanceState and loadFrom push to it.
   */
  private final BehaviorSubject<Pair<Boolean, Address>> businessAddressRelay =
      BehaviorSubject.create();


  public int cardColor;
  private boolean mobileBusiness;
  private Address address;

  public ContactInfo contactInfo;
  public String description;

  public String timeZone;
  public String preferredLanguage;

  public boolean publishItems;
  public boolean photoOnReceipt;

  private final BundleKey<Address> addressBundleKey;
  private final BundleKey<ContactInfo> contactInfoBundleKey;

  /**
   * For example, when merchant_images is [a, b] this returns a's URL. When there are no merchant
   * images but a featured_image exists, it returns that image's original_url, and with neither it
   * returns null.
   */
  private static String parseFeaturedImage(MerchantProfileResponse.Entity entity) {
    // prefer first element of images array
    if (entity.getMerchant_images() != null && entity.getMerchant_images().length > 0) {
      return entity.getMerchant_images()[0].getUrl();
    }

    // fall back to the featured image attribute
    return entity.getFeatured_image() != null ? entity.getFeatured_image().getOriginal_url() : null;
  }

  @Inject
  public MerchantProfileState(Gson gson) {
    // Address and ContactInfo are stored in the Bundle as Gson JSON under the ADDRESS and
    // CONTACT_INFO keys.
    addressBundleKey = BundleKey.json(gson, ADDRESS, Address.class);
    contactInfoBundleKey = BundleKey.json(gson, CONTACT_INFO, ContactInfo.class);
  }

  public Observable<Bitmap> tempLogoBitmap() {
    // distinctUntilChanged drops consecutive repeats of the same value, and a new subscriber first
    // receives the latest bitmap the subject holds.
    return tempLogoBitmap.distinctUntilChanged();
  }

  public Observable<Pair<Boolean, Address>> businessAddress() {
    return businessAddressRelay.distinctUntilChanged();
  }

  public void setAddress(Address address) {
    this.address = address;
    // Pairs the new address with the current mobileBusiness flag; setMobileBusiness does the
    // reverse.
    businessAddressRelay.onNext(new Pair<>(mobileBusiness, address));
  }

  public Address getAddress() {
    return address;
  }

  public void setMobileBusiness(Boolean mobileBusiness) {
    // The Boolean is auto-unboxed, so a null argument throws NullPointerException.
    this.mobileBusiness = mobileBusiness;
    businessAddressRelay.onNext(new Pair<>(this.mobileBusiness, address));
  }

  public Boolean isMobileBusiness() {
    return mobileBusiness;
  }

  public File getLocalLogo() {
    return logo;
  }

  public boolean hasLogo() {
    // True for a locally picked file or a non-blank remote URL; either one alone is enough.
    return logo != null || !Strings.isBlank(profileImageUrl);
  }

  public void setLogo(File logo, Bitmap bitmap) {
    // The file and its decoded bitmap travel together. Passing one null and the other non-null
    // throws before any state changes.
    if ((logo == null) != (bitmap == null)) {
      throw new IllegalArgumentException("Both logo and bitmap must be null or non-null.");
    }
    this.logo = logo;
    setTempLogoBitmap(bitmap);
  }

  @Override public void onEnterScope(MortarScope newScope) {

  }

  @Override public void onExitScope() {

  }

  @Override public String getMortarBundleKey() {
    // Mortar saves this bundler's state under the class name as its key.
    return getClass().getName();
  }

  @Override public void onLoad(Bundle savedInstanceState) {
    // on first start, there won't be a saved state
    if (savedInstanceState == null) return;
    restoreInstanceState(savedInstanceState);
  }

  @Override public void onSave(Bundle outState) {
    saveInstanceState(outState);
  }

  void saveInstanceState(Bundle outState) {
    outState.putBoolean(APPEAR_IN_DIRECTORY, appearInMarket);

    outState.putString(BUSINESS_NAME, businessName);
    outState.putString(NICKNAME, nickname);
    outState.putString(PROFILE_IMAGE, profileImageUrl);
    // Only the path is written, never the bitmap. With no logo the key is absent, and restore then
    // leaves logo as it was.
    if (logo != null) outState.putString(LOGO, logo.getPath());
    outState.putBoolean(MOBILE_BUSINESS, mobileBusiness);
    outState.putInt(CARD_COLOR, cardColor);

    addressBundleKey.put(outState, address);
    contactInfoBundleKey.put(outState, contactInfo);
    outState.putString(DESCRIPTION, description);

    // The pending image and its size are written only when an image is picked. When they are
    // absent on restore, the current fields are kept.
    if (pendingFeaturedImage != null) {
      outState.putParcelable(PENDING_FEATURED_IMAGE, pendingFeaturedImage);
      outState.putInt(PENDING_FEATURED_IMAGE_WIDTH, pendingFeaturedImageWidth);
      outState.putInt(PENDING_FEATURED_IMAGE_HEIGHT, pendingFeaturedImageHeight);
    }
    outState.putString(FEATURED_IMAGE_URL, featuredImageUrl);
    outState.putInt(FEATURED_IMAGE_WIDTH, featuredImageWidth);
    outState.putInt(FEATURED_IMAGE_HEIGHT, featuredImageHeight);

    outState.putBoolean(PUBLISH_ITEMS, publishItems);
    outState.putBoolean(PHOTO_ON_RECEIPT, photoOnReceipt);

    outState.putString(TIME_ZONE, timeZone);
    outState.putString(PREFERRED_LANGUAGE, preferredLanguage);
  }

  void restoreInstanceState(Bundle savedInstanceState) {
    appearInMarket = savedInstanceState.getBoolean(APPEAR_IN_DIRECTORY);

    businessName = savedInstanceState.getString(BUSINESS_NAME);
    nickname = savedInstanceState.getString(NICKNAME);
    profileImageUrl = savedInstanceState.getString(PROFILE_IMAGE);
    // Only the path comes back; tempLogoBitmap is not refilled here because no bitmap was saved.
    if (savedInstanceState.containsKey(LOGO)) {
      logo = new File(savedInstanceState.getString(LOGO));
    }
    cardColor = savedInstanceState.getInt(CARD_COLOR);

    // Read back from JSON into a ContactInfo. The address is restored further down, next to
    // mobileBusiness.
    contactInfo = contactInfoBundleKey.get(savedInstanceState);
    description = savedInstanceState.getString(DESCRIPTION);

    if (savedInstanceState.containsKey(PENDING_FEATURED_IMAGE)) {
      pendingFeaturedImage = savedInstanceState.getParcelable(PENDING_FEATURED_IMAGE);
      pendingFeaturedImageWidth = savedInstanceState.getInt(PENDING_FEATURED_IMAGE_WIDTH);
      pendingFeaturedImageHeight = savedInstanceState.getInt(PENDING_FEATURED_IMAGE_HEIGHT);
    }

    featuredImageUrl = savedInstanceState.getString(FEATURED_IMAGE_URL);
    featuredImageWidth = savedInstanceState.getInt(FEATURED_IMAGE_WIDTH);
    featuredImageHeight = savedInstanceState.getInt(FEATURED_IMAGE_HEIGHT);

    publishItems = savedInstanceState.getBoolean(PUBLISH_ITEMS);
    photoOnReceipt = savedInstanceState.getBoolean(PHOTO_ON_RECEIPT);

    mobileBusiness = savedInstanceState.getBoolean(MOBILE_BUSINESS);
    address = addressBundleKey.get(savedInstanceState);
    // Emitted only after both halves are restored, so subscribers get one complete pair rather
    // than two partial ones.
    businessAddressRelay.onNext(new Pair<>(mobileBusiness, address));

    timeZone = savedInstanceState.getString(TIME_ZONE);
    preferredLanguage = savedInstanceState.getString(PREFERRED_LANGUAGE);
  }

  public void loadFrom(MerchantProfileResponse response, MerchantProfileSettings settings) {
    MerchantProfileResponse.Entity entity = response.getEntity();
    appearInMarket = entity.getPublished();
    businessName = entity.getName();
    nickname = entity.getNickname();
    profileImageUrl = entity.getProfile_image() != null ? entity.getProfile_image().getOriginal_url() : null;
    // Dimensions are cleared first, then read by parseFeaturedImageDimensions only from
    // merchant_images. A URL that came from featured_image has no width and height.
    featuredImageWidth = 0;
    featuredImageHeight = 0;
    if (!Strings.isBlank((featuredImageUrl = parseFeaturedImage(entity)))) {
      parseFeaturedImageDimensions(entity);
    }
    // Color.GRAY is the default passed to Colors.parseHex along with the response's card colour
    // string.
    cardColor = Colors.parseHex(entity.getCard_color(), Color.GRAY);

    // A blank country code falls back to CountryCode.US. Any other value goes through
    // CountryCode.parseCountryCode and becomes the address's country.
    CountryCode market = Strings.isBlank(entity.getCountry_code())
        ? CountryCode.US
        : CountryCode.parseCountryCode(entity.getCountry_code());

    // ContactInfo turns any null from the response into an empty string.
    contactInfo = new ContactInfo(entity.getPhone(), entity.getEmail(), entity.getFacebook(), entity.getTwitter(),
        entity.getWebsite(), entity.getInstagram());
    description = entity.getBio();
    publishItems = entity.getUse_generated_menu();
    // Unlike every other value set here, this flag comes from local settings, not from the
    // response.
    photoOnReceipt = settings.shouldUseCuratedImageForReceipt();

    mobileBusiness = entity.getMobile_business();
    address = new Address(entity.getStreet1(), entity.getStreet2(), entity.getCity(), entity.getState(),
        entity.getPostal_code(), market);
    // Pushed after both mobileBusiness and address are set, so subscribers receive a matching
    // pair.
    businessAddressRelay.onNext(new Pair<>(mobileBusiness, address));

    timeZone = entity.getIana_time_zone();
    preferredLanguage = entity.getPreferred_language();
  }

  private void parseFeaturedImageDimensions(MerchantProfileResponse.Entity entity) {
    // Reads the same first element that parseFeaturedImage took its URL from. If the array is null
    // or empty, the zeros set in loadFrom stay.
    if (entity.getMerchant_images() != null && entity.getMerchant_images().length > 0) {
      featuredImageWidth = entity.getMerchant_images()[0].getWidth();
      featuredImageHeight = entity.getMerchant_images()[0].getHeight();
    }
  }

  public MerchantProfileSnapshot toSnapshot() {
    // Arguments follow the snapshot constructor's order, with mobileBusiness before cardColor. The
    // snapshot holds these same object references.
    return new MerchantProfileSnapshot(appearInMarket, businessName, nickname, profileImageUrl,
        featuredImageUrl, featuredImageWidth, featuredImageHeight, logo, mobileBusiness,
        cardColor, address, contactInfo, description,
        publishItems, photoOnReceipt,
        pendingFeaturedImage, pendingFeaturedImageWidth, pendingFeaturedImageHeight, timeZone, preferredLanguage);
  }

  private void setTempLogoBitmap(Bitmap bitmap) {
    Bitmap previous = tempLogoBitmap.getValue();
    // Returns early when no bitmap was held and none is being set, so a no-op clear emits nothing.
    if (previous == null && bitmap == null) {
      return;
    }
    // The previous bitmap goes to Bitmaps.safeRecycle before the new one is emitted, so
    // subscribers must stop using an earlier bitmap once a change arrives.
    Bitmaps.safeRecycle(previous);
    tempLogoBitmap.onNext(bitmap);
  }
}
