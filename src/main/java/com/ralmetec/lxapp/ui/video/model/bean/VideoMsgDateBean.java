/*
 * A comment list response with a code and an info object; info holds the comment list, and each
 * comment has an id, content, a time string, its author and a list of replies. The nested
 * UserinfoBean differs from VideoDateBean's: here uid is a string and there is no sign.
 */
package com.ralmetec.lxapp.ui.video.model.bean;

import java.util.List;

public class VideoMsgDateBean {

    private int code;
    private InfoBean info;

    public int getCode() {
        return code;
    }

    public InfoBean getInfo() {
        return info;
    }

    public static class InfoBean {
        private List<CommentlistBean> commentlist;

        public List<CommentlistBean> getCommentlist() {
            return commentlist;
        }

        public static class CommentlistBean {
            private int id;
            private String content;
            private String datetime;
            private UserinfoBean userinfo;
            private List<ReplylistBean> replylist;

            public int getId() {
                return id;
            }

            public String getContent() {
                return content;
            }

            public String getDatetime() {
                return datetime;
            }

            public UserinfoBean getUserinfo() {
                return userinfo;
            }

            public List<ReplylistBean> getReplylist() {
                return replylist;
            }

            /**
             * Shared by comments and replies, so both authors expose the same three fields.
             */
            public static class UserinfoBean {
                private String uid;
                private String headIcon;
                private String niName;

                public String getUid() {
                    return uid;
                }

                public String getHeadIcon() {
                    return headIcon;
                }

                public String getNiName() {
                    return niName;
                }
            }

            /**
             * Replies have no id and no replies of their own, so threads are only one level deep.
             */
            public static class ReplylistBean {
                private String content;
                private String datetime;
                private UserinfoBean userinfo;

                public String getContent() {
                    return content;
                }

                public String getDatetime() {
                    return datetime;
                }

                public UserinfoBean getUserinfo() {
                    return userinfo;
                }
            }
        }
    }
}
