package com.galbevo.newenergy.bean;

/**
 * One article of the home screen's news blocks: type 13 goes to the charging-pile block, types 14
 * to 17 to the power-grid block.
 */
public class InformationHomeBean {
    private String id;
    private String title;
    private String cover;
    private String source;
    private int clickNum;
    private int type;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getCover() {
        return cover;
    }

    public String getSource() {
        return source;
    }

    public int getClickNum() {
        return clickNum;
    }

    public int getType() {
        return type;
    }
}
