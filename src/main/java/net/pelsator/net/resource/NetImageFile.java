/*
 * Image file model whose only field, tag, starts at 0.
 */
package net.pelsator.net.resource;

import net.pelsator.net.NetBaseObject;

/**
 * 概念: 网络图片文件
 */
public class NetImageFile implements NetBaseObject {
  private int tag = 0;
}
