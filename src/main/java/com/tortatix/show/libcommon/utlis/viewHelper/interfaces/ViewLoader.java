/*
 * Base for state-view providers. Subclasses implement createView, and getView calls it every time,
 * so each call builds a new view instead of returning a cached one.
 */
package com.tortatix.show.libcommon.utlis.viewHelper.interfaces;

import android.content.Context;
import android.view.View;

public abstract class ViewLoader {
    public Context context;

    public ViewLoader(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public View getView(){
        return createView();
    }

    public abstract View createView();

}
