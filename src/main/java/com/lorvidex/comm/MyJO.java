package com.lorvidex.comm;

import java.io.Serializable;

/**
 * Serializable base for form data; the class name and field layout must stay compatible with data
 * already serialized.
 */
public abstract class MyJO implements Serializable {
	/**
	 * Keep this value fixed so objects serialized before a field change can still be read back.
	 */
	private static final long serialVersionUID = 1L;

	public String note;
	public int fromPage;
	/**
	 * Starts as an empty string, not null, so it can be used without a null check.
	 */
	public String photoPath = "";
	// 自定义 数据文件的路径
	public String customFilePath = "";

	/**
	 * @return the note
	 */
	public String getNote() {
		return note;
	}

	/**
	 * @param note
	 *            the note to set
	 */
	public void setNote(String note) {
		this.note = note;
	}

	/**
	 * @return the fromPage
	 */
	public int getFromPage() {
		return fromPage;
	}

	/**
	 * @param fromPage
	 *            the fromPage to set
	 */
	public void setFromPage(int fromPage) {
		this.fromPage = fromPage;
	}

	/**
	 * @return the photoPath
	 */
	public String getPhotoPath() {
		return photoPath;
	}

	/**
	 * @param photoPath
	 *            the photoPath to set
	 */
	public void setPhotoPath(String photoPath) {
		this.photoPath = photoPath;
	}

	/**
	 * Always returns 0.
	 */
	public int describeContents() {
		return 0;
	}

}
