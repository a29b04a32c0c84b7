/*
 * Drives the pairing help screen. On load it gives the action bar a back arrow titled with the
 * help string, and its up action pops the Flow history. The click handlers open a compatibility
 * page or a fallback support page in the browser, using URLs from string resources. They can also
 * launch the R12 getting-started video on YouTube, whose id comes from the account's video
 * settings. Each handler reads the Context from getView, so it relies on a view being present.
 */
package com.squareup.ui.settings.paymentdevices.pairing;

import android.os.Bundle;

import com.squareup.cdx.blepairing.MovieLauncher;
import com.squareup.glyph.GlyphTypeface;
import com.squareup.marin.widgets.MarinActionBar;
import com.squareup.sdk.reader.api.R;
import com.squareup.settings.server.AccountStatusSettings;
import com.squareup.util.RegisterIntents;
import com.squareup.util.Res;

import javax.inject.Inject;
import javax.inject.Scope;

import shadow.flow.Flow;
import shadow.mortar.ViewPresenter;

public class PairingHelpPresenter extends ViewPresenter<PairingHelpView> {
  private final AccountStatusSettings accountStatusSettings;
  private final Res res;
  private final Flow flow;
  private final MovieLauncher movieLauncher;

  @Inject
  public PairingHelpPresenter(AccountStatusSettings accountStatusSettings, Res res, Flow flow, MovieLauncher movieLauncher) {
    this.accountStatusSettings = accountStatusSettings;
    this.res = res;
    this.flow = flow;
    this.movieLauncher = movieLauncher;
  }

  @Override protected void onLoad(Bundle savedInstanceState) {
    MarinActionBar.Config actionBarConfig = new MarinActionBar.Config.Builder()
        .setUpButtonGlyphAndText(GlyphTypeface.Glyph.BACK_ARROW, res.getString(R.string.pairing_help))
        .showUpButton(() -> flow.goBack())
        .build();
    getView().getActionBar().setConfig(actionBarConfig);
  }

  public void devicesClicked() {
    RegisterIntents.launchBrowser(getView().getContext(), res.getString(
        R.string.check_compatibility_url));
  }

  public void supportClicked() {
    RegisterIntents.launchBrowser(getView().getContext(), res.getString(
        R.string.pairing_fallback_help_url));
  }

  public void videoClicked() {
    movieLauncher.launchYouTubeMovie(accountStatusSettings.getVideoUrlSettings()
        .getR12GettingStartedVideoYoutubeId(), getView().getContext());
  }

  @Scope
  public @interface SharedScope {}
}
