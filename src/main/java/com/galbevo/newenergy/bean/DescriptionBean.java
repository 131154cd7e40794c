package com.galbevo.newenergy.bean;

/**
 * A dictionary entry: the text shown and the value sent back.
 */
public class DescriptionBean {
    private String text;
    private String value;

    public String getText() {
        return text;
    }

    public String getValue() {
        return value;
    }
}
