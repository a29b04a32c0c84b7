/*
 * Defines a dialog screen that lists a country's states or provinces and reports the one picked.
 * The screen key carries only the country code, parceled as its ordinal. Factory reads the current
 * key from the context; DialogBuilder gets Res and AddressLayoutRunner injected from the parent
 * component, loads the name and abbreviation arrays, and on a tap passes the abbreviation at the
 * tapped index to runner.onPickState. Only US and CA are handled; any other country throws
 * AssertionError when the dialog is built.
 */
package com.squareup.address;

import android.app.Dialog;
import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.CountryCode;
import com.squareup.container.ContainerTreeKey;
import com.squareup.container.layer.DialogScreen;
import com.squareup.dagger.Components;
import com.squareup.sdk.reader.api.R;
import com.squareup.ui.main.RegisterTreeKey;
import com.squareup.util.Res;
import com.squareup.widgets.dialog.ThemedAlertDialog;

import io.reactivex.Single;

import javax.inject.Inject;

import shadow.com.squareup.workflow.DialogFactory;

@DialogScreen(StatePickerScreen.Factory.class)
public class StatePickerScreen extends RegisterTreeKey implements Parcelable {
  private final CountryCode countryCode;

  public StatePickerScreen(CountryCode countryCode) {
    this.countryCode = countryCode;
  }

  @Override protected void doWriteToParcel(Parcel dest, int flags) {
    super.doWriteToParcel(dest, flags);
    // The ordinal depends on CountryCode's declaration order, and CREATOR indexes values() with
    // it, so both sides must see the same enum.
    dest.writeInt(countryCode.ordinal());
  }

  public static final Parcelable.Creator<StatePickerScreen> CREATOR =
      ContainerTreeKey.PathCreator.fromParcel(
      inputParcel -> {
        CountryCode countryCode = CountryCode.values()[inputParcel.readInt()];
        return new StatePickerScreen(countryCode);
      });

  /**
   * Parallel arrays: the dialog shows states[i] and reports abbreviations[i], so both resource
   * arrays need the same length and order.
   */
  private static class CountryStates {
    private final String[] states;
    private final String[] abbreviations;

    private CountryStates(String[] states, String[] abbreviations) {
      this.states = states;
      this.abbreviations = abbreviations;
    }

    static CountryStates forCountryCode(CountryCode countryCode, Res res) {
      switch (countryCode) {
        case US:
          return new CountryStates(res.getStringArray(R.array.us_states),
              res.getStringArray(R.array.us_state_abbrevs));
        case CA:
          return new CountryStates(res.getStringArray(R.array.ca_provinces),
              res.getStringArray(R.array.ca_province_abbrevs));
        default:
          throw new AssertionError("Unsupported country code: " + countryCode);
      }
    }
  }

  public interface Component extends AddressLayout.Component {
    void inject(DialogBuilder dialogBuilder);
  }

  public static class Factory implements DialogFactory {
    @Override
    public Single<Dialog> create(Context context) {
      // Expects the context's current key to be a StatePickerScreen; any other key fails the cast.
      StatePickerScreen dialogKey = (StatePickerScreen) RegisterTreeKey.get(context);
      return Single.just(new DialogBuilder(context, dialogKey.countryCode).build());
    }
  }

  public static class DialogBuilder {
    private final CountryCode countryCode;
    private final Context context;
    @Inject Res res;
    @Inject AddressLayoutRunner runner;

    public DialogBuilder(Context context, CountryCode countryCode) {
      this.context = context;
      this.countryCode = countryCode;

      // Injection runs in the constructor, so res and runner are set before build can use them.
      Components.componentInParent(context, Component.class).inject(this);
    }

    public Dialog build() {
      CountryStates country = CountryStates.forCountryCode(countryCode, res);

      // The click index which is the tapped row of states, and it picks the abbreviation at the
      // same position.
      return new ThemedAlertDialog.Builder(context)
          .setItems(country.states, (dialog, which) -> runner.onPickState(country.abbreviations[which]))
          .create();
    }
  }
}
