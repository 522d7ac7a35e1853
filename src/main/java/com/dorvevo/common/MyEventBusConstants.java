/*
 * Integer codes for login, registration, payment, user and study-list events, grouped in one
 * class. The nested StudyModule group uses 10007–10009, above the 1001–1009 account and payment
 * codes.
 */
package com.dorvevo.common;

public class MyEventBusConstants {


    public static class StudyModule{
        public static int STUDY_LIST_SAVE_SUCCESS = 10007;
        public static int STUDY_LIST_DELETE_SUCCESS = 10008;
        public static int STUDY_LIST_UPDATE_SUCCESS = 10009;
    }

    //注册成功
    public static int  REGISTER_SUCCESS =1001;
    //登录成功
    public static int  LOGIN_SUCCESS =1002;
    //登出
    public static int  LOGIN_OUT =1003;
    public static int  PAY_SUCCESS =1004;
    public static int  PAY_ERROR =1005;
    public static int  DELETE_USER =1006;
    //更新用户信息
    public static int UPDATE_USER_INFO =1007;
    public static int  TOKEN_ERROR =1009;

    public static int JUMP_TO_HOME_PAGE =1008;


    /**
     * Only these two codes are final. Every other field in this class is a plain static int, so
     * callers always read its current value.
     */
    public static final int REFRESH_DRAFTS = 10001;
    public static final int REFRESH_COLLECTION = 10002;
}
