/*
 * Variable ids that the bindings' setVariable compares against. A binding takes a variable only
 * when the id matches, as the calculator bindings do with checkoutcalculator (3), and returns
 * false for any other id. The ids run from 0 to 30 without gaps.
 */
package com.dortalin.boxoffice;

/**
 * Ids of the data-binding variables of this module's layouts, in the order that
 * DataBinderMapperImpl.convertBrIdToString gives their names; 0 is "_all".
 */
public class BR {
  /**
   * Used as a field id in onFieldChange, _all means every property of the observed object changed.
   * The calculator bindings then set their toolbar dirty flag (0x1).
   */
  public static final int _all = 0;

  /**
   * Names are sorted by character code, so capitals come before lower case and MyCart takes id 1
   * ahead of checkOut.
   */
  public static final int MyCart = 1;

  public static final int checkOut = 2;

  public static final int checkoutcalculator = 3;

  public static final int couponmodel = 4;

  public static final int createAccount = 5;

  public static final int createAccountSecond = 6;

  public static final int data = 7;

  public static final int event = 8;

  public static final int exportModel = 9;

  public static final int forgot = 10;

  public static final int handler = 11;

  public static final int history = 12;

  public static final int home = 13;

  public static final int item = 14;

  public static final int login = 15;

  public static final int manager = 16;

  public static final int orderHistory = 17;

  public static final int orderTicket = 18;

  public static final int ordersDetails = 19;

  public static final int otheramount = 20;

  public static final int overview = 21;

  public static final int overviewDefault = 22;

  public static final int rowListOverView = 23;

  public static final int rowOrdersView = 24;

  public static final int seating_chart = 25;

  public static final int select = 26;

  public static final int settings = 27;

  public static final int simulated = 28;

  public static final int ticket = 29;

  public static final int viewModel = 30;
}
