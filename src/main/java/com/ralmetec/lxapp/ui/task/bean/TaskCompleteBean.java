package com.ralmetec.lxapp.ui.task.bean;

import java.util.List;

public class TaskCompleteBean {

    private InfoBean Info;
    private List<ListBean> List;

    public InfoBean getInfo() {
        return Info;
    }

    public void setInfo(InfoBean Info) {
        this.Info = Info;
    }

    public List<ListBean> getList() {
        return List;
    }

    public void setList(List<ListBean> List) {
        this.List = List;
    }

    public static class InfoBean {

        private int BrowsevideoCount;
        private int MyBrowsevideoCount;
        private String TotalGold;

        public int getBrowsevideoCount() {
            return BrowsevideoCount;
        }

        public void setBrowsevideoCount(int BrowsevideoCount) {
            this.BrowsevideoCount = BrowsevideoCount;
        }

        public int getMyBrowsevideoCount() {
            return MyBrowsevideoCount;
        }

        public void setMyBrowsevideoCount(int MyBrowsevideoCount) {
            this.MyBrowsevideoCount = MyBrowsevideoCount;
        }

        public String getTotalGold() {
            return TotalGold;
        }

        public void setTotalGold(String TotalGold) {
            this.TotalGold = TotalGold;
        }
    }

    public static class ListBean {

        private String Time;
        private String VideoId;
        private String Gold;

        public String getTime() {
            return Time;
        }

        public void setTime(String Time) {
            this.Time = Time;
        }

        public String getVideoId() {
            return VideoId;
        }

        public void setVideoId(String VideoId) {
            this.VideoId = VideoId;
        }

        public String getGold() {
            return Gold;
        }

        public void setGold(String Gold) {
            this.Gold = Gold;
        }
    }
}
