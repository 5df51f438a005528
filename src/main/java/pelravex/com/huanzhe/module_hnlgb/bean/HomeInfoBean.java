/*
 * Reply holding success and message strings and a list of banner entries, each with a string id,
 * title and thumbnail. Every field is private and readable only through getters; no setter or
 * constructor assigns them.
 */
package pelravex.com.huanzhe.module_hnlgb.bean;

import java.util.List;

/**
 * 首页轮播图
 */
public class HomeInfoBean {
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
        private String title;
        private String thumbnail;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getThumbnail() {
            return thumbnail;
        }
    }
}
