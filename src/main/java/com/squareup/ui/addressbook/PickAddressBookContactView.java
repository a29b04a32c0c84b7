/*
 * Shows the device's address-book contacts as a searchable list with sticky section headers, an
 * empty state and a click that hands the chosen contact's details to the presenter. The presenter
 * is injected in the constructor. onAttachedToWindow binds the child views, wires search text to
 * the adapter's filter and row clicks to the presenter, then calls takeView. The presenter later
 * calls contactsLoaded with a cursor, which builds the adapter. onDetachedFromWindow closes the
 * adapter's cursor and drops the view. The nested adapter reads the row columns by index and gives
 * US and CA letter sections; any other country gets a single header showing the row count.
 */
package com.squareup.ui.addressbook;

import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract.CommonDataKinds.Email;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AlphabetIndexer;
import android.widget.LinearLayout;
import android.widget.SectionIndexer;
import android.widget.TextView;

import androidx.cursoradapter.widget.CursorAdapter;

import com.squareup.CountryCode;
import com.squareup.dagger.Components;
import com.squareup.glyph.GlyphTypeface;
import com.squareup.marin.widgets.ActionBarView;
import com.squareup.marin.widgets.MarinActionBar;
import com.squareup.phrase.Phrase;
import com.squareup.sdk.reader.api.R;
import com.squareup.stickylistheaders.StickyListHeadersAdapter;
import com.squareup.stickylistheaders.StickyListHeadersListView;
import com.squareup.text.EmptyTextWatcher;
import com.squareup.ui.EmptyView;
import com.squareup.ui.XableEditText;
import com.squareup.util.Views;

import javax.inject.Inject;

import shadow.com.squareup.workflow.ui.HandlesBack;

import static com.squareup.util.Views.findById;

public class PickAddressBookContactView extends LinearLayout implements HandlesBack {

  /**
   * Filled by the screen component inside the constructor, so it is already set when
   * onAttachedToWindow calls takeView.
   */
  @Inject PickAddressBookContactScreen.Presenter presenter;

  private XableEditText searchEditText;
  private StickyListHeadersListView contactsList;
  private EmptyView emptyView;
  private ViewGroup header;
  private ActionBarView actionBar;

  public PickAddressBookContactView(Context context, AttributeSet attrs) {
    super(context, attrs);
    Components.component(context, PickAddressBookContactScreen.Component.class).inject(this);
  }

  @Override protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    // Must run first, because every listener and setting below reads the fields this assigns.
    bindViews();

    searchEditText.addTextChangedListener(new EmptyTextWatcher() {
      @Override public void afterTextChanged(Editable s) {
        CursorAdapter contactAdapter =
            (CursorAdapter) contactsList.getAdapter();
        // No adapter exists until contactsLoaded runs, so typing before then is ignored.
        if (contactAdapter == null) {
          return;
        }

        // CursorAdapter's filter runs the adapter's FilterQueryProvider off the main thread and
        // passes the resulting cursor to changeCursor, which the adapter overrides.
        contactAdapter.getFilter().filter(s.toString());
      }
    });

    contactsList.setOnItemClickListener((parent, view, position, id) -> {
      // Each value is read from the adapter's cursor at the clicked position; the email and phone
      // getters return "" when their column is absent.
      InvoiceContactsAdapter contactAdapter = (InvoiceContactsAdapter) contactsList.getAdapter();
      String name = contactAdapter.getName(position);
      String email = contactAdapter.getEmail(position);
      String phone = contactAdapter.getPhoneNumber(position);
      Uri photoUri = contactAdapter.getPhoto(position);

      presenter.invoiceContactClicked(name, email, phone, photoUri);
    });

    emptyView.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
    emptyView.setGlyph(GlyphTypeface.Glyph.USER_LARGE);
    emptyView.setTitle(R.string.invoice_no_contacts_title);
    emptyView.setMessage(R.string.invoice_no_contacts_message);

    // Gives the empty view bottom padding equal to the header's height; it waits for measurement
    // because the height is 0 before layout.
    Views.waitForMeasure(header, (view, width, height) -> emptyView.setPadding(0, 0, 0, view.getHeight()));

