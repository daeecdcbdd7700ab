/*
 * Shows one lottery's winners to the shop and lets it mark each prize as shipped. initView reads
 * the lottery passed in the intent under "lottery" and fills the header with its title, winner
 * count and first image. It then sets up a list whose rows show each winner's contact name, phone
 * and address plus a handled status. initData asks the presenter for that lottery's winner log,
 * and shopDrawLog loads the answer into the winners list; doDraw requests the log again. Tapping a
 * row's check button opens a confirm dialog that, on confirm, shows loading and asks the presenter
 * to confirm shipment for that winner's record.
 */
package com.application.powercar.ui.activity.mall.lottery;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.application.powercar.R;
import com.application.powercar.commonp.MyRecyclerViewAdapter;
import com.application.powercar.contract.LotteryContract;
import com.application.powercar.mvp.MvpActivity;
import com.application.powercar.mvp.MvpInject;
import com.application.powercar.presenter.LotteryPresenter;
import com.application.powercar.ui.dialog.MessageDialog;
import com.bumptech.glide.Glide;
import com.hjq.base.BaseDialog;
import com.hjq.base.BaseRecyclerViewAdapter;
import com.briravan.network.bean.Address;
import com.briravan.network.bean.BaseResult;
import com.briravan.network.bean.LotteryDetail;
import com.briravan.network.bean.LotteryList;
import com.briravan.network.bean.ShopDraw;
import com.briravan.network.bean.ShopLotteryList;
import com.briravan.network.bean.UploadImage;
import com.briravan.network.bean.UserDraw;

import java.util.ArrayList;
import java.util.List;

/**
 * 中奖者列表
 */
