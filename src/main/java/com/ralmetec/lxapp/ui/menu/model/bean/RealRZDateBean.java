/*
 * Holds the single PostForm string returned by the RealRZ request.
 */
package com.ralmetec.lxapp.ui.menu.model.bean;

public class RealRZDateBean {

    private String PostForm;

    public String getPostForm() {
        return PostForm;
    }
}
