// Stand-in for SuspensionIndexBar (com.mcxtzhang.indexlib): a vertical strip of index letters beside a
// list. Touching a letter shows it in the hint view and scrolls the list to the first entry with that
// tag. Its data helper sorts entries by the pinyin of their text (Android's ICU Han-Latin
// transliteration) and gives each its index letter.
package com.mcxtzhang.indexlib.IndexBar.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.icu.text.Transliterator;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Unlike the library, which converts text with the TinyPinyin converter, this stub uses Android's
 * ICU Han-Latin transliterator, available only from API 24.
 */
public class IndexBar extends View {

    /** Sorts index entries and gives them their index letters. */
    public static final class DataHelper {

        private static Transliterator toLatin;

        /** Sorts the entries by pinyin, the "#" ones last, and sets each one's index tag. */
        public <T extends BaseIndexPinyinBean> void c(List<T> beans) {
            final Map<T, String> keys = new IdentityHashMap<>();
            for (T bean : beans) {
                String key = pinyin(bean.c());
                keys.put(bean, key);
                bean.setBaseIndexTag(tagOf(key));
            }
            Collections.sort(beans, (x, y) -> {
                boolean xOther = "#".equals(x.getBaseIndexTag());
                boolean yOther = "#".equals(y.getBaseIndexTag());
                if (xOther != yOther) return xOther ? 1 : -1;
                return keys.get(x).compareTo(keys.get(y));
            });
        }

        static String pinyin(String text) {
            if (text == null) return "";
            if (toLatin == null) toLatin = Transliterator.getInstance("Han-Latin; Latin-ASCII");
            return toLatin.transliterate(text).trim().toUpperCase(Locale.ROOT);
        }

        static String tagOf(String pinyin) {
            char first = pinyin.isEmpty() ? '#' : pinyin.charAt(0);
            return first >= 'A' && first <= 'Z' ? String.valueOf(first) : "#";
        }
    }

    private static final String LETTERS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ#";

    private final DataHelper dataHelper = new DataHelper();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<String> indexes = new ArrayList<>();
    private List<? extends BaseIndexPinyinBean> sourceDatas;
    private TextView pressedShowTextView;
    private boolean needRealIndex;
    private LinearLayoutManager layoutManager;
    private int headerViewCount;

    public IndexBar(Context context) {
        this(context, null);
    }

    public IndexBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.GRAY);
        paint.setTextAlign(Paint.Align.CENTER);
        updateIndexes();
    }

    public DataHelper getDataHelper() {
        return dataHelper;
    }

    public IndexBar setmPressedShowTextView(TextView textView) {
        pressedShowTextView = textView;
        return this;
    }

    /** Whether the bar shows only the tags the entries have, instead of A to Z and #. */
    public IndexBar setNeedRealIndex(boolean needRealIndex) {
        this.needRealIndex = needRealIndex;
        updateIndexes();
        return this;
    }

    public IndexBar setmLayoutManager(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        return this;
    }

    /** The number of list rows above the first entry that have no entry. */
    public IndexBar setHeaderViewCount(int headerViewCount) {
        this.headerViewCount = headerViewCount;
        return this;
    }

    /**
     * The library sorts the entries here unless told they are already sorted; this stub never
     * sorts them. It fills in only the tags that are still null and keeps any tag already set.
     */
    public IndexBar setmSourceDatas(List<? extends BaseIndexPinyinBean> sourceDatas) {
        this.sourceDatas = sourceDatas;
        for (BaseIndexPinyinBean bean : sourceDatas) {
            if (bean.getBaseIndexTag() == null) {
                bean.setBaseIndexTag(DataHelper.tagOf(DataHelper.pinyin(bean.c())));
            }
        }
        updateIndexes();
        return this;
    }

    private void updateIndexes() {
        indexes.clear();
        if (needRealIndex && sourceDatas != null) {
            for (BaseIndexPinyinBean bean : sourceDatas) {
                if (!indexes.contains(bean.getBaseIndexTag())) indexes.add(bean.getBaseIndexTag());
            }
        } else {
            for (char c : LETTERS.toCharArray()) indexes.add(String.valueOf(c));
        }
        requestLayout();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (indexes.isEmpty()) return;
        float cell = (float) getHeight() / indexes.size();
        float maxSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics());
        paint.setTextSize(Math.min(cell * 0.8f, maxSize));
        for (int i = 0; i < indexes.size(); i++) {
            canvas.drawText(indexes.get(i), getWidth() / 2f, cell * i + cell / 2 - (paint.ascent() + paint.descent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (indexes.isEmpty()) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                int i = (int) (event.getY() / getHeight() * indexes.size());
                String tag = indexes.get(Math.max(0, Math.min(indexes.size() - 1, i)));
                setBackgroundColor(0x33000000);
                if (pressedShowTextView != null) {
                    pressedShowTextView.setVisibility(VISIBLE);
                    pressedShowTextView.setText(tag);
                }
                scrollTo(tag);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setBackgroundColor(Color.TRANSPARENT);
                if (pressedShowTextView != null) pressedShowTextView.setVisibility(GONE);
                return true;
        }
        return false;
    }

    private void scrollTo(String tag) {
        if (layoutManager == null || sourceDatas == null) return;
        for (int i = 0; i < sourceDatas.size(); i++) {
            if (tag.equals(sourceDatas.get(i).getBaseIndexTag())) {
                layoutManager.scrollToPositionWithOffset(i + headerViewCount, 0);
                return;
            }
        }
    }
}
