/*
 * Integer codes telling apart refresh and load-more outcomes, success or error, plus a marker
 * annotation.
 */
package com.galbevo.newenergy.constant;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class LoadType {

    public static final int TYPE_REFRESH_SUCCESS = 1;
    public static final int TYPE_REFRESH_ERROR = 2;
    public static final int TYPE_LOAD_MORE_SUCCESS = 3;
    public static final int TYPE_LOAD_MORE_ERROR = 4;
    /**
     * Runtime retention keeps it visible to reflection; it declares no members.
     */
    @Retention(RetentionPolicy.RUNTIME)
    public @interface checker {
    }
}
