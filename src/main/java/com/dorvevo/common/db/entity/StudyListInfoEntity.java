/*
 * Plain greenDAO entity whose fields each map to a column of study_list_info. Nothing here checks
 * values: any string may be null and any number is stored as given. The only constructor takes all
 * ten values, in field order.
 */
package com.dorvevo.common.db.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/** A study plan of the study list (a row of study_list_info); id is its key, set by the caller. */
@Entity(nameInDb = "study_list_info")
public class StudyListInfoEntity {
    @Id
    private long id;
    private String planName;
    /**
     * repeatMode, petDataId and remindType are bare ints; no allowed set or range is enforced
     * here.
     */
    private int repeatMode;
    private String remark;
    /**
     * createTime and remindTime are bare longs; this class fixes no unit for them.
     */
    private long createTime;
    private long remindTime;
    private String uri;
    private String reminderUri;
    private int petDataId;
    private int remindType;

    /**
     * Arguments are assigned in declaration order. Swapping two String or two long arguments still
     * compiles but stores the values in the wrong columns.
     */
    public StudyListInfoEntity(long id, String planName, int repeatMode, String remark, long createTime,
            long remindTime, String uri, String reminderUri, int petDataId, int remindType) {
        this.id = id;
        this.planName = planName;
        this.repeatMode = repeatMode;
        this.remark = remark;
        this.createTime = createTime;
        this.remindTime = remindTime;
        this.uri = uri;
        this.reminderUri = reminderUri;
        this.petDataId = petDataId;
        this.remindType = remindType;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getPlanName() {
        return planName;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }

    public int getRepeatMode() {
        return repeatMode;
    }

    public void setRepeatMode(int repeatMode) {
        this.repeatMode = repeatMode;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getRemindTime() {
        return remindTime;
    }

    public void setRemindTime(long remindTime) {
        this.remindTime = remindTime;
    }

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public String getReminderUri() {
        return reminderUri;
    }

    public void setReminderUri(String reminderUri) {
        this.reminderUri = reminderUri;
    }

    public int getPetDataId() {
        return petDataId;
    }

    public void setPetDataId(int petDataId) {
        this.petDataId = petDataId;
    }

    public int getRemindType() {
        return remindType;
    }

    public void setRemindType(int remindType) {
        this.remindType = remindType;
    }
}
