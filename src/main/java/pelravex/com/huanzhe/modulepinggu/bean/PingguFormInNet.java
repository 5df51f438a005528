package pelravex.com.huanzhe.modulepinggu.bean;

/**
 * 一次评估的结果，以 JSON 存在服务器的问卷记录里。type 见 PingguHis
 */
public class PingguFormInNet {
    public int type;
    public String value;
    public String result;
    /** 评估时间（毫秒） */
    public long mills;
    /** BMI 的身高（cm）、体重（kg） */
    public String bmih;
    public String bmiw;
}
