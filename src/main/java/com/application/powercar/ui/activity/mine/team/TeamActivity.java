/*
 * Shows the signed-in user's team split into two groups, P1 and P2, each as a scrolling list of
 * members with a member count above it. When the screen starts, initData asks VipPresenter for the
 * team, the personal data and the level data. The level result arrives in getLevel, which refills
 * the two member lists and the two counts. The four tab layouts switch the RecyclerView between
 * the P1 and P2 adapters, restyle the tabs and ask for the level data again. Most VipContract.View
 * callbacks are implemented as empty bodies, so only the level result changes the screen.
 */
package com.application.powercar.ui.activity.mine.team;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.application.powercar.R;
import com.application.powercar.commonp.MyRecyclerViewAdapter;
import com.application.powercar.contract.VipContract;
import com.application.powercar.mvp.MvpActivity;
import com.application.powercar.mvp.MvpInject;
import com.application.powercar.presenter.VipPresenter;
import com.hjq.image.ImageLoader;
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
import com.vondear.rxtool.RxSPTool;

import java.util.ArrayList;
import java.util.List;

public class TeamActivity extends MvpActivity implements VipContract.View {

    @BindView(R.id.iv_r1)
    ImageView ivR1;
    @BindView(R.id.ll_r1)
    LinearLayout llR1;
    @BindView(R.id.iv_r2)
    ImageView ivR2;
    @BindView(R.id.ll_r2)
    LinearLayout llR2;
    @BindView(R.id.iv_r3)
    ImageView ivR3;
    @BindView(R.id.ll_r3)
    LinearLayout llR3;
    @BindView(R.id.iv_r4)
    ImageView ivR4;
    @BindView(R.id.ll_r4)
    LinearLayout llR4;
    /**
     * The presenter shared by initData and all four tab click handlers, each of which calls
     * loadLevel on it.
     */
    @MvpInject
    VipPresenter presenter;
    @BindView(R.id.ry_my_team)
    RecyclerView ryMyTeam;
    @BindView(R.id.tv_r1)
    TextView tvR1;
    @BindView(R.id.tv_r2)
    TextView tvR2;
    @BindView(R.id.tv_r3)
    TextView tvR3;
    @BindView(R.id.tv_r4)
    TextView tvR4;
    @BindView(R.id.tv_team_num)
    TextView tvTeamNum;
    @BindView(R.id.gp_my_team_no_people)
    Group gpMyTeamNoPeople;

    /**
     * Holds the most recent Level payload that getLevel received; it stays null until the first
     * result arrives.
     */
    private Level level;
    /**
     * These two adapters bind the same row layout. Each one reads its own member bean type, and
     * which one is shown depends on the selected tab.
     */
    MyRecyclerViewAdapter<Level.P1Bean.TeamUsersBean> p1Adapter;
    MyRecyclerViewAdapter<Level.P2Bean.TeamUsersBeanX> p2Adapter;
    /**
     * These are the list objects passed to the adapters' setData in initView. getLevel clears and
     * refills these same objects rather than assigning new ones.
     */
    List<Level.P1Bean.TeamUsersBean> p1Users = new ArrayList<>();
    List<Level.P2Bean.TeamUsersBeanX> p2Users = new ArrayList<>();
    @BindView(R.id.ll_xz)
    LinearLayout llXz;
    @BindView(R.id.tv_p1)
    TextView tvP1;
    @BindView(R.id.tv_p2)
    TextView tvP2;
    // true while the P1 team list is shown, false for P2
    private boolean p1Selected = true;
    private String currentTab = "p1";

