/*
 * Filters a list of forms in place and returns the same list instance. It removes every form whose
 * current-assignee value is null or does not contain the configured assignee.
 */
package com.pelsator.ibim_sheet.model.form.source.local;

import android.text.TextUtils;

import com.pelsator.ibim_sheet.model.form.BoForm;

import java.util.Iterator;
import java.util.List;

import rx.functions.Func1;

/**
 * Keeps only the forms whose current assignees include {@link #currentAssignTo}.
 */
class AssignedFormsFilter implements Func1<List<BoForm>, List<BoForm>> {

    /**
     * Set by the caller before call runs. When it is null or empty, the filter leaves the list
     * untouched.
     */
    String currentAssignTo;

    @Override
    public List<BoForm> call(List<BoForm> boForms) {
        if (boForms!=null && !TextUtils.isEmpty(currentAssignTo)) {
            Iterator<BoForm> iterator = boForms.iterator();
            while (iterator.hasNext()) {
                BoForm form = iterator.next();
                // Once a filter value is set, forms with no assignee value are dropped as well.
                if (form.getCurrentAssignTo() != null) {
                    if (!form.getCurrentAssignTo().contains(currentAssignTo)) {
                        iterator.remove();
                    }
                }else {
                    iterator.remove();
                }
            }
        }
        return boForms;
    }
}
