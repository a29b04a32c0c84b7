/*
 * Backs a spinner with a Gson JsonArray. The count and items come straight from the array, and the
 * item id is the position. The closed view and the drop-down rows both go through row(), which
 * reuses or inflates a platform spinner layout and writes getLabel's text into text1.
 */
package com.dortalin.boxoffice.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * Spinner rows for the sign-up's currencies and time zones: each item is a {"Key", "Value"}
 * object, shown by its Value (its Key when it has no Value).
 */
public class CurrencyTimeZoneAdaptor extends BaseAdapter {
    /**
     * Kept by reference. The adapter only reads it.
     */
    private final JsonArray items;

    public CurrencyTimeZoneAdaptor(JsonArray items) {
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public JsonObject getItem(int position) {
        // Throws if the element at this position is not a JSON object.
        return items.get(position).getAsJsonObject();
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they change when items move.
        return position;
    }

    String getLabel(int position) {
        JsonObject item = getItem(position);
        // Example: {"Key":"A","Value":"B"} shows B, and {"Key":"A","Value":null} shows A. An item
        // with neither a usable Value nor a Key fails here, because get("Key") gives null.
        return item.has("Value") && !item.get("Value").isJsonNull() ? item.get("Value").getAsString() : item.get("Key").getAsString();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The closed spinner and its drop-down differ only in the platform layout passed to row.
        return row(position, convertView, parent, android.R.layout.simple_spinner_item);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return row(position, convertView, parent, android.R.layout.simple_spinner_dropdown_item);
    }

    private View row(int position, View convertView, ViewGroup parent, int layout) {
        // A recycled view is assumed to come from the same layout, since only its text1 is
        // rewritten.
        View view = convertView != null ? convertView : LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        ((TextView) view.findViewById(android.R.id.text1)).setText(getLabel(position));
        // Returns the same view it filled, whether reused or new.
        return view;
    }
}