    @Override
    protected void initView() {
        // The list is vertical and not reversed, so rows appear top-down in the same order as the
        // server list.
        ryMyTeam.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // Draws a horizontal divider line between rows; it adds nothing before the first row.
        ryMyTeam.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));

        // The anonymous subclass uses the raw adapter type, so the item type is not checked at
        // compile time. That is why onBindView casts each item back to TeamUsersBean.
        p1Adapter = new MyRecyclerViewAdapter(getActivity()) {

            @Override
            @NonNull
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // Every view type gets the same kind of holder, because the list has only one row
                // layout.
                return buildPersonalHolder(parent,viewType);
            }

            @NonNull
            public MyRecyclerViewAdapter<Level.P1Bean.TeamUsersBean>.ViewHolder buildPersonalHolder(@NonNull ViewGroup parent, int viewType) {
                // Inflates with attachToRoot set to false, so the RecyclerView adds the row
                // itself. The row still picks up its layout params from the parent.
                return new MyRecyclerViewAdapter<Level.P1Bean.TeamUsersBean>.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.my_team_personal_item, parent, false)) {
                    @Override
                    public void onBindView(int position) {
                        // Looks up the bean at this adapter position in the adapter's current
                        // data. If the data held a different type here, the cast would throw
                        // ClassCastException.
                        Level.P1Bean.TeamUsersBean personal = (Level.P1Bean.TeamUsersBean) getData().get(position);
                        TextView tv_team_personal_date = (TextView) itemView.findViewById(R.id.tv_team_personal_date);
                        TextView tv_team_personal_name = (TextView) itemView.findViewById(R.id.tv_team_personal_name);
                        ImageView tv_team_personal_header = (ImageView) itemView.findViewById(R.id.iv_team_personal_header);
                        TextView tv_team_level = (TextView) itemView.findViewById(R.id.tv_team_level);
                        TextView tv_team_phone = (TextView) itemView.findViewById(R.id.tv_team_phone);

                        // The registration time and user name are each put into a string resource
                        // template with String.format. The template's placeholder decides where
                        // the value appears and how it is formatted.
                        tv_team_personal_date.setText(String.format(getString(R.string.team_personal_register_time), personal.getCreated_at()));
                        tv_team_personal_name.setText(String.format(getString(R.string.team_personal_vip_name), personal.getUser_name()));
                        // String.valueOf turns the level into text. If getLevel returns an int,
                        // passing it straight to setText would make Android treat it as a string
                        // resource id.
                        tv_team_level.setText(String.valueOf(personal.getLevel()));
                        tv_team_phone.setText(personal.getMobile());

                        // Loads the avatar from its URL into the header ImageView. Because holders
                        // are reused, each bind reloads the image for the current member.
                        ImageLoader.with(itemView.getContext())
                                .loadWithHttp(personal.getAvatar())
                                .into(tv_team_personal_header);
                    }
                };
            }
        };
        // The adapter starts with the empty p1Users list, so the list shows no rows until getLevel
        // fills it.
        p1Adapter.setData(p1Users);
        // Built the same way as p1Adapter, but it casts items to TeamUsersBeanX, the P2 member
        // type.
        p2Adapter = new MyRecyclerViewAdapter(getActivity()) {
            @Override
            @NonNull
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return buildPersonalHolder(parent,viewType);
            }

            @NonNull
            public MyRecyclerViewAdapter<Level.P2Bean.TeamUsersBeanX>.ViewHolder buildPersonalHolder(@NonNull ViewGroup parent, int viewType) {
                return new MyRecyclerViewAdapter<Level.P2Bean.TeamUsersBeanX>.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.my_team_personal_item, parent, false)) {
                    @Override
                    public void onBindView(int position) {
                        // Because of this cast, p2Adapter's data must hold only P2 member beans.
                        Level.P2Bean.TeamUsersBeanX personal = (Level.P2Bean.TeamUsersBeanX) getData().get(position);
                        TextView tv_team_personal_date = (TextView) itemView.findViewById(R.id.tv_team_personal_date);
                        TextView tv_team_personal_name = (TextView) itemView.findViewById(R.id.tv_team_personal_name);
                        ImageView tv_team_personal_header = (ImageView) itemView.findViewById(R.id.iv_team_personal_header);
                        TextView tv_team_level = (TextView) itemView.findViewById(R.id.tv_team_level);
                        TextView tv_team_phone = (TextView) itemView.findViewById(R.id.tv_team_phone);

                        tv_team_personal_date.setText(String.format(getString(R.string.team_personal_register_time), personal.getCreated_at()));
                        tv_team_personal_name.setText(String.format(getString(R.string.team_personal_vip_name), personal.getUser_name()));
                        tv_team_level.setText(String.valueOf(personal.getLevel()));
                        tv_team_phone.setText(personal.getMobile());

                        ImageLoader.with(itemView.getContext())
                                .loadWithHttp(personal.getAvatar())
                                .into(tv_team_personal_header);
                    }
                };
            }
        };
        // Same as p1Adapter: the list starts empty and fills only after getLevel refills p2Users
        // and notifies.
        p2Adapter.setData(p2Users);
        // The P1 list is shown first, which matches p1Selected starting as true.
        ryMyTeam.setAdapter(p1Adapter);
        // The handlers for R1 and R3 run the same steps, and so do the handlers for R2 and R4.
        // Tapping either tab of a pair gives the same result.
        llR1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag is set before the styling check below. Because of that, this handler
                // always takes the P1-selected styling branch.
                p1Selected = true;
                // Asks for the level data again, so both lists and both counts are refreshed
                // whenever the user changes tab.
                presenter.loadLevel();
                // The adapter is switched right away to the one whose list already holds the last
                // P1 data. New data then shows once getLevel notifies the adapters.
                ryMyTeam.setAdapter(p1Adapter);
                // In the selected style, R1 and R3 get white icons and text on the blue_5_btn_off
                // background. R2 and R4 get blue icons and text on the blue_5_btn_no background,
                // and the P1 and P2 count labels follow their tabs.
                if (p1Selected){
                    ivR1.setImageDrawable(getResources().getDrawable(R.drawable.team_white));
                    tvR1.setTextColor(getResources().getColor(R.color.white));
                    tvP1.setTextColor(getResources().getColor(R.color.white));
                    llR1.setBackground(getResources().getDrawable(R.drawable.blue_5_btn_off));
                    llR2.setBackground(getResources().getDrawable(R.drawable.blue_5_btn_no));
                    ivR2.setImageDrawable(getResources().getDrawable(R.drawable.team_blue));
                    tvR2.setTextColor(getResources().getColor(R.color.blueFF00ACFC));
                    tvP2.setTextColor(getResources().getColor(R.color.blueFF00ACFC));
                    ivR3.setImageDrawable(getResources().getDrawable(R.drawable.order_white));
                    tvR3.setTextColor(getResources().getColor(R.color.white));
                    llR3.setBackground(getResources().getDrawable(R.drawable.blue_5_btn_off));
                    llR4.setBackground(getResources().getDrawable(R.drawable.blue_5_btn_no));
                    ivR4.setImageDrawable(getResources().getDrawable(R.drawable.order_blue));
                    tvR4.setTextColor(getResources().getColor(R.color.blueFF00ACFC));

                }else {
                    // This is the mirror style, with R1 and R3 unselected and R2 and R4
                    // highlighted. It runs only when p1Selected is false at this point.
                    ivR1.setImageDrawable(getResources().getDrawable(R.drawable.team_blue));
                    tvR1.setTextColor(getResources().getColor(R.color.blueFF00ACFC));
                    tvP1.setTextColor(getResources().getColor(R.color.blueFF00ACFC));
                    llR1.setBackground(getResources().getDrawable(R.drawable.blue_5_btn_no));
                    llR2.setBackground(getResources().getDrawable(R.drawable.blue_5_btn_off));
                    ivR2.setImageDrawable(getResources().getDrawable(R.drawable.team_white));
                    tvR2.setTextColor(getResources().getColor(R.color.white));
                    tvP2.setTextColor(getResources().getColor(R.color.white));
                    ivR3.setImageDrawable(getResources().getDrawable(R.drawable.order_blue));
                    tvR3.setTextColor(getResources().getColor(R.color.blueFF00ACFC));
                    llR3.setBackground(getResources().getDrawable(R.drawable.blue_5_btn_no));
                    llR4.setBackground(getResources().getDrawable(R.drawable.blue_5_btn_off));
                    ivR4.setImageDrawable(getResources().getDrawable(R.drawable.order_white));
                    tvR4.setTextColor(getResources().getColor(R.color.white));

                }
            }
        });
        // Selects the P2 group. It sets the flag to false, reloads the level data and shows
        // p2Adapter.
        llR2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Since the flag is false here, the check below always goes to the else branch,
                // which highlights R2 and R4.
                p1Selected = false;
                presenter.loadLevel();
                // The P2 adapter's list still holds the last P2 data until the reload finishes and
                // getLevel notifies.
                ryMyTeam.setAdapter(p2Adapter);
                // In this branch, R2 and R4 are shown unselected and R1 and R3 are highlighted. It
                // is the same look the R1 handler gives.
                if (p1Selected){
                    ivR2.setImageDrawable(getResources().getDrawable(R.drawable.team_blue));
                    tvR2.setTextColor(getResources().getColor(R.color.blueFF00ACFC));
                    tvP2.setTextColor(getResources().getColor(R.color.blueFF00ACFC));
                    llR2.setBackground(getResources().getDrawable(R.drawable.blue_5_btn_no));
                    llR1.setBackground(getResources().getDrawable(R.drawable.blue_5_btn_off));
                    ivR1.setImageDrawable(getResources().getDrawable(R.drawable.team_white));
                    tvR1.setTextColor(getResources().getColor(R.color.white));
                    tvP1.setTextColor(getResources().getColor(R.color.white));
                    ivR4.setImageDrawable(getResources().getDrawable(R.drawable.order_blue));
                    tvR4.setTextColor(getResources().getColor(R.color.blueFF00ACFC));
                    llR4.setBackground(getResources().getDrawable(R.drawable.blue_5_btn_no));
                    llR3.setBackground(getResources().getDrawable(R.drawable.blue_5_btn_off));
                    ivR3.setImageDrawable(getResources().getDrawable(R.drawable.order_white));
                    tvR3.setTextColor(getResources().getColor(R.color.white));

                }else {
                    // R2 and R4 get white icons and text on blue_5_btn_off, and R1 and R3 switch
                    // to blue on blue_5_btn_no. The P2 count label turns white and the P1 label
                    // turns blue.
                    ivR2.setImageDrawable(getResources().getDrawable(R.drawable.team_white));
                    tvR2.setTextColor(getResources().getColor(R.color.white));
                    tvP2.setTextColor(getResources().getColor(R.color.white));
                    llR2.setBackground(getResources().getDrawable(R.drawable.blue_5_btn_off));
                    llR1.setBackground(getResources().getDrawable(R.drawable.blue_5_btn_no));
                    ivR1.setImageDrawable(getResources().getDrawable(R.drawable.team_blue));
                    tvR1.setTextColor(getResources().getColor(R.color.blueFF00ACFC));
                    tvP1.setTextColor(getResources().getColor(R.color.blueFF00ACFC));
                    ivR4.setImageDrawable(getResources().getDrawable(R.drawable.order_white));
                    tvR4.setTextColor(getResources().getColor(R.color.white));
                    llR4.setBackground(getResources().getDrawable(R.drawable.blue_5_btn_off));
                    llR3.setBackground(getResources().getDrawable(R.drawable.blue_5_btn_no));
                    ivR3.setImageDrawable(getResources().getDrawable(R.drawable.order_blue));
                    tvR3.setTextColor(getResources().getColor(R.color.blueFF00ACFC));

                }
            }
        });
        // Runs the same steps as the R1 handler: it selects P1, reloads the level data and applies
        // the style that highlights R1 and R3.
        llR3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                p1Selected = true;
                presenter.loadLevel();
                ryMyTeam.setAdapter(p1Adapter);
                if (p1Selected){
                    ivR1.setImageDrawable(getResources().getDrawable(R.drawable.team_white));
                    tvR1.setTextColor(getResources().getColor(R.color.white));
                    tvP1.setTextColor(getResources().getColor(R.color.white));
                    llR1.setBackground(getResources().getDrawable(R.drawable.blue_5_btn_off));
                    llR2.setBackground(getResources().getDrawable(R.drawable.blue_5_btn_no));
                    ivR2.setImageDrawable(getResources().getDrawable(R.drawable.team_blue));
                    tvR2.setTextColor(getResources().getColor(R.color.blueFF00ACFC));
                    tvP2.setTextColor(getResources().getColor(R.color.blueFF00ACFC));
                    ivR3.setImageDrawable(getResources().getDrawable(R.drawable.order_white));
                    tvR3.setTextColor(getResources().getColor(R.color.white));
                    llR3.setBackground(getResources().getDrawable(R.drawable.blue_5_btn_off));
                    llR4.setBackground(getResources().getDrawable(R.drawable.blue_5_btn_no));
                    ivR4.setImageDrawable(getResources().getDrawable(R.drawable.order_blue));
                    tvR4.setTextColor(getResources().getColor(R.color.blueFF00ACFC));

                }else {
                    ivR1.setImageDrawable(getResources().getDrawable(R.drawable.team_blue));
                    tvR1.setTextColor(getResources().getColor(R.color.blueFF00ACFC));
                    tvP1.setTextColor(getResources().getColor(R.color.blueFF00ACFC));
                    llR1.setBackground(getResources().getDrawable(R.drawable.blue_5_btn_no));
                    llR2.setBackground(getResources().getDrawable(R.drawable.blue_5_btn_off));
                    ivR2.setImageDrawable(getResources().getDrawable(R.drawable.team_white));
                    tvR2.setTextColor(getResources().getColor(R.color.white));
                    tvP2.setTextColor(getResources().getColor(R.color.white));
                    ivR3.setImageDrawable(getResources().getDrawable(R.drawable.order_blue));
                    tvR3.setTextColor(getResources().getColor(R.color.blueFF00ACFC));
                    llR3.setBackground(getResources().getDrawable(R.drawable.blue_5_btn_no));
                    llR4.setBackground(getResources().getDrawable(R.drawable.blue_5_btn_off));
                    ivR4.setImageDrawable(getResources().getDrawable(R.drawable.order_white));
                    tvR4.setTextColor(getResources().getColor(R.color.white));

                }
            }
        });
        // Runs the same steps as the R2 handler: it selects P2, reloads the level data and applies
        // the style that highlights R2 and R4.
        llR4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                p1Selected = false;
                presenter.loadLevel();
                ryMyTeam.setAdapter(p2Adapter);
                if (p1Selected){
                    ivR2.setImageDrawable(getResources().getDrawable(R.drawable.team_blue));
                    tvR2.setTextColor(getResources().getColor(R.color.blueFF00ACFC));
                    tvP2.setTextColor(getResources().getColor(R.color.blueFF00ACFC));
                    llR2.setBackground(getResources().getDrawable(R.drawable.blue_5_btn_no));
                    llR1.setBackground(getResources().getDrawable(R.drawable.blue_5_btn_off));
                    ivR1.setImageDrawable(getResources().getDrawable(R.drawable.team_white));
                    tvR1.setTextColor(getResources().getColor(R.color.white));
                    tvP1.setTextColor(getResources().getColor(R.color.white));
                    ivR4.setImageDrawable(getResources().getDrawable(R.drawable.order_blue));
                    tvR4.setTextColor(getResources().getColor(R.color.blueFF00ACFC));
                    llR4.setBackground(getResources().getDrawable(R.drawable.blue_5_btn_no));
                    llR3.setBackground(getResources().getDrawable(R.drawable.blue_5_btn_off));
                    ivR3.setImageDrawable(getResources().getDrawable(R.drawable.order_white));
                    tvR3.setTextColor(getResources().getColor(R.color.white));

                }else {
                    ivR2.setImageDrawable(getResources().getDrawable(R.drawable.team_white));
                    tvR2.setTextColor(getResources().getColor(R.color.white));
                    tvP2.setTextColor(getResources().getColor(R.color.white));
                    llR2.setBackground(getResources().getDrawable(R.drawable.blue_5_btn_off));
                    llR1.setBackground(getResources().getDrawable(R.drawable.blue_5_btn_no));
                    ivR1.setImageDrawable(getResources().getDrawable(R.drawable.team_blue));
                    tvR1.setTextColor(getResources().getColor(R.color.blueFF00ACFC));
                    tvP1.setTextColor(getResources().getColor(R.color.blueFF00ACFC));
                    ivR4.setImageDrawable(getResources().getDrawable(R.drawable.order_white));
                    tvR4.setTextColor(getResources().getColor(R.color.white));
                    llR4.setBackground(getResources().getDrawable(R.drawable.blue_5_btn_off));
                    llR3.setBackground(getResources().getDrawable(R.drawable.blue_5_btn_no));
                    ivR3.setImageDrawable(getResources().getDrawable(R.drawable.order_blue));
                    tvR3.setTextColor(getResources().getColor(R.color.blueFF00ACFC));

                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Makes three presenter requests one after another. Only the level request has a callback body
     * here, so only it changes the screen.
     */
    @Override
    protected void initData() {
        presenter.loadTeam();
        // The personal request takes the value stored under the "myToken" key.
        presenter.loadPersonal(RxSPTool.b(getContext(), "myToken"));
        // The first level load. It fills both member lists and both counts, even though only the
        // P1 list is shown at first.
        presenter.loadLevel();
    }

    @Override
    protected int getLayoutId() {
        // This layout must contain every view id bound above. Butter Knife fails at bind time if
        // any of them is missing.
        return R.layout.activity_team_new;
    }

    /**
     * This callback and the ones below it until getLevel have empty bodies. Any data they receive
     * is ignored and the screen stays unchanged.
     */
    @Override
    public void getAddressList(List<Address> addressList) {

    }

    @Override
    public void myTeamCount(TeamCount teamCount) {
    }

    @Override
    public void myTeamList(BaseResult<List<TeamList>> teamList) {
    }

    @Override
    public void getVipGoodsList(BaseResult<VipList> vipList) {
    }

    @Override
    public void getAward(Award award) {
    }

    @Override
    public void getAppId(String wei_chat_key) {
    }

    /**
     * Does nothing when the presenter reports an empty result, so the lists keep whatever they
     * last showed.
     */
    @Override
    public void onEmpty() {

    }

    @Override
    public void payMethod(BaseResult<List<PayWay.DataBean>> payMethod) {

    }

    @Override
    public void getWallet(Wallet wallet, boolean isValidTime) {
    }

    @Override
    public void getVipOrder(SpecialCommodity specialCommodity) {
    }

    @Override
    public void getPersonal(BaseResult<List<Personal.DataBean>> personal) {
    }

    /**
     * Expects a non-null payload with both P1 and P2 present; if any of these is null, a
     * NullPointerException is thrown. It also uses the adapters, so it depends on initView having
     * built them.
     */
    @Override
    public void getLevel(BaseResult<Level> level) {
        // Both lists are cleared before they are filled again. Without this, each tab click would
        // add the members a second time. For example, 3 P1 members would become 6 rows after one
        // reload.
        p1Users.clear();
        p2Users.clear();
        // The server's order is kept, so rows appear in the same order as team_users. An empty
        // team_users leaves that list with no rows.
        p1Users.addAll(level.getData().getP1().getTeam_users());
        p2Users.addAll(level.getData().getP2().getTeam_users());
        // Stores the payload after the lists are filled, replacing the previous one.
        this.level = level.getData();
        // Each count label shows its group's team_boxs value as text. For example, a value of 5
        // shows as "5".
        tvP1.setText(String.valueOf(level.getData().getP1().getTeam_boxs()));
        tvP2.setText(String.valueOf(level.getData().getP2().getTeam_boxs()));
        // Both adapters are notified, not just the visible one. This way the hidden group is also
        // up to date when the user switches tabs.
        p1Adapter.notifyDataSetChanged();
        p2Adapter.notifyDataSetChanged();
    }

    @Override
    public void getTeam(String data) {

    }

    /**
     * The back arrow closes this screen.
     */
    @OnClick({R.id.iv_back})
    public void onClick() {
        finish();
    }
}
