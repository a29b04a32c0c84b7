/*
 * Supplies the email field's completions: the constructor loads six domains from string resources,
 * EmailFilter.performFiltering builds suggestions from the typed text, and publishResults replaces
 * the adapter's list, which starts empty, with them.
 */
package com.squareup.widgets;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.Filter;

import com.squareup.sdk.mobilepayments.builder.R;
import com.squareup.util.Res;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Suggests whole email addresses for a field: once the text holds an {@code @}, each common domain
 * that starts with what follows the {@code @} (and is not already all of it) is offered after the
 * text's local part.
 */
public class EmailAutoCompleteFilterAdapter extends ArrayAdapter<String> {
  private final List<String> domains = new ArrayList<>();
  private final Filter filter = new EmailFilter();

  public EmailAutoCompleteFilterAdapter(Context context, Res res) {
    super(context, android.R.layout.simple_dropdown_item_1line, new ArrayList<>());
    domains.add(res.getString(R.string.email_domain_1));
    domains.add(res.getString(R.string.email_domain_2));
    domains.add(res.getString(R.string.email_domain_3));
    domains.add(res.getString(R.string.email_domain_4));
    domains.add(res.getString(R.string.email_domain_5));
    domains.add(res.getString(R.string.email_domain_6));
  }

  @Override public Filter getFilter() {
    return filter;
  }

  private class EmailFilter extends Filter {
    @Override protected FilterResults performFiltering(CharSequence constraint) {
      List<String> suggestions = new ArrayList<>();
      if (constraint != null) {
        String text = constraint.toString();
        int at = text.indexOf('@');
        if (at > 0 && text.indexOf('@', at + 1) < 0) {
          String localPart = text.substring(0, at + 1);
          String typedDomain = text.substring(at + 1).toLowerCase(Locale.US);
          for (String domain : domains) {
            if (domain.startsWith(typedDomain) && !domain.equals(typedDomain)) {
              suggestions.add(localPart + domain);
            }
          }
        }
      }
      FilterResults results = new FilterResults();
      results.values = suggestions;
      results.count = suggestions.size();
      return results;
    }

    @SuppressWarnings("unchecked")
    @Override protected void publishResults(CharSequence constraint, FilterResults results) {
      // Automatic notifying is off so that clear() and addAll() do not each notify. One
      // notification follows instead: changed when there are suggestions, invalidated when there
      // are none.
      setNotifyOnChange(false);
      clear();
      addAll((List<String>) results.values);
      if (results.count > 0) {
        notifyDataSetChanged();
      } else {
        notifyDataSetInvalidated();
      }
    }
  }
}
