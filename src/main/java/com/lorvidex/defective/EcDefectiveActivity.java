/*
 * Reuses ProductDetailActivity's case editor for EC cases: it points the editor at the EC server,
 * fills the first list item from the tapped case, and overrides the title picker, the menu button
 * and the upload XML. serverUrl and the isedit extra are set before super.onCreate; the case
 * fields are copied after it, once the list and its model exist. uploadaction checks the input,
 * builds the XML and hands it with the model to uploadxml.
 */
package com.lorvidex.defective;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.lorvidex.comm.AdidasApp;
import com.lorvidex.main.R;
import com.lorvidex.util.HttpUtil;
import com.lorvidex.util.PageUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

/**
 * The EC (online shop) defective case editor: ProductDetailActivity's form, photos, zip upload and
 * finish, sent to ECDataSync.ashx. An EC case is a case title of the login reply
 * (AdidasApp.getEcDefectiveCaseOption), the express number and photos; DetailAdapter shows only
 * those rows here. AdidasApp.currentNoticeHeader is the case tapped in the EC list, shown
 * read-only from that row; null starts a new case.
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
			// The case model is the first adapter item; model() reads it from the list on each
			// call instead of keeping a reference.
			CaseDetailEntity model = model();
			model.setCaseNumber(header.getCaseNumber());
			model.setCaseTitle(header.getCaseTitle());
			model.setSubmitDate(header.getSubmitDate());
			// The entity's store tracking number holds the express number.
			model.setMatterStoreTrackingNo(header.getExpressNo());
			if (header.getAttachmentFiles() != null) {
				for (NoticeHeader.Attachment attachment : header.getAttachmentFiles()) {
					// The pictures among the attachments ("~/" server paths), picked as the EC list
					// picks them.
					String file = attachment.getAttachmentFile();
					// Only names containing "jpg" are taken, and each path serves as both the full
					// and the small picture, since an attachment gives only one file.
					if (file != null && file.contains("jpg")) {
						HashMap<String, String> picture = new HashMap<String, String>();
						picture.put("PictureUrl", file);
						picture.put("SmallPictureUrl", file);
						model.getCasePicture().add(picture);
					}
				}
			}
			((BaseAdapter) ((ListView) findViewById(R.id.lv_detaillist)).getAdapter()).notifyDataSetChanged();
		}
	}

	private CaseDetailEntity model() {
		return (CaseDetailEntity) ((ListView) findViewById(R.id.lv_detaillist)).getAdapter().getItem(0);
	}

	/**
	 * Picks one EC case title instead of opening CaseTypeActivity.
	 */
	@Override
	public void jumpToCaseType() {
		// With no options there is no dialog, and the tap does nothing.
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

	/** The menu button sends the case at once: EC cases keep no drafts. */
	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.top_title_right_bg_btn) {
			uploadaction();
		} else {
			super.onClick(v);
		}
	}

	/** Sends the case title, the express number and the photos as androidupload.xml. */
	@Override
	protected void uploadaction() {
		// The express number is read from the first row's EditText through its view holder, so
		// that row must be laid out when the button is tapped.
		DetailAdapter.ViewHolderCase holder = (DetailAdapter.ViewHolderCase) ((ListView) findViewById(R.id.lv_detaillist)).getChildAt(0).getTag();
		CaseDetailEntity model = model();
		String express = holder.et_express.getText().toString().trim();
		// The checks run in order: title, express number, photos. The first one that fails shows
		// its message and nothing is sent.
		if (model.getCaseTitle().equals("")) {
			PageUtil.inform(this, getString(R.string.ec_case_title));
			return;
		}
		if (express.equals("")) {
			PageUtil.inform(this, getString(R.string.defect_express_missing));
			return;
		}
		if (model.getCasePicture().size() == 0) {
			PageUtil.inform(this, "请至少拍摄一张图片!");
			return;
		}
		// No store contact fields here: the upload keeps none for the next case.
		StorePhone = AreaCode = StoreMail = StoreManagePhone = "";
		String useraccount = AdidasApp.getInstance().getUserAccount();
		StringBuffer sb = new StringBuffer("<root>\r\n");
		sb.append("<UserId>" + escapeXml(useraccount) + "</UserId>\r\n");
		sb.append("<CaseDate>" + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()) + "</CaseDate>\r\n");
		// The user account is sent as both the user id and the store code.
		sb.append("<StoreCode>" + escapeXml(useraccount) + "</StoreCode>\r\n");
		sb.append("<CaseNumber>" + escapeXml(model.getCaseNumber()) + "</CaseNumber>\r\n");
		sb.append("<CaseTitle>" + escapeXml(model.getCaseTitle()) + "</CaseTitle>\r\n");
		sb.append("<ExpressNo>" + escapeXml(express) + "</ExpressNo>\r\n");
		sb.append("<articlephotos>\r\n");
		// At most three photos are listed even when the case holds more; isshow carries each one's
		// index, 0 to 2.
		for (int i = 0; i < model.getCasePicture().size() && i < 3; i++) {
			// Local photos travel in the zip, so only their file names go into the XML.
			sb.append("<articlephoto>\r\n<Smallpictureurl>" + new java.io.File(model.getCasePicture().get(i).get("SmallPictureUrl")).getName()
					+ "</Smallpictureurl>\r\n<pictureurl>" + new java.io.File(model.getCasePicture().get(i).get("PictureUrl")).getName()
					+ "</pictureurl>\r\n<isshow>" + i + "</isshow>\r\n</articlephoto>\r\n");
		}
		sb.append("</articlephotos>\r\n</root>");
		// The model goes along with the XML because it holds the local photo paths whose files
		// travel in the zip, while the XML only names them.
		uploadxml(sb.toString(), model);
	}
}
