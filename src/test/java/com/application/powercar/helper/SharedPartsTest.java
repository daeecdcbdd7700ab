package com.application.powercar.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.application.powercar.AppTest;
import com.application.powercar.R;
import com.application.powercar.ui.activity.search.SearchActivity;
import com.application.powercar.ui.activity.setting.PasswordResetActivity;
import com.vondear.rxtool.RxSPTool;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Rules of the shared UI parts, through the screens that use them. */
public class SharedPartsTest extends AppTest {

    @Test
    public void passwordResetCommitIsEnabledOnlyWhileBothPasswordsMatchAndAreLongEnough() {
        PasswordResetActivity screen = Robolectric.buildActivity(PasswordResetActivity.class).setup().get();
        EditText first = screen.findViewById(R.id.et_password_reset_password1);
        EditText second = screen.findViewById(R.id.et_password_reset_password2);
        View commit = screen.findViewById(R.id.btn_password_reset_commit);
        assertFalse(commit.isEnabled());
        first.setText("abc12");
        second.setText("abc12");
        assertFalse(commit.isEnabled());
        first.setText("abc123");
        second.setText("abc124");
        assertFalse(commit.isEnabled());
        second.setText("abc123");
        assertTrue(commit.isEnabled());
    }

    @Test
    public void searchHistoryWrapsIntoRowsLeftToRight() {
        RxSPTool.b(RuntimeEnvironment.getApplication(), "shop",
                "[\"car wash\",\"tyres\",\"service plan\",\"engine oil\",\"brake pads\",\"wipers\",\"air filter\",\"floor mats\"]");
        SearchActivity screen = Robolectric.buildActivity(SearchActivity.class).setup().visible().get();
        idle();
        RecyclerView history = screen.findViewById(R.id.rl_history);
        history.measure(View.MeasureSpec.makeMeasureSpec(80, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST));
        history.layout(0, 0, 80, history.getMeasuredHeight());
        assertEquals(8, history.getChildCount());
        int rows = 1;
        for (int i = 1; i < history.getChildCount(); i++) {
            View previous = history.getChildAt(i - 1);
            View item = history.getChildAt(i);
            assertTrue(item.getRight() <= 80);
            if (item.getTop() == previous.getTop()) {
                assertEquals(previous.getRight(), item.getLeft());
            } else {
                assertTrue(item.getTop() >= previous.getBottom());
                assertEquals(0, item.getLeft());
                rows++;
            }
        }
        assertTrue(rows > 1);
    }
}
