package com.squareup.ui.crm.v2.profile;

import android.app.Application;
import android.net.Uri;

import com.squareup.intents.Intents;
import com.squareup.ui.crm.annotations.EmailAppAvailable;
import com.squareup.ui.crm.annotations.MapAppAvailable;
import com.squareup.ui.crm.annotations.PhoneAppAvailable;

import dagger.Module;
import dagger.Provides;

/**
 * Tells the personal information section which of a contact's email, phone and address can be
 * opened in another app.
 */
@Module
public class PersonalInformationSectionModuleV2 {
  /** True when some installed app can handle a mailto: link. */
  @Provides @EmailAppAvailable
  public static boolean providesEmailAppAvailable(Application application) {
    return Intents.hasLinkableAppToUri(application, Uri.parse("mailto:"));
  }

  /** True when some installed app can handle a tel: link. */
  @Provides @PhoneAppAvailable
  public static boolean providesPhoneAppAvailable(Application application) {
    return Intents.hasLinkableAppToUri(application, Uri.parse("tel:"));
  }

  /** True when some installed app can handle a geo: link. */
  @Provides @MapAppAvailable
  public static boolean providesMapAppAvailable(Application application) {
    return Intents.hasLinkableAppToUri(application, Uri.parse("geo:0,0"));
  }
}
