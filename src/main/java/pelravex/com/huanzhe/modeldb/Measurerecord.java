package pelravex.com.huanzhe.modeldb;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * 一条测量记录。type：0 血压，1 血糖，2 血氧，3 心电，5 血脂，23 尿酸，6-20、24-26 尿常规等，21 体温，22 肺功能。
 * upNet 0 为仅在本机，1 为已同步（uuid 为服务器上的 id）
 */
@DatabaseTable(tableName = "measurerecord")
public class Measurerecord {
    @DatabaseField(generatedId = true)
    public int id;
    /** yyyy-MM-dd HH:mm */
    @DatabaseField
    public String date;
    @DatabaseField
    public int type;
    @DatabaseField
    public String value;
    @DatabaseField
    public String result;
    @DatabaseField
    public String unit;
    @DatabaseField
    public String username;
    @DatabaseField
    public String uuid;
    @DatabaseField
    public int upNet;
}
