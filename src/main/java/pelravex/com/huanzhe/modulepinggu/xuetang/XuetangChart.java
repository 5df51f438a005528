/*
 * Blood sugar chart: RecordChart over server path /det/bg and type 1. It shares the local rows
 * that XuetangHis lists.
 */
package pelravex.com.huanzhe.modulepinggu.xuetang;

import pelravex.com.huanzhe.modulepinggu.RecordChart;

/**
 * 血糖折线图
 */
public class XuetangChart extends RecordChart {

    public static XuetangChart newInstance(String username) {
        return withUser(new XuetangChart(), username);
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
