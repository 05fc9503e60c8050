// Stand-in for the QQ open SDK (com.tencent.tauth), which no registry serves: an error reported to IUiListener.
package com.tencent.tauth;

public class UiError {
}
