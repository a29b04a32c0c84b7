/*
 * Android view that edits an address and keeps its keyboards and lookups in step with the country.
 * Text changes in any of the five fields push the current Address onto a relay exposed by
 * address(). setCountry swaps the state and postal input setup for CA, for US, or for any other
 * country. For US only, a valid postal code is sent to the injected runner for lookup. The
 * runner's answers fill in the city and state or show a city picker. setPostal suspends lookup for
 * its own write through the shouldLookup flag.
 */
package com.squareup.address;

import android.animation.LayoutTransition;
import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.jakewharton.rxrelay2.PublishRelay;
import com.squareup.CountryCode;
import com.squareup.dagger.Components;
import com.squareup.debounce.Debouncers;
import com.squareup.sdk.reader.api.R;
import com.squareup.server.address.PostalCodeResponse;
import com.squareup.server.address.PostalLocation;
import com.squareup.text.EmptyTextWatcher;
import com.squareup.text.PostalScrubber;
import com.squareup.text.ScrubbingTextWatcher;
import com.squareup.util.Strings;
import com.squareup.util.Views;
import com.squareup.util.rx2.Rx2Views;
import com.squareup.widgets.SelectableEditText;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import shadow.flow.path.Path;

/**
 * Allows a user to enter an address: street, apartment, city, state (province) and postal code.
 *
 * For US addresses, a valid postal code is looked up to fill in the city and state, offering a
 * city picker when several cities match.
 */
