/*
 * Read-only gift entry: numeric id, name, icon string and the coin price as an int.
 */
package com.ralmetec.lxapp.ui.video.model.bean;

public class GiftDateBean {

    private int id;
    private String giftname;
    private String gifticon;
    private int needcoin;

    public int getId() {
        return id;
    }

    public String getGiftname() {
        return giftname;
    }

    public String getGifticon() {
        return gifticon;
    }

    public int getNeedcoin() {
        return needcoin;
    }
}
