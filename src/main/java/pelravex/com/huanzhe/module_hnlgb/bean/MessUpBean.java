/*
 * Carries an unread message count as a plain int field.
 */
package pelravex.com.huanzhe.module_hnlgb.bean;

/**
 * 未读消息数变化
 */
public class MessUpBean {
    public int num;

    public MessUpBean(int num) {
        this.num = num;
    }
}
