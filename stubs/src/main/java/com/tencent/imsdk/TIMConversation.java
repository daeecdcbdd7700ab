// Stand-in for Tencent IM's com.tencent.imsdk.TIMConversation: one conversation, as handed to a
// TIMRefreshListener; the app only counts them.
package com.tencent.imsdk;

public class TIMConversation {
}
