/*
 * Configures a RecordHistory with the "/det/bp" path and type 0, the same pair XueyaChart returns;
 * newInstance passes a new instance and the username to withUser.
 */
package pelravex.com.huanzhe.modulepinggu.xueya;

import pelravex.com.huanzhe.modulepinggu.RecordHistory;

/**
 * 血压记录
 */
public class XueyaHistory extends RecordHistory {

    public static XueyaHistory newInstance(String username) {
        return withUser(new XueyaHistory(), username);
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
