package com.talrivel.yan.bean

/**
 * Every field defaults to null, so callers must treat a null isMust as undecided.
 */
class Upgrade(
    var isMust: Boolean? = null,//是否强制更新
    var updateUrl: String? = null,//app下载地址
    var updateTitle: String? = null,//升级标题
    var updateDesc: String? = null//升级描述内容
)
