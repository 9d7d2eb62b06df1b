// Stand-in for the Weibo SDK com.sina.weibo.sdk.exception.WeiboException (Weibo cannot be reached here).
package com.sina.weibo.sdk.exception;

public class WeiboException extends RuntimeException {
}
