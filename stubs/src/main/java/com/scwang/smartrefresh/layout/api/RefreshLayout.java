// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh): the refresh layout as its listeners
// see it; only the member the app calls through this type.
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

public interface RefreshLayout {

    RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener);
}
