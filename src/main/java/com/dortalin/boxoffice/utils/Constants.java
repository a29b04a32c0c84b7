package com.dortalin.boxoffice.utils;

/**
 * Fixed names the screens compare with (roles and payment types), the Point of Sale client id, and
 * the entries of the first sign-up step kept for the second.
 */
public class Constants {
    /** Client id the Point of Sale API knows this app by. */
    public static final String APPLICATION_ID = "dortalin-boxoffice";

    public static final String Admin = "admin";
    public static final String Administrator = "administrator";
    public static final String Manager = "manager";
    public static final String Owner = "owner";

    public static final String Cash = "Cash";
    public static final String CheckPayment = "Check";
    public static final String Comp = "Comp";
    public static final String Free = "Free";

    public static String CREATE_ORGANIZATION = "";
    public static String CREATE_PHONE = "";
    public static String CREATE_WEBSITE = "";
    public static int CREATE_CURRENCY = 0;
    public static int CREATE_TIME_ZONE = 0;
}
