/*
 * Shows a scrollable list of messages and opens a detail screen for the tapped one. initView sets
 * the title and builds the adapter over an empty list, and initData asks the presenter for
 * messages. getMsg appends whatever arrives and refreshes the list. Each row picks its icon from
 * the message type and shows the title, content and creation date. Tapping a row passes that
 * Message as a serializable extra under the key "msg" to MessageDetaileActivity. Of the
 * ShopContract.View callbacks, only getMsg does anything on this screen.
 */
package com.application.powercar.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.application.powercar.R;
import com.application.powercar.commonp.MyRecyclerViewAdapter;
import com.application.powercar.contract.ShopContract;
import com.application.powercar.mvp.MvpActivity;
import com.application.powercar.mvp.MvpInject;
import com.application.powercar.presenter.ShopPresenter;
import com.bumptech.glide.Glide;
import com.hjq.base.BaseRecyclerViewAdapter;
import com.briravan.network.bean.BaseResult;
import com.briravan.network.bean.EvaluationDetails;
import com.briravan.network.bean.Index;
import com.briravan.network.bean.Message;
import com.briravan.network.bean.ProductList;
import com.briravan.network.bean.ShopCategory;
import com.briravan.network.bean.ShopDetails;
import com.briravan.network.bean.ShopList;
import com.briravan.network.bean.TradeTwoArr;
import com.vondear.rxtool.RxImageTool;

import java.util.ArrayList;
import java.util.List;

public class MessageActivity extends MvpActivity implements ShopContract.View {

    @MvpInject
    ShopPresenter presenter;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_car_management)
    TextView tvCarManagement;
    @BindView(R.id.iv_set)
    ImageView ivSet;
    @BindView(R.id.iv_clearn)
    ImageView ivClearn;
    @BindView(R.id.iv_iamge)
    ImageView ivIamge;
    @BindView(R.id.rv_message)
    RecyclerView rvMessage;
    /**
     * Backs both the rows and the item-click lookup. It is created in setupRecyclerView, so it
     * stays null until initView has run.
     */
    List<Message> messages;
    MyRecyclerViewAdapter<Message> adapter;

    @Override
    protected void initView() {
        tvTitle.setText("消息");
        setupRecyclerView();
    }

    @Override
    protected void initData() {
        // Only getMsg adds rows, so the list stays empty until messages are delivered through that
        // callback.
        presenter.loadMessages();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message;
    }


    private void setupRecyclerView() {
        messages = new ArrayList<>();
        // A grid with a span count of one lays the rows out as a single vertical column.
        rvMessage.setLayoutManager(new GridLayoutManager(this, 1));
        adapter = new MyRecyclerViewAdapter<Message>(MessageActivity.this) {
            @NonNull
            @Override
            public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.message_item, null, false);
                return new ViewHolder(itemView) {
                    ImageView ivIcon;
                    TextView tvTitle;
                    TextView tvContent;
                    TextView tvDate;

                    @Override
                    public void onBindView(int position) {
                        ivIcon = itemView.findViewById(R.id.iv_tx);
                        tvTitle = itemView.findViewById(R.id.tv_title);
                        tvContent = itemView.findViewById(R.id.tv_content);
                        tvDate = itemView.findViewById(R.id.tv_date);
                        // Type 1 gets message_icon_tx, and any other type, such as 0 or 2, gets
                        // message_icon. In both cases the image is resized to
                        // RxImageTool.b(100.0F) in width and height.
                        Glide.with(itemView.getContext()).load(getData().get(position).getType() == 1 ? R.drawable.message_icon_tx : R.drawable.message_icon)
                                .override(RxImageTool.b(100.0F), RxImageTool.b(100.0F))
                                .into(ivIcon);
                        tvTitle.setText(getData().get(position).getTitle());
                        tvContent.setText(getData().get(position).getContent());
                        tvDate.setText(getData().get(position).getCreated_at());
                    }
                };
            }
        };
        // The adapter gets the list while it is still empty. getMsg later fills messages and calls
        // notifyDataSetChanged.
        adapter.setData(messages);
        adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
                Intent intent = new Intent(getActivity(), MessageDetaileActivity.class);
                // The key "msg" must match the one MessageDetaileActivity reads, and it reads the
                // value back with getSerializableExtra. The position indexes messages directly,
                // the list that was passed to setData.
                intent.putExtra("msg", messages.get(position));
                startActivity(intent);
            }
        });
        rvMessage.setAdapter(adapter);

    }

    /**
     * MessageActivity_ViewBinding attaches the listeners for these three ids. Back closes the
     * screen, and the other two only show a fixed toast.
     */
    @OnClick({R.id.iv_back, R.id.iv_set, R.id.iv_clearn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_set:
                toast("开发中");
                break;
            case R.id.iv_clearn:
                toast("开发中");
                break;
        }
    }

    @Override
    public boolean isStatusBarEnabled() {
        // Returns the opposite of whatever the base class reports for status-bar handling.
        return !super.isStatusBarEnabled();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and attaches the click listeners through
        // MessageActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    /**
     * These ShopContract.View callbacks are left empty here, because this screen reacts only to
     * getMsg.
     */
    @Override
    public void getTradeTwoArr(List<TradeTwoArr> data) {

    }

    @Override
    public void getAd(List<Index.AdsBean> ads) {

    }

    @Override
    public void getCategory(List<ShopCategory> data) {

    }


    @Override
    public void getMsg(List<Message> data) {
        // Each call appends, so a repeated delivery adds its entries after the existing ones
        // instead of replacing them. A null data makes addAll throw.
        messages.addAll(data);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getShopList(BaseResult<List<ShopList.DataBean>> data, boolean isMore) {

    }

    @Override
    public void getShopDetails(BaseResult<ShopDetails.DataBean> data, boolean isMore) {

    }

    @Override
    public void getProductList(BaseResult<ProductList.DataBeanX> data) {

    }

    @Override
    public void getEvaluationDetails(BaseResult<EvaluationDetails.DataBean> data) {

    }
}
