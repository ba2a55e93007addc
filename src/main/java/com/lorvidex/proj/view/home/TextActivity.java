/*
 * Shows the text passed in the "content" extra in an editable field and returns the edited text to
 * the caller. Confirming sets result code 2 with the original "position" extra and the text under
 * "info". Cancelling finishes without calling setResult, so the caller receives the default
 * canceled result.
 */
package com.lorvidex.proj.view.home;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;

import com.lorvidex.comm.AdidasApp;
import com.lorvidex.main.R;

public class TextActivity extends Activity {

    EditText info;
    Button exitBtn0;
    Button exitBtn1;
    int position;
    String contentString;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Configuration config = new Configuration();
        config.locale = AdidasApp.getInstance().getLanguage();
        // Applies the app's language before setContentView so that the layout's strings resolve in
        // that language.
        getBaseContext().getResources().updateConfiguration(config,
                getBaseContext().getResources().getDisplayMetrics());
        setContentView(R.layout.activity_text);
        info = (EditText) findViewById(R.id.info);
        exitBtn0 = (Button) findViewById(R.id.exitBtn0);
        exitBtn1 = (Button) findViewById(R.id.exitBtn1);
        // A missing extra gives position 0, which is passed back unchanged so the caller can tell
        // which entry was edited.
        position = getIntent().getIntExtra("position", 0);
        contentString = getIntent().getStringExtra("content");
        info.setText(contentString);
        exitBtn0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent data = new Intent();
                data.putExtra("position", position);
                data.putExtra("info", ((EditText) findViewById(R.id.info))
                        .getText().toString());
                // Callers must test for result code 2, not RESULT_OK, to pick up the edited text.
                setResult(2, data);
                finish();
                // The transition is overridden after finish so that the dialog closes with
                // dialog_exit and has no enter animation.
                overridePendingTransition(0, R.anim.dialog_exit);
            }
        });
        exitBtn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(0, R.anim.dialog_exit);
            }
        });
    }
}
