/*
 * Mapper base for data that exists only in network and business forms. Subclasses convert one
 * network object, and the methods here apply that conversion to lists or dispatch on run-time
 * type.
 */
package net.pelsator.app.data.entitymapper;

import java.util.ArrayList;
import java.util.List;

import net.pelsator.app.domain.businessobject.BoBaseObject;
import net.pelsator.net.NetBaseObject;

/**
 * Description: there is no DB data.
 * 转换类基类
 */
public abstract class BaseDataMapperNoDb<N, B> {

    public abstract B transNetToBo(N n);

    public List<B> transListNetToBo(List<N> nList) {
        List<B> bList = new ArrayList<>();
        if (nList != null && nList.size() > 0) {
            for (N n : nList) {
                bList.add(transNetToBo(n));
            }
        }
        return bList;
    }

    /**
     * A business object is returned unchanged, and null or any other type yields null.
     */
    public B transToBo(Object object){
        if (object instanceof NetBaseObject){
            return transNetToBo((N)object);
        }else if (object instanceof BoBaseObject){
            return (B)object;
        }
        return null;
    }

    /**
     * Dispatches on the first element only, and null, empty or unrecognized lists yield null.
     */
    public List<B> transListToBo(List<Object> objectList){
        if (objectList!=null&&objectList.size()>0){
            if (objectList.get(0) instanceof NetBaseObject){
                return transListNetToBo((List<N>)objectList);
            }else if (objectList.get(0) instanceof BoBaseObject){
                return (List<B>)objectList;
            }
        }
        return null;
    }
}
