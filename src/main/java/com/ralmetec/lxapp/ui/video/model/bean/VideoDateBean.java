/*
 * One video entry with its author and the author's counts, read mostly through getters. Only
 * likes, comments, islike, isattent and the watch flag have setters, so those are the values code
 * may change in place after parsing. islike, isattent and likes are strings while comments is an
 * int.
 */
package com.ralmetec.lxapp.ui.video.model.bean;

public class VideoDateBean {

    private int id;
    private int uid;
    private String title;
    private String href;
    /**
     * likes is a String while comments is an int, so code updating likes must turn the new number
     * into text itself.
     */
    private String likes;
    private int comments;
    private String islike;
    /**
     * Follow flag as a string; OtherUserInfoActivity treats "1" as following for the value the
     * server returns as isattent.
     */
    private String isattent;
    private UserinfoBean userinfo;
    private StatBean stat;
    private boolean isWatch;

    public int getId() {
        return id;
    }

    public int getUid() {
        return uid;
    }

    public String getTitle() {
        return title;
    }

    public String getHref() {
        return href;
    }

    public String getLikes() {
        return likes;
    }

    public void setLikes(String likes) {
        this.likes = likes;
    }

    public int getComments() {
        return comments;
    }

    public void setComments(int comments) {
        this.comments = comments;
    }

    public String getIslike() {
        return islike;
    }

    public void setIslike(String islike) {
        this.islike = islike;
    }

    public String getIsattent() {
        return isattent;
    }

    public void setIsattent(String isattent) {
        this.isattent = isattent;
    }

    public UserinfoBean getUserinfo() {
        return userinfo;
    }

    public StatBean getStat() {
        return stat;
    }

    public void setWatch(boolean watch) {
        isWatch = watch;
    }

    /**
     * Author details: ID and OID are both strings, separate from the video's int uid field.
     */
    public static class UserinfoBean {
        private String ID;
        private String OID;
        private String headIcon;
        private String niName;
        private String sign;

        public String getID() {
            return ID;
        }

        public String getOID() {
            return OID;
        }

        public String getHeadIcon() {
            return headIcon;
        }

        public String getNiName() {
            return niName;
        }

        public String getSign() {
            return sign;
        }
    }

    /**
     * Author's fan, follow and friend counts as ints, with no setters, so they stay as parsed.
     */
    public static class StatBean {
        private int fans_count;
        private int focus_count;
        private int friends_count;

        public int getFans_count() {
            return fans_count;
        }

        public int getFocus_count() {
            return focus_count;
        }

        public int getFriends_count() {
            return friends_count;
        }
    }
}
