// Stand-in for RxFeature's com.vondear.rxfeature.activity.ActivityScanerCode, the code scanner
// screen. There is no camera here: the screen holds a text field for the text a camera would read,
// and its confirm button hands that text back as the result under "code" (RESULT_OK).
package com.vondear.rxfeature.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

public class ActivityScanerCode extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        final EditText codeView = new EditText(this);
        Button confirmView = new Button(this);
        confirmView.setText(android.R.string.ok);
        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_OK, new Intent().putExtra("code", codeView.getText().toString()));
                finish();
            }
        });
        root.addView(codeView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        root.addView(confirmView);
        setContentView(root);
    }
}
