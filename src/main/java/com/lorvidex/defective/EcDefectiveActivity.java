package com.lorvidex.defective;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.lorvidex.comm.AdidasApp;
import com.lorvidex.main.R;
import com.lorvidex.util.HttpUtil;

import java.util.HashMap;

/**
 * The EC (online shop) defective case editor: ProductDetailActivity's form, photos, zip upload and
 * finish, sent to ECDataSync.ashx, with the EC case titles of the login reply
 * (AdidasApp.getEcDefectiveCaseOption) as the case type choices. AdidasApp.currentNoticeHeader is
 * the case tapped in the EC list, shown read-only from that row; null starts a new case.
 */
public class EcDefectiveActivity extends ProductDetailActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		serverUrl = HttpUtil.defectiveECServerUrl;
		NoticeHeader header = AdidasApp.getInstance().getCurrentNoticeHeader();
		// Without a case number ProductDetailActivity builds one blank case: editable with
		// "isedit", read-only without.
		if (header == null) {
			getIntent().putExtra("isedit", true);
		}
		super.onCreate(savedInstanceState);
		if (header != null) {
			BaseAdapter adapter = (BaseAdapter) ((ListView) findViewById(R.id.lv_detaillist)).getAdapter();
			CaseDetailEntity model = (CaseDetailEntity) adapter.getItem(0);
			model.setCaseNumber(header.getCaseNumber());
			model.setCaseTitle(header.getCaseTitle());
			model.setSubmitDate(header.getSubmitDate());
			// The express number goes in the store tracking row, which "Y" shows.
			model.setMatterStoreTrackingNo(header.getExpressNo());
			model.setShowStoreTrackingNo("Y");
			if (header.getAttachmentFiles() != null) {
				for (NoticeHeader.Attachment attachment : header.getAttachmentFiles()) {
					// The pictures among the attachments ("~/" server paths), picked as the EC list
					// picks them.
					String file = attachment.getAttachmentFile();
					if (file != null && file.contains("jpg")) {
						HashMap<String, String> picture = new HashMap<String, String>();
						picture.put("PictureUrl", file);
						picture.put("SmallPictureUrl", file);
						model.getCasePicture().add(picture);
					}
				}
			}
			adapter.notifyDataSetChanged();
		}
	}

	/**
	 * Picks one EC case title instead of opening CaseTypeActivity.
	 */
	@Override
	public void jumpToCaseType() {
		final String[] options = AdidasApp.getInstance().getEcDefectiveCaseOption();
		if (options == null) {
			return;
		}
		new AlertDialog.Builder(this).setTitle(R.string.ec_case_title).setItems(options, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// Handed over as CaseTypeActivity's result (request 10, result 11): no type, the
				// chosen title.
				Intent data = new Intent();
				data.putExtra("firststr", "");
				data.putExtra("secondstr", options[which]);
				onActivityResult(10, 11, data);
			}
		}).show();
	}
}
