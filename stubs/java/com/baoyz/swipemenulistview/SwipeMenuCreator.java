// Stand-in for SwipeMenuListView (not served by any registry): makes each row's menu.
package com.baoyz.swipemenulistview;

public interface SwipeMenuCreator {
    void create(SwipeMenu menu);
}
