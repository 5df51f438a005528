/*
 * Gson-serialized questionnaire record. QuestionTest.save fills in the patient id, the type code
 * as text, and the form's JSON as content.
 */
package pelravex.com.huanzhe.modulepinggu.bean;

/**
 * 问卷记录的查询与保存；content 为 PingguFormInNet 的 JSON
 */
public class QtnHisPostBean {
    private String patientId;
    private String type;
    private String content;

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
