/*
 * Configures a RecordChart with the "/det/bo" path and type 2, the same pair XueyangHistory
 * returns; newInstance passes a new instance and the username to withUser.
 */
package pelravex.com.huanzhe.modulepinggu.xueyang;

import pelravex.com.huanzhe.modulepinggu.RecordChart;

/**
 * 血氧折线图
 */
public class XueyangChart extends RecordChart {

    public static XueyangChart newInstance(String username) {
        return withUser(new XueyangChart(), username);
    }

    @Override
    protected String path() {
        return "/det/bo";
    }

    @Override
    protected int type() {
        return 2;
    }
}
