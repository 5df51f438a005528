/*
 * Holds a reply with success and message strings and a data object of font size and family, all as
 * strings. parseJson fills it from JSON with Gson, which matches keys to these field names.
 */
package pelravex.com.huanzhe.module_hnlgb.bean;

import com.google.gson.Gson;

/**
 * 账号的字号与字体
 */
public class FontBean {
    private String success;
    private String message;
    private DataBean data;

    public static FontBean parseJson(String json) {
        return new Gson().fromJson(json, FontBean.class);
    }

    public String getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String fontSize;
        private String fontFamily;

        public String getFontSize() {
            return fontSize;
        }

        public String getFontFamily() {
            return fontFamily;
        }
    }
}
