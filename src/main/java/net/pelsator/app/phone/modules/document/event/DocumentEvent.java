package net.pelsator.app.phone.modules.document.event;

/**
 * 类描述：文档事件
 */
public class DocumentEvent {
    /**
     * 刷新事件
     */
    public static class RefreshResponse {
    }
}
