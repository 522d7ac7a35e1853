/*
 * Route path strings for the study list screens, each built by appending a screen name to the
 * shared /studylist/route/ prefix.
 */
package com.dorvevo.common;

public class StudyListModuleRoute {


    private static final String PREFIX = "/studylist/route/";
    public static final String STUDY_LIST_ACTIVTY  = PREFIX + "STUDY_LIST_ACTIVTY";
    public static final String STUDY_LIST_CREATE_PLAN  = PREFIX + "STUDY_LIST_CREATE_PLAN";
    public static final String STUDY_PLAN_DETAIL  = PREFIX + "STUDY_PLAN_DETAIL";

}
