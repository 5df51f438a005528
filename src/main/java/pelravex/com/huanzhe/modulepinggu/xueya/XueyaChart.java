/*
 * Configures a RecordChart with the "/det/bp" path and type 0, the same pair XueyaHistory returns;
 * newInstance passes a new instance and the username to withUser.
 */
package pelravex.com.huanzhe.modulepinggu.xueya;

import pelravex.com.huanzhe.modulepinggu.RecordChart;

/**
 * 血压折线图
 */
public class XueyaChart extends RecordChart {

    public static XueyaChart newInstance(String username) {
        return withUser(new XueyaChart(), username);
    }

    @Override
    protected String path() {
        return "/det/bp";
    }

    @Override
    protected int type() {
        return 0;
    }
}
