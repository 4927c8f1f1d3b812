/*
 * Holds a single comment count, read through getComments.
 */
package com.ralmetec.lxapp.ui.video.model.bean;

public class SendCommentDateBean {

    private int comments;

    public int getComments() {
        return comments;
    }
}
