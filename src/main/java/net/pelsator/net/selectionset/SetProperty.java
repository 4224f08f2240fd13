/*
 * A single name/value string pair, used by NetSelectionSet for its property list.
 */
package net.pelsator.net.selectionset;

import net.pelsator.net.NetBaseObject;

public class SetProperty implements NetBaseObject {
 private String name;
 private String value;

  public String getValue() {
    return value;
  }

  public String getName() {
    return name;
  }
}
