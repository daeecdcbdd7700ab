// Stand-in for SuspensionIndexBar (com.mcxtzhang.indexlib): an entry of an indexed list. The index bar
// gives it the index letter of its c() text; an entry can also set its own tag (a header, say).
package com.mcxtzhang.indexlib.IndexBar.bean;

public abstract class BaseIndexPinyinBean {

    private String baseIndexTag;

    /** The text the entry is sorted and indexed by. */
    public abstract String c();

    /** The entry's index tag: the first letter of its pinyin, "#" when that is no letter. */
    public String getBaseIndexTag() {
        return baseIndexTag;
    }

    public void setBaseIndexTag(String baseIndexTag) {
        this.baseIndexTag = baseIndexTag;
    }
}
