/*
 * Immutable search result: the constructor sets avatar, name and branch once, and the getters only
 * read them back, so a changed result needs a new instance.
 */
package pelravex.com.huanzhe.module_hnlgb.search.bean;

/**
 * 搜索结果
 */
public class SearchResultBean {
    private String avatar;
    private String name;
    private String branch;

    public SearchResultBean(String avatar, String name, String branch) {
        this.avatar = avatar;
        this.name = name;
        this.branch = branch;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getName() {
        return name;
    }

    public String getBranch() {
        return branch;
    }
}
