/*
 * Like result: the like count as an int and the like flag as a string, both read-only.
 */
package com.ralmetec.lxapp.ui.video.model.bean;

public class AddLikeDateBean {

    private int likes;
    private String islike;

    public int getLikes() {
        return likes;
    }

    public String getIslike() {
        return islike;
    }
}
