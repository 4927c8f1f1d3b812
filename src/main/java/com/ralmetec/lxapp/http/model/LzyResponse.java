/*
 * Gson binds by field name; info is a list even for a single result, which callers read as
 * info.get(0).
 */
package com.ralmetec.lxapp.http.model;

import java.io.Serializable;
import java.util.List;

/**
 * 视频(api)接口统一返回格式：{"code":0,"msg":"","info":[...]}，code 为 0 表示成功
 */
public class LzyResponse<T> implements Serializable {

    public int code;
    public String msg;
    public List<T> info;
}
