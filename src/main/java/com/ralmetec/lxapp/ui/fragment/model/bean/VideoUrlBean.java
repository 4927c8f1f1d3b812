/*
 * Models the reply StoreFragment receives for its video-URL request: a success flag, a nested
 * DataBean holding the URL, start and end time strings, an error code and message, an int Times,
 * and two Object-typed fields. StoreFragment reads only IsSuccess and Data.VideoUrl.
 */
package com.ralmetec.lxapp.ui.fragment.model.bean;

public class VideoUrlBean {

    /**
     * Reads false when never set, which StoreFragment treats the same as a failed reply.
     */
    private boolean IsSuccess;
    private DataBean Data;
    /**
     * RedirectUrl and RemoteIp are typed as Object, so any value stored there has no declared
     * shape, and callers must cast before use.
     */
    private Object RedirectUrl;
    private String StartTime;
    private String EndTime;
    private int ErrorCode;
    private String ErrorMsg;
    private int Times;
    private Object RemoteIp;

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public void setIsSuccess(boolean IsSuccess) {
        this.IsSuccess = IsSuccess;
    }

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public Object getRedirectUrl() {
        return RedirectUrl;
    }

    public void setRedirectUrl(Object RedirectUrl) {
        this.RedirectUrl = RedirectUrl;
    }

    public String getStartTime() {
        return StartTime;
    }

    public void setStartTime(String StartTime) {
        this.StartTime = StartTime;
    }

    public String getEndTime() {
        return EndTime;
    }

    public void setEndTime(String EndTime) {
        this.EndTime = EndTime;
    }

    public int getErrorCode() {
        return ErrorCode;
    }

    public void setErrorCode(int ErrorCode) {
        this.ErrorCode = ErrorCode;
    }

    public String getErrorMsg() {
        return ErrorMsg;
    }

    public void setErrorMsg(String ErrorMsg) {
        this.ErrorMsg = ErrorMsg;
    }

    public int getTimes() {
        return Times;
    }

    public void setTimes(int Times) {
        this.Times = Times;
    }

    public Object getRemoteIp() {
        return RemoteIp;
    }

    public void setRemoteIp(Object RemoteIp) {
        this.RemoteIp = RemoteIp;
    }

    /**
     * Starts null inside the envelope until setData runs. StoreFragment calls
     * getData().getVideoUrl() once IsSuccess is true, so a successful reply needs both Data and
     * VideoUrl set.
     */
    public static class DataBean {

        private String VideoUrl;

        public String getVideoUrl() {
            return VideoUrl;
        }

        public void setVideoUrl(String VideoUrl) {
            this.VideoUrl = VideoUrl;
        }
    }
}
