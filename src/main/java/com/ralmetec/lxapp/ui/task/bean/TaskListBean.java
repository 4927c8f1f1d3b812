/*
 * Holds a task list. Each task has a name, an int price, start and end date strings and an int
 * status. TaskListAdapter maps status 0 to in progress and every other value to finished.
 */
package com.ralmetec.lxapp.ui.task.bean;

import java.util.List;

public class TaskListBean {

    private List<ListBean> List;

    public List<ListBean> getList() {
        return List;
    }

    public static class ListBean {

        private String Name;
        private int Price;
        private String StartDate;
        private String EndDate;
        private int Status;

        public String getName() {
            return Name;
        }

        public int getPrice() {
            return Price;
        }

        public String getStartDate() {
            return StartDate;
        }

        public String getEndDate() {
            return EndDate;
        }

        public int getStatus() {
            return Status;
        }
    }
}
