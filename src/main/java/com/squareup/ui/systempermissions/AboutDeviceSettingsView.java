/*
 * View listing three permission rows (location, storage, phone), each given a glyph, a title and a
 * body string with the app name filled in. It is injected from the screen's component when
 * constructed and fills the rows after inflation. It centres all rows on phones in portrait, then
 * hands itself to the presenter, and releases the presenter when detached from the window.
 */
package com.squareup.ui.systempermissions;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.squareup.dagger.Components;
import com.squareup.glyph.GlyphTypeface;
import com.squareup.sdk.reader.api.R;
import com.squareup.util.AppNameFormatter;
import com.squareup.util.Views;

import javax.inject.Inject;

public class AboutDeviceSettingsView extends LinearLayout {

  private AboutDeviceSettingLayout aboutLocation;
  private AboutDeviceSettingLayout aboutStorage;
  private AboutDeviceSettingLayout aboutPhone;

  @Inject AboutDeviceSettingsPresenter presenter;
  @Inject AppNameFormatter appNameFormatter;

  public AboutDeviceSettingsView(Context context, AttributeSet attrs) {
    super(context, attrs);
    // Injection runs in the constructor so presenter and appNameFormatter are set before
    // onFinishInflate uses them.
    Components.component(context, AboutDeviceSettingsScreen.Component.class).inject(this);
  }

  @Override protected void onFinishInflate() {
    super.onFinishInflate();
    // Children exist only once inflation finishes, so this binding cannot move into the
    // constructor.
    bindViews();
    aboutLocation.setGlyph(GlyphTypeface.Glyph.LOCATION_CIRCLE);
    aboutLocation.setTitle(R.string.about_device_settings_location_services);
    aboutLocation.setSubtitle(appNameFormatter.getStringWithAppName(
        R.string.system_permission_location_body));
    aboutStorage.setGlyph(GlyphTypeface.Glyph.STORAGE);
    aboutStorage.setTitle(R.string.about_device_settings_device_storage);
    aboutStorage.setSubtitle(appNameFormatter.getStringWithAppName(
        R.string.system_permission_storage_body));
    aboutPhone.setGlyph(GlyphTypeface.Glyph.PHONE);
    aboutPhone.setTitle(R.string.about_device_settings_phone_access);
    aboutPhone.setSubtitle(appNameFormatter.getStringWithAppName(
        R.string.system_permission_phone_body));
    // Both conditions must hold. A tablet in portrait, or a phone in landscape, keeps the layout's
    // own gravity.
    if (presenter.isPortrait() && presenter.isPhone()) {
      aboutLocation.setAllGravities(Gravity.CENTER);
      aboutStorage.setAllGravities(Gravity.CENTER);
      aboutPhone.setAllGravities(Gravity.CENTER);
    }
    // Taken last so the presenter's onLoad, which reads this view's resources and sets the action
    // bar, runs against rows that are already filled.
    presenter.takeView(this);
  }

  @Override protected void onDetachedFromWindow() {
    presenter.dropView(this);
    super.onDetachedFromWindow();
  }

  private void bindViews() {
    aboutLocation = (AboutDeviceSettingLayout) Views.findById(this, R.id.about_device_settings_location);
    aboutStorage = (AboutDeviceSettingLayout) Views.findById(this, R.id.about_device_settings_storage);
    aboutPhone = (AboutDeviceSettingLayout) Views.findById(this, R.id.about_device_settings_phone);
  }
}
