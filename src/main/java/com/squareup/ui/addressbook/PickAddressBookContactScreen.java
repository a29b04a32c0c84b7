/*
 * Shows, as a card over a sheet within the update-customer scope, a list of device contacts the
 * user can pick from. When its view loads, the Presenter sets up a back action bar. If contacts
 * permission is held, it starts an asynchronous load through AddressBookLoader and hands the
 * resulting cursor to the view; without that permission it closes the screen at once. Picking a
 * contact or pressing up leaves through Runner. The screen parcels only its parent scope, which
 * CREATOR reads back to rebuild it.
 */
package com.squareup.ui.addressbook;

import android.app.Application;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.container.ContainerTreeKey;
import com.squareup.container.LayoutScreen;
import com.squareup.container.layer.CardOverSheetScreen;
import com.squareup.glyph.GlyphTypeface;
import com.squareup.marin.widgets.MarinActionBar;
import com.squareup.sdk.reader.api.R;
import com.squareup.settings.server.AccountStatusSettings;
import com.squareup.systempermissions.SystemPermission;
import com.squareup.thread.FileThread;
import com.squareup.thread.Main;
import com.squareup.thread.enforcer.ThreadEnforcer;
import com.squareup.thread.executor.MainThread;
import com.squareup.ui.WithComponent;
import com.squareup.ui.crm.flow.InUpdateCustomerScope;
import com.squareup.ui.crm.flow.UpdateCustomerScope;
import com.squareup.util.Res;

import dagger.Subcomponent;

import java.util.concurrent.Executor;

import javax.inject.Inject;

import shadow.mortar.ViewPresenter;

@CardOverSheetScreen
@WithComponent(PickAddressBookContactScreen.Component.class)
public final class PickAddressBookContactScreen
    extends InUpdateCustomerScope implements LayoutScreen {

  /**
   * The no-argument close leaves without a choice; the other form returns the picked contact's
   * name, email, phone and photo.
   */
  public interface Runner {
    void closePickAddressBookContactScreen();

    void closePickAddressBookContactScreen(String name, String email, String phone, Uri photoUri);
  }

  /**
   * Reads back the one parcelable that doWriteToParcel writes, so the two must stay in step.
   */
  public static final Parcelable.Creator<PickAddressBookContactScreen> CREATOR =
      ContainerTreeKey.PathCreator.fromParcel(in -> {
        UpdateCustomerScope parentScreen = in.readParcelable(UpdateCustomerScope.class.getClassLoader());
        return new PickAddressBookContactScreen(parentScreen);
      });

  public PickAddressBookContactScreen(UpdateCustomerScope parentScreen) {
    super(parentScreen);
  }

  @Override
  public void doWriteToParcel(Parcel dest, int flags) {
    dest.writeParcelable(updateCustomerScope, flags);
  }

  @Override
  public int screenLayout() {
    return R.layout.pick_address_book_contact_view;
  }

  @Subcomponent
  public interface Component {

    void inject(PickAddressBookContactView view);
  }

  static class Presenter extends ViewPresenter<PickAddressBookContactView> {
    private final Application application;
    private final Runner runner;
    private final AddressBookLoader contactsLoader;

    private final Res res;

    private final AccountStatusSettings settings;

    /**
     * Builds its own AddressBookLoader from the background executor, main thread and main-thread
     * enforcer, so each presenter has separate loading state.
     */
    @Inject Presenter(Application application, @FileThread Executor backgroundExecutor,
        MainThread mainThread, Runner runner, Res res, AccountStatusSettings settings,
        @Main ThreadEnforcer mainThreadEnforcer) {
      this(application,
          new AddressBookLoader(backgroundExecutor, mainThread, mainThreadEnforcer),
          runner, res, settings);
    }

    /**
     * Takes an already built loader and skips creating one.
     */
    Presenter(Application application, AddressBookLoader contactsLoader, Runner runner, Res res,
        AccountStatusSettings settings) {
      this.application = application;
      this.contactsLoader = contactsLoader;
      this.runner = runner;
      this.settings = settings;
      this.res = res;
    }

    @Override
    protected void onLoad(Bundle savedInstanceState) {
      super.onLoad(savedInstanceState);

      PickAddressBookContactView view = getView();

      String chooseAnCustomerString = res.getString(R.string.invoice_choose_contact);

      view.getActionBar()
          .setConfig(new MarinActionBar.Config.Builder()
              .setUpButtonGlyphAndText(GlyphTypeface.Glyph.BACK_ARROW, chooseAnCustomerString)
              .showUpButton(runner::closePickAddressBookContactScreen)
              .build());
      // The search button starts disabled and is enabled only when a load delivers at least one
      // row.
      view.updateSearchButton(false);

      // Permission is checked each time the view loads; without it the screen closes and no load
      // starts.
      if (SystemPermission.CONTACTS.hasPermission(application)) {
        // The first load is filtered by whatever the search field holds when the view loads.
        contactsLoader.load(view.getContext(), String.valueOf(view.getSearchText()), contacts -> {
          // The result arrives later on the main thread, and the view may be gone by then.
          // Returning early here closes the cursor, since it is not handed on.
          PickAddressBookContactView view1 = getView();
          if (view1 == null) {
            if (contacts != null) {
              contacts.close();
            }
            return;
          }

          // A null or empty cursor leaves the search button disabled but is still passed to the
          // view.
          if (contacts != null && contacts.getCount() > 0) {
            view1.updateSearchButton(true);
          }

          view1.contactsLoaded(contacts, settings.getUserSettings().getCountryCodeOrNull());
        });
      } else {
        runner.closePickAddressBookContactScreen();
      }
    }

    void invoiceContactClicked(String name, String email, String phone, Uri photoUri) {
      runner.closePickAddressBookContactScreen(name, email, phone, photoUri);
    }

    /**
     * Runs loadSync on the calling thread, which the loader's main-thread enforcer requires to be
     * a background thread.
     */
    Cursor runSearchQuery(Context context, String filterString) {
      return contactsLoader.loadSync(context, filterString);
    }
  }
}
