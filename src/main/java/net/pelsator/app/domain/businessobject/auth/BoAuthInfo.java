/*
 * Empty business object holding an empty nested SubcategoriesBean and its empty ItemsBean.
 */
package net.pelsator.app.domain.businessobject.auth;

import net.pelsator.app.domain.businessobject.BoBaseObject;

public class BoAuthInfo implements BoBaseObject {

    public static class SubcategoriesBean implements BoBaseObject {

        public static class ItemsBean {
        }
    }
}
