/*
 * Body temperature history: the RecordHistory flow with server path /det/tw and local type 21,
 * created through newInstance with the username.
 */
package pelravex.com.huanzhe.modulepinggu.tiwen;

import pelravex.com.huanzhe.modulepinggu.RecordHistory;

/**
 * 体温记录
 */
public class TiwenHis extends RecordHistory {

    public static TiwenHis newInstance(String username) {
        return withUser(new TiwenHis(), username);
    }

    @Override
    protected String path() {
        return "/det/tw";
    }

    @Override
    protected int type() {
        return 21;
    }
}
