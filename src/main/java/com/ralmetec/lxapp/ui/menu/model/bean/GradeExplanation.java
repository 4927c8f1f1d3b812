package com.ralmetec.lxapp.ui.menu.model.bean;

import java.util.List;

/**
 * 用户等级说明：整个应答（IsSuccess、ErrorMsg、Data）
 */
public class GradeExplanation {

    private boolean IsSuccess;
    private String ErrorMsg;
    private DataBean Data;

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public void setIsSuccess(boolean IsSuccess) {
        this.IsSuccess = IsSuccess;
    }

    public String getErrorMsg() {
        return ErrorMsg;
    }

    public void setErrorMsg(String ErrorMsg) {
        this.ErrorMsg = ErrorMsg;
    }

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public static class DataBean {

        private String MyGrade;
        private int RecommandNumber;
        private List<ListBean> List;

        public String getMyGrade() {
            return MyGrade;
        }

        public void setMyGrade(String MyGrade) {
            this.MyGrade = MyGrade;
        }

        public int getRecommandNumber() {
            return RecommandNumber;
        }

        public void setRecommandNumber(int RecommandNumber) {
            this.RecommandNumber = RecommandNumber;
        }

        public List<ListBean> getList() {
            return List;
        }

        public void setList(List<ListBean> List) {
            this.List = List;
        }

        public static class ListBean {

            private String GradeName;
            private String Condition;
            private String Ratio;

            public String getGradeName() {
                return GradeName;
            }

            public void setGradeName(String GradeName) {
                this.GradeName = GradeName;
            }

            public String getCondition() {
                return Condition;
            }

            public void setCondition(String Condition) {
                this.Condition = Condition;
            }

            public String getRatio() {
                return Ratio;
            }

            public void setRatio(String Ratio) {
                this.Ratio = Ratio;
            }
        }
    }
}
