/*
 * Orders models by name, ignoring case, using AlphaNumericStringComparator on the lower-cased
 * names.
 */
package net.pelsator.app.data.model;

import java.util.Comparator;

import net.pelsator.app.common.comparator.AlphaNumericStringComparator;

public class BoModelInfoCompare implements Comparator<BoModel> {
    AlphaNumericStringComparator comparator = new AlphaNumericStringComparator();
    @Override
    public int compare(BoModel lhs, BoModel rhs) {
        // A null name on either side throws here because toLowerCase is called directly.
        return comparator.compare(lhs.getName().toLowerCase(), rhs.getName().toLowerCase());
    }
}
