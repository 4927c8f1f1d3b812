/*
 * Describes one video entry: an int id, a thumbnail string, a like count and a numeric status
 * code.
 */
package com.ralmetec.lxapp.ui.minefragment.bean;

public class MineVideoListDateBean {

    private int id;
    private String thumb;
    private int likes;
    private int status;

    public int getId() {
        return id;
    }

    public String getThumb() {
        return thumb;
    }

    public int getLikes() {
        return likes;
    }

    public int getStatus() {
        return status;
    }
}
