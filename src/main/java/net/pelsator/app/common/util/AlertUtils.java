/*
 * Declares an empty utility class with no members.
 */
package net.pelsator.app.common.util;

public class AlertUtils {
}
