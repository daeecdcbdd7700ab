/*
 * Drives the personal-center screen. It builds the order, service-order, shop and membership rows
 * from fixed icons and titles, tags each cell with its index, and routes clicks through one
 * listener per row. When a token is saved, it asks the presenter for user info, and getUserInfo
 * then fills the header and sets the isMember, hasShop and hasRelation flags that gate the
 * membership and shop actions. When none of those flags holds, those actions open an invite-code
 * dialog instead and record the wanted action in pendingAction, so binDing can resume it once
 * binding reports type 0. Pull-to-refresh and onResume request the user info again.
 */
package com.application.powercar.ui.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.application.powercar.R;
import com.application.powercar.commonp.MyApplication;
import com.application.powercar.contract.MineContract;
import com.application.powercar.mvp.MvpInject;
import com.application.powercar.mvp.MvpLazyFragment;
import com.application.powercar.presenter.MinePresenter;
import com.application.powercar.ui.activity.HomeActivity;
import com.application.powercar.ui.activity.mine.MyInviteNumActivity;
import com.application.powercar.ui.activity.mine.NewVipActivity;
import com.application.powercar.ui.activity.mine.WithDrawActivity;
import com.application.powercar.ui.activity.mine.favorite.CommodityFavoriteActivity;
import com.application.powercar.ui.activity.mine.order.MerchantOrderActivity;
import com.application.powercar.ui.activity.mine.order.MyOrderActivity;
import com.application.powercar.ui.activity.mine.order.OnlineOrderActivity;
import com.application.powercar.ui.activity.mine.order.ServiceOrderActivity;
import com.application.powercar.ui.activity.mine.shop.CommodityManageActivity;
import com.application.powercar.ui.activity.mine.shop.OnlineCommodityManageActivity;
import com.application.powercar.ui.activity.mine.shop.ShopManagerActivity;
import com.application.powercar.ui.activity.mine.team.AwardActivity;
import com.application.powercar.ui.activity.mine.team.NewTeamActivity;
import com.application.powercar.ui.activity.mine.team.WalletActivity;
import com.application.powercar.ui.activity.setting.PersonalDataActivity;
import com.application.powercar.ui.activity.setting.SettingActivity;
import com.application.powercar.ui.dialog.MessageDialog;
import com.example.rxbus.RxBus;
import com.hjq.base.BaseDialog;
import com.hjq.image.ImageLoader;
import com.briravan.network.bean.BaseResult;
import com.briravan.network.bean.CategoryAcquisition;
import com.briravan.network.bean.Classification;
import com.briravan.network.bean.Index;
import com.briravan.network.bean.InviteCode;
import com.briravan.network.bean.MeiZi;
import com.briravan.network.bean.ShopList;
import com.briravan.network.bean.UploadImage;
import com.briravan.network.bean.UserInfo;
import com.briravan.network.bean.WithdrawBean;
import com.vondear.rxfeature.activity.ActivityScanerCode;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxtool.view.RxToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 个人中心
 */
