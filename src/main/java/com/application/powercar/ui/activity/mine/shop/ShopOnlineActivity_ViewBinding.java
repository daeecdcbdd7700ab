/*
 * Connects the shop page's layout to its activity: the constructor finds each required view in the
 * given root, assigns it to the matching activity field, and wires seven clickable views to the
 * activity's single onClick(View). Those seven views are also kept here, because unbind() clears
 * the activity's fields first and still needs them to detach their listeners. The constructor must
 * run on the UI thread once the layout exists, and unbind() may run only once; a second call
 * throws.
 */
package com.application.powercar.ui.activity.mine.shop;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.application.powercar.R;
import com.application.powercar.widget.XCollapsingToolbarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds one activity's view bindings between construction and unbind(); the activity is expected
 * to keep this Unbinder and call unbind() when its views go away.
 */
public class ShopOnlineActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); being null afterwards is how a repeated unbind() is
   * detected.
   */
  private ShopOnlineActivity target;

  /**
   * The clickable views are kept separately from the activity's fields (the price and filter rows
   * are their LinearLayout containers) so their listeners can be detached after those fields are
   * nulled.
   */
  private View kfView;

  private View favoriteView;

  private View seeMoreView;

  private View complexView;

  private View salesView;

  private View priceView;

  private View filterView;

  @UiThread
  public ShopOnlineActivity_ViewBinding(final ShopOnlineActivity target, View source) {
    this.target = target;

    View view;
    target.ivOnlineShopHeader = Utils.findRequiredViewAsType(source, R.id.iv_online_shop_header, "field 'ivOnlineShopHeader'", ImageView.class);
    target.tvOnlineShopName = Utils.findRequiredViewAsType(source, R.id.tv_online_shop_name, "field 'tvOnlineShopName'", TextView.class);
    target.tvOnlineShopSale = Utils.findRequiredViewAsType(source, R.id.tv_online_shop_sale, "field 'tvOnlineShopSale'", TextView.class);
    target.tvOnlineShopFavoriteNum = Utils.findRequiredViewAsType(source, R.id.tv_online_shop_favorite_num, "field 'tvOnlineShopFavoriteNum'", TextView.class);
    // Clickable views are fetched as plain View first, so the same reference fills the typed field
    // through castView and is kept in a private field for unbind().
    view = Utils.findRequiredView(source, R.id.tv_online_shop_kf, "field 'tvOnlineShopKf' and method 'onClick'");
    target.tvOnlineShopKf = Utils.castView(view, R.id.tv_online_shop_kf, "field 'tvOnlineShopKf'", TextView.class);
    kfView = view;
    // All seven listeners forward to the same target.onClick(v), so the activity must tell the
    // views apart by v.getId(); the debouncing base class drops repeated clicks that come in quick
    // succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_online_shop_favorite, "field 'tvOnlineShopFavorite' and method 'onClick'");
    target.tvOnlineShopFavorite = Utils.castView(view, R.id.tv_online_shop_favorite, "field 'tvOnlineShopFavorite'", TextView.class);
    favoriteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_online_shop_see_more, "field 'tvOnlineShopSeeMore' and method 'onClick'");
    target.tvOnlineShopSeeMore = Utils.castView(view, R.id.tv_online_shop_see_more, "field 'tvOnlineShopSeeMore'", TextView.class);
    seeMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ryOnlineShopHotCommodity = Utils.findRequiredViewAsType(source, R.id.ry_online_shop_hot_commodity, "field 'ryOnlineShopHotCommodity'", RecyclerView.class);
    target.tvOnlineShopTitle = Utils.findRequiredViewAsType(source, R.id.tv_online_shop_title, "field 'tvOnlineShopTitle'", TextView.class);
    target.xctlOnlineShop = Utils.findRequiredViewAsType(source, R.id.xctl_online_shop, "field 'xctlOnlineShop'", XCollapsingToolbarLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_complex, "field 'tvComplex' and method 'onClick'");
    target.tvComplex = Utils.castView(view, R.id.tv_complex, "field 'tvComplex'", TextView.class);
    complexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sales, "field 'tvSales' and method 'onClick'");
    target.tvSales = Utils.castView(view, R.id.tv_sales, "field 'tvSales'", TextView.class);
    salesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // tvPrice and ivPrice get no listener of their own; only their container llPrice, bound below,
    // is wired to onClick.
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.ivPrice = Utils.findRequiredViewAsType(source, R.id.iv_price, "field 'ivPrice'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_price, "field 'llPrice' and method 'onClick'");
    target.llPrice = Utils.castView(view, R.id.ll_price, "field 'llPrice'", LinearLayout.class);
    priceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Same pattern as the price row: tvFilter and ivRecommend are plain fields and the click goes
    // to the llFilter container.
    target.tvFilter = Utils.findRequiredViewAsType(source, R.id.tv_filter, "field 'tvFilter'", TextView.class);
    target.ivRecommend = Utils.findRequiredViewAsType(source, R.id.iv_recommend, "field 'ivRecommend'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_filter, "field 'llFilter' and method 'onClick'");
    target.llFilter = Utils.castView(view, R.id.ll_filter, "field 'llFilter'", LinearLayout.class);
    filterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rvOnlineShopCommodity = Utils.findRequiredViewAsType(source, R.id.rv_online_shop_commodity, "field 'rvOnlineShopCommodity'", RecyclerView.class);
    target.tbOnlineShop = Utils.findRequiredViewAsType(source, R.id.tb_online_shop, "field 'tbOnlineShop'", Toolbar.class);
    // The field name keeps its spelling exactly, since it must match the activity's declared
    // field.
    target.srlShopOnlione = Utils.findRequiredViewAsType(source, R.id.srl_shop_onlione, "field 'srlShopOnlione'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopOnlineActivity target = this.target;
    // Reading target into a local and nulling the field first means a second call always hits this
    // check, even if clearing below fails part way.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference means the activity no longer holds the old view tree after
    // unbinding.
    target.ivOnlineShopHeader = null;
    target.tvOnlineShopName = null;
    target.tvOnlineShopSale = null;
    target.tvOnlineShopFavoriteNum = null;
    target.tvOnlineShopKf = null;
    target.tvOnlineShopFavorite = null;
    target.tvOnlineShopSeeMore = null;
    target.ryOnlineShopHotCommodity = null;
    target.tvOnlineShopTitle = null;
    target.xctlOnlineShop = null;
    target.tvComplex = null;
    target.tvSales = null;
    target.tvPrice = null;
    target.ivPrice = null;
    target.llPrice = null;
    target.tvFilter = null;
    target.ivRecommend = null;
    target.llFilter = null;
    target.rvOnlineShopCommodity = null;
    target.tbOnlineShop = null;
    target.srlShopOnlione = null;

    // Listeners are removed through the saved views because the matching activity fields were
    // already set to null above.
    kfView.setOnClickListener(null);
    kfView = null;
    favoriteView.setOnClickListener(null);
    favoriteView = null;
    seeMoreView.setOnClickListener(null);
    seeMoreView = null;
    complexView.setOnClickListener(null);
    complexView = null;
    salesView.setOnClickListener(null);
    salesView = null;
    priceView.setOnClickListener(null);
    priceView = null;
    filterView.setOnClickListener(null);
    filterView = null;
  }
}
