/*
 * One page of institutions: success and message strings plus a list of entries. Each entry has id
 * and name behind getters and summary and path as public fields; InstitutionsListAdapter reads
 * name and summary.
 */
package pelravex.com.huanzhe.module_hnlgb.bean;

import java.util.List;

/**
 * 机构列表一页
 */
public class InstitutionsBean {
    private String success;
    private String message;
    private List<DataBean> data;

    public String getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String name;
        public String summary;
        public String path;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
