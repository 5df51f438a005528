/*
 * Public fields let callers read the flag and the signed team or doctor id directly.
 */
package pelravex.com.huanzhe.response;

/**
 * 家庭医生团队签约查询返回：flag 0 未签约，1 已签约团队，2 已签约医生
 */
public class res_isFamilyDocTeam {
    public String success;
    public String message;
    public Data data;

    public static class Data {
        public String flag;
        public String teamId;
        public String doctorId;
    }
}
