/*
 * Holds five integer counts for a user: likes, follows, fans, videos and liked videos. They are
 * read only through getters, nothing here sets them, and unset counts read as 0.
 */
package com.ralmetec.lxapp.ui.fragment.model.bean;

public class UserStatDateBean {

    private int likes;
    private int follows;
    private int fans;
    private int videos;
    private int likevideos;

    public int getLikes() {
        return likes;
    }

    public int getFollows() {
        return follows;
    }

    public int getFans() {
        return fans;
    }

    public int getVideos() {
        return videos;
    }

    public int getLikevideos() {
        return likevideos;
    }
}
