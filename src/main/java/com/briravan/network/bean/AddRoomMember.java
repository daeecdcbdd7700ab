/*
 * Holds the reply to an add-room-member request: an action status, error text, an integer error
 * code, and one MemberListBean per account with its own result code. Each field is a plain getter
 * and setter with no validation or conversion.
 */
package com.briravan.network.bean;

import java.util.List;

public class AddRoomMember {

    private String ActionStatus;
    private String ErrorInfo;
    private int ErrorCode;
    /**
     * Null until setMemberList is called; getMemberList then returns that same list object, so
     * changes made through it are shared.
     */
    private List<MemberListBean> MemberList;

    public String getActionStatus() {
        return ActionStatus;
    }

    public void setActionStatus(String ActionStatus) {
        this.ActionStatus = ActionStatus;
    }

    public String getErrorInfo() {
        return ErrorInfo;
    }

    public void setErrorInfo(String ErrorInfo) {
        this.ErrorInfo = ErrorInfo;
    }

    public int getErrorCode() {
        return ErrorCode;
    }

    public void setErrorCode(int ErrorCode) {
        this.ErrorCode = ErrorCode;
    }

    public List<MemberListBean> getMemberList() {
        return MemberList;
    }

    public void setMemberList(List<MemberListBean> MemberList) {
        this.MemberList = MemberList;
    }

    /**
     * One entry per member account, pairing the account string with an integer result for that
     * account; Result reads 0 until set.
     */
    public static class MemberListBean {

        private String Member_Account;
        private int Result;

        public String getMember_Account() {
            return Member_Account;
        }

        public void setMember_Account(String Member_Account) {
            this.Member_Account = Member_Account;
        }

        public int getResult() {
            return Result;
        }

        public void setResult(int Result) {
            this.Result = Result;
        }
    }
}
