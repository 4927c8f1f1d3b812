/*
 * Immutable event value: position and status are fixed in the constructor and only read through
 * the getters.
 */
package com.ralmetec.lxapp.base;

/**
 * EventBus 事件：某个视频作者的关注状态变化（posi 为首页视频列表位置，status "1" 已关注 / "0" 未关注）
 */
public class SendDoubleMessage {

    private final int posi;
    private final String status;

    public SendDoubleMessage(int posi, String status) {
        this.posi = posi;
        this.status = status;
    }

    public int getPosi() {
        return posi;
    }

    public String getStatus() {
        return status;
    }
}
