/*
 * Loads device contacts that have an email address or a phone number and merges the two sources by
 * contact id. It can then filter and sort them, and it returns them as one MatrixCursor. load runs
 * on the main thread and queues a LoadContacts task on the executor; that task calls loadSync off
 * the main thread, then posts back to the main thread, where the loading flag is cleared and
 * deliverResult passes the cursor on. While a load is in flight, further load calls are ignored.
 */
package com.squareup.ui.addressbook;

import android.content.Context;
import android.database.Cursor;
import android.database.CursorJoiner;
import android.database.MatrixCursor;
import android.provider.ContactsContract.CommonDataKinds.Email;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.Contacts;

import com.squareup.thread.enforcer.ThreadEnforcer;
import com.squareup.thread.executor.MainThread;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.regex.Pattern;

/** Fetches contacts from device address book and hands them off to a callback. */
public class AddressBookLoader {

  /**
   * One merged row. For a contact that has only an email or only a phone, the missing value is the
   * empty string rather than null.
   */
  static class AndroidContact implements Comparable<AndroidContact> {
    final String id;
    final String name;
    final String photo;
    final String email;
    final String phone;

    AndroidContact(String id, String name, String photo, String email, String phone) {
      this.id = id;
      this.name = name;
      this.photo = photo;
      this.email = email;
      this.phone = phone;
    }

    @Override public String toString() {
      return String.format("Id: %1$s, Name: %2$s, Photo: %3$s, Email: %4$s, Phone: %5$s", id, name,
          photo, email, phone);
    }

    @Override public boolean equals(Object o) {
      if (o instanceof AndroidContact) {
        AndroidContact row = (AndroidContact) o;
        return id.equals(row.id)
            && name.equals(row.name)
            && photo.equals(row.photo)
            && email.equals(row.email)
            && phone.equals(row.phone);
      }
      return false;
    }

    /**
     * Orders by display name with null names first, then by id as a string when names tie.
     * Example: two contacts named "Amy" with ids "12" and "3" sort "12" first, since '1' precedes
     * '3'.
     */
    @Override public int compareTo(AndroidContact another) {
      int result;
      if (name == null || another.name == null) {
        result = name == null ? (another.name == null ? 0 : -1) : 1;
      } else {
        result = name.compareTo(another.name);
      }
      if (result == 0) {
        return id.compareTo(another.id);
      }
      return result;
    }
  }

  interface Callback {
    void onContactsLoaded(MatrixCursor contacts);
  }

  /**
   * CursorJoiner compares key columns as strings, so both queries sort by the id cast to text. Ids
   * 9 and 10 then arrive as "10", "9", which is the order the joiner's comparison expects.
   */
  static final String ORDER_BY_CONTACT_ID = "CAST(" + Email.CONTACT_ID + " AS TEXT) ASC";

  static final String[] EMAIL_PROJECTION = {
      Email.CONTACT_ID,
      Email.DISPLAY_NAME,
      Email.PHOTO_URI,
      Email.ADDRESS
  };

  static final String[] PHONE_PROJECTION = {
      Phone.CONTACT_ID,
      Phone.DISPLAY_NAME,
      Phone.PHOTO_URI,
      Phone.NUMBER
  };

  static final String[] EMAIL_COLUMN_NAMES_TO_COMPARE = {
      Email.CONTACT_ID
  };

  static final String[] PHONE_COLUMN_NAMES_TO_COMPARE = {
      Phone.CONTACT_ID
  };

  /**
   * Output columns in the order addRow fills them: id, name, photo, email, and then the phone
   * number under the column named "data2".
   */
  static final String[] COMBINED_MATRIX_CURSOR_COLUMNS =
      new String[] {
          Contacts._ID,
          Contacts.DISPLAY_NAME,
          Contacts.PHOTO_URI,
          Email.ADDRESS,
          "data2"
      };

  /**
   * These indexes follow the order of both EMAIL_PROJECTION and PHONE_PROJECTION (id, name, photo,
   * data), so one set of indexes serves either cursor.
   */
  private static final int CONTACT_ID_COL = 0;
  private static final int DISPLAY_NAME_COL = 1;
  private static final int PHOTO_URI_COL = 2;
  // Email/Phone address/number
  private static final int DATA_COL = 3;

  private final Executor executor;
  private final MainThread mainThread;
  private final ThreadEnforcer threadEnforcer;
  private Callback callback;
  /**
   * True from the moment a task is queued until its posted completion runs on the main thread.
   */
  private boolean loading;

  AddressBookLoader(Executor executor, MainThread mainThread, ThreadEnforcer threadEnforcer) {
    this.executor = executor;
    this.mainThread = mainThread;
    this.threadEnforcer = threadEnforcer;
  }

  void load(Context context, String filterString, Callback callback) {
    threadEnforcer.confine();

    // A call made during a load neither queues a task nor replaces the callback, so the earlier
    // caller gets the result.
    if (loading) {
      return;
    }

    this.callback = callback;

    executor.execute(new LoadContacts(context, filterString));
    // Set on the main thread and cleared only in a task posted back after the load, so reads and
    // writes of this flag stay on one thread.
    loading = true;
  }

