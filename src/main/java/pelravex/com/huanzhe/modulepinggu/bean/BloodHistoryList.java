/*
 * Gson-serialized body of a record list request: the patient, a limit, an upload flag and the date
 * range.
 */
package pelravex.com.huanzhe.modulepinggu.bean;

/**
 * 测量记录列表请求
 */
public class BloodHistoryList {
    public String patientId;
    public String limit;
    public String uploaded;
    public String startDate;
    public String currentDate;
}
