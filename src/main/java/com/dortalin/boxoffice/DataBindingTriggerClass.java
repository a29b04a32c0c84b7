/*
 * Declares an empty public class with no declared members.
 */
package com.dortalin.boxoffice;

public class DataBindingTriggerClass {
}
