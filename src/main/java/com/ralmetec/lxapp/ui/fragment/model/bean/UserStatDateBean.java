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

    public void setLikes(int likes) {
        this.likes = likes;
    }

    public int getFollows() {
        return follows;
    }

    public void setFollows(int follows) {
        this.follows = follows;
    }

    public int getFans() {
        return fans;
    }

    public void setFans(int fans) {
        this.fans = fans;
    }

    public int getVideos() {
        return videos;
    }

    public void setVideos(int videos) {
        this.videos = videos;
    }

    public int getLikevideos() {
        return likevideos;
    }

    public void setLikevideos(int likevideos) {
        this.likevideos = likevideos;
    }
}
