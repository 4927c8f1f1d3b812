/*
 * Wraps one newSign string, set through the constructor or setNewSign; there is no no-argument
 * constructor.
 */
package com.ralmetec.lxapp.ui.fragment.model.bean;

public class UpSignBean {

    private String newSign;

    public UpSignBean(String newSign) {
        this.newSign = newSign;
    }

    public String getNewSign() {
        return newSign;
    }

    public void setNewSign(String newSign) {
        this.newSign = newSign;
    }
}
