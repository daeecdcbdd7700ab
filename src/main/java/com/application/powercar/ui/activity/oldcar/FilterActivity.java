/*
 * Builds a used-car filter screen with four range sliders and four grids of option chips. Each
 * slider listener turns the thumb values into a readable interval in its label. A chip click posts
 * a FilterMsgEvent on RxBus, and initData routes those events to handleFilterMsg. That handler
 * keeps selectedLabels and selectedKeys as parallel lists that feed the condition strip at the
 * top. Removing an entry from the strip drops both entries at that position and refreshes the grid
 * it came from; it finds that grid through recycleTagList and recycleViews, which initRecycleTags
 * keeps aligned by index.
 */
package com.application.powercar.ui.activity.oldcar;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.application.powercar.R;
import com.application.powercar.commonp.MyRecyclerViewAdapter;
import com.application.powercar.mvp.MvpActivity;
import com.application.powercar.widget.FlowLayoutManager;
import com.example.rxbus.RxBus;
import com.example.rxbus.bean.FilterMsgEvent;
import com.hjq.base.BaseRecyclerViewAdapter;
import com.jaygoo.widget.OnRangeChangedListener;
import com.jaygoo.widget.RangeSeekBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@SuppressLint("Registered")
public class FilterActivity extends MvpActivity {
    /**
     * Starting value for the single-value setProgress calls on the mileage and monthly-supply
     * sliders.
     */
    float defaultProgress = 100.0f;
    @BindView(R.id.tv_price_progress)
    TextView tvProgress;
    @BindView(R.id.price_range)
    RangeSeekBar priceRange;
    @BindView(R.id.tv_age_progress)
    TextView tvAgeProgress;
    @BindView(R.id.car_age_range)
    RangeSeekBar carAgeRange;
    @BindView(R.id.mileage_range)
    RangeSeekBar mileageRange;
    @BindView(R.id.tv_mileage_progress)
    TextView tvMileageProgress;
    @BindView(R.id.btn_sure)
    Button btnSure;
    @BindView(R.id.condition_recycle)
    RecyclerView conditionRecycle;
    @BindView(R.id.level_recycle)
    RecyclerView levelRecycle;
    @BindView(R.id.tv_monthly_supply_progress)
    TextView tvMonthlySupplyProgress;
    @BindView(R.id.monthly_supply_range)
    RangeSeekBar monthlySupplyRange;
    @BindView(R.id.displacement_recycle)
    RecyclerView displacementRecycle;
    @BindView(R.id.bsx_recycle)
    RecyclerView bsxRecycle;
    @BindView(R.id.standard_recycle)
    RecyclerView standardRecycle;
    /**
     * Adapter for the condition strip; its data is selectedLabels, so each change to that list is
     * followed by notifyDataSetChanged on this adapter.
     */
    MyRecyclerViewAdapter<String> conditionAdapter;
    /**
     * Parallel to selectedKeys: index i in both lists describes the same chosen chip, and every
     * add or remove touches both at the same index.
     */
    List<String> selectedLabels;
    /**
     * Holds grid tags, one per chosen category; a type-0 event for a tag already present replaces
     * the label instead of adding a second entry.
     */
    List<String> selectedKeys;
    /**
     * Each grid's tag and the category key carried in its events; the order must match
     * recycleViews so that one index maps between them.
     */
    String[] recycleTags = {"levelTag", "displacementTag", "bsxTag", "standardTag"};
    List<String> recycleTagList;
    List<RecyclerView> recycleViews = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.filter_activity_layout;
    }

    @Override
    protected void initView() {
        // Fixed-size list view of recycleTags, used only for indexOf lookups from a key back to
        // its grid.
        recycleTagList = Arrays.asList(this.recycleTags);
        // Replaced with a fresh list so initRecycleTags ends with exactly four grids in tag order.
        recycleViews = new ArrayList<>();
        initRecycleTags();
        // The bounds 0 and 50 are the ones the listener below treats as "no limit" (不限).
        priceRange.setProgress(0, 50);
        priceRange.setOnRangeChangedListener(new OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
                // Thumb values are truncated to whole numbers before they are compared; for
                // example, 12.7 becomes 12.
                int minPrice = (int) priceRange.getLeftSeekBar().A();
                int maxPrice = (int) priceRange.getRightSeekBar().A();
                String displayPriceInterval = null;
                // The four tests are mutually exclusive and cover every min/max pair; for example,
                // 0–30 gives "30万元以下", 10–30 gives "10-30万", 10–50 gives "10万元以上" and 0–50 gives
                // "不限".
                if (minPrice == 0 && maxPrice != 50) {
                    displayPriceInterval = maxPrice + "万元以下";
                }
                if (minPrice != 0 && maxPrice != 50) {
                    displayPriceInterval = minPrice + "-" + maxPrice + "万";
                }
                if (minPrice != 0 && maxPrice == 50) {
                    displayPriceInterval = minPrice + "万元以上";
                }
                if (minPrice == 0 && maxPrice == 50) {
                    displayPriceInterval = "不限";
                }
                tvProgress.setText(displayPriceInterval);
            }

            @Override
            public void a(RangeSeekBar view, boolean isLeft) {

            }

            @Override
            public void b(RangeSeekBar view, boolean isLeft) {

            }
        });
        // Age bounds are 0 and 12, the values the listener tests to pick its wording.
        carAgeRange.setProgress(0, 12);
        carAgeRange.setOnRangeChangedListener(new OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
                int minAge = (int) carAgeRange.getLeftSeekBar().A();
                int maxAge = (int) carAgeRange.getRightSeekBar().A();
                String displayCarAgeInterval = null;
                // Same scheme as price; for example, 3–12 gives "3年以上" and 0–5 gives "5年以内".
                if (minAge == 0 && maxAge != 12) {
                    displayCarAgeInterval = maxAge + "年以内";
                }
                if (minAge != 0 && maxAge != 12) {
                    displayCarAgeInterval = minAge + "-" + maxAge + "年";
                }
                if (minAge != 0 && maxAge == 12) {
                    displayCarAgeInterval = minAge + "年以上";
                }
                if (minAge == 0 && maxAge == 12) {
                    displayCarAgeInterval = "不限";
                }
                tvAgeProgress.setText(displayCarAgeInterval);
            }

            @Override
            public void a(RangeSeekBar view, boolean isLeft) {

            }

            @Override
            public void b(RangeSeekBar view, boolean isLeft) {
                // snap both thumbs to whole years
                int minAge = (int) carAgeRange.getLeftSeekBar().A();
                int maxAge = (int) carAgeRange.getRightSeekBar().A();
                carAgeRange.setProgress(minAge, maxAge);
            }
        });
        // Single-thumb slider: only the left thumb's value is read back in the listener below.
        mileageRange.setProgress(defaultProgress);
        mileageRange.setOnRangeChangedListener(new OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {


            }

            @Override
            public void a(RangeSeekBar view, boolean isLeft) {

            }

            @Override
            public void b(RangeSeekBar view, boolean isLeft) {
                // The left thumb's truncated value indexes the slider's own tick-mark labels; a
                // value past the end is clamped to the last label, so with 3 labels an index of 5
                // shows textArry[2].
                CharSequence[] textArry = mileageRange.getTickMarkTextArray();
                int index = (int) mileageRange.getLeftSeekBar().A();
                CharSequence displayText = index < textArry.length ? textArry[index] : textArry[textArry.length - 1];
                tvMileageProgress.setText(displayText);
            }
        });
        monthlySupplyRange.setProgress(defaultProgress);
        monthlySupplyRange.setOnRangeChangedListener(new OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {

            }

            @Override
            public void a(RangeSeekBar view, boolean isLeft) {

            }

            @Override
            public void b(RangeSeekBar view, boolean isLeft) {
                // Same lookup as the mileage slider, applied to its own tick-mark labels and label
                // view.
                CharSequence[] textArry = monthlySupplyRange.getTickMarkTextArray();
                int index = (int) monthlySupplyRange.getLeftSeekBar().A();
                CharSequence displayText = index < textArry.length ? textArry[index] : textArry[textArry.length - 1];
                tvMonthlySupplyProgress.setText(displayText);
            }
        });
        // Grid tags are already set by initRecycleTags, so each adapter's click listener can read
        // recyclerView.getTag() as its category.
        setupRecycle(levelRecycle, this, getResources().getStringArray(R.array.levelArray));
        setupRecycle(displacementRecycle, this, getResources().getStringArray(R.array.displacementArray));
        setupRecycle(bsxRecycle, this, getResources().getStringArray(R.array.bsxArray));
        setupRecycle(standardRecycle, this, getResources().getStringArray(R.array.standardArray));
        // Created here, before setupConditionAdapter hands selectedLabels to the strip adapter and
        // before any bus event can reach handleFilterMsg.
        selectedLabels = new ArrayList<>();
        selectedKeys = new ArrayList<>();
        conditionRecycle.setLayoutManager(new FlowLayoutManager(this, true));
        setupConditionAdapter();
    }


    @SuppressLint("CheckResult")
    @Override
    protected void initData() {
        // Every chip click posted in setupRecycle arrives here and is passed to handleFilterMsg.
        RxBus.getInstance().toObservable(this, FilterMsgEvent.class, Lifecycle.Event.ON_ANY).subscribe(this::handleFilterMsg);

    }

    // type 0 selects a label for its category (replacing the previous one), any other type deselects it
    private void handleFilterMsg(FilterMsgEvent message) throws Exception {
        if (message.getType() == 0) {
            // New category: append to both lists. Known category: keys stay as they are and the
            // label at that key's index is swapped; for example, with keys [levelTag, bsxTag], a
            // new bsxTag label replaces selectedLabels[1].
            if (selectedKeys.indexOf(message.getTag()) == -1) {
                selectedLabels.add(message.getText());
                selectedKeys.add(message.getTag());
                conditionAdapter.notifyDataSetChanged();
            } else {
                selectedLabels.remove(selectedKeys.indexOf(message.getTag()));
                toast(selectedKeys.indexOf(message.getTag()) + ">>>>>>>>" + selectedLabels.size());
                selectedLabels.add(selectedKeys.indexOf(message.getTag()), message.getText());
                conditionAdapter.notifyDataSetChanged();
            }
        } else {
            // The label is removed by the key's index before the key itself is removed; the other
            // order would look up an index that no longer exists.
            selectedLabels.remove(selectedKeys.indexOf(message.getTag()));
            selectedKeys.remove(message.getTag());
            toast(selectedKeys.indexOf(message.getTag()) + ">>>>>>>>" + selectedLabels.size());
            conditionAdapter.notifyDataSetChanged();
        }
    }

    @OnClick(R.id.iv_back)
    void back() {
        finish();
    }

    /**
     * Adds the grids in the same order as recycleTags, so recycleTagList.indexOf(tag) returns that
     * grid's position in recycleViews.
     */
    private void initRecycleTags() {
        recycleViews.add(levelRecycle);
        recycleViews.add(displacementRecycle);
        recycleViews.add(bsxRecycle);
        recycleViews.add(standardRecycle);
        levelRecycle.setTag(this.recycleTags[0]);
        displacementRecycle.setTag(this.recycleTags[1]);
        bsxRecycle.setTag(this.recycleTags[2]);
        standardRecycle.setTag(this.recycleTags[3]);
    }

    private void setupRecycle(RecyclerView recyclerView, Context context, String[] data) {
        // Four chips per row.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        recyclerView.setFocusable(false);
        // Each grid gets its own adapter and its own click listener, so selection state is kept
        // per category.
        MyRecyclerViewAdapter<String> levelAdapter = new MyRecyclerViewAdapter<String>(context) {
            @NonNull
            @Override
            public MyRecyclerViewAdapter<String>.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View levelItemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.level_item, parent, false);
                return new ViewHolder(levelItemView) {
                    TextView levelText;

                    @Override
                    public void onBindView(int position) {
                        // Every bind resets the chip to gray, black and tag false; this is how
                        // notifyDataSetChanged from the condition strip clears a highlight.
                        levelText = itemView.findViewById(R.id.tv_level);
                        levelText.setTag(false);
                        levelText.setBackgroundResource(R.drawable.text_border_gray);
                        levelText.setTextColor(itemView.getContext().getResources().getColor(R.color.black));
                        levelText .setText(getData().get(position));
                    }
                };
            }
        };
        // keys and views hold at most one entry each: the chip currently highlighted in this grid.
        levelAdapter.setOnChildClickListener(R.id.tv_level, new BaseRecyclerViewAdapter.OnChildClickListener() {
            List<String> keys = new ArrayList<>();
            List<View> views = new ArrayList<>();

            @Override
            public void onChildClick(RecyclerView recyclerView, View itemView, int position) {
                TextView textView = (TextView) itemView;
                // The Boolean tag set in onBindView marks whether the chip is highlighted.
                if ((boolean) itemView.getTag() == false) {
                    // Un-highlights the previous chip in this grid without posting an event; the
                    // type-0 event for the new chip replaces its label in handleFilterMsg.
                    if (keys.size() != 0) {
                        TextView historyView = (TextView) views.get(0);
                        historyView.setBackgroundResource(R.drawable.text_border_gray);
                        historyView.setTextColor(recyclerView.getContext().getResources().getColor(R.color.black));
                        historyView.setTag(false);
                        keys.clear();
                        views.clear();
                    }
                    textView.setBackgroundResource(R.drawable.text_border_blue);
                    textView.setTextColor(recyclerView.getContext().getResources().getColor(R.color.blueFF98D2FF));
                    textView.setTag(true);
                    // The event carries the chip text, the grid's category tag and type 0
                    // (select).
                    RxBus.getInstance().post(new FilterMsgEvent(textView.getText().toString(), (String) recyclerView.getTag(), 0));
                    keys.add(String.valueOf(position));
                    views.add(itemView);
                } else {
                    textView.setBackgroundResource(R.drawable.text_border_gray);
                    textView.setTextColor(recyclerView.getContext().getResources().getColor(R.color.black));
                    textView.setTag(false);
                    // Type 1 tells handleFilterMsg to drop this category from the strip.
                    RxBus.getInstance().post(new FilterMsgEvent(textView.getText().toString(), (String) recyclerView.getTag(), 1));
                    keys.clear();
                    views.clear();
                }

            }
        });
        // Chip texts come from the string-array resource passed in by initView.
        levelAdapter.setData(Arrays.asList(data));
        recyclerView.setAdapter(levelAdapter);

    }

    private void setupConditionAdapter() {
        conditionAdapter = new MyRecyclerViewAdapter<String>(this) {
            @NonNull
            @Override
            public MyRecyclerViewAdapter<String>.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View labelItemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.label_item, parent, false);
                return new ViewHolder(labelItemView) {
                    TextView textView;

                    @Override
                    public void onBindView(int position) {
                        textView = itemView.findViewById(R.id.tv_text);
                        textView.setText(getData().get(position));
                    }
                };
            }
        };
        // Fires when the image inside a strip item is clicked, removing that condition.
        conditionAdapter.setOnChildClickListener(R.id.iv_iamge, new BaseRecyclerViewAdapter.OnChildClickListener() {

            @Override
            public void onChildClick(RecyclerView recyclerView, View itemView, int position) {
                // Maps the removed entry's key to its grid and rebinds that grid, which resets its
                // chips to unselected through onBindView.
                recycleViews.get(recycleTagList.indexOf(selectedKeys.get(position))).getAdapter().notifyDataSetChanged();
                // Removing the same position from both lists keeps them aligned.
                selectedLabels.remove(position);
                selectedKeys.remove(position);
                conditionAdapter.notifyDataSetChanged();
            }
        });
        conditionAdapter.setData(selectedLabels);
        conditionRecycle.setAdapter(conditionAdapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires the @OnClick method through
        // FilterActivity_ViewBinding.
        ButterKnife.bind(this);
    }
}
