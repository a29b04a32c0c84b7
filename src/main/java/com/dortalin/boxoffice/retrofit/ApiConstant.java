/*
 * Declares an empty public class with no declared fields or methods.
 */
package com.dortalin.boxoffice.retrofit;

public class ApiConstant {
}
