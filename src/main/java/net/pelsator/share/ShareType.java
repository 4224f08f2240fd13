/*
 * Names the three share targets a user can pick.
 */
package net.pelsator.share;

public enum ShareType {QQ, WECHAT, URL}
