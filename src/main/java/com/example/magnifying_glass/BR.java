package com.example.magnifying_glass;

/**
 * Generated class to map variable names to integer identifiers.
 */
public class BR {
  /**
   * Id 0 is reserved; notifying with it refreshes every bound property.
   */
  public static final int _all = 0;
}