  MatrixCursor loadSync(Context context, String filterString) {
    threadEnforcer.forbid("Loading contacts should occur on a background thread.");

    MatrixCursor matrixCursor = new MatrixCursor(COMBINED_MATRIX_CURSOR_COLUMNS);
    Cursor emailCursor = context.getContentResolver()
        .query(Email.CONTENT_URI, EMAIL_PROJECTION, null, null, ORDER_BY_CONTACT_ID);

    // A null cursor from the resolver ends the load with an AssertionError, which LoadContacts
    // rethrows after clearing loading.
    if (emailCursor == null) {
      throw new AssertionError();
    }

    // Declared outside the try so the finally block can close it; it is still null if the phone
    // query throws.
    Cursor phoneCursor = null;
    try {
      phoneCursor = context.getContentResolver()
          .query(Phone.CONTENT_URI, PHONE_PROJECTION, null, null, ORDER_BY_CONTACT_ID);

      if (phoneCursor == null) {
        throw new AssertionError();
      }

      CursorJoiner cursorJoiner =
          new CursorJoiner(emailCursor, EMAIL_COLUMN_NAMES_TO_COMPARE, phoneCursor,
              PHONE_COLUMN_NAMES_TO_COMPARE);

      List<AndroidContact> contactList = new ArrayList<>();
      // The joiner yields LEFT for an id found only among emails, RIGHT for one found only among
      // phones, and BOTH when the two share it, with the cursors positioned on the matching rows.
      for (CursorJoiner.Result joinerResult : cursorJoiner) {
        AndroidContact contact = getContactFromCursors(emailCursor, phoneCursor, joinerResult);
        if (filterString == null || filterString.isEmpty()) {
          contactList.add(contact);
        } else {
          // Quoting makes the search literal, and the surrounding (.*) turns matches into a
          // substring test on lowercased text. For example, the search "Ann" matches the name
          // "Joanna".
          String filter = "(.*)" + Pattern.quote(filterString.toLowerCase()) + "(.*)";
          // A row is kept if its name, email or phone contains the search; the name alone is
          // null-checked.
          if ((contact.name != null && contact.name.toLowerCase().matches(filter))
              || contact.email.toLowerCase().matches(filter)
              || contact.phone.toLowerCase().matches(filter)) {
            contactList.add(contact);
          }
        }
      }

      // Sorts after filtering, so only kept rows are ordered: by name, then by id.
      Collections.sort(contactList);
      for (AndroidContact contact : contactList) {
        matrixCursor.addRow(new String[] { contact.id, contact.name, contact.photo, contact.email,
            contact.phone });
      }

      return matrixCursor;
    } finally {
      // Both cursors are closed on every exit, including an exception in the join or filter.
      emailCursor.close();
      if (phoneCursor != null) {
        phoneCursor.close();
      }
    }
  }

  static AndroidContact getContactFromCursors(Cursor emailCursor, Cursor phoneCursor,
      CursorJoiner.Result result) {
    // The default case is BOTH. Id, name and photo come from the email cursor, and each data value
    // comes from its own cursor.
    switch (result) {
      case LEFT: {
        final String emailString = emailCursor.getString(DATA_COL);
        final String phoneString = "";
        return new AndroidContact(emailCursor.getString(CONTACT_ID_COL),
            emailCursor.getString(DISPLAY_NAME_COL),
            emailCursor.getString(PHOTO_URI_COL), emailString, phoneString);
      }

      case RIGHT: {
        final String emailString = "";
        final String phoneString = phoneCursor.getString(DATA_COL);
        return new AndroidContact(phoneCursor.getString(CONTACT_ID_COL),
            phoneCursor.getString(DISPLAY_NAME_COL),
            phoneCursor.getString(PHOTO_URI_COL), emailString, phoneString);
      }

      default: {
        final String emailString = emailCursor.getString(DATA_COL);
        final String phoneString = phoneCursor.getString(DATA_COL);
        return new AndroidContact(emailCursor.getString(CONTACT_ID_COL),
            emailCursor.getString(DISPLAY_NAME_COL),
            emailCursor.getString(PHOTO_URI_COL), emailString, phoneString);
      }
    }
  }

  /**
   * Runs on the main thread. When the callback is null, no one takes the cursor, so it is closed
   * here.
   */
  private void deliverResult(MatrixCursor contacts) {
    if (callback == null) {
      contacts.close();
    } else {
      callback.onContactsLoaded(contacts);
    }
  }

  class LoadContacts implements Runnable {

    private final Context context;
    private final String filterString;

    LoadContacts(Context context, String filterString) {
      this.context = context;
      this.filterString = filterString;
    }

    @Override public void run() {
      final MatrixCursor contacts;
      try {
        contacts = loadSync(context, filterString);
      } catch (RuntimeException | Error e) {
        mainThread.post(new Runnable() {
          @Override public void run() {
            loading = false;
          }
        });
        throw e;
      }
      // loading is cleared before delivery, so the callback itself can start a new load.
      mainThread.post(new Runnable() {
        @Override public void run() {
          loading = false;
          deliverResult(contacts);
        }
      });
    }
  }
}
