package com.selnelor.android.tvapi.vo;

/**
 * hdr meta data, carried by HdrInfo
 */
public class HdrMeta {
}
