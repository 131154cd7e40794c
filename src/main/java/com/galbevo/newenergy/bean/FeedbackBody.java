/*
 * Request body for feedback: the content and one pics String, both fixed at construction.
 */
package com.galbevo.newenergy.bean;

public class FeedbackBody {
    private String content;
    private String pics;

    public FeedbackBody(String content, String pics) {
        this.content = content;
        this.pics = pics;
    }
}
