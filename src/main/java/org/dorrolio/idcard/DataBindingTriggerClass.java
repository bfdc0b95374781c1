/*
 * Declares an empty public class with no fields or methods.
 */
package org.dorrolio.idcard;

public class DataBindingTriggerClass {
}