public final class MineFragment
    extends MvpLazyFragment<HomeActivity>
    implements View.OnClickListener, MineContract.View {
  //需要登录后做的操作--------------------------------
  //-1 啥都不做 0.开通会员，1.开通门店
  private int pendingAction = -1;
  //-----------------------------------------------
  private AlphaAnimation alphaAnimation;
  private InviteCode inviteCode;
  @MvpInject MinePresenter presenter;
  @BindView(R.id.cl_power_vip) ConstraintLayout clPowerVip;
  @BindView(R.id.tv_name) TextView tvName;
  @BindView(R.id.tv_my_invite_num) TextView tvMyInviteNum;
  @BindView(R.id.tv_grade) TextView tvGrade;
  @BindView(R.id.tv_with_draw_money) TextView tvWithDrawMoney;
  @BindView(R.id.tv_with_draw) TextView tvWithDraw;// 提现
  @BindView(R.id.iv_header) ImageView ivHeader;
  @BindView(R.id.iv_message) ImageView ivMessage;
  @BindView(R.id.textView_vip_name) TextView textViewVipName;//会员标识
  @BindView(R.id.no_login_group) Group noLoginGroup;
  @BindView(R.id.gp_vip) Group gpVip;//是会员组
  @BindView(R.id.gp_not_vip) Group gpNotVip;//不是会员组
  @BindView(R.id.mine_refresh) SwipeRefreshLayout mineRefresh;//刷新
  @BindView(R.id.tv_underLine_shop) TextView tvUnderLineShop;//线下店铺名称
  @BindView(R.id.tv_no_login) TextView tvNoLogin;
  @BindView(R.id.tv_open_right_now) TextView tvOpenRightNow;
  @BindView(R.id.iv_vip_icon) ImageView ivVipIcon;
  @BindView(R.id.update_view) View updateView;
  /**
   * These flags come from the latest getUserInfo result and are checked by the shop and membership
   * click paths. If any one is true, the user goes straight to the target screen; otherwise the
   * invite dialog appears.
   */
  private boolean hasRelation = false;
  private boolean isMember = false;
  private boolean hasShop = false;
  public MineFragment() {
    // Required empty public constructor
  }
  public static MineFragment newInstance() {
    return new MineFragment();
  }
  @Override protected int getLayoutId() {
    return R.layout.fragment_mine;
  }
  @Override protected void initView() {
    showLoading();
    initItemViews();//初始化item
    //透明度动画
    alphaAnimation = new AlphaAnimation(0.4f, 1.0f);
    alphaAnimation.setDuration(500);
    // Login state is judged only by whether a token is stored under myToken. An empty or null
    // token shows the not-logged-in text and skips the network request.
    String token = RxSPTool.b(Objects.requireNonNull(getContext()), "myToken");
    //没登录
    if (TextUtils.isEmpty(token)) {
      noLoginGroup.setVisibility(View.GONE);
      tvNoLogin.setVisibility(View.VISIBLE);
    } else {
      presenter.getUserInfo2();
    }
    tvWithDraw.setOnClickListener(v -> {
    });
    // Pull-to-refresh asks for user info again; the spinner is stopped in onComplete or onError.
    mineRefresh.setOnRefreshListener(() -> presenter.getUserInfo2());
  }
  @SuppressLint("CheckResult") @Override protected void initData() {
  }
  private View.OnClickListener orderClickListener = new View.OnClickListener() {
    @Override public void onClick(View v) {
      // Tags are the cell indexes 0 to 4 set in setupItems. The order screen receives index plus
      // one because position 0 belongs to the view-all link, so tag 2 opens position 3.
      switch ((int) v.getTag()) {
        case 0://待付款
        case 1://发货
        case 2://待收货
        case 3://评价
        case 4://售后
          Intent intent = new Intent(getActivity(), MyOrderActivity.class);
          intent.putExtra("position", (int) v.getTag() + 1);
          startActivity(intent);
          break;
      }
    }
  };
  /**
   * 店铺入驻点击事件监听
   */
  private View.OnClickListener shopClickListener = new View.OnClickListener() {
    @Override public void onClick(View v) {
      // The wanted action is recorded before any check, so if the invite dialog is shown and
      // binding succeeds, binDing can continue along the shop path.
      pendingAction = 1;
      // A shop id of 0 in the application-wide user info means no shop yet. In that case every
      // cell leads to shop setup or the invite dialog, whichever cell was tapped.
      if (MyApplication.getUserInfo().getShop_id() == 0) {
        //没上线权限 或者没有绑定邀请码
        if (!hasRelation && !hasShop && !isMember) {
          showBindInviterDialog();//展示上线对话框
        } else {
          RxActivityTool.b(getActivity(), ShopManagerActivity.class);
        }
      } else {
        switch ((int) v.getTag()) {
          //线下店铺才去开通店铺管理
          case 0:
            RxActivityTool.b(getActivity(), ShopManagerActivity.class);
            break;
          //商品管理
          case 1:
            // Shop type 2 gets the store-side commodity screen; any other type gets the online
            // one.
            if (MyApplication.getUserInfo().getShop_type() == 2) {
              RxActivityTool.b(getActivity(), CommodityManageActivity.class);
            } else {
              RxActivityTool.b(getActivity(), OnlineCommodityManageActivity.class);
            }
            break;
          case 2:
            // Only shop types 2 and 1 open an order screen here; any other type makes this tap do
            // nothing.
            if (MyApplication.getUserInfo().getShop_type() == 2) {
              RxActivityTool.b(getActivity(),   MerchantOrderActivity.class);
            }
            if (MyApplication.getUserInfo().getShop_type() == 1) {
              RxActivityTool.b(getActivity(),  OnlineOrderActivity.class);
            }
            break;

          //我的店铺账单
          case 3:
            Intent intent3 = new Intent(getActivity(),  WalletActivity.class);
            intent3.putExtra("title", "收入");
            startActivity(intent3);
            break;
        }
      }
    }
  };
  /**
   * 我的VIP
   */
  private View.OnClickListener vipClickListener = new View.OnClickListener() {
    @Override public void onClick(View v) {
      // Tags 0 to 3 follow the vipText order set in initItemViews: team, bill, withdraw, award.
      switch ((int) v.getTag()) {
        case 0://跳入团队界面
          RxActivityTool.b(getActivity(), NewTeamActivity.class);
          break;
        case 1:
          RxActivityTool.b(getActivity(), WalletActivity.class);
          break;
        case 2:
          RxActivityTool.b(getContext(), WithDrawActivity.class);
          break;
        case 3://奖励
          RxActivityTool.b(getActivity(), AwardActivity.class);
          break;
      }
    }
  };
  /**
   * 服务订单
   */
  private View.OnClickListener serviceOrderClickListener = new View.OnClickListener() {
    @Override public void onClick(View v) {
      // Service tags 0 to 2 are passed unchanged as the tab position, unlike the order row, which
      // shifts by one.
      Intent intent = new Intent(getActivity(), ServiceOrderActivity.class);
      switch ((int) v.getTag()) {
        case 0://全部
        case 1://待付款
        case 2://待评价
          intent.putExtra("position", (int) v.getTag());
          startActivity(intent);
          break;
      }
    }
  };
  /**
   * 初始化item 数据
   */
  private void initItemViews() {
    // Rows are looked up through the host activity, so this needs the fragment layout to be
    // attached to the activity's window already.
    LinearLayout orderItem = getActivity().findViewById(R.id.ic_my_order);
    LinearLayout shopItem = getActivity().findViewById(R.id.ic_my_shop);
    LinearLayout vipItem = getActivity().findViewById(R.id.ic_my_vip);
    LinearLayout serviceOrderItem = getActivity().findViewById(R.id.ic_my_service_order);
    // The view-all link opens the order screen at position 0, while the five cells use positions 1
    // to 5.
    LinearLayout orderAll = orderItem.findViewById(R.id.item_right_layout);
    orderAll.setVisibility(View.VISIBLE);//显示查看全部
    orderAll.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        Intent intent = new Intent(getActivity(), MyOrderActivity.class);
        intent.putExtra("position", 0);
        startActivity(intent);
      }
    });
    // The service order row shows only three entries, so its fourth slot is hidden; the three are
    // set up below with the other rows.
    ConstraintLayout four = serviceOrderItem.findViewById(R.id.item_four);
    four.setVisibility(View.GONE);
    ConstraintLayout five = orderItem.findViewById(R.id.item_five);
    //订单项显示五个
    five.setVisibility(View.VISIBLE);
    // Titles must line up index by index with the groups list below, because setItemTitles walks
    // the groups by the titles' length.
    String[] itemsTitles = new String[] {
        "服务订单", "我的订单", "店铺入驻", "会员"
    };
    List<View> groups = new ArrayList<>();
    groups.add(serviceOrderItem);
    groups.add(orderItem);
    groups.add(shopItem);
    groups.add(vipItem);
    setItemTitles(itemsTitles, groups);
    //我的订单
    int[] itemsIds = new int[] {
        R.id.item_one, R.id.item_two, R.id.item_three, R.id.item_four, R.id.item_five
    };
    int[] orderIcons = new int[] {
        R.drawable.pending_payment_icon, R.drawable.delivered_icon, R.drawable.pending_receipt_icon,
        R.drawable.evaluation_icon, R.drawable.after_sale_icon
    };
    // The order titles come from a string array resource that needs at least five entries, one per
    // icon. The service-order call just below passes only three icons, so only item_one to
    // item_three of that row are filled and tagged.
    String[] myOrderTexts = getResources().getStringArray(R.array.my_order_tab_title);
    setupItems(itemsIds, orderIcons, myOrderTexts, orderItem);
    //服务订单
    setupItems(itemsIds, new int[] {R.drawable.pending_payment_icon, R.drawable.delivered_icon, R.drawable.evaluation_icon},
        getResources().getStringArray(R.array.service_order_tab_title), serviceOrderItem);
    //店铺入驻
    int[] shopItemsIds = new int[] {
        R.id.item_one, R.id.item_two, R.id.item_three, R.id.item_four
    };
    int[] myShopIcon = new int[] {
        R.drawable.shop_mannger_icon, R.drawable.commodity_management_icon, R.drawable.order_icon,
        R.drawable.income_icon
    };
    String[] myShopText = new String[] {
        "店铺管理", "商品管理", "订单", "收入"
    };
    setupItems(shopItemsIds, myShopIcon, myShopText, shopItem);
    /**
     * 我的vip
     */
    int[] vipIcon = new int[] {
        R.drawable.team_icon, R.drawable.wallet_icon, R.drawable.icon_with_draw,
        R.drawable.customer_icon
    };
    String[] vipText = new String[] {
        "团队", "账单", "提现", "奖励"
    };
    // The membership row reuses the four shop cell ids, so its cells get tags 0 to 3, matching
    // vipText.
    setupItems(shopItemsIds, vipIcon, vipText, vipItem);
  }
  /**
   * 设置个条目里面的文本
   */
  private void setItemTitles(String[] titles, List<View> groups) {
    // Loops by the titles' length, so groups needs at least that many entries; here both hold
    // four.
    for (int i = 0; i < titles.length; i++) {
      View group = groups.get(i);
      TextView tvTitle = group.findViewById(R.id.item_title);
      tvTitle.setText(titles[i]);
    }
  }
  /**
   * 加载条目
   *
   * @param imageId   图标id
   * @param parent    条目的父布局
   * @param titleTabs 条目标题
   * @param itemsIds  条目ids
   */
  private void setupItems(int[] itemsIds, int[] imageId, String[] titleTabs, View parent) {
    // The icon array decides how many cells are filled, so itemsIds and titleTabs must be at least
    // as long. For example, three service icons fill tags 0, 1 and 2 and leave the fourth and
    // fifth cells untouched.
    for (int i = 0; i < imageId.length; i++) {
      ConstraintLayout layout = parent.findViewById(itemsIds[i]);
      layout.setTag(i);
      // The parent's id picks which click listener the cells share. A parent outside these four
      // gets titles and icons but no listener.
      switch (parent.getId()) {
        //全部订单
        case R.id.ic_my_order:
          layout.setOnClickListener(orderClickListener);
          break;
        case R.id.ic_my_service_order:
          layout.setOnClickListener(serviceOrderClickListener);
          break;
        //入驻店铺
        case R.id.ic_my_shop:
          layout.setOnClickListener(shopClickListener);
          break;
        //我的VIP
        case R.id.ic_my_vip:
          layout.setOnClickListener(vipClickListener);
          break;

      }
      TextView tvTitle = layout.findViewById(R.id.text);
      ImageView icon = layout.findViewById(R.id.icon);
      tvTitle.setText(titleTabs[i]);
      icon.setImageResource(imageId[i]);
    }
  }
  @Override public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    //绑定邀请码页面扫码传送过来的信息
    if (requestCode == 9191 && resultCode == Activity.RESULT_OK) {
      String code = data.getStringExtra("code");
      presenter.binding2(code);
    }
  }
  @Override public boolean isStatusBarEnabled() {
    // Returns the opposite of the base class's status bar setting for this screen.
    return !super.isStatusBarEnabled();
  }
  @Override public void onPause() {
    RxBus.getInstance().unregisterAll();
    super.onPause();
  }
  @Override public void onDestroyView() {
    super.onDestroyView();
  }
  @Override public void test(List<MeiZi> data) {
  }
  @Override public void getType(List<Classification.DataBean> list) {
  }
  @Override public void onLoading() {
  }
  /**
   * Both completion and error stop the spinner that pull-to-refresh starts.
   */
  @Override public void onComplete() {
    mineRefresh.setRefreshing(false);
  }
  /**
   * An empty result is shown like a logged-out state: the user group hides and the not-logged-in
   * text appears.
   */
  @Override public void onEmpty() {
    showEmpty();
    noLoginGroup.setVisibility(View.GONE);
    tvNoLogin.setVisibility(View.VISIBLE);
  }
  @Override public void getUploadImg(UploadImage upLoadData) {
  }
  @Override public void onError() {
    mineRefresh.setRefreshing(false);
  }
  @Override public void onResume() {
    super.onResume();
    // Each resume reloads user info when a presenter exists, so the header and the gating flags
    // reflect the latest server data.
    if (presenter != null) {
      //onResume调用 -- 更新个人信息
      presenter.getUserInfo2();
    }
  }
  /**
   * 邀请码数据
   *
   * @param inviteCode
   */
  @Override public void getInviteCode(InviteCode inviteCode) {
    this.inviteCode = inviteCode;
  }
  /**
   * 获取用户信息
   *
   * @param userInfo
   */
  @Override public void getUserInfo(UserInfo userInfo) {
    // The level indexes this array. Any nonzero level counts as a member, and a level outside 0 to
    // 4 leaves the grade text empty.
    String[] levels = new String[] {
        "普通用户", "销售代表", "县级代理", "市级代理", "省级代理"
    };
    String level = "";
    if (userInfo.getLevel() == 0) {
      isMember = false;
    } else {
      isMember = true;//等级不为0就是会员
      // The invite-count text fades in from 40% opacity only when it goes from gone to visible;
      // later refreshes leave it as it is.
      if (tvMyInviteNum.getVisibility() == View.GONE) {
        tvMyInviteNum.setVisibility(View.VISIBLE);
        tvMyInviteNum.startAnimation(alphaAnimation);//淡入显示
      }
    }
    //判断是否有线下店铺
    if (!(TextUtils.isEmpty(userInfo.getStore_id()))) {
      tvUnderLineShop.setText(String.format(getString(R.string.under_line_shop), userInfo.getStore_id()));
    } else {
      tvUnderLineShop.setText("");
    }
    //是否已开通店铺
    if (userInfo.getShop_id() != 0) {
      hasShop = true;
    }
    noLoginGroup.setVisibility(View.VISIBLE);
    tvNoLogin.setVisibility(View.GONE);
    tvName.setText(userInfo.getUser_name());
    switch (userInfo.getLevel()) {
      case 0:
        level = levels[0];
        break;
      case 1:
        level = levels[1];
        break;
      case 2:
        level = levels[2];
        break;
      case 3:
        level = levels[3];
        break;
      case 4:
        level = levels[4];
        break;
    }
    tvGrade.setText(level);
    tvWithDrawMoney.setText(String.format(getString(R.string.text_money), userInfo.getMoney()));
    //有邀请码
    if (userInfo.getRelation_status().getIs_ok() == 1) {
      hasRelation = true;
    } else {
      hasRelation = false;
    }
    ImageLoader.with(this).circle().loadWithHttp(userInfo.getAvatar()).into(ivHeader);
    // Level 0 users see the membership name, while members see the my-membership label.
    if (userInfo.getLevel() == 0) {
      textViewVipName.setText("动力会员");
    } else {
      textViewVipName.setText("我的会员");
    }
    showComplete();
  }
  @Override public void beansWithdraw(BaseResult result) {}
  @Override public void getShopList(BaseResult<List<ShopList.DataBean>> result, boolean isLoadMore) {
  }
  @Override public void getUpTypeGoods(BaseResult<CategoryAcquisition.DataBeanX> result) {
  }
  @Override public void onLoadMore(List<MeiZi> addList) {
  }
  @Override public void onLoadMore2(BaseResult<CategoryAcquisition.DataBeanX> data) {
  }
  /**
   * Only type 0 resumes the action saved in pendingAction; the value -1 or any other type does
   * nothing. Action 0 opens the membership screen, while action 1 still requires membership and
   * otherwise shows a notice whose buttons do nothing.
   */
  @Override public void binDing(int type) {
    if (type == 0) {
      if (pendingAction == 0) {//开通会员
        RxActivityTool.b(getContext(), NewVipActivity.class);
      } else if (pendingAction == 1) {//我的门店
        if (!isMember) {
          new MessageDialog.Builder(getActivity()).setTitle("温馨提示")
              .setMessage("非会员暂不支持店铺入驻！")
              .setConfirm(getString(R.string.common_confirm))
              .setCancel(null)
              .setListener(new MessageDialog.OnListener() {
                @Override public void onConfirm(BaseDialog dialog) {
                }
                @Override public void onCancel(BaseDialog dialog) {
                }
              })
              .show();
        } else {
          RxActivityTool.b(getContext(), ShopManagerActivity.class);
        }
      }
    }
  }
  @Override public void getWithdrawBeans(WithdrawBean data) {
  }
  @Override public void getAd(List<Index.AdsBean> data) {
  }
  @Override @OnClick({
      R.id.tv_my_invite_num, R.id.iv_message, R.id.iv_setting, R.id.tv_open_right_now,
      R.id.cl_power_vip, R.id.linearLayout2, R.id.linearLayout3, R.id.linearLayout, R.id.update_view
  })
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.tv_my_invite_num:
        // Without cached user info, the invite-count screen stays closed and a toast asks the user
        // to retry.
        if (MyApplication.getUserInfo() == null) {
          RxToast.b("稍后再试！");
          return;
        }
        RxActivityTool.b(getAttachActivity(), MyInviteNumActivity.class);
        break;
      case R.id.iv_message://消息
        RxActivityTool.b(getContext(), WithDrawActivity.class);
        break;
      case R.id.iv_setting://设置
        RxActivityTool.b(getActivity(), SettingActivity.class);
        break;
      // Three layout ids lead to the same favourite-commodity screen.
      case R.id.linearLayout:
      case R.id.linearLayout2:
      case R.id.linearLayout3: //我收藏的商品
        RxActivityTool.b(getActivity(),  CommodityFavoriteActivity.class);
        break;
      case R.id.tv_open_right_now://立刻开通
      case R.id.cl_power_vip:
        // Uses the same gate as the shop path, saving action 0 so binDing opens the membership
        // screen after a successful bind.
        pendingAction = 0;
        if (hasRelation || hasShop || isMember) {
          RxActivityTool.b(getActivity(), NewVipActivity.class);
        } else {
          showBindInviterDialog();
        }
        break;
      case R.id.update_view:
        RxActivityTool.b(getAttachActivity(),     PersonalDataActivity.class);
        break;
    }
  }
  /**
   * 绑定邀请码的dialog
   */
  private void showBindInviterDialog() {
    // The dialog is rebuilt on every call, and its width is taken from the inflated layout's
    // params.
    BaseDialog bindDialog = new BaseDialog(getActivity());
    bindDialog.setGravity(Gravity.BOTTOM);
    bindDialog.setBackgroundDimEnabled(true);
    bindDialog.setContentView(R.layout.binding_inviter_dialog);
    bindDialog.setWindowAnimations(BaseDialog.AnimStyle.IOS);
    View contentView = bindDialog.getContentView();
    bindDialog.setWidth(contentView.getLayoutParams().width);
    ImageView ivClose = contentView.findViewById(R.id.close_icon);
    ivClose.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {//点击x 取消对话框
        bindDialog.dismiss();
      }
    });
    EditText etInviteNum = contentView.findViewById(R.id.et_invite_num);
    Button btnBindingSure = contentView.findViewById(R.id.btn_binding_sure);//上线按钮
    btnBindingSure.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {//绑定邀请码 - 上线
        String inviteNum = etInviteNum.getText().toString();
        // The typed code goes to the presenter, which answers through binDing. The dialog closes
        // at once, whatever the outcome.
        presenter.binding2(inviteNum);
        bindDialog.dismiss();
      }
    });
    ImageView ivScanner = contentView.findViewById(R.id.iv_scanner);
    // The scan entry is hidden here; its listener would start the scanner for a result with
    // request code 9191, which onActivityResult consumes.
    ivScanner.setVisibility(View.GONE);
    ivScanner.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        //扫码
        RxActivityTool.a(getAttachActivity(),  ActivityScanerCode.class, 9191);
        bindDialog.dismiss();
      }
    });
    // A code already stored in the application's user info is prefilled into the field.
    if (MyApplication.getUserInfo().getRelation_status().getInvitation_code() != null) {
      etInviteNum.setText(MyApplication.getUserInfo().getRelation_status().getInvitation_code());
      bindDialog.dismiss();
    }
    // The watcher is attached after the prefill, so it reacts only to later edits. Fewer than six
    // characters makes the confirm button unclickable.
    etInviteNum.addTextChangedListener(new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }
      @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
      }
      @Override public void afterTextChanged(Editable s) {
        String inviteNum = s.toString();
        if (inviteNum.length() < 6) {
          btnBindingSure.setClickable(false);
        } else {
          btnBindingSure.setClickable(true);
        }
      }
    });
    bindDialog.show();
  }
}
