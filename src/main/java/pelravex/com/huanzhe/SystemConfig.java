package pelravex.com.huanzhe;

/**
 * 服务器地址，默认值见 R.string.base_url / R.string.file_url，由 MyApplication 从设置中恢复
 */
public class SystemConfig {
    public static String BaseUrl;
    /** 协议、隐私等页面所在的服务器 */
    public static String FileUrl;
    /** 在线商城 */
    public static final String MallUrl = "http://m.km1818.com/bat/bjg.html?km_ag=BJ1";
}
