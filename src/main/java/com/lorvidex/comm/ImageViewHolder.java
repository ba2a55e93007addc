/*
 * Holds the three child views of a zone row so a recycled row can skip findViewById.
 */
package com.lorvidex.comm;

import android.widget.ImageView;
import android.widget.TextView;

public final class ImageViewHolder {
	public TextView campaignZone;
	public ImageView photoImageView;
	public ImageView demoImageView;
}