public abstract class AddressLayout extends LinearLayout
    implements AdapterView.OnItemSelectedListener {

  /**
   * Injected in the constructor before any listener can use it; initFor is called on each attach.
   */
  @Inject AddressLayoutRunner runner;

  /**
   * Starts null; setCountry acts only when the value changes, and null gets the non-US, non-CA
   * keyboard.
   */
  private CountryCode countryCode;
  final EditText street;
  final EditText apartment;
  final EditText city;
  final Spinner cityPicker;
  final LinearLayout cityStateRow;
  final SelectableEditText state;
  final SelectableEditText postal;

  /**
   * Cleared only for the span of setPostal's setText, so a programmatic postal write can skip the
   * lookup.
   */
  private boolean shouldLookup = true;

  /**
   * Stays null until a US or CA keyboard is set, which is why the postal lookup listener checks it
   * for null.
   */
  private PostalScrubber scrubber;
  private TextWatcher watcher;
  private TextWatcher scrubbingTextWatcher;

  /**
   * A PublishRelay, so subscribers see only addresses dispatched after they subscribe.
   */
  private PublishRelay<Address> addressRelay = PublishRelay.create();

  public interface Component {
    void inject(AddressLayout view);
  }

  public AddressLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    // Injection comes first because the text listeners added below call into runner.
    Components.component(context, Component.class).inject(this);

    setOrientation(VERTICAL);
    // Inflates into this layout, so the findById calls below find the child views.
    inflate(context, layoutResId(), this);

    this.street = Views.findById(this, R.id.address_street);
    this.apartment = Views.findById(this, R.id.address_apartment);
    this.city = Views.findById(this, R.id.address_city);
    this.cityPicker = Views.findById(this, R.id.address_city_picker);
    this.cityStateRow = Views.findById(this, R.id.address_city_state_row);
    this.state = Views.findById(this, R.id.address_state);
    this.postal = Views.findById(this, R.id.address_postal);

    cityPicker.setOnItemSelectedListener(this);

    // This initial state setup, a scrubber plus a two-character uppercase limit, lasts until the
    // first country change replaces it.
    scrubbingTextWatcher = new ScrubbingTextWatcher(new StateScrubber(), state);
    state.addTextChangedListener(scrubbingTextWatcher);

    state.setFilters(new InputFilter[] {
        new InputFilter.LengthFilter(2)
    });
    state.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
        | InputType.TYPE_TEXT_FLAG_AUTO_COMPLETE
        | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);

    postal.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);

    // Added before the address-change watcher, so on each postal edit the lookup check runs before
    // the address is dispatched.
    postal.addTextChangedListener(new EmptyTextWatcher() {
      @Override public void afterTextChanged(Editable s) {
        if (shouldLookup() && scrubber != null && scrubber.isValid(s.toString())) {
          runner.onPostalCodeEntered(scrubber.shorten(s.toString()));
        }
      }
    });

    // One watcher is shared by all five fields, so any edit publishes a full Address built by
    // getAddress().
    EmptyTextWatcher addressChangeWatcher = new EmptyTextWatcher() {
      @Override public void afterTextChanged(Editable editable) {
        dispatchAddressChanged();
      }
    };
    street.addTextChangedListener(addressChangeWatcher);
    apartment.addTextChangedListener(addressChangeWatcher);
    city.addTextChangedListener(addressChangeWatcher);
    state.addTextChangedListener(addressChangeWatcher);
    postal.addTextChangedListener(addressChangeWatcher);

    // Animate any layout changes we make
    setLayoutTransition(new LayoutTransition());
  }

  protected abstract int layoutResId();

  @Override public void onAttachedToWindow() {
    super.onAttachedToWindow();
    runner.initFor(Path.get(getContext()));

    // Each subscription is disposed on detach and made again on the next attach, after initFor has
    // run.
    Rx2Views.disposeOnDetach(this,
        () -> runner.viewData().subscribe(viewData -> updateView(viewData)));
    Rx2Views.disposeOnDetach(this, () ->
        runner.onStateChanged().subscribe(state::setText));
    Rx2Views.disposeOnDetach(this, () ->
        runner.onPostalCodeChanged().subscribe(response -> onPostalCodeResponse(response)));

    // If city or state already has text, the manual city row is shown without scrolling or keeping
    // focus.
    if (Views.isSet(city) || Views.isSet(state)) {
      showManualCityEntry(false);
    }
  }

  /**
   * Choosing the row with id -1 switches to the free-text city field and focuses it; any other row
   * copies that location's city and state abbreviation.
   */
  @Override public void onItemSelected(AdapterView<?> adapterView, View view, int index, long id) {
    CityAdapter adapter = (CityAdapter) adapterView.getAdapter();
    // An id of -1 is the manual-entry row.
    if (id == -1L) {
      showManualCityEntry();
      selectCity();
      return;
    }
    PostalLocation cityState = adapter.getPostalLocation(index);
    city.setText(cityState.city);
    state.setText(cityState.state_abbreviation);
  }

  @Override public void onNothingSelected(AdapterView<?> adapterView) {
    city.setText("");
    state.setText("");
  }

  /**
   * Also calls the superclass setEnabled, which disableAddress and enableAddress do not.
   */
  @Override public void setEnabled(boolean isEnabled) {
    super.setEnabled(isEnabled);
    street.setEnabled(isEnabled);
    apartment.setEnabled(isEnabled);
    city.setEnabled(isEnabled);
    state.setEnabled(isEnabled);
    postal.setEnabled(isEnabled);
    cityPicker.setEnabled(isEnabled);
  }

  /**
   * The country is null until setCountry or updateView sets one.
   */
  public Address getAddress() {
    return new Address(Views.getValue(street), Views.getValue(apartment), Views.getValue(city),
        Views.getValue(state), Views.getValue(postal), countryCode);
  }

  /**
   * Passes lookup false so that clearing the postal field cannot start a lookup, then
   * setCountry(null) resets the keyboards if a country was set.
   */
  private void clearAddress() {
    street.setText(null);
    apartment.setText(null);
    city.setText("");
    state.setText("");
    setPostal(null, false);
    setCountry(null);
  }

  public void disableAddress() {
    street.setEnabled(false);
    apartment.setEnabled(false);
    city.setEnabled(false);
    cityPicker.setEnabled(false);
    state.setEnabled(false);
    postal.setEnabled(false);
  }

  public void enableAddress() {
    street.setEnabled(true);
    apartment.setEnabled(true);
    city.setEnabled(true);
    cityPicker.setEnabled(true);
    state.setEnabled(true);
    postal.setEnabled(true);
  }

  /**
   * The country is applied before the hints, so its keyboard setup is in place when the hints
   * change.
   */
  private void updateView(AddressLayoutRunner.AddressViewData viewData) {
    setCountry(viewData.countryCode);
    state.setHint(viewData.stateHint);
    postal.setHint(viewData.postalHint);
    apartment.setHint(viewData.apartmentHint);
  }

  /**
   * Update fields in response to a change in the country.
   */
  private void notifyCountryCodeWasUpdated() {
    // A null country falls through to the non-US, non-CA branch.
    if (countryCode == CountryCode.CA) {
      setPostalCanadaKeyboard();
    } else if (countryCode == CountryCode.US) {
      setPostalUsKeyboard();
    } else {
      setWorldKeyboard();
    }
  }

  /**
   * With zero results the city and state are cleared, and with one they are filled in. With
   * several, a picker is shown and state takes the first result's abbreviation. A default index of
   * -1 is clamped to 0, so the first city is selected, and that selection fills the city through
   * onItemSelected.
   */
  private void onPostalCodeResponse(PostalCodeResponse response) {
    List<PostalLocation> places = response.getAllResults();
    if (places.size() == 0) {
      showEmptyManualEntry();
    } else if (places.size() == 1) {
      // For US users, set the city and state from the response
      city.setText(places.get(0).city);
      state.setText(places.get(0).state_abbreviation);
      showManualCityEntry();
    } else {
      cityPicker.setAdapter(new CityAdapter(cityPicker.getContext(), places));
      state.setText(places.get(0).state_abbreviation);
      showCityPicker();
      cityPicker.setSelection(Math.max(response.getDefaultCityIndex(), 0));
    }
  }

  /**
   * Removes the two-character limit and both scrubbing watchers. scrubber keeps its last value,
   * but shouldLookup() still blocks lookup because the country is not US.
   */
  private void setWorldKeyboard() {
    state.setFocusable(true);
    state.setFilters(new InputFilter[] {});
    state.setOnClickListener(null);
    state.removeTextChangedListener(scrubbingTextWatcher);
    state.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
        | InputType.TYPE_TEXT_FLAG_CAP_WORDS);

    postal.removeTextChangedListener(watcher);
    postal.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
        | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
    showManualCityEntry(false);
  }

  /**
   * The state field becomes tap-only and opens the runner's state picker. The old postal watcher
   * is removed before the new one is added, so only one scrubber acts on each edit.
   */
  private void setPostalUsKeyboard() {
    state.setFocusable(false);
    state.setKeyListener(null);
    state.setOnClickListener(Debouncers.debounce(v -> runner.pickState(CountryCode.US)));

    postal.removeTextChangedListener(watcher);
    scrubber = PostalScrubber.forUs();
    watcher = new ScrubbingTextWatcher(scrubber, postal);
    postal.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
    // Allows only digits and a hyphen in the postal field.
    postal.setKeyListener(DigitsKeyListener.getInstance("0123456789-"));
    postal.addTextChangedListener(watcher);
  }

  /**
   * The same as the US setup with a Canadian scrubber and letter-capable input. No lookup happens
   * here because shouldLookup() requires US.
   */
  private void setPostalCanadaKeyboard() {
    state.setFocusable(false);
    state.setKeyListener(null);
    state.setOnClickListener(Debouncers.debounce(v -> runner.pickState(CountryCode.CA)));

    postal.removeTextChangedListener(watcher);
    scrubber = PostalScrubber.forCanada();
    watcher = new ScrubbingTextWatcher(scrubber, postal);
    postal.setInputType(
        InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
            | InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS);
    postal.addTextChangedListener(watcher);
    showManualCityEntry(false);
  }

  private void dispatchAddressChanged() {
    addressRelay.accept(getAddress());
  }

  public Observable<Address> address() {
    return addressRelay;
  }

  public void setAddress(Address address) {
    setAddress(address, true);
  }

  /**
   * Null clears every field. When city and state are both blank the postal code may trigger a
   * lookup to fill them; otherwise lookup is skipped and the manual city row is shown, scrolling
   * to it when show is true.
   */
  public void setAddress(Address address, boolean show) {
    if (address == null) {
      clearAddress();
      return;
    }
    street.setText(address.street);
    city.setText(address.city);
    apartment.setText(address.apartment);
    state.setText(address.state);

    // The country is set before the postal code, so the postal code is scrubbed and looked up for
    // the address's own country.
    setCountry(address.country);

    if (Strings.isBlank(address.city) && Strings.isBlank(address.state)) {
      setPostal(address.postalCode, true);
    } else {
      setPostal(address.postalCode, false);
      showManualCityEntry(show);
    }
  }

  public CountryCode getCountry() {
    return countryCode;
  }

  /**
   * Setting the same country again does nothing, so keyboard listeners are not removed and
   * re-added.
   */
  public void setCountry(CountryCode code) {
    if (countryCode != code) {
      countryCode = code;
      // Only want to notify when we have an update.
      notifyCountryCodeWasUpdated();
    }
  }

  /**
   * Hides the free-text city field while the picker is shown.
   */
  public void showCityPicker() {
    cityStateRow.setVisibility(VISIBLE);
    cityPicker.setVisibility(VISIBLE);
    city.setVisibility(GONE);
    Views.scrollToVisible(cityPicker);
  }

  public void showEmptyManualEntry() {
    showManualCityEntry();
    city.setText("");
    state.setText("");
  }

  void showManualCityEntry() {
    showManualCityEntry(true);
  }

  /**
   * Places the cursor after the existing city text.
   */
  void selectCity() {
    city.requestFocus();
    city.setSelection(city.length());
  }

  /**
   * Sets focus order so moving down from apartment goes to city. Without scrolling, focus is
   * cleared from the city/state row.
   */
  public void showManualCityEntry(boolean scrollToCity) {
    cityStateRow.setVisibility(VISIBLE);
    cityPicker.setVisibility(GONE);
    city.setVisibility(VISIBLE);
    apartment.setNextFocusDownId(R.id.address_city);

    if (scrollToCity) {
      Views.scrollToVisible(cityStateRow);
    } else {
      cityStateRow.clearFocus();
    }
  }

  public void hideManualCityEntry() {
    cityStateRow.setVisibility(GONE);
    cityPicker.setVisibility(GONE);
    city.setVisibility(GONE);
  }

  /**
   * apartment is not part of this check.
   */
  public boolean isSet() {
    return Views.isSet(street, city, state, postal);
  }

  /**
   * Checks the fields in the order street, postal, city, state; apartment is not among them.
   */
  public TextView getEmptyField() {
    return Views.getEmptyView(street, postal, city, state);
  }

  public EditText getStreet() {
    return street;
  }

  public EditText getPostal() {
    return postal;
  }

  public EditText getCity() {
    return city;
  }

  public EditText getState() {
    return state;
  }

  Spinner getCityPicker() {
    return cityPicker;
  }

  /**
   * Both the setPostal flag and a US country must hold.
   */
  private boolean shouldLookup() {
    // We only do postal code lookup for US zip codes.  For CA, and others, we don't do any
    // lookups.
    return shouldLookup && countryCode == CountryCode.US;
  }

  /**
   * setText fires the postal listeners before it returns, so the flag must be set before the write
   * and restored after it; restoring it keeps later user edits eligible for lookup.
   */
  private void setPostal(String postal, boolean lookup) {
    // Sets the postal code, allowing a lookup only when requested.
    this.shouldLookup = lookup;
    this.postal.setText(postal);
    this.shouldLookup = true;
  }
}
