/*
 * Generated holder class whose nested permission class declares no constants.
 */
package net.pelsator.app.phone;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class Manifest {
  public static final class permission {
  }
}
