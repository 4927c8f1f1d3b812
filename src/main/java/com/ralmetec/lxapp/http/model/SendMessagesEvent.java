/*
 * Carries one string code, set in the constructor and returned unchanged by getMessage.
 */
package com.ralmetec.lxapp.http.model;

/**
 * EventBus 事件：底部标签切换（"1" 首页，"0" 其他页），关注成功时为 "2"
 */
public class SendMessagesEvent {

    private String message;

    public SendMessagesEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
