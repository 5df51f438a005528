/*
 * Reply with a success string and a data object holding name, an int count and path. Unlike the
 * other replies here, it has no message field.
 */
package pelravex.com.huanzhe.module_hnlgb.bean;

/**
 * 用户所属的上级机构
 */
public class SelfInspitalBean {
    private String success;
    private DataBean data;

    public String getSuccess() {
        return success;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String name;
        private int count;
        private String path;

        public String getName() {
            return name;
        }

        public int getCount() {
            return count;
        }

        public String getPath() {
            return path;
        }
    }
}
