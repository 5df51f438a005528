/*
 * Lung function record history: the RecordHistory flow with server path /det/lung and local type
 * 22. newInstance attaches the username.
 */
package pelravex.com.huanzhe.modulepinggu.feigongneng;

import pelravex.com.huanzhe.modulepinggu.RecordHistory;

/**
 * 肺功能记录
 */
public class FeigongnengHis extends RecordHistory {

    public static FeigongnengHis newInstance(String username) {
        return withUser(new FeigongnengHis(), username);
    }

    @Override
    protected String path() {
        return "/det/lung";
    }

    @Override
    protected int type() {
        return 22;
    }
}