    // Called last, so the presenter only sees the view once its children and listeners are ready.
    presenter.takeView(this);
  }

  @Override protected void onDetachedFromWindow() {
    // Closes the cursor before dropView, while the adapter still holds it.
    closeCursor();
    contactsList.setOnItemClickListener(null);
    presenter.dropView(this);
    super.onDetachedFromWindow();
  }

  @Override public boolean onBackPressed() {
    Views.hideSoftKeyboard(this);
    // Returning false leaves the back press unhandled here, so it still goes on to other handlers.
    return false;
  }

  MarinActionBar getActionBar() {
    return actionBar.getPresenter();
  }

  /**
   * A new adapter is built on every call. A null cursor gives an adapter with every column index
   * at -1 and no FilterQueryProvider.
   */
  void contactsLoaded(MatrixCursor cursor, CountryCode countryCode) {
    Context context = getContext();
    InvoiceContactsAdapter resultsAdapter =
        new InvoiceContactsAdapter(context, cursor, countryCode);
    if (cursor != null) {
      resultsAdapter.setFilterQueryProvider(
          constraint -> presenter.runSearchQuery(context, String.valueOf(constraint)));
    }

    // Once contacts exist, the empty view can only appear when a search matches nothing. It is
    // switched to a compact, top-aligned no-results message; otherwise it keeps the no-contacts
    // setup from onAttachedToWindow.
    if (cursor != null && cursor.getCount() > 0) {
      int padding = context.getResources().getDimensionPixelSize(R.dimen.marin_gap_medium);
      emptyView.setGlyphVisibility(GONE);
      emptyView.setTitleVisibility(GONE);
      emptyView.setGravity(Gravity.TOP);
      emptyView.setMessagePadding(0, padding, 0, 0);
      emptyView.setMessage(R.string.invoice_no_search_results_message);
    }

    contactsList.setEmptyView(emptyView);
    contactsList.setAdapter(resultsAdapter);
  }

  void updateSearchButton(boolean enabled) {
    searchEditText.getEditText().setEnabled(enabled);
  }

  CharSequence getSearchText() {
    return searchEditText.getText();
  }

  private void closeCursor() {
    // With filtering, this is the latest cursor handed to changeCursor; CursorAdapter.changeCursor
    // closes the cursors it replaces.
    CursorAdapter cursorAdapter = (CursorAdapter) contactsList.getAdapter();
    if (cursorAdapter != null) {
      Cursor cursor = cursorAdapter.getCursor();
      if (cursor != null && !cursor.isClosed()) {
        cursor.close();
      }
    }
  }

  private void bindViews() {
    actionBar = (ActionBarView) findById(this, R.id.stable_action_bar);
    contactsList = (StickyListHeadersListView) findById(this, R.id.contacts_list);
    emptyView = (EmptyView) findById(this, R.id.contacts_empty_view);
    header = (ViewGroup) findById(this, R.id.contacts_header);
    searchEditText = (XableEditText) findById(this, R.id.contacts_search);
  }

  /**
   * Binds one contact row per cursor row and supplies sticky headers, either by letter section or
   * as a single count header.
   */
  static class InvoiceContactsAdapter extends CursorAdapter implements SectionIndexer,
      StickyListHeadersAdapter {
    /**
     * Section i is shown as ALPHABET.charAt(i); index 0 is a space, so section 0's header shows a
     * blank.
     */
    private static final String ALPHABET = " ABCDEFGHIJKLMNOPQRSTUVWXYZ";
    /**
     * The only header id used when there is no indexer, so every row shares one header.
     */
    private static final long DEFAULT_HEADER_ID = 0;

    private final LayoutInflater inflater;
    private final Context context;
    private final int displayNameIndex;
    private final int photoUriIndex;

    private final int emailIndex;
    private final int phoneIndex;
    private final AlphabetIndexer alphabetIndexer;
    /**
     * Not final, because it embeds the row count and is recomputed in changeCursor.
     */
    private String defaultHeaderText;

    InvoiceContactsAdapter(Context context, MatrixCursor cursor, CountryCode countryCode) {
      super(context, cursor, false /* autoRequery */);
      if (cursor != null) {
        displayNameIndex = cursor.getColumnIndex(Phone.DISPLAY_NAME);
        photoUriIndex = cursor.getColumnIndex(Phone.PHOTO_URI);
        emailIndex = cursor.getColumnIndex(Email.ADDRESS);
        phoneIndex = cursor.getColumnIndex("data2");
      } else {
        // With a null cursor there are no rows, so these indexes are never read by bindView.
        displayNameIndex  = photoUriIndex = emailIndex = phoneIndex = -1;
      }

      this.context = context;
      inflater = LayoutInflater.from(context);

      // Only US and CA get letter sections. Any other country gets one header such as the
      // formatted text for a count of 42.
      if (countryCode == CountryCode.US || countryCode == CountryCode.CA) {
        alphabetIndexer =
            new AlphabetIndexer(cursor, displayNameIndex, ALPHABET);
      } else {
        alphabetIndexer = null;
        // getCount is valid here because the super constructor has already stored the cursor.
        defaultHeaderText = getDefaultHeaderText();
      }
    }

    @Override public View newView(Context context, Cursor cursor, ViewGroup parent) {
      return inflater.inflate(R.layout.pick_invoice_contact_row, parent, false);
    }

    /**
     * Each field is hidden when null or empty, and setText(null) clears text left over when a row
     * view is recycled. An empty name hides the whole contact container.
     */
    @Override public void bindView(View view, Context context, Cursor cursor) {
      LinearLayout contactContainer = (LinearLayout) findById(view, R.id.contact_container);

      TextView name = (TextView) findById(view, R.id.contact_name);
      String displayName = cursor.getString(displayNameIndex);
      if (displayName != null && ! displayName.isEmpty()) {
        name.setText(displayName);
        name.setVisibility(VISIBLE);
        contactContainer.setVisibility(VISIBLE);
      } else {
        contactContainer.setVisibility(GONE);
        name.setText(null);
      }

      TextView email = (TextView) findById(view, R.id.contact_email);
      String emailAddress = cursor.getString(emailIndex);
      if (emailAddress != null && ! emailAddress.isEmpty()) {
        email.setText(emailAddress);
        email.setVisibility(VISIBLE);
      } else {
        email.setVisibility(GONE);
        email.setText(null);
      }

      TextView phone = (TextView) findById(view, R.id.contact_phone);
      String phoneNumber = cursor.getString(phoneIndex);
      if (phoneNumber != null && ! phoneNumber.isEmpty()) {
        phone.setText(phoneNumber);
        phone.setVisibility(VISIBLE);
      } else {
        phone.setVisibility(GONE);
        phone.setText(null);
      }
    }

    @Override public Object[] getSections() {
      if (alphabetIndexer != null) {
        return alphabetIndexer.getSections();
      }

      // A single placeholder section keeps getSections consistent with the other two section
      // methods, which both return 0.
      return new Object[] {"DefaultSection"};
    }

    @Override public int getPositionForSection(int section) {
      if (alphabetIndexer != null) {
        return alphabetIndexer.getPositionForSection(section);
      }

      return 0;
    }

    @Override public int getSectionForPosition(int position) {
      if (alphabetIndexer != null) {
        // Positions past the end map to section 0 rather than being passed to the indexer.
        if (position >= getCount()) {
          return 0;
        }
        return alphabetIndexer.getSectionForPosition(position);
      } else {
        return 0;
      }
    }

    @Override public View getHeaderView(int position, View convertView, ViewGroup parent) {
      HeaderViewHolder holder;
      if (convertView == null) {
        holder = new HeaderViewHolder();
        TextView header = (TextView) inflater.inflate(R.layout.pick_invoice_contact_header, parent, false);
        holder.header = header;
        convertView = header;
        convertView.setTag(holder);
      } else {
        holder = (HeaderViewHolder) convertView.getTag();
      }

      // Header letter comes from the indexer's section, not from moving the cursor.
      String headerText = defaultHeaderText;
      if (alphabetIndexer != null) {
        // For example, a position in section 1 gets the header "A".
        headerText = String.valueOf(ALPHABET.charAt(getSectionForPosition(position)));
      }

      holder.header.setText(headerText);

      return convertView;
    }

    @Override public long getHeaderId(int position) {
      if (alphabetIndexer != null) {
        // The id equals the section index, so consecutive rows in the same letter section share
        // one sticky header.
        return alphabetIndexer.getSectionForPosition(position);
      }

      return DEFAULT_HEADER_ID;
    }

    /**
     * Filter results arrive here. The indexer must be pointed at the new cursor, or its sections
     * would describe the old rows. The count header is rebuilt, so narrowing to 3 rows shows the
     * text for 3.
     */
    @Override public void changeCursor(Cursor cursor) {
      super.changeCursor(cursor);
      if (alphabetIndexer != null) {
        alphabetIndexer.setCursor(cursor);
      } else {
        defaultHeaderText = getDefaultHeaderText();
      }
    }

    String getName(int position) {
      // CursorAdapter.getItem moves the cursor to the position and returns it, so the column is
      // read from that row.
      return ((Cursor) getItem(position)).getString(displayNameIndex);
    }

    String getEmail(int position) {
      Cursor cursor = ((Cursor) getItem(position));
      // Returns "" when the index is 0 or lower, which includes a missing column (-1).
      return emailIndex > 0 ? cursor.getString(emailIndex) : "";
    }

    String getPhoneNumber(int position) {
      Cursor cursor = ((Cursor) getItem(position));
      return phoneIndex > 0 ? cursor.getString(phoneIndex) : "";
    }

    Uri getPhoto(int position) {
      Cursor cursor = ((Cursor) getItem(position));
      // A missing column, a null value or a blank string gives null; anything else is parsed as a
      // Uri.
      String photoUriStr = photoUriIndex > 0 ? cursor.getString(photoUriIndex) : null;
      if (photoUriStr == null) {
        return null;
      }

      if (photoUriStr.trim().length() == 0) return null;

      return Uri.parse(photoUriStr);
    }

    private String getDefaultHeaderText() {
      // Fills the string's count placeholder with the current number of rows.
      return Phrase.from(context, R.string.invoice_default_headertext)
          .put("count", getCount())
          .format()
          .toString();
    }

    /**
     * Stored as the header view's tag, so a recycled header finds its TextView without another
     * lookup.
     */
    private static class HeaderViewHolder {
      TextView header;
    }
  }
}
