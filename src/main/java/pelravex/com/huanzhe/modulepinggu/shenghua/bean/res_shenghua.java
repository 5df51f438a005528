/*
 * Gson target for the measurement list reply: a success code plus items with server id, patient,
 * type code as text, value, conclusion, unit and measurement time. RecordHistory.fetch turns each
 * matching item into a local row.
 */
package pelravex.com.huanzhe.modulepinggu.shenghua.bean;

import java.util.List;

/**
 * 测量记录列表返回
 */
public class res_shenghua {
    private String success;
    private List<Item> data;

    public String getSuccess() {
        return success;
    }

    public List<Item> getData() {
        return data;
    }

    public static class Item {
        public String id;
        public String patientId;
        public String type;
        public String value;
        public String result;
        public String unit;
        private String meaTime;

        public String getMeaTime() {
            return meaTime;
        }
    }
}
