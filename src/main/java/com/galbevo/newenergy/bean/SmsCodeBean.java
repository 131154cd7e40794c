package com.galbevo.newenergy.bean;

import com.galbevo.newenergy.http.BaseResponse;

/**
 * Answer to a code request: data is true once the code is sent.
 */
public class SmsCodeBean extends BaseResponse<Boolean> {
}
