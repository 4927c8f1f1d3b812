/*
 * Models the user-info payload delivered through GetUserInfoListener: one member record with
 * string profile fields, two int fields, a boolean flag and a list of wallets. Each wallet has a
 * name, a balance and a map key. All three classes implement Serializable, so the whole tree can
 * be put into a Bundle or Intent extra.
 */
package com.ralmetec.lxapp.ui.fragment.model.bean;

import java.io.Serializable;
import java.util.List;

public class UserInfoDateBean  implements Serializable {

    /**
     * Starts null and stays null until setMember runs, so readers of getMember must allow for a
     * missing member.
     */
    private MemberBean member;

    public MemberBean getMember() {
        return member;
    }

    public void setMember(MemberBean member) {
        this.member = member;
    }

    /**
     * Static, so it can be created without an outer instance. It implements Serializable because
     * the outer class serializes it along with itself, and a non-serializable field would make
     * that fail.
     */
    public static class MemberBean implements Serializable{

        private String Role;
        private String Name;
        private String NiName;
        private String RoleName;
        private String GradeName;
        private String Tel;
        private String ReferrCode;
        /**
         * Read and written by two accessor pairs, isRZ/setRZ and isIsRZ/setIsRZ, which share this
         * one field, so a value set through either pair is seen through both.
         */
        private boolean IsRZ;
        private String Grade2Name;
        private String HeadIcon;
        /**
         * Grade and RecommandNumber are primitive ints, so they read 0 rather than null when never
         * set, and a real 0 cannot be told apart from an absent value.
         */
        private int Grade;
        private String note;
        private String TeamPerformance;
        private int RecommandNumber;
        /**
         * Not initialised here, so getWalletList returns null until setWalletList runs. The list
         * passed in is stored by reference, not copied.
         */
        private List<WalletListBean> WalletList;

        public boolean isRZ() {
            return IsRZ;
        }

        public void setRZ(boolean RZ) {
            IsRZ = RZ;
        }

        public String getRole() {
            return Role;
        }

        public void setRole(String Role) {
            this.Role = Role;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getNiName() {
            return NiName;
        }

        public void setNiName(String NiName) {
            this.NiName = NiName;
        }

        public String getRoleName() {
            return RoleName;
        }

        public void setRoleName(String RoleName) {
            this.RoleName = RoleName;
        }

        public String getGradeName() {
            return GradeName;
        }

        public void setGradeName(String GradeName) {
            this.GradeName = GradeName;
        }

        public String getTel() {
            return Tel;
        }

        public void setTel(String Tel) {
            this.Tel = Tel;
        }

        public String getReferrCode() {
            return ReferrCode;
        }

        public void setReferrCode(String ReferrCode) {
            this.ReferrCode = ReferrCode;
        }

        public boolean isIsRZ() {
            return IsRZ;
        }

        public void setIsRZ(boolean IsRZ) {
            this.IsRZ = IsRZ;
        }

        public String getGrade2Name() {
            return Grade2Name;
        }

        public void setGrade2Name(String Grade2Name) {
            this.Grade2Name = Grade2Name;
        }

        public String getHeadIcon() {
            return HeadIcon;
        }

        /**
         * The parameter is named headIcon in lowercase, so the bare assignment targets the field
         * HeadIcon without needing this.
         */
        public void setHeadIcon(String headIcon) {
            HeadIcon = headIcon;
        }

        public int getGrade() {
            return Grade;
        }

        public void setGrade(int Grade) {
            this.Grade = Grade;
        }

        public String getNote() {
            return note;
        }

        public void setNote(String note) {
            this.note = note;
        }

        public String getTeamPerformance() {
            return TeamPerformance;
        }

        public void setTeamPerformance(String TeamPerformance) {
            this.TeamPerformance = TeamPerformance;
        }

        public int getRecommandNumber() {
            return RecommandNumber;
        }

        public void setRecommandNumber(int RecommandNumber) {
            this.RecommandNumber = RecommandNumber;
        }

        /**
         * Returns the stored list itself, so adding or removing items through the result changes
         * this member's wallets.
         */
        public List<WalletListBean> getWalletList() {
            return WalletList;
        }

        public void setWalletList(List<WalletListBean> WalletList) {
            this.WalletList = WalletList;
        }

        /**
         * Static and Serializable for the same reasons as MemberBean, since it is held in
         * MemberBean's wallet list.
         */
        public static class WalletListBean implements Serializable {

            private String WalletName;
            /**
             * Kept as a String, so any arithmetic on a balance needs parsing first; for example,
             * summing two wallets requires converting each one.
             */
            private String Balance;
            private String MapKey;

            public String getWalletName() {
                return WalletName;
            }

            public void setWalletName(String WalletName) {
                this.WalletName = WalletName;
            }

            public String getBalance() {
                return Balance;
            }

            public void setBalance(String Balance) {
                this.Balance = Balance;
            }

            public String getMapKey() {
                return MapKey;
            }

            public void setMapKey(String MapKey) {
                this.MapKey = MapKey;
            }
        }
    }
}
