/*
 * Data part of the version check response, read as EvcResponse<UpdateVersion> by
 * SearchImpl.handlerVersion. Gson fills the nested AndroidModel object by field name, so
 * VersionDate and Switch read as 0 and the strings as null when their keys are absent.
 */
package com.ralmetec.lxapp.ui.activity.bean;

public class UpdateVersion {

    private AndroidModelBean AndroidModel;

    public AndroidModelBean getAndroidModel() {
        return AndroidModel;
    }

    public static class AndroidModelBean {
        private String Version;
        private int VersionDate;
        private int Switch;
        private String UpdateSummary;
        private String AndroidUrl;

        public String getVersion() {
            return Version;
        }

        public int getVersionDate() {
            return VersionDate;
        }

        public int getSwitch() {
            return Switch;
        }

        public String getUpdateSummary() {
            return UpdateSummary;
        }

        public String getAndroidUrl() {
            return AndroidUrl;
        }
    }
}
