/*
 * An empty class with no fields and no methods.
 */
package com.ralmetec.lxapp.ui.fragment.model.bean;

public class UpdateLoginPsdDateBean {
}
