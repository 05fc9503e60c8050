/*
 * Two no-argument callbacks: one for when an update finishes, one for when an update is available.
 */
package com.tortatix.show.libcommon.common;

public interface IUpdateListener {
	
	public void onUpdateFinished();

	public void onUpdateAvailable();
}
