/*
 * Presenter for the device settings explanation card. On load it sets the card action bar to an X
 * up button, titled from a string resource, that goes back through Flow. It also exposes device
 * orientation and form factor so the view can choose its alignment.
 */
package com.squareup.ui.systempermissions;

import android.os.Bundle;

import com.squareup.glyph.GlyphTypeface;
import com.squareup.marin.widgets.MarinActionBar;
import com.squareup.marin.widgets.MarinCardActionBar;
import com.squareup.sdk.reader.api.R;
import com.squareup.util.Device;

import javax.inject.Inject;

import shadow.flow.Flow;
import shadow.mortar.ViewPresenter;

public class AboutDeviceSettingsPresenter extends ViewPresenter<AboutDeviceSettingsView> {
  private final MarinCardActionBar actionBar;
  private final Flow flow;
  private final Device device;

  @Inject
  AboutDeviceSettingsPresenter(
      Device device, MarinCardActionBar actionBar, Flow flow) {
    this.device = device;
    this.actionBar = actionBar;
    this.flow = flow;
  }

  @Override protected void onLoad(Bundle savedInstanceState) {
    super.onLoad(savedInstanceState);
    // The title is read from the view's resources, so onLoad relies on a view having been taken.
    String title = getView().getResources().getString(R.string.about_device_settings_title);
    MarinActionBar.Config config = new MarinActionBar.Config.Builder()
        .setUpButtonGlyphAndText(GlyphTypeface.Glyph.X, title)
        .showUpButton(flow::goBack)
        .build();
    actionBar.setConfig(config);
  }

  boolean isPortrait() {
    return device.isPortrait();
  }

  boolean isPhone() {
    return device.isPhone();
  }
}