public class ListOfWinnersActivity extends MvpActivity implements LotteryContract.View {
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.rl_winner)
    RecyclerView rlWinner;
    @MvpInject
    LotteryPresenter presenter;

    /**
     * Rows are bound by position, and the child-click handler reads winners by position too, so
     * both depend on the same order.
     */
    private MyRecyclerViewAdapter<ShopDraw> winnerAdapter;
    private List<ShopDraw> winners=new ArrayList<>();
    /**
     * Set in initView from the intent. initData skips loading when it is null.
     */
    private ShopLotteryList.DataBean   lotteryData=null;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_list_of_winners;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        lotteryData = (ShopLotteryList.DataBean) getIntent().getSerializableExtra("lottery");
        // Without the extra the header stays empty. With it, the first image of the lottery is
        // loaded as the cover picture, or the error drawable when it has none.
        if (lotteryData!=null){
            tvContent.setText(lotteryData.getTitle());
            // The winner count is turned into text before being inserted into the peison_num
            // format string, so a count of 5 is passed as "5".
            tvNum.setText(String.format(getString(R.string.peison_num), String.valueOf(lotteryData.getWin_num())));
            //商品图片
            Glide.with(this)
                    .load(lotteryData.getImg().isEmpty() ? null : "http://briravan.example/"+lotteryData.getImg().get(0))
                    .error(R.drawable.zw_icon_da)
                    .into(ivImg);
        }
        rlWinner.setLayoutManager(new LinearLayoutManager(this, OrientationHelper.VERTICAL, false));
        winnerAdapter = new MyRecyclerViewAdapter<ShopDraw>(getContext())  {

            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new MyRecyclerViewAdapter<ShopDraw>.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.rl_winner_item, parent, false)) {
                    // The check button's look as inflated, put back for rows that are not handled.
                    private final TextView checkButton = itemView.findViewById(R.id.tv_check_order);
                    private final CharSequence checkText = checkButton.getText();
                    private final ColorStateList checkColors = checkButton.getTextColors();
                    private final Drawable checkBackground = checkButton.getBackground();
                    @Override
                    public void onBindView(int position) {
                        ShopDraw         shopDraw = (ShopDraw) getData().get(position);
                        TextView tvWinnerName = itemView.findViewById(R.id.tv_winner_name);
                        TextView tvWinnerPhone = itemView.findViewById(R.id.tv_phone);
                        TextView tvWinnerAdd = itemView.findViewById(R.id.tv_winner_dz);
                        TextView tvOrderStates = itemView.findViewById(R.id.tv_order_status);
                        TextView tvCheckOrder = itemView.findViewById(R.id.tv_check_order);
                        tvWinnerName.setText(String.format(getString(R.string.winner_name), shopDraw.getContact_name()));
                        tvWinnerPhone.setText(String.format(getString(R.string.winner_phone), shopDraw.getContact_phone()));
                        tvWinnerAdd.setText(String.format(getString(R.string.winner_dz), shopDraw.getAddress_info()));
                        // Status 1 marks a handled record: both labels say handled, and the button
                        // is greyed out and made unclickable. Any other value, including 0 or an
                        // unknown code, counts as unhandled and restores the button's inflated
                        // look. This matters because a holder that last showed a handled row may
                        // be reused for an unhandled one.
                        if (shopDraw.getStatus()==1){
                            tvOrderStates.setText("已处理");
                            tvCheckOrder.setClickable(false);
                            tvCheckOrder.setTextColor(getResources().getColor(R.color.black07));
                            tvCheckOrder.setBackgroundResource(R.drawable.shop_label_gray);
                            tvCheckOrder.setText("已处理");
                        }else {
                            tvOrderStates.setText("未处理");
                            tvCheckOrder.setClickable(true);
                            tvCheckOrder.setTextColor(checkColors);
                            tvCheckOrder.setBackground(checkBackground);
                            tvCheckOrder.setText(checkText);
                        }
                    }
                };
            }
        };
        // Gives the adapter the winners list, which stays empty until shopDrawLog fills it.
        winnerAdapter.setData(winners);
        // The listener is tied to the tv_check_order child of each row, and position is used
        // directly as an index into winners.
        winnerAdapter.setOnChildClickListener(R.id.tv_check_order, new BaseRecyclerViewAdapter.OnChildClickListener() {
            @Override
            public void onChildClick(RecyclerView recyclerView, View childView, int position) {
                final MessageDialog.Builder builder = new MessageDialog.Builder(getActivity());
                builder.setTitle("温馨提示")
                        .setMessage("确认商品已发货？")
                        .setConfirm(getString(R.string.common_confirm))
                        .setCancel(getString(R.string.common_cancel))
                        .setListener(new MessageDialog.OnListener() {
                            // On confirm, the loading state is shown and the id of the record at
                            // the tapped position is sent. Cancelling does nothing here.
                            @Override
                            public void onConfirm(BaseDialog dialog) {
                                showLoading();
                                presenter.confirmShipment(winners.get(position).getId());
                            }

                            @Override
                            public void onCancel(BaseDialog dialog) {

                            }
                        }).show();
            }
        });
        rlWinner.setAdapter(winnerAdapter);
    }

    @Override
    protected void initData() {
        // Without a lottery there is no id to query, so the list stays empty.
        if (lotteryData != null) {
            presenter.getShopDrawLog(lotteryData.getId());
        }
    }

    /**
     * Empty bodies here and below mean this screen ignores those contract results.
     */
    @Override
    public void getDrawJoin(int draw_id) {

    }

    @Override
    public void getDrawInfo(LotteryDetail lotteryDetail) {

    }

    @Override
    public void drawAdd(BaseResult add) {

    }

    @Override
    public void doDraw(BaseResult doDraw) {
        // Reloads the winner log for the same lottery whenever this result arrives.
        presenter.getShopDrawLog(lotteryData.getId());
    }

    @Override
    public void getDrawList(BaseResult<LotteryList> drawList, boolean refresh) {

    }

    @Override
    public void getDrawListForShop(ShopLotteryList drawList, boolean refresh) {

    }

    @Override
    public void shopDrawLog(List<ShopDraw> drawList) {
        // Replaces the contents instead of appending, so a reload that returns 3 records when 3
        // are already held leaves 3 entries, not 6.
        winners.clear();
        winners.addAll(drawList);
        winnerAdapter.notifyDataSetChanged();
    }

    @Override
    public void getAddressList(List<Address> addresses) {

    }

    @Override
    public void getUsersDrawLog(List<UserDraw> drawList, boolean roll) {

    }

    @Override
    public void getUploadImg(UploadImage uploadImage) {

    }
}
