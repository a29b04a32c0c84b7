/*
 * Holds the text for a printed ticket stub (ticket name, business name, employee first name, date
 * and time) and renders it to a bitmap through a StubRenderer. The nested Factory builds a stub
 * from an order. It formats the order timestamp into separate date and time strings, reads the
 * business name from account settings and looks up the employee by the order's employee token.
 * equals and hashCode cover all five strings and treat null as an ordinary value, so two stubs
 * with the same text compare equal.
 */
package com.squareup.print.payload;

import android.graphics.Bitmap;

import com.squareup.analytics.RegisterActionName;
import com.squareup.permissions.Employee;
import com.squareup.permissions.EmployeeManagement;
import com.squareup.print.PrintableOrder;
import com.squareup.print.PrintablePayload;
import com.squareup.print.ReceiptFormatter;
import com.squareup.print.StubRenderer;
import com.squareup.print.ThermalBitmapBuilder;
import com.squareup.settings.server.AccountStatusSettings;

import java.util.Date;

public class StubPayload extends PrintablePayload {

  public final String ticketName;
  public final String businessName;
  public final String employeeFirstName;
  public final String date;
  public final String time;

  /**
   * Arguments come in the order date, time, employeeFirstName, which differs from the field order.
   * Nothing is checked for null, and any field may be null.
   */
  public StubPayload(String ticketName, String businessName, String date, String time,
      String employeeFirstName) {
    this.ticketName = ticketName;
    this.businessName = businessName;
    this.date = date;
    this.time = time;
    this.employeeFirstName = employeeFirstName;
  }

  /**
   * Each field is compared null-safely. Two nulls match, and a null never matches a non-null
   * string, so stubs lacking the same fields can still be equal.
   */
  @Override public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    StubPayload payload = (StubPayload) o;

    if (ticketName != null ? !ticketName.equals(payload.ticketName)
        : payload.ticketName != null) {
      return false;
    }

    if (businessName != null ? !businessName.equals(payload.businessName)
        : payload.businessName != null) {
      return false;
    }

    if (employeeFirstName != null ? !employeeFirstName.equals(payload.employeeFirstName)
        : payload.employeeFirstName != null) {
      return false;
    }

    if (date != null ? !date.equals(payload.date) : payload.date != null) return false;
    return time != null ? time.equals(payload.time) : payload.time == null;
  }

  /**
   * Uses the same five fields as equals, so equal stubs hash alike. A null field adds 0 before the
   * next multiply by 31, so a stub with every field null hashes to 0.
   */
  @Override public int hashCode() {
    int result = ticketName != null ? ticketName.hashCode() : 0;
    result = 31 * result + (businessName != null ? businessName.hashCode() : 0);
    result = 31 * result + (employeeFirstName != null ? employeeFirstName.hashCode() : 0);
    result = 31 * result + (date != null ? date.hashCode() : 0);
    result = 31 * result + (time != null ? time.hashCode() : 0);
    return result;
  }

  @Override
  public Bitmap renderBitmap(ThermalBitmapBuilder bitmaps, boolean useLargeHeaderFont) {
    // A new renderer wraps the caller's bitmap builder on every call, so no renderer state
    // survives between prints.
    StubRenderer printer = new StubRenderer(bitmaps);
    return printer.renderBitmap(this);
  }

  @Override public RegisterActionName getAnalyticsName() {
    return RegisterActionName.PRINT_STUB_PAPER;
  }

  @Override public String getAnalyticsPrintJobType() {
    // Job-type label reported to analytics for stub prints.
    return "ticket_stub";
  }

  // Bundled dependencies necessary to format the print job contents.
  public static class Factory {

    private final ReceiptFormatter formatter;
    private final AccountStatusSettings settings;
    private final EmployeeManagement employeeManagement;

    public Factory(ReceiptFormatter formatter, AccountStatusSettings settings,
        EmployeeManagement employeeManagement) {
      this.formatter = formatter;
      this.settings = settings;
      this.employeeManagement = employeeManagement;
    }

    public StubPayload fromOrder(PrintableOrder order, String ticketName) {
      // The raw ticket name is replaced by the formatter's result before it is stored.
      ticketName = formatter.ticketNameOrBlank(ticketName);
      Date timestamp = order.getTimestamp();
      String date = formatter.getDateDetailString(timestamp);
      String time = formatter.getTimeDetailStringWithoutSeconds(timestamp);
      String businessName = settings.getUserSettings().getBusinessName();
      // The lookup may return null for an unknown token. The stub is still built, with a null
      // employee first name.
      Employee employee = employeeManagement.getEmployeeByToken(order.getEmployeeToken());
      String employeeFirstName = employee == null ? null : employee.firstName;
      return new StubPayload(ticketName, businessName, date, time, employeeFirstName);
    }
  }
}
