/*
 * Holds the views of one upload row together with the TaskThread it currently shows, so a row can
 * be found by thread id.
 */
package com.lorvidex.task;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

public final class TaskViewHolder {
	public String taskId;
	public TextView title;
	public ImageView btn;
	public TextView percentage;
	public ProgressBar progressBar;
	public TextView status;
	public TextView storecode;
	public TextView storename;
	public TaskThread taskThread;
}
