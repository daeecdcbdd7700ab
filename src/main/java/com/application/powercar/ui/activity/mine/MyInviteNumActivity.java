/*
 * Shows the current user's invitation card, with avatar, formatted name, invitation code and an
 * image loaded from inviteUrl plus that code, and lets the user share or save it. initView reads
 * the user info once and fills the card. A tap on the share view hides the title group, renders
 * the card layout to a bitmap and passes it to shareImage, which shows the title again. A long
 * press on the invite image renders the same layout, crops and halves it, and writes it as a JPEG
 * into the photo folder, then asks the system to index it.
 */
package com.application.powercar.ui.activity.mine;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import butterknife.BindView;
import butterknife.OnClick;

import com.application.powercar.R;
import com.application.powercar.commonp.MyApplication;
import com.application.powercar.helper.CarHelper;
import com.application.powercar.helper.CreateImageHelper;
import com.application.powercar.mvp.MvpActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.briravan.network.bean.UserInfo;
import com.vondear.rxfeature.tool.RxQRCode;
import com.vondear.rxtool.RxImageTool;
import com.pelbelia.common.mob.MobUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 邀请码
 */
public class MyInviteNumActivity extends MvpActivity {
    @BindView(R.id.iv_share)
    LinearLayout ivShare;
    @BindView(R.id.iv_invite)
    ImageView ivInvite;
    @BindView(R.id.iv_invite_header)
    ImageView ivInviteHeader;
    @BindView(R.id.tv_invite_name)
    TextView tvInviteName;
    @BindView(R.id.iv_invite_img)
    ImageView ivInviteImg;
    @BindView(R.id.tv_invite_num)
    TextView tvInviteNum;
    @BindView(R.id.cl_invite)
    ConstraintLayout clInvite;
    @BindView(R.id.gp_title)
    Group gpTitle;
    /**
     * Filled in initView from the application-wide user info; every later read here expects it to
     * be non-null.
     */
    private UserInfo userInfo = null;
    AlphaAnimation fadeOut;
    AlphaAnimation fadeIn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_invite_num;
    }

    @Override
    protected void initView() {
        userInfo = MyApplication.getUserInfo();
        fadeOut=new AlphaAnimation(1,0.1f);
        fadeOut.setDuration(500);
        fadeIn=new AlphaAnimation(0,1);
        fadeIn.setDuration(200);

        Glide.with(this)
                .load(userInfo.getAvatar())
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .circleCrop()
                .thumbnail(0.1f)
                .into(ivInviteHeader);
        // The image source is inviteUrl followed by the invitation code. inviteUrl is a field
        // initializer, so it is already set when initView runs even though it is declared further
        // down.
        Glide.with(this)
                .load(RxQRCode.b(inviteUrl+userInfo.getInvitation_code()))//二维码资源
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .thumbnail(0.1f)
                .override(RxImageTool.b(72.0f))
                .into(ivInviteImg);
        // The user name passes through CarHelper.formatName before it goes into the my_invite_name
        // format string; the invitation code goes into my_invite_num unchanged.
        tvInviteName.setText(String.format(getString(R.string.my_invite_name), CarHelper.formatName(userInfo.getUser_name())));
        tvInviteNum.setText(String.format(getString(R.string.my_invite_num),userInfo.getInvitation_code()));
        ivInvite.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                SaveBitmapFromView(clInvite);
                // Returning false leaves the long press unconsumed, so the view's own long-press
                // handling still runs after the save.
                return false;
            }
        });
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.iv_back, R.id.iv_share})
    public void onClick(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        } else if (view.getId() == R.id.iv_share) {
            // The title group is hidden before capture so it does not appear in the shared image;
            // shareImage makes it visible again once the bitmap exists.
            gpTitle.setVisibility(View.INVISIBLE);
            try {
                shareImage(CreateImageHelper.createViewBitmap(clInvite));
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        }
    }

    /**
     * Restores the title group first, then passes the bitmap that was already captured to
     * MobUtils.shareImg with this activity as the context.
     */
    private void shareImage(Bitmap bitmap) {
        gpTitle.setVisibility(View.VISIBLE);
        MobUtils.shareImg(MyInviteNumActivity.this, bitmap);
    }

    String inviteUrl="http://shop.example/resign?code=";
    /**
     * Draws the given view at its current size into an ARGB_8888 bitmap, crops and scales it, and
     * saves it under a timestamped name. The view must already be laid out, because a width or
     * height of zero makes createBitmap throw.
     */
    public void SaveBitmapFromView(View view) {
        int w = view.getWidth();
        int h = view.getHeight();
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bmp);
        // Laying the view out at the origin makes draw() paint it from its own top-left corner
        // into the canvas.
        view.layout(0, 0, w, h);
        view.draw(c);
        Matrix matrix = new Matrix();
        matrix.postScale(0.5f, 0.5f); //长和宽放大缩小的比例
        // Drops the top 200 pixels and scales what remains by half. For example, a 1080 by 1920
        // view gives a 1080 by 1720 region, which is written out as a 540 by 860 bitmap.
        bmp = Bitmap.createBitmap(bmp, 0, 200, bmp.getWidth(), bmp.getHeight()-200, matrix, true);
        // The name is the local time to the second, as fourteen digits, plus .JPEG. Two saves in
        // the same second get the same name, and saveBitmap deletes the earlier file before
        // writing the later one.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss");
        Date date = new Date(System.currentTimeMillis());
        saveBitmap(bmp, formatter.format(date)+".JPEG");
    }

    /**
     * Writes the bitmap as a JPEG at quality 90 into the DCIM folder of external storage. It uses
     * the Camera subfolder when Build.BRAND equals one specific brand string. It then registers
     * the file with the media store and broadcasts a scan request for that path.
     */
    public void saveBitmap(Bitmap bitmap, String bitName) {
        String fileName;
        File file;
        if (Build.BRAND.equals("Xiaomi")) { // 小米手机
            fileName = Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/" + bitName;
        } else {
            fileName = Environment.getExternalStorageDirectory().getPath() + "/DCIM/" + bitName;
        }
        file = new File(fileName);

        if (file.exists()) {
            file.delete();
        }
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            // Flushing and the MediaStore insert happen only when compress reports success.
            if (bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos)) {
                fos.flush();
                fos.close();

                //通知系统相册刷新
                MediaStore.Images.Media.insertImage(getContentResolver(), file.getAbsolutePath(), bitName, null);

            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return;
        } catch (IOException e) {
            e.printStackTrace();
            return;
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        // The scan request uses a file URI built from the same path that was written.
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + fileName)));
        toast("图片保存成功");

    }
}
