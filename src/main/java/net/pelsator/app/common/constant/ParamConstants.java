/*
 * Holds the LoginParam annotation, which is kept only in source and dropped at compilation.
 */
package net.pelsator.app.common.constant;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ParamConstants {

    @Retention(RetentionPolicy.SOURCE)
    public @interface LoginParam {}
}
