/*
 * Holds a single int constant, _all, set to zero.
 */
package org.dorrolio.idcard;

public class BR {
  public static final int _all = 0;
}
