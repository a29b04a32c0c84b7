/*
 * Lists one city per postal location, followed by a final localized "other" entry. getItemId and
 * getPostalLocation treat the last position as that entry.
 */
package com.squareup.address;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.squareup.sdk.reader.api.R;
import com.squareup.server.address.PostalLocation;

import java.util.Collections;
import java.util.List;

class CityAdapter extends ArrayAdapter<String> {
  static final int OTHER_ID = -1;

  private final List<PostalLocation> postalLocations;

  CityAdapter(Context context, List<PostalLocation> postalLocations) {
    super(context, R.layout.city_spinner);

    setDropDownViewResource(R.layout.city_spinner_dropdown);

    for (PostalLocation postalLocation : postalLocations) {
      add(postalLocation.city);
    }
    // The count is one more than the location list, so with two locations position 2 is "other",
    // with id OTHER_ID and a null location.
    add(context.getString(R.string.postal_other));

    this.postalLocations = Collections.unmodifiableList(postalLocations);
  }

  @Override
  public long getItemId(int position) {
    if (position == getCount() - 1) {
      return OTHER_ID;
    }

    return position;
  }

  public PostalLocation getPostalLocation(int position) {
    if (position == getCount() - 1) {
      return null;
    }

    return postalLocations.get(position);
  }
}
