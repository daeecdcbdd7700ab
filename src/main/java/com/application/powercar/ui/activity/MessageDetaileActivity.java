/*
 * Detail screen that shows the title and content of the Message that MessageActivity puts in the
 * launching intent under the key "msg". initView reads that extra and leaves both text views
 * untouched when it is absent.
 */
package com.application.powercar.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.application.powercar.R;
import com.application.powercar.mvp.MvpActivity;
import com.briravan.network.bean.Message;

public class MessageDetaileActivity extends MvpActivity {

    @BindView(R.id.tv_msg_title)
    TextView tvMsgTitle;
    @BindView(R.id.tv_msg_content)
    TextView tvMsgContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initView() {
        // getSerializableExtra returns null when the key is missing, and the check below covers
        // that case.
        Message m = (Message) getIntent().getSerializableExtra("msg");
        if (m != null) {
            tvMsgTitle.setText(m.getTitle());
            tvMsgContent.setText(m.getContent());
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message_detaile;
    }


}
