/*
 * Photo picker: after the storage permission is granted, the image paths are read from MediaStore
 * on a background thread and handed to the grid on the main thread. A tap on a grid cell toggles
 * its path in mSelected, and binding draws each cell's checkbox from that list. The floating
 * button returns the selection as a result extra, and start's result callback turns that into
 * onSelected or onCancel. Only a caller that is a BaseActivity gets an answer back.
 */
package com.application.powercar.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.application.powercar.R;
import com.application.powercar.commonp.MyActivity;
import com.application.powercar.commonp.MyRecyclerViewAdapter;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.hjq.base.BaseActivity;
import com.hjq.base.BaseRecyclerViewAdapter;
import com.hjq.image.ImageLoader;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;

import java.util.ArrayList;
import java.util.List;

/**
 * Photo picker: lists the device's images, newest first; a tap selects or unselects one and the
 * floating button hands the selected paths back to the listener given to start.
 */
public final class PhotoActivity extends MyActivity {

    /**
     * Extra key shared by the result written in onClick and the result read in start.
     */
    private static final String KEY_PHOTOS = "photos";

    @BindView(R.id.rv_photo_list)
    RecyclerView mRecyclerView;
    @BindView(R.id.fab_photo_floating)
    FloatingActionButton mFloatingView;

    /**
     * The same list object is given to the adapter, so appending to it and notifying refreshes the
     * grid.
     */
    private final List<String> mPhotos = new ArrayList<>();
    /**
     * Paths in tap order; it doubles as the checked state of each cell and as the result.
     */
    private final ArrayList<String> mSelected = new ArrayList<>();
    private MyRecyclerViewAdapter<String> mAdapter;

    /**
     * Opens the picker. The chosen paths go to listener.onSelected, or onCancel when the picker is
     * left without a choice; the answer comes back through a BaseActivity's result callback.
     */
    public static void start(Context context, OnPhotoSelectListener listener) {
        Intent intent = new Intent(context, PhotoActivity.class);
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).startActivityForResult(intent, (resultCode, data) -> {
                // The result is read defensively: no data, a missing extra or an empty list all
                // end in onCancel, as does any result code other than RESULT_OK, such as the back
                // key.
                List<String> photos = data == null ? null : data.getStringArrayListExtra(KEY_PHOTOS);
                if (resultCode == RESULT_OK && photos != null && !photos.isEmpty()) {
                    listener.onSelected(photos);
                } else {
                    listener.onCancel();
                }
            });
        } else {
            // a context without result callbacks can only show the picker
            context.startActivity(intent);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_photo;
    }

    @Override
    protected void initView() {
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        mAdapter = new MyRecyclerViewAdapter<String>(this) {
            @NonNull
            @Override
            public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new ViewHolder(R.layout.item_photo) {
                    @Override
                    public void onBindView(int position) {
                        // The checkbox is set on every bind, so recycled cells never keep another
                        // photo's checked state.
                        String path = getData().get(position);
                        ImageLoader.with(getContext()).load(path).into((ImageView) itemView.findViewById(R.id.iv_photo_image));
                        ((CheckBox) itemView.findViewById(R.id.cb_photo_check)).setChecked(mSelected.contains(path));
                    }
                };
            }
        };
        mAdapter.setData(mPhotos);
        mAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
                String path = mPhotos.get(position);
                // Toggle: remove returns false when the path was not selected, and only then is it
                // added; a second tap on the same photo unselects it.
                if (!mSelected.remove(path)) {
                    mSelected.add(path);
                }
                // Rebinds just this cell so its checkbox shows the new state.
                mAdapter.notifyItemChanged(position);
            }
        });
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        XXPermissions.with(this)
                .permission(Manifest.permission.READ_EXTERNAL_STORAGE)
                .request(new OnPermission() {
                    @Override
                    public void hasPermission(List<String> granted, boolean isAll) {
                        // The MediaStore query runs off the main thread, and the list and adapter
                        // are only changed inside post, back on the main thread.
                        new Thread(() -> {
                            List<String> photos = queryPhotos();
                            post(() -> {
                                mPhotos.addAll(photos);
                                mAdapter.notifyDataSetChanged();
                            });
                        }).start();
                    }

                    @Override
                    public void noPermission(List<String> denied, boolean quick) {
                        // On denial the grid stays empty and only a hint is toasted.
                        toast(R.string.common_permission_hint);
                    }
                });
    }

    /** The paths of the images in MediaStore, newest first. */
    private List<String> queryPhotos() {
        List<String> photos = new ArrayList<>();
        // The projection has a single column, which is why the loop reads column 0; the sort puts
        // the latest modified images first.
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null,
                MediaStore.Images.Media.DATE_MODIFIED + " DESC");
        // A null cursor yields an empty list instead of an error.
        if (cursor != null) {
            while (cursor.moveToNext()) {
                photos.add(cursor.getString(0));
            }
            cursor.close();
        }
        return photos;
    }

    @OnClick(R.id.fab_photo_floating)
    public void onClick(View v) {
        // An empty selection keeps the picker open and shows a hint, so start's callback never
        // sees an empty RESULT_OK list from here.
        if (mSelected.isEmpty()) {
            toast(R.string.photo_select_hint);
            return;
        }
        setResult(RESULT_OK, new Intent().putStringArrayListExtra(KEY_PHOTOS, mSelected));
        finish();
    }

    /** Receives the picker's answer. */
    public interface OnPhotoSelectListener {

        /** The paths of the chosen images, never empty. */
        void onSelected(List<String> data);

        /** The picker was left without a choice. */
        void onCancel();
    }
}
