/*
 * Shows replays from ReplayPresenter in a two-column pull-to-refresh list and opens a tapped one
 * in PlayerActivity. initData, pull-to-refresh and a return from the player all call
 * loadReplayList(true), and getReplayList then replaces the rows. Loading more calls
 * loadReplayList(false), and getReplayList then appends. Every result path, including the empty,
 * no-more and error callbacks, tells srlReplay to finish refreshing or loading, so its indicator
 * does not keep running. The replays field is the list given to the adapter, and openReplay reads
 * it by position.
 */
package com.application.powercar.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.application.powercar.R;
import com.application.powercar.commonp.MyRecyclerViewAdapter;
import com.application.powercar.contract.ReplayContract;
import com.application.powercar.mvp.MvpInject;
import com.application.powercar.mvp.MvpLazyFragment;
import com.application.powercar.presenter.ReplayPresenter;
import com.hjq.image.ImageLoader;
import com.tencent.liteav.PlayerActivity;
import com.briravan.network.bean.ReplayList;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.vondear.rxtool.RxDataTool;
import com.vondear.rxtool.RxImageTool;

import java.util.ArrayList;
import java.util.List;

public final class ReplayListFragment extends MvpLazyFragment implements ReplayContract.View, OnLoadMoreListener, OnRefreshListener {

    private MyRecyclerViewAdapter<ReplayList.DataBean> adapter;

    public static ReplayListFragment newInstance() {
        return new ReplayListFragment();
    }

    @MvpInject
    ReplayPresenter presenter;
    @BindView(R.id.ry_replay)
    RecyclerView ryReplay;
    @BindView(R.id.srl_replay)
    SmartRefreshLayout srlReplay;

    private List<ReplayList.DataBean> replays = new ArrayList<>();

    @Override
    protected void initView() {
        srlReplay.setOnRefreshListener(this);
        srlReplay.setOnLoadMoreListener(this);
        // Two replays per row.
        ryReplay.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        adapter = new MyRecyclerViewAdapter<ReplayList.DataBean>(getActivity()) {
            @NonNull
            @Override
            public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new ViewHolder(R.layout.replay_list_item) {
                    ImageView coverImage;
                    ImageView replayerHeader;
                    TextView replayerName;
                    TextView replayTime;

                    @Override
                    public void onBindView(int position) {
                        ReplayList.DataBean bean = getData().get(position);
                        coverImage = itemView.findViewById(R.id.iv_replay_cover);
                        replayerHeader = itemView.findViewById(R.id.iv_replayer_header);
                        replayerName = itemView.findViewById(R.id.tv_replayer_name);
                        replayTime = itemView.findViewById(R.id.tv_replay_time);
                        ImageLoader.with(itemView.getContext())
                                .loadWithHttp(bean.getCover_adr())
                                .override(RxImageTool.a(180))
                                .into(coverImage);
                        ImageLoader.with(itemView.getContext())
                                .loadWithHttp(bean.getTo_user().getAvatar())
                                .override(RxImageTool.a(180))
                                .circle()
                                .into(replayerHeader);
                        replayerName.setText(bean.getTo_user().getUser_name());

                        // The gap between start and end, in seconds, is split into hours, minutes
                        // and seconds. For t = 3725 this gives hour 1, m = 62 - 60 = 2 and second
                        // = 3725 - 3600 - 120 = 5.
                        int t = bean.getEnd_time() - bean.getStart_time();
                        int hour = t / 3600;
                        String hour_s = RxDataTool.a(hour);//时
                        String timeMinute;
                        String hourMinute;
                        int m = t / 60 - hour * 60;//分

                        String minute_s = RxDataTool.a(m);
                        timeMinute = minute_s;//分
                        hourMinute = minute_s;//分
                        int second = t - hour * 60 * 60 - m * 60;//秒
                        String second_s = RxDataTool.a(second);
                        String result;
                        // With hours the text has three parts and without hours but with minutes
                        // two (m:s). With only seconds it gets a fixed "00:00:" prefix, and a zero
                        // duration gives an empty string.
                        if (hour != 0) {
                            result = hour_s + ":" + hourMinute + ":" + second_s;
                        } else {
                            if (m != 0) {
                                result = timeMinute + ":" + second_s;
                            } else {
                                if (second != 0) {
                                    result = "00:00:" + second_s;
                                }else{
                                    result="";
                                }
                            }
                        }
                        replayTime.setText(result);
                    }
                };
            }
        };
        // A tap opens the replay at that position through openReplay.
        adapter.setOnItemClickListener((recyclerView, itemView, position) -> {
            openReplay(recyclerView, itemView, position);
        });
        // The adapter is given the replays list that getReplayList fills.
        adapter.setData(replays);
        ryReplay.setAdapter(adapter);
    }

    /**
     * 打开回放
     */
    private void openReplay(RecyclerView recyclerView, View itemView, int position) {
        // Reads from replays, so the position must index the same list the adapter shows.
        ReplayList.DataBean bean = replays.get(position);
        Intent intent = new Intent(getActivity(), PlayerActivity.class);
        intent.putExtra("play_url", bean.getVideo_url());
        // The extras carry the video URL, the streamer's id as a string, name and avatar, the
        // cover and the start time; member_count is always the fixed text "11".
        intent.putExtra("pusher_id", String.valueOf(bean.getTo_user().getId()));
        intent.putExtra("pusher_name", bean.getTo_user().getUser_name());
        intent.putExtra("pusher_avatar", bean.getTo_user().getAvatar());
        intent.putExtra("member_count", "11");
        intent.putExtra("cover_pic", bean.getCover_adr());
        intent.putExtra("timestamp", bean.getStart_time());
        // Request code 100 is the one onActivityResult checks to reload the list when the player
        // returns.
        startActivityForResult(intent, 100);
    }

    @Override
    protected void initData() {
        // The first page is requested as a refresh, so getReplayList replaces the rows and ends
        // with finishRefresh.
        showLoading();
        presenter.loadReplayList(true);
    }

    @Override
    public boolean isStatusBarEnabled() {
        return !super.isStatusBarEnabled();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_replay;
    }

    @Override
    public void getReplayList(ReplayList result, boolean isRefresh) {
        // A refresh replaces all rows and notifies the whole set. A load-more appends and notifies
        // only the new range; for example, 10 existing rows and 10 new ones give
        // notifyItemRangeInserted(10, 10).
        if (isRefresh) {
            replays.clear();
            replays.addAll(result.getData());
            adapter.notifyDataSetChanged();
            srlReplay.finishRefresh();
        } else {
            int oldsize = replays.size();
            replays.addAll(result.getData());
            adapter.notifyItemRangeInserted(oldsize, replays.size() - oldsize);
            srlReplay.finishLoadMore();
        }
    }

    @Override
    public void onEmpty() {
        super.onEmpty();
        srlReplay.finishRefresh();
        // An empty result also ends the refresh and marks that there is no more data to load.
        srlReplay.setNoMoreData(true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any result code from the player request reloads the first page; an exception from the
        // reload is printed and otherwise ignored.
        if (100 == requestCode) {
            try {
                presenter.loadReplayList(true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onNoMore() {
        super.onNoMore();
        // After the last page, load-more stops and the footer reports that no more data exists.
        srlReplay.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void onError() {
        super.onError();
        // Both finish calls run because an error can follow either a refresh or a load-more.
        srlReplay.finishRefresh();
        srlReplay.finishLoadMore();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Requests the next page; getReplayList appends it.
        presenter.loadReplayList(false);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Reloads from the first page; getReplayList replaces the rows.
        presenter.loadReplayList(true);
    }
}
