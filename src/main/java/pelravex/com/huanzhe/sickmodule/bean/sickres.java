/*
 * One page of records, with hasNextPage telling whether another page exists.
 */
package pelravex.com.huanzhe.sickmodule.bean;

import java.util.List;

/**
 * 病历列表的一页
 */
public class sickres {
    public int page;
    public PageInfo pageInfo;

    public static class PageInfo {
        public boolean hasNextPage;
        public List<sickbean> list;
    }
}
