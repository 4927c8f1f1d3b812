/*
 * Gson fills these fields by name from each entry of the search response's info list.
 * SearchActivity shows headIcon, niName and OID in a row and forwards every field to the profile
 * screen; the three counts read as 0 when absent.
 */
package com.ralmetec.lxapp.ui.activity.bean;

public class SearchUserDateBean {

    private int uid;
    private String ID;
    private String OID;
    private String headIcon;
    private String niName;
    private String sign;
    private String isattent;
    private int fans_count;
    private int focus_count;
    private int friends_count;

    public int getUid() {
        return uid;
    }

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

    public String getIsattent() {
        return isattent;
    }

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
