/*
 * Shows the current award status: initView shows a loading state and asks VipPresenter for the
 * award, and the presenter calls back into getAward with the result. getAward fills three labels
 * and four read-only range bars, and disables the claim button when the amount is zero. The last
 * award received is kept so the claim button can show the amount in a confirmation dialog;
 * confirming asks the presenter to pay it out. Of the VipContract callbacks, only getAward and the
 * complete, empty and error hooks do anything here.
 */
package com.application.powercar.ui.activity.mine.team;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.application.powercar.R;
import com.application.powercar.contract.VipContract;
import com.application.powercar.mvp.MvpActivity;
import com.application.powercar.mvp.MvpInject;
import com.application.powercar.presenter.VipPresenter;
import com.jaygoo.widget.OnRangeChangedListener;
import com.jaygoo.widget.RangeSeekBar;
import com.briravan.network.bean.Address;
import com.briravan.network.bean.Award;
import com.briravan.network.bean.BaseResult;
import com.briravan.network.bean.Level;
import com.briravan.network.bean.PayWay;
import com.briravan.network.bean.Personal;
import com.briravan.network.bean.SpecialCommodity;
import com.briravan.network.bean.TeamCount;
import com.briravan.network.bean.TeamList;
import com.briravan.network.bean.VipList;
import com.briravan.network.bean.Wallet;
import com.vondear.rxui.view.dialog.RxDialogSureCancel;

import java.util.List;

public class AwardActivity extends MvpActivity implements VipContract.View {
  @BindView(R.id.tv_big)
  TextView tvBig;

  @BindView(R.id.big_range)
  RangeSeekBar bigRange;

  @BindView(R.id.tv_small)
  TextView tvSmall;

  @BindView(R.id.small_range)
  RangeSeekBar smallRange;

  @BindView(R.id.tv_shop_num)
  TextView tvShopNum;

  @BindView(R.id.shop_range)
  RangeSeekBar shopRange;

  @BindView(R.id.tv_user_level)
  TextView tvUserLevel;

  @BindView(R.id.level_range)
  RangeSeekBar levelRange;

  @BindView(R.id.btn_award)
  Button btnAward;

  @MvpInject VipPresenter presenter;

  /**
   * Starts as a fresh Award so the field is non-null before getAward runs; a click before then
   * shows whatever amount a new Award holds.
   */
  private Award award = new Award();

  @Override
  protected void onCreate(Bundle bundle) {
    super.onCreate(bundle);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_award;
  }

  @Override
  protected void initData() {

  }

  @Override
  protected void initView() {
    // The loading state stays until showComplete runs, either in getAward or in onComplete.
    showLoading();
    presenter.loadAward();

    // The bars are display only: the user cannot drag them, and their positions are set from the
    // award data in getAward.
    bigRange.setEnabled(false);
    smallRange.setEnabled(false);
    shopRange.setEnabled(false);
    levelRange.setEnabled(false);

    // Keeps tvUserLevel in step with the level bar by choosing one of its tick-mark labels.
    levelRange.setOnRangeChangedListener(new OnRangeChangedListener() {
      @Override
      public void a(RangeSeekBar rangeSeekBar, float leftValue, float rightValue, boolean isFromUser) {
        CharSequence[] text = levelRange.getTickMarkTextArray();
        // The left thumb's A() value is truncated to an int and used as an index into the tick
        // labels.
        int index = (int) levelRange.getLeftSeekBar().A();
        // An index past the end falls back to the last label; with 5 labels, an index of 7 shows
        // text[4].
        tvUserLevel.setText(index < text.length ? text[index] : text[text.length-1]);
      }

      @Override
      public void a(RangeSeekBar rangeSeekBar, boolean isLeft) {

      }

      @Override
      public void b(RangeSeekBar rangeSeekBar, boolean isLeft) {

      }
    });
  }

  @Override
  public void getAward(Award award) {
    showComplete();

    // A zero amount makes the button unclickable, greys it out and replaces its text with a
    // notice; a non-zero amount leaves the button as the layout defines it.
    if (award.getMoeny() == 0) {
      btnAward.setClickable(false);
      btnAward.setBackgroundResource(R.drawable.gray_15_btn);
      btnAward.setText("可领取金额不足");
    }

    this.award = award;

    // The same award_box format string is used for both the maximum and the minimum box values.
    tvBig.setText(String.format(getString(R.string.award_box), award.getBox().getMax()));
    tvSmall.setText(String.format(getString(R.string.award_box), award.getBox().getMin()));
    tvShopNum.setText(String.format(getString(R.string.award_shop), award.getStore()));

    bigRange.setProgress(award.getBox().getMax());
    smallRange.setProgress(award.getBox().getMin());
    shopRange.setProgress(award.getStore());
    levelRange.setProgress(award.getLevel());
  }

  @Override
  public void getPersonal(BaseResult<List<Personal.DataBean>> result) {

  }

  @Override
  public void getWallet(Wallet wallet, boolean isOne) {

  }

  @Override
  public void getAppId(String appId) {

  }

  @Override
  public void getTeam(String team) {

  }

  @Override
  public void myTeamCount(TeamCount teamCount) {

  }

  @Override
  public void myTeamList(BaseResult<List<TeamList>> result) {

  }

  @Override
  public void getVipOrder(SpecialCommodity specialCommodity) {

  }

  @Override
  public void getVipGoodsList(BaseResult<VipList> result) {

  }

  @Override
  public void getAddressList(List<Address> addressList) {

  }

  @Override
  public void payMethod(BaseResult<List<PayWay.DataBean>> payWay) {

  }

  @Override
  public void getLevel(BaseResult<Level> result) {

  }

  /**
   * Each base hook is chained first, and then the matching state view is shown.
   */
  @Override
  public void onComplete() {
    super.onComplete();
    showComplete();
  }

  @Override
  public void onEmpty() {
    super.onEmpty();
    showEmpty();
  }

  @Override
  public void onError() {
    super.onError();
    showError();
  }

  @OnClick({R.id.iv_back, R.id.btn_award})
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.iv_back:
        finish();
        break;

      case R.id.btn_award:
        RxDialogSureCancel dialog = new RxDialogSureCancel(getActivity());
        // With no award there is nothing to claim, so the method returns before the dialog is
        // shown.
        if (award == null) {
          return;
        }
        // The content is built from the amount stored by the last getAward call.
        dialog.setContent("可领取" + award.getMoeny() + "元");
        dialog.setTitle("提示");
        dialog.getSureView().setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            // Confirming only starts the payout request and closes the dialog; any result arrives
            // through the presenter's callbacks.
            presenter.loadMoney();
            dialog.dismiss();
          }
        });
        dialog.getCancelView().setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            dialog.cancel();
          }
        });
        dialog.show();
        break;
    }
  }
}
