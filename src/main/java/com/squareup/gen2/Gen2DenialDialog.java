/*
 * A single dialog screen tells the user that a Gen2 reader can't be used, and logs which choice
 * they make. Its Factory pulls Analytics from the context's Component, then wraps a themed alert
 * dialog in a Single. Each button, and cancelling, logs a Gen2DenialEvent with a Result. The
 * confirm and learn-more buttons also open a browser at a URL taken from string resources.
 */
package com.squareup.gen2;

import android.app.Dialog;
import android.content.Context;
import android.os.Parcelable;

import com.squareup.analytics.Analytics;
import com.squareup.container.ContainerTreeKey;
import com.squareup.container.layer.DialogScreen;
import com.squareup.dagger.Components;
import com.squareup.sdk.reader.api.R;
import com.squareup.ui.WithComponent;
import com.squareup.ui.main.InMainActivityScope;
import com.squareup.util.RegisterIntents;
import com.squareup.widgets.dialog.ThemedAlertDialog;

import dagger.Subcomponent;

import io.reactivex.Single;

import shadow.com.squareup.workflow.DialogFactory;

/**
 * A modal dialog denying use of a Gen2 reader, with options to request a new
 * reader or learn more.
 */
@DialogScreen(Gen2DenialDialog.Factory.class)
@WithComponent(Gen2DenialDialog.Component.class)
public final class Gen2DenialDialog extends InMainActivityScope {

  public static final Gen2DenialDialog INSTANCE = new Gen2DenialDialog();

  /**
   * Restoring from a Parcel always yields the shared INSTANCE, so the screen has no state of its
   * own to save.
   */
  public static final Parcelable.Creator<Gen2DenialDialog> CREATOR =
      ContainerTreeKey.PathCreator.forSingleton(Gen2DenialDialog.INSTANCE);

  private Gen2DenialDialog() {
  }

  @Subcomponent
  public interface Component {
    Analytics analytics();
  }

  public interface ParentComponent {
    Component gen2DenialDialog();
  }

  public static final class Factory implements DialogFactory {
    @Override public Single<Dialog> create(Context context) {
      // Analytics is looked up once per dialog and captured by every listener below, so the
      // context must reach a Component of this type.
      Analytics analytics = Components.component(context, Component.class).analytics();
      return Single.just(new ThemedAlertDialog.Builder(context)
          .setTitle(R.string.gen2_denial_title)
          .setMessage(R.string.gen2_denial_body)
          .setPositiveButton(R.string.gen2_denial_confirm, (dialog, which) -> {
            analytics.logEvent(new Gen2DenialEvent(Result.REQUEST_A_READER));
            RegisterIntents.launchBrowser(context, context.getString(
                R.string.gen2_eol_request_reader_url));
          })
          .setNegativeButton(R.string.gen2_denial_cancel, (dialog, which) ->
              analytics.logEvent(new Gen2DenialEvent(Result.OK)))
          .setNeutralButton(R.string.gen2_denial_learn_more, (dialog, which) -> {
            analytics.logEvent(new Gen2DenialEvent(Result.LEARN_MORE));
            RegisterIntents.launchBrowser(context, context.getString(
                R.string.gen2_eol_learn_more_url));
          })
          .setCancelable(true)
          .setOnCancelListener(dialog -> analytics.logEvent(new Gen2DenialEvent(Result.OK)))
          .create());
    }
  }

  /**
   * OK is logged both for the negative button and for cancelling the dialog, so analytics records
   * those two the same way.
   */
  enum Result {
    LEARN_MORE, OK, REQUEST_A_READER
  }
}
