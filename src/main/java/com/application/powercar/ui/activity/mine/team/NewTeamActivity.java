/*
 * Shows team statistics: initView asks VipPresenter for the team count, and myTeamCount writes two
 * totals and two rows of figures, one row for level p1 and one for p2. Tapping one of the four row
 * entries opens NewTeamSecondaryActivity with a level key, a type number and the tapped figure's
 * text as its title. The back icon finishes the activity; of the VipContract callbacks, only
 * myTeamCount fills the screen.
 */
package com.application.powercar.ui.activity.mine.team;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.application.powercar.R;
import com.application.powercar.contract.VipContract;
import com.application.powercar.mvp.MvpActivity;
import com.application.powercar.mvp.MvpInject;
import com.application.powercar.presenter.VipPresenter;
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

import java.util.List;

public class NewTeamActivity extends MvpActivity implements VipContract.View {
  @BindView(R.id.tv_total)
  TextView tvTotal;

  @BindView(R.id.tv_total2)
  TextView tvTotal2;

  @BindView(R.id.ll_1_1)
  LinearLayout ll11;

  @BindView(R.id.tv_1_1)
  TextView tv11;

  @BindView(R.id.ll_1_2)
  LinearLayout ll12;

  @BindView(R.id.tv_1_2)
  TextView tv12;

  @BindView(R.id.tv_1_3)
  TextView tv13;

  @BindView(R.id.ll_2_1)
  LinearLayout ll21;

  @BindView(R.id.tv_2_1)
  TextView tv21;

  @BindView(R.id.ll_2_2)
  LinearLayout ll22;

  @BindView(R.id.tv_2_2)
  TextView tv22;

  @BindView(R.id.tv_2_3)
  TextView tv23;

  private TeamCount teamCount;

  @MvpInject
  VipPresenter presenter;

  @Override
  protected void onCreate(Bundle bundle) {
    super.onCreate(bundle);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_team_new2;
  }

  @Override
  protected void initData() {

  }

  @Override
  protected void initView() {
    // No loading state is shown; the views keep their layout defaults until the presenter calls
    // myTeamCount.
    presenter.loadTeamCount();
  }

  /**
   * This no-argument overload handles only the back icon; the row clicks go to onClick(View)
   * below.
   */
  @OnClick({R.id.iv_back})
  public void onClick() {
    finish();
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
    // tvTotal2 shows the consumer total and tvTotal shows the order total.
    tvTotal2.setText(String.valueOf(teamCount.getTotal_consumers()));
    tvTotal.setText(String.valueOf(teamCount.getTotal_order()));

    // Each figure gets a unit suffix, 人 for the two head counts and 单 for the order count, so 12
    // becomes "12人".
    tv11.setText(String.valueOf(teamCount.getP1().getSilknoodles()).concat("人"));
    tv12.setText(String.valueOf(teamCount.getP1().getConsumers()).concat("人"));
    tv13.setText(String.valueOf(teamCount.getP1().getOrder_count()).concat("单"));

    tv21.setText(String.valueOf(teamCount.getP2().getSilknoodles()).concat("人"));
    tv22.setText(String.valueOf(teamCount.getP2().getConsumers()).concat("人"));
    tv23.setText(String.valueOf(teamCount.getP2().getOrder_count()).concat("单"));

    this.teamCount = teamCount;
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
  public void getAward(Award award) {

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
   * Overridden with an empty body, so the base class's empty-result handling is not run.
   */
  @Override
  public void onEmpty() {

  }

  /**
   * Each container sets the level to "p1" or "p2" from its row and the type to 1 or 2 from its
   * column, so ll_2_1 sends level "p2" with type 1.
   */
  @OnClick({R.id.ll_1_1, R.id.ll_1_2, R.id.ll_2_1, R.id.ll_2_2})
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.ll_1_1:
        Intent intent = new Intent(getActivity(), NewTeamSecondaryActivity.class);
        intent.putExtra("level", "p1");
        intent.putExtra("type", 1);
        // The title is the displayed text, including its unit suffix, such as "12人".
        intent.putExtra("title", tv11.getText().toString());
        startActivity(intent);
        break;

      case R.id.ll_1_2:
        Intent intent2 = new Intent(getActivity(), NewTeamSecondaryActivity.class);
        intent2.putExtra("level", "p1");
        intent2.putExtra("type", 2);
        intent2.putExtra("title", tv12.getText().toString());
        startActivity(intent2);
        break;

      case R.id.ll_2_1:
        Intent intent3 = new Intent(getActivity(), NewTeamSecondaryActivity.class);
        intent3.putExtra("level", "p2");
        intent3.putExtra("type", 1);
        intent3.putExtra("title", tv21.getText().toString());
        startActivity(intent3);
        break;

      case R.id.ll_2_2:
        Intent intent4 = new Intent(getActivity(), NewTeamSecondaryActivity.class);
        intent4.putExtra("level", "p2");
        intent4.putExtra("type", 2);
        intent4.putExtra("title", tv22.getText().toString());
        startActivity(intent4);
        break;
    }
  }
}
