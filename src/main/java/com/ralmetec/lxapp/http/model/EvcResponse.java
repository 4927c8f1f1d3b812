/*
 * Gson fills these public fields by their exact names, so the capitals must match the JSON keys;
 * Data is parsed as T.
 */
package com.ralmetec.lxapp.http.model;

import java.io.Serializable;

/**
 * QT 接口统一返回格式：{"IsSuccess":true,"ErrorMsg":"","Data":{...}}
 */
public class EvcResponse<T> implements Serializable {

    public boolean IsSuccess;
    public String ErrorMsg;
    public T Data;

    public boolean isSuccess() {
        return IsSuccess;
    }

    public T getData() {
        return Data;
    }
}
