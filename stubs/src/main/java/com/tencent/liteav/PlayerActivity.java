// Stand-in for the player screen of the live module, which plays a live room's stream or a replay's
// video with Tencent's LiteAV player (a native engine fed by the vendor's streaming service, neither
// to be had here): it plays no video, but shows what it was handed, each extra as "key: value", a
// live room or a replay with its data.
package com.tencent.liteav;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.google.gson.Gson;

public class PlayerActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StringBuilder text = new StringBuilder();
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            for (String key : extras.keySet()) {
                Object value = extras.get(key);
                text.append(key).append(": ")
                        .append(value instanceof String || value instanceof Number ? value : new Gson().toJson(value))
                        .append('\n');
            }
        }
        TextView view = new TextView(this);
        view.setText(text);
        setContentView(view);
    }
}
