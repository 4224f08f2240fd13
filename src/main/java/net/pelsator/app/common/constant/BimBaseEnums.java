/*
 * Declares no methods, so it serves only as a shared type for enums such as BimSourceCommonEnums.
 */
package net.pelsator.app.common.constant;

public interface BimBaseEnums {
}
