/*
 * Holds one reward task as a plain bean. RewardTaskStore saves and reads it as one row keyed by
 * taskId, and ActivityTracker marks it done or open.
 */
package com.fenneLin.ad;

/** A reward task: status 0 is open, 1 done. A negative progress value makes the task message the hint. */
public class RewardTask {
	private long taskId;
	/**
	 * ActivityTracker writes 1 when the viewer clicked through after the reward, and 0 when not.
	 */
	private int status;
	private String userId;
	private String taskKey;
	private String packageName;
	/**
	 * Read by ActivityTracker.detachTask: below zero, its toast shows taskMessage instead of the
	 * fixed hint.
	 */
	private int progressValue;
	private String taskMessage;

	public long getTaskId() {
		return taskId;
	}

	public void setTaskId(long taskId) {
		this.taskId = taskId;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getTaskKey() {
		return taskKey;
	}

	public void setTaskKey(String taskKey) {
		this.taskKey = taskKey;
	}

	public String getPackageName() {
		return packageName;
	}

	public void setPackageName(String packageName) {
		this.packageName = packageName;
	}

	public int getProgressValue() {
		return progressValue;
	}

	public void setProgressValue(int progressValue) {
		this.progressValue = progressValue;
	}

	public String getTaskMessage() {
		return taskMessage;
	}

	public void setTaskMessage(String taskMessage) {
		this.taskMessage = taskMessage;
	}
}
