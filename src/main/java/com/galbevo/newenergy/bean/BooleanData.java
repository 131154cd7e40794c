package com.galbevo.newenergy.bean;

import com.galbevo.newenergy.http.BaseResponse;

/**
 * A BaseResponse whose data is a yes/no answer.
 */
public class BooleanData extends BaseResponse<Boolean> {

    public boolean isData() {
        return Boolean.TRUE.equals(getData());
    }
}
