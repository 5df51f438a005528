/*
 * Blood sugar record list over /det/bg and type 1. It shares its server path, type and local rows
 * with XuetangChart.
 */
package pelravex.com.huanzhe.modulepinggu.xuetang;

import pelravex.com.huanzhe.modulepinggu.RecordHistory;

/**
 * 血糖记录
 */
public class XuetangHis extends RecordHistory {

    public static XuetangHis newInstance(String username) {
        return withUser(new XuetangHis(), username);
    }

    @Override
    protected String path() {
        return "/det/bg";
    }

    @Override
    protected int type() {
        return 1;
    }
}
