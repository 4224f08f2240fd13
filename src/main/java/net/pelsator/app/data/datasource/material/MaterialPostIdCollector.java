/*
 * Gathers the non-empty String arguments into a list, in argument order. Null or empty arguments
 * are dropped, and a non-String argument throws a ClassCastException.
 */
package net.pelsator.app.data.datasource.material;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import rx.functions.FuncN;

class MaterialPostIdCollector implements FuncN<List<String>> {
    @Override
    public List<String> call(Object... args) {
        List<String> list = new ArrayList<>();
        for (Object arg : args) {
            String mId = (String) arg;
            if (!TextUtils.isEmpty(mId)){
                list.add(mId);
            }
        }
        return list;
    }
}
