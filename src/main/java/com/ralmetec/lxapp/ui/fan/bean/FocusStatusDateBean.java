/*
 * Gson fills isattent by name; it stays null when the key is missing.
 */
package com.ralmetec.lxapp.ui.fan.bean;

/**
 * 关注/取关（user/SetAttent）后的关注状态："1" 已关注，"0" 未关注
 */
public class FocusStatusDateBean {

    private String isattent;

    public String getIsattent() {
        return isattent;
    }
}
