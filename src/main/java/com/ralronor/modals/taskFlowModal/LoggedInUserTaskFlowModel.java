/*
 * Holds one task entry for a user as a plain mutable value: an int task id, a completed flag and
 * the user id as a string. Each field has a getter and setter that store the value unchanged, with
 * no checks on null or range.
 */
package com.ralronor.modals.taskFlowModal;

public class LoggedInUserTaskFlowModel {
    int TASK_ID;
    boolean isTaskCompleted;
    String user_id;

    public LoggedInUserTaskFlowModel(int TASK_ID, boolean isTaskCompleted, String user_id) {
        this.TASK_ID = TASK_ID;
        this.isTaskCompleted = isTaskCompleted;
        this.user_id = user_id;
    }

    public int getTASK_ID() {
        return TASK_ID;
    }

    public void setTASK_ID(int TASK_ID) {
        this.TASK_ID = TASK_ID;
    }

    public boolean isTaskCompleted() {
        return isTaskCompleted;
    }

    public void setTaskCompleted(boolean taskCompleted) {
        isTaskCompleted = taskCompleted;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
