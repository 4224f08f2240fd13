/*
 * Converts objects between network (N), database (D) and business (B) forms. Subclasses supply the
 * three single-object conversions, and this class loops them over lists. transListToBo chooses the
 * route at run time from the type of the list's first element.
 */
package net.pelsator.app.data.entitymapper;

import java.util.ArrayList;
import java.util.List;

import net.pelsator.app.domain.businessobject.BoBaseObject;
import net.pelsator.database.DbBaseObject;
import net.pelsator.net.NetBaseObject;

/**
 * 转换类基类
 */
public abstract class BaseDataMapper<D, N, B> {

    public abstract D transNetToDb(N n);

    public abstract B transNetToBo(N n);

    public abstract B transDbToBo(D d);

    /**
     * Each list method returns a new list in input order, empty for null or empty input, and keeps
     * any null that a single conversion returns.
     */
    public List<D> transListNetToDb(List<N> nList) {
        List<D> dList = new ArrayList<D>();
        if (nList != null && nList.size() > 0) {
            for (N n : nList) {
                dList.add(transNetToDb(n));
            }
        }
        return dList;
    }

    public List<B> transListNetToBo(List<N> nList) {
        List<B> bList = new ArrayList<>();
        if (nList != null && nList.size() > 0) {
            for (N n : nList) {
                bList.add(transNetToBo(n));
            }
        }
        return bList;
    }

    public List<B> transListDbToBo(List<D> dList) {
        List<B> bList = new ArrayList<>();
        if (dList != null && dList.size() > 0) {
            for (D d : dList) {
                bList.add(transDbToBo(d));
            }
        }
        return bList;
    }

    /**
     * Only the first element is checked, so the list must hold one kind of object. A business list
     * is returned as the same list, and null, empty or unrecognized input gives null rather than
     * an empty list.
     */
    public List<B> transListToBo(List<Object> objectList) {
        if (objectList !=null&&!objectList.isEmpty()){
            if (objectList.get(0) instanceof DbBaseObject){
                return transListDbToBo((List<D>)objectList);
            }else if (objectList.get(0) instanceof NetBaseObject){
                return transListNetToBo((List<N>)objectList);
            }else if (objectList.get(0) instanceof BoBaseObject){
                return (List<B>)objectList;
            }
        }
        return null;
    }
}
