/*
 * Configures a RecordHistory with the "/det/bo" path and type 2, the same pair XueyangChart
 * returns; newInstance passes a new instance and the username to withUser.
 */
package pelravex.com.huanzhe.modulepinggu.xueyang;

import pelravex.com.huanzhe.modulepinggu.RecordHistory;

/**
 * 血氧记录
 */
public class XueyangHistory extends RecordHistory {

    public static XueyangHistory newInstance(String username) {
        return withUser(new XueyangHistory(), username);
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
