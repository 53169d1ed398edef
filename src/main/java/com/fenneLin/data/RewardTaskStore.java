/*
 * Stores reward tasks in the reward_task table of reward_task.db, one row per task_id, through the
 * static getTask and saveTask. Both go through db(), which keeps a single helper and opens the
 * writable database on each call.
 */
package com.fenneLin.data;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.fenneLin.ad.RewardTask;
import com.fenneLin.app.AppContext;

/** The device's reward tasks, one row a task id. */
public final class RewardTaskStore extends SQLiteOpenHelper {
	private static RewardTaskStore store;
	private final AppContext app;

	private RewardTaskStore(AppContext app) {
		super(app, "reward_task.db", null, 1);
		this.app = app;
	}

	private static synchronized SQLiteDatabase db() {
		// A new helper is made when none exists or when the application object differs from the
		// one the helper was made for, so the helper always belongs to the current AppContext.
		if (store == null || store.app != AppContext.getApplication()) {
			store = new RewardTaskStore(AppContext.getApplication());
		}
		return store.getWritableDatabase();
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE reward_task (task_id INTEGER PRIMARY KEY, status INTEGER, user_id TEXT, task_key TEXT,"
				+ " package_name TEXT, progress_value INTEGER, task_message TEXT)");
	}

	/**
	 * Empty: the helper is opened at version 1, the schema that onCreate builds.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	/** The stored task of that id, or null. */
	public static RewardTask getTask(long id) {
		// A null column list returns every column in table order, which is why the reads below use
		// indexes 0 to 6 in the order of the CREATE TABLE.
		try (Cursor c = db().query("reward_task", null, "task_id = ?", new String[] { String.valueOf(id) }, null, null,
				null)) {
			if (!c.moveToFirst()) {
				return null;
			}
			RewardTask task = new RewardTask();
			task.setTaskId(c.getLong(0));
			task.setStatus(c.getInt(1));
			task.setUserId(c.getString(2));
			task.setTaskKey(c.getString(3));
			task.setPackageName(c.getString(4));
			task.setProgressValue(c.getInt(5));
			task.setTaskMessage(c.getString(6));
			return task;
		}
	}

	/** Stores the task under its id, inserting or replacing. */
	public static void saveTask(RewardTask task) {
		ContentValues v = new ContentValues();
		v.put("task_id", task.getTaskId());
		v.put("status", task.getStatus());
		v.put("user_id", task.getUserId());
		v.put("task_key", task.getTaskKey());
		v.put("package_name", task.getPackageName());
		v.put("progress_value", task.getProgressValue());
		v.put("task_message", task.getTaskMessage());
		// CONFLICT_REPLACE on the primary key turns a save of an existing id into a replacement.
		// Saving status 1 over a row with status 0 leaves only the new row.
		db().insertWithOnConflict("reward_task", null, v, SQLiteDatabase.CONFLICT_REPLACE);
	}
}
