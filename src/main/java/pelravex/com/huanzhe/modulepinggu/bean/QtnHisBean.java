/*
 * Parsed reply of the questionnaire list: a success code, a message, and entries whose content is
 * a saved form stored as JSON text.
 */
package pelravex.com.huanzhe.modulepinggu.bean;

import java.util.List;

/**
 * /sys/qtn/list 返回：按时间先后的问卷记录
 */
public class QtnHisBean {
    private String success;
    private String message;
    private List<Data> data;

    public String getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public List<Data> getData() {
        return data;
    }

    public static class Data {
        private String content;

        public String getContent() {
            return content;
        }
    }
}
