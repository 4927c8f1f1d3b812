/*
 * Models the grade explanation reply with its own IsSuccess flag rather than an EvcResponse
 * wrapper. Data holds the user's grade name, a recommend count and a list of grades, each with a
 * name, condition and ratio stored as strings.
 */
package com.ralmetec.lxapp.ui.menu.model.bean;

import java.util.List;

/**
 * 用户等级说明：整个应答
 */
public class GradeExplanation {

    private boolean IsSuccess;
    private DataBean Data;

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public DataBean getData() {
        return Data;
    }

    public static class DataBean {

        private String MyGrade;
        /**
         * An int, so it reads 0 when never set, not null.
         */
        private int RecommandNumber;
        private List<ListBean> List;

        public String getMyGrade() {
            return MyGrade;
        }

        public int getRecommandNumber() {
            return RecommandNumber;
        }

        public List<ListBean> getList() {
            return List;
        }

        public static class ListBean {

            private String GradeName;
            private String Condition;
            private String Ratio;

            public String getGradeName() {
                return GradeName;
            }

            public String getCondition() {
                return Condition;
            }

            public String getRatio() {
                return Ratio;
            }
        }
    }
}
