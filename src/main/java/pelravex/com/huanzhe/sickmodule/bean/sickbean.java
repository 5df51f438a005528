package pelravex.com.huanzhe.sickmodule.bean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 一条病历
 */
public class sickbean {
    public String id;
    public String hospital;
    public String diagnosis;
    /** 就诊时间（毫秒） */
    public long visitTime;
    /** 显示用的就诊日期，由 fixData 填写 */
    public String date;

    /**
     * Must run before display: it fills date from visitTime in the device time zone and turns a
     * null hospital or diagnosis into empty text, which the adapter prints directly.
     */
    public void fixData() {
        date = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(visitTime));
        if (hospital == null) {
            hospital = "";
        }
        if (diagnosis == null) {
            diagnosis = "";
        }
    }
}
