package com.galbevo.newenergy.bean;

/**
 * An agreement text (HTML) looked up by its code.
 */
public class ChargeAgreementBean {
    private String content;

    public String getContent() {
        return content;
    }
}
