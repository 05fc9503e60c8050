package com.tortatix.show.libcommon.bus_events;

/**
 * 关闭对话框
 */
public class CloseDialogEvent {
}
