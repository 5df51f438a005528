/*
 * Plain data holder for one health knowledge entry, made only of public string fields with no
 * behaviour.
 */
package pelravex.com.huanzhe.module_hnlgb.hnlgb_jkzq.bean;

/**
 * 健康知识条目
 */
public class YxspBean {
    public String icon;
    public String title;
    public String name;
    public String org;
    public String titleLabel;
    public String hospital;
}
