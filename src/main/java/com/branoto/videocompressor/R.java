package com.branoto.videocompressor;

public final class R {
}
