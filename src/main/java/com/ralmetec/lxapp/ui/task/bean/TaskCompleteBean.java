/*
 * Holds task completion data: an Info summary with two video view counts and a total gold string,
 * plus a list of entries with time and gold. Counts are ints, while gold values stay strings and
 * are shown as given.
 */
package com.ralmetec.lxapp.ui.task.bean;

import java.util.List;

public class TaskCompleteBean {

    private InfoBean Info;
    private List<ListBean> List;

    public InfoBean getInfo() {
        return Info;
    }

    public List<ListBean> getList() {
        return List;
    }

    public static class InfoBean {

        private int BrowsevideoCount;
        private int MyBrowsevideoCount;
        private String TotalGold;

        public int getBrowsevideoCount() {
            return BrowsevideoCount;
        }

        public int getMyBrowsevideoCount() {
            return MyBrowsevideoCount;
        }

        public String getTotalGold() {
            return TotalGold;
        }
    }

    public static class ListBean {

        private String Time;
        /**
         * A string, shown by TaskCompleteAdapter after a plus sign.
         */
        private String Gold;

        public String getTime() {
            return Time;
        }

        public String getGold() {
            return Gold;
        }
    }
}
