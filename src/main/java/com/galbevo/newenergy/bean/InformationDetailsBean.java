/*
 * Detail of one article: title, release time, source, url, an int type with its display text, and
 * an int collectionStatus. Every field is read-only; unlike ChargeStationBean's, collectionStatus
 * has no setter here.
 */
package com.galbevo.newenergy.bean;

public class InformationDetailsBean {
    private String id;
    private String title;
    private int type;
    private String typeText;
    private String releaseTime;
    private String source;
    private String url;
    private int collectionStatus;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public String getTypeText() {
        return typeText;
    }

    public String getReleaseTime() {
        return releaseTime;
    }

    public String getSource() {
        return source;
    }

    public String getUrl() {
        return url;
    }

    public int getCollectionStatus() {
        return collectionStatus;
    }
}
