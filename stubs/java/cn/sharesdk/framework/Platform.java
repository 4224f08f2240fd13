/*
 * Stand-in for ShareSDK's cn.sharesdk.framework.Platform: a share target (QQ, WeChat, ...). No
 * third-party app is reached; share only records what was shared.
 */
package cn.sharesdk.framework;

import java.util.HashMap;

public class Platform {

    public static final int SHARE_WEBPAGE = 4;

    private final String name;
    private boolean ssoDisabled;
    private ShareParams lastShared;

    protected Platform(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /** true turns single sign-on through the platform's app off. */
    public void SSOSetting(boolean disabled) {
        this.ssoDisabled = disabled;
    }

    public void share(ShareParams params) {
        this.lastShared = params;
    }

    /** Stand-in only: what was last passed to share, or null. */
    public ShareParams getLastShared() {
        return lastShared;
    }

    /**
     * What to share: title, links and content kind, held in a map as the SDK does.
     */
    public static class ShareParams {
        private final HashMap<String, Object> params = new HashMap<>();

        public void setTitle(String title) {
            params.put("title", title);
        }

        public String getTitle() {
            return (String) params.get("title");
        }

        public void setTitleUrl(String titleUrl) {
            params.put("titleUrl", titleUrl);
        }

        public String getTitleUrl() {
            return (String) params.get("titleUrl");
        }

        public void setUrl(String url) {
            params.put("url", url);
        }

        public String getUrl() {
            return (String) params.get("url");
        }

        public void setShareType(int shareType) {
            params.put("shareType", shareType);
        }

        public int getShareType() {
            Object type = params.get("shareType");
            return type == null ? 0 : (Integer) type;
        }
    }
}
