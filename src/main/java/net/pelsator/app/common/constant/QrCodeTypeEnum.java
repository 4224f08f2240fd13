/*
 * Names the kinds of QR code content. Each is tied to the string key that getKey returns, such as
 * "entity", "selectionSet" or "documentShare".
 */
package net.pelsator.app.common.constant;

public enum QrCodeTypeEnum {

    /**
     * entitybeans
     */
    TYPE_ENTITY("entity"),

    /**
     * selectionSet key
     */
    TYPE_SELECTION("selectionSet"),

    /**
     * mixin & formId
     */
    TYPE_MIXIN("mixin"),

    /**
     * form
     */
    TYPE_FORM("form"),

    /**
     * document share
     */
    TYPE_DOCUMENT_SHARE("documentShare"),

    /**
     * type all
     */
    TYPE_ALL("");

    private String key;

    QrCodeTypeEnum(String key){
        this.key = key;

    }

    public String getKey(){
        return key;
    }
}
