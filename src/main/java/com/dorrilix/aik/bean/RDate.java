package com.dorrilix.aik.bean;

/**
 * Title and value of a recognition line.
 */
public class RDate {
    private String title;
    private String content;

    public RDate(String title, String content) {
        this.title = title;
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
