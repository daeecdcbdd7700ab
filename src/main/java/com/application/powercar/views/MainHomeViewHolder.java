package com.application.powercar.views;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.application.powercar.R;
import com.application.powercar.commonp.MyRecyclerViewAdapter;
import com.briravan.network.bean.AliveList;
import com.briravan.network.bean.BaseResult;
import com.briravan.network.utlis.RetrofitUtil;
import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.pelbelia.common.utils.L;
import com.pelbelia.main.interfaces.MainAppBarLayoutListener;
import com.vondear.rxtool.RxSPTool;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * The live home page: a bar with the unread-message point above the list of live rooms. The bar's
 * listener hears whether the bar has been scrolled away from its resting place.
 */
public class MainHomeViewHolder extends AbsMainViewHolder {

    private static final String HOST = "http://api.example/";
    private static final int PAGE_SIZE = 10;

    private final View mRedPoint;
    private final List<AliveList.DataBean> mRooms = new ArrayList<>();
    private final MyRecyclerViewAdapter<AliveList.DataBean> mAdapter;
    private MainAppBarLayoutListener mAppBarLayoutListener;
    private boolean mBarMoved;
    private Disposable mRequest;

    public MainHomeViewHolder(Context activity, Context context, FrameLayout parentView) {
        super(activity, parentView);
        mRedPoint = mContentView.findViewById(R.id.v_main_home_red_point);
        AppBarLayout appBarLayout = mContentView.findViewById(R.id.abl_main_home);
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout layout, int verticalOffset) {
                boolean moved = verticalOffset != 0;
                if (moved != mBarMoved) {
                    mBarMoved = moved;
                    if (mAppBarLayoutListener != null) {
                        mAppBarLayoutListener.onOffsetChanged(moved);
                    }
                }
            }
        });
        RecyclerView list = mContentView.findViewById(R.id.rv_main_home);
        list.setLayoutManager(new LinearLayoutManager(context));
        mAdapter = new MyRecyclerViewAdapter<AliveList.DataBean>(context) {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new ViewHolder(R.layout.alive_list_item) {
                    @Override
                    public void onBindView(int position) {
                        AliveList.DataBean room = getData().get(position);
                        ImageView cover = itemView.findViewById(R.id.iv_alive_header);
                        TextView name = itemView.findViewById(R.id.tv_alive_name);
                        TextView viewers = itemView.findViewById(R.id.tv_alive_user_num);
                        Glide.with(itemView)
                                .load(HOST.concat(room.getCover_adr()))
                                .placeholder(R.drawable.image_loading)
                                .error(R.drawable.image_load_err)
                                .into(cover);
                        name.setText(room.getAlive_name());
                        viewers.setText(String.valueOf(room.getOnline_number()));
                    }
                };
            }
        };
        mAdapter.setData(mRooms);
        list.setAdapter(mAdapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_main_home;
    }

    public void setAppBarLayoutListener(MainAppBarLayoutListener listener) {
        mAppBarLayoutListener = listener;
    }

    /**
     * Shows the point while the IM client holds unread messages. The IM client keeps no
     * conversations here (its service is out of reach), so there is nothing unread to show.
     */
    public void refreshPoint() {
        mRedPoint.setVisibility(View.GONE);
    }

    /** Loads the first page of live rooms for the signed-in user; without a token nothing is sent. */
    @Override
    public void loadData() {
        String token = RxSPTool.b(mContext, "myToken");
        if (TextUtils.isEmpty(token)) {
            return;
        }
        if (mRequest != null) {
            mRequest.dispose();
        }
        mRequest = RetrofitUtil.getInstance().createService(HOST)
                .getAliveList(token, 1, PAGE_SIZE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResult<AliveList>>() {
                    @Override
                    public void accept(BaseResult<AliveList> result) {
                        mRooms.clear();
                        if (result.getCode() == 0 && result.getData() != null
                                && result.getData().getData() != null) {
                            mRooms.addAll(result.getData().getData());
                        } else {
                            L.e("getAliveList: " + result.getMsg());
                        }
                        mAdapter.notifyDataSetChanged();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) {
                        L.e("getAliveList: " + e);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        if (mRequest != null) {
            mRequest.dispose();
        }
    }
}
