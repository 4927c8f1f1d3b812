package com.ralmetec.lxapp.ui.task.fragment;

/**
 * 任务 - 已完成: the same list as IngFragment, of the ended items.
 */
public class EndFragment extends IngFragment {
    /**
     * 1 asks the server for ended items, and initData picks the ended-tasks empty text from it.
     */
    @Override
    protected int status() {
        return 1;
    }
}
