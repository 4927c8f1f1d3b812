/*
 * Validates required EditText fields in order and toasts about the first empty one.
 */
package com.ralmetec.lxapp.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.Toast;

public class CheckUtil {

    /**
     * 依次检查输入框，遇到第一个为空的就用它的提示语（如“请输入手机号”）提醒用户
     *
     * @return 全部已填写返回 true
     */
    public static boolean checkEditText(Context context, EditText... editTexts) {
        // With no arguments the loop does not run and the method returns true.
        for (EditText editText : editTexts) {
            if (TextUtils.isEmpty(editText.getText())) {
                CharSequence hint = editText.getHint();
                // A field with no hint falls back to the generic message, so the toast is never
                // empty.
                String msg = TextUtils.isEmpty(hint) ? "请填写完整信息" : hint.toString();
                Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                return false;
            }
        }
        return true;
    }
}
