/*
 * Unparseable creation times sort after all parseable ones.
 */
package com.pelsator.ibim_sheet.model.form;

import java.util.Comparator;
import java.util.Date;

import net.pelsator.app.common.util.BimDateUtils;

/**
 * Orders forms by creation date, newest first.
 */
class CreatedAtDescComparator implements Comparator<BoForm> {
    @Override
    public int compare(BoForm lhs, BoForm rhs) {
        Date dateLhs = BimDateUtils.parseFromServerString(lhs.getCreatedAt());
        Date dateRhs = BimDateUtils.parseFromServerString(rhs.getCreatedAt());
        // Two unparseable dates compare equal, and a parseable lhs against an unparseable rhs
        // gives -1. When both parse, comparing rhs to lhs reverses the natural order, so a later
        // lhs gives a negative result and comes first.
        return dateLhs == null ? (dateRhs == null ? 0 : 1) : (dateRhs == null ? -1 : dateRhs.compareTo(dateLhs));
    }
}
