/*
 * ECG record history: RecordHistory over server path /det/ecg with local type 3, created through
 * newInstance with the username.
 */
package pelravex.com.huanzhe.modulepinggu.xindian;

import pelravex.com.huanzhe.modulepinggu.RecordHistory;

/**
 * 心电（心率）记录
 */
public class XindianHis extends RecordHistory {

    public static XindianHis newInstance(String username) {
        return withUser(new XindianHis(), username);
    }

    @Override
    protected String path() {
        return "/det/ecg";
    }

    @Override
    protected int type() {
        return 3;
    }
}
