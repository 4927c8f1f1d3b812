/*
 * Immutable pair of a list position and a comment count, both set once in the constructor.
 */
package com.ralmetec.lxapp.ui.video.model.bean;

/**
 * 评论数变化事件：视频在列表中的位置和新的评论数
 */
public class CommentsDateBean {

    private int position;
    private int mCommentNum;

    public CommentsDateBean(int position, int mCommentNum) {
        this.position = position;
        this.mCommentNum = mCommentNum;
    }

    public int getPosition() {
        return position;
    }

    public int getmCommentNum() {
        return mCommentNum;
    }
}
